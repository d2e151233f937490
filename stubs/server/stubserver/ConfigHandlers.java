// Stand-in handlers for the configured tables (FunctionConfig: teacher property, teacher archive, league members): see Actions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.str;

/**
 * FunctionConfig 1, the school's configured tables of a unit (UnitExt: JSCC teacher property, JSDADEV teacher
 * archive, TYDA league member archive). Tables: configMenu (a unit's menu tree: UnitExt, JHXKEYA, ParentId, Title,
 * TableName, Remark, AndroidImg, Order), configField (a table's fields: UnitExt, TABLEID, FieldId, FieldName,
 * FieldType, FieldShow, FieldNull, SelectBS, ISMultiple, FieldOrder) and the rows of each table (JHXKEYA = key,
 * JHXKEYF = the person they belong to, EnterpriseKey, and one value per field under TABLEID + FieldId, with
 * "...Text" beside coded values).
 */
final class ConfigHandlers {
    private ConfigHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("FunctionConfig/1", ConfigHandlers::menu);
        handlers.put("PUT FunctionConfig/1", ConfigHandlers::table);
    }

    /** The store table behind a unit's table: teacher property keeps its own name, the others configUNITTABLE. */
    private static String rowsTable(String unitExt, String tableId) {
        return "JSCC".equals(unitExt) && "A02".equals(tableId) ? "teacherProperty" : "config" + unitExt + tableId;
    }

    /**
     * POST FunctionConfig 1 (RelKey, Key, ParentId, UnitExt): the unit's menu from Key's node, or from the nodes
     * under ParentId ("" = the top), each with its Child nodes (an empty list at the leaves): data = [menu].
     */
    private static JsonObject menu(Actions.Call c) {
        List<JsonObject> menu = c.store.select("configMenu", r -> c.p("UnitExt").equals(str(r, "UnitExt"))
                && c.enterprise().equals(str(r, "EnterpriseKey")));
        menu.sort(Comparator.comparingInt(r -> Ashx.parseInt(str(r, "Order"))));
        JsonArray data = new JsonArray();
        for (JsonObject node : menu) {
            if (c.p("Key").isEmpty() ? c.p("ParentId").equals(str(node, "ParentId")) : c.p("Key").equals(str(node, "JHXKEYA"))) {
                data.add(withChildren(node, menu));
            }
        }
        return data.isEmpty() ? Actions.result(1, "没有菜单", null) : Actions.ok(data);
    }

    private static JsonObject withChildren(JsonObject node, List<JsonObject> menu) {
        JsonObject out = node.deepCopy();
        out.remove("UnitExt");
        out.remove("EnterpriseKey");
        out.addProperty("JHXKEYG", false);
        JsonArray children = new JsonArray();
        for (JsonObject child : menu) {
            if (str(node, "JHXKEYA").equals(str(child, "ParentId"))) {
                children.add(withChildren(child, menu));
            }
        }
        out.add("Child", children);
        return out;
    }

    /**
     * PUT FunctionConfig 1 (RelKey, UnitExt, TableId, ActionType, StudentKey, PageIndex, PageSize, Id, InsertStr):
     * ActionType 0 the table's Fields and the school's rows (of StudentKey's person when given) as
     * data{Fields, list{list, RecordCount}}; 1 saves InsertStr (a new row when its Id is empty, else the row of
     * that Id) for StudentKey's person; 2 removes the row Id.
     */
    private static JsonObject table(Actions.Call c) {
        String unit = c.p("UnitExt");
        String tableId = c.p("TableId");
        List<JsonObject> fields = c.store.select("configField", r -> unit.equals(str(r, "UnitExt")) && tableId.equals(str(r, "TABLEID")));
        if (fields.isEmpty()) {
            return Actions.result(2, "没有该表", null);
        }
        String table = rowsTable(unit, tableId);
        String ent = c.enterprise();
        String owner = c.p("StudentKey");
        switch (c.i("ActionType")) {
            case 0: {
                fields.sort(Comparator.comparingInt(r -> Ashx.parseInt(str(r, "FieldOrder"))));
                JsonArray fieldList = new JsonArray();
                for (JsonObject f : fields) {
                    f.remove("UnitExt");
                    fieldList.add(f);
                }
                List<JsonObject> rows = c.store.select(table, r -> ent.equals(str(r, "EnterpriseKey"))
                        && (owner.isEmpty() || owner.equals(str(r, "JHXKEYF"))));
                JsonArray list = new JsonArray();
                for (JsonObject r : Store.page(rows, c.i("PageIndex"), c.i("PageSize"))) {
                    r.remove("EnterpriseKey");
                    list.add(r);
                }
                JsonObject inner = new JsonObject();
                inner.add("list", list);
                inner.addProperty("RecordCount", rows.size());
                JsonObject data = new JsonObject();
                data.add("Fields", fieldList);
                data.add("list", inner);
                return Actions.ok(data);
            }
            case 1: {
                JsonElement given = c.params.get("InsertStr");
                JsonObject insert = given != null && given.isJsonObject() ? given.getAsJsonObject()
                        : JsonParser.parseString(str(c.params, "InsertStr")).getAsJsonObject();
                String id = str(insert, "Id").isEmpty() ? c.p("Id") : str(insert, "Id");
                insert.remove("Id");
                for (JsonObject f : fields) { // a coded value's text: the names of its codes, else the value as given
                    String name = tableId + str(f, "FieldId");
                    if (!str(f, "SelectBS").isEmpty() && insert.has(name) && str(insert, name + "Text").isEmpty()) {
                        StringBuilder text = new StringBuilder();
                        for (String code : str(insert, name).split(",")) {
                            JsonObject known = c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey"))
                                    && str(f, "SelectBS").equals(str(r, "CodeBS")) && code.equals(str(r, "CodeALLID"))).stream().findFirst().orElse(null);
                            text.append(text.length() > 0 ? "," : "").append(known == null ? code : str(known, "CodeAllName"));
                        }
                        insert.addProperty(name + "Text", text.toString());
                    }
                }
                if (id.isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("JHXKEYA", Store.newKey());
                    row.addProperty("JHXKEYF", owner);
                    row.addProperty("JHXKEYD", Clock.now());
                    insert.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                    row.addProperty("EnterpriseKey", ent);
                    c.store.insert(table, row);
                    return Actions.result(0, "添加成功", null);
                }
                int n = c.store.update(table, r -> id.equals(str(r, "JHXKEYA")) && ent.equals(str(r, "EnterpriseKey")),
                        r -> insert.entrySet().forEach(e -> r.add(e.getKey(), e.getValue())));
                return n == 0 ? Actions.result(2, "记录不存在", null) : Actions.result(0, "修改成功", null);
            }
            case 2: {
                int n = c.store.delete(table, r -> c.p("Id").equals(str(r, "JHXKEYA")) && ent.equals(str(r, "EnterpriseKey")));
                return n == 0 ? Actions.result(2, "记录不存在", null) : Actions.result(0, "删除成功", null);
            }
            default:
                return Actions.result(2, "不支持的操作", null);
        }
    }
}
