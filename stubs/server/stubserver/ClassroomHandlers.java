// Stand-in handlers for the classroom and records jobs (violations, scores, teacher archive, new gaokao): see Actions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/** Handlers of the classroom jobs, registered into Actions (action envelopes) and Ashx (.ashx forms). */
final class ClassroomHandlers {
    private ClassroomHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("SchedulingClasses/22", ClassroomHandlers::chooseTaskClasses);
        handlers.put("SchedulingClasses/23", ClassroomHandlers::chooseTaskStudents);
        handlers.put("Exam/9", c -> studentExams(c, false));
        handlers.put("Exam/10", c -> studentExams(c, true));
        handlers.put("Data/4", ClassroomHandlers::findPeople);
        handlers.put("Data/34", ClassroomHandlers::codeSets);
        handlers.put("Asset/11", ClassroomHandlers::teacherAssets);
        handlers.put("Asset/12", ClassroomHandlers::exportTeacherAssets);
        handlers.put("Recruit/2", ClassroomHandlers::recruitPlanSave);
        handlers.put("Recruit/3", ClassroomHandlers::recruitGroupSave);
        handlers.put("Recruit/4", ClassroomHandlers::recruitGroups);
        handlers.put("Recruit/5", ClassroomHandlers::recruitFields);
        handlers.put("Recruit/6", ClassroomHandlers::recruitFieldSave);
        handlers.put("Recruit/7", c -> done(c.store.delete("recruitField", Store.eq("FieldKey", c.p("FieldKey"))), "删除成功", "字段不存在"));
        handlers.put("Recruit/10", ClassroomHandlers::recruitPlanDelete);
        handlers.put("Recruit/11", ClassroomHandlers::recruitGroupDeleteOrCopyFields);
        handlers.put("Recruit/13", ClassroomHandlers::recruitRegistrations);
        handlers.put("Recruit/14", ClassroomHandlers::recruitRegistrationState);
        handlers.put("Recruit/19", ClassroomHandlers::recruitRegistrationClass);
        handlers.put("Recruit/20", ClassroomHandlers::recruitQrCodes);
        handlers.put("Employee/13", ClassroomHandlers::assessTaskSave);
        handlers.put("Employee/17", ClassroomHandlers::assessTeachers);
        handlers.put("Employee/18", ClassroomHandlers::assessQuestions);
        handlers.put("Employee/22", ClassroomHandlers::assessParticipants);
        handlers.put("Employee/29", ClassroomHandlers::assessOrgs);
        handlers.put("PUT Art/0", c -> artAdd(c, "artCategory"));
        handlers.put("PUT Art/1", c -> artEdit(c, "artCategory"));
        handlers.put("PUT Art/2", c -> artAdd(c, "artTopic"));
        handlers.put("PUT Art/3", c -> artEdit(c, "artTopic"));
        handlers.put("Art/4", ClassroomHandlers::artSort);
        handlers.put("PUT Art/4", c -> artVideoSave(c, true));
        handlers.put("PUT Art/5", c -> artVideoSave(c, false));
        handlers.put("Art/6", c -> done(c.store.delete("artVideo", r -> c.p("id").equals(str(r, "id"))
                && c.enterprise().equals(str(r, "EnterpriseKey"))), "删除成功", "视频不存在"));
        handlers.put("Art/7", ClassroomHandlers::artPrice);
        handlers.put("Exam/1", ClassroomHandlers::examFreeRooms);
        handlers.put("Exam/2", ClassroomHandlers::examAdd);
        handlers.put("Exam/7", ClassroomHandlers::examDetail);
        handlers.put("Exam/8", ClassroomHandlers::examTicket);
        handlers.put("Exam/11", ClassroomHandlers::examRoomSeats);
        handlers.put("Exam/12", ClassroomHandlers::examClassStudents);
        handlers.put("Exam/16", ClassroomHandlers::examDelete);
        handlers.put("Exam/14", ClassroomHandlers::examScoreAnalysis);
        handlers.put("SchedulingClasses/2", ClassroomHandlers::lessonSubjects);
        handlers.put("SchedulingClasses/19", ClassroomHandlers::classTeachers);
        handlers.put("SchedulingClasses/10", ClassroomHandlers::chooseForStudents);
        handlers.put("SchedulingClasses/11", ClassroomHandlers::chooseStatistics);
        handlers.put("SchedulingClasses/25", ClassroomHandlers::classTeacherSave);
        handlers.put("SchedulingClasses/37", ClassroomHandlers::classRooms);
        handlers.put("SchedulingClasses/24", ClassroomHandlers::classStudentsMove);
        handlers.put("SchedulingClasses/21", ClassroomHandlers::taskStudents);
        handlers.put("SchedulingClasses/28", ClassroomHandlers::goClasses);
        handlers.put("SchedulingClasses/27", ClassroomHandlers::goClassSave);
        handlers.put("SchedulingClasses/29", ClassroomHandlers::goClassStudents);
        handlers.put("SchedulingClasses/30", ClassroomHandlers::goClassStudentsMove);
        handlers.put("Archives/5", ClassroomHandlers::archiveUnits);
        handlers.put("Archives/6", ClassroomHandlers::archiveLibraries);
        handlers.put("Map/0", ClassroomHandlers::evaluationConfigAdd);
        handlers.put("Map/1", ClassroomHandlers::evaluationConfigs);
        handlers.put("Map/2", c -> done(c.store.delete("evaluationConfig", r -> c.p("key").equals(str(r, "key"))
                && c.enterprise().equals(str(r, "EnterpriseKey"))), "删除成功", "配置不存在"));
        handlers.put("Map/3", ClassroomHandlers::evaluationFields);
        handlers.put("Map/4", ClassroomHandlers::evaluationRecords);
        handlers.put("Map/5", c -> done(c.store.delete("evaluationData", r -> c.p("key").equals(str(r, "key"))
                && c.enterprise().equals(str(r, "EnterpriseKey"))), "删除成功", "数据不存在"));
        handlers.put("PUT Map/0", c -> evaluationRecordSave(c, true));
        handlers.put("PUT Map/1", c -> evaluationRecordSave(c, false));
        handlers.put("User/19", ClassroomHandlers::evaluationCatalogueRename);
        handlers.put("SchedulingClasses/33", c -> Actions.ok(list(lessonSetting(c, "MonDay", "TuesDay", "WednesDay", "ThursDay", "FriDay", "SaturDay", "SunDay"))));
        handlers.put("SchedulingClasses/32", c -> lessonSettingSave(c, "MonDay", "TuesDay", "WednesDay", "ThursDay", "FriDay", "SaturDay", "SunDay"));
        handlers.put("SchedulingClasses/49", c -> Actions.ok(lessonSetting(c, "Proportion", "ClassOrNot")));
        handlers.put("SchedulingClasses/48", c -> lessonSettingSave(c, "Proportion", "ClassOrNot"));
        handlers.put("SchedulingClasses/40", c -> Actions.ok(list(subjectFields(c, "SubjectsKey", "SubjectsName", "WeekLength", "DayLength"))));
        handlers.put("SchedulingClasses/39", ClassroomHandlers::lessonSubjectTimes);
        handlers.put("SchedulingClasses/44", ClassroomHandlers::lessonPriorities);
        handlers.put("SchedulingClasses/45", c -> lessonSubjectSave(c, "Importance"));
        handlers.put("SchedulingClasses/47", ClassroomHandlers::lessonContinuous);
        handlers.put("SchedulingClasses/46", c -> lessonSubjectSave(c, "Continuous", "Count"));
        handlers.put("SchedulingClasses/36", ClassroomHandlers::lessonUnselects);
        handlers.put("SchedulingClasses/35", ClassroomHandlers::lessonUnselectAdd);
        handlers.put("SchedulingClasses/50", c -> done(c.store.delete("lessonUnselect", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("Type").equals(str(r, "Type")) && c.p("WeekId").equals(str(r, "WeekId")) && c.p("WhatId").equals(str(r, "WhatId"))
                && c.p("Id").equals(str(r, "Id"))), "删除成功", "没有这条不排设置"));
    }

    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetDataByKey", ClassroomHandlers::teacherArchive);
        handlers.put("RmoveData", ClassroomHandlers::removeTeacher);
        handlers.put("GetDetailByExecises", ClassroomHandlers::courseCommentScores);
        handlers.put("InsertExecisesCourse", ClassroomHandlers::courseCommentAdd);
    }

    // ------------------------------------------------------------------ teacher archive

    /**
     * GetDataByKey (model, relkey, listinfor = a teacher's key): the teacher's archive fields of the school
     * (teacherArchive row of that TeaKey, fields in their order): data = [{data: [FieldInfor]}]; a student's key gives
     * the student's archive (StudentHandlers.studentArchive); type 1 when the person has no archive.
     */
    private static JsonObject teacherArchive(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String tea = f.getOrDefault("listinfor", "");
        List<JsonObject> rows = store.select("teacherArchive", r -> tea.equals(str(r, "TeaKey"))
                && str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey")));
        JsonObject stu = store.first("student", "StuKey", tea);
        if (rows.isEmpty() && (stu == null || !str(user, "TeaEnterpriseKey").equals(str(stu, "EnterpriseKey")))) {
            return Ashx.reply("1", "没有档案", null);
        }
        JsonObject one = new JsonObject();
        one.add("data", rows.isEmpty() ? StudentHandlers.studentArchive(store, stu) : rows.get(0).getAsJsonArray("fields").deepCopy());
        JsonArray data = new JsonArray();
        data.add(one);
        return Ashx.reply("0", "", data);
    }

    /**
     * AddData of the teacher archive (the fields sent by TABLEID+FieldID: A01002 name, A01005 phone, A01006 the
     * department): a teacher of the school in that department, whom the archive's list (GetData) then holds.
     */
    static JsonObject addTeacher(Store store, Map<String, String> sent, String school) {
        JsonObject org = store.first("org", "OrgKey", sent.getOrDefault("A01006", ""));
        if (sent.getOrDefault("A01002", "").isEmpty() || org == null || !school.equals(str(org, "EnterpriseKey"))) {
            return Ashx.reply("2", "请填写姓名和所在部门", null);
        }
        JsonObject teacher = new JsonObject();
        teacher.addProperty("TeaKey", Store.newKey());
        teacher.addProperty("TeaName", sent.get("A01002"));
        teacher.addProperty("Phone", sent.getOrDefault("A01005", ""));
        teacher.addProperty("OrgKey", str(org, "OrgKey"));
        teacher.addProperty("EnterpriseKey", school);
        store.insert("teacher", teacher);
        return Ashx.reply("0", "新增成功", null);
    }

    /** RmoveData (model = the teacher archive's, relkey, listinfor = a teacher's key): removes the school's teacher and the teacher's archive. */
    private static JsonObject removeTeacher(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        String key = f.getOrDefault("listinfor", "");
        JsonObject teacher = store.first("teacher", "TeaKey", key);
        if (user == null || teacher == null || !DevicesHandlers.TEACHER_MODEL.equals(f.get("model"))
                || !str(user, "TeaEnterpriseKey").equals(str(teacher, "EnterpriseKey"))) {
            return Ashx.reply("2", "档案不存在", null);
        }
        store.delete("teacher", Store.eq("TeaKey", key));
        store.delete("teacherArchive", Store.eq("TeaKey", key));
        return Ashx.reply("0", "删除成功", null);
    }

    /**
     * Asset 11 (RelKey, TeacherKey, PageIndex, PageSize): the assets the teacher claimed (a line of a claim of
     * assetClaim by UserClaimKey), newest claim first: pages of {JHXKEYA (the line), JHXKEYB (the claim), Title,
     * AssetClassName, AssetUnitName, TypeClassName, Quantity, Total, Price, Usage (使用中 / 已归还 / 已领用), Remark}.
     */
    private static JsonObject teacherAssets(Actions.Call c) {
        return DevicesHandlers.dataPage(c, teacherAssetRows(c));
    }

    private static List<JsonObject> teacherAssetRows(Actions.Call c) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject claim : Store.newestFirst(c.store.select("assetClaim", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("TeacherKey").equals(str(r, "UserClaimKey")) && !"true".equals(str(r, "IsDel"))), "ClaimDate")) {
            for (JsonObject d : c.store.select("assetClaimDetail", Store.eq("ClaimKey", str(claim, "ClaimKey")))) {
                JsonObject asset = DevicesHandlers.assetData(c, c.store.first("asset", "AssetKey", str(d, "AssetKey")));
                long[] n = DevicesHandlers.returnCounts(c, List.of(d));
                JsonObject o = new JsonObject();
                o.addProperty("JHXKEYA", str(d, "DetailKey"));
                o.addProperty("JHXKEYB", str(claim, "ClaimKey"));
                o.addProperty("Title", str(asset, "AssetName"));
                o.addProperty("AssetClassName", str(asset, "AssetClassName"));
                o.addProperty("AssetUnitName", str(asset, "AssetUnitName"));
                o.addProperty("TypeClassName", str(asset, "AssetTypeName"));
                o.addProperty("Quantity", d.get("Quantity").getAsInt());
                o.addProperty("Total", str(d, "Quantity"));
                o.addProperty("Price", str(asset, "Price"));
                o.addProperty("Usage", !"1".equals(str(d, "SFReturn")) ? "已领用" : n[1] > 0 ? "使用中" : "已归还");
                o.addProperty("Remark", str(claim, "Explain"));
                out.add(o);
            }
        }
        return out;
    }

    /** Asset 12 (RelKey, TeacherKey): the teacher's assets as a CSV file the server keeps; data = its address. */
    private static JsonObject exportTeacherAssets(Actions.Call c) {
        List<JsonObject> rows = teacherAssetRows(c);
        if (rows.isEmpty()) {
            return Actions.result(1, "没有资产", null);
        }
        StringBuilder csv = new StringBuilder("财产名称,分类,单位,数量,类型,状态,备注\n");
        for (JsonObject r : rows) {
            csv.append(String.join(",", str(r, "Title"), str(r, "AssetClassName"), str(r, "AssetUnitName"), str(r, "Total"),
                    str(r, "TypeClassName"), str(r, "Usage"), str(r, "Remark"))).append('\n');
        }
        String url = c.store.putFile("/Export/TeacherAssets_" + c.p("TeacherKey") + ".csv",
                csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Actions.result(0, "导出成功", new com.google.gson.JsonPrimitive(url));
    }

    // ------------------------------------------------------------------ score analysis

    /**
     * Data 4 (relkey, name, org, type, index, size): the school's people whose name holds the given part; type
     * "S" students, "T" teachers, others both: data.list [{CodeALLID, CodeBS, name, image, orgId, orgName,
     * dataType}], a page of size (all when 0); code 1 past the last page.
     */
    private static JsonObject findPeople(Actions.Call c) {
        String part = c.p("name");
        String type = c.p("type");
        String ent = c.enterprise();
        List<JsonObject> out = new java.util.ArrayList<>();
        if (!"S".equals(type)) {
            for (JsonObject t : c.store.select("teacher", r -> ent.equals(str(r, "EnterpriseKey")) && str(r, "TeaName").contains(part))) {
                out.add(person(c, str(t, "TeaKey"), "BMXX", str(t, "TeaName"), str(t, "OrgKey"), "T"));
            }
        }
        if (!"T".equals(type)) {
            for (JsonObject st : c.store.select("student", r -> ent.equals(str(r, "EnterpriseKey")) && str(r, "StuName").contains(part))) {
                out.add(person(c, str(st, "StuKey"), "HYBM", str(st, "StuName"), str(st, "ClassKey"), "S"));
            }
        }
        return Actions.listOrEnd("list", Store.page(out, c.i("index"), c.i("size")), c.i("index"));
    }

    private static JsonObject person(Actions.Call c, String key, String bs, String name, String org, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("CodeALLID", key);
        p.addProperty("CodeBS", bs);
        p.addProperty("name", name);
        p.addProperty("image", c.store.url("/DataImages/" + key + ".jpg"));
        p.addProperty("orgId", org);
        p.addProperty("orgName", str(c.store.first("org", "OrgKey", org), "OrgName"));
        p.addProperty("dataType", type);
        return p;
    }

    /**
     * Exam 9 / 10 (RelKey, StudentKey): the school's exams (exam rows, earliest first) in which the student has
     * scores (examScore rows): 9 = data [{Title, ExamKey, Total}] with the sum of the scores; 10 = data [{Title,
     * ExamKey, SocreTable: [{subject: score}]}]; code 1 when the student has none.
     */
    private static JsonObject studentExams(Actions.Call c, boolean bySubject) {
        String stu = c.p("StudentKey");
        List<JsonObject> exams = c.store.select("exam", Store.eq("EnterpriseKey", c.enterprise()));
        exams.sort((a, b) -> str(a, "BeginTime").compareTo(str(b, "BeginTime")));
        JsonArray data = new JsonArray();
        for (JsonObject e : exams) {
            List<JsonObject> scores = c.store.select("examScore", r -> str(e, "ExamKey").equals(str(r, "ExamKey"))
                    && stu.equals(str(r, "StuKey")));
            if (scores.isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Title", str(e, "Title"));
            o.addProperty("ExamKey", str(e, "ExamKey"));
            if (bySubject) {
                JsonObject table = new JsonObject();
                scores.forEach(r -> table.addProperty(str(r, "subject"), r.get("score").getAsDouble()));
                JsonArray t = new JsonArray();
                t.add(table);
                o.add("SocreTable", t);
            } else {
                o.addProperty("Total", scores.stream().mapToInt(r -> r.get("score").getAsInt()).sum());
            }
            data.add(o);
        }
        return data.size() == 0 ? Actions.result(1, "没有成绩", null) : Actions.ok(data);
    }

    // ------------------------------------------------------------------ new gaokao: course selection

    /**
     * SchedulingClasses 22 (RelKey, TackKey): the school's classes (org rows of OrgType class) with the number
     * of their students (Total) and of those who have chosen their subjects in the task (chooseLesson rows of
     * the TackKey, SelectTotal): data.list [{CodeALLID, CodeAllName, Total, SelectTotal}]; code 1 without classes.
     */
    private static JsonObject chooseTaskClasses(Actions.Call c) {
        String task = c.p("TackKey");
        List<JsonObject> classes = c.store.select("org", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && "class".equals(str(r, "OrgType")));
        if (classes.isEmpty()) {
            return Actions.result(1, "没有班级", null);
        }
        JsonArray list = new JsonArray();
        for (JsonObject cl : classes) {
            String id = str(cl, "OrgKey");
            List<JsonObject> students = c.store.select("student", Store.eq("ClassKey", id));
            long chosen = students.stream().filter(s -> !c.store.select("chooseLesson",
                    r -> task.equals(str(r, "TackKey")) && str(s, "StuKey").equals(str(r, "StuKey"))).isEmpty()).count();
            JsonObject o = new JsonObject();
            o.addProperty("CodeALLID", id);
            o.addProperty("CodeAllName", str(cl, "OrgName"));
            o.addProperty("Total", students.size());
            o.addProperty("SelectTotal", chosen);
            // 行政班分班 reads the class's setting and how many chose physics or history first
            JsonObject setting = c.store.first("classSetting", "ClassId", id);
            long physical = students.stream().filter(st -> firstChoice(c, task, st).startsWith("物理")).count();
            long history = students.stream().filter(st -> firstChoice(c, task, st).startsWith("历史")).count();
            o.addProperty("CodeName", str(cl, "OrgName"));
            o.addProperty("Alias", str(setting, "Alias"));
            o.addProperty("Capacity", Ashx.parseInt(str(setting, "Capacity")));
            o.addProperty("ClassType", history > physical ? "1" : "0");
            o.addProperty("ClassTypeName", history > physical ? "历史班" : "物理班");
            o.addProperty("Physical", physical);
            o.addProperty("History", history);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /**
     * SchedulingClasses 23 (RelKey, TackKey, ClassId): the class's students with the subjects they have chosen
     * in the task (chooseLesson Lesson, "" when not yet): data.list [{StudentKey, StudentName, CardId = student
     * number, FirstChoice}].
     */
    private static JsonObject chooseTaskStudents(Actions.Call c) {
        String task = c.p("TackKey");
        JsonArray list = new JsonArray();
        for (JsonObject st : c.store.select("student", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("ClassId").equals(str(r, "ClassKey")))) {
            List<JsonObject> chosen = c.store.select("chooseLesson", r -> task.equals(str(r, "TackKey"))
                    && str(st, "StuKey").equals(str(r, "StuKey")));
            JsonObject o = new JsonObject();
            o.addProperty("StudentKey", str(st, "StuKey"));
            o.addProperty("StudentName", str(st, "StuName"));
            o.addProperty("CardId", str(st, "StuNo"));
            o.addProperty("FirstChoice", chosen.isEmpty() ? "" : str(chosen.get(0), "Lesson"));
            o.addProperty("SecondChoice", "");
            o.addProperty("ClassId", str(st, "ClassKey"));
            o.addProperty("CodeAllName", str(st, "ClassName"));
            o.addProperty("CodeName", str(st, "ClassName"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ enrollment

    /** code 0 with the message when a write changed n rows, else code 2 with the other message. */
    static JsonObject done(int n, String ok, String none) {
        return n > 0 ? Actions.result(0, ok, null) : Actions.result(2, none, null);
    }

    /**
     * Data 34 (relkey): the code sets a registration field may take its options from (codeSet rows of the
     * school): data.list [{CodeBS, CodeName, CodeLength, CodeInherit}].
     */
    private static JsonObject codeSets(Actions.Call c) {
        List<JsonObject> rows = c.store.select("codeSet", Store.eq("EnterpriseKey", c.enterprise()));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Actions.ok(data);
    }

    private static JsonObject recruitPlan(Actions.Call c, String id) {
        JsonObject plan = c.store.first("recruitPlan", "Id", id);
        return plan != null && c.enterprise().equals(str(plan, "EnterpriseKey")) ? plan : null;
    }

    /**
     * Recruit 2 (RelKey, Title, Year, BeginTime, EndTime, Remark, Count, Id): saves an enrollment plan (table
     * recruitPlan); an empty Id adds one, with its own registration table (TabKey, TABLEID) and none enrolled.
     */
    private static JsonObject recruitPlanSave(Actions.Call c) {
        JsonObject year = c.store.select("code", r -> "XLD".equals(str(r, "CodeBS")) && c.p("Year").equals(str(r, "CodeALLID"))
                && c.enterprise().equals(str(r, "EnterpriseKey"))).stream().findFirst().orElse(null);
        if (year == null) {
            return Actions.result(2, "年度不存在", null);
        }
        java.util.function.Consumer<JsonObject> fill = p -> {
            p.addProperty("Title", c.p("Title"));
            p.addProperty("Year", c.p("Year"));
            p.addProperty("YearName", str(year, "CodeAllName"));
            p.addProperty("BeginTime", c.p("BeginTime"));
            p.addProperty("EndTime", c.p("EndTime"));
            p.addProperty("Remark", c.p("Remark"));
            p.addProperty("Count", c.i("Count"));
        };
        if (c.p("Id").isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("Id", Store.newKey());
            p.addProperty("EnterpriseKey", c.enterprise());
            fill.accept(p);
            p.addProperty("Quantity", 0);
            p.addProperty("CreateTime", Clock.now());
            p.addProperty("TabKey", Store.newKey());
            int n = c.store.all("recruitPlan").size() + 1;
            while (c.store.first("recruitPlan", "TABLEID", String.format("ZS%02d", n)) != null) {
                n++;
            }
            p.addProperty("TABLEID", String.format("ZS%02d", n));
            c.store.insert("recruitPlan", p);
            return Actions.result(0, "添加成功", null);
        }
        return done(c.store.update("recruitPlan", r -> c.p("Id").equals(str(r, "Id"))
                && c.enterprise().equals(str(r, "EnterpriseKey")), fill), "修改成功", "计划不存在");
    }

    /** Recruit 10 (RelKey, Id): deletes the school's plan with its groups, fields and registrations. */
    private static JsonObject recruitPlanDelete(Actions.Call c) {
        JsonObject plan = recruitPlan(c, c.p("Id"));
        if (plan == null) {
            return Actions.result(2, "计划不存在", null);
        }
        c.store.delete("recruitPlan", Store.eq("Id", c.p("Id")));
        c.store.delete("recruitGroup", Store.eq("PlanKey", c.p("Id")));
        c.store.delete("recruitField", Store.eq("TabKey", str(plan, "TabKey")));
        c.store.delete("recruitRegister", Store.eq("TableId", str(plan, "TABLEID")));
        return Actions.result(0, "删除成功", null);
    }

    /**
     * Recruit 3 (RelKey, PlanKey, ListTeacher = member keys, Title, GroupKey = the leader's key, Count, Remark,
     * Id): saves a recruiting group of the plan (table recruitGroup) with its leader's phone and department;
     * an empty Id adds one.
     */
    private static JsonObject recruitGroupSave(Actions.Call c) {
        if (recruitPlan(c, c.p("PlanKey")) == null) {
            return Actions.result(2, "计划不存在", null);
        }
        JsonObject leader = c.store.first("teacher", "TeaKey", c.p("GroupKey"));
        if (leader == null) {
            return Actions.result(2, "组长不存在", null);
        }
        String id = c.p("Id").isEmpty() ? Store.newKey() : c.p("Id");
        JsonArray members = new JsonArray();
        for (String key : c.p("ListTeacher").split(",")) {
            JsonObject t = c.store.first("teacher", "TeaKey", key.trim());
            if (t != null) {
                JsonObject m = new JsonObject();
                m.addProperty("Id", Store.newKey());
                m.addProperty("PlanKey", c.p("PlanKey"));
                m.addProperty("Code", id);
                m.addProperty("TeacherKey", key.trim());
                m.addProperty("TeacherName", str(t, "TeaName"));
                members.add(m);
            }
        }
        java.util.function.Consumer<JsonObject> fill = g -> {
            g.addProperty("Title", c.p("Title"));
            g.addProperty("GroupLeader", c.p("GroupKey"));
            g.addProperty("GroupLeaderTitle", str(leader, "TeaName"));
            g.addProperty("Mobile", str(leader, "Phone"));
            g.addProperty("DepName", str(c.store.first("org", "OrgKey", str(leader, "OrgKey")), "OrgName"));
            g.addProperty("Remark", c.p("Remark"));
            g.addProperty("Count", c.i("Count"));
            g.add("Teacher", members);
        };
        if (c.p("Id").isEmpty()) {
            JsonObject g = new JsonObject();
            g.addProperty("Id", id);
            g.addProperty("PlanKey", c.p("PlanKey"));
            g.addProperty("CreateTime", Clock.now());
            g.addProperty("Code", id);
            fill.accept(g);
            c.store.insert("recruitGroup", g);
            return Actions.result(0, "添加成功", null);
        }
        return done(c.store.update("recruitGroup", Store.eq("Id", id), fill), "修改成功", "招生组不存在");
    }

    /**
     * Recruit 4 (RelKey, PlanKey): the plan's recruiting groups, oldest first, each with YCount = its
     * registrations enrolled (State 3 enrolled or 4 placed in a class): data.list [ESPlanTeacherGroupBean].
     */
    private static JsonObject recruitGroups(Actions.Call c) {
        JsonObject plan = recruitPlan(c, c.p("PlanKey"));
        if (plan == null) {
            return Actions.result(2, "计划不存在", null);
        }
        List<JsonObject> groups = c.store.select("recruitGroup", Store.eq("PlanKey", c.p("PlanKey")));
        groups.sort((a, b) -> str(a, "CreateTime").compareTo(str(b, "CreateTime")));
        for (JsonObject g : groups) {
            g.addProperty("YCount", c.store.select("recruitRegister", r -> str(plan, "TABLEID").equals(str(r, "TableId"))
                    && str(g, "Id").equals(str(r, "GroupKey")) && ("3".equals(str(r, "State")) || "4".equals(str(r, "State")))).size());
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(groups));
        return Actions.ok(data);
    }

    /**
     * Recruit 5 (RelKey, TabKey): the registration fields of a plan's table (recruitField rows), in their
     * order: data.list [ESPlanFieldBean].
     */
    private static JsonObject recruitFields(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.add("list", Store.array(fields(c.store, "TabKey", c.p("TabKey"))));
        return Actions.ok(data);
    }

    private static List<JsonObject> fields(Store store, String by, String value) {
        List<JsonObject> rows = store.select("recruitField", Store.eq(by, value));
        rows.sort((a, b) -> Integer.compare(a.get("FieldOrder").getAsInt(), b.get("FieldOrder").getAsInt()));
        return rows;
    }

    /**
     * Recruit 6 (RelKey, FieldKey, TabKey, Title, Sort, Type, Length, Validate, Required, FieldShow,
     * SelectBS): saves a registration field of the plan whose TabKey is given; an empty FieldKey adds one,
     * numbered after the table's last field.
     */
    private static JsonObject recruitFieldSave(Actions.Call c) {
        JsonObject plan = c.store.first("recruitPlan", "TabKey", c.p("TabKey"));
        if (plan == null || !c.enterprise().equals(str(plan, "EnterpriseKey"))) {
            return Actions.result(2, "计划不存在", null);
        }
        java.util.function.Consumer<JsonObject> fill = f -> {
            f.addProperty("FieldName", c.p("Title"));
            f.addProperty("FieldOrder", c.i("Sort"));
            f.addProperty("FieldType", c.p("Type"));
            f.addProperty("FieldLength", c.i("Length"));
            f.addProperty("InputType", c.p("Validate"));
            f.addProperty("FieldNull", c.p("Required"));
            f.addProperty("FieldShow", c.p("FieldShow"));
            f.addProperty("SelectBS", c.p("SelectBS"));
        };
        if (c.p("FieldKey").isEmpty()) {
            int last = fields(c.store, "TabKey", c.p("TabKey")).stream().mapToInt(f -> Ashx.parseInt(str(f, "FieldID"))).max().orElse(0);
            JsonObject f = new JsonObject();
            f.addProperty("FieldKey", Store.newKey());
            f.addProperty("UnitKey", "ZSLQ");
            f.addProperty("TabKey", c.p("TabKey"));
            f.addProperty("TABLEID", str(plan, "TABLEID"));
            f.addProperty("FieldID", String.format("%03d", last + 1));
            f.addProperty("TabAllId", str(plan, "TABLEID"));
            fill.accept(f);
            c.store.insert("recruitField", f);
            return Actions.result(0, "添加成功", null);
        }
        return done(c.store.update("recruitField", Store.eq("FieldKey", c.p("FieldKey")), fill), "修改成功", "字段不存在");
    }

    /**
     * Recruit 11: with TabKey and ByTabKey, the fields of plan ByTabKey replace those of plan TabKey (copied
     * into its table); with Id, deletes that recruiting group.
     */
    private static JsonObject recruitGroupDeleteOrCopyFields(Actions.Call c) {
        if (!c.params.has("TabKey")) {
            return done(c.store.delete("recruitGroup", Store.eq("Id", c.p("Id"))), "删除成功", "招生组不存在");
        }
        JsonObject plan = c.store.first("recruitPlan", "TabKey", c.p("TabKey"));
        if (plan == null) {
            return Actions.result(2, "计划不存在", null);
        }
        c.store.delete("recruitField", Store.eq("TabKey", c.p("TabKey")));
        for (JsonObject f : fields(c.store, "TabKey", c.p("ByTabKey"))) {
            f.addProperty("FieldKey", Store.newKey());
            f.addProperty("TabKey", c.p("TabKey"));
            f.addProperty("TABLEID", str(plan, "TABLEID"));
            f.addProperty("TabAllId", str(plan, "TABLEID"));
            c.store.insert("recruitField", f);
        }
        return Actions.result(0, "复制成功", null);
    }

    /**
     * Recruit 13 (RelKey, UnitExt, TableId, Id): the registrations of the plan whose table is TableId
     * (recruitRegister rows, one value per field under TABLEID + FieldId) with that table's fields: data
     * {Fields: [{FieldName, TABLEID, FieldId}], list: {list: [rows]}}; Id = one registration.
     */
    private static JsonObject recruitRegistrations(Actions.Call c) {
        JsonObject plan = c.store.first("recruitPlan", "TABLEID", c.p("TableId"));
        if (plan == null || !c.enterprise().equals(str(plan, "EnterpriseKey"))) {
            return Actions.result(2, "计划不存在", null);
        }
        JsonArray fields = new JsonArray();
        for (JsonObject f : fields(c.store, "TabKey", str(plan, "TabKey"))) {
            JsonObject o = new JsonObject();
            o.addProperty("FieldName", str(f, "FieldName"));
            o.addProperty("TABLEID", str(f, "TABLEID"));
            o.addProperty("FieldId", str(f, "FieldID"));
            fields.add(o);
        }
        List<JsonObject> rows = c.store.select("recruitRegister", r -> c.p("TableId").equals(str(r, "TableId"))
                && (c.p("Id").isEmpty() || c.p("Id").equals(str(r, "Id"))));
        JsonObject list = new JsonObject();
        list.add("list", Store.array(rows));
        JsonObject data = new JsonObject();
        data.add("Fields", fields);
        data.add("list", list);
        return Actions.ok(data);
    }

    /**
     * Recruit 14 (RelKey, State, UnitExt, TableId, ListId): sets the state of registrations (ListId, comma
     * separated): 1 rejected, 2 approved, 3 enrolled (counted in the plan's Quantity), 4 placed in a class.
     */
    private static JsonObject recruitRegistrationState(Actions.Call c) {
        List<String> ids = java.util.Arrays.asList(c.p("ListId").split(","));
        String state = c.p("State");
        int[] enrolled = {0};
        int n = c.store.update("recruitRegister", r -> c.p("TableId").equals(str(r, "TableId")) && ids.contains(str(r, "Id")), r -> {
            if ("3".equals(state) && !"3".equals(str(r, "State")) && !"4".equals(str(r, "State"))) {
                enrolled[0]++;
            }
            r.addProperty("State", state);
        });
        c.store.update("recruitPlan", Store.eq("TABLEID", c.p("TableId")),
                p -> p.addProperty("Quantity", p.get("Quantity").getAsInt() + enrolled[0]));
        return done(n, "操作成功", "学生不存在");
    }

    /** Recruit 19 (RelKey, Id, ClassId, UnitExt, TableId): places an enrolled registration in a class of the school. */
    private static JsonObject recruitRegistrationClass(Actions.Call c) {
        JsonObject cl = c.store.first("org", "OrgKey", c.p("ClassId"));
        if (cl == null || !c.enterprise().equals(str(cl, "EnterpriseKey"))) {
            return Actions.result(2, "班级不存在", null);
        }
        return done(c.store.update("recruitRegister", r -> c.p("TableId").equals(str(r, "TableId")) && c.p("Id").equals(str(r, "Id")), r -> {
            r.addProperty("ClassId", c.p("ClassId"));
            r.addProperty("ClassName", str(cl, "OrgName"));
        }), "分班成功", "学生不存在");
    }

    /**
     * Recruit 20 (RelKey, Id = a group): one registration QR code per teacher of the group, its leader first
     * (Type 1, members 0); each image is made and kept by the server and encodes the group's registration
     * address for that teacher: data {zpibyte, list: [{Url, Name, Type, Bytes}]}.
     */
    private static JsonObject recruitQrCodes(Actions.Call c) {
        JsonObject g = c.store.first("recruitGroup", "Id", c.p("Id"));
        if (g == null) {
            return Actions.result(2, "招生组不存在", null);
        }
        JsonArray list = new JsonArray();
        list.add(qrCode(c, g, str(g, "GroupLeader"), str(g, "GroupLeaderTitle"), "1"));
        for (com.google.gson.JsonElement m : g.getAsJsonArray("Teacher")) {
            JsonObject t = m.getAsJsonObject();
            list.add(qrCode(c, g, str(t, "TeacherKey"), str(t, "TeacherName"), "0"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("zpibyte", "");
        data.add("list", list);
        return Actions.ok(data);
    }

    private static JsonObject qrCode(Actions.Call c, JsonObject group, String teacher, String name, String type) {
        String address = c.store.url("/Recruit/Register?plan=" + str(group, "PlanKey") + "&group=" + str(group, "Id") + "&teacher=" + teacher);
        JsonObject o = new JsonObject();
        o.addProperty("Url", c.store.putFile("/DataImages/recruit/" + str(group, "Id") + "_" + teacher + ".png", qrPng(address)));
        o.addProperty("Name", name);
        o.addProperty("Type", type);
        o.addProperty("Bytes", "");
        return o;
    }

    /** A PNG of the QR code of the text. */
    static byte[] qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ student assessment of teachers

    /** A parameter sent as a JSON array, or as its text. */
    static JsonArray array(Actions.Call c, String name) {
        com.google.gson.JsonElement e = c.params.get(name);
        if (e != null && e.isJsonPrimitive()) {
            e = com.google.gson.JsonParser.parseString(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject assessTask(Actions.Call c, String key) {
        JsonObject t = c.store.first("assessTask", "Key", key);
        return t != null && c.enterprise().equals(str(t, "EnterpriseKey")) ? t : null;
    }

    /**
     * Employee 13 (relkey, key, title, desc, start, end, orgs [{id, name}], questions [{key, title, group,
     * needNum, maxNum, minNum, needAns}]): saves an assessment task of the school (table assessTask) and its
     * questions (table assessQuestion, replaced); an empty key adds one, created by the user now.
     */
    private static JsonObject assessTaskSave(Actions.Call c) {
        JsonArray orgs = new JsonArray();
        for (com.google.gson.JsonElement o : array(c, "orgs")) {
            JsonObject id = new JsonObject();
            id.addProperty("Id", str(o.getAsJsonObject(), "id"));
            orgs.add(id);
        }
        java.util.function.Consumer<JsonObject> fill = t -> {
            t.addProperty("Title", c.p("title"));
            t.addProperty("Desc", c.p("desc"));
            t.addProperty("Start", c.p("start"));
            t.addProperty("End", c.p("end"));
            t.add("Orgs", orgs);
        };
        String key = c.p("key");
        if (key.isEmpty()) {
            key = Store.newKey();
            JsonObject t = new JsonObject();
            t.addProperty("Key", key);
            fill.accept(t);
            t.addProperty("CreatedByName", str(c.user, "TeaName"));
            t.addProperty("createdBy", str(c.user, "UserKey"));
            t.addProperty("CreatedOn", Clock.now());
            t.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("assessTask", t);
        } else if (c.store.update("assessTask", r -> c.p("key").equals(str(r, "Key")) && c.enterprise().equals(str(r, "EnterpriseKey")), fill) == 0) {
            return Actions.result(2, "评价任务不存在", null);
        }
        c.store.delete("assessQuestion", Store.eq("task", key));
        for (com.google.gson.JsonElement e : array(c, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("key", Store.newKey());
            row.addProperty("task", key);
            for (String f : new String[]{"title", "group", "needNum", "maxNum", "minNum", "needAns"}) {
                row.addProperty(f, str(q, f));
            }
            c.store.insert("assessQuestion", row);
        }
        return Actions.result(0, c.p("key").isEmpty() ? "添加成功" : "修改成功", null);
    }

    /**
     * Employee 29 (relkey, task): the task's orgs as a tree, each with the orgs below it: data.list
     * [CodeInfor {CodeALLID, CodeName, CodeAllName, children}].
     */
    private static JsonObject assessOrgs(Actions.Call c) {
        JsonObject task = assessTask(c, c.p("task"));
        if (task == null) {
            return Actions.result(2, "评价任务不存在", null);
        }
        JsonArray list = new JsonArray();
        for (com.google.gson.JsonElement o : task.getAsJsonArray("Orgs")) {
            JsonObject org = c.store.first("org", "OrgKey", str(o.getAsJsonObject(), "Id"));
            if (org != null) {
                list.add(orgTree(c.store, org));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    private static JsonObject orgTree(Store store, JsonObject org) {
        JsonObject o = new JsonObject();
        o.addProperty("CodeALLID", str(org, "OrgKey"));
        o.addProperty("CodeName", str(org, "OrgName"));
        o.addProperty("CodeAllName", str(org, "OrgName"));
        JsonArray children = new JsonArray();
        for (JsonObject child : store.select("org", Store.eq("ParentKey", str(org, "OrgKey")))) {
            children.add(orgTree(store, child));
        }
        o.add("children", children);
        return o;
    }

    /** The students' totals of a teacher in a task (assessAnswer rows summed per student), by student key. */
    private static Map<String, Double> assessTotals(Store store, String task, String teacher) {
        Map<String, Double> totals = new java.util.LinkedHashMap<>();
        for (JsonObject a : store.select("assessAnswer", r -> task.equals(str(r, "task")) && teacher.equals(str(r, "teacher")))) {
            totals.merge(str(a, "student"), (str(a, "num").isEmpty() ? 0 : Double.parseDouble(str(a, "num"))), Double::sum);
        }
        return totals;
    }

    /**
     * Employee 17 (relkey, key = task, type, org): the teachers of an org (its members, and for a class its
     * head teacher and those who teach it, table lesson) with what the task's students gave them: state =
     * how many assessed, avg/max/min of their totals; code 1 when the org has none.
     */
    private static JsonObject assessTeachers(Actions.Call c) {
        String org = c.p("org");
        java.util.Set<String> keys = new java.util.LinkedHashSet<>();
        for (JsonObject t : c.store.select("teacher", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (org.equals(str(r, "OrgKey")) || org.equals(str(r, "HeadClassKey"))))) {
            keys.add(str(t, "TeaKey"));
        }
        c.store.select("lesson", Store.eq("ClassId", org)).forEach(l -> keys.add(str(l, "TeacherKey")));
        JsonArray list = new JsonArray();
        for (String k : keys) {
            JsonObject t = c.store.first("teacher", "TeaKey", k);
            if (t == null) {
                continue;
            }
            java.util.Collection<Double> totals = assessTotals(c.store, c.p("key"), k).values();
            JsonObject o = new JsonObject();
            o.addProperty("key", k);
            o.addProperty("name", str(t, "TeaName"));
            o.addProperty("depart", str(c.store.first("org", "OrgKey", str(t, "OrgKey")), "OrgName"));
            o.addProperty("image", c.store.url("/DataImages/" + k + ".jpg"));
            o.addProperty("subject", str(t, "Subject"));
            o.addProperty("level", "");
            o.addProperty("state", "已评" + totals.size() + "人");
            o.addProperty("avg", totals.isEmpty() ? 0 : Math.round(totals.stream().mapToDouble(d -> d).average().getAsDouble() * 10) / 10.0);
            o.addProperty("max", totals.stream().mapToDouble(d -> d).max().orElse(0));
            o.addProperty("min", totals.stream().mapToDouble(d -> d).min().orElse(0));
            list.add(o);
        }
        if (list.size() == 0) {
            return Actions.result(1, "该部门没有教师", null);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /**
     * Employee 22 (relkey, task, teacher, org, name, index, size): the students who assessed the teacher in
     * the task, a name fragment narrowing them, with their class and total: data.list [{key, name, image,
     * depart, level, total}], a page; code 1 past the last.
     */
    private static JsonObject assessParticipants(Actions.Call c) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        assessTotals(c.store, c.p("task"), c.p("teacher")).forEach((stu, total) -> {
            JsonObject s = c.store.first("student", "StuKey", stu);
            if (s != null && str(s, "StuName").contains(c.p("name"))) {
                JsonObject o = new JsonObject();
                o.addProperty("key", stu);
                o.addProperty("name", str(s, "StuName"));
                o.addProperty("image", c.store.url("/DataImages/" + stu + ".jpg"));
                o.addProperty("depart", str(s, "ClassName"));
                o.addProperty("level", "");
                o.addProperty("total", (int) Math.round(total));
                rows.add(o);
            }
        });
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    /**
     * Employee 18 (relkey, key = task, type, teacher, student): the task's questions (assessQuestion rows),
     * with the score (num) and answer (ans) the student gave the teacher when both are named; code 1 when the
     * task has none.
     */
    private static JsonObject assessQuestions(Actions.Call c) {
        List<JsonObject> rows = c.store.select("assessQuestion", Store.eq("task", c.p("key")));
        if (rows.isEmpty()) {
            return Actions.result(1, "没有评选项目", null);
        }
        for (JsonObject q : rows) {
            JsonObject a = c.store.select("assessAnswer", r -> str(q, "key").equals(str(r, "question"))
                    && c.p("teacher").equals(str(r, "teacher")) && c.p("student").equals(str(r, "student"))).stream().findFirst().orElse(null);
            q.addProperty("needNumText", "1".equals(str(q, "needNum")) ? "是" : "否");
            q.addProperty("needAnsText", "1".equals(str(q, "needAns")) ? "是" : "否");
            q.addProperty("state", a == null ? "0" : "1");
            q.addProperty("num", str(a, "num"));
            q.addProperty("ans", str(a, "ans"));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Actions.ok(data);
    }

    /** Rewrites date-times (yyyy-MM-dd HH:mm[:ss]) of the fields in the server's form yyyy/M/d H:mm:ss. */
    static void slashTimes(JsonObject row, String... fields) {
        for (String f : fields) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?: (\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?")
                    .matcher(str(row, f));
            if (m.matches()) {
                row.addProperty(f, m.group(1) + "/" + Integer.parseInt(m.group(2)) + "/" + Integer.parseInt(m.group(3)) + " "
                        + (m.group(4) == null ? 0 : Integer.parseInt(m.group(4))) + ":" + (m.group(5) == null ? "00" : m.group(5))
                        + ":" + (m.group(6) == null ? "00" : m.group(6)));
            }
        }
    }

    // ------------------------------------------------------------------ art library

    /** The address of the first file the call sent whose name ends so, or "". */
    private static String file(Actions.Call c, String suffix) {
        return c.files.stream().filter(f -> f.endsWith(suffix)).findFirst().orElse("");
    }

    /** The path part of a kept file's address, as the store keeps paths. */
    private static String path(String address) {
        int i = address.indexOf("/DataImages/");
        return i < 0 ? address : address.substring(i);
    }

    /**
     * PUT Art 0 category / 2 topic (relkey, name, [teacher,] intro, an optional cover picture): adds one to the
     * school's categories (artCategory) or topics (artTopic), sorted last, with no videos yet.
     */
    private static JsonObject artAdd(Actions.Call c, String table) {
        if (c.p("name").trim().isEmpty()) {
            return Actions.result(2, "名称不能为空", null);
        }
        int last = c.store.select(table, Store.eq("EnterpriseKey", c.enterprise())).stream()
                .mapToInt(r -> Ashx.parseInt(str(r, "sort"))).max().orElse(0);
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("name", c.p("name"));
        row.addProperty("intro", c.p("intro"));
        row.addProperty("sort", last + 1);
        row.addProperty("videoCount", "0");
        row.addProperty("viewCount", "0");
        row.addProperty("pageImage", file(c, ""));
        row.addProperty("teacher", c.p("teacher"));
        row.addProperty("teacherName", str(c.store.first("teacher", "TeaKey", c.p("teacher")), "TeaName"));
        row.addProperty("price", "0.00");
        c.store.insert(table, row);
        return Actions.result(0, "添加成功", null);
    }

    /**
     * PUT Art 1 category / 3 topic (relkey, id, name, [teacher,] oldSort, newSort, intro, an optional new cover):
     * saves the edited category or topic under its new name; it keeps existing.
     */
    private static JsonObject artEdit(Actions.Call c, String table) {
        String cover = file(c, "");
        return done(c.store.update(table, r -> c.p("id").equals(str(r, "id")) && c.enterprise().equals(str(r, "EnterpriseKey")), r -> {
            r.addProperty("name", c.p("name"));
            r.addProperty("intro", c.p("intro"));
            if (c.params.has("teacher")) {
                r.addProperty("teacher", c.p("teacher"));
                r.addProperty("teacherName", str(c.store.first("teacher", "TeaKey", c.p("teacher")), "TeaName"));
            }
            if (!cover.isEmpty()) {
                r.addProperty("pageImage", cover);
            }
        }), "修改成功", "不存在或已删除");
    }

    /** Art 4 (relkey, type 0 categories / 1 topics, items = the rows in their new order with their sort): stores the order. */
    private static JsonObject artSort(Actions.Call c) {
        String table = "0".equals(c.p("type")) ? "artCategory" : "artTopic";
        for (com.google.gson.JsonElement e : array(c, "items")) {
            JsonObject item = e.getAsJsonObject();
            c.store.update(table, r -> str(item, "id").equals(str(r, "id")) && c.enterprise().equals(str(r, "EnterpriseKey")),
                    r -> r.addProperty("sort", Ashx.parseInt(str(item, "sort"))));
        }
        return Actions.result(0, "排序成功", null);
    }

    /**
     * PUT Art 4 add / 5 edit (relkey, [id,] name, channel, topic, recommend, hot, tags, length, teacher, sort,
     * intro, the video file and cover.jpg): saves a video of the school's art library (artVideo) under its
     * category and topic: data.key = its id.
     */
    private static JsonObject artVideoSave(Actions.Call c, boolean add) {
        JsonObject channel = c.store.first("artCategory", "id", c.p("channel"));
        JsonObject topic = c.store.first("artTopic", "id", c.p("topic"));
        String video = path(c.files.stream().filter(f -> !f.endsWith("_cover.jpg")).findFirst().orElse(""));
        String cover = path(file(c, "_cover.jpg"));
        java.util.function.Consumer<JsonObject> fill = v -> {
            v.addProperty("name", c.p("name"));
            v.addProperty("channel", c.p("channel"));
            v.addProperty("channelName", str(channel, "name"));
            v.addProperty("topic", c.p("topic"));
            v.addProperty("topicName", str(topic, "name"));
            v.addProperty("recommend", "1".equals(c.p("recommend")) || "true".equals(c.p("recommend")));
            v.addProperty("hot", "1".equals(c.p("hot")) || "true".equals(c.p("hot")));
            v.addProperty("tags", c.p("tags"));
            v.addProperty("length", c.p("length"));
            v.addProperty("teacher", c.p("teacher"));
            v.addProperty("teacherName", str(c.store.first("teacher", "TeaKey", c.p("teacher")), "TeaName"));
            v.addProperty("sort", c.p("sort"));
            v.addProperty("intro", c.p("intro"));
            if (!video.isEmpty()) {
                v.addProperty("url", video);
            }
            if (!cover.isEmpty()) {
                v.addProperty("pictrue", cover);
            }
        };
        String id = add ? Store.newKey() : c.p("id");
        if (add) {
            JsonObject v = new JsonObject();
            v.addProperty("id", id);
            v.addProperty("EnterpriseKey", c.enterprise());
            v.addProperty("url", "");
            v.addProperty("pictrue", "");
            v.addProperty("price", "0");
            for (String n : new String[]{"viewCount", "goodCount", "favouriteCount", "commentCount", "payCount"}) {
                v.addProperty(n, "0");
            }
            v.addProperty("createdOn", Clock.now());
            fill.accept(v);
            c.store.insert("artVideo", v);
        } else if (c.store.update("artVideo", r -> id.equals(str(r, "id")) && c.enterprise().equals(str(r, "EnterpriseKey")), fill) == 0) {
            return Actions.result(2, "视频不存在", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("key", id);
        return Actions.result(0, add ? "上传成功" : "修改成功", data);
    }

    /**
     * Art 7 (relkey, type, price, items = the chosen rows with their id): prices the school's art library:
     * type 0 makes videos free, 1 prices videos, 3 categories, 4 topics.
     */
    private static JsonObject artPrice(Actions.Call c) {
        String type = c.p("type");
        String table = "3".equals(type) ? "artCategory" : "4".equals(type) ? "artTopic" : "artVideo";
        String price = "0".equals(type) ? "0.00" : c.p("price");
        int n = 0;
        for (com.google.gson.JsonElement e : array(c, "items")) {
            String id = str(e.getAsJsonObject(), "id");
            n += c.store.update(table, r -> id.equals(str(r, "id")) && c.enterprise().equals(str(r, "EnterpriseKey")),
                    r -> r.addProperty("price", price));
        }
        return done(n, "设置成功", "请选择要设置的项");
    }

    // ------------------------------------------------------------------ exam arrangement

    private static JsonObject exam(Actions.Call c) {
        JsonObject e = c.store.first("exam", "ExamKey", c.p("ExamKey"));
        return e != null && c.enterprise().equals(str(e, "EnterpriseKey")) ? e : null;
    }

    /** The exam's timetable (examSubject rows, by date and time), those of one room when given. */
    private static JsonArray examSubjects(Store store, String exam, String room) {
        List<JsonObject> rows = store.select("examSubject", r -> exam.equals(str(r, "ExamKey")) && (room == null || room.equals(str(r, "ExamRoom"))));
        rows.sort((a, b) -> (str(a, "DateTime") + str(a, "BeginTime")).compareTo(str(b, "DateTime") + str(b, "BeginTime")));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            r.remove("ExamKey");
            r.addProperty("AM", str(r, "BeginTime").compareTo("12:00") < 0 ? "上午" : "下午");
            out.add(r);
        }
        return out;
    }

    /**
     * Exam 7 (RelKey, ExamKey): the exam with its timetable (SubjectsTable), rooms (ExamRoom, each with its
     * number of seated students) and classes (UserTable): data [one].
     */
    private static JsonObject examDetail(Actions.Call c) {
        JsonObject e = exam(c);
        if (e == null) {
            return Actions.result(2, "考试不存在", null);
        }
        String key = str(e, "ExamKey");
        e.remove("EnterpriseKey");
        e.add("SubjectsTable", examSubjects(c.store, key, null));
        JsonArray rooms = new JsonArray();
        for (JsonObject r : c.store.select("examRoom", Store.eq("ExamKey", key))) {
            r.remove("ExamKey");
            r.addProperty("Count", c.store.select("examSeat", s -> key.equals(str(s, "ExamKey")) && str(r, "ExamRoomKey").equals(str(s, "ExamRoom"))).size());
            rooms.add(r);
        }
        e.add("ExamRoom", rooms);
        JsonArray classes = new JsonArray();
        for (JsonObject cl : c.store.select("examClass", Store.eq("ExamKey", key))) {
            cl.remove("ExamKey");
            classes.add(cl);
        }
        e.add("UserTable", classes);
        JsonArray data = new JsonArray();
        data.add(e);
        return Actions.ok(data);
    }

    /** A seated student of the exam as the screens list them. */
    private static JsonObject seated(Actions.Call c, JsonObject seat) {
        JsonObject st = c.store.first("student", "StuKey", str(seat, "StudentKey"));
        JsonObject room = c.store.first("examRoom", "ExamRoomKey", str(seat, "ExamRoom"));
        JsonObject o = new JsonObject();
        o.addProperty("StudentKey", str(seat, "StudentKey"));
        o.addProperty("StudentName", str(st, "StuName"));
        o.addProperty("Seat", str(seat, "Seat"));
        o.addProperty("ExamCardID", str(seat, "ExamCardID"));
        o.addProperty("CardID", str(seat, "ExamCardID"));
        o.addProperty("ClassID", str(st, "ClassKey"));
        o.addProperty("CodeAllName", str(st, "ClassName"));
        o.addProperty("StudentClassName", str(st, "ClassName"));
        o.addProperty("ExamRoom", str(room, "ExamRoomName"));
        return o;
    }

    private static List<JsonObject> seats(Actions.Call c, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> rows = c.store.select("examSeat", r -> c.p("ExamKey").equals(str(r, "ExamKey")) && which.test(r));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "Seat")), Ashx.parseInt(str(b, "Seat"))));
        return rows;
    }

    /**
     * Exam 11 (RelKey, ExamKey, ClassID = a room's ClassID): the room's timetable and its students by seat:
     * data [{ClassID, ExamRoomName, Count, CodeALLName, SubjectTable, StudentTable}].
     */
    private static JsonObject examRoomSeats(Actions.Call c) {
        JsonObject room = c.store.select("examRoom", r -> c.p("ExamKey").equals(str(r, "ExamKey")) && c.p("ClassID").equals(str(r, "ClassID")))
                .stream().findFirst().orElse(null);
        if (room == null) {
            return Actions.result(2, "考场不存在", null);
        }
        JsonArray students = new JsonArray();
        seats(c, r -> str(room, "ExamRoomKey").equals(str(r, "ExamRoom"))).forEach(s -> students.add(seated(c, s)));
        JsonObject o = new JsonObject();
        o.addProperty("ClassID", str(room, "ClassID"));
        o.addProperty("ExamRoomName", str(room, "ExamRoomName"));
        o.addProperty("Count", students.size());
        o.addProperty("CodeALLName", str(room, "ClassName"));
        o.add("SubjectTable", examSubjects(c.store, c.p("ExamKey"), str(room, "ExamRoomKey")));
        o.add("StudentTable", students);
        JsonArray data = new JsonArray();
        data.add(o);
        return Actions.ok(data);
    }

    /** Exam 12 (RelKey, ExamKey, ClassID = a class): the class's students with their rooms and seats: data.list. */
    private static JsonObject examClassStudents(Actions.Call c) {
        JsonArray list = new JsonArray();
        seats(c, r -> c.p("ClassID").equals(str(c.store.first("student", "StuKey", str(r, "StudentKey")), "ClassKey")))
                .forEach(s -> list.add(seated(c, s)));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /** Exam 8 (RelKey, ExamKey, StudentKey): the student's admission ticket with the room's timetable: data [one]. */
    private static JsonObject examTicket(Actions.Call c) {
        JsonObject e = exam(c);
        JsonObject seat = seats(c, Store.eq("StudentKey", c.p("StudentKey"))).stream().findFirst().orElse(null);
        if (e == null || seat == null) {
            return Actions.result(2, "没有该学生的考位", null);
        }
        JsonObject st = c.store.first("student", "StuKey", c.p("StudentKey"));
        JsonObject o = seated(c, seat);
        o.addProperty("EnterpriseName", str(c.store.first("enterprise", "EnterpriseKey", c.enterprise()), "EnterpriseName"));
        o.addProperty("ExamRoomName", o.get("ExamRoom").getAsString());
        o.addProperty("StudentCardIDKey", str(st, "StuNo"));
        o.addProperty("Title", str(e, "Title"));
        o.addProperty("TypeName", str(e, "CodeALlName"));
        o.addProperty("ClassName", str(st, "ClassName"));
        o.addProperty("SexName", str(st, "Sex"));
        o.addProperty("BeginTime", str(e, "BeginTime"));
        o.addProperty("EndTime", str(e, "EndTime"));
        o.add("SubjectsTable", examSubjects(c.store, str(e, "ExamKey"), str(seat, "ExamRoom")));
        JsonArray data = new JsonArray();
        data.add(o);
        return Actions.ok(data);
    }

    /** Exam 16 (RelKey, ExamKey): deletes the school's exam with its rooms, classes, timetable and seats. */
    private static JsonObject examDelete(Actions.Call c) {
        if (exam(c) == null) {
            return Actions.result(2, "考试不存在", null);
        }
        for (String t : new String[]{"exam", "examRoom", "examClass", "examSubject", "examSeat"}) {
            c.store.delete(t, Store.eq("ExamKey", c.p("ExamKey")));
        }
        return Actions.result(0, "删除成功", null);
    }

    /** Whether two spans (yyyy-MM-dd[ HH:mm:ss]) overlap. */
    private static boolean overlaps(String b1, String e1, String b2, String e2) {
        return b1.compareTo(e2.length() == 10 ? e2 + " 23:59:59" : e2) <= 0 && b2.compareTo(e1.length() == 10 ? e1 + " 23:59:59" : e1) <= 0;
    }

    /**
     * Exam 1 (RelKey, BeginTime, EndTime): the school's classrooms (classRoom rows) not taken by an exam in that
     * span, with their seats (the students of the class they hold): data.list [{CodeALLID, CodeAllName,
     * ExamRoom, Count, ...}].
     */
    private static JsonObject examFreeRooms(Actions.Call c) {
        java.util.Set<String> taken = new java.util.HashSet<>();
        for (JsonObject e : c.store.select("exam", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && overlaps(str(r, "BeginTime"), str(r, "EndTime"), c.p("BeginTime"), c.p("EndTime")))) {
            c.store.select("examRoom", Store.eq("ExamKey", str(e, "ExamKey"))).forEach(r -> taken.add(str(r, "ClassID")));
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : c.store.select("classRoom", Store.eq("EnterpriseKey", c.enterprise()))) {
            if (taken.contains(str(r, "roomKey"))) {
                continue;
            }
            String name = str(c.store.first("schoolhouse", "BuildKey", str(r, "BuildKey")), "BuildName") + str(r, "roomName");
            JsonObject o = new JsonObject();
            o.addProperty("CodeALLID", str(r, "roomKey"));
            o.addProperty("CodeALLName", name);
            o.addProperty("CodeAllName", name);
            o.addProperty("CodeName", name);
            o.addProperty("ExamRoom", name);
            o.addProperty("Count", String.valueOf(Math.max(30, c.store.select("student", Store.eq("ClassKey", str(r, "classId"))).size())));
            o.addProperty("ProjectName", "");
            o.addProperty("BeginTime", c.p("BeginTime"));
            o.addProperty("EndTime", c.p("EndTime"));
            o.addProperty("Date", "");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /**
     * Exam 2 (RelKey, Title, BeginTime, EndTime, Type, ExamWay 1 own classes / 2 mixed rooms, ExamUser,
     * ExamTeacherCount, Automatic, ExamClassID [{ClassID}], ExamSubjects [{Subjects}], ExamTeacher [{TeacherKey,
     * TeacherName}], ExamRoom [{ExamClassID, ExamRoomName, Count}], ExamJson [{ExamClassID, DateTime, Subjects,
     * BeginTime, EndTime, Teacher}]): adds an exam of the school with its classes, rooms (a class's own room
     * for way 1), timetable and the classes' students seated in order (a room takes Count of them).
     */
    private static JsonObject examAdd(Actions.Call c) {
        String key = Store.newKey();
        boolean own = "1".equals(c.p("ExamWay"));
        List<String> subjects = new java.util.ArrayList<>();
        array(c, "ExamSubjects").forEach(s -> subjects.add(str(s.getAsJsonObject(), "Subjects")));
        JsonObject type = c.store.select("code", r -> c.p("Type").equals(str(r, "CodeALLID")) && "KSLX".equals(str(r, "CodeBS"))).stream().findFirst().orElse(null);
        JsonObject e = new JsonObject();
        e.addProperty("ExamKey", key);
        e.addProperty("Title", c.p("Title"));
        e.addProperty("BeginTime", c.p("BeginTime"));
        e.addProperty("EndTime", c.p("EndTime"));
        e.addProperty("Type", c.p("Type"));
        e.addProperty("CodeALlName", type == null ? c.p("Type") : str(type, "CodeAllName"));
        e.addProperty("Subjects", String.join(",", subjects));
        e.addProperty("ExamWay", c.p("ExamWay"));
        e.addProperty("ExamWayName", own ? "本班考试" : "打乱考试");
        e.addProperty("ExamTeacherCount", array(c, "ExamTeacher").size());
        e.addProperty("EnterpriseKey", c.enterprise());
        List<JsonObject> students = new java.util.ArrayList<>();
        List<JsonObject> rooms = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement x : array(c, "ExamClassID")) {
            JsonObject cl = c.store.first("org", "OrgKey", str(x.getAsJsonObject(), "ClassID"));
            if (cl == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("ExamKey", key);
            row.addProperty("ClassID", str(cl, "OrgKey"));
            row.addProperty("ClassName", str(cl, "OrgName"));
            c.store.insert("examClass", row);
            List<JsonObject> members = c.store.select("student", Store.eq("ClassKey", str(cl, "OrgKey")));
            students.addAll(members);
            if (own) {
                rooms.add(examRoom(key, str(cl, "OrgKey"), str(cl, "OrgName"), str(cl, "OrgName"), members.size(), c));
            }
        }
        if (!own) {
            for (com.google.gson.JsonElement x : array(c, "ExamRoom")) {
                JsonObject r = x.getAsJsonObject();
                rooms.add(examRoom(key, str(r, "ExamClassID"), str(r, "ExamRoomName"), str(r, "ExamRoomName"), Ashx.parseInt(str(r, "Count")), c));
            }
        }
        if (rooms.isEmpty()) {
            return Actions.result(2, "考场未选择", null);
        }
        c.store.insert("exam", e);
        rooms.forEach(r -> c.store.insert("examRoom", r));
        for (com.google.gson.JsonElement x : array(c, "ExamJson")) {
            JsonObject j = x.getAsJsonObject();
            JsonObject room = rooms.stream().filter(r -> str(j, "ExamClassID").equals(str(r, "ClassID"))).findFirst().orElse(rooms.get(0));
            JsonObject row = new JsonObject();
            row.addProperty("ExamKey", key);
            row.addProperty("ExamRoom", str(room, "ExamRoomKey"));
            row.addProperty("ExamRoomName", str(room, "ExamRoomName"));
            for (String f : new String[]{"DateTime", "Subjects", "BeginTime", "EndTime", "Teacher"}) {
                row.addProperty(f, str(j, f));
            }
            c.store.insert("examSubject", row);
        }
        int n = 0;
        for (JsonObject room : rooms) {
            int cap = room.get("Count").getAsInt();
            for (int seat = 1; seat <= cap && n < students.size(); seat++) {
                JsonObject st = students.get(n);
                if (own && !str(room, "ClassID").equals(str(st, "ClassKey"))) {
                    break;
                }
                n++;
                JsonObject row = new JsonObject();
                row.addProperty("ExamKey", key);
                row.addProperty("StudentKey", str(st, "StuKey"));
                row.addProperty("ExamRoom", str(room, "ExamRoomKey"));
                row.addProperty("Seat", String.valueOf(seat));
                row.addProperty("ExamCardID", key.substring(0, 4) + String.format("%04d", n));
                c.store.insert("examSeat", row);
            }
        }
        return Actions.result(0, "添加成功", new com.google.gson.JsonPrimitive(key));
    }

    private static JsonObject examRoom(String exam, String id, String className, String name, int count, Actions.Call c) {
        JsonObject r = new JsonObject();
        r.addProperty("ExamRoomKey", Store.newKey());
        r.addProperty("ExamKey", exam);
        r.addProperty("ClassID", id);
        r.addProperty("ClassName", className);
        r.addProperty("ExamRoomName", name);
        r.addProperty("Count", count);
        r.addProperty("BeginTime", c.p("BeginTime"));
        r.addProperty("EndTime", c.p("EndTime"));
        return r;
    }

    // ------------------------------------------------------------------ lesson comments

    /**
     * GetDetailByExecises (relkey, jhxkeya = a comment): the scores the comment gave each item of the school's
     * scoring list PKZB (courseCommentScore rows): data [{A02003 item, A02003Text its name, A02004 score}].
     */
    private static JsonObject courseCommentScores(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : store.select("courseCommentScore", Store.eq("comment", f.getOrDefault("jhxkeya", "")))) {
            JsonObject item = store.select("code", r -> "PKZB".equals(str(r, "CodeBS")) && str(s, "item").equals(str(r, "CodeALLID"))
                    && str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey"))).stream().findFirst().orElse(null);
            JsonObject o = new JsonObject();
            o.addProperty("A02003", str(s, "item"));
            o.addProperty("A02003Text", str(item, "CodeAllName"));
            o.addProperty("A02004", str(s, "score"));
            data.add(o);
        }
        return Ashx.reply("0", "", data);
    }

    /**
     * InsertExecisesCourse (relkey, a01002 subject, a01003 lesson, a01001 class, a01004 date, a01005 teacher,
     * strpk = "item|score*item|score…", content): the user's comment on a lesson (courseComment, with the
     * average score) and its scores (courseCommentScore).
     */
    private static JsonObject courseCommentAdd(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String key = Store.newKey();
        double sum = 0;
        int n = 0;
        for (String pk : f.getOrDefault("strpk", "").split("\\*")) {
            String[] p = pk.split("\\|");
            if (p.length == 2) {
                JsonObject s = new JsonObject();
                s.addProperty("comment", key);
                s.addProperty("item", p[0]);
                s.addProperty("score", p[1]);
                store.insert("courseCommentScore", s);
                sum += Double.parseDouble(p[1]);
                n++;
            }
        }
        if (n == 0) {
            return Ashx.reply("2", "请为各项打分", null);
        }
        String subject = f.getOrDefault("a01002", "");
        JsonObject sub = store.select("lesson", Store.eq("SubjectId", subject)).stream().findFirst().orElse(null);
        JsonObject r = new JsonObject();
        r.addProperty("JHXKEYA", key);
        r.addProperty("A01001", f.getOrDefault("a01001", ""));
        r.addProperty("A01001Text", str(store.first("org", "OrgKey", f.get("a01001")), "OrgName"));
        r.addProperty("A01002", subject);
        r.addProperty("A01002Text", sub == null ? subject : str(sub, "SubjectName"));
        r.addProperty("A01003", f.getOrDefault("a01003", ""));
        r.addProperty("A01004", f.getOrDefault("a01004", ""));
        r.addProperty("A01005", f.getOrDefault("a01005", ""));
        r.addProperty("A01005Text", str(store.first("teacher", "TeaKey", f.get("a01005")), "TeaName"));
        r.addProperty("ComUserKey", str(user, "UserKey"));
        r.addProperty("ComUserName", str(user, "TeaName"));
        r.addProperty("Content", f.getOrDefault("content", ""));
        r.addProperty("AvgCount", String.valueOf(Math.round(sum / n * 10) / 10.0).replaceAll("\\.0$", ""));
        r.addProperty("EnterpriseKey", str(user, "TeaEnterpriseKey"));
        store.insert("courseComment", r);
        return Ashx.reply("0", "提交成功", key);
    }

    // ------------------------------------------------------------------ score analysis (averages, bands, increments)

    private static final int[] TOTAL_BANDS = {200, 400, 500, 600, 700};
    private static final String[] TOTAL_NAMES = {"200以下", "200至399", "400至499", "500至599", "600至699", "700以上"};
    private static final int[] SUBJECT_BANDS = {60, 70, 80, 90, 100, 110, 120, 130, 140};

    private static int band(int[] bounds, double v) {
        int i = 0;
        while (i < bounds.length && v >= bounds[i]) {
            i++;
        }
        return i;
    }

    private static String one(double v) {
        return String.format("%.1f", v);
    }

    /**
     * The figures of an exam over some students' scores (examScore rows): AverAge = the mean total, SubJectsDetail
     * "subject:mean,…", OnScore = how many totals fall in each of six bands ("band:n,…"), SubjectsFsd = per
     * subject how many scores fall in each of ten bands ("subject:band-n,…;…").
     */
    private static void scoreFigures(JsonObject o, List<JsonObject> scores, List<String> subjects, boolean averageAsNumber) {
        Map<String, Double> totals = new java.util.LinkedHashMap<>();
        scores.forEach(r -> totals.merge(str(r, "StuKey"), r.get("score").getAsDouble(), Double::sum));
        double avg = totals.values().stream().mapToDouble(d -> d).average().orElse(0);
        if (averageAsNumber) {
            o.addProperty("AverAge", Math.round(avg * 10) / 10.0);
        } else {
            o.addProperty("AverAge", one(avg));
        }
        List<String> detail = new java.util.ArrayList<>();
        List<String> fsd = new java.util.ArrayList<>();
        for (String sub : subjects) {
            List<Double> v = new java.util.ArrayList<>();
            scores.stream().filter(r -> sub.equals(str(r, "subject"))).forEach(r -> v.add(r.get("score").getAsDouble()));
            if (v.isEmpty()) {
                continue;
            }
            detail.add(sub + ":" + one(v.stream().mapToDouble(d -> d).average().getAsDouble()));
            int[] n = new int[SUBJECT_BANDS.length + 1];
            v.forEach(x -> n[band(SUBJECT_BANDS, x)]++);
            List<String> parts = new java.util.ArrayList<>();
            for (int i = 0; i < n.length; i++) {
                parts.add((i == 0 ? "60以下" : i == n.length - 1 ? "140以上" : SUBJECT_BANDS[i - 1] + "至" + (SUBJECT_BANDS[i] - 1)) + "-" + n[i]);
            }
            fsd.add(sub + ":" + String.join(",", parts));
        }
        o.addProperty("SubJectsDetail", String.join(",", detail));
        int[] n = new int[TOTAL_NAMES.length];
        totals.values().forEach(t -> n[band(TOTAL_BANDS, t)]++);
        List<String> on = new java.util.ArrayList<>();
        for (int i = 0; i < n.length; i++) {
            on.add(TOTAL_NAMES[i] + ":" + n[i]);
        }
        o.addProperty("OnScore", String.join(",", on));
        o.addProperty("SubjectsFsd", String.join(";", fsd));
    }

    /**
     * Exam 14 (RelKey, Type, ClassId = a class or "" the school, BeginTime, EndTime): the school's exams with
     * scores (examScore) of those students, earliest first, each with its figures (see scoreFigures) and the
     * same per class in Grade: data [{ExamKey, Title, Subjects, OrderNo, AverAge, SubJectsDetail, OnScore,
     * SubjectsFsd, Grade: [{ClassName, …}]}]; code 1 when none has scores.
     */
    private static JsonObject examScoreAnalysis(Actions.Call c) {
        String cls = c.p("ClassId");
        List<JsonObject> exams = c.store.select("exam", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("BeginTime").isEmpty() || str(r, "BeginTime").compareTo(c.p("BeginTime")) >= 0)
                && (c.p("EndTime").isEmpty() || str(r, "BeginTime").substring(0, 10).compareTo(c.p("EndTime")) <= 0));
        exams.sort((a, b) -> str(a, "BeginTime").compareTo(str(b, "BeginTime")));
        JsonArray data = new JsonArray();
        for (JsonObject e : exams) {
            List<JsonObject> scores = c.store.select("examScore", r -> str(e, "ExamKey").equals(str(r, "ExamKey"))
                    && (cls.isEmpty() || cls.equals(str(c.store.first("student", "StuKey", str(r, "StuKey")), "ClassKey"))));
            if (scores.isEmpty()) {
                continue;
            }
            List<String> subjects = java.util.Arrays.asList(str(e, "Subjects").split(","));
            JsonObject o = new JsonObject();
            o.addProperty("ExamKey", str(e, "ExamKey"));
            o.addProperty("Title", str(e, "Title"));
            o.addProperty("Subjects", str(e, "Subjects"));
            o.addProperty("OrderNo", String.valueOf(data.size() + 1));
            scoreFigures(o, scores, subjects, true);
            Map<String, List<JsonObject>> byClass = new java.util.LinkedHashMap<>();
            scores.forEach(r -> byClass.computeIfAbsent(str(c.store.first("student", "StuKey", str(r, "StuKey")), "ClassName"),
                    k -> new java.util.ArrayList<>()).add(r));
            JsonArray grade = new JsonArray();
            byClass.forEach((name, rows) -> {
                JsonObject g = new JsonObject();
                g.addProperty("ClassName", name);
                scoreFigures(g, rows, subjects, false);
                grade.add(g);
            });
            o.add("Grade", grade);
            data.add(o);
        }
        return data.size() == 0 ? Actions.result(1, "没有成绩", null) : Actions.ok(data);
    }

    // ------------------------------------------------------------------ new gaokao: 排课设置

    /** {list: rows}. */
    private static JsonObject list(Object rows) {
        JsonObject data = new JsonObject();
        data.add("list", rows instanceof JsonObject ? one((JsonObject) rows) : (JsonArray) rows);
        return data;
    }

    private static JsonArray one(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    /** The school's scheduling settings (its lessonSetting row) with the given fields. */
    private static JsonObject lessonSetting(Actions.Call c, String... fields) {
        JsonObject row = c.store.first("lessonSetting", "EnterpriseKey", c.enterprise());
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, str(row, f));
        }
        return o;
    }

    /** Stores the given fields of the school's scheduling settings as sent. */
    private static JsonObject lessonSettingSave(Actions.Call c, String... fields) {
        if (c.store.first("lessonSetting", "EnterpriseKey", c.enterprise()) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("lessonSetting", row);
        }
        c.store.update("lessonSetting", Store.eq("EnterpriseKey", c.enterprise()), r -> {
            for (String f : fields) {
                com.google.gson.JsonElement v = c.params.get(f);
                r.addProperty(f, v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        });
        return Actions.result(0, "保存成功", null);
    }

    /** The school's subjects to be scheduled (lessonSubject rows), in their order. */
    private static List<JsonObject> lessonSubjectRows(Actions.Call c) {
        List<JsonObject> rows = c.store.select("lessonSubject", Store.eq("EnterpriseKey", c.enterprise()));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "Sort")), Ashx.parseInt(str(b, "Sort"))));
        return rows;
    }

    /** The subjects with the given fields (SubjectsId/SubjectsName = the subject's key and title). */
    private static JsonArray subjectFields(Actions.Call c, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject r : lessonSubjectRows(c)) {
            JsonObject o = new JsonObject();
            for (String f : fields) {
                o.addProperty(f, str(r, "SubjectsId".equals(f) ? "SubjectsKey" : "SubjectsName".equals(f) ? "Title" : f));
            }
            out.add(o);
        }
        return out;
    }

    /**
     * SchedulingClasses 2 (RelKey, Attribute): the school's subjects to be scheduled, those of an attribute
     * when given: data [{SubjectsKey, CodeALLID, Title, Attribute, Sort, CreateTime}].
     */
    private static JsonObject lessonSubjects(Actions.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : lessonSubjectRows(c)) {
            if (c.p("Attribute").isEmpty() || c.p("Attribute").equals(str(r, "Attribute"))) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"SubjectsKey", "CodeALLID", "Title", "Attribute", "CreateTime"}) {
                    o.addProperty(f, str(r, f));
                }
                o.addProperty("Sort", Ashx.parseInt(str(r, "Sort")));
                out.add(o);
            }
        }
        return Actions.ok(out);
    }

    /** Stores the given fields of one subject (SubjectsId) as sent. */
    private static JsonObject lessonSubjectSave(Actions.Call c, String... fields) {
        return done(c.store.update("lessonSubject", r -> c.p("SubjectsId").equals(str(r, "SubjectsKey"))
                && c.enterprise().equals(str(r, "EnterpriseKey")), r -> {
            for (String f : fields) {
                r.addProperty(f, c.p(f));
            }
        }), "保存成功", "科目不存在");
    }

    /** SchedulingClasses 39 (RelKey, SubjectsDuration [{SubjectsKey, WeekLength, DayLength}]): the subjects' lessons a week and a day. */
    private static JsonObject lessonSubjectTimes(Actions.Call c) {
        int n = 0;
        for (com.google.gson.JsonElement e : array(c, "SubjectsDuration")) {
            JsonObject d = e.getAsJsonObject();
            n += c.store.update("lessonSubject", r -> str(d, "SubjectsKey").equals(str(r, "SubjectsKey"))
                    && c.enterprise().equals(str(r, "EnterpriseKey")), r -> {
                r.addProperty("WeekLength", str(d, "WeekLength"));
                r.addProperty("DayLength", str(d, "DayLength"));
            });
        }
        return done(n, "保存成功", "科目不存在");
    }

    /** SchedulingClasses 44 (RelKey): data [{SubjectsId, SubjectsName, Importance 0 important / 1 not, ImportanceName}]. */
    private static JsonObject lessonPriorities(Actions.Call c) {
        JsonArray out = subjectFields(c, "SubjectsId", "SubjectsName", "Importance");
        out.forEach(e -> e.getAsJsonObject().addProperty("ImportanceName", "0".equals(str(e.getAsJsonObject(), "Importance")) ? "重要" : "不重要"));
        return Actions.ok(out);
    }

    /** SchedulingClasses 47 (RelKey): data.list [{SubjectsId, SubjectsName, Continuous, Count, ContinuousName}]. */
    private static JsonObject lessonContinuous(Actions.Call c) {
        JsonArray out = subjectFields(c, "SubjectsId", "SubjectsName", "Continuous", "Count");
        out.forEach(e -> e.getAsJsonObject().addProperty("ContinuousName", Ashx.parseInt(str(e.getAsJsonObject(), "Count")) > 0 ? "是" : "否"));
        return Actions.ok(list(out));
    }

    private static final String[] UNSELECT_TYPES = {"", "教师不排", "科目不排", "班级不排"};

    /**
     * SchedulingClasses 36 (RelKey, Type 1 teachers / 2 subjects / 3 classes, PageIndex, PageSize): the school's
     * periods not to schedule (lessonUnselect rows) of that kind: data {list [{row_number, Id, Type, TypeName,
     * WeekId, WhatId, Name}], PageIndex, PageSize, RecordCount}.
     */
    private static JsonObject lessonUnselects(Actions.Call c) {
        List<JsonObject> rows = c.store.select("lessonUnselect", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("Type").equals(str(r, "Type")));
        int i = 0;
        for (JsonObject r : rows) {
            r.remove("EnterpriseKey");
            r.addProperty("row_number", ++i);
            r.addProperty("TypeName", UNSELECT_TYPES[Ashx.parseInt(str(r, "Type")) % UNSELECT_TYPES.length]);
        }
        return TeachingHandlers.paged(rows, c.i("PageIndex"), c.i("PageSize"));
    }

    /** SchedulingClasses 35 (RelKey, Type, WeekId, WhatId, Id): a teacher, subject or class not to be scheduled in that period. */
    private static JsonObject lessonUnselectAdd(Actions.Call c) {
        String type = c.p("Type");
        String id = c.p("Id");
        String name = "1".equals(type) ? str(c.store.first("teacher", "TeaKey", id), "TeaName")
                : "2".equals(type) ? str(c.store.first("lessonSubject", "SubjectsKey", id), "Title")
                : str(c.store.first("org", "OrgKey", id), "OrgName");
        if (name.isEmpty()) {
            return Actions.result(2, "对象不存在", null);
        }
        JsonObject r = new JsonObject();
        r.addProperty("Id", id);
        r.addProperty("Type", type);
        r.addProperty("WeekId", c.p("WeekId"));
        r.addProperty("WhatId", c.p("WhatId"));
        r.addProperty("Name", name);
        r.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("lessonUnselect", r);
        return Actions.result(0, "添加成功", null);
    }

    // ------------------------------------------------------------------ evaluation projects

    /** The rows of a school's table without their EnterpriseKey. */
    private static List<JsonObject> schoolRows(Actions.Call c, String table, java.util.function.Predicate<JsonObject> where) {
        List<JsonObject> rows = c.store.select(table, r -> c.enterprise().equals(str(r, "EnterpriseKey")) && where.test(r));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return rows;
    }

    /** Archives 5 (RelKey): the school's archive units (archiveUnit): data.list [EvaluationUnitBean]. */
    private static JsonObject archiveUnits(Actions.Call c) {
        return Actions.ok(list(Store.array(schoolRows(c, "archiveUnit", r -> true))));
    }

    /** Archives 6 (RelKey, UnitKey): the unit's libraries (archiveLibrary) and tables (archiveTable): data {LibraryData, TableData}. */
    private static JsonObject archiveLibraries(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.add("LibraryData", Store.array(schoolRows(c, "archiveLibrary", Store.eq("UnitKey", c.p("UnitKey")))));
        data.add("TableData", Store.array(schoolRows(c, "archiveTable", Store.eq("UnitKey", c.p("UnitKey")))));
        return Actions.ok(data);
    }

    /**
     * Map 1 (relkey, flag, code): the archive tables a catalogue (code of code set flag) keeps its data in
     * (evaluationConfig rows) with the names of their unit, library and table: data.list [ProjectConfigDataBean].
     */
    private static JsonObject evaluationConfigs(Actions.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : schoolRows(c, "evaluationConfig", x -> c.p("flag").equals(str(x, "flag")) && c.p("code").equals(str(x, "code")))) {
            JsonObject unit = c.store.first("archiveUnit", "UnitKey", str(r, "unit"));
            JsonObject lib = c.store.first("archiveLibrary", "LibraryKey", str(r, "library"));
            JsonObject tab = c.store.select("archiveTable", t -> str(r, "table").equals(str(t, "TableID")) && str(r, "unit").equals(str(t, "UnitKey")))
                    .stream().findFirst().orElse(null);
            JsonObject code = c.store.select("code", x -> str(r, "code").equals(str(x, "CodeALLID")) && str(r, "flag").equals(str(x, "CodeBS")))
                    .stream().findFirst().orElse(null);
            r.addProperty("codeName", str(code, "CodeName"));
            r.addProperty("unitName", str(unit, "UnitName"));
            r.addProperty("unitExt", str(unit, "UnitExt"));
            r.addProperty("libraryName", str(lib, "LibraryName"));
            r.addProperty("libraryExt", str(lib, "LibraryExt"));
            r.addProperty("tableName", str(tab, "TableName"));
            r.addProperty("tableId", str(r, "table"));
            out.add(r);
        }
        return Actions.ok(list(out));
    }

    /** Map 0 (relkey, unit, library, table, flag, code): keeps a catalogue's data in that archive table. */
    private static JsonObject evaluationConfigAdd(Actions.Call c) {
        if (c.store.first("archiveUnit", "UnitKey", c.p("unit")) == null) {
            return Actions.result(2, "请选择单位", null);
        }
        if (!schoolRows(c, "evaluationConfig", r -> c.p("code").equals(str(r, "code")) && c.p("table").equals(str(r, "table"))
                && c.p("library").equals(str(r, "library"))).isEmpty()) {
            return Actions.result(2, "该数据表已配置", null);
        }
        JsonObject r = new JsonObject();
        r.addProperty("key", Store.newKey());
        for (String f : new String[]{"flag", "code", "unit", "library", "table"}) {
            r.addProperty(f, c.p(f));
        }
        r.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("evaluationConfig", r);
        return Actions.result(0, "添加成功", null);
    }

    private static JsonObject evaluationConfig(Actions.Call c, String key) {
        JsonObject r = c.store.first("evaluationConfig", "key", key);
        return r != null && c.enterprise().equals(str(r, "EnterpriseKey")) ? r : null;
    }

    /** The fields of an archive table (archiveField rows of its unit and table), in their order. */
    private static List<JsonObject> archiveFields(Actions.Call c, String unit, String table) {
        List<JsonObject> rows = schoolRows(c, "archiveField", r -> unit.equals(str(r, "UnitKey")) && table.equals(str(r, "TableID")));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "Sort")), Ashx.parseInt(str(b, "Sort"))));
        return rows;
    }

    /** Map 3 (relkey, key = a config): the fields of its archive table: data.list [{Id, Name, Type, Enable, Require, Show, Value, Enums}]. */
    private static JsonObject evaluationFields(Actions.Call c) {
        JsonObject cfg = evaluationConfig(c, c.p("key"));
        if (cfg == null) {
            return Actions.result(2, "配置不存在", null);
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : archiveFields(c, str(cfg, "unit"), str(cfg, "table"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"Id", "Name", "Type"}) {
                o.addProperty(k, str(f, k));
            }
            for (String k : new String[]{"Enable", "Require", "Show"}) {
                o.addProperty(k, f.has(k) && f.get(k).getAsBoolean());
            }
            o.addProperty("Value", "");
            o.add("Enums", f.has("Enums") ? f.get("Enums") : new JsonArray());
            out.add(o);
        }
        return Actions.ok(list(out));
    }

    /**
     * Map 4 (relkey, unit, library = their Ext codes, table, index, size, key): the records of an archive table
     * (evaluationData), newest first, each as its cells, one per field with the record's value, and a cell "key": data {list
     * [{list [{id, name, width, type, enable, enums, require, fields, show, edit, value}]}], total}; code 1 when none. A FILE,
     * IMAGE or SIGN field's value is its files' full addresses, comma-joined.
     */
    private static JsonObject evaluationRecords(Actions.Call c) {
        List<JsonObject> fields = archiveFields(c, str(c.store.first("archiveUnit", "UnitExt", c.p("unit")), "UnitKey"), c.p("table"));
        List<JsonObject> rows = Store.newestFirst(schoolRows(c, "evaluationData", r -> c.p("unit").equals(str(r, "unit"))
                && c.p("library").equals(str(r, "library")) && c.p("table").equals(str(r, "table"))), "createdOn");
        JsonArray out = new JsonArray();
        for (JsonObject r : Store.page(rows, c.i("index"), c.i("size"))) {
            JsonArray cells = new JsonArray();
            cells.add(cell("key", "key", "C", str(r, "key"), false, new JsonArray()));
            JsonObject values = r.getAsJsonObject("values");
            for (JsonObject f : fields) {
                String value = str(values, str(f, "Id"));
                if (("FILE".equals(str(f, "Type")) || "IMAGE".equals(str(f, "Type")) || "SIGN".equals(str(f, "Type"))) && !value.isEmpty()) {
                    value = String.join(",", java.util.Arrays.stream(value.split(",")).map(c.store::url).toArray(String[]::new));
                }
                cells.add(cell(str(f, "Id"), str(f, "Name"), str(f, "Type"), value,
                        f.has("Show") && f.get("Show").getAsBoolean(), f.has("Enums") ? f.getAsJsonArray("Enums") : new JsonArray()));
            }
            JsonObject rec = new JsonObject();
            rec.add("list", cells);
            out.add(rec);
        }
        if (out.size() == 0) {
            return Actions.result(1, "暂无数据", null);
        }
        JsonObject data = list(out);
        data.addProperty("total", String.valueOf(rows.size()));
        return Actions.ok(data);
    }

    private static JsonObject cell(String id, String name, String type, String value, boolean show, JsonArray enums) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("width", 100);
        o.addProperty("type", type);
        o.addProperty("enable", true);
        JsonArray e = new JsonArray();
        enums.forEach(x -> {
            JsonObject en = new JsonObject();
            en.addProperty("id", str(x.getAsJsonObject(), "Id"));
            en.addProperty("text", str(x.getAsJsonObject(), "Text"));
            e.add(en);
        });
        o.add("enums", e);
        o.addProperty("require", false);
        o.add("fields", new JsonArray());
        o.addProperty("show", show);
        o.addProperty("edit", !"key".equals(id));
        o.addProperty("value", value);
        return o;
    }

    /**
     * PUT Map 0 add / 1 modify (relkey, fields = the table's fields with their Value, unit, library (Ext codes),
     * table, [key],
     * the files of FILE, IMAGE and SIGN fields): stores a record of the archive table, such a field holding the kept files.
     */
    private static JsonObject evaluationRecordSave(Actions.Call c, boolean add) {
        JsonObject values = new JsonObject();
        for (com.google.gson.JsonElement e : array(c, "fields")) {
            JsonObject f = e.getAsJsonObject();
            String id = str(f, "Id").isEmpty() ? str(f, "id") : str(f, "Id");
            String value = f.has("Value") ? str(f, "Value") : str(f, "value");
            String type = str(f, "Type").isEmpty() ? str(f, "type") : str(f, "Type");
            if (("FILE".equals(type) || "IMAGE".equals(type) || "SIGN".equals(type)) && !c.files.isEmpty()) {
                value = String.join(",", c.files.stream().filter(x -> x.contains("_" + id + "_")).toArray(String[]::new));
            }
            values.addProperty(id, value);
        }
        if (add) {
            JsonObject r = new JsonObject();
            r.addProperty("key", Store.newKey());
            for (String f : new String[]{"unit", "library", "table"}) {
                r.addProperty(f, c.p(f));
            }
            r.add("values", values);
            r.addProperty("createdOn", Clock.now());
            r.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("evaluationData", r);
            return Actions.result(0, "添加成功", null);
        }
        return done(c.store.update("evaluationData", r -> c.p("key").equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey")),
                r -> r.add("values", values)), "修改成功", "数据不存在");
    }

    /** User 19 (relkey, flag, name, id): renames the school's catalogue (code id of code set flag). */
    private static JsonObject evaluationCatalogueRename(Actions.Call c) {
        if (c.p("name").trim().isEmpty()) {
            return Actions.result(2, "名称不能为空", null);
        }
        return done(c.store.update("code", r -> c.p("id").equals(str(r, "CodeALLID")) && c.p("flag").equals(str(r, "CodeBS"))
                && c.enterprise().equals(str(r, "EnterpriseKey")), r -> {
            r.addProperty("CodeName", c.p("name"));
            r.addProperty("CodeAllName", c.p("name"));
        }), "修改成功", "项目不存在");
    }

    // ------------------------------------------------------------------ new gaokao: class management, 走班

    /** The subjects a student chose in a task (chooseLesson Lesson), "" when not yet. */
    private static String firstChoice(Actions.Call c, String task, JsonObject student) {
        return c.store.select("chooseLesson", r -> task.equals(str(r, "TackKey")) && str(student, "StuKey").equals(str(r, "StuKey")))
                .stream().map(r -> str(r, "Lesson")).findFirst().orElse("");
    }

    /**
     * SchedulingClasses 19 (RelKey, ClassId, PageIndex, PageSize): the class's teachers (classTeacher rows;
     * Office 01 = head teacher) with their subjects: data.list [ClassTeacherInfo]; code 1 when none.
     */
    private static JsonObject classTeachers(Actions.Call c) {
        List<JsonObject> rows = c.store.select("classTeacher", r -> c.p("ClassId").equals(str(r, "ClassKey")));
        rows.sort((a, b) -> str(a, "Office").compareTo(str(b, "Office")));
        int n = 0;
        for (JsonObject r : rows) {
            JsonObject t = c.store.first("teacher", "TeaKey", str(r, "TeacherKey"));
            JsonObject sub = c.store.first("lessonSubject", "SubjectsKey", str(r, "Subjects"));
            r.addProperty("TeacherName", str(t, "TeaName"));
            r.addProperty("OfficeName", "01".equals(str(r, "Office")) ? "班主任" : "任课教师");
            r.addProperty("SubjectsName", str(sub, "Title"));
            r.addProperty("ClassNumber", str(c.store.first("org", "OrgKey", str(r, "ClassKey")), "OrgName"));
            r.addProperty("row_number", ++n);
        }
        List<JsonObject> page = Store.page(rows, c.i("PageIndex"), c.i("PageSize"));
        return page.isEmpty() ? Actions.result(1, "未配置教师信息", null) : Actions.ok(list(Store.array(page)));
    }

    /**
     * SchedulingClasses 25 (RelKey, ClassId, TeacherKey, JobId 01 head teacher / 02 subject teacher, SubjectsId,
     * Phone): sets a teacher of the class; a class has one head teacher, and one teacher per subject.
     */
    private static JsonObject classTeacherSave(Actions.Call c) {
        if (c.store.first("teacher", "TeaKey", c.p("TeacherKey")) == null) {
            return Actions.result(2, "教师不存在", null);
        }
        String job = c.p("JobId");
        c.store.delete("classTeacher", r -> c.p("ClassId").equals(str(r, "ClassKey")) && ("01".equals(job) ? job.equals(str(r, "Office"))
                : c.p("SubjectsId").equals(str(r, "Subjects")) && !"01".equals(str(r, "Office"))));
        JsonObject r = new JsonObject();
        r.addProperty("ClassKey", c.p("ClassId"));
        r.addProperty("TeacherKey", c.p("TeacherKey"));
        r.addProperty("Office", job);
        r.addProperty("Subjects", c.p("SubjectsId"));
        r.addProperty("Phone", c.p("Phone"));
        c.store.insert("classTeacher", r);
        return Actions.result(0, "设置成功", null);
    }

    /** SchedulingClasses 37 (RelKey, ClassId): the classrooms the class holds (classRoom rows): data.list [ClassRoom]. */
    private static JsonObject classRooms(Actions.Call c) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonObject r : c.store.select("classRoom", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && c.p("ClassId").equals(str(r, "classId")))) {
            String build = str(c.store.first("schoolhouse", "BuildKey", str(r, "BuildKey")), "BuildName");
            JsonObject setting = c.store.first("classSetting", "ClassId", str(r, "classId"));
            JsonObject o = new JsonObject();
            o.addProperty("RoomKey", str(r, "roomKey"));
            o.addProperty("RoomName", str(r, "roomName"));
            o.addProperty("BuildKey", str(r, "BuildKey"));
            o.addProperty("BuildName", build);
            o.addProperty("Address", build + str(r, "roomName"));
            o.addProperty("ClassId", str(r, "classId"));
            o.addProperty("ClassName", str(r, "className"));
            o.addProperty("Status", 1);
            o.addProperty("StatusName", "使用中");
            o.addProperty("Attribute", "");
            o.addProperty("ClassType", "");
            o.addProperty("ClassTypeName", "");
            o.addProperty("Capacity", Ashx.parseInt(str(setting, "Capacity")));
            o.addProperty("Alias", str(setting, "Alias"));
            o.addProperty("row_number", ++n);
            list.add(o);
        }
        return Actions.ok(list(list));
    }

    /** SchedulingClasses 24 (RelKey, ClassId, StudentKey = keys, comma separated): moves the students into the class. */
    private static JsonObject classStudentsMove(Actions.Call c) {
        JsonObject cl = c.store.first("org", "OrgKey", c.p("ClassId"));
        if (cl == null || !c.enterprise().equals(str(cl, "EnterpriseKey"))) {
            return Actions.result(2, "班级不存在", null);
        }
        List<String> keys = java.util.Arrays.asList(c.p("StudentKey").split(","));
        return done(c.store.update("student", r -> keys.contains(str(r, "StuKey")) && c.enterprise().equals(str(r, "EnterpriseKey")), r -> {
            r.addProperty("ClassKey", c.p("ClassId"));
            r.addProperty("ClassName", str(cl, "OrgName"));
        }), "调整成功", "请选择学生");
    }

    /** The school's students whose name holds the call's StudentName, of its ClassId when given. */
    private static List<JsonObject> namedStudents(Actions.Call c) {
        return c.store.select("student", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(r, "StuName").contains(c.p("StudentName")) && (c.p("ClassId").isEmpty() || c.p("ClassId").equals(str(r, "ClassKey"))));
    }

    /** A numbered student row {row_number, StudentKey, StudentName, ClassId, CardId}. */
    private static JsonObject studentRow(int n, JsonObject st) {
        JsonObject o = new JsonObject();
        o.addProperty("row_number", n);
        o.addProperty("StudentKey", str(st, "StuKey"));
        o.addProperty("StudentName", str(st, "StuName"));
        o.addProperty("ClassId", str(st, "ClassKey"));
        o.addProperty("CardId", str(st, "StuNo"));
        return o;
    }

    /**
     * SchedulingClasses 21 (RelKey, TackKey, StudentName, ClassId, Subjects, Choose 0 not chosen / 1 chosen,
     * PageIndex, PageSize): the school's students in the task's choice, narrowed by name, class, chosen
     * subjects and whether they have chosen: data {list [{row_number, StudentKey, StudentName, ClassId,
     * CodeName, CodeAllName, CardId, FirstChoice, SecondChoice}], PageIndex, PageSize, RecordCount}.
     */
    private static JsonObject taskStudents(Actions.Call c) {
        String task = c.p("TackKey");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject st : namedStudents(c)) {
            String chosen = firstChoice(c, task, st);
            if ("0".equals(c.p("Choose")) && !chosen.isEmpty() || "1".equals(c.p("Choose")) && chosen.isEmpty()
                    || !c.p("Subjects").isEmpty() && !chosen.contains(c.p("Subjects"))) {
                continue;
            }
            JsonObject o = studentRow(rows.size() + 1, st);
            o.addProperty("CodeName", str(st, "ClassName"));
            o.addProperty("CodeAllName", str(st, "ClassName"));
            o.addProperty("FirstChoice", chosen);
            o.addProperty("SecondChoice", "");
            rows.add(o);
        }
        return TeachingHandlers.paged(rows, c.i("PageIndex"), c.i("PageSize"));
    }

    /**
     * SchedulingClasses 28 (RelKey, TackKey): the task's teaching (走班) classes (goClass rows) with their teacher
     * and number of students (goClassStudent): data.list [GoClassManageInformation].
     */
    private static JsonObject goClasses(Actions.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject g : schoolRows(c, "goClass", Store.eq("TackKey", c.p("TackKey")))) {
            g.addProperty("TeacherName", str(c.store.first("teacher", "TeaKey", str(g, "TeacherKey")), "TeaName"));
            g.addProperty("AttributeName", str(c.store.select("lessonSubject", r -> str(g, "Attribute").equals(str(r, "CodeALLID"))).stream()
                    .findFirst().orElse(null), "Title"));
            g.addProperty("Count", c.store.select("goClassStudent", Store.eq("ClassKey", str(g, "ClassKey"))).size());
            list.add(g);
        }
        return Actions.ok(list(list));
    }

    /**
     * SchedulingClasses 27 (RelKey, TackKey, ClassKey, Attribute = a subject code, ClassName, TeacherKey): saves a
     * teaching class of the task; an empty ClassKey adds one.
     */
    private static JsonObject goClassSave(Actions.Call c) {
        if (c.p("ClassName").trim().isEmpty()) {
            return Actions.result(2, "请填写班级名称", null);
        }
        java.util.function.Consumer<JsonObject> fill = g -> {
            g.addProperty("ClassName", c.p("ClassName"));
            g.addProperty("Attribute", c.p("Attribute"));
            g.addProperty("TeacherKey", c.p("TeacherKey"));
        };
        if (c.p("ClassKey").isEmpty()) {
            JsonObject g = new JsonObject();
            g.addProperty("ClassKey", Store.newKey());
            g.addProperty("TackKey", c.p("TackKey"));
            fill.accept(g);
            g.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("goClass", g);
            return Actions.result(0, "添加成功", null);
        }
        return done(c.store.update("goClass", r -> c.p("ClassKey").equals(str(r, "ClassKey")) && c.enterprise().equals(str(r, "EnterpriseKey")), fill),
                "修改成功", "班级不存在");
    }

    /**
     * SchedulingClasses 29 (RelKey, TackKey, ClassKey, ClassId, Type 0 in the class / 1 not in a class of its
     * subject, StudentName, PageIndex, PageSize): students of a teaching class, or those still to place in one,
     * with their administrative class and choice: data {list [GoClassManageStudent], PageIndex, PageSize,
     * RecordCount}.
     */
    private static JsonObject goClassStudents(Actions.Call c) {
        String task = c.p("TackKey");
        JsonObject gc = c.store.first("goClass", "ClassKey", c.p("ClassKey"));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject st : namedStudents(c)) {
            JsonObject in = c.store.select("goClassStudent", r -> str(st, "StuKey").equals(str(r, "StudentKey")) && task.equals(str(r, "TackKey"))
                    && str(gc, "Attribute").equals(str(c.store.first("goClass", "ClassKey", str(r, "ClassKey")), "Attribute"))).stream().findFirst().orElse(null);
            boolean here = in != null && c.p("ClassKey").equals(str(in, "ClassKey"));
            if ("1".equals(c.p("Type")) ? in != null : !here) {
                continue;
            }
            JsonObject o = studentRow(rows.size() + 1, st);
            o.addProperty("ClassName", str(st, "ClassName"));
            o.addProperty("ClassKey", str(in, "ClassKey"));
            o.addProperty("GoClassName", str(c.store.first("goClass", "ClassKey", str(in, "ClassKey")), "ClassName"));
            o.addProperty("Choose", firstChoice(c, task, st));
            o.addProperty("TackKey", task);
            rows.add(o);
        }
        return TeachingHandlers.paged(rows, c.i("PageIndex"), c.i("PageSize"));
    }

    /** SchedulingClasses 30 (RelKey, ClassKey, Students [{RawClassKey, StudentKey}]): moves the students into the teaching class. */
    private static JsonObject goClassStudentsMove(Actions.Call c) {
        JsonObject gc = c.store.first("goClass", "ClassKey", c.p("ClassKey"));
        if (gc == null || !c.enterprise().equals(str(gc, "EnterpriseKey"))) {
            return Actions.result(2, "班级不存在", null);
        }
        int n = 0;
        for (com.google.gson.JsonElement e : array(c, "Students")) {
            JsonObject s = e.getAsJsonObject();
            c.store.delete("goClassStudent", r -> str(s, "StudentKey").equals(str(r, "StudentKey")) && str(s, "RawClassKey").equals(str(r, "ClassKey")));
            JsonObject r = new JsonObject();
            r.addProperty("ClassKey", c.p("ClassKey"));
            r.addProperty("StudentKey", str(s, "StudentKey"));
            r.addProperty("TackKey", str(gc, "TackKey"));
            c.store.insert("goClassStudent", r);
            n++;
        }
        return done(n, "调整成功", "请选择学生");
    }

    /**
     * SchedulingClasses 10 (TackKey, StudentsKey = keys, comma separated, RelKey, FirstChoice = the subjects
     * "a/b/c", SecondChoice): records the students' choice in the task (chooseLesson, replacing an earlier one).
     */
    private static JsonObject chooseForStudents(Actions.Call c) {
        String task = c.p("TackKey");
        int n = 0;
        for (String key : c.p("StudentsKey").split(",")) {
            JsonObject st = c.store.first("student", "StuKey", key.trim());
            if (st == null || !c.enterprise().equals(str(st, "EnterpriseKey"))) {
                continue;
            }
            c.store.delete("chooseLesson", r -> task.equals(str(r, "TackKey")) && str(st, "StuKey").equals(str(r, "StuKey")));
            JsonObject r = new JsonObject();
            r.addProperty("key", Store.newKey());
            r.addProperty("TackKey", task);
            r.addProperty("StuKey", str(st, "StuKey"));
            r.addProperty("StuName", str(st, "StuName"));
            r.addProperty("ClassKey", str(st, "ClassKey"));
            r.addProperty("Lesson", c.p("FirstChoice"));
            r.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("chooseLesson", r);
            n++;
        }
        return done(n, "选课成功", "请选择学生");
    }

    /**
     * SchedulingClasses 11 (RelKey, TackKey, ClassId = a class or "" the school): how the students chose in the
     * task: Count students, select of them chose; AllList per subject, TwoList per pair of the two further
     * subjects, list per whole choice (Subjects = the first, SubjectsOne/SubjectsTwo the others), each with
     * its Count.
     */
    private static JsonObject chooseStatistics(Actions.Call c) {
        String task = c.p("TackKey");
        List<JsonObject> students = c.store.select("student", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("ClassId").isEmpty() || c.p("ClassId").equals(str(r, "ClassKey"))));
        Map<String, Integer> one = new java.util.LinkedHashMap<>();
        Map<String, Integer> two = new java.util.LinkedHashMap<>();
        Map<String, Integer> all = new java.util.LinkedHashMap<>();
        int select = 0;
        for (JsonObject st : students) {
            String chosen = firstChoice(c, task, st);
            if (chosen.isEmpty()) {
                continue;
            }
            select++;
            String[] s = chosen.split("/");
            for (String sub : s) {
                one.merge(sub, 1, Integer::sum);
            }
            if (s.length == 3) {
                two.merge(s[1] + "/" + s[2], 1, Integer::sum);
                all.merge(chosen, 1, Integer::sum);
            }
        }
        JsonArray allList = new JsonArray();
        one.forEach((sub, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("Subjects", sub);
            o.addProperty("Count", n);
            allList.add(o);
        });
        JsonArray twoList = new JsonArray();
        two.forEach((pair, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("SubjectsOne", pair.split("/")[0]);
            o.addProperty("SubjectsTwo", pair.split("/")[1]);
            o.addProperty("Count", n);
            twoList.add(o);
        });
        JsonArray list = new JsonArray();
        all.forEach((choice, n) -> {
            String[] s = choice.split("/");
            JsonObject o = new JsonObject();
            o.addProperty("Subjects", s[0]);
            o.addProperty("SubjectsOne", s[1]);
            o.addProperty("SubjectsTwo", s[2]);
            o.addProperty("Count", n);
            list.add(o);
        });
        JsonObject data = new JsonObject();
        data.addProperty("Count", students.size());
        data.addProperty("select", select);
        data.add("list", list);
        data.add("TwoList", twoList);
        data.add("AllList", allList);
        return Actions.ok(data);
    }
}
