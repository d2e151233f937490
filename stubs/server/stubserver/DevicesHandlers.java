// Stand-in handlers for the device jobs (device monitor, display screens, gates, mini-apps): see StubServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.str;

/**
 * Device jobs. Tables: deviceMonitor (the central-control devices of a school as the device monitor reports them:
 * deviceBasic, deviceHealth, deviceStatus, gateCamera; EnterpriseKey).
 */
final class DevicesHandlers {
    private DevicesHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("device/1", DevicesHandlers::monitorHealth);
        handlers.put("device/4", DevicesHandlers::monitors);
    }

    /** The school's monitored devices (enterpriseKey; deviceId = one device, blank = all). */
    private static List<JsonObject> monitored(Actions.Call c) {
        String ent = c.p("enterpriseKey").isEmpty() ? c.enterprise() : c.p("enterpriseKey");
        String id = c.p("deviceId");
        return c.store.select("deviceMonitor", r -> ent.equals(str(r, "EnterpriseKey"))
                && (id.isEmpty() || id.equals(str(r.getAsJsonObject("deviceBasic"), "deviceId"))));
    }

    private static JsonObject list(JsonArray rows) {
        if (rows.size() == 0) {
            return Actions.result(1, "没有数据", null);
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        return Actions.ok(data);
    }

    /** device 4 (relKey, enterpriseKey, deviceId): each device's basics, health, status and cameras. */
    private static JsonObject monitors(Actions.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : monitored(c)) {
            JsonObject m = r.deepCopy();
            m.remove("EnterpriseKey");
            out.add(m);
        }
        return list(out);
    }

    /** device 1 (relKey, enterpriseKey, deviceId): each device's health report (its warnings). */
    private static JsonObject monitorHealth(Actions.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : monitored(c)) {
            out.add(r.getAsJsonObject("deviceHealth").deepCopy());
        }
        return list(out);
    }
}
