// Stand-in for the app's SOAP server (DBOperation.asmx, see Soap): its WHERE clauses.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Evaluates the SQL WHERE text the app sends with DBSelect (for example
 * {@code UnitExt='CJFX' and TABLEID='A01' AND FieldShow=1}) against a row: comparisons (= <> != < > <= >=),
 * [NOT] LIKE with % and _, [NOT] IN (...) and IN (SELECT column FROM table [WHERE ...]) over the store's
 * tables, IS [NOT] NULL, AND, OR, NOT and parentheses. Column names
 * match the row's fields without regard to case; text and numbers compare as numbers when both are.
 */
final class Where {
    private final List<String> tokens;
    private final Store store;
    private int pos;

    private Where(String text, Store store) {
        this.tokens = tokenize(text);
        this.store = store;
    }

    static Predicate<JsonObject> parse(String text, Store store) {
        if (text == null || text.trim().isEmpty()) {
            return row -> true;
        }
        Where w = new Where(text, store);
        Node node = w.expr();
        if (w.pos < w.tokens.size()) {
            throw new IllegalArgumentException("unexpected '" + w.tokens.get(w.pos) + "' in where: " + text);
        }
        return node::test;
    }

    private interface Node {
        boolean test(JsonObject row);
    }

    private interface Operand {
        String value(JsonObject row);
    }

    // ------------------------------------------------------------------ grammar

    private Node expr() {
        Node left = term();
        while (accept("OR")) {
            Node l = left;
            Node r = term();
            left = row -> l.test(row) || r.test(row);
        }
        return left;
    }

    private Node term() {
        Node left = factor();
        while (accept("AND")) {
            Node l = left;
            Node r = factor();
            left = row -> l.test(row) && r.test(row);
        }
        return left;
    }

    private Node factor() {
        if (accept("NOT")) {
            Node n = factor();
            return row -> !n.test(row);
        }
        if (peek("(")) {
            pos++;
            Node n = expr();
            expect(")");
            return n;
        }
        Operand left = operand();
        if (accept("IS")) {
            boolean not = accept("NOT");
            expect("NULL");
            return row -> (left.value(row) == null) != not;
        }
        boolean not = accept("NOT");
        if (accept("LIKE")) {
            Operand right = operand();
            return row -> like(left.value(row), right.value(row)) != not;
        }
        if (accept("IN")) {
            expect("(");
            if (accept("SELECT")) {
                Operand column = operand();
                expect("FROM");
                String table = next();
                Node inner = accept("WHERE") ? expr() : row -> true;
                expect(")");
                // The subquery runs once, while the text is parsed, and its WHERE sees only rows
                // of its own table, so it cannot use a column of the outer row as a correlated
                // subquery in SQL can. Rows added to the store later are not seen by the returned
                // predicate.
                List<String> values = new ArrayList<>();
                for (JsonObject r : store.select(table, inner::test)) {
                    values.add(column.value(r));
                }
                return row -> values.stream().anyMatch(v -> compare(left.value(row), v) == 0) != not;
            }
            List<Operand> list = new ArrayList<>();
            do {
                list.add(operand());
            } while (accept(","));
            expect(")");
            return row -> {
                String v = left.value(row);
                boolean in = false;
                for (Operand o : list) {
                    in |= compare(v, o.value(row)) == 0;
                }
                return in != not;
            };
        }
        String op = next();
        Operand right = operand();
        switch (op) {
            case "=":
                return row -> compare(left.value(row), right.value(row)) == 0;
            case "<>":
            case "!=":
                return row -> compare(left.value(row), right.value(row)) != 0;
            case "<":
                return row -> compare(left.value(row), right.value(row)) < 0;
            case ">":
                return row -> compare(left.value(row), right.value(row)) > 0;
            case "<=":
                return row -> compare(left.value(row), right.value(row)) <= 0;
            case ">=":
                return row -> compare(left.value(row), right.value(row)) >= 0;
            default:
                throw new IllegalArgumentException("unknown operator " + op);
        }
    }

    private Operand operand() {
        String t = next();
        if (t.startsWith("'")) {
            String text = t.substring(1, t.length() - 1).replace("''", "'");
            return row -> text;
        }
        if (Character.isDigit(t.charAt(0)) || (t.startsWith("-") && t.length() > 1)) {
            return row -> t;
        }
        if (t.equalsIgnoreCase("NULL")) {
            return row -> null;
        }
        String column = t.replace("[", "").replace("]", "").replace("\"", "");
        String name = column.contains(".") ? column.substring(column.lastIndexOf('.') + 1) : column;
        return row -> {
            for (String k : row.keySet()) {
                if (k.equalsIgnoreCase(name)) {
                    return row.get(k).isJsonNull() ? null : Store.str(row, k);
                }
            }
            return null;
        };
    }

    // ------------------------------------------------------------------ values

    static int compare(String a, String b) {
        // Null compares equal to null and below any text, so col = NULL, or col <> 'x' on a null
        // or missing column, is true here; in SQL any comparison with NULL is unknown and the row
        // is left out, and only IS [NOT] NULL tests for it.
        if (a == null || b == null) {
            return a == null && b == null ? 0 : (a == null ? -1 : 1);
        }
        try {
            return Double.compare(Double.parseDouble(a.trim()), Double.parseDouble(b.trim()));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static boolean like(String value, String pattern) {
        if (value == null || pattern == null) {
            return false;
        }
        StringBuilder re = new StringBuilder();
        for (char ch : pattern.toCharArray()) {
            if (ch == '%') {
                re.append(".*");
            } else if (ch == '_') {
                re.append('.');
            } else {
                re.append(java.util.regex.Pattern.quote(String.valueOf(ch)));
            }
        }
        return value.matches("(?s)" + re);
    }

    // ------------------------------------------------------------------ tokens

    private boolean peek(String t) {
        return pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(t);
    }

    private boolean accept(String t) {
        if (peek(t)) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(String t) {
        if (!accept(t)) {
            throw new IllegalArgumentException("expected " + t + " at " + (pos < tokens.size() ? tokens.get(pos) : "end"));
        }
    }

    private String next() {
        if (pos >= tokens.size()) {
            throw new IllegalArgumentException("where ends too early");
        }
        return tokens.get(pos++);
    }

    private static List<String> tokenize(String s) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'' || ((c == 'N' || c == 'n') && i + 1 < s.length() && s.charAt(i + 1) == '\'')) {
                int j = c == '\'' ? i + 1 : i + 2;
                StringBuilder sb = new StringBuilder("'");
                while (j < s.length()) {
                    if (s.charAt(j) == '\'') {
                        if (j + 1 < s.length() && s.charAt(j + 1) == '\'') {
                            sb.append("''");
                            j += 2;
                            continue;
                        }
                        break;
                    }
                    sb.append(s.charAt(j++));
                }
                out.add(sb.append("'").toString());
                i = j + 1;
            } else if ("<>!=".indexOf(c) >= 0) {
                int j = i + 1;
                while (j < s.length() && "<>=".indexOf(s.charAt(j)) >= 0) {
                    j++;
                }
                out.add(s.substring(i, j));
                i = j;
            } else if (c == '(' || c == ')' || c == ',') {
                out.add(String.valueOf(c));
                i++;
            } else {
                int j = i;
                while (j < s.length() && !Character.isWhitespace(s.charAt(j)) && "()<>!=,'".indexOf(s.charAt(j)) < 0) {
                    j++;
                }
                String word = s.substring(i, j);
                String upper = word.toUpperCase(Locale.ROOT);
                out.add(upper.equals("AND") || upper.equals("OR") || upper.equals("NOT") || upper.equals("LIKE")
                        || upper.equals("IN") || upper.equals("IS") || upper.equals("NULL") ? upper : word);
                i = j;
            }
        }
        return out;
    }
}
