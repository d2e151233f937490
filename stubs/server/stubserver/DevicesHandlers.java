// Stand-in handlers for the device jobs (device monitor, display screens, gates, mini-apps): see StubServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/**
 * Device jobs. Tables: deviceMonitor (the central-control devices of a school as the device monitor reports them:
 * deviceBasic, deviceHealth, deviceStatus, gateCamera; EnterpriseKey); attdDevice / attdDeviceType (the school's
 * devices by type, as GetEnpAttdDevice answers them); pushCommand (the commands sent to devices: written); face (the
 * school's enrolled faces: key = stored picture, personKey = a teacher's TeaKey or a student's StuKey, userType
 * TEACHER / STUDENT, confidence = how well the stand-in's picture matches it); gateDevice (the school's gates, kind
 * "1", and central controls, kind "2", each with its channels, doors[{doorName,doorIp}]); deviceMessage (the
 * commands sent to a device through the push service: written); sysCode (the system's code lists, CodeBS = the
 * list: DeviceType, CarIDType, DHBDFS, AttdMemTTSType, DeviceKQType).
 */
final class DevicesHandlers {
    private DevicesHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("device/1", DevicesHandlers::monitorHealth);
        handlers.put("device/4", DevicesHandlers::monitors);
        handlers.put("device/2", DevicesHandlers::monitorCapture);
        handlers.put("device/3", DevicesHandlers::monitorCard);
        handlers.put("device/6", DevicesHandlers::monitorFailureCards);
        handlers.put("Notice/14", DevicesHandlers::pushDevices);
        handlers.put("PUT Getui/0", DevicesHandlers::pushCommand);
        handlers.put("PUT face/search", DevicesHandlers::faceSearch);
        handlers.put("Car/3", DevicesHandlers::carInOut);
        handlers.put("PUT Check/2", DevicesHandlers::addCheckRecord);
        handlers.put("ECard/17", DevicesHandlers::eCardRecords);
        handlers.put("ECard/9", c -> eCardConfig(c, "whiteList"));
        handlers.put("ECard/1", c -> setECardConfig(c, "whiteList"));
        handlers.put("ECard/10", c -> eCardConfig(c, "family"));
        handlers.put("ECard/2", c -> setECardConfig(c, "family"));
        handlers.put("ECard/12", c -> eCardConfig(c, "quiet"));
        handlers.put("ECard/8", c -> setECardConfig(c, "quiet"));
        handlers.put("ECard/11", c -> eCardConfig(c, "fence"));
        handlers.put("ECard/4", c -> setECardConfig(c, "fence"));
        handlers.put("ECard/5", c -> setECardConfig(c, "fenceDelete"));
        handlers.put("ECard/3", DevicesHandlers::eCardSetting);
        handlers.put("PUT Procurement/0", DevicesHandlers::applyProcurement);
        handlers.put("PUT Procurement/1", DevicesHandlers::approveProcurement);
        handlers.put("SchedulingClasses/26", DevicesHandlers::classRooms);
        handlers.put("SchedulingClasses/18", DevicesHandlers::setClassRoom);
        handlers.put("SchedulingClasses/17", DevicesHandlers::deleteClassRoom);
        handlers.put("SchedulingClasses/13", DevicesHandlers::deleteSchoolhouse);
        handlers.put("Asset/4", DevicesHandlers::assets);
        handlers.put("Asset/1", DevicesHandlers::setAsset);
        handlers.put("Asset/2", DevicesHandlers::setAsset);
        handlers.put("Asset/3", DevicesHandlers::deleteAsset);
        handlers.put("Asset/6", DevicesHandlers::assetCodes);
        handlers.put("Warehou/1", DevicesHandlers::warehouses);
        handlers.put("Warehou/2", DevicesHandlers::warehouse);
        handlers.put("Warehou/3", DevicesHandlers::warehouseCodes);
        handlers.put("PUT Warehou/0", DevicesHandlers::addWarehouse);
        handlers.put("User/19", DevicesHandlers::renameCode);
        handlers.put("Noise/8", DevicesHandlers::queryCardPeople);
        handlers.put("Claim/1", DevicesHandlers::claims);
        handlers.put("PUT Claim/1", DevicesHandlers::addClaim);
        handlers.put("Claim/2", DevicesHandlers::claimDetails);
        handlers.put("Claim/3", DevicesHandlers::claimCodes);
        handlers.put("PUT Still/3", DevicesHandlers::addReturn);
        handlers.put("Still/4", DevicesHandlers::returns);
        handlers.put("Still/1", DevicesHandlers::damages);
        handlers.put("PUT Still/1", DevicesHandlers::addDamage);
        handlers.put("Still/2", DevicesHandlers::setDamageStatus);
        handlers.put("Still/3", DevicesHandlers::repairs);
        handlers.put("PUT Still/2", DevicesHandlers::addRepair);
        // the personal space (NetDisk 15, 53, 3, 16, 14/6, 11/12, 13/7, 17/8, 21/22)
        handlers.put("NetDisk/15", c -> diskList(c, Disk.PERSON, c.p("ParentId")));
        handlers.put("NetDisk/53", c -> diskSearch(c, Disk.PERSON));
        handlers.put("NetDisk/3", c -> addDiskFolder(c, Disk.PERSON));
        handlers.put("NetDisk/16", c -> diskFolderInfo(c, Disk.PERSON, c.p("FolderKey")));
        handlers.put("NetDisk/14", c -> setDisk(c, Disk.PERSON, true, "Title"));
        handlers.put("NetDisk/6", c -> setDisk(c, Disk.PERSON, false, "Title"));
        handlers.put("NetDisk/11", c -> setDisk(c, Disk.PERSON, true, "Tag"));
        handlers.put("NetDisk/12", c -> setDisk(c, Disk.PERSON, false, "Tag"));
        handlers.put("NetDisk/13", c -> setDisk(c, Disk.PERSON, true, "Remark"));
        handlers.put("NetDisk/7", c -> setDisk(c, Disk.PERSON, false, "Remark"));
        handlers.put("NetDisk/17", c -> deleteDisk(c, Disk.PERSON, true, c.p("FolderKey")));
        handlers.put("NetDisk/8", c -> deleteDisk(c, Disk.PERSON, false, c.p("Id")));
        handlers.put("NetDisk/21", c -> copyDisk(c, Disk.PERSON, true, c.p("SourceFolderKey"), c.p("FolderKey"), true));
        handlers.put("NetDisk/22", c -> copyDisk(c, Disk.PERSON, true, c.p("SourceFolderKey"), c.p("FolderKey"), false));
        // the public space (NetDisk 48, 26, 45, 32/33/34 and 37 by Type "0" folder / "1" file, 38/36 Type "1" copy / "0" move)
        handlers.put("NetDisk/48", c -> diskSearch(c, Disk.PUBLIC));
        handlers.put("NetDisk/26", c -> addDiskFolder(c, Disk.PUBLIC));
        handlers.put("NetDisk/45", c -> diskFolderInfo(c, Disk.PUBLIC, c.p("DirectoryId")));
        handlers.put("NetDisk/32", c -> setDisk(c, Disk.PUBLIC, "0".equals(c.p("Type")), "Title"));
        handlers.put("NetDisk/33", c -> setDisk(c, Disk.PUBLIC, "0".equals(c.p("Type")), "Tag"));
        handlers.put("NetDisk/34", c -> setDisk(c, Disk.PUBLIC, "0".equals(c.p("Type")), "Remark"));
        handlers.put("NetDisk/37", c -> deleteDisk(c, Disk.PUBLIC, "0".equals(c.p("Type")), c.p("Id")));
        handlers.put("NetDisk/38", c -> copyDisk(c, Disk.PUBLIC, true, c.p("SourceId"), c.p("Id"), "1".equals(c.p("Type"))));
        handlers.put("NetDisk/36", c -> copyDisk(c, Disk.PUBLIC, false, c.p("SourceId"), c.p("Id"), "1".equals(c.p("Type"))));
        handlers.put("NetDisk/35", DevicesHandlers::diskAuthorities);
        handlers.put("NetDisk/42", DevicesHandlers::setDiskAuthority);
        handlers.put("GET Upload/Share", DevicesHandlers::shareDisk);
        Actions.WITHOUT_USER.add("GET Upload/Share");
        // the file server (FileApiService): uploads, downloads and the personal space's file copy (Type "2") / move ("3"),
        // answered plainly (true / false, an address)
        handlers.put("Upload", c -> uploadDisk(c, Disk.PERSON, c.p("CatalogueKey")));
        handlers.put("Upload/Directory", c -> uploadDisk(c, Disk.PUBLIC, c.p("DirectoryKey")));
        handlers.put("Upload/Down", c -> downloadDisk(c, Disk.PERSON));
        handlers.put("Upload/DirectoryDown", c -> downloadDisk(c, Disk.PUBLIC));
        handlers.put("Upload/CopyFile", c -> Actions.raw(String.valueOf("0".equals(str(
                copyDisk(c, Disk.PERSON, false, c.p("FileKey"), c.p("FolderKey"), "2".equals(c.p("Type"))), "code")))));
    }

    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetDoorOrZk", DevicesHandlers::gates);
        handlers.put("MessageFromAppToDeviceByGeTui", DevicesHandlers::messageToDevice);
        handlers.put("GetSysCode", DevicesHandlers::sysCodes);
        handlers.put("AddAttdDevice", DevicesHandlers::addDevice);
        handlers.put("RemoveAttdDevice", DevicesHandlers::removeDevice);
        handlers.put("EditAttdDevice", DevicesHandlers::editDevice);
        handlers.put("AddWhiteList", DevicesHandlers::addWhiteCar);
        handlers.put("GetPlayVideoList", DevicesHandlers::playVideos);
        handlers.put("GetSunDeviceByKey", DevicesHandlers::subDevices);
        handlers.put("GetQueryField", DevicesHandlers::cardFields);
        handlers.put("GetData", DevicesHandlers::cardPersons);
        handlers.put("GetEnpDataCount", DevicesHandlers::cardPersonCount);
        handlers.put("JugeCardNo", DevicesHandlers::judgeCard);
        handlers.put("EditCard", DevicesHandlers::editCard);
        handlers.put("EditData", DevicesHandlers::clearCard);
        handlers.put("GetEmployee", DevicesHandlers::transferPeople);
        handlers.put("GetTransferByKey", DevicesHandlers::transferByKey);
        handlers.put("AddTransfer", DevicesHandlers::sendTransfer);
        handlers.put("ReviveTransfer", DevicesHandlers::receiveTransfer);
        handlers.put("GetElecList", DevicesHandlers::elecBinds);
        handlers.put("GetElecBind", DevicesHandlers::elecBind);
        handlers.put("AuditElec", DevicesHandlers::auditElec);
        handlers.put("CancellationECard", DevicesHandlers::cancelElec);
        handlers.put("GetTelephoneToTeacher", DevicesHandlers::familyPhones);
        handlers.put("AddTelephoneFromTeacher", (st, f) -> setFamilyPhone(st, f, ""));
        handlers.put("EditTelephone", (st, f) -> setFamilyPhone(st, f, f.getOrDefault("jhxkeya", "")));
        handlers.put("RemoveTelephone", DevicesHandlers::removeFamilyPhone);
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

    /** The card swipes a monitored device of the user's school reported (table deviceCard), newest first. */
    private static List<JsonObject> swipes(Actions.Call c, String deviceId) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("deviceCard", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && deviceId.equals(str(r, "deviceId"))), "serverReceiveDateTime");
        rows.forEach(r -> {
            r.remove("deviceId");
            r.remove("EnterpriseKey");
        });
        return rows;
    }

    /** device 6 (relKey, deviceId): the device's failed card swipes (error), newest first; code 1 when none. */
    private static JsonObject monitorFailureCards(Actions.Call c) {
        List<JsonObject> rows = swipes(c, c.p("deviceId"));
        rows.removeIf(r -> !r.get("error").getAsBoolean());
        return list(Store.array(rows));
    }

    /**
     * device 3 (relKey, deviceId): the remote card monitor: the last swipe the device reported, as DeviceRemoteCard;
     * code 1 when it has reported none.
     */
    private static JsonObject monitorCard(Actions.Call c) {
        List<JsonObject> rows = swipes(c, c.p("deviceId"));
        return rows.isEmpty() ? Actions.result(1, "设备未上报刷卡", null) : Actions.ok(rows.get(0));
    }

    /**
     * device 2 (relKey, deviceId, cameraIp): a picture taken by the named camera of one of the device's gates, kept by
     * the server (table deviceCapture) and answered as data.imagePath; code 1 when the device has no such camera or it
     * is offline. The stand-in's camera takes a plain grey frame.
     */
    private static JsonObject monitorCapture(Actions.Call c) {
        String ip = c.p("cameraIp");
        boolean online = false;
        for (JsonObject m : monitored(c)) {
            for (com.google.gson.JsonElement e : m.getAsJsonArray("gateCamera")) {
                JsonObject g = e.getAsJsonObject();
                for (String dir : new String[]{"all", "in", "out"}) {
                    if (!ip.isEmpty() && ip.equals(str(g, dir + "CameraIp"))) {
                        online = "true".equals(str(g, dir + "CameraOnline"));
                    }
                }
            }
        }
        if (!online) {
            return Actions.result(1, "相机不在线", null);
        }
        java.awt.image.BufferedImage frame = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(frame, "png", png);
        } catch (java.io.IOException e) {
            return Actions.result(2, "抓拍失败", null);
        }
        String path = "/capture/" + c.p("deviceId") + "_" + Store.newKey() + ".png";
        c.store.putFile(path, png.toByteArray());
        JsonObject row = new JsonObject();
        row.addProperty("deviceId", c.p("deviceId"));
        row.addProperty("cameraIp", ip);
        row.addProperty("imagePath", path);
        row.addProperty("UserKey", str(c.user, "UserKey"));
        row.addProperty("time", Clock.now());
        c.store.insert("deviceCapture", row);
        JsonObject data = new JsonObject();
        data.addProperty("imagePath", path);
        return Actions.ok(data);
    }

    /**
     * Notice 14 (relkey): the school's devices that take commands, by device type:
     * data.list[{name,type,empty,devices[{id,type,name,getui,key}]}].
     */
    private static JsonObject pushDevices(Actions.Call c) {
        String ent = c.enterprise();
        List<JsonObject> devices = c.store.select("attdDevice", Store.eq("AttdDeviceEnterpriseNO", ent));
        JsonArray groups = new JsonArray();
        for (JsonObject t : c.store.select("attdDeviceType", Store.eq("EnterpriseKey", ent))) {
            JsonArray of = new JsonArray();
            for (JsonObject d : devices) {
                if (str(t, "CodeALLID").equals(str(d, "AttdDeviceType"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(d, "AttdDeviceID"));
                    o.addProperty("type", str(d, "AttdDeviceType"));
                    o.addProperty("name", str(d, "AttdDeviceName"));
                    o.addProperty("getui", str(d, "getui"));
                    o.addProperty("key", str(d, "AttdDeviceKey"));
                    of.add(o);
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("name", str(t, "CodeAllName"));
            g.addProperty("type", str(t, "CodeALLID"));
            g.addProperty("empty", of.size() == 0);
            g.add("devices", of);
            groups.add(g);
        }
        JsonObject data = new JsonObject();
        data.add("list", groups);
        return Actions.ok(data);
    }

    /**
     * Getui 0 (relkey,type,content,title,device,loop; files as parts): a command to the given devices
     * (device = [{id,getui}] as JSON), written to pushCommand with the sender and the time.
     */
    private static JsonObject pushCommand(Actions.Call c) {
        JsonArray devices;
        try {
            devices = com.google.gson.JsonParser.parseString(c.p("device")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Actions.result(2, "设备参数有误", null);
        }
        if (devices.size() == 0) {
            return Actions.result(2, "请选择设备", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", java.util.UUID.randomUUID().toString().toUpperCase());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("UserKey", str(c.user, "UserKey"));
        for (String k : new String[]{"type", "content", "title", "loop"}) {
            row.addProperty(k, c.p(k));
        }
        row.add("devices", devices);
        row.addProperty("time", Clock.now());
        c.store.insert("pushCommand", row);
        return Actions.ok(null);
    }

    /**
     * face/search (relKey, param.searchMe; the picture as the part "file"): the face service's best match among
     * the school's enrolled faces (the highest confidence; without searchMe the user's own face is left out), as
     * {key,faceId,confidence,name,userType,orgId,orgName,enterpriseName}; code 1 when none matches. The stand-in
     * does no recognition: the enrolled rows carry the confidence it answers.
     */
    private static JsonObject faceSearch(Actions.Call c) {
        JsonObject param = c.params.has("param") && c.params.get("param").isJsonObject()
                ? c.params.getAsJsonObject("param") : new JsonObject();
        boolean me = !param.has("searchMe") || param.get("searchMe").getAsBoolean();
        String own = str(c.user, "TeaKey");
        JsonObject best = null;
        for (JsonObject f : c.store.select("face", Store.eq("EnterpriseKey", c.enterprise()))) {
            if ((me || !own.equals(str(f, "personKey")))
                    && (best == null || f.get("confidence").getAsDouble() > best.get("confidence").getAsDouble())) {
                best = f;
            }
        }
        if (best == null) {
            return Actions.result(1, "未找到匹配的人脸", null);
        }
        boolean teacher = "TEACHER".equals(str(best, "userType"));
        JsonObject person = teacher ? c.store.first("teacher", "TeaKey", str(best, "personKey"))
                : c.store.first("student", "StuKey", str(best, "personKey"));
        if (person == null) {
            return Actions.result(1, "未找到匹配的人脸", null);
        }
        JsonObject out = new JsonObject();
        for (String k : new String[]{"key", "faceId", "userType"}) {
            out.addProperty(k, str(best, k));
        }
        out.add("confidence", best.get("confidence"));
        out.addProperty("name", str(person, teacher ? "TeaName" : "StuName"));
        String org = str(person, teacher ? "OrgKey" : "ClassKey");
        JsonObject orgRow = c.store.first("org", "OrgKey", org);
        out.addProperty("orgId", org);
        out.addProperty("orgName", teacher ? (orgRow == null ? "" : str(orgRow, "OrgName")) : str(person, "ClassName"));
        JsonObject ent = c.store.first("enterprise", "EnterpriseKey", c.enterprise());
        out.addProperty("enterpriseName", ent == null ? "" : str(ent, "EnterpriseName"));
        return Actions.ok(out);
    }

    /**
     * GetDoorOrZk (relkey, p1 = kind: 1 gates): the school's devices of that kind as
     * [{deviceId,deviceName,deviceStatus,deviceDoors[{doorName,doorIp,ischeck}]}]; deviceStatus "1" online.
     */
    private static JsonObject gates(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        String kind = f.getOrDefault("p1", "");
        JsonArray out = new JsonArray();
        for (JsonObject g : store.select("gateDevice", r -> ent.equals(str(r, "EnterpriseKey")) && kind.equals(str(r, "kind")))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"deviceId", "deviceName", "deviceStatus"}) {
                o.addProperty(k, str(g, k));
            }
            JsonArray doors = new JsonArray();
            for (com.google.gson.JsonElement d : g.getAsJsonArray("doors")) {
                JsonObject door = d.getAsJsonObject().deepCopy();
                door.addProperty("ischeck", false);
                doors.add(door);
            }
            o.add("deviceDoors", doors);
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    /**
     * MessageFromAppToDeviceByGeTui (command, data, devicesn): a command pushed to a known device (a gate or
     * central control, or an attendance device by its id), written to deviceMessage; data is the command's JSON.
     */
    private static JsonObject messageToDevice(Store store, Map<String, String> f) {
        String sn = f.getOrDefault("devicesn", "");
        if (sn.isEmpty() || (store.first("gateDevice", "deviceId", sn) == null
                && store.first("attdDevice", "AttdDeviceID", sn) == null)) {
            return Ashx.reply("1", "设备不存在", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("devicesn", sn);
        row.addProperty("command", f.getOrDefault("command", ""));
        try {
            row.add("data", com.google.gson.JsonParser.parseString(f.getOrDefault("data", "")));
        } catch (RuntimeException e) {
            row.addProperty("data", f.getOrDefault("data", ""));
        }
        row.addProperty("time", Clock.now());
        store.insert("deviceMessage", row);
        // 261 always open, 262 always closed, 263 online: the state of the device's gates the command names by ip
        String state = Map.of("261", "01", "262", "02", "263", "03").get(str(row, "command"));
        JsonObject device = store.first("attdDevice", "AttdDeviceID", sn);
        if (state != null && device != null && row.get("data").isJsonObject() && row.getAsJsonObject("data").has("ip")) {
            JsonArray ips = row.getAsJsonObject("data").getAsJsonArray("ip");
            store.update("sunDevice", r -> str(device, "AttdDeviceKey").equals(str(r, "ParentDeviceKey"))
                    && ips.contains(r.get("DeviceIP")), r -> r.addProperty("DeviceState", state));
        }
        return Ashx.reply("0", "指令已发送", null);
    }

    /** GetSysCode (config): the system code list of that name as [{CodeALLID,CodeAllName}], in order. */
    private static JsonObject sysCodes(Store store, Map<String, String> f) {
        List<JsonObject> rows = store.select("sysCode", Store.eq("CodeBS", f.getOrDefault("config", "")));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "CodeOrder")), Ashx.parseInt(str(b, "CodeOrder"))));
        return Ashx.reply("0", "", Store.array(rows));
    }

    private static String codeName(Store store, String list, String id) {
        for (JsonObject r : store.select("sysCode", Store.eq("CodeBS", list))) {
            if (id.equals(str(r, "CodeALLID"))) {
                return str(r, "CodeAllName");
            }
        }
        return "";
    }

    /**
     * AddAttdDevice (relkey, enterprise, p2 number, p3 name, p4 machine number, p5 device type, p6 card type,
     * p7 dialling, p8 announcement, p9 linked phone, p10 attendance type, p11 IMSI, p12 phone, p13 production
     * date): a new device of the school in attdDevice, offline until it reports; a number already in use is
     * refused.
     */
    private static JsonObject addDevice(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String id = f.getOrDefault("p2", "");
        if (id.isEmpty() || f.getOrDefault("p3", "").isEmpty()) {
            return Ashx.reply("1", "请填写设备名称和编号", null);
        }
        if (store.first("attdDevice", "AttdDeviceID", id) != null) {
            return Ashx.reply("1", "设备编号已存在", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("AttdDeviceKey", java.util.UUID.randomUUID().toString().toUpperCase());
        row.addProperty("AttdDeviceID", id);
        row.addProperty("AttdDeviceName", f.get("p3"));
        row.addProperty("AttdDeviceType", f.getOrDefault("p5", ""));
        row.addProperty("AttdDeviceTypeText", codeName(store, "DeviceType", f.getOrDefault("p5", "")));
        row.addProperty("AttdDeviceZT", "0");
        row.addProperty("AttdDeviceVer", "");
        row.addProperty("AttdDeviceIMSI", f.getOrDefault("p11", ""));
        row.addProperty("AttdDevicePhone", f.getOrDefault("p12", ""));
        row.addProperty("AttdDeviceLogDate", "");
        row.addProperty("AttdDeviceCreatedBy", str(user, "UserName"));
        row.addProperty("AttdDeviceCreatedOn", Clock.now());
        row.addProperty("AttdDeviceEnterpriseNO", f.getOrDefault("enterprise", ""));
        row.addProperty("AttdSSBH", f.getOrDefault("p4", ""));
        row.addProperty("CarIDTypeText", codeName(store, "CarIDType", f.getOrDefault("p6", "")));
        row.addProperty("DHBDFSText", codeName(store, "DHBDFS", f.getOrDefault("p7", "")));
        row.addProperty("AttdMemTTSTypeText", codeName(store, "AttdMemTTSType", f.getOrDefault("p8", "")));
        row.addProperty("AttdDeviceKQTypeText", codeName(store, "DeviceKQType", f.getOrDefault("p10", "")));
        row.addProperty("AttdProductionDate", f.getOrDefault("p13", ""));
        store.insert("attdDevice", row);
        return Ashx.reply("0", "新增成功", null);
    }

    /** RemoveAttdDevice (key): removes the device with that AttdDeviceKey. */
    private static JsonObject removeDevice(Store store, Map<String, String> f) {
        String key = f.getOrDefault("key", "");
        int n = store.delete("attdDevice", r -> !key.isEmpty() && key.equals(str(r, "AttdDeviceKey")));
        return n > 0 ? Ashx.reply("0", "删除成功", null) : Ashx.reply("1", "设备不存在", null);
    }

    /** The device fields EditAttdDevice may change; a coded one names its code list and the field of its text. */
    private static final String[][] EDITABLE = {{"AttdDeviceName"}, {"AttdDeviceID"}, {"AttdDevicePhone"},
            {"AttdDeviceIMSI"}, {"AttdSSBH"}, {"AttdRoom"}, {"AttdVoice"}, {"AttdCountTotal"}, {"AttdOrg"},
            {"AttdChildType"}, {"AttdOnScreen"}, {"AttdOffScreen"}, {"AttdCardSplit"},
            {"AttdDeviceType", "DeviceType", "AttdDeviceTypeText"}, {"CarIDType", "CarIDType", "CarIDTypeText"},
            {"DHBDFS", "DHBDFS", "DHBDFSText"}, {"AttdDeviceKQType", "DeviceKQType", "AttdDeviceKQTypeText"},
            {"AttdMemTTSType", "AttdMemTTSType", "AttdMemTTSTypeText"}, {"AttdCounter", "BSF", "AttdCounterText"},
            {"AttdCameraType", "SXTLX", "AttdCameraTypeText"}, {"AttdNotOpenPush", "BSF", "AttdNotOpenPushText"}};

    /** EditAttdDevice (attddevicekey, id = the field, value): sets one field of a device (a coded one with its text). */
    private static JsonObject editDevice(Store store, Map<String, String> f) {
        String key = f.getOrDefault("attddevicekey", "");
        String id = f.getOrDefault("id", "");
        String value = f.getOrDefault("value", "");
        String[] field = null;
        for (String[] e : EDITABLE) {
            if (e[0].equals(id)) {
                field = e;
            }
        }
        if (field == null) {
            return Ashx.reply("1", "该字段不可修改", null);
        }
        String[] which = field;
        int n = store.update("attdDevice", r -> !key.isEmpty() && key.equals(str(r, "AttdDeviceKey")), r -> {
            r.addProperty(which[0], value);
            if (which.length > 1) {
                r.addProperty(which[2], codeName(store, which[1], value));
            }
        });
        return n > 0 ? Ashx.reply("0", "修改成功", null) : Ashx.reply("1", "设备不存在", null);
    }

    // ------------------------------------------------------------------ cars

    /**
     * Car 3 (relkey, enterprise): the school's vehicle in/out records (table carInOut, CarInOutInfor fields: A02001
     * plate, A02002 owner, A02003 "0" in / "1" out, A02004 date, A02005 time), newest first, as data.list.
     */
    private static JsonObject carInOut(Actions.Call c) {
        List<JsonObject> rows = c.store.select("carInOut", Store.eq("EnterpriseKey", c.enterprise()));
        rows.sort((a, b) -> (str(b, "A02004") + str(b, "A02005")).compareTo(str(a, "A02004") + str(a, "A02005")));
        return Actions.listOrEnd("list", c.store.withUrls(rows, "dateImage", "dateThumImage"), 0);
    }

    /**
     * AddWhiteList (relkey, carnumber_str plate, name_str owner, org whose car: 0 teacher, 1 worker, 2 other, org4
     * parking: 0 always, 1 between start_time and end_time): a car of the user's school on the white list (table
     * carWhite), waiting to be synced to the gates; a plate the school already lists is refused.
     */
    private static JsonObject addWhiteCar(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        String plate = f.getOrDefault("carnumber_str", "").trim().toUpperCase();
        String name = f.getOrDefault("name_str", "").trim();
        boolean between = "1".equals(f.get("org4"));
        if (plate.isEmpty() || name.isEmpty()
                || (between && (f.getOrDefault("start_time", "").isEmpty() || f.getOrDefault("end_time", "").isEmpty()))) {
            return Ashx.reply("1", "请填写完整信息", null);
        }
        if (!store.select("carWhite", r -> ent.equals(str(r, "EnterpriseKey")) && plate.equals(str(r, "A01001"))).isEmpty()) {
            return Ashx.reply("1", "该车牌已在白名单中", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("JHXKEYA", Store.newKey());
        for (String k : new String[]{"JHXKEYB", "JHXKEYC", "JHXKEYD", "JHXKEYE", "JHXKEYF", "JHXKEYG", "A01003"}) {
            row.addProperty(k, "");
        }
        row.addProperty("A01001", plate);
        row.addProperty("A01002", name);
        row.addProperty("A01004", "0");
        row.addProperty("A01005", "1");
        row.addProperty("A01006", "0");
        row.addProperty("A01006Text", "同步中");
        row.addProperty("EnterpriseKey", ent);
        row.addProperty("OwnerType", f.getOrDefault("org", ""));
        row.addProperty("StopType", between ? "1" : "0");
        row.addProperty("StartTime", between ? f.get("start_time") : "");
        row.addProperty("EndTime", between ? f.get("end_time") : "");
        store.insert("carWhite", row);
        return Ashx.reply("0", "提交成功", null);
    }

    // ------------------------------------------------------------------ display / central control settings

    /** GetPlayVideoList (relkey): the school's videos for the screens (table playVideo) as [{MessageTitle,MessageContent}]. */
    private static JsonObject playVideos(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : store.select("playVideo", Store.eq("EnterpriseKey", str(user, "TeaEnterpriseKey")))) {
            JsonObject o = new JsonObject();
            o.addProperty("MessageTitle", str(v, "MessageTitle"));
            o.addProperty("MessageContent", store.url(str(v, "MessageContent")));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    /**
     * GetSunDeviceByKey (attddevicekey): the gates under a central control (table sunDevice) as MenZa
     * [{SunDeviceKey,ParentDeviceKey,DeviceSN,DeviceIP,DeviceName,DeviceID,DeviceState 01 open, 02 closed, 03 online}].
     */
    private static JsonObject subDevices(Store store, Map<String, String> f) {
        String key = f.getOrDefault("attddevicekey", "");
        if (key.isEmpty() || store.first("attdDevice", "AttdDeviceKey", key) == null) {
            return Ashx.reply("1", "设备不存在", null);
        }
        return Ashx.reply("0", "", Store.array(store.select("sunDevice", Store.eq("ParentDeviceKey", key))));
    }

    // ------------------------------------------------------------------ fixed-point checks

    /**
     * PUT Check 2 (relkey, key = the check point, result "1" normal / "0" abnormal, itemResult = the point's items
     * [{caption,content,check}] as checked, memo; pictures as files): a check record of the point in checkRecord, as
     * Check 2 lists it (result "01" 正常 / "02" 异常, itemList [{codeAllName,content,result "1" ticked}], imageList),
     * and the point's latest result; an abnormal check needs its memo.
     */
    private static JsonObject addCheckRecord(Actions.Call c) {
        JsonObject point = c.store.first("checkPoint", "key", c.p("key"));
        if (point == null || !c.enterprise().equals(str(point, "EnterpriseKey"))) {
            return Actions.result(2, "巡查点不存在", null);
        }
        boolean normal = "1".equals(c.p("result"));
        if (!normal && c.p("memo").trim().isEmpty()) {
            return Actions.result(2, "请填写异常说明", null);
        }
        JsonArray items = new JsonArray();
        try {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(c.p("itemResult")).getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("codeALLID", String.valueOf(items.size() + 1));
                item.addProperty("codeAllName", str(i, "caption"));
                item.addProperty("content", str(i, "content"));
                item.addProperty("result", "true".equals(str(i, "check")) ? "1" : "0");
                items.add(item);
            }
        } catch (RuntimeException e) {
            return Actions.result(2, "检查项有误", null);
        }
        String time = Clock.now().substring(0, 16);
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("pointKey", str(point, "key"));
        row.addProperty("setName", str(point, "name"));
        row.addProperty("userName", str(c.user, "TeaName"));
        row.addProperty("userKey", str(c.user, "UserKey"));
        row.addProperty("time", time);
        row.addProperty("result", normal ? "01" : "02");
        row.addProperty("resultText", normal ? "正常" : "异常");
        row.addProperty("memo", normal ? "" : c.p("memo"));
        row.addProperty("sign", "");
        JsonArray images = new JsonArray();
        c.files.forEach(images::add);
        row.add("imageList", images);
        row.add("itemList", items);
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("checkRecord", row);
        c.store.update("checkPoint", Store.eq("key", str(point, "key")), r -> {
            r.addProperty("latestResult", str(row, "resultText"));
            r.addProperty("latestTime", time);
            r.addProperty("latestUser", str(c.user, "TeaName"));
        });
        return Actions.result(0, "提交成功", null);
    }

    // ------------------------------------------------------------------ e-school-cards

    /** The e-school-card (table eCard) with the call's imei, when it is a card of a student of the user's school. */
    private static JsonObject eCard(Actions.Call c) {
        JsonObject card = c.store.first("eCard", "imei", c.p("imei"));
        return card != null && c.enterprise().equals(str(card, "EnterpriseKey")) ? card : null;
    }

    /** A parameter that the app sends as a JSON array (or its text); an empty array when absent. */
    private static JsonArray arrayParam(Actions.Call c, String name) {
        com.google.gson.JsonElement e = c.params.get(name);
        if (e != null && e.isJsonPrimitive()) {
            e = com.google.gson.JsonParser.parseString(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * ECard 17 (relkey, model, imei, type 0 messages / 1 calls / 2 locations / 3 alerts, start, end, index, size):
     * what the card reported (table eCardRecord, minutesAgo before now), newest first, within start..end, paged:
     * data {count, list}, each in the shape of its kind (calls and locations name their time "Time"); code 1 past
     * the end.
     */
    private static JsonObject eCardRecords(Actions.Call c) {
        if (eCard(c) == null) {
            return Actions.result(2, "校牌不存在", null);
        }
        String timeField = "1".equals(c.p("type")) || "2".equals(c.p("type")) ? "Time" : "time";
        java.time.LocalDateTime now = java.time.LocalDateTime.parse(Clock.now().replace(' ', 'T'));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject r : c.store.select("eCardRecord", r -> c.p("imei").equals(str(r, "imei")) && c.p("type").equals(str(r, "type")))) {
            String time = now.minusMinutes(r.get("minutesAgo").getAsLong()).toString().replace('T', ' ');
            time = time.length() == 16 ? time + ":00" : time.substring(0, 19);
            if ((c.p("start").isEmpty() || time.compareTo(c.p("start")) >= 0) && (c.p("end").isEmpty() || time.compareTo(c.p("end")) <= 0)) {
                for (String k : new String[]{"imei", "type", "minutesAgo"}) {
                    r.remove(k);
                }
                r.addProperty(timeField, time);
                rows.add(r);
            }
        }
        rows = Store.newestFirst(rows, timeField);
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        if (page.isEmpty() && c.i("index") > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("list", Store.array(page));
        return Actions.ok(data);
    }

    /** The settings kept for a card (table eCardConfig, one row per imei), created empty on first use. */
    private static JsonObject configOf(Actions.Call c) {
        JsonObject row = c.store.first("eCardConfig", "imei", c.p("imei"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("imei", c.p("imei"));
            row.add("whiteList", new JsonArray());
            row.add("family", new JsonArray());
            row.add("sos", new JsonArray());
            row.addProperty("Swit", "0");
            row.add("quiet", new JsonArray());
            row.add("fences", new JsonArray());
            c.store.insert("eCardConfig", row);
        }
        return row;
    }

    /** The card platform's own result, which the white list and family screens check for "0000". */
    private static JsonObject platformOk() {
        JsonObject r = new JsonObject();
        r.addProperty("code", "0000");
        r.addProperty("message", "成功");
        r.addProperty("flag", "1");
        r.addProperty("msg", "成功");
        return r;
    }

    /**
     * ECard 9 (white list: data {list [{number,disname}], result}), 10 (family numbers: data {family [{id, serialNo,
     * familyName, familyNumber}], sos [{number}], result}), 12 (quiet times: data {Swit, list [{Sweek, Time
     * [{BeginTime,EndTime}]}]}) and 11 (fences: data {list}) (relkey, imei): a card's settings.
     */
    private static JsonObject eCardConfig(Actions.Call c, String what) {
        if (eCard(c) == null) {
            return Actions.result(2, "校牌不存在", null);
        }
        JsonObject cfg = configOf(c);
        JsonObject data = new JsonObject();
        switch (what) {
            case "whiteList":
                data.add("list", cfg.get("whiteList"));
                data.add("result", platformOk());
                break;
            case "family":
                data.add("family", cfg.get("family"));
                data.add("sos", cfg.get("sos"));
                data.add("result", platformOk());
                break;
            case "quiet":
                data.add("Swit", cfg.get("Swit"));
                data.add("list", cfg.get("quiet"));
                break;
            default:
                data.add("list", cfg.get("fences"));
        }
        return Actions.ok(data);
    }

    /**
     * ECard 1 (imei, type, numberList [{disname,number}]): the white list; 2 (imei, familyNumberList [{serialNo,
     * familyName, familyNumber}], sosNumberList [{number}]): the family and SOS numbers; 8 (imei, swit, data [{Sweek,
     * Time}]): the quiet times; 4 (key "" new or a fence's key, imei, name, type, shape, radius, gps [{lon,lat}],
     * timeperiod [{beginTime,endTime}]): a fence; 5 (key, imei): removes a fence. Each is kept in eCardConfig.
     */
    private static JsonObject setECardConfig(Actions.Call c, String what) {
        if (eCard(c) == null) {
            return Actions.result(2, "校牌不存在", null);
        }
        JsonObject cfg = configOf(c);
        String message = "设置成功";
        try {
            switch (what) {
                case "whiteList":
                    cfg.add("whiteList", arrayParam(c, "numberList"));
                    break;
                case "family":
                    JsonArray family = new JsonArray();
                    for (com.google.gson.JsonElement e : arrayParam(c, "familyNumberList")) {
                        JsonObject f = e.getAsJsonObject().deepCopy();
                        f.addProperty("serialNo", str(f, "serialNo"));
                        f.addProperty("id", c.p("imei") + "-" + str(f, "serialNo"));
                        family.add(f);
                    }
                    cfg.add("family", family);
                    cfg.add("sos", arrayParam(c, "sosNumberList"));
                    break;
                case "quiet":
                    cfg.addProperty("Swit", c.p("swit"));
                    cfg.add("quiet", arrayParam(c, "data"));
                    break;
                case "fence":
                    JsonObject fence = new JsonObject();
                    String key = c.p("key").isEmpty() ? Store.newKey() : c.p("key");
                    fence.addProperty("key", key);
                    fence.addProperty("fenceId", key);
                    fence.addProperty("fenceName", c.p("name"));
                    fence.addProperty("type", c.i("type"));
                    fence.addProperty("fenceShape", c.i("shape"));
                    fence.addProperty("radius", (int) Double.parseDouble(c.p("radius").isEmpty() ? "0" : c.p("radius")));
                    fence.add("gps", arrayParam(c, "gps"));
                    fence.add("timeperiod", arrayParam(c, "timeperiod"));
                    JsonArray fences = new JsonArray();
                    boolean replaced = false;
                    for (com.google.gson.JsonElement e : cfg.getAsJsonArray("fences")) {
                        boolean same = key.equals(str(e.getAsJsonObject(), "key"));
                        fences.add(same ? fence : e);
                        replaced |= same;
                    }
                    if (!replaced) {
                        fences.add(fence);
                    }
                    cfg.add("fences", fences);
                    break;
                default:
                    JsonArray kept = new JsonArray();
                    cfg.getAsJsonArray("fences").forEach(e -> {
                        if (!c.p("key").equals(str(e.getAsJsonObject(), "key"))) {
                            kept.add(e);
                        }
                    });
                    if (kept.size() == cfg.getAsJsonArray("fences").size()) {
                        return Actions.result(2, "围栏不存在", null);
                    }
                    cfg.add("fences", kept);
                    message = "删除成功";
            }
        } catch (RuntimeException e) {
            return Actions.result(2, "参数有误", null);
        }
        c.store.update("eCardConfig", Store.eq("imei", c.p("imei")), r -> cfg.entrySet().forEach(en -> r.add(en.getKey(), en.getValue())));
        return Actions.result(0, message, null);
    }

    /** ECard 3 (relkey, model, imei, name, value): a card setting; open_close_alert is the card's remindWhenClose. */
    private static JsonObject eCardSetting(Actions.Call c) {
        JsonObject card = eCard(c);
        if (card == null) {
            return Actions.result(2, "校牌不存在", null);
        }
        if (!"open_close_alert".equals(c.p("name"))) {
            return Actions.result(2, "不支持的设置", null);
        }
        c.store.update("eCard", Store.eq("key", str(card, "key")), r -> r.addProperty("remindWhenClose", c.p("value")));
        return Actions.result(0, "设置成功", null);
    }

    // ------------------------------------------------------------------ card issuing

    /** The staff archive's module key (MadeScardActivity's teacher model); any other model is the student archive. */
    static final String TEACHER_MODEL = "1469066342{25b156b7-ce06-4a11-88d3-cc84c34f2779}";

    private static String cardKind(Map<String, String> f) {
        return TEACHER_MODEL.equals(f.getOrDefault("model", "")) ? "tea" : "stu";
    }

    /** The school's people of the model's kind: students (StuKey, StuName, ClassKey) or teachers (TeaKey, TeaName, OrgKey). */
    private static List<JsonObject> cardPeople(Store store, String ent, String kind) {
        return "tea".equals(kind) ? store.select("teacher", Store.eq("EnterpriseKey", ent))
                : store.select("student", Store.eq("EnterpriseKey", ent));
    }

    /** The card number a person holds in a card field (TABLEID+FieldID; table personCard), or "". */
    static String cardOf(Store store, String person, String field) {
        for (JsonObject r : store.select("personCard", Store.eq("personKey", person))) {
            if (field.equals(str(r, "field"))) {
                return str(r, "card");
            }
        }
        return "";
    }

    /** GetQueryField (model, relkey): the card fields of the model's archive (table cardField) as [{TABLEID,FieldID,FieldName}]. */
    private static JsonObject cardFields(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String kind = cardKind(f);
        List<JsonObject> rows = store.select("cardField", r -> str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey"))
                && kind.equals(str(r, "kind")));
        rows.forEach(r -> {
            r.remove("EnterpriseKey");
            r.remove("kind");
        });
        return Ashx.reply("0", "", Store.array(rows));
    }

    /**
     * GetData (model, relkey, org, index, size): the people of an org (a class's students by number, or a department's
     * teachers), paged, each as data [{fieldId, fieldName, fieldValue}] with JHXKEYA (key), A01002 (name), A01008
     * (the card number: field A01A01008) and A01005 (the phone: a student's parent's).
     */
    private static JsonObject cardPersons(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        boolean teachers = "tea".equals(cardKind(f));
        String org = f.getOrDefault("org", "");
        List<JsonObject> people = cardPeople(store, str(user, "TeaEnterpriseKey"), cardKind(f));
        people.removeIf(p -> !org.equals(str(p, teachers ? "OrgKey" : "ClassKey")));
        people.sort((a, b) -> str(a, teachers ? "TeaName" : "StuNo").compareTo(str(b, teachers ? "TeaName" : "StuNo")));
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.page(people, Ashx.parseInt(f.getOrDefault("index", "0")), Ashx.parseInt(f.getOrDefault("size", "0")))) {
            String key = str(p, teachers ? "TeaKey" : "StuKey");
            out.add(fieldRecord(new String[][]{{"JHXKEYA", "", key}, {"A01002", "姓名", str(p, teachers ? "TeaName" : "StuName")},
                    {"A01008", "卡号", cardOf(store, key, "A01A01008")},
                    {"A01005", teachers ? "电话" : "家长电话", str(p, teachers ? "Phone" : "ParentPhone")}}));
        }
        // the archive's list reads the message "0" as a page of students
        return Ashx.reply("0", out.size() == 0 ? "暂无人员" : teachers ? "" : "0", out);
    }

    /** GetEnpDataCount (model, relkey): how many people of the model's kind the school has, as count. */
    private static JsonObject cardPersonCount(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonObject r = Ashx.reply("0", "", null);
        r.addProperty("count", cardPeople(store, str(user, "TeaEnterpriseKey"), cardKind(f)).size());
        return r;
    }

    /**
     * JugeCardNo (model, relkey, jhxkeya, key = the card field, cardid): type "0" with rtnStr = the other person who
     * holds the card in that field (message: their name), "1" when the card is free (or already this person's); data =
     * [MakeCardReport] of the person's card replacements (cardLog).
     */
    private static JsonObject judgeCard(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonArray report = cardReport(store, str(user, "TeaEnterpriseKey"), f.getOrDefault("jhxkeya", ""));
        String card = f.getOrDefault("cardid", "");
        for (JsonObject r : store.select("personCard", r -> f.getOrDefault("key", "").equals(str(r, "field")) && card.equals(str(r, "card")))) {
            if (!str(r, "personKey").equals(f.get("jhxkeya"))) {
                JsonObject holder = store.first("student", "StuKey", str(r, "personKey"));
                holder = holder != null ? holder : store.first("teacher", "TeaKey", str(r, "personKey"));
                JsonObject reply = Ashx.reply("0", str(holder, holder != null && holder.has("StuName") ? "StuName" : "TeaName"), report);
                reply.addProperty("rtnStr", str(r, "personKey"));
                return reply;
            }
        }
        return Ashx.reply("1", "该卡未绑定", report);
    }

    /**
     * The person's card replacements in all, this year, this month and since the start of the term (the school's
     * courseTerm begun last), as [MakeCardReport {totalCount, yearCount, semesterCount, monthCount, semesterMonth,
     * semesterDay}].
     */
    private static JsonArray cardReport(Store store, String school, String person) {
        String now = Clock.now();
        String term = store.select("courseTerm", Store.eq("EnterpriseKey", school)).stream().map(t -> str(t, "BeginTime").replace('T', ' '))
                .filter(b -> b.compareTo(now) <= 0).max(String::compareTo).orElse("0000-00-00");
        List<String> times = store.select("cardLog", Store.eq("personKey", person)).stream().map(r -> str(r, "time")).toList();
        JsonObject report = new JsonObject();
        report.addProperty("totalCount", String.valueOf(times.size()));
        report.addProperty("yearCount", String.valueOf(times.stream().filter(t -> t.startsWith(now.substring(0, 4))).count()));
        report.addProperty("semesterCount", String.valueOf(times.stream().filter(t -> t.compareTo(term) >= 0).count()));
        report.addProperty("monthCount", String.valueOf(times.stream().filter(t -> t.startsWith(now.substring(0, 7))).count()));
        report.addProperty("semesterMonth", String.valueOf(Integer.parseInt(term.substring(5, 7))));
        report.addProperty("semesterDay", String.valueOf(Integer.parseInt(term.substring(8, 10))));
        JsonArray out = new JsonArray();
        out.add(report);
        return out;
    }

    /** Sets (or, card "", clears) a person's card in a card field; returns the card they held. */
    private static String setCard(Store store, String person, String field, String card) {
        String old = cardOf(store, person, field);
        store.delete("personCard", r -> person.equals(str(r, "personKey")) && field.equals(str(r, "field")));
        if (!card.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("personKey", person);
            row.addProperty("field", field);
            row.addProperty("card", card);
            store.insert("personCard", row);
        }
        return old;
    }

    /**
     * EditCard (model, relkey, jhxkeya = the person, key = the card field, cardid, a01002 = the card shown before):
     * binds the card to the person in that field (personCard) and logs the change in cardLog (GetCardLog's records).
     */
    private static JsonObject editCard(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        String person = f.getOrDefault("jhxkeya", "");
        String kind = cardKind(f);
        JsonObject who = "tea".equals(kind) ? store.first("teacher", "TeaKey", person) : store.first("student", "StuKey", person);
        if (user == null || who == null || f.getOrDefault("cardid", "").isEmpty()) {
            return Ashx.reply("2", user == null ? "用户不存在" : "人员或卡号有误", null);
        }
        String old = setCard(store, person, f.getOrDefault("key", ""), f.get("cardid"));
        JsonObject log = new JsonObject();
        log.addProperty("key", Store.newKey());
        log.addProperty("EnterpriseKey", str(user, "TeaEnterpriseKey"));
        log.addProperty("kind", kind);
        log.addProperty("personKey", person);
        log.addProperty("name", str(who, "tea".equals(kind) ? "TeaName" : "StuName"));
        log.addProperty("bkr", str(user, "TeaName"));
        log.addProperty("time", Clock.now());
        log.addProperty("oldCard", old);
        log.addProperty("newCard", f.get("cardid"));
        store.insert("cardLog", log);
        return Ashx.reply("0", "绑定成功", null);
    }

    /** EditData (model, relkey, tag = a person, key = a card field, s = the value): sets that card field ("" frees the card). */
    private static JsonObject clearCard(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String field = f.getOrDefault("key", "");
        if (store.select("cardField", r -> field.equals(str(r, "TABLEID") + str(r, "FieldID"))).isEmpty()) {
            return Ashx.reply("2", "该字段不可修改", null);
        }
        setCard(store, f.getOrDefault("tag", ""), field, f.getOrDefault("s", ""));
        return Ashx.reply("0", "修改成功", null);
    }

    /**
     * Noise 8 (RelKey, KeyWord, PageIndex, PageSize): the school's teachers (userType BMXX) and students (XSXX) whose
     * name holds KeyWord, with their org and card (field A01A01008), as QueryPerson pages {key,name,userType,orgName,card}.
     */
    private static JsonObject queryCardPeople(Actions.Call c) {
        String word = c.p("KeyWord");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (String kind : new String[]{"tea", "stu"}) {
            boolean teacher = "tea".equals(kind);
            for (JsonObject p : cardPeople(c.store, c.enterprise(), kind)) {
                String name = str(p, teacher ? "TeaName" : "StuName");
                if (!word.isEmpty() && name.contains(word)) {
                    String key = str(p, teacher ? "TeaKey" : "StuKey");
                    JsonObject org = c.store.first("org", "OrgKey", str(p, teacher ? "OrgKey" : "ClassKey"));
                    JsonObject o = new JsonObject();
                    o.addProperty("key", key);
                    o.addProperty("name", name);
                    o.addProperty("userType", teacher ? "BMXX" : "XSXX");
                    o.addProperty("orgName", str(org, "OrgName"));
                    o.addProperty("card", cardOf(c.store, key, "A01A01008"));
                    rows.add(o);
                }
            }
        }
        return dataPage(c, rows);
    }

    /** A record of the V1 archive lists: {data: [{fieldId, fieldName, fieldValue}]} from {id, name, value} triples. */
    static JsonObject fieldRecord(String[][] fields) {
        JsonArray out = new JsonArray();
        for (String[] v : fields) {
            JsonObject o = new JsonObject();
            o.addProperty("fieldId", v[0]);
            o.addProperty("fieldName", v[1]);
            o.addProperty("fieldValue", v[2]);
            out.add(o);
        }
        JsonObject row = new JsonObject();
        row.add("data", out);
        return row;
    }

    // ------------------------------------------------------------------ goods logistics

    /** Whether the call's model is the school's goods logistics module (物流信息, OFF_WLXX). */
    static boolean isTransferModel(Store store, Map<String, String> f) {
        JsonObject m = store.first("module", "ModuleKey", f.getOrDefault("model", ""));
        return m != null && "OFF_WLXX".equals(str(m, "ModuleFlag"));
    }

    /** GetAddField for the goods module (model, relkey): the school's shipment fields (table transferField), by FieldOrder. */
    static JsonObject transferFields(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        List<JsonObject> rows = store.select("transferField", Store.eq("EnterpriseKey", str(user, "TeaEnterpriseKey")));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "FieldOrder")), Ashx.parseInt(str(b, "FieldOrder"))));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return Ashx.reply("0", "", Store.array(rows));
    }

    /** GetEmployee (model, relkey): the school's staff (UserType 1) who can receive goods, [{JHXKEYA = the user key, A01003 = name}]. */
    private static JsonObject transferPeople(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonArray out = new JsonArray();
        for (JsonObject u : store.select("user", Store.eq("TeaEnterpriseKey", str(user, "TeaEnterpriseKey")))) {
            if (!str(u, "TeaName").isEmpty() && "1".equals(str(u, "UserType"))) {
                JsonObject o = new JsonObject();
                o.addProperty("JHXKEYA", str(u, "UserKey"));
                o.addProperty("A01003", str(u, "TeaName"));
                out.add(o);
            }
        }
        return Ashx.reply("0", "", out);
    }

    /** The fields of a shipment as the goods screens read them (the record key first). */
    static final String[][] TRANSFER_FIELDS = {{"A01001", "物品名称"}, {"A01002", "发货人"}, {"A01003", "发货时间"},
            {"A01004", "收货人"}, {"A01005", "备注"}, {"A01006", "状态"}, {"A01009", "发货说明"}, {"A01014", "收货描述"}};

    static JsonObject transferRecord(JsonObject r) {
        String[][] fields = new String[TRANSFER_FIELDS.length + 1][];
        fields[0] = new String[]{"JHXKEYA", "JHXKEYA", str(r, "key")};
        for (int i = 0; i < TRANSFER_FIELDS.length; i++) {
            fields[i + 1] = new String[]{TRANSFER_FIELDS[i][0], TRANSFER_FIELDS[i][1], str(r, TRANSFER_FIELDS[i][0])};
        }
        return fieldRecord(fields);
    }

    /** GetTransferByKey (model, relkey, qrcode = a shipment's key, as its label's code): that shipment of the school. */
    private static JsonObject transferByKey(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonObject r = store.first("transfer", "key", f.getOrDefault("qrcode", ""));
        if (r == null || !str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey"))) {
            return Ashx.reply("1", "未找到该货物", null);
        }
        JsonArray out = new JsonArray();
        out.add(transferRecord(r));
        return Ashx.reply("0", "", out);
    }

    /** A picture sent as base64 text (buffer), kept by the server; returns its address, or "" when none came. */
    private static String keepPicture(Store store, String buffer, String name) {
        if (buffer == null || buffer.trim().isEmpty()) {
            return "";
        }
        try {
            return store.putFile("/TransferImages/" + name + ".jpg", java.util.Base64.getMimeDecoder().decode(buffer));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * AddTransfer (model, relkey, key = comma-joined field ids (A01009 send note, A01001 goods, A01004 receiver's user
     * key, A01005 ...), value = their values, buffer = the goods picture in base64, goodkey = a registered shipment's key
     * or ""): sends goods: a new shipment of the user's (or the registered one, sent now) in transfer, awaiting receipt
     * ("01"); goods name, send note and receiver are required.
     */
    private static JsonObject sendTransfer(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String[] ids = f.getOrDefault("key", "").split(",", -1);
        String[] values = f.getOrDefault("value", "").split(",", -1);
        if (ids.length != values.length) {
            return Ashx.reply("2", "栏位与数值不对应", null);
        }
        JsonObject given = new JsonObject();
        for (int i = 0; i < ids.length; i++) {
            given.addProperty(ids[i], values[i]);
        }
        String goodKey = f.getOrDefault("goodkey", "");
        JsonObject old = goodKey.isEmpty() ? null : store.first("transfer", "key", goodKey);
        JsonObject receiver = store.first("user", "UserKey", old != null ? str(old, "receiverKey") : str(given, "A01004"));
        if (str(given, "A01001").isEmpty() || str(given, "A01009").isEmpty() || receiver == null) {
            return Ashx.reply("1", "请填写完整货物信息", null);
        }
        JsonObject row = old != null ? old : new JsonObject();
        if (old == null) {
            row.addProperty("key", Store.newKey());
            row.addProperty("EnterpriseKey", str(user, "TeaEnterpriseKey"));
        }
        row.addProperty("senderKey", str(user, "UserKey"));
        row.addProperty("receiverKey", str(receiver, "UserKey"));
        row.addProperty("A01001", str(given, "A01001"));
        row.addProperty("A01002", str(user, "TeaName"));
        row.addProperty("A01003", Clock.now().substring(0, 16));
        row.addProperty("A01004", str(receiver, "TeaName"));
        row.addProperty("A01005", str(given, "A01005"));
        row.addProperty("A01006", "01");
        row.addProperty("A01009", str(given, "A01009"));
        row.addProperty("pushPicture", keepPicture(store, f.get("buffer"), str(row, "key") + "FH"));
        if (old == null) {
            store.insert("transfer", row);
        } else {
            store.update("transfer", Store.eq("key", goodKey), r -> row.entrySet().forEach(e -> r.add(e.getKey(), e.getValue())));
        }
        return Ashx.reply("0", "发货成功", null);
    }

    /**
     * ReviveTransfer (model, relkey, goodinfor = the shipment's key, getmemo, buffer = a picture in base64): the
     * receiver signs for a shipment awaiting receipt: "02" received, with the note (A01014) and the time (A01015).
     */
    private static JsonObject receiveTransfer(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String key = f.getOrDefault("goodinfor", "");
        JsonObject r = store.first("transfer", "key", key);
        if (r == null || !str(user, "UserKey").equals(str(r, "receiverKey"))) {
            return Ashx.reply("1", "只有收货人可以签收", null);
        }
        if (!"01".equals(str(r, "A01006"))) {
            return Ashx.reply("1", "该货物不在待签收状态", null);
        }
        String picture = keepPicture(store, f.get("buffer"), key + "SH");
        store.update("transfer", Store.eq("key", key), row -> {
            row.addProperty("A01006", "02");
            row.addProperty("A01014", f.getOrDefault("getmemo", ""));
            row.addProperty("A01015", Clock.now().substring(0, 16));
            row.addProperty("getPicture", picture);
        });
        return Ashx.reply("0", "签收成功", null);
    }

    // ------------------------------------------------------------------ materials

    /**
     * PUT Procurement 0 (relkey, useDate, memo, items = [{no,name,type,unit,color,number,price,total,memo}]; the
     * applicant's signature as a file): a purchase application of the user's in procurement, numbered CGyyyyMMddNNN,
     * waiting for the approval of the school's first admin other than the applicant; needs a date, a reason and items.
     */
    private static JsonObject applyProcurement(Actions.Call c) {
        JsonArray items;
        try {
            items = arrayParam(c, "items");
        } catch (RuntimeException e) {
            return Actions.result(2, "采购明细有误", null);
        }
        if (c.p("useDate").isEmpty() || c.p("memo").isEmpty() || items.size() == 0) {
            return Actions.result(2, "请填写需求时间、采购事由和明细", null);
        }
        List<JsonObject> admins = c.store.select("enterpriseAdmin", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && !str(c.user, "UserID").equals(str(r, "UserID")));
        JsonObject approver = admins.isEmpty() ? null : c.store.first("user", "UserID", str(admins.get(0), "UserID"));
        if (approver == null) {
            return Actions.result(2, "没有审批人", null);
        }
        String day = Clock.now().substring(0, 10).replace("-", "");
        int seq = c.store.select("procurement", r -> str(r, "no").startsWith("CG" + day)).size() + 1;
        JsonObject teacher = c.store.first("teacher", "TeaKey", str(c.user, "TeaKey"));
        JsonObject org = c.store.first("org", "OrgKey", str(teacher, "OrgKey"));
        JsonObject school = c.store.first("enterprise", "EnterpriseKey", c.enterprise());
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("no", String.format("CG%s%03d", day, seq));
        row.addProperty("applicantKey", str(c.user, "UserKey"));
        row.addProperty("name", str(c.user, "TeaName"));
        row.addProperty("org", org != null ? str(org, "OrgName") : str(school, "EnterpriseName"));
        row.addProperty("requireTime", c.p("useDate"));
        row.addProperty("memo", c.p("memo"));
        row.addProperty("state", "待审批");
        row.addProperty("time", Clock.now().substring(0, 16));
        row.addProperty("approverKey", str(approver, "UserKey"));
        row.add("items", items);
        row.add("flows", new JsonArray());
        row.addProperty("sign", c.files.isEmpty() ? "" : c.files.get(0));
        c.store.insert("procurement", row);
        return Actions.result(0, "提交成功", null);
    }

    /**
     * PUT Procurement 1 (relkey, key, state "03" agree / "01" reject, memo; the approver's signature as a file): the
     * approver decides an application waiting for them: 已通过 or 已驳回, the decision added to its flows
     * [{name,result,memo,sign}].
     */
    private static JsonObject approveProcurement(Actions.Call c) {
        String me = str(c.user, "UserKey");
        boolean agree = "03".equals(c.p("state"));
        if (!agree && !"01".equals(c.p("state")) || c.p("memo").isEmpty()) {
            return Actions.result(2, "请选择审批结果并填写意见", null);
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("name", str(c.user, "TeaName"));
        flow.addProperty("result", agree ? "同意" : "驳回");
        flow.addProperty("memo", c.p("memo"));
        flow.addProperty("sign", c.files.isEmpty() ? "" : c.files.get(0));
        int n = c.store.update("procurement", r -> c.p("key").equals(str(r, "key")) && me.equals(str(r, "approverKey"))
                && "待审批".equals(str(r, "state")), r -> {
            r.addProperty("state", agree ? "已通过" : "已驳回");
            r.getAsJsonArray("flows").add(flow);
        });
        return n == 0 ? Actions.result(2, "该申请不在您的待审批中", null) : Actions.result(0, "提交成功", null);
    }

    // ------------------------------------------------------------------ buildings & classrooms

    /** A building of the user's school (table schoolhouse), or null. */
    private static JsonObject building(Actions.Call c, String key) {
        JsonObject b = c.store.first("schoolhouse", "BuildKey", key);
        return b != null && c.enterprise().equals(str(b, "EnterpriseKey")) ? b : null;
    }

    /**
     * SchedulingClasses 26 (RelKey, BuildKey, PageIndex, PageSize): the building's classrooms (table classRoom) by name
     * as ClassRoom {RoomKey, RoomName, BuildKey, BuildName, ClassId, ClassName, Capacity, Alias, Address, Attribute,
     * Status 1 used / 0 free, StatusName}, data {list, PageIndex, PageSize, RecordCount}; code 1 once a page is empty.
     */
    private static JsonObject classRooms(Actions.Call c) {
        JsonObject b = building(c, c.p("BuildKey"));
        if (b == null) {
            return Actions.result(2, "教学楼不存在", null);
        }
        List<JsonObject> rooms = c.store.select("classRoom", Store.eq("BuildKey", c.p("BuildKey")));
        rooms.sort((x, y) -> str(x, "roomName").compareTo(str(y, "roomName")));
        List<JsonObject> page = Store.page(rooms, c.i("PageIndex"), c.i("PageSize"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : page) {
            boolean used = !str(r, "classId").isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("RoomKey", str(r, "roomKey"));
            o.addProperty("RoomName", str(r, "roomName"));
            o.addProperty("BuildKey", str(b, "BuildKey"));
            o.addProperty("BuildName", str(b, "BuildName"));
            o.addProperty("ClassId", str(r, "classId"));
            o.addProperty("ClassName", str(r, "className"));
            o.addProperty("Capacity", Ashx.parseInt(str(r, "capacity")));
            o.addProperty("Alias", str(r, "alias"));
            o.addProperty("Address", str(r, "address"));
            o.addProperty("Attribute", str(r, "attribute"));
            o.addProperty("Status", used ? 1 : 0);
            o.addProperty("StatusName", used ? "已占用" : "空闲");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("PageIndex", c.i("PageIndex"));
        data.addProperty("PageSize", c.i("PageSize"));
        data.addProperty("RecordCount", rooms.size());
        return Actions.ok(data);
    }

    /**
     * SchedulingClasses 18 (RelKey, RoomName, Capacity, Alias, Address, Attribute, BuildKey, RoomKey "" new, ClassId):
     * adds a classroom to the building or changes one (the class it is bound to by ClassId); a name the building
     * already has is refused.
     */
    private static JsonObject setClassRoom(Actions.Call c) {
        if (building(c, c.p("BuildKey")) == null) {
            return Actions.result(2, "教学楼不存在", null);
        }
        String name = c.p("RoomName").trim();
        if (name.isEmpty()) {
            return Actions.result(2, "教室名称不能为空", null);
        }
        String key = c.p("RoomKey");
        if (!c.store.select("classRoom", r -> c.p("BuildKey").equals(str(r, "BuildKey")) && name.equals(str(r, "roomName"))
                && !key.equals(str(r, "roomKey"))).isEmpty()) {
            return Actions.result(2, "该教学楼已有同名教室", null);
        }
        JsonObject cls = c.p("ClassId").isEmpty() ? null : c.store.first("org", "OrgKey", c.p("ClassId"));
        java.util.function.Consumer<JsonObject> fill = r -> {
            r.addProperty("BuildKey", c.p("BuildKey"));
            r.addProperty("roomName", name);
            r.addProperty("classId", cls == null ? "" : str(cls, "OrgKey"));
            r.addProperty("className", cls == null ? "" : str(cls, "OrgName"));
            r.addProperty("capacity", c.p("Capacity"));
            r.addProperty("alias", c.p("Alias"));
            r.addProperty("address", c.p("Address"));
            r.addProperty("attribute", c.p("Attribute"));
        };
        if (key.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("roomKey", Store.newKey());
            fill.accept(row);
            row.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("classRoom", row);
            return Actions.result(0, "添加成功", null);
        }
        int n = c.store.update("classRoom", r -> key.equals(str(r, "roomKey")) && c.enterprise().equals(str(r, "EnterpriseKey")), fill);
        return n == 0 ? Actions.result(2, "教室不存在", null) : Actions.result(0, "修改成功", null);
    }

    /** SchedulingClasses 17 (RelKey, RoomKey): removes a classroom of the school. */
    private static JsonObject deleteClassRoom(Actions.Call c) {
        int n = c.store.delete("classRoom", r -> c.p("RoomKey").equals(str(r, "roomKey")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        return n == 0 ? Actions.result(2, "教室不存在", null) : Actions.result(0, "删除成功", null);
    }

    /** SchedulingClasses 13 (RelKey, BuildKey): removes a building of the school that holds no classrooms. */
    private static JsonObject deleteSchoolhouse(Actions.Call c) {
        if (building(c, c.p("BuildKey")) == null) {
            return Actions.result(2, "教学楼不存在", null);
        }
        if (!c.store.select("classRoom", Store.eq("BuildKey", c.p("BuildKey"))).isEmpty()) {
            return Actions.result(2, "请先删除该楼的教室", null);
        }
        c.store.delete("schoolhouse", Store.eq("BuildKey", c.p("BuildKey")));
        return Actions.result(0, "删除成功", null);
    }

    // ------------------------------------------------------------------ assets

    /** The name of a code of the school's code list bs (table code), or "". */
    private static String schoolCode(Actions.Call c, String bs, String id) {
        for (JsonObject r : c.store.select("code", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && bs.equals(str(r, "CodeBS")))) {
            if (id.equals(str(r, "CodeALLID"))) {
                return str(r, "CodeAllName");
            }
        }
        return "";
    }

    private static final Map<String, String> CODE_STATES = Map.of("01", "可用", "02", "使用中", "03", "维修", "04", "报废");

    /** A page of rows as DataListPage {list, PageIndex, PageSize, RecordCount}, each numbered (row_number); code 1 once a page is empty. */
    static JsonObject dataPage(Actions.Call c, List<JsonObject> rows) {
        List<JsonObject> page = Store.page(rows, c.i("PageIndex"), c.i("PageSize"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有更多数据了", null);
        }
        int n = Math.max(0, c.i("PageIndex")) * Math.max(0, c.i("PageSize"));
        for (JsonObject r : page) {
            r.addProperty("row_number", ++n);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        data.addProperty("PageIndex", c.i("PageIndex"));
        data.addProperty("PageSize", c.i("PageSize"));
        data.addProperty("RecordCount", rows.size());
        return Actions.ok(data);
    }

    /** An asset (table asset) as AssetData: its code names and its counts by the state of its codes (table assetCode). */
    static JsonObject assetData(Actions.Call c, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("EnterpriseKey");
        o.addProperty("AssetClassName", schoolCode(c, "ZCFL", str(a, "AssetClass")));
        o.addProperty("AssetTypeName", schoolCode(c, "ZCLX", str(a, "AssetType")));
        o.addProperty("AssetUnitName", schoolCode(c, "JLDW", str(a, "AssetUnit")));
        List<JsonObject> codes = c.store.select("assetCode", Store.eq("AssetKey", str(a, "AssetKey")));
        o.addProperty("AssetNum", codes.size());
        o.addProperty("AssetClaim", codes.stream().filter(r -> "02".equals(str(r, "AssetStatus"))).count());
        o.addProperty("AssetUpdateNum", codes.stream().filter(r -> "03".equals(str(r, "AssetStatus"))).count());
        o.addProperty("AssetScrapNum", codes.stream().filter(r -> "04".equals(str(r, "AssetStatus"))).count());
        o.addProperty("IsDel", false);
        return o;
    }

    /**
     * Asset 4 (RelKey, AssetType, AssetName, AssetClass, LastUser, PageIndex, PageSize): the school's assets of that
     * type and class whose name holds AssetName, newest first, as AssetData pages.
     */
    private static JsonObject assets(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("asset", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("AssetType").isEmpty() || c.p("AssetType").equals(str(r, "AssetType")))
                && (c.p("AssetClass").isEmpty() || c.p("AssetClass").equals(str(r, "AssetClass")))
                && (c.p("LastUser").isEmpty() || c.p("LastUser").equals(str(r, "LastUser")))
                && str(r, "AssetName").contains(c.p("AssetName"))), "InsertDate");
        rows.replaceAll(r -> assetData(c, r));
        return dataPage(c, rows);
    }

    /**
     * Asset 1 (RelKey, AssetName, AssetClass, AssetUnit, AssetType): a new asset of the school, numbered ZCyyyyMMddNNN;
     * Asset 2 (the same with AssetKey): changes one. All four are required; a name the school has is refused.
     */
    private static JsonObject setAsset(Actions.Call c) {
        String name = c.p("AssetName").trim();
        String key = c.p("AssetKey");
        if (name.isEmpty() || c.p("AssetClass").isEmpty() || c.p("AssetUnit").isEmpty() || c.p("AssetType").isEmpty()) {
            return Actions.result(2, "请填写资产名称、分类、单位和类型", null);
        }
        if (!c.store.select("asset", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && name.equals(str(r, "AssetName"))
                && !key.equals(str(r, "AssetKey"))).isEmpty()) {
            return Actions.result(2, "资产名称已存在", null);
        }
        String now = Clock.now();
        java.util.function.Consumer<JsonObject> fill = r -> {
            r.addProperty("AssetName", name);
            r.addProperty("AssetClass", c.p("AssetClass"));
            r.addProperty("AssetUnit", c.p("AssetUnit"));
            r.addProperty("AssetType", c.p("AssetType"));
            r.addProperty("LastDate", now);
            r.addProperty("LastUser", str(c.user, "TeaName"));
        };
        if (key.isEmpty()) {
            String day = now.substring(0, 10).replace("-", "");
            JsonObject row = new JsonObject();
            row.addProperty("AssetKey", Store.newKey());
            row.addProperty("EnterpriseKey", c.enterprise());
            row.addProperty("AssetNo", String.format("ZC%s%03d", day,
                    c.store.select("asset", r -> str(r, "AssetNo").startsWith("ZC" + day)).size() + 1));
            row.addProperty("InsertDate", now);
            fill.accept(row);
            c.store.insert("asset", row);
            return Actions.result(0, "添加成功", null);
        }
        int n = c.store.update("asset", r -> key.equals(str(r, "AssetKey")) && c.enterprise().equals(str(r, "EnterpriseKey")), fill);
        return n == 0 ? Actions.result(2, "资产不存在", null) : Actions.result(0, "修改成功", null);
    }

    /** Asset 3 (RelKey, AssetKey): removes an asset of the school that has no codes (nothing warehoused). */
    private static JsonObject deleteAsset(Actions.Call c) {
        if (!c.store.select("assetCode", Store.eq("AssetKey", c.p("AssetKey"))).isEmpty()) {
            return Actions.result(2, "该资产已入库，不能删除", null);
        }
        int n = c.store.delete("asset", r -> c.p("AssetKey").equals(str(r, "AssetKey")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        return n == 0 ? Actions.result(2, "资产不存在", null) : Actions.result(0, "删除成功", null);
    }

    /** Asset 6 (RelKey, AssetKey, AssetStatus, Code, PageIndex, PageSize): an asset's codes of that state holding Code, as AssetBarcode pages. */
    private static JsonObject assetCodes(Actions.Call c) {
        List<JsonObject> rows = c.store.select("assetCode", r -> c.p("AssetKey").equals(str(r, "AssetKey"))
                && (c.p("AssetStatus").isEmpty() || c.p("AssetStatus").equals(str(r, "AssetStatus")))
                && str(r, "Code").contains(c.p("Code")));
        rows.forEach(r -> r.addProperty("AssetStatusName", CODE_STATES.getOrDefault(str(r, "AssetStatus"), "")));
        return dataPage(c, rows);
    }

    /**
     * Warehou 1 (RelKey, AssetKey, WarehouUser, BeginWarehouDate, EndWarehouDate, PageIndex, PageSize): the school's
     * warehouse receipts (table assetWarehou), newest first, those holding AssetKey and within the dates, as AssetEnter.
     */
    private static JsonObject warehouses(Actions.Call c) {
        String begin = c.p("BeginWarehouDate");
        String end = c.p("EndWarehouDate");
        List<JsonObject> rows = Store.newestFirst(c.store.select("assetWarehou", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("WarehouUser").isEmpty() || c.p("WarehouUser").equals(str(r, "WarehouUser")))
                && (begin.isEmpty() || str(r, "WarehouDate").compareTo(begin) >= 0)
                && (end.isEmpty() || str(r, "WarehouDate").substring(0, Math.min(10, str(r, "WarehouDate").length())).compareTo(end) <= 0)
                && (c.p("AssetKey").isEmpty() || !c.store.select("assetWarehouDetail", d -> str(r, "AssetWarehouKey").equals(str(d, "AssetWarehouKey"))
                && c.p("AssetKey").equals(str(d, "AssetKey"))).isEmpty())), "WarehouDate");
        rows.forEach(r -> {
            r.remove("EnterpriseKey");
            r.addProperty("IsDel", false);
        });
        return dataPage(c, c.store.withUrls(rows, "WarehouSin", "ImgUrl"));
    }

    /** Warehou 2 (RelKey, AssetKey = the receipt's key): the receipt with its lines (AssetEnterDetails, list of Asset). */
    private static JsonObject warehouse(Actions.Call c) {
        JsonObject w = c.store.first("assetWarehou", "AssetWarehouKey", c.p("AssetKey"));
        if (w == null || !c.enterprise().equals(str(w, "EnterpriseKey"))) {
            return Actions.result(1, "入库单不存在", null);
        }
        JsonObject out = w.deepCopy();
        out.remove("EnterpriseKey");
        out.addProperty("IsDel", false);
        out.addProperty("Total", Double.parseDouble(str(w, "Total").isEmpty() ? "0" : str(w, "Total")));
        JsonArray lines = new JsonArray();
        for (JsonObject d : c.store.select("assetWarehouDetail", Store.eq("AssetWarehouKey", str(w, "AssetWarehouKey")))) {
            JsonObject a = c.store.first("asset", "AssetKey", str(d, "AssetKey"));
            JsonObject o = d.deepCopy();
            o.addProperty("AssetName", str(a, "AssetName"));
            o.addProperty("UnitName", schoolCode(c, "JLDW", str(d, "Unit")));
            o.addProperty("Price", Double.parseDouble(str(d, "Price").isEmpty() ? "0" : str(d, "Price")));
            o.addProperty("IsDel", false);
            lines.add(o);
        }
        out.add("list", lines);
        return Actions.ok(c.store.withUrls(List.of(out), "WarehouSin", "ImgUrl").get(0));
    }

    /** Warehou 3 (RelKey, WarehouKey, PageIndex, PageSize): the codes a receipt brought in (AssetEnterBarcode pages). */
    private static JsonObject warehouseCodes(Actions.Call c) {
        List<JsonObject> rows = c.store.select("assetCode", Store.eq("WarehouKey", c.p("WarehouKey")));
        rows.replaceAll(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("AssetCode", str(r, "Code"));
            o.addProperty("AssetKey", str(r, "AssetKey"));
            o.addProperty("CodeKey", str(r, "CodeKey"));
            o.addProperty("CodeRemark", str(r, "Remark"));
            o.addProperty("DeatailKey", str(r, "DeatailKey"));
            o.addProperty("InsertDate", str(r, "InsertDate"));
            o.addProperty("IsDel", false);
            o.addProperty("LastDate", str(r, "InsertDate"));
            o.addProperty("LastUser", str(r, "LastUser"));
            return o;
        });
        return dataPage(c, rows);
    }

    /**
     * PUT Warehou 0 (RelKey, Remark, detail [{AssetKey, Commpany, Price, Quantity, Unit, WarehouCodeListStr
     * [{AssetCode, CodeRemark}]}]; the signature and pictures as files): a warehouse receipt (assetWarehou, numbered
     * RKyyyyMMddNNN) with its lines (assetWarehouDetail) and a usable code per item (assetCode: the given codes, else
     * numbered from the asset's number).
     */
    private static JsonObject addWarehouse(Actions.Call c) {
        JsonArray detail = arrayParam(c, "detail");
        if (detail.size() == 0 || c.p("Remark").trim().isEmpty()) {
            return Actions.result(2, "请填写备注并选择资产", null);
        }
        String now = Clock.now();
        String day = now.substring(0, 10).replace("-", "");
        String key = Store.newKey();
        double total = 0;
        for (com.google.gson.JsonElement e : detail) {
            JsonObject d = e.getAsJsonObject();
            JsonObject a = c.store.first("asset", "AssetKey", str(d, "AssetKey"));
            if (a == null || !c.enterprise().equals(str(a, "EnterpriseKey"))) {
                return Actions.result(2, "资产不存在", null);
            }
            String detailKey = Store.newKey();
            JsonObject line = new JsonObject();
            line.addProperty("DeatailKey", detailKey);
            line.addProperty("AssetWarehouKey", key);
            for (String f : new String[]{"AssetKey", "Commpany", "Price", "Quantity", "Unit"}) {
                line.addProperty(f, str(d, f));
            }
            line.addProperty("InsertDate", now);
            line.addProperty("LastDate", now);
            line.addProperty("LastUser", str(c.user, "TeaName"));
            c.store.insert("assetWarehouDetail", line);
            int quantity = Ashx.parseInt(str(d, "Quantity"));
            total += quantity * Double.parseDouble(str(d, "Price").isEmpty() ? "0" : str(d, "Price"));
            JsonArray given = d.has("WarehouCodeListStr") && d.get("WarehouCodeListStr").isJsonArray()
                    ? d.getAsJsonArray("WarehouCodeListStr") : new JsonArray();
            int had = c.store.select("assetCode", Store.eq("AssetKey", str(a, "AssetKey"))).size();
            for (int i = 0; i < quantity; i++) {
                JsonObject g = i < given.size() ? given.get(i).getAsJsonObject() : new JsonObject();
                JsonObject code = new JsonObject();
                code.addProperty("CodeKey", Store.newKey());
                code.addProperty("AssetKey", str(a, "AssetKey"));
                code.addProperty("Code", str(g, "AssetCode").isEmpty() ? String.format("%s-%03d", str(a, "AssetNo"), had + i + 1) : str(g, "AssetCode"));
                code.addProperty("AssetStatus", "01");
                code.addProperty("Remark", str(g, "CodeRemark"));
                code.addProperty("DeatailKey", detailKey);
                code.addProperty("WarehouKey", key);
                code.addProperty("InsertDate", now);
                code.addProperty("LastUser", str(c.user, "TeaName"));
                c.store.insert("assetCode", code);
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("AssetWarehouKey", key);
        w.addProperty("EnterpriseKey", c.enterprise());
        w.addProperty("AssetWarehouNO", String.format("RK%s%03d", day,
                c.store.select("assetWarehou", r -> str(r, "AssetWarehouNO").startsWith("RK" + day)).size() + 1));
        w.addProperty("WarehouDate", now);
        w.addProperty("WarehouUser", str(c.user, "UserKey"));
        w.addProperty("LastUser", str(c.user, "TeaName"));
        w.addProperty("LastDate", now);
        w.addProperty("InsertDate", now);
        w.addProperty("Remark", c.p("Remark"));
        w.addProperty("Total", String.valueOf(total));
        w.addProperty("WarehouSin", c.files.isEmpty() ? "" : c.files.get(0));
        w.addProperty("ImgUrl", c.files.size() > 1 ? String.join(",", c.files.subList(1, c.files.size())) : "");
        c.store.insert("assetWarehou", w);
        return Actions.result(0, "入库成功", null);
    }

    // ------------------------------------------------------------------ family phone numbers

    /** GetTelephoneToTeacher (relkey, student): a student's family numbers (table familyPhone, QinQingInfor: A98001 name, A98002 relation, A98003 number). */
    private static JsonObject familyPhones(Store store, Map<String, String> f) {
        if (Ashx.userByRelKey(store, f.getOrDefault("relkey", "")) == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        return Ashx.reply("0", "", Store.array(store.select("familyPhone", Store.eq("JHXKEYB", f.getOrDefault("student", "")))));
    }

    /**
     * AddTelephoneFromTeacher (relkey, stukey, qinqineditname, qinqinedittelguanli = relation, qinqinedittel) adds a
     * student's family number; EditTelephone (relkey, jhxkeya, the same three) changes one. Name and number are required.
     */
    private static JsonObject setFamilyPhone(Store store, Map<String, String> f, String key) {
        if (Ashx.userByRelKey(store, f.getOrDefault("relkey", "")) == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String name = f.getOrDefault("qinqineditname", "").trim();
        String phone = f.getOrDefault("qinqinedittel", "").trim();
        if (name.isEmpty() || phone.isEmpty()) {
            return Ashx.reply("1", "请填写姓名和电话", null);
        }
        java.util.function.Consumer<JsonObject> fill = r -> {
            r.addProperty("A98001", name);
            r.addProperty("A98002", f.getOrDefault("qinqinedittelguanli", ""));
            r.addProperty("A98003", phone);
        };
        if (key.isEmpty()) {
            if (store.first("student", "StuKey", f.getOrDefault("stukey", "")) == null) {
                return Ashx.reply("1", "学生不存在", null);
            }
            JsonObject row = new JsonObject();
            row.addProperty("JHXKEYA", Store.newKey());
            row.addProperty("JHXKEYB", f.get("stukey"));
            fill.accept(row);
            store.insert("familyPhone", row);
            return Ashx.reply("0", "添加成功", null);
        }
        return store.update("familyPhone", Store.eq("JHXKEYA", key), fill) == 0 ? Ashx.reply("1", "号码不存在", null) : Ashx.reply("0", "修改成功", null);
    }

    /** RemoveTelephone (relkey, jhxkeya): removes a family number. */
    private static JsonObject removeFamilyPhone(Store store, Map<String, String> f) {
        if (Ashx.userByRelKey(store, f.getOrDefault("relkey", "")) == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        return store.delete("familyPhone", Store.eq("JHXKEYA", f.getOrDefault("jhxkeya", ""))) == 0
                ? Ashx.reply("1", "号码不存在", null) : Ashx.reply("0", "删除成功", null);
    }

    // ------------------------------------------------------------------ assets: claims, returns, damage, repairs

    /** A number for a new record: prefix, today, and the count of today's numbers so far (table, field). */
    private static String dayNumber(Actions.Call c, String table, String field, String prefix) {
        String day = Clock.now().substring(0, 10).replace("-", "");
        return String.format("%s%s%03d", prefix, day, c.store.select(table, r -> str(r, field).startsWith(prefix + day)).size() + 1);
    }

    /** The usual bookkeeping fields of a new record by the user. */
    private static void stamp(Actions.Call c, JsonObject row) {
        String now = Clock.now();
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("UserKey", str(c.user, "UserKey"));
        row.addProperty("UserName", str(c.user, "TeaName"));
        row.addProperty("InsertDate", now);
        row.addProperty("LastDate", now);
        row.addProperty("LastUser", str(c.user, "TeaName"));
        row.addProperty("IsDel", false);
    }

    /** Whether a record's date field lies within BeginDate/EndDate (or the given names) of the call. */
    private static boolean within(Actions.Call c, JsonObject r, String field, String begin, String end) {
        String d = str(r, field);
        return (c.p(begin).isEmpty() || d.compareTo(c.p(begin)) >= 0) && (c.p(end).isEmpty() || d.substring(0, Math.min(10, d.length())).compareTo(c.p(end)) <= 0);
    }

    /** Sets the state of an asset's code (table assetCode) and returns how many changed. */
    private static int setCodeState(Actions.Call c, String asset, String code, String state) {
        return c.store.update("assetCode", r -> asset.equals(str(r, "AssetKey")) && code.equals(str(r, "Code")), r -> r.addProperty("AssetStatus", state));
    }

    /** User 19 (relkey, flag = a code list, id = a code, name): renames a code of the school's list (table code), e.g. an asset class. */
    private static JsonObject renameCode(Actions.Call c) {
        String name = c.p("name").trim();
        if (name.isEmpty()) {
            return Actions.result(2, "名称不能为空", null);
        }
        int n = c.store.update("code", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && c.p("flag").equals(str(r, "CodeBS"))
                && c.p("id").equals(str(r, "CodeALLID")), r -> {
            r.addProperty("CodeName", name);
            r.addProperty("CodeAllName", name);
        });
        return n == 0 ? Actions.result(2, "分类不存在", null) : Actions.result(0, "修改成功", null);
    }

    /**
     * The codes that claim lines (assetClaimDetail) to be returned (SFReturn "1") took: {returned (in the claim's returns,
     * assetStill), not yet returned (still in use "02")}.
     */
    static long[] returnCounts(Actions.Call c, List<JsonObject> lines) {
        long[] n = new long[2];
        for (JsonObject d : lines) {
            if ("1".equals(str(d, "SFReturn"))) {
                for (JsonObject still : c.store.select("assetStill", Store.eq("ClaimKey", str(d, "ClaimKey")))) {
                    for (com.google.gson.JsonElement line : still.getAsJsonArray("list")) {
                        if (str(d, "AssetKey").equals(str(line.getAsJsonObject(), "AssetKey"))) {
                            n[0] += line.getAsJsonObject().getAsJsonArray("Detaillist").size();
                        }
                    }
                }
                n[1] += c.store.select("assetCode", r -> str(d, "DetailKey").equals(str(r, "ClaimDetailKey")) && "02".equals(str(r, "AssetStatus"))).size();
            }
        }
        return n;
    }

    /**
     * A claim (table assetClaim) as AssetUse, with its quantities (ClaimQuantity the codes taken, YReturnQuantity those
     * returned, ReturnQuantity those still to return) and its return state.
     */
    private static JsonObject claimOf(Actions.Call c, JsonObject claim) {
        JsonObject o = claim.deepCopy();
        o.remove("EnterpriseKey");
        List<JsonObject> lines = c.store.select("assetClaimDetail", Store.eq("ClaimKey", str(claim, "ClaimKey")));
        long[] n = returnCounts(c, lines);
        o.addProperty("ClaimQuantity", lines.stream().mapToLong(r -> Ashx.parseInt(str(r, "Quantity"))).sum());
        o.addProperty("ReturnQuantity", n[1]);
        o.addProperty("YReturnQuantity", n[0]);
        // 01 nothing to return, 02 not yet returned, 03 returned
        String state = n[0] + n[1] == 0 ? "01" : n[1] == 0 ? "03" : "02";
        o.addProperty("StillStatus", state);
        o.addProperty("StillStatusName", Map.of("01", "无需归还", "02", "未归还", "03", "已归还").get(state));
        return o;
    }

    /**
     * Claim 1 (RelKey, UserKey = a teacher key, StillStatus, ClaimNo, AssetKey, BeginTime, EndTime, PageIndex, PageSize): the
     * school's asset claims (table assetClaim) newest first: the claimant's, in that return state, of that number and asset.
     */
    private static JsonObject claims(Actions.Call c) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject r : Store.newestFirst(c.store.select("assetClaim", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("UserKey").isEmpty() || c.p("UserKey").equals(str(r, "UserClaimKey")))
                && str(r, "ClaimNo").contains(c.p("ClaimNo")) && within(c, r, "ClaimDate", "BeginTime", "EndTime")
                && (c.p("AssetKey").isEmpty() || !c.store.select("assetClaimDetail", d -> str(r, "ClaimKey").equals(str(d, "ClaimKey"))
                && c.p("AssetKey").equals(str(d, "AssetKey"))).isEmpty())), "ClaimDate")) {
            JsonObject o = claimOf(c, r);
            if (c.p("StillStatus").isEmpty() || c.p("StillStatus").equals(str(o, "StillStatus"))) {
                rows.add(o);
            }
        }
        return dataPage(c, c.store.withUrls(rows, "ClaimSin"));
    }

    /**
     * PUT Claim 1 (RelKey, UserClaimKey = the claimant (a teacher key), ClaimUserType, DetailStr [{AssetKey, CodeStr
     * [{AssetKey, DetailCode}], IsDistr, Quantity, SFReturn "1" to return}], Explain, ReturnDate, Remark; the signature
     * and pictures as files): a claim (LYyyyyMMddNNN) whose codes, given or the asset's first usable ones, go into use
     * ("02"); an asset without enough usable codes is refused.
     */
    private static JsonObject addClaim(Actions.Call c) {
        JsonArray details = arrayParam(c, "DetailStr");
        JsonObject claimant = c.store.first("teacher", "TeaKey", c.p("UserClaimKey"));
        if (details.size() == 0 || c.p("Explain").trim().isEmpty()) {
            return Actions.result(2, "请填写领用说明并选择资产", null);
        }
        String key = Store.newKey();
        List<String[]> taken = new java.util.ArrayList<>();
        List<JsonObject> lines = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            String asset = str(d, "AssetKey");
            List<String> wanted = new java.util.ArrayList<>();
            if (d.has("CodeStr") && d.get("CodeStr").isJsonArray()) {
                d.getAsJsonArray("CodeStr").forEach(x -> wanted.add(str(x.getAsJsonObject(), "DetailCode")));
            }
            List<JsonObject> free = c.store.select("assetCode", r -> asset.equals(str(r, "AssetKey")) && "01".equals(str(r, "AssetStatus"))
                    && (wanted.isEmpty() || wanted.contains(str(r, "Code"))));
            int quantity = wanted.isEmpty() ? Ashx.parseInt(str(d, "Quantity")) : wanted.size();
            if (quantity <= 0 || free.size() < quantity) {
                JsonObject a = c.store.first("asset", "AssetKey", asset);
                return Actions.result(2, (a == null ? "资产" : str(a, "AssetName")) + "可用数量不足", null);
            }
            JsonObject line = new JsonObject();
            line.addProperty("DetailKey", Store.newKey());
            line.addProperty("ClaimKey", key);
            line.addProperty("AssetKey", asset);
            line.addProperty("Quantity", quantity);
            line.addProperty("IsDistr", "true".equals(str(d, "IsDistr")));
            line.addProperty("SFReturn", str(d, "SFReturn"));
            lines.add(line);
            free.subList(0, quantity).forEach(r -> taken.add(new String[]{str(r, "CodeKey"), str(line, "DetailKey")}));
        }
        lines.forEach(l -> c.store.insert("assetClaimDetail", l));
        for (String[] t : taken) {
            c.store.update("assetCode", Store.eq("CodeKey", t[0]), r -> {
                r.addProperty("AssetStatus", "02");
                r.addProperty("ClaimKey", key);
                r.addProperty("ClaimDetailKey", t[1]);
            });
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("ClaimKey", key);
        claim.addProperty("ClaimNo", dayNumber(c, "assetClaim", "ClaimNo", "LY"));
        claim.addProperty("ClaimDate", Clock.now());
        claim.addProperty("UserClaimKey", claimant != null ? str(claimant, "TeaKey") : str(c.user, "TeaKey"));
        claim.addProperty("UserClaimName", claimant != null ? str(claimant, "TeaName") : str(c.user, "TeaName"));
        claim.addProperty("ClaimUserType", c.p("ClaimUserType"));
        claim.addProperty("Explain", c.p("Explain"));
        claim.addProperty("ReturnDate", c.p("ReturnDate"));
        claim.addProperty("Remark", c.p("Remark"));
        claim.addProperty("ClaimSin", c.files.isEmpty() ? "" : c.files.get(0));
        claim.addProperty("ImgUrl", c.files.size() > 1 ? String.join(",", c.files.subList(1, c.files.size())) : "");
        stamp(c, claim);
        c.store.insert("assetClaim", claim);
        return Actions.result(0, "领用成功", null);
    }

    /** The codes a claim line took (assetCode by ClaimDetailKey) as CodeStr / AssetUseReturnBarCode rows. */
    private static List<JsonObject> claimedCodes(Actions.Call c, String detailKey) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject r : c.store.select("assetCode", Store.eq("ClaimDetailKey", detailKey))) {
            JsonObject o = new JsonObject();
            o.addProperty("AssetKey", str(r, "AssetKey"));
            o.addProperty("ClaimKey", str(r, "ClaimKey"));
            o.addProperty("DetailCode", str(r, "Code"));
            o.addProperty("DetailCodeKey", str(r, "CodeKey"));
            o.addProperty("InsertDate", str(r, "InsertDate"));
            o.addProperty("IsDel", false);
            o.addProperty("LastDate", str(r, "InsertDate"));
            o.addProperty("LastUser", str(r, "LastUser"));
            o.addProperty("Price", 0);
            o.addProperty("Status", str(r, "AssetStatus"));
            o.addProperty("StatusName", CODE_STATES.getOrDefault(str(r, "AssetStatus"), ""));
            out.add(o);
        }
        return out;
    }

    /** Claim 2 (RelKey, ClaimKey): a claim's lines (AssetUseDetails) with their codes (CodeStr), as data.list. */
    private static JsonObject claimDetails(Actions.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject d : c.store.select("assetClaimDetail", Store.eq("ClaimKey", c.p("ClaimKey")))) {
            JsonObject o = d.deepCopy();
            long[] n = returnCounts(c, List.of(d));
            o.addProperty("AssetName", str(c.store.first("asset", "AssetKey", str(d, "AssetKey")), "AssetName"));
            o.addProperty("SFName", "1".equals(str(d, "SFReturn")) ? "是" : "否");
            // still to return, and returned
            o.addProperty("ReturnQuantity", n[1]);
            o.addProperty("YReturnQuantity", n[0]);
            o.addProperty("Total", 0);
            o.addProperty("InsetDate", Clock.now());
            o.addProperty("IsDel", false);
            o.addProperty("LastDate", "");
            o.addProperty("LastUser", "");
            o.add("CodeStr", Store.array(claimedCodes(c, str(d, "DetailKey"))));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /** Claim 3 (RelKey, DetailKey, PageIndex, PageSize): the codes a claim line took. */
    private static JsonObject claimCodes(Actions.Call c) {
        return dataPage(c, claimedCodes(c, c.p("DetailKey")));
    }

    /**
     * PUT Still 3 (RelKey, ClaimKey, DetailStr [{AssetKey, Detaillist [{AssetKey, StillCode}], Quantity}], Remark; the
     * signature as a file): returns codes of a claim (back to usable "01"), kept as a return (assetStill, GHyyyyMMddNNN)
     * with its lines; a code the claim does not hold in use is refused.
     */
    private static JsonObject addReturn(Actions.Call c) {
        JsonObject claim = c.store.first("assetClaim", "ClaimKey", c.p("ClaimKey"));
        JsonArray details = arrayParam(c, "DetailStr");
        if (claim == null || details.size() == 0) {
            return Actions.result(2, "请选择归还的资产", null);
        }
        String key = Store.newKey();
        JsonArray lines = new JsonArray();
        List<String> codes = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            JsonArray back = new JsonArray();
            for (com.google.gson.JsonElement x : d.has("Detaillist") && d.get("Detaillist").isJsonArray() ? d.getAsJsonArray("Detaillist") : new JsonArray()) {
                String code = str(x.getAsJsonObject(), "StillCode");
                if (c.store.select("assetCode", r -> c.p("ClaimKey").equals(str(r, "ClaimKey")) && code.equals(str(r, "Code"))
                        && "02".equals(str(r, "AssetStatus"))).isEmpty()) {
                    return Actions.result(2, "资产编码" + code + "不在该领用单中", null);
                }
                codes.add(code);
                JsonObject o = new JsonObject();
                o.addProperty("AssetKey", str(d, "AssetKey"));
                o.addProperty("StillCode", code);
                o.addProperty("StillDetailCodeKey", Store.newKey());
                o.addProperty("StillKey", key);
                back.add(o);
            }
            JsonObject line = new JsonObject();
            line.addProperty("StillDetailKey", Store.newKey());
            line.addProperty("StillKey", key);
            line.addProperty("AssetKey", str(d, "AssetKey"));
            line.addProperty("AssetName", str(c.store.first("asset", "AssetKey", str(d, "AssetKey")), "AssetName"));
            line.addProperty("Quantity", back.size());
            line.add("Detaillist", back);
            lines.add(line);
        }
        if (codes.isEmpty()) {
            return Actions.result(2, "请选择归还的资产", null);
        }
        c.store.update("assetCode", r -> c.p("ClaimKey").equals(str(r, "ClaimKey")) && codes.contains(str(r, "Code")), r -> r.addProperty("AssetStatus", "01"));
        JsonObject still = new JsonObject();
        still.addProperty("StillKey", key);
        still.addProperty("StillNo", dayNumber(c, "assetStill", "StillNo", "GH"));
        still.addProperty("StillDate", Clock.now());
        still.addProperty("ClaimKey", c.p("ClaimKey"));
        still.addProperty("ClaimUserKey", str(claim, "UserClaimKey"));
        still.addProperty("ClaimUserName", str(claim, "UserClaimName"));
        still.addProperty("Remark", c.p("Remark"));
        still.addProperty("StillSin", c.files.isEmpty() ? "" : c.files.get(0));
        still.addProperty("ImgUrl", "");
        still.add("list", lines);
        stamp(c, still);
        c.store.insert("assetStill", still);
        return Actions.result(0, "归还成功", null);
    }

    /** Still 4 (RelKey, AssetKey, ClaimKey, BeginDate, EndDate, PageIndex, PageSize): the returns of a claim or an asset, newest first, as data.list. */
    private static JsonObject returns(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("assetStill", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("ClaimKey").isEmpty() || c.p("ClaimKey").equals(str(r, "ClaimKey")))
                && (c.p("AssetKey").isEmpty() || str(r, "list").contains(c.p("AssetKey")))
                && within(c, r, "StillDate", "BeginDate", "EndDate")), "StillDate");
        List<JsonObject> page = Store.page(rows, c.i("PageIndex"), c.i("PageSize"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有更多数据了", null);
        }
        page.forEach(r -> r.remove("EnterpriseKey"));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(c.store.withUrls(page, "StillSin")));
        return Actions.ok(data);
    }

    /** An asset record (damage or repair) with its asset's name and its state names. */
    private static JsonObject assetRecord(Actions.Call c, JsonObject r) {
        r.remove("EnterpriseKey");
        r.addProperty("AssetName", str(c.store.first("asset", "AssetKey", str(r, "AssetKey")), "AssetName"));
        r.addProperty("AssetStatusName", CODE_STATES.getOrDefault(str(r, "AssetStatus"), ""));
        r.addProperty("StatusName", CODE_STATES.getOrDefault(str(r, "AssetStatus"), ""));
        if (r.has("DamageStatus")) {
            r.addProperty("DamageStatusName", schoolCode(c, "ZCPCZT", str(r, "DamageStatus")));
        }
        return r;
    }

    /** Still 1 (RelKey, AssetKey, DamageNo, BeginDate, EndDate, PageIndex, PageSize): the school's damage reports (assetDamage), newest first. */
    private static JsonObject damages(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("assetDamage", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("AssetKey").isEmpty() || c.p("AssetKey").equals(str(r, "AssetKey"))) && str(r, "DamageNo").contains(c.p("DamageNo"))
                && within(c, r, "DamageDate", "BeginDate", "EndDate")), "DamageDate");
        rows.replaceAll(r -> assetRecord(c, r));
        return dataPage(c, c.store.withUrls(rows, "DamageSin"));
    }

    /**
     * PUT Still 1 (RelKey, AssetKey, AssetStatus = the code's new state, Code, DamageDate, DamagePrice, DamageStatus
     * (ZCPCZT), DamageUserKey, DamageUserType, Describe, Remark; the signature and pictures as files): a damage report
     * (assetDamage, BSyyyyMMddNNN); the code takes the new state.
     */
    private static JsonObject addDamage(Actions.Call c) {
        if (c.p("Code").isEmpty() || setCodeState(c, c.p("AssetKey"), c.p("Code"), c.p("AssetStatus").isEmpty() ? "04" : c.p("AssetStatus")) == 0) {
            return Actions.result(2, "资产编码不存在", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("DamageKey", Store.newKey());
        row.addProperty("DamageNo", dayNumber(c, "assetDamage", "DamageNo", "BS"));
        for (String f : new String[]{"AssetKey", "AssetStatus", "Code", "DamageDate", "DamagePrice", "DamageStatus", "DamageUserKey", "Describe", "Remark"}) {
            row.addProperty(f, c.p(f));
        }
        JsonObject who = c.store.first("user", "UserKey", c.p("DamageUserKey"));
        row.addProperty("DamageUserName", who != null ? str(who, "TeaName") : c.p("DamageUserKey"));
        row.addProperty("DamageSin", c.files.isEmpty() ? "" : c.files.get(0));
        row.addProperty("ImgUrl", c.files.size() > 1 ? String.join(",", c.files.subList(1, c.files.size())) : "");
        stamp(c, row);
        c.store.insert("assetDamage", row);
        return Actions.result(0, "提交成功", null);
    }

    /** Still 2 (RelKey, DamageKey, DamageStatus): sets a damage report's compensation state (ZCPCZT, "03" paid). */
    private static JsonObject setDamageStatus(Actions.Call c) {
        int n = c.store.update("assetDamage", r -> c.p("DamageKey").equals(str(r, "DamageKey")) && c.enterprise().equals(str(r, "EnterpriseKey")),
                r -> r.addProperty("DamageStatus", c.p("DamageStatus")));
        return n == 0 ? Actions.result(2, "报损记录不存在", null) : Actions.result(0, "更新成功", null);
    }

    /** Still 3 (RelKey, AssetKey, BeginDate, EndDate, RepaiNo, PageIndex, PageSize): the school's repairs (assetRepair), newest first. */
    private static JsonObject repairs(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("assetRepair", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("AssetKey").isEmpty() || c.p("AssetKey").equals(str(r, "AssetKey"))) && str(r, "RepaiNo").contains(c.p("RepaiNo"))
                && within(c, r, "UpdateDate", "BeginDate", "EndDate")), "UpdateDate");
        rows.replaceAll(r -> assetRecord(c, r));
        return dataPage(c, c.store.withUrls(rows, "RepaiSin"));
    }

    /**
     * PUT Still 2 (RelKey, AssetKey, AssetStatus = the code's state after repair, Code, Reason, Remark, UpdateDate,
     * UpdatePrice, UpdateRepaiName; the signature and pictures as files): a repair (assetRepair, WXyyyyMMddNNN); the code
     * takes the new state.
     */
    private static JsonObject addRepair(Actions.Call c) {
        if (c.p("Code").isEmpty() || setCodeState(c, c.p("AssetKey"), c.p("Code"), c.p("AssetStatus").isEmpty() ? "03" : c.p("AssetStatus")) == 0) {
            return Actions.result(2, "资产编码不存在", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("RepaiKey", Store.newKey());
        row.addProperty("RepaiNo", dayNumber(c, "assetRepair", "RepaiNo", "WX"));
        for (String f : new String[]{"AssetKey", "AssetStatus", "Code", "Reason", "Remark", "UpdateDate", "UpdatePrice", "UpdateRepaiName"}) {
            row.addProperty(f, c.p(f));
        }
        row.addProperty("RepaiSin", c.files.isEmpty() ? "" : c.files.get(0));
        row.addProperty("ImgUrl", c.files.size() > 1 ? String.join(",", c.files.subList(1, c.files.size())) : "");
        stamp(c, row);
        c.store.insert("assetRepair", row);
        return Actions.result(0, "提交成功", null);
    }

    // ------------------------------------------------------------------ network disk

    /**
     * The two spaces of the network disk: the user's own (tables personDiskFolder, personDiskFile, CreateUser = the
     * user's UserKey; listed as FolderTable / FileTable) and the school's (netDiskFolder, netDiskFile, EnterpriseNo =
     * the school; listed as List / FileList, as NetDisk 31 lists them). Folders hang by ParentId, files by DirectoryId.
     */
    private enum Disk {
        PERSON("personDiskFolder", "personDiskFile", "FolderTable", "FileTable"),
        PUBLIC("netDiskFolder", "netDiskFile", "List", "FileList");

        final String folders;
        final String files;
        final String folderList;
        final String fileList;

        Disk(String folders, String files, String folderList, String fileList) {
            this.folders = folders;
            this.files = files;
            this.folderList = folderList;
            this.fileList = fileList;
        }

        boolean holds(Actions.Call c, JsonObject r) {
            return this == PERSON ? str(c.user, "UserKey").equals(str(r, "CreateUser")) : c.enterprise().equals(str(r, "EnterpriseNo"));
        }

        List<JsonObject> select(Actions.Call c, boolean folder, java.util.function.Predicate<JsonObject> where) {
            return c.store.select(folder ? folders : files, r -> holds(c, r) && where.test(r));
        }
    }

    private static JsonObject diskTables(Actions.Call c, Disk disk, List<JsonObject> folders, List<JsonObject> files) {
        folders.sort((a, b) -> str(a, "Title").compareTo(str(b, "Title")));
        files.sort((a, b) -> str(a, "Title").compareTo(str(b, "Title")));
        JsonObject data = new JsonObject();
        data.add(disk.folderList, Store.array(disk == Disk.PUBLIC ? withRights(c, folders) : folders));
        data.add(disk.fileList, Store.array(c.store.withUrls(disk == Disk.PUBLIC ? withRights(c, files) : files, "Url", "InternetUrl")));
        return Actions.ok(data);
    }

    /**
     * Public folders or files with the user's rights on each, as the app checks them (AuthorityInfo: one {AuthorityId,
     * Users, UserName, Type, Operation} per operation code of the user's entries in netDiskAuthority; "00", every right,
     * for the one who made it).
     */
    static List<JsonObject> withRights(Actions.Call c, List<JsonObject> rows) {
        for (JsonObject r : rows) {
            JsonArray rights = new JsonArray();
            if (str(c.user, "UserKey").equals(str(r, "CreateUser"))) {
                rights.add(right(str(r, "Id"), str(c.user, "TeaKey"), str(c.user, "TeaName"), "", "00"));
            }
            for (JsonObject a : c.store.select("netDiskAuthority", x -> str(r, "Id").equals(str(x, "AuthorityId"))
                    && str(c.user, "TeaKey").equals(str(x, "Users")))) {
                for (String op : str(a, "Value").split(",")) {
                    rights.add(right(str(a, "AuthorityId"), str(a, "Users"), str(a, "UserName"), str(a, "Type"), op));
                }
            }
            r.add("AuthorityInfo", rights);
        }
        return rows;
    }

    private static JsonObject right(String id, String users, String userName, String type, String operation) {
        JsonObject right = new JsonObject();
        right.addProperty("AuthorityId", id);
        right.addProperty("Users", users);
        right.addProperty("UserName", userName);
        right.addProperty("Type", type);
        right.addProperty("Operation", operation);
        return right;
    }

    /** NetDisk 15 (RelKey, ParentId): the folders and files in a folder ("" the top), by title. */
    private static JsonObject diskList(Actions.Call c, Disk disk, String parent) {
        return diskTables(c, disk, disk.select(c, true, Store.eq("ParentId", parent)), disk.select(c, false, Store.eq("DirectoryId", parent)));
    }

    /** NetDisk 53 / 48 (RelKey, Title): the folders and files, anywhere, whose title holds Title. */
    private static JsonObject diskSearch(Actions.Call c, Disk disk) {
        return diskTables(c, disk, disk.select(c, true, r -> str(r, "Title").contains(c.p("Title"))),
                disk.select(c, false, r -> str(r, "Title").contains(c.p("Title"))));
    }

    /** A folder row of the user's making. */
    private static JsonObject diskRow(Actions.Call c, String parent, String title, String remark) {
        String now = Clock.now();
        JsonObject row = new JsonObject();
        row.addProperty("Id", Store.newKey());
        row.addProperty("ParentId", parent);
        row.addProperty("Title", title);
        row.addProperty("EnterpriseNo", c.enterprise());
        row.addProperty("CreateTime", now);
        row.addProperty("CreateUser", str(c.user, "UserKey"));
        row.addProperty("CreateUserName", str(c.user, "TeaName"));
        row.addProperty("UpdateTime", now);
        row.addProperty("UpdateUser", str(c.user, "UserKey"));
        row.addProperty("UpdateUserName", str(c.user, "TeaName"));
        row.addProperty("Status", 1);
        row.addProperty("Remark", remark);
        row.addProperty("Tag", "");
        row.addProperty("Code", str(row, "Id").substring(24));
        return row;
    }

    /**
     * NetDisk 3 (RelKey, ParentId, Id "", Title, Remark) / 26 (RelKey, Title, Remark, Tag, ParentId, AuthorityInfo): a
     * new folder; a name its parent already holds is refused.
     */
    private static JsonObject addDiskFolder(Actions.Call c, Disk disk) {
        String title = c.p("Title").trim();
        String parent = c.p("ParentId");
        if (title.isEmpty()) {
            return Actions.result(2, "文件夹名称不能为空", null);
        }
        if (!parent.isEmpty() && disk.select(c, true, Store.eq("Id", parent)).isEmpty()) {
            return Actions.result(2, "上级文件夹不存在", null);
        }
        if (!disk.select(c, true, r -> parent.equals(str(r, "ParentId")) && title.equals(str(r, "Title"))).isEmpty()) {
            return Actions.result(2, "文件夹已存在", null);
        }
        JsonObject row = diskRow(c, parent, title, c.p("Remark"));
        row.addProperty("Tag", c.p("Tag"));
        if (disk == Disk.PUBLIC) {
            row.add("AuthorityInfo", arrayParam(c, "AuthorityInfo"));
            // each [{Users, Type, Operation}] entry is a user's right on the new folder
            for (com.google.gson.JsonElement e : row.getAsJsonArray("AuthorityInfo")) {
                JsonObject a = e.getAsJsonObject();
                addAuthority(c, str(row, "Id"), str(a, "Users"), str(a, "Type"), str(a, "Operation"));
            }
        }
        c.store.insert(disk.folders, row);
        return Actions.result(0, "新增成功", null);
    }

    /** The ids of a folder and of every folder below it. */
    private static List<String> folderTree(Actions.Call c, Disk disk, String id) {
        List<String> ids = new java.util.ArrayList<>(List.of(id));
        for (int i = 0; i < ids.size(); i++) {
            disk.select(c, true, Store.eq("ParentId", ids.get(i))).forEach(r -> ids.add(str(r, "Id")));
        }
        return ids;
    }

    /** NetDisk 16 (RelKey, FolderKey) / 45 (RelKey, DirectoryId): a folder with the size of the files in and below it (bytes, Size). */
    private static JsonObject diskFolderInfo(Actions.Call c, Disk disk, String id) {
        List<JsonObject> f = disk.select(c, true, Store.eq("Id", id));
        if (f.isEmpty()) {
            return Actions.result(2, "文件夹不存在", null);
        }
        List<String> tree = folderTree(c, disk, id);
        long size = disk.select(c, false, r -> tree.contains(str(r, "DirectoryId"))).stream()
                .mapToLong(r -> Long.parseLong(str(r, "Size").isEmpty() ? "0" : str(r, "Size"))).sum();
        JsonObject out = f.get(0);
        out.addProperty("Size", String.valueOf(size));
        return Actions.ok(out);
    }

    /** Sets a field (Title, Tag or Remark) of a folder or file (RelKey, Id, the field). */
    private static JsonObject setDisk(Actions.Call c, Disk disk, boolean folder, String field) {
        String value = c.p(field);
        if ("Title".equals(field) && value.trim().isEmpty()) {
            return Actions.result(2, "名称不能为空", null);
        }
        int n = c.store.update(folder ? disk.folders : disk.files, r -> disk.holds(c, r) && c.p("Id").equals(str(r, "Id")), r -> {
            r.addProperty(field, value);
            r.addProperty("UpdateTime", Clock.now());
            r.addProperty("UpdateUser", str(c.user, "UserKey"));
            r.addProperty("UpdateUserName", str(c.user, "TeaName"));
        });
        return n == 0 ? Actions.result(2, "文件或文件夹不存在", null) : Actions.result(0, "修改成功", null);
    }

    /** Removes a file, or a folder with everything in and below it. */
    private static JsonObject deleteDisk(Actions.Call c, Disk disk, boolean folder, String id) {
        if (disk.select(c, folder, Store.eq("Id", id)).isEmpty()) {
            return Actions.result(2, "文件或文件夹不存在", null);
        }
        List<String> tree = folder ? folderTree(c, disk, id) : List.of();
        c.store.delete(disk.files, r -> disk.holds(c, r) && (folder ? tree.contains(str(r, "DirectoryId")) : id.equals(str(r, "Id"))));
        c.store.delete(disk.folders, r -> disk.holds(c, r) && tree.contains(str(r, "Id")));
        return Actions.result(0, "删除成功", null);
    }

    /**
     * Copies (copy) or moves a folder, with everything in it, or a file into the target folder ("" the top); a folder
     * does not go into itself or below.
     */
    private static JsonObject copyDisk(Actions.Call c, Disk disk, boolean folder, String source, String target, boolean copy) {
        List<JsonObject> src = disk.select(c, folder, Store.eq("Id", source));
        if (src.isEmpty() || !target.isEmpty() && disk.select(c, true, Store.eq("Id", target)).isEmpty()) {
            return Actions.result(2, "文件或文件夹不存在", null);
        }
        List<String> tree = folder ? folderTree(c, disk, source) : List.of();
        if (tree.contains(target)) {
            return Actions.result(2, "不能移动到自身或其子文件夹", null);
        }
        String parentField = folder ? "ParentId" : "DirectoryId";
        if (!copy) {
            c.store.update(folder ? disk.folders : disk.files, r -> disk.holds(c, r) && source.equals(str(r, "Id")),
                    r -> r.addProperty(parentField, target));
            return Actions.result(0, "移动成功", null);
        }
        if (!folder) {
            JsonObject file = src.get(0);
            file.addProperty("Id", Store.newKey());
            file.addProperty("DirectoryId", target);
            file.addProperty("CreateTime", Clock.now());
            c.store.insert(disk.files, file);
            return Actions.result(0, "复制成功", null);
        }
        Map<String, String> ids = new java.util.HashMap<>();
        ids.put(str(src.get(0), "ParentId"), target);
        for (String id : tree) {
            JsonObject f = disk.select(c, true, Store.eq("Id", id)).get(0);
            JsonObject copied = f.deepCopy();
            copied.addProperty("Id", Store.newKey());
            copied.addProperty("ParentId", ids.get(str(f, "ParentId")));
            copied.addProperty("CreateTime", Clock.now());
            ids.put(id, str(copied, "Id"));
            c.store.insert(disk.folders, copied);
            for (JsonObject file : disk.select(c, false, Store.eq("DirectoryId", id))) {
                file.addProperty("Id", Store.newKey());
                file.addProperty("DirectoryId", str(copied, "Id"));
                file.addProperty("CreateTime", Clock.now());
                c.store.insert(disk.files, file);
            }
        }
        return Actions.result(0, "复制成功", null);
    }

    /** The school's files are addressed on its disk share, which the app maps to the file server's root. */
    private static final String DISK_SHARE = "S:/CloudDisk";

    /**
     * GET Upload/Share/CODE/RELKEY/PSW/TYPE (the public space's share; TYPE "0" a folder, "1" a file): keeps the share
     * of the school's folder or file whose Code is CODE, with its password (table diskShare {Code, Type, Title, Psw,
     * UserKey, Time}); message = what the user passes on: the title, the share code and the password.
     */
    private static JsonObject shareDisk(Actions.Call c) {
        String[] p = c.p("path").split("/", -1);
        JsonObject user = p.length == 4 ? Ashx.userByRelKey(c.store, p[1]) : null;
        if (user == null) {
            return Actions.result(6, "登录已失效，请重新登录", null);
        }
        boolean folder = "0".equals(p[3]);
        List<JsonObject> found = c.store.select(folder ? Disk.PUBLIC.folders : Disk.PUBLIC.files, r -> !p[0].isEmpty()
                && p[0].equals(str(r, "Code")) && str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseNo")));
        if (found.isEmpty() || p[2].isEmpty()) {
            return Actions.result(2, "分享的内容不存在", null);
        }
        JsonObject share = new JsonObject();
        share.addProperty("Code", p[0]);
        share.addProperty("Type", p[3]);
        share.addProperty("Title", str(found.get(0), "Title"));
        share.addProperty("Psw", p[2]);
        share.addProperty("UserKey", str(user, "UserKey"));
        share.addProperty("Time", Clock.now());
        c.store.insert("diskShare", share);
        return Actions.result(0, str(found.get(0), "Title") + " 分享码: " + p[0] + " 密码: " + p[2], null);
    }

    /**
     * At start, each seeded personal file (personDiskFile) is kept as an upload is: plain bytes of its Size under its
     * Url, and under its InternetUrl the link that answers the file's address.
     */
    static void keepDiskFiles(Store store) {
        for (JsonObject r : store.all("personDiskFile")) {
            store.putFile(str(r, "Url"), new byte[Ashx.parseInt(str(r, "Size"))]);
            store.putFile(str(r, "InternetUrl"), store.url(str(r, "Url")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** The path under which the server keeps a file of the disk. */
    private static String diskPath(JsonObject file) {
        String url = str(file, "Url");
        return url.startsWith(DISK_SHARE) ? url.substring(DISK_SHARE.length()) : url;
    }

    /**
     * Upload (RelKey, CatalogueKey, File) / Upload/Directory (RelKey, DirectoryKey, File): the file sent goes into the
     * folder ("" the top); answers true, or false when there is no file or no such folder.
     */
    private static JsonObject uploadDisk(Actions.Call c, Disk disk, String folder) {
        if (c.files.isEmpty() || !folder.isEmpty() && disk.select(c, true, Store.eq("Id", folder)).isEmpty()) {
            return Actions.raw("false");
        }
        String name = c.p("File");
        int dot = name.lastIndexOf('.');
        String path = c.files.get(0).substring(c.store.url("/").length() - 1);
        JsonObject row = diskRow(c, "", dot < 0 ? name : name.substring(0, dot), "");
        row.remove("ParentId");
        row.addProperty("DirectoryId", folder);
        row.addProperty("Suffix", dot < 0 ? "" : name.substring(dot + 1));
        row.addProperty("Size", String.valueOf(c.store.file(path).length));
        row.addProperty("Url", disk == Disk.PERSON ? path : DISK_SHARE + path);
        // a personal file's internet link answers the file's address (its thumbnail and preview read it)
        row.addProperty("InternetUrl", disk == Disk.PERSON ? c.store.putFile("/CloudDisk/link/" + str(row, "Id"),
                c.files.get(0).getBytes(java.nio.charset.StandardCharsets.UTF_8)) : "");
        c.store.insert(disk.files, row);
        return Actions.raw("true");
    }

    /**
     * Upload/Down (RelKey, FolderKey, Type "1" a file / "0" a folder) / Upload/DirectoryDown (the same, folders): the
     * address to fetch: a file's own, or a zip made now of the folder's files that the server keeps, under their
     * folders' titles ("" for none such).
     */
    private static JsonObject downloadDisk(Actions.Call c, Disk disk) {
        String id = c.p("FolderKey");
        boolean file = "1".equals(c.p("Type"));
        List<JsonObject> found = disk.select(c, !file, Store.eq("Id", id));
        if (found.isEmpty()) {
            return Actions.raw("");
        }
        if (file) {
            return Actions.raw(c.store.url(diskPath(found.get(0))));
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        Map<String, String> dirs = new java.util.HashMap<>(Map.of(id, ""));
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (String f : folderTree(c, disk, id)) {
                JsonObject folder = disk.select(c, true, Store.eq("Id", f)).get(0);
                String dir = f.equals(id) ? "" : dirs.get(str(folder, "ParentId")) + str(folder, "Title") + "/";
                dirs.put(f, dir);
                if (!dir.isEmpty()) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(dir));
                    zip.closeEntry();
                }
                for (JsonObject r : disk.select(c, false, Store.eq("DirectoryId", f))) {
                    byte[] kept = c.store.file(diskPath(r));
                    if (kept != null) {
                        zip.putNextEntry(new java.util.zip.ZipEntry(dir + str(r, "Title") + "." + str(r, "Suffix")));
                        zip.write(kept);
                        zip.closeEntry();
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Actions.raw(c.store.putFile("/DataImages/" + Store.newKey() + "_" + str(found.get(0), "Title") + ".zip", bytes.toByteArray()));
    }

    // ------------------------------------------------------------------ school-card applications

    /**
     * GetElecList (relkey, org = a class or an org above classes, "" the school, p2 = state: "0" waiting, "1" bound,
     * "2" refused, index, p4 = size): the school's student-card applications (table elecBind, SchoolCardInfor fields),
     * newest first.
     */
    private static JsonObject elecBinds(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String org = f.getOrDefault("org", "");
        List<JsonObject> rows = Store.newestFirst(store.select("elecBind", r -> str(user, "TeaEnterpriseKey").equals(str(r, "ElecBindEnterprise"))
                && f.getOrDefault("p2", "").equals(str(r, "State"))
                && (org.isEmpty() || org.equals(str(r, "StudentOrg")) || org.equals(str(store.first("org", "OrgKey", str(r, "StudentOrg")), "ParentKey")))),
                "CreatedTime");
        return Ashx.reply("0", "", Store.array(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p4")))));
    }

    /** GetElecBind (p0, key): the application with that ElecKey, as [row]. */
    private static JsonObject elecBind(Store store, Map<String, String> f) {
        JsonObject r = store.first("elecBind", "ElecKey", f.getOrDefault("key", ""));
        return r == null ? Ashx.reply("1", "申请不存在", null) : Ashx.reply("0", "", Store.array(List.of(r)));
    }

    /** AuditElec (enterprise, elec, stukey, stuname, result "1" agree / "0" refuse): decides a waiting application. */
    private static JsonObject auditElec(Store store, Map<String, String> f) {
        boolean agree = "1".equals(f.get("result"));
        int n = store.update("elecBind", r -> f.getOrDefault("elec", "").equals(str(r, "ElecKey"))
                && f.getOrDefault("enterprise", "").equals(str(r, "ElecBindEnterprise")) && "0".equals(str(r, "State")), r -> {
            r.addProperty("State", agree ? "1" : "2");
            r.addProperty("AuditTime", Clock.now());
        });
        return n == 0 ? Ashx.reply("1", "该申请已处理", null) : Ashx.reply("0", agree ? "已同意" : "已拒绝", null);
    }

    /** CancellationECard (eleckey = comma-joined ElecKeys): ends those bindings. */
    private static JsonObject cancelElec(Store store, Map<String, String> f) {
        List<String> keys = List.of(f.getOrDefault("eleckey", "").split(","));
        int n = store.delete("elecBind", r -> keys.contains(str(r, "ElecKey")));
        return n == 0 ? Ashx.reply("1", "绑定不存在", null) : Ashx.reply("0", "解绑成功", null);
    }

    /** A user's right (Value: comma-joined operation codes) on a public folder or file, kept in netDiskAuthority. */
    private static void addAuthority(Actions.Call c, String id, String users, String type, String value) {
        JsonObject who = c.store.first("teacher", "TeaKey", users);
        JsonObject row = new JsonObject();
        row.addProperty("AuthorityId", id);
        row.addProperty("Users", users);
        row.addProperty("UserName", who != null ? str(who, "TeaName") : str(c.store.first("org", "OrgKey", users), "OrgName"));
        row.addProperty("Type", type);
        row.addProperty("Value", value);
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("netDiskAuthority", row);
    }

    /** NetDisk 35 (RelKey, DirectoryId, PageIndex, PageSize): the rights on a public folder or file: data {list [{AuthorityId, Users, UserName, Type, Value}]}. */
    private static JsonObject diskAuthorities(Actions.Call c) {
        List<JsonObject> rows = c.store.select("netDiskAuthority", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("DirectoryId").equals(str(r, "AuthorityId")));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return dataPage(c, rows);
    }

    /**
     * NetDisk 42 (RelKey, Operation, Users, AuthorityId, Type, DirectoryType, OperationType Add / Update / Delete): adds,
     * changes or removes a user's right on a public folder or file.
     */
    private static JsonObject setDiskAuthority(Actions.Call c) {
        String id = c.p("AuthorityId");
        if (Disk.PUBLIC.select(c, true, Store.eq("Id", id)).isEmpty() && Disk.PUBLIC.select(c, false, Store.eq("Id", id)).isEmpty()) {
            return Actions.result(2, "文件或文件夹不存在", null);
        }
        java.util.function.Predicate<JsonObject> same = r -> id.equals(str(r, "AuthorityId")) && c.p("Users").equals(str(r, "Users"));
        switch (c.p("OperationType")) {
            case "Add":
                if (!c.store.select("netDiskAuthority", same).isEmpty()) {
                    return Actions.result(2, "该用户已有权限", null);
                }
                addAuthority(c, id, c.p("Users"), c.p("Type"), c.p("Operation"));
                return Actions.result(0, "添加成功", null);
            case "Update":
                return c.store.update("netDiskAuthority", same, r -> r.addProperty("Value", c.p("Operation"))) == 0
                        ? Actions.result(2, "权限不存在", null) : Actions.result(0, "修改成功", null);
            case "Delete":
                return c.store.delete("netDiskAuthority", same) == 0 ? Actions.result(2, "权限不存在", null) : Actions.result(0, "删除成功", null);
            default:
                return Actions.result(2, "未知操作", null);
        }
    }
}
