// Stand-in for the app's SOAP server (DBOperation.asmx, namespace http://tempuri.org/): see StubServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

import static stubserver.Store.str;

/**
 * DBOperation.asmx: SOAP 1.1 calls whose parameter {@code paras} is the JSON the app builds
 * (utils.DBOperation), run over the store's tables. Every result is {"type":0,"message":[rows]} (what
 * utils.DataUtil and ArchivesOneActivity read): DBSelect/DBSelectPage the selected rows (their Fields only, when given; pageIndex from 1),
 * DBInsert/DBInsertRtnKey the inserted row (with a new "Key" when it has none), DBUpdate the changed rows,
 * DBDelete the removed rows. UploadFile keeps the file (UploadBuffer, Base64) under /UploadFolder/FileName and
 * answers its address; PushMessageToList records the message for the client ids (table pushMessage) and answers
 * how many it was sent to.
 */
final class Soap {
    private Soap() {
    }

    static String handle(Store store, String xml) {
        Map<String, String> args = new HashMap<>();
        String method;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            Element body = firstChild(doc.getDocumentElement(), "Body");
            Element call = body == null ? null : firstChild(body, null);
            if (call == null) {
                // When the XML does not parse or has no Body or call element, this stub answers an
                // ordinary envelope holding a FaultResponse element with the text "[]", unlike an
                // ASP.NET .asmx service, which answers a soap:Fault element carrying faultcode and
                // faultstring.
                return envelope("Fault", "[]");
            }
            method = local(call);
            NodeList children = call.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node n = children.item(i);
                if (n instanceof Element) {
                    args.put(local((Element) n), n.getTextContent());
                }
            }
        } catch (Exception e) {
            return envelope("Fault", "[]");
        }
        if (method.equals("UploadFile")) {
            byte[] bytes = java.util.Base64.getMimeDecoder().decode(args.getOrDefault("UploadBuffer", ""));
            return envelope(method, store.putFile("/" + args.get("UploadFolder") + "/" + args.get("FileName"), bytes));
        }
        if (method.equals("PushMessageToList")) {
            JsonObject message = new JsonObject();
            message.addProperty("clientIds", args.getOrDefault("clientIds", ""));
            message.addProperty("title", args.getOrDefault("title", ""));
            message.addProperty("content", args.getOrDefault("content", ""));
            message.addProperty("time", Clock.now());
            store.insert("pushMessage", message);
            return envelope(method, String.valueOf(java.util.Arrays.stream(args.getOrDefault("clientIds", "").split(","))
                    .filter(id -> !id.trim().isEmpty()).count()));
        }
        JsonObject paras = args.containsKey("paras")
                ? JsonParser.parseString(args.get("paras")).getAsJsonObject() : new JsonObject();
        String table = str(paras, "Table");
        JsonArray result;
        switch (method) {
            case "DBSelect":
                result = select(store, paras, 0, 0);
                break;
            case "DBSelectPage":
                result = select(store, paras, Ashx.parseInt(args.get("pageIndex")), Ashx.parseInt(args.get("pageSize")));
                break;
            case "DBInsert":
            case "DBInsertRtnKey": {
                JsonObject row = new JsonObject();
                for (JsonObject field : fields(paras, "iFields")) {
                    row.addProperty(str(field, "Id"), str(field, "Value"));
                }
                if (!row.has("Key")) {
                    row.addProperty("Key", Store.newKey());
                }
                if (table.matches("USR.+EXT.+")) {
                    // A new record of a library table gets its record columns: key, parent key, order, date, by,
                    // deleted by, deleted.
                    String[][] record = {{"JHXKEYA", Store.newKey()}, {"JHXKEYB", ""},
                            {"JHXKEYC", String.valueOf(store.all(table).size() + 1)}, {"JHXKEYD", Clock.now()},
                            {"JHXKEYE", ""}, {"JHXKEYF", ""}, {"JHXKEYG", "0"}};
                    for (String[] c : record) {
                        if (!row.has(c[0])) {
                            row.addProperty(c[0], c[1]);
                        }
                    }
                }
                store.insert(table, row);
                result = new JsonArray();
                result.add(row);
                break;
            }
            case "DBUpdate": {
                Predicate<JsonObject> where = fieldWhere(paras);
                List<JsonObject> set = new ArrayList<>();
                for (JsonObject field : fields(paras, "iFields")) {
                    if (!isWhere(field)) {
                        set.add(field);
                    }
                }
                store.update(table, where, row -> set.forEach(f -> row.addProperty(str(f, "Id"), str(f, "Value"))));
                result = Store.array(store.select(table, where));
                break;
            }
            case "DBDelete": {
                Predicate<JsonObject> where = fieldWhere(paras);
                result = Store.array(store.select(table, where));
                store.delete(table, where);
                break;
            }
            default:
                // A method name the stub does not know gets a normal reply with an empty message
                // array here, while an .asmx service rejects an operation it does not define with
                // a SOAP fault.
                result = new JsonArray();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", 0);
        reply.add("message", result);
        return envelope(method, reply.toString());
    }

    private static JsonArray select(Store store, JsonObject paras, int pageIndex, int pageSize) {
        List<JsonObject> rows = store.select(str(paras, "Table"), Where.parse(str(paras, "Where"), store));
        String order = str(paras, "Order").replace("[", "").replace("]", "").trim();
        if (!order.isEmpty()) {
            boolean desc = str(paras, "OrderType").trim().equalsIgnoreCase("desc");
            rows.sort((a, b) -> {
                int c = Where.compare(str(a, order), str(b, order));
                return desc ? -c : c;
            });
        }
        if (pageSize > 0) {
            rows = Store.page(rows, Math.max(1, pageIndex) - 1, pageSize);
        }
        List<JsonObject> wanted = fields(paras, "Fields");
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (wanted.isEmpty()) {
                out.add(row);
                continue;
            }
            JsonObject r = new JsonObject();
            for (String k : row.keySet()) { // the record's system columns JHXKEYA..G come with every select
                if (k.toUpperCase().startsWith("JHXKEY")) {
                    r.add(k, row.get(k));
                }
            }
            for (JsonObject f : wanted) {
                String id = str(f, "Id");
                r.addProperty(id, str(row, id));
            }
            out.add(r);
        }
        return out;
    }

    /** The row filter of DBUpdate/DBDelete: every field marked IsWhere, compared with its OptSymbol. */
    private static Predicate<JsonObject> fieldWhere(JsonObject paras) {
        Predicate<JsonObject> where = row -> true;
        for (JsonObject f : fields(paras, "iFields")) {
            if (!isWhere(f)) {
                continue;
            }
            String id = str(f, "Id");
            String value = str(f, "Value");
            String op = str(f, "OptSymbol").trim().isEmpty() ? "=" : str(f, "OptSymbol").trim();
            Predicate<JsonObject> one = row -> {
                int c = Where.compare(str(row, id), value);
                switch (op) {
                    case "<>":
                    case "!=":
                        return c != 0;
                    case "<":
                        return c < 0;
                    case ">":
                        return c > 0;
                    case "<=":
                        return c <= 0;
                    case ">=":
                        return c >= 0;
                    default:
                        return c == 0;
                }
            };
            where = where.and(one);
        }
        return where;
    }

    private static boolean isWhere(JsonObject field) {
        return str(field, "IsWhere").equalsIgnoreCase("true");
    }

    private static List<JsonObject> fields(JsonObject paras, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = paras.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement f : e.getAsJsonArray()) {
                if (f.isJsonObject() && !str(f.getAsJsonObject(), "Id").isEmpty()) {
                    out.add(f.getAsJsonObject());
                }
            }
        }
        return out;
    }

    private static String local(Element e) {
        String name = e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
        return name.contains(":") ? name.substring(name.indexOf(':') + 1) : name;
    }

    private static Element firstChild(Element parent, String localName) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (n instanceof Element && (localName == null || localName.equals(local((Element) n)))) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String envelope(String method, String result) {
        String text = result.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body><" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + text
                + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>";
    }
}
