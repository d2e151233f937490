// Stand-in handlers for the teaching jobs (homework, exams, lesson observation, questionnaires, inspections...).
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/** Handlers of the teaching group; field names are the app's (NetworkConstant / OkHttpConstparas arrays). */
final class TeachingHandlers {
    private TeachingHandlers() {
    }

    /** The action-API handlers ("Module/action"). */
    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        // sent without the user's key: Data 19 and Car 1/2 name only the school, Course 12 a video, Data 12/13 a code set; Pay 1/2, the billing stand-in, the user's UserKey
        Actions.WITHOUT_USER.addAll(java.util.List.of("Data/19", "Pay/1", "Pay/2", "Car/1", "Car/2", "Course/12", "Data/12", "Data/13"));
        handlers.put("HomeWork/1", TeachingHandlers::homeworkList);
        handlers.put("HomeWork/0", TeachingHandlers::homeworkAdd);
        handlers.put("PUT HomeWork/1", TeachingHandlers::homeworkCorrect);
        handlers.put("PUT File/0", TeachingHandlers::uploadedFiles);
        handlers.put("PUT File/1", TeachingHandlers::uploadedFiles);
        handlers.put("Exam/4", TeachingHandlers::examList);
        handlers.put("Apart/0", TeachingHandlers::dormBuildings);
        handlers.put("Form/0", TeachingHandlers::formList);
        handlers.put("PUT Form/0", TeachingHandlers::formAdd);
        handlers.put("PUT Form/1", TeachingHandlers::formAnswer);
        handlers.put("Form/2", TeachingHandlers::formReceivers);
        handlers.put("Data/12", TeachingHandlers::codesOfParent);
        handlers.put("Data/13", TeachingHandlers::codeSources);
        handlers.put("Employee/14", TeachingHandlers::assessTasks);
        handlers.put("Employee/15", TeachingHandlers::assessTaskDelete);
        handlers.put("Course/17", TeachingHandlers::teacherCourses);
        handlers.put("PUT Course/0", TeachingHandlers::videoModify);
        handlers.put("Course/12", TeachingHandlers::videoComments);
        handlers.put("Course/18", TeachingHandlers::videoCommentReply);
        handlers.put("Answer/11", TeachingHandlers::myAnswerBatches);
        handlers.put("Answer/10", TeachingHandlers::answeredBatches);
        handlers.put("Answer/16", TeachingHandlers::batchAnswers);
        handlers.put("Answer/9", TeachingHandlers::correctBatch);
        handlers.put("Answer/2", TeachingHandlers::answerTopics);
        handlers.put("Answer/12", TeachingHandlers::answerRules);
        handlers.put("Answer/5", TeachingHandlers::saveAnswerRule);
        handlers.put("PUT Answer/6", TeachingHandlers::startBatch);
        handlers.put("PUT Answer/5", TeachingHandlers::answerQuestion);
        handlers.put("PUT Answer/3", TeachingHandlers::handInBatch);
        handlers.put("uniapp/0", TeachingHandlers::uniApp);
        handlers.put("Security/0", TeachingHandlers::securityMenu);
        handlers.put("User/4", TeachingHandlers::addCatalogue);
        handlers.put("Check/0", TeachingHandlers::inspections);
        handlers.put("Data/1", TeachingHandlers::departmentPeople);
        handlers.put("CourseAttd/4", TeachingHandlers::patrolSections);
        handlers.put("CourseAttd/3", TeachingHandlers::patrolClasses);
        handlers.put("Art/5", TeachingHandlers::artVideos);
        handlers.put("Answer/7", TeachingHandlers::answerQuestions);
        handlers.put("Data/19", TeachingHandlers::videoTeachers);
        handlers.put("Class/6", TeachingHandlers::classAssessments);
    }

    /** The V1 form handlers (name without ".ashx"). */
    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetTestListenData", TeachingHandlers::testListenList);
        handlers.put("AddTestLisenStu", TeachingHandlers::testListenAdd);
        handlers.put("DeleteTestListenData", TeachingHandlers::testListenDelete);
        handlers.put("GetExecisesCourse", TeachingHandlers::courseComments);
        handlers.put("GetClassORkm", TeachingHandlers::timetableSubjectsOrClasses);
        handlers.put("GetDriverBigTestData", TeachingHandlers::examStatistics);
        handlers.put("GetDriverTest", TeachingHandlers::examSessions);
        handlers.put("GetDriverTestStudent", TeachingHandlers::examSessionStudents);
        handlers.put("GetDriverBigTestDataByDate", TeachingHandlers::examStatistics);
        handlers.put("GetDriverBigTestDataToChart", TeachingHandlers::examChartByMonth);
        handlers.put("GetDriverBigTestDataToChartByDate", TeachingHandlers::examChartByDay);
        handlers.put("GetDriverBigDataByDate", StudentHandlers::enrolmentByMonth);
        handlers.put("GetDriverBigDataToChart", TeachingHandlers::enrolmentChartByMonth);
        handlers.put("GetDriverBigDataToChartByDate", TeachingHandlers::enrolmentChartByDay);
        handlers.put("GetDriverDetail", TeachingHandlers::examDetail);
        handlers.put("AddDriverTest", TeachingHandlers::examStudentsAdd);
        handlers.put("DeleteDriverTest", TeachingHandlers::examStudentsDelete);
        handlers.put("GetExercise", TeachingHandlers::exercises);
        handlers.put("GetStudentByExercise", TeachingHandlers::exerciseStudentList);
        handlers.put("GetSubjectByExercise", TeachingHandlers::exerciseQuestions);
        handlers.put("GetExerciseByStukeyAndExerciseKey", TeachingHandlers::exerciseAnswersOf);
        handlers.put("GetClassQuestion", TeachingHandlers::classQuestions);
        handlers.put("AddClassQuestion", TeachingHandlers::classQuestionAdd);
        handlers.put("GetClassQuestionComment", TeachingHandlers::classQuestionComments);
        handlers.put("GetClassQuestionStu", TeachingHandlers::classQuestionStudents);
    }

    private static boolean contains(JsonObject row, String text, String... fields) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (str(row, f).contains(text)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ homework

    /**
     * HomeWork 1 (relkey,keyword,type,index,size): the school's homework, newest first; keyword in title/desc;
     * yes / no = the students of the homework's classes or grades who answered it (table homeworkAnswer) and who did not.
     */
    private static JsonObject homeworkList(Actions.Call c) {
        String ent = c.enterprise();
        String keyword = c.p("keyword");
        List<JsonObject> rows = Store.newestFirst(c.store.select("homework",
                r -> ent.equals(str(r, "EnterpriseKey")) && contains(r, keyword, "title", "desc")), "time");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        for (JsonObject hw : page) {
            String key = str(hw, "key");
            List<String> orgs = List.of(str(hw, "org").split(","));
            int students = c.store.select("student", r -> ent.equals(str(r, "EnterpriseKey"))
                    && (orgs.contains(str(r, "ClassName")) || orgs.contains(str(c.store.first("org", "OrgKey",
                    str(c.store.first("org", "OrgKey", str(r, "ClassKey")), "ParentKey")), "OrgName")))).size();
            int answered = c.store.select("homeworkAnswer", Store.eq("homeworkKey", key)).size();
            hw.addProperty("yes", String.valueOf(answered));
            hw.addProperty("no", String.valueOf(Math.max(0, students - answered)));
        }
        return Actions.listOrEnd("list", page, c.i("index"));
    }

    /**
     * HomeWork 0 (relkey,title,html,isimage,isvoice,time = the time to finish by,orgs = [CodeInfor] of the
     * classes or grades chosen,model): publishes a homework to them; desc = the text of the html.
     */
    private static JsonObject homeworkAdd(Actions.Call c) {
        if (c.p("title").isEmpty() || c.p("html").isEmpty()) {
            return Actions.result(2, "标题和内容不能为空", null);
        }
        List<String> names = new java.util.ArrayList<>();
        try {
            for (com.google.gson.JsonElement o : com.google.gson.JsonParser.parseString(c.p("orgs")).getAsJsonArray()) {
                names.add(str(o.getAsJsonObject(), "CodeName"));
            }
        } catch (RuntimeException e) {
            return Actions.result(2, "请选择发布对象", null);
        }
        if (names.isEmpty()) {
            return Actions.result(2, "请选择发布对象", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("title", c.p("title"));
        row.addProperty("desc", c.p("html").replaceAll("<[^>]*>", " ").replaceAll("&nbsp;", " ").replaceAll("\\s+", " ").trim());
        row.addProperty("html", c.p("html"));
        row.addProperty("org", String.join(",", names));
        row.addProperty("time", Clock.now().substring(0, 16).replace(' ', 'T'));
        row.addProperty("complete", c.p("time"));
        row.addProperty("isimage", c.p("isimage"));
        row.addProperty("isvoice", c.p("isvoice"));
        row.addProperty("type", "02");
        row.addProperty("model", c.p("model"));
        row.addProperty("createdBy", str(c.user, "UserKey"));
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("homework", row);
        return Actions.result(0, "发布成功", null);
    }

    /**
     * PUT HomeWork 1 (relkey,answer = the answer's key,iscorrect,type,content = the comment,level = 1.. the
     * grade chosen,length): corrects a student's answer to one of the school's homework; levelText = the name
     * of the grade (code ZYDJ, CodeID = level).
     */
    private static JsonObject homeworkCorrect(Actions.Call c) {
        String ent = c.enterprise();
        String level = c.p("level");
        List<JsonObject> grades = c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey"))
                && "ZYDJ".equals(str(r, "CodeBS")) && level.equals(str(r, "CodeID")));
        int n = c.store.update("homeworkAnswer", r -> c.p("answer").equals(str(r, "key"))
                && ent.equals(str(r, "EnterpriseKey")), r -> {
            r.addProperty("correct", c.p("iscorrect"));
            r.addProperty("level", level);
            r.addProperty("levelText", grades.isEmpty() ? "" : str(grades.get(0), "CodeName"));
            r.addProperty("comment", c.p("content"));
        });
        return n > 0 ? Actions.result(0, "批改成功", null) : Actions.result(2, "作答不存在", null);
    }

    /** PUT File 0 / 1 (folder): the addresses of the files sent, in their order, as data.data. */
    private static JsonObject uploadedFiles(Actions.Call c) {
        if (c.files.isEmpty()) {
            return Actions.result(2, "没有上传文件", null);
        }
        JsonObject data = new JsonObject();
        com.google.gson.JsonArray urls = new com.google.gson.JsonArray();
        c.files.forEach(urls::add);
        data.add("data", urls);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ lesson observation

    /**
     * GetTestListenData (relkey,index,p2=size,mytype): registrations of the school, newest first; mytype "0" =
     * the ones the user registered, "2" = all. data = [ShiTingInfor].
     */
    private static JsonObject testListenList(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        boolean mine = "0".equals(f.get("mytype"));
        String userKey = str(user, "UserKey");
        List<JsonObject> rows = Store.newestFirst(store.select("testListen", r -> ent.equals(str(r, "EnterpriseKey"))
                && (!mine || userKey.equals(str(r, "createdBy")))), "signtime");
        return Ashx.reply("0", "", Store.array(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p2")))));
    }

    /** AddTestLisenStu (relkey,getname,getsex,getschool,gettelephone1,gettelephone2,getlistentime,getqq,getwx). */
    private static JsonObject testListenAdd(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("keya", Store.newKey());
        for (String k : new String[]{"name", "sex", "school", "telephone1", "telephone2", "listentime", "qq", "wx"}) {
            row.addProperty(k, f.getOrDefault("get" + k, ""));
        }
        row.addProperty("courseteacher", str(user, "TeaName"));
        row.addProperty("signtime", Clock.now().substring(0, 16));
        row.addProperty("createdBy", str(user, "UserKey"));
        row.addProperty("EnterpriseKey", str(user, "TeaEnterpriseKey"));
        store.insert("testListen", row);
        return Ashx.reply("0", "登记成功", "");
    }

    /** DeleteTestListenData (relkey, getkeya): deletes one of the user's registrations. */
    private static JsonObject testListenDelete(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String userKey = str(user, "UserKey");
        String k = f.getOrDefault("getkeya", "");
        int n = store.delete("testListen", r -> str(r, "keya").equals(k) && userKey.equals(str(r, "createdBy")));
        return n > 0 ? Ashx.reply("0", "删除成功", "") : Ashx.reply("1", "没有可删除的记录", "");
    }

    // ------------------------------------------------------------------ course comments

    /**
     * GetExecisesCourse (relkey,mytype,index,p3=size): lesson comments of the school, newest first; mytype "0" =
     * on the user's lessons (A01005 = the user's TeaKey), "1" = written by the user (ComUserKey).
     */
    private static JsonObject courseComments(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        boolean toMe = "0".equals(f.get("mytype"));
        String field = toMe ? "A01005" : "ComUserKey";
        String me = str(user, toMe ? "TeaKey" : "UserKey");
        List<JsonObject> rows = Store.newestFirst(store.select("courseComment",
                r -> ent.equals(str(r, "EnterpriseKey")) && me.equals(str(r, field))), "A01004");
        return Ashx.reply("0", "", Store.array(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p3")))));
    }

    /**
     * GetClassORkm (config "2" = the subjects, else the classes): the subjects or classes the timetables give
     * lessons in (table lesson), each once in the timetables' order, as [CodeInfor {CodeALLID, CodeName,
     * CodeAllName}]. The call names no user, so they are not narrowed to a school; InsertExecisesCourse names a
     * comment's subject from the same table.
     */
    private static JsonObject timetableSubjectsOrClasses(Store store, Map<String, String> f) {
        boolean subjects = "2".equals(f.get("config"));
        Map<String, String> names = new java.util.LinkedHashMap<>();
        for (JsonObject l : store.all("lesson")) {
            names.putIfAbsent(str(l, subjects ? "SubjectId" : "ClassId"), str(l, subjects ? "SubjectName" : "ClassName"));
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        names.forEach((id, name) -> {
            JsonObject o = new JsonObject();
            o.addProperty("CodeALLID", id);
            o.addProperty("CodeName", name);
            o.addProperty("CodeAllName", name);
            out.add(o);
        });
        return Ashx.reply("0", "", out);
    }

    // ------------------------------------------------------------------ exam arrangement

    /** A page in the paged form {RecordCount,PageIndex,PageSize,list}; code 1 past the end. */
    static JsonObject paged(List<JsonObject> rows, int index, int size) {
        List<JsonObject> page = Store.page(rows, index, size);
        if (page.isEmpty() && index > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("RecordCount", rows.size());
        data.addProperty("PageIndex", index);
        data.addProperty("PageSize", size);
        data.add("list", Store.array(page));
        return Actions.ok(data);
    }

    /** Exam 4 (RelKey,PageIndex,PageSize): the school's exams, latest start first. */
    private static JsonObject examList(Actions.Call c) {
        String ent = c.enterprise();
        List<JsonObject> rows = Store.newestFirst(c.store.select("exam", r -> ent.equals(str(r, "EnterpriseKey"))),
                "BeginTime");
        return paged(rows, c.i("PageIndex"), c.i("PageSize"));
    }

    // ------------------------------------------------------------------ dormitories

    /**
     * Apart 0 (relkey,model): the school's dormitory buildings, data.list[{id,name,count,admins}], count = the
     * occupied beds of the building (table dormBed).
     */
    private static JsonObject dormBuildings(Actions.Call c) {
        String ent = c.enterprise();
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject b : c.store.select("dormBuilding", r -> ent.equals(str(r, "EnterpriseKey")))) {
            JsonObject row = b.deepCopy();
            String id = str(b, "id");
            row.addProperty("count", String.valueOf(c.store.select("dormBed", r -> ent.equals(str(r, "EnterpriseKey"))
                    && id.equals(str(r, "buildingId")) && !str(r, "StuKey").isEmpty()).size()));
            out.add(row);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    // ------------------------------------------------------------------ questionnaires

    /** Whether the form is meant for the teacher: for everyone (no assign) or assigned to the teacher's key. */
    private static boolean formFor(JsonObject form, String teaKey) {
        return str(form, "assign").isEmpty() || List.of(str(form, "assign").split(",")).contains(teaKey);
    }

    /** The teacher's answers to a form (table formAnswer), or null. */
    private static JsonObject formAnswerOf(Store store, String form, String teaKey) {
        List<JsonObject> rows = store.select("formAnswer", r -> form.equals(str(r, "form")) && teaKey.equals(str(r, "TeaKey")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Form 0 (relkey,type,category,key=TeaKey,index,size): the school's forms of a type ("02" questionnaires,
     * "01" reports) that the user may see (meant for the user or published by the user), newest first; category
     * narrows them. edit = the user may fill it in (it is meant for them and not past its end date), state "0"
     * not filled in yet ("待填写") / "1" filled in.
     */
    private static JsonObject formList(Actions.Call c) {
        String ent = c.enterprise();
        String type = c.p("type");
        String category = c.p("category");
        String teaKey = str(c.user, "TeaKey");
        String userKey = str(c.user, "UserKey");
        String today = Clock.now().substring(0, 10);
        List<JsonObject> rows = Store.newestFirst(c.store.select("form", r -> ent.equals(str(r, "EnterpriseKey"))
                && type.equals(str(r, "type")) && (category.isEmpty() || category.equals(str(r, "category")))
                && (formFor(r, teaKey) || userKey.equals(str(r, "createdBy")))), "createdOn");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        for (JsonObject f : page) {
            boolean open = str(f, "endDate").isEmpty() || str(f, "endDate").compareTo(today) >= 0;
            boolean filled = formAnswerOf(c.store, str(f, "key"), teaKey) != null;
            f.addProperty("edit", open && formFor(f, teaKey) && (!filled || !"0".equals(str(f, "editable"))));
            f.addProperty("state", filled ? "1" : "0");
            f.addProperty("stateText", !open ? "已结束" : filled ? "已填写" : "待填写");
            f.remove("questions");
        }
        return Actions.listOrEnd("list", page, c.i("index"));
    }

    /**
     * The form's questions with one teacher's answers filled in (answer.submitAnswer, answer.returnAnswer = the
     * texts of the options chosen, which are checked, or the names of a cascade's codes chosen).
     */
    static com.google.gson.JsonArray questionsAnswered(Store store, JsonObject form, String teaKey) {
        com.google.gson.JsonArray questions = form.has("questions") ? form.getAsJsonArray("questions").deepCopy()
                : new com.google.gson.JsonArray();
        JsonObject given = formAnswerOf(store, str(form, "key"), teaKey);
        for (com.google.gson.JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            String submit = given == null ? "" : str(given.getAsJsonObject("answers"), str(q, "key"));
            List<String> chosen = List.of(submit.split(","));
            List<String> texts = new java.util.ArrayList<>();
            if (q.has("options")) {
                for (com.google.gson.JsonElement o : q.getAsJsonArray("options")) {
                    boolean on = chosen.contains(str(o.getAsJsonObject(), "key"));
                    o.getAsJsonObject().addProperty("check", on);
                    if (on) {
                        texts.add(str(o.getAsJsonObject(), "desc"));
                    }
                }
            } else if (q.has("levels") && !submit.isEmpty()) {
                for (String id : chosen) {
                    texts.add(str(store.select("code", r -> str(q, "flag").equals(str(r, "CodeBS")) && id.equals(str(r, "CodeALLID")))
                            .stream().findFirst().orElse(null), "CodeName"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("submitAnswer", submit);
            answer.addProperty("returnAnswer", texts.isEmpty() ? submit : String.join(",", texts));
            q.add("answer", answer);
        }
        return questions;
    }

    /** The name a multipart file was sent under (the store keeps it as /DataImages/KEY_name). */
    private static String sentName(String address) {
        String last = address.substring(address.lastIndexOf('/') + 1);
        return last.substring(last.indexOf('_') + 1);
    }

    /**
     * PUT Form 1 (relkey,key,forms = [{key,answer}], files named "QUESTIONKEY_n" or "sign"): stores the user's
     * answers to a form meant for them (replacing earlier ones); the pictures and files sent join the answers
     * of their questions, the signature the form's signImage of the user.
     */
    private static JsonObject formAnswer(Actions.Call c) {
        JsonObject form = c.store.first("form", "key", c.p("key"));
        String teaKey = str(c.user, "TeaKey");
        if (form == null || !c.enterprise().equals(str(form, "EnterpriseKey")) || !formFor(form, teaKey)) {
            return Actions.result(2, "问卷不存在", null);
        }
        JsonObject answers = new JsonObject();
        for (com.google.gson.JsonElement e : arrayParam(c, "forms")) {
            answers.addProperty(str(e.getAsJsonObject(), "key"), str(e.getAsJsonObject(), "answer"));
        }
        String sign = "";
        for (String file : c.files) {
            String name = sentName(file);
            if ("sign".equals(name)) {
                sign = file;
            } else if (name.contains("_")) {
                String q = name.substring(0, name.lastIndexOf('_'));
                String before = str(answers, q);
                answers.addProperty(q, before.isEmpty() ? file : before + "," + file);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("form", str(form, "key"));
        row.addProperty("TeaKey", teaKey);
        row.addProperty("UserKey", str(c.user, "UserKey"));
        row.addProperty("time", Clock.now());
        row.addProperty("sign", sign);
        row.add("answers", answers);
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.delete("formAnswer", r -> str(form, "key").equals(str(r, "form")) && teaKey.equals(str(r, "TeaKey")));
        c.store.insert("formAnswer", row);
        return Actions.result(0, "提交成功", null);
    }

    /**
     * Form 2 (relkey,key,state,answer "" all / "1" answered / "0" not,index,size): who a form is meant for (the
     * school's teachers, or those assigned) and whether they answered: {allCount, answerCount, emptyCount,
     * item{anonymous, recivers[{user = TeaKey, name, org, image, time, answerState}]}}.
     */
    private static JsonObject formReceivers(Actions.Call c) {
        JsonObject form = c.store.first("form", "key", c.p("key"));
        if (form == null || !c.enterprise().equals(str(form, "EnterpriseKey"))) {
            return Actions.result(2, "问卷不存在", null);
        }
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonObject t : c.store.select("teacher", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && formFor(form, str(r, "TeaKey")))) {
            JsonObject given = formAnswerOf(c.store, str(form, "key"), str(t, "TeaKey"));
            JsonObject p = new JsonObject();
            p.addProperty("user", str(t, "TeaKey"));
            p.addProperty("name", str(t, "TeaName"));
            p.addProperty("org", str(c.store.first("org", "OrgKey", str(t, "OrgKey")), "OrgName"));
            p.addProperty("image", c.store.url("/DataImages/" + str(t, "TeaKey") + ".jpg"));
            p.addProperty("time", str(given, "time"));
            p.addProperty("answerState", given == null ? "0" : "1");
            all.add(p);
        }
        long answered = all.stream().filter(p -> "1".equals(str(p, "answerState"))).count();
        List<JsonObject> shown = all.stream().filter(p -> c.p("answer").isEmpty() || c.p("answer").equals(str(p, "answerState")))
                .collect(java.util.stream.Collectors.toList());
        JsonObject item = new JsonObject();
        item.addProperty("anonymous", str(form, "anonymous"));
        item.add("recivers", Store.array(Store.page(shown, c.i("index"), c.i("size"))));
        JsonObject data = new JsonObject();
        data.addProperty("allCount", String.valueOf(all.size()));
        data.addProperty("answerCount", String.valueOf(answered));
        data.addProperty("emptyCount", String.valueOf(all.size() - answered));
        data.add("item", item);
        return Actions.ok(data);
    }

    /**
     * Data 13 (custom = "EXT-WJBD", the code sets a choice question can take its options from, or "EXT-WJBDJL",
     * the cascades): the code rows of that kind (CodeBS = custom, top level), each as {codeBS = the set's CodeBS,
     * codeName, codeChild = the set's top codes, codeLevels = the kind's rows under it, {name, level}}.
     */
    private static JsonObject codeSources(Actions.Call c) {
        String custom = c.p("custom");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject source : c.store.select("code", r -> custom.equals(str(r, "CodeBS")) && str(r, "PrtCode").isEmpty())) {
            String set = str(source, "CodeALLID");
            JsonObject o = new JsonObject();
            o.addProperty("codeBS", set);
            o.addProperty("codeName", str(source, "CodeName"));
            o.add("codeChild", Store.array(codesUnder(c.store, set, "")));
            com.google.gson.JsonArray levels = new com.google.gson.JsonArray();
            for (JsonObject l : codesUnder(c.store, custom, set)) {
                JsonObject level = new JsonObject();
                level.addProperty("name", str(l, "CodeName"));
                level.addProperty("level", str(l, "CodeID"));
                levels.add(level);
            }
            o.add("codeLevels", levels);
            out.add(o);
        }
        return Actions.ok(out);
    }

    /** Data 12 (flag = a code set, parent = a code of it, "" = the top): list = the set's codes under parent. */
    private static JsonObject codesOfParent(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.add("list", Store.array(codesUnder(c.store, c.p("flag"), c.p("parent"))));
        return Actions.ok(data);
    }

    /** The code rows of a set (CodeBS) whose PrtCode is parent, without the school's key. */
    private static List<JsonObject> codesUnder(Store store, String set, String parent) {
        List<JsonObject> rows = store.select("code", r -> set.equals(str(r, "CodeBS")) && parent.equals(str(r, "PrtCode")));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return rows;
    }

    /**
     * PUT Form 0 (relkey,type,category,title,desc,anonymous,sign,edit,editEnd,publisher,orgs = [CodeInfor] of
     * the people or departments it is for,questions = [QuestionItemInfor], files = the pictures of the options):
     * publishes a form of the user's school, meant for the people chosen and the teachers of the departments and
     * groups (staffGroupMember) chosen (everyone when none).
     */
    private static JsonObject formAdd(Actions.Call c) {
        if (c.p("title").isEmpty() || c.p("type").isEmpty()) {
            return Actions.result(2, "标题不能为空", null);
        }
        String ent = c.enterprise();
        java.util.Set<String> assign = new java.util.LinkedHashSet<>();
        for (com.google.gson.JsonElement e : arrayParam(c, "orgs")) {
            String id = str(e.getAsJsonObject(), "CodeALLID");
            List<JsonObject> staff = c.store.select("teacher", t -> ent.equals(str(t, "EnterpriseKey")) && id.equals(str(t, "OrgKey")));
            staff.forEach(t -> assign.add(str(t, "TeaKey")));
            c.store.select("staffGroupMember", Store.eq("group", id)).forEach(m -> assign.add(str(m, "teakey")));
            if (staff.isEmpty() && c.store.select("staffGroupMember", Store.eq("group", id)).isEmpty()) {
                assign.add(id);
            }
        }
        JsonObject code = c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey")) && "TBLX".equals(str(r, "CodeBS"))
                && c.p("type").equals(str(r, "CodeALLID"))).stream().findFirst().orElse(null);
        JsonObject category = c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey"))
                && ("01".equals(c.p("type")) ? "BDLB" : "WJLB").equals(str(r, "CodeBS"))
                && c.p("category").equals(str(r, "CodeALLID"))).stream().findFirst().orElse(null);
        com.google.gson.JsonArray questions = arrayParam(c, "questions");
        for (com.google.gson.JsonElement q : questions) {
            if (str(q.getAsJsonObject(), "key").isEmpty()) {
                q.getAsJsonObject().addProperty("key", Store.newKey());
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("key", Store.newKey());
        f.addProperty("type", c.p("type"));
        f.addProperty("typeText", str(code, "CodeAllName"));
        f.addProperty("category", c.p("category"));
        f.addProperty("categoryText", str(category, "CodeAllName"));
        f.addProperty("title", c.p("title"));
        f.addProperty("desc", c.p("desc"));
        f.addProperty("createdOn", Clock.now());
        f.addProperty("publisher", c.p("publisher").isEmpty() ? str(c.user, "TeaName") : c.p("publisher"));
        f.addProperty("createdBy", str(c.user, "UserKey"));
        f.addProperty("check", false);
        f.addProperty("anonymous", c.p("anonymous"));
        f.addProperty("endDate", c.p("editEnd"));
        f.addProperty("editable", c.p("edit"));
        f.addProperty("assign", String.join(",", assign));
        f.addProperty("assignText", "");
        f.addProperty("isSign", c.p("sign"));
        f.addProperty("signImage", "");
        f.addProperty("logo", "");
        f.addProperty("school", ent);
        f.addProperty("schoolText", str(c.store.first("enterprise", "EnterpriseKey", ent), "EnterpriseName"));
        f.addProperty("EnterpriseKey", ent);
        f.add("questions", questions);
        c.store.insert("form", f);
        return Actions.result(0, "发布成功", null);
    }

    // ------------------------------------------------------------------ teacher assessment

    /** Employee 14 (relkey,keyword,type,index,size): the school's assessment tasks, newest first; keyword in Title. */
    private static JsonObject assessTasks(Actions.Call c) {
        String ent = c.enterprise();
        String keyword = c.p("keyword");
        List<JsonObject> rows = Store.newestFirst(c.store.select("assessTask",
                r -> ent.equals(str(r, "EnterpriseKey")) && contains(r, keyword, "Title")), "CreatedOn");
        // the span in the server's form (yyyy/M/d H:mm:ss), which the screens turn into dashes and pad
        rows.forEach(r -> ClassroomHandlers.slashTimes(r, "Start", "End"));
        return paged(rows, c.i("index"), c.i("size"));
    }

    /** Employee 15 (relkey,key): deletes one of the school's assessment tasks. */
    private static JsonObject assessTaskDelete(Actions.Call c) {
        String ent = c.enterprise();
        String key = c.p("key");
        int n = c.store.delete("assessTask", r -> ent.equals(str(r, "EnterpriseKey")) && key.equals(str(r, "Key")));
        return n > 0 ? Actions.ok(new com.google.gson.JsonPrimitive("")) : Actions.result(1, "没有这条评价任务", null);
    }

    // ------------------------------------------------------------------ teacher video courses

    /** Course 17 (user=relkey,teacher=TeaKey,index,size): the teacher's video courses, newest first. */
    private static JsonObject teacherCourses(Actions.Call c) {
        String ent = c.enterprise();
        String teacher = c.p("teacher");
        List<JsonObject> rows = Store.newestFirst(c.store.select("videoCourse",
                r -> ent.equals(str(r, "EnterpriseKey")) && teacher.equals(str(r, "teacher"))), "createdOn");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        for (JsonObject course : page) {
            List<JsonObject> videos = Store.newestFirst(c.store.select("courseVideo", Store.eq("course", str(course, "key"))), "createdOn");
            course.add("videos", Store.array(videos.stream().map(v -> videoOf(c.store, v)).toList()));
        }
        return Actions.listOrEnd("list", page, c.i("index"));
    }

    /** A row of courseVideo as the app's Question: key, title, price (a number), image, video, teacherName, teacherKey. */
    private static JsonObject videoOf(Store store, JsonObject v) {
        JsonObject q = new JsonObject();
        q.addProperty("key", str(v, "key"));
        q.addProperty("title", str(v, "title"));
        q.addProperty("price", Double.parseDouble(str(v, "price")));
        q.addProperty("image", store.url(str(v, "image")));
        q.addProperty("video", store.url(str(v, "video")));
        q.addProperty("teacherName", str(v, "teacherName"));
        q.addProperty("teacherKey", str(v, "teacher"));
        return q;
    }

    /** The school's video of the call's key, or null. */
    private static JsonObject schoolVideo(Actions.Call c) {
        JsonObject v = c.store.first("courseVideo", "key", c.p("key"));
        return v != null && c.enterprise().equals(str(v, "EnterpriseKey")) ? v : null;
    }

    /**
     * PUT Course 0 (relkey,key = a video,title,price; file = a new cover): saves the user's own video with its new
     * title, price and cover. A price that is no number is refused.
     */
    private static JsonObject videoModify(Actions.Call c) {
        JsonObject v = schoolVideo(c);
        if (v == null || !str(c.user, "TeaKey").equals(str(v, "teacher"))) {
            return Actions.result(2, "视频不存在", null);
        }
        if (c.p("title").isBlank()) {
            return Actions.result(2, "请输入标题", null);
        }
        try {
            Double.parseDouble(c.p("price"));
        } catch (NumberFormatException e) {
            return Actions.result(2, "价格格式不正确", null);
        }
        c.store.update("courseVideo", Store.eq("key", str(v, "key")), r -> {
            r.addProperty("title", c.p("title"));
            r.addProperty("price", c.p("price"));
            if (!c.files.isEmpty()) {
                r.addProperty("image", c.files.get(0));
            }
        });
        return Actions.result(0, "修改成功", null);
    }

    /**
     * Course 12 (key = a video,index,size): {comments: one page of the video's comments, newest first, each
     * {key,name,content,time}; goods: the goods sold with the video, {name}}; code 1 past the last page.
     */
    private static JsonObject videoComments(Actions.Call c) {
        JsonObject v = c.store.first("courseVideo", "key", c.p("key"));
        if (v == null) {
            return Actions.result(2, "视频不存在", null);
        }
        List<JsonObject> rows = Store.page(Store.newestFirst(c.store.select("courseVideoComment", Store.eq("video", c.p("key"))), "time"),
                c.i("index"), c.i("size"));
        if (rows.isEmpty() && c.i("index") > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonObject data = new JsonObject();
        data.add("comments", Store.array(rows.stream().map(r -> {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"key", "name", "content", "time"}) {
                o.addProperty(f, str(r, f));
            }
            return o;
        }).toList()));
        com.google.gson.JsonArray goods = new com.google.gson.JsonArray();
        if (v.has("goods")) {
            v.getAsJsonArray("goods").forEach(g -> {
                JsonObject o = new JsonObject();
                o.addProperty("name", g.getAsString());
                goods.add(o);
            });
        }
        data.add("goods", goods);
        return Actions.ok(data);
    }

    /** Course 18 (relkey,content,key = a comment): the user's reply to the comment, stored as a comment of its video. */
    private static JsonObject videoCommentReply(Actions.Call c) {
        JsonObject comment = c.store.first("courseVideoComment", "key", c.p("key"));
        if (comment == null || !c.enterprise().equals(str(comment, "EnterpriseKey"))) {
            return Actions.result(2, "评论不存在", null);
        }
        if (c.p("content").isBlank()) {
            return Actions.result(2, "请输入评论内容", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("video", str(comment, "video"));
        row.addProperty("UserKey", str(c.user, "UserKey"));
        row.addProperty("name", str(c.user, "UserName"));
        row.addProperty("content", c.p("content"));
        row.addProperty("reply", str(comment, "key"));
        row.addProperty("time", Clock.now());
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("courseVideoComment", row);
        return Actions.ok(null);
    }

    // ------------------------------------------------------------------ daily answer

    /**
     * Answer 11 (RelKey,Status,Title,BeginTime,EndTime,PageIndex,PageSize): the user's daily-answer batches,
     * latest first; Status, a Title fragment and a date range (on BeginTime) narrow them.
     */
    private static JsonObject myAnswerBatches(Actions.Call c) {
        String userKey = str(c.user, "UserKey");
        String status = c.p("Status");
        String title = c.p("Title");
        String begin = c.p("BeginTime");
        String end = c.p("EndTime");
        List<JsonObject> rows = Store.newestFirst(c.store.select("answerBatch", r -> userKey.equals(str(r, "AnswerUserKey"))
                && (status.isEmpty() || status.equals(str(r, "Status"))) && contains(r, title, "Title")
                && (begin.isEmpty() || str(r, "BeginTime").compareTo(begin) >= 0)
                && (end.isEmpty() || str(r, "BeginTime").substring(0, Math.min(10, str(r, "BeginTime").length()))
                .compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)), "BeginTime");
        return Actions.listOrEnd("list", Store.page(rows, c.i("PageIndex"), c.i("PageSize")), c.i("PageIndex"));
    }

    /** The questions of a batch (table answerQuestion) in their order. */
    private static List<JsonObject> batchQuestions(Store store, String batch) {
        List<JsonObject> rows = store.select("answerQuestion", Store.eq("AnswerBatchKey", batch));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "AnswerNO")), Ashx.parseInt(str(b, "AnswerNO"))));
        return rows;
    }

    /** The school's batch of the call's BatchKey, or null. */
    private static JsonObject schoolBatch(Actions.Call c) {
        JsonObject b = c.store.first("answerBatch", "BatchKey", c.p("BatchKey"));
        return b != null && c.enterprise().equals(str(b, "EnterpriseKey")) ? b : null;
    }

    /** A page {list, RecordCount, PageIndex, PageSize}; code 1 with an empty list past the end. */
    private static JsonObject answerPage(List<JsonObject> rows, int index, int size) {
        JsonObject r = paged(rows, index, size);
        if (r.get("data").isJsonNull()) {
            JsonObject data = new JsonObject();
            data.add("list", new com.google.gson.JsonArray());
            r.add("data", data);
        }
        return r;
    }

    /**
     * Answer 10 (RelKey,CheckStatus,Status,UserTeaKey,BatchNo,MinScore,MaxScore,PageIndex,PageSize): the school's
     * batches of a status ("03" = handed in), newest first, with the name of who answered; CheckStatus (是/否), a
     * person (TeaKey), a batch number and a score range narrow them.
     */
    private static JsonObject answeredBatches(Actions.Call c) {
        String ent = c.enterprise();
        String teaKey = c.p("UserTeaKey");
        String userKey = teaKey.isEmpty() ? "" : str(c.store.first("user", "TeaKey", teaKey), "UserKey");
        List<JsonObject> rows = Store.newestFirst(c.store.select("answerBatch", r -> ent.equals(str(r, "EnterpriseKey"))
                && (c.p("Status").isEmpty() || c.p("Status").equals(str(r, "Status")))
                && (c.p("CheckStatus").isEmpty() || c.p("CheckStatus").equals(str(r, "CheckStatus")))
                && (teaKey.isEmpty() || userKey.equals(str(r, "AnswerUserKey")))
                && (c.p("BatchNo").isEmpty() || c.p("BatchNo").equals(str(r, "BatchNo")))
                && (c.p("MinScore").isEmpty() || Ashx.parseInt(str(r, "Score")) >= c.i("MinScore"))
                && (c.p("MaxScore").isEmpty() || Ashx.parseInt(str(r, "Score")) <= c.i("MaxScore"))), "BeginTime");
        rows.forEach(r -> r.addProperty("AnswerUserName", OfficeHandlers.userName(c.store, str(r, "AnswerUserKey"))));
        return answerPage(rows, c.i("PageIndex"), c.i("PageSize"));
    }

    /**
     * Answer 16 (RelKey,BatchKey): the questions of one of the school's batches with their options and what was
     * answered: data.list[{AnswerKey,Type,TypeName,Describes,Label,Score,ChooseDt,ChooseAnswer,TextAnswer,
     * ImgAnswer,AnswerImgUrl,Result,CorrectStatus,AnswerScore,Remark,Status,StatusName}].
     */
    private static JsonObject batchAnswers(Actions.Call c) {
        if (schoolBatch(c) == null) {
            return Actions.result(2, "题目批次不存在", null);
        }
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject q : batchQuestions(c.store, c.p("BatchKey"))) {
            JsonObject o = q.deepCopy();
            o.add("ChooseDt", q.has("list") ? q.get("list") : new com.google.gson.JsonArray());
            o.remove("list");
            for (String f : new String[]{"ChooseAnswer", "TextAnswer", "ImgAnswer", "AnswerImgUrl", "Remark"}) {
                o.addProperty(f, str(q, f));
            }
            o.addProperty("Result", str(q, "Result").isEmpty() ? "否" : str(q, "Result"));
            o.addProperty("CorrectStatus", str(q, "CorrectStatus").isEmpty() ? "否" : str(q, "CorrectStatus"));
            o.addProperty("AnswerScore", Ashx.parseInt(str(q, "AnswerScore")));
            out.add(o);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    /** The batch's score: what its questions got. */
    private static int batchScore(Store store, String batch) {
        return batchQuestions(store, batch).stream().mapToInt(q -> Ashx.parseInt(str(q, "AnswerScore"))).sum();
    }

    /**
     * Answer 9 (RelKey,BatchKey,Content,AnswerList[{QuestionKey,Score,Result "1" right / "0" wrong,Remark}]):
     * grades the open questions of a handed-in batch and marks the batch graded with the comment; its score
     * becomes the sum of its questions'.
     */
    private static JsonObject correctBatch(Actions.Call c) {
        JsonObject batch = schoolBatch(c);
        if (batch == null || !"03".equals(str(batch, "Status"))) {
            return Actions.result(2, "该批次尚未提交", null);
        }
        String key = str(batch, "BatchKey");
        com.google.gson.JsonElement list = c.params.get("AnswerList");
        if (list != null && list.isJsonArray()) {
            for (com.google.gson.JsonElement e : list.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                c.store.update("answerQuestion", r -> key.equals(str(r, "AnswerBatchKey"))
                        && str(a, "QuestionKey").equals(str(r, "AnswerKey")), r -> {
                    r.addProperty("AnswerScore", Ashx.parseInt(str(a, "Score")));
                    r.addProperty("Result", "1".equals(str(a, "Result")) ? "是" : "否");
                    r.addProperty("CorrectStatus", "是");
                    r.addProperty("Remark", str(a, "Remark"));
                });
            }
        }
        int score = batchScore(c.store, key);
        c.store.update("answerBatch", Store.eq("BatchKey", key), r -> {
            r.addProperty("CheckStatus", "是");
            r.addProperty("CheckRemark", c.p("Content"));
            r.addProperty("CheckDate", Clock.now());
            r.addProperty("CheckUser", str(c.user, "UserName"));
            r.addProperty("Score", score);
        });
        return Actions.result(0, "批阅完成", new com.google.gson.JsonPrimitive(key));
    }

    /** The user's batch of the call's BatchKey (or Keys) in the given status, or null. */
    private static JsonObject myBatch(Actions.Call c, String key, String status) {
        JsonObject b = c.store.first("answerBatch", "BatchKey", key);
        return b != null && str(c.user, "UserKey").equals(str(b, "AnswerUserKey")) && status.equals(str(b, "Status")) ? b : null;
    }

    /** PUT Answer 6 (RelKey,BatchKey, file = the signature): starts answering one of the user's batches. */
    private static JsonObject startBatch(Actions.Call c) {
        if (myBatch(c, c.p("BatchKey"), "01") == null) {
            return Actions.result(2, "该批次不能开始答题", null);
        }
        c.store.update("answerBatch", Store.eq("BatchKey", c.p("BatchKey")), r -> {
            r.addProperty("Status", "02");
            r.addProperty("UserSin", c.files.isEmpty() ? "" : c.files.get(0));
        });
        return Actions.ok(null);
    }

    /**
     * PUT Answer 5 (RelKey,Keys = the batch,Result,Type, files = the pictures of an open answer): answers the
     * batch's first question not answered yet (they are answered in order); a choice question is marked at once
     * (its options numbered Result against those that are correct), an open one waits for grading.
     */
    private static JsonObject answerQuestion(Actions.Call c) {
        String key = c.p("Keys");
        if (myBatch(c, key, "02") == null) {
            return Actions.result(2, "请先开始答题", null);
        }
        JsonObject q = batchQuestions(c.store, key).stream().filter(r -> "01".equals(str(r, "Status"))).findFirst().orElse(null);
        if (q == null) {
            return Actions.result(2, "题目已答完", null);
        }
        boolean open = "04".equals(str(q, "Type"));
        java.util.Set<String> right = new java.util.TreeSet<>();
        if (q.has("list")) {
            for (com.google.gson.JsonElement o : q.getAsJsonArray("list")) {
                if ("是".equals(str(o.getAsJsonObject(), "Correct"))) {
                    right.add(str(o.getAsJsonObject(), "number"));
                }
            }
        }
        boolean correct = !open && right.equals(new java.util.TreeSet<>(List.of(c.p("Result").split(","))));
        c.store.update("answerQuestion", Store.eq("AnswerKey", str(q, "AnswerKey")), r -> {
            r.addProperty(open ? "TextAnswer" : "ChooseAnswer", c.p("Result"));
            r.addProperty("ImgAnswer", String.join(",", c.files));
            r.addProperty("Result", correct ? "是" : "否");
            r.addProperty("CorrectStatus", open ? "否" : "是");
            r.addProperty("AnswerScore", correct ? Ashx.parseInt(str(q, "Score")) : 0);
            r.addProperty("Status", "02");
            r.addProperty("StatusName", "已答");
        });
        return Actions.ok(null);
    }

    /**
     * PUT Answer 3 (RelKey,BatchKey,Address,Latitude,Longitude, files = the photos taken): hands in one of the
     * user's batches being answered, with where and the photos; its score is what its questions got so far.
     */
    private static JsonObject handInBatch(Actions.Call c) {
        String key = c.p("BatchKey");
        if (myBatch(c, key, "02") == null) {
            return Actions.result(2, "该批次不在答题中", null);
        }
        long answered = batchQuestions(c.store, key).stream().filter(q -> "02".equals(str(q, "Status"))).count();
        int total = batchQuestions(c.store, key).size();
        int score = batchScore(c.store, key);
        c.store.update("answerBatch", Store.eq("BatchKey", key), r -> {
            r.addProperty("Status", "03");
            r.addProperty("Address", c.p("Address"));
            r.addProperty("Latitude", c.p("Latitude"));
            r.addProperty("Longitude", c.p("Longitude"));
            r.addProperty("ImgUrls", String.join(",", c.files));
            r.addProperty("HavAnswer", answered);
            r.addProperty("NotAnswer", total - answered);
            r.addProperty("Score", score);
        });
        return Actions.ok(null);
    }

    /**
     * Answer 2 (RelKey,Describes,Type,Status,Label,PageIndex,PageSize): the school's question bank (table
     * answerTopic), narrowed by a text in the question, its type, status and label.
     */
    private static JsonObject answerTopics(Actions.Call c) {
        String ent = c.enterprise();
        List<JsonObject> rows = c.store.select("answerTopic", r -> ent.equals(str(r, "EnterpriseKey"))
                && contains(r, c.p("Describes"), "Describes") && (c.p("Type").isEmpty() || c.p("Type").equals(str(r, "Type")))
                && (c.p("Status").isEmpty() || c.p("Status").equals(str(r, "Status")))
                && (c.p("Label").isEmpty() || c.p("Label").equals(str(r, "Label"))));
        return answerPage(rows, c.i("PageIndex"), c.i("PageSize"));
    }

    /** Answer 12 (RelKey): the answer rules the user made (table answerRule). */
    private static JsonObject answerRules(Actions.Call c) {
        String userKey = str(c.user, "UserKey");
        return Actions.listOrEnd("list", c.store.select("answerRule", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && userKey.equals(str(r, "createdBy"))), 0);
    }

    private static final Map<String, String> CYCLES = Map.of("01", "每天", "02", "每周", "03", "每月", "04", "每年");

    /** A parameter sent as a JSON array (or as its text); empty when neither. */
    private static com.google.gson.JsonArray arrayParam(Actions.Call c, String name) {
        com.google.gson.JsonElement e = c.params.get(name);
        try {
            return e != null && e.isJsonArray() ? e.getAsJsonArray()
                    : com.google.gson.JsonParser.parseString(c.p(name)).getAsJsonArray();
        } catch (RuntimeException ex) {
            return new com.google.gson.JsonArray();
        }
    }

    /**
     * Answer 5 (RelKey,ImgCount,AnswerTime,Position,Title,Remark,TaskCycle,WeekLogo,Number,YearData,Quantity,
     * BeginTime,EndTime (HH:mm),UserJson[{Id,Name,Type}],Status "01" on / "02" off,Generation "0" random /
     * "1" the topics of AnswerJson[{Id,Name,Type}]): saves the user's rule (one of the same title is replaced,
     * the form carries no key) and, when it is on and its cycle falls on today, gives each person of it (a
     * teacher, or the students of a class or grade) today's batch of questions from the school's bank.
     */
    private static JsonObject saveAnswerRule(Actions.Call c) {
        String ent = c.enterprise();
        String userKey = str(c.user, "UserKey");
        com.google.gson.JsonArray people = arrayParam(c, "UserJson");
        com.google.gson.JsonArray chosen = arrayParam(c, "AnswerJson");
        if (c.p("Title").isEmpty() || people.size() == 0 || !CYCLES.containsKey(c.p("TaskCycle"))) {
            return Actions.result(2, "请填写标题、周期和参与人", null);
        }
        if ("1".equals(c.p("Generation")) ? chosen.size() == 0 : c.i("Quantity") <= 0) {
            return Actions.result(2, "请选择题目或题目数量", null);
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("RuleKey", Store.newKey());
        for (String f : new String[]{"Title", "Remark", "TaskCycle", "WeekLogo", "YearData", "BeginTime", "EndTime",
                "Status", "Generation", "Position"}) {
            rule.addProperty(f, c.p(f));
        }
        rule.addProperty("TaskCycleName", CYCLES.get(c.p("TaskCycle")));
        if (!c.p("Number").isEmpty()) {
            rule.addProperty("Number", c.i("Number"));
        }
        rule.addProperty("Quantity", "1".equals(c.p("Generation")) ? chosen.size() : c.i("Quantity"));
        rule.addProperty("AnswerTime", c.i("AnswerTime"));
        rule.addProperty("ImgCount", c.i("ImgCount"));
        rule.addProperty("StatusName", "01".equals(c.p("Status")) ? "开启" : "关闭");
        rule.addProperty("UserJson", people.toString());
        rule.addProperty("AnswerJson", chosen.toString());
        rule.addProperty("createdBy", userKey);
        rule.addProperty("EnterpriseKey", ent);
        c.store.delete("answerRule", r -> userKey.equals(str(r, "createdBy")) && c.p("Title").equals(str(r, "Title")));
        c.store.insert("answerRule", rule);
        java.time.LocalDate today = java.time.LocalDate.parse(Clock.now().substring(0, 10));
        String cycle = c.p("TaskCycle");
        boolean due = "01".equals(cycle)
                || "02".equals(cycle) && c.p("WeekLogo").equals(String.valueOf(today.getDayOfWeek().getValue() % 7))
                || "03".equals(cycle) && c.i("Number") == today.getDayOfMonth()
                || "04".equals(cycle) && c.p("YearData").equals(today.getMonthValue() + "-" + today.getDayOfMonth());
        if ("01".equals(c.p("Status")) && due) {
            for (com.google.gson.JsonElement p : people) {
                String id = str(p.getAsJsonObject(), "Id");
                // a person (TeaKey), or a class or grade: its students
                List<String> keys = new java.util.ArrayList<>(List.of(id));
                c.store.select("student", st -> ent.equals(str(st, "EnterpriseKey")) && (id.equals(str(st, "ClassKey"))
                        || id.equals(str(c.store.first("org", "OrgKey", str(st, "ClassKey")), "ParentKey"))))
                        .forEach(st -> keys.add(str(st, "StuKey")));
                for (String k : keys) {
                    JsonObject u = c.store.first("user", "TeaKey", k);
                    if (u != null && ent.equals(str(u, "TeaEnterpriseKey"))) {
                        newBatch(c, rule, str(u, "UserKey"), today, chosen);
                    }
                }
            }
        }
        return Actions.result(0, "保存成功", new com.google.gson.JsonPrimitive(str(rule, "RuleKey")));
    }

    /**
     * Today's batch of a rule for one user (open from its BeginTime to its EndTime, the whole day when they are
     * not given), with its questions copied from the school's bank.
     */
    private static void newBatch(Actions.Call c, JsonObject rule, String userKey, java.time.LocalDate day,
                                 com.google.gson.JsonArray chosen) {
        List<JsonObject> bank = c.store.select("answerTopic", r -> c.enterprise().equals(str(r, "EnterpriseKey")));
        List<JsonObject> topics = new java.util.ArrayList<>();
        if (chosen.size() > 0) {
            for (com.google.gson.JsonElement e : chosen) {
                bank.stream().filter(t -> str(t, "AnswerKey").equals(str(e.getAsJsonObject(), "Id"))).findFirst().ifPresent(topics::add);
            }
        } else {
            java.util.Collections.shuffle(bank);
            topics.addAll(bank.subList(0, Math.min(bank.size(), Ashx.parseInt(str(rule, "Quantity")))));
        }
        String batchKey = Store.newKey();
        String begin = day + " " + (str(rule, "BeginTime").isEmpty() ? "00:00" : str(rule, "BeginTime")) + ":00";
        String end = day + " " + (str(rule, "EndTime").isEmpty() ? "23:59" : str(rule, "EndTime")) + ":59";
        String now = Clock.now();
        String valid = now.compareTo(begin) < 0 ? "01" : now.compareTo(end) > 0 ? "03" : "02";
        JsonObject b = new JsonObject();
        b.addProperty("Address", "");
        b.addProperty("AnswerTime", Ashx.parseInt(str(rule, "AnswerTime")));
        b.addProperty("AnswerUserKey", userKey);
        b.addProperty("BatchKey", batchKey);
        b.addProperty("BatchNo", day.toString().replace("-", ""));
        b.addProperty("BeginTime", begin);
        for (String f : new String[]{"CheckDate", "CheckRemark", "CheckUser", "ImgUrls", "Latitude", "Longitude", "UserSin"}) {
            b.addProperty(f, "");
        }
        b.addProperty("CheckStatus", "否");
        b.addProperty("EndTime", end);
        b.addProperty("HavAnswer", 0);
        b.addProperty("ImgCount", Ashx.parseInt(str(rule, "ImgCount")));
        b.addProperty("NotAnswer", topics.size());
        b.addProperty("Position", str(rule, "Position"));
        b.addProperty("Quantity", topics.size());
        b.addProperty("Remark", str(rule, "Remark"));
        b.addProperty("row_number", 1);
        b.addProperty("Score", 0);
        b.addProperty("Status", "01");
        b.addProperty("TimeStamp", 0);
        b.addProperty("Title", str(rule, "Title"));
        b.addProperty("ValidStatusId", valid);
        b.addProperty("ValidStatusName", Map.of("01", "未开始", "02", "进行中", "03", "已截止").get(valid));
        b.addProperty("RuleKey", str(rule, "RuleKey"));
        b.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("answerBatch", b);
        int no = 1;
        for (JsonObject t : topics) {
            JsonObject q = t.deepCopy();
            q.addProperty("AnswerBatchKey", batchKey);
            q.addProperty("AnswerKey", Store.newKey());
            q.addProperty("AnswerNO", String.valueOf(no++));
            q.addProperty("Status", "01");
            q.addProperty("StatusName", "未答");
            c.store.insert("answerQuestion", q);
        }
    }

    // ------------------------------------------------------------------ school security

    /** The user's security role (table securityUser), "" when none. */
    private static String securityType(Actions.Call c) {
        String userKey = str(c.user, "UserKey");
        for (JsonObject r : c.store.select("securityUser", Store.eq("UserKey", userKey))) {
            return str(r, "typeId");
        }
        return "";
    }

    /**
     * Security 0 (relkey): {type, functions[{icon,id,title,allAdded}]}, the functions (table securityFunction)
     * open to the user's role (roles "" = everyone with a role); code 1 for users without a role.
     */
    private static JsonObject securityMenu(Actions.Call c) {
        String type = securityType(c);
        if (type.isEmpty()) {
            return Actions.result(1, "您不是安全巡查人员", null);
        }
        return roleMenu(c, "securityFunction", type);
    }

    /** A module's menu {type, functions[{icon,id,title,allAdded}]}: the table's functions open to the role, in order. */
    static JsonObject roleMenu(Actions.Call c, String table, String type) {
        com.google.gson.JsonArray functions = new com.google.gson.JsonArray();
        List<JsonObject> rows = new java.util.ArrayList<>(c.store.all(table));
        rows.sort(java.util.Comparator.comparingInt(r -> Ashx.parseInt(str(r, "order"))));
        for (JsonObject r : rows) {
            String roles = str(r, "roles");
            if (roles.isEmpty() || java.util.Arrays.asList(roles.split(",")).contains(type)) {
                JsonObject f = new JsonObject();
                f.addProperty("icon", c.store.url(str(r, "icon")));
                f.addProperty("id", str(r, "id"));
                f.addProperty("title", str(r, "title"));
                f.add("allAdded", r.get("allAdded"));
                functions.add(f);
            }
        }
        JsonObject data = new JsonObject();
        data.add("functions", functions);
        data.addProperty("type", type);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ exam statistics

    /** The school of the form's relkey, or null when no user has it. */
    private static String formSchool(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        return user == null ? null : str(user, "TeaEnterpriseKey");
    }

    /** The school's exam results that are scored (passed "1" or "0"; "" = a student entered for an exam to come). */
    private static List<JsonObject> scoredResults(Store store, String ent) {
        return store.select("examResult", r -> ent.equals(str(r, "EnterpriseKey")) && !str(r, "passed").isEmpty());
    }

    /**
     * GetDriverBigTestData (model,relkey,index,size) and GetDriverBigTestDataByDate (model,relkey,check_datestr =
     * yyyy-MM): the school's scored exam results (table examResult) by month, latest month first, one page of
     * months or the one month asked for: [{month, newcount = passed attempts, oldcount = failed attempts,
     * drivers[{key,subject,name,date,graduation}]}].
     */
    private static JsonObject examStatistics(Store store, Map<String, String> f) {
        String ent = formSchool(store, f);
        if (ent == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String only = f.getOrDefault("check_datestr", "");
        Map<String, List<JsonObject>> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject r : scoredResults(store, ent)) {
            if (str(r, "date").startsWith(only)) {
                months.computeIfAbsent(str(r, "date").substring(0, 7), m -> new java.util.ArrayList<>()).add(r);
            }
        }
        List<JsonObject> groups = new java.util.ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> m : months.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("month", m.getKey());
            long passed = m.getValue().stream().filter(r -> "1".equals(str(r, "passed"))).count();
            g.addProperty("newcount", String.valueOf(passed));
            g.addProperty("oldcount", String.valueOf(m.getValue().size() - passed));
            com.google.gson.JsonArray drivers = new com.google.gson.JsonArray();
            for (JsonObject r : Store.newestFirst(m.getValue(), "date")) {
                JsonObject d = new JsonObject();
                d.addProperty("key", str(r, "StuKey"));
                d.addProperty("subject", str(r, "subject"));
                d.addProperty("name", str(r, "name"));
                d.addProperty("date", str(r, "date"));
                d.addProperty("graduation", "1".equals(str(r, "passed")) ? "通过" : "未通过");
                drivers.add(d);
            }
            g.add("drivers", drivers);
            groups.add(g);
        }
        return Ashx.reply("0", "", Store.array(Store.page(groups, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")))));
    }

    /**
     * A chart's points {data[{month, newcount, oldcount}], ymax = the largest count}: rows counted by the first
     * {@code width} characters of their date (7 = by month, 10 = by day) over the labels given, oldest first;
     * isNew tells a row of newcount from one of oldcount.
     */
    private static JsonObject chart(List<JsonObject> rows, String dateField, java.util.function.Predicate<JsonObject> isNew,
                                    List<String> labels, int width) {
        com.google.gson.JsonArray points = new com.google.gson.JsonArray();
        int ymax = 0;
        for (String label : labels) {
            int news = 0;
            int olds = 0;
            for (JsonObject r : rows) {
                String date = str(r, dateField);
                if (date.length() >= width && date.substring(0, width).equals(label)) {
                    if (isNew.test(r)) {
                        news++;
                    } else {
                        olds++;
                    }
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("month", label);
            p.addProperty("newcount", String.valueOf(news));
            p.addProperty("oldcount", String.valueOf(olds));
            points.add(p);
            ymax = Math.max(ymax, Math.max(news, olds));
        }
        JsonObject reply = Ashx.reply("0", "", points);
        reply.addProperty("ymax", String.valueOf(ymax));
        return reply;
    }

    /**
     * The chart of a block of {@code size} months (yyyy-MM) ending {@code index} blocks before this month, oldest
     * first; no months once the block lies wholly before the earliest row.
     */
    private static JsonObject chartByMonth(List<JsonObject> rows, String dateField,
                                           java.util.function.Predicate<JsonObject> isNew, Map<String, String> f) {
        int size = Math.max(1, Ashx.parseInt(f.get("size")));
        java.time.YearMonth last = java.time.YearMonth.parse(Clock.now().substring(0, 7))
                .minusMonths((long) Ashx.parseInt(f.get("index")) * size);
        String earliest = rows.stream().map(r -> str(r, dateField)).filter(d -> d.length() >= 7).map(d -> d.substring(0, 7))
                .min(String::compareTo).orElse("9999-99");
        List<String> months = new java.util.ArrayList<>();
        if (last.toString().compareTo(earliest) >= 0) {
            for (int i = size - 1; i >= 0; i--) {
                months.add(last.minusMonths(i).toString());
            }
        }
        return chart(rows, dateField, isNew, months, 7);
    }

    /** The chart of each day (yyyy-MM-dd) of a month (yyyy-MM); code 2 for a month that is none. */
    private static JsonObject chartByDay(List<JsonObject> rows, String dateField,
                                         java.util.function.Predicate<JsonObject> isNew, String month) {
        java.time.YearMonth ym;
        try {
            ym = java.time.YearMonth.parse(month);
        } catch (RuntimeException e) {
            return Ashx.reply("2", "月份不正确", null);
        }
        List<String> days = new java.util.ArrayList<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            days.add(ym.atDay(d).toString());
        }
        return chart(rows, dateField, isNew, days, 10);
    }

    /** The school's scored results of a subject (kmstr = its km code, "" = every subject). */
    private static List<JsonObject> resultsOfSubject(Store store, String ent, String km) {
        List<JsonObject> rows = scoredResults(store, ent);
        rows.removeIf(r -> !km.isEmpty() && !km.equals(str(r, "km")));
        return rows;
    }

    /** GetDriverBigTestDataToChart (model,relkey,index,size,kmstr): passed (newcount) and failed attempts by month. */
    private static JsonObject examChartByMonth(Store store, Map<String, String> f) {
        String ent = formSchool(store, f);
        return ent == null ? Ashx.reply("3", "登录已失效", null) : chartByMonth(resultsOfSubject(store, ent,
                f.getOrDefault("kmstr", "")), "date", r -> "1".equals(str(r, "passed")), f);
    }

    /** GetDriverBigTestDataToChartByDate (model,relkey,moth,kmstr): passed and failed attempts by day of the month. */
    private static JsonObject examChartByDay(Store store, Map<String, String> f) {
        String ent = formSchool(store, f);
        return ent == null ? Ashx.reply("3", "登录已失效", null) : chartByDay(resultsOfSubject(store, ent,
                f.getOrDefault("kmstr", "")), "date", r -> "1".equals(str(r, "passed")), f.getOrDefault("moth", ""));
    }

    /** GetDriverBigDataToChart (model,relkey,index,size): enrolments (newcount) and graduations (oldcount) by month. */
    private static JsonObject enrolmentChartByMonth(Store store, Map<String, String> f) {
        String ent = formSchool(store, f);
        return ent == null ? Ashx.reply("3", "登录已失效", null) : chartByMonth(store.select("enrolment",
                Store.eq("EnterpriseKey", ent)), "date", r -> !"毕业".equals(str(r, "graduation")), f);
    }

    /** GetDriverBigDataToChartByDate (model,relkey,month): enrolments and graduations by day of the month. */
    private static JsonObject enrolmentChartByDay(Store store, Map<String, String> f) {
        String ent = formSchool(store, f);
        return ent == null ? Ashx.reply("3", "登录已失效", null) : chartByDay(store.select("enrolment",
                Store.eq("EnterpriseKey", ent)), "date", r -> !"毕业".equals(str(r, "graduation")), f.getOrDefault("month", ""));
    }

    /**
     * GetDriverDetail (model,relkey,stukey): a student's exams, oldest first, as data[{subject, date, score, result,
     * resulttype "01" passed / "02" failed / "" not scored}], with the student's telephone and id beside data.
     */
    private static JsonObject examDetail(Store store, Map<String, String> f) {
        String ent = formSchool(store, f);
        if (ent == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        JsonObject student = store.first("student", "StuKey", f.getOrDefault("stukey", ""));
        if (student == null || !ent.equals(str(student, "EnterpriseKey"))) {
            return Ashx.reply("1", "学员不存在", null);
        }
        List<JsonObject> rows = store.select("examResult", Store.eq("StuKey", str(student, "StuKey")));
        rows.sort(java.util.Comparator.comparing(r -> str(r, "date")));
        com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
        for (JsonObject r : rows) {
            String passed = str(r, "passed");
            JsonObject s = new JsonObject();
            s.addProperty("subject", str(r, "subject"));
            s.addProperty("date", str(r, "date"));
            s.addProperty("score", str(r, "score"));
            s.addProperty("result", passed.isEmpty() ? "" : "1".equals(passed) ? "通过" : "未通过");
            s.addProperty("resulttype", passed.isEmpty() ? "" : "1".equals(passed) ? "01" : "02");
            steps.add(s);
        }
        JsonObject reply = Ashx.reply("0", "", steps);
        reply.addProperty("telephone", str(student, "ParentPhone"));
        reply.addProperty("id", str(student, "IDCard"));
        return reply;
    }

    /** The class (org key) a student is in, "" for none. */
    private static String classOf(Store store, String stuKey) {
        return str(store.first("student", "StuKey", stuKey), "ClassKey");
    }

    /**
     * The school's exam sessions, latest first: its results grouped by the students' class and date, and the
     * sessions to come (table examSession, dated inDays from today): {A03001 = the class, A03001Text = the
     * subject, A03002 = the date, Total = the students entered, km}.
     */
    private static List<JsonObject> examSessionList(Store store, String ent) {
        Map<String, JsonObject> sessions = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        java.util.function.BiFunction<String, String, JsonObject> session = (org, date) -> sessions.computeIfAbsent(
                date + "|" + org, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("A03001", org);
                    n.addProperty("A03002", date);
                    n.addProperty("Total", "0");
                    return n;
                });
        for (JsonObject s : store.select("examSession", Store.eq("EnterpriseKey", ent))) {
            JsonObject n = session.apply(str(s, "org"), java.time.LocalDate.parse(Clock.now().substring(0, 10)).plusDays(Ashx.parseInt(str(s, "inDays"))).toString());
            n.addProperty("A03001Text", str(s, "subject"));
            n.addProperty("km", str(s, "km"));
        }
        for (JsonObject r : store.select("examResult", Store.eq("EnterpriseKey", ent))) {
            JsonObject n = session.apply(classOf(store, str(r, "StuKey")), str(r, "date"));
            n.addProperty("A03001Text", str(r, "subject"));
            n.addProperty("km", str(r, "km"));
            n.addProperty("Total", String.valueOf(Integer.parseInt(str(n, "Total")) + 1));
        }
        return new java.util.ArrayList<>(sessions.values());
    }

    /** GetDriverTest (model,relkey): the school's exam sessions, latest first. */
    private static JsonObject examSessions(Store store, Map<String, String> f) {
        String ent = formSchool(store, f);
        return ent == null ? Ashx.reply("3", "登录已失效", null) : Ashx.reply("0", "", Store.array(examSessionList(store, ent)));
    }

    /**
     * GetDriverTestStudent (model,relkey,subject = the session's class,date): the students entered for one exam
     * session of the school: [{JHXKEYA result key, A01002 name, A01006 student number, SFTG "01" passed / "02"
     * failed / "" not scored, FS score}].
     */
    private static JsonObject examSessionStudents(Store store, Map<String, String> f) {
        String ent = formSchool(store, f);
        if (ent == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (JsonObject r : store.select("examResult", r -> ent.equals(str(r, "EnterpriseKey"))
                && str(r, "date").equals(f.get("date")) && classOf(store, str(r, "StuKey")).equals(f.get("subject")))) {
            String passed = str(r, "passed");
            JsonObject s = new JsonObject();
            s.addProperty("JHXKEYA", str(r, "key"));
            s.addProperty("A01002", str(r, "name"));
            s.addProperty("A01006", str(store.first("student", "StuKey", str(r, "StuKey")), "StuNo"));
            s.addProperty("SFTG", passed.isEmpty() ? "" : "1".equals(passed) ? "01" : "02");
            s.addProperty("FS", str(r, "score"));
            rows.add(s);
        }
        return Ashx.reply("0", "", rows);
    }

    /**
     * Applies change (the school, the session) to the school's exam session of the form's class and date
     * (subject, date) when that exam is still to come; type "2" when it is none or has begun.
     */
    private static JsonObject onSessionToCome(Store store, Map<String, String> f,
                                              BiFunction<String, JsonObject, JsonObject> change) {
        String ent = formSchool(store, f);
        if (ent == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        for (JsonObject s : examSessionList(store, ent)) {
            if (str(s, "A03001").equals(f.get("subject")) && str(s, "A03002").equals(f.get("date"))
                    && str(s, "A03002").compareTo(Clock.now().substring(0, 10)) > 0) {
                return change.apply(ent, s);
            }
        }
        return Ashx.reply("2", "考试时间已到，不能修改", null);
    }

    /**
     * AddDriverTest (model,relkey,ids = student keys joined by "|",subject = the session's class,date): enters the
     * class's students for an exam to come (not scored yet); students already entered are left as they are.
     */
    private static JsonObject examStudentsAdd(Store store, Map<String, String> f) {
        return onSessionToCome(store, f, (ent, session) -> {
            int added = 0;
            for (String id : f.getOrDefault("ids", "").split("\\|")) {
                JsonObject st = store.first("student", "StuKey", id);
                if (st == null || !ent.equals(str(st, "EnterpriseKey")) || !str(session, "A03001").equals(str(st, "ClassKey"))
                        || !store.select("examResult", r -> id.equals(str(r, "StuKey")) && str(session, "A03002").equals(str(r, "date"))).isEmpty()) {
                    continue;
                }
                JsonObject r = new JsonObject();
                r.addProperty("key", Store.newKey());
                r.addProperty("StuKey", id);
                r.addProperty("name", str(st, "StuName"));
                r.addProperty("subject", str(session, "A03001Text"));
                r.addProperty("km", str(session, "km"));
                r.addProperty("date", str(session, "A03002"));
                r.addProperty("score", "");
                r.addProperty("passed", "");
                r.addProperty("EnterpriseKey", ent);
                store.insert("examResult", r);
                added++;
            }
            return added > 0 ? Ashx.reply("0", "已添加" + added + "名学员", "") : Ashx.reply("1", "没有可添加的学员", "");
        });
    }

    /** DeleteDriverTest (model,relkey,ids = result keys joined by "|",subject = the session's class,date): takes students off an exam to come. */
    private static JsonObject examStudentsDelete(Store store, Map<String, String> f) {
        return onSessionToCome(store, f, (ent, session) -> {
            List<String> ids = List.of(f.getOrDefault("ids", "").split("\\|"));
            int n = store.delete("examResult", r -> ent.equals(str(r, "EnterpriseKey")) && ids.contains(str(r, "key"))
                    && str(session, "A03002").equals(str(r, "date")));
            return n > 0 ? Ashx.reply("0", "移除成功", "") : Ashx.reply("1", "没有可移除的学员", "");
        });
    }

    // ------------------------------------------------------------------ daily practice

    /** The school's students in an exercise's class (A01001). */
    private static List<JsonObject> exerciseStudents(Store store, JsonObject exercise) {
        return store.select("student", r -> str(exercise, "EnterpriseKey").equals(str(r, "EnterpriseKey"))
                && str(exercise, "A01001").equals(str(r, "ClassKey")));
    }

    /** The school's exercise of the form's exercisekey, or null (also when no user has the relkey). */
    private static JsonObject formExercise(Store store, Map<String, String> f) {
        return formSchoolRow(store, f, "exercise", "exercisekey");
    }

    /** The school's row of the table whose JHXKEYA the form's field names, or null (also when no user has the relkey). */
    private static JsonObject formSchoolRow(Store store, Map<String, String> f, String table, String field) {
        String ent = formSchool(store, f);
        JsonObject r = store.first(table, "JHXKEYA", f.getOrDefault(field, ""));
        return ent != null && r != null && ent.equals(str(r, "EnterpriseKey")) ? r : null;
    }

    /** One page (the form's index, size) of the school's rows of the table, newest first by field; null when no user has the relkey. */
    private static List<JsonObject> formSchoolPage(Store store, Map<String, String> f, String table, String field) {
        String ent = formSchool(store, f);
        return ent == null ? null : Store.page(Store.newestFirst(store.select(table, Store.eq("EnterpriseKey", ent)), field),
                Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")));
    }

    /**
     * GetExercise (model,relkey,index,size): the school's daily exercises (table exercise), latest start first,
     * as MRYLInfor with SubjectCount = its questions and StudentCount = the students of its class.
     */
    private static JsonObject exercises(Store store, Map<String, String> f) {
        List<JsonObject> page = formSchoolPage(store, f, "exercise", "A01004");
        if (page == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        for (JsonObject e : page) {
            e.addProperty("SubjectCount", String.valueOf(store.select("exerciseQuestion", Store.eq("exercise", str(e, "JHXKEYA"))).size()));
            e.addProperty("StudentCount", String.valueOf(exerciseStudents(store, e).size()));
        }
        return Ashx.reply("0", "", Store.array(page));
    }

    /**
     * GetStudentByExercise (relkey,exercisekey): the students of the exercise's class with how they did:
     * [{A04001 StuKey, A04002 name, A04003 questions answered, A04004 answered right, A04006 when last}].
     */
    private static JsonObject exerciseStudentList(Store store, Map<String, String> f) {
        JsonObject e = formExercise(store, f);
        if (e == null) {
            return Ashx.reply("1", "练习不存在", null);
        }
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject st : exerciseStudents(store, e)) {
            List<JsonObject> answers = store.select("exerciseAnswer", r -> str(e, "JHXKEYA").equals(str(r, "exercise"))
                    && str(st, "StuKey").equals(str(r, "StuKey")));
            JsonObject o = new JsonObject();
            o.addProperty("A04001", str(st, "StuKey"));
            o.addProperty("A04002", str(st, "StuName"));
            o.addProperty("A04003", String.valueOf(answers.size()));
            o.addProperty("A04004", String.valueOf(answers.stream().filter(a -> "1".equals(str(a, "isAnswer"))).count()));
            o.addProperty("A04006", answers.stream().map(a -> str(a, "time")).max(String::compareTo).orElse(""));
            out.add(o);
        }
        return Ashx.reply("0", "", Store.array(out));
    }

    /**
     * GetSubjectByExercise (relkey,exercisekey): the exercise's questions (table exerciseQuestion) in order, as
     * TMInfor with TMAnswerCount = the students who answered it and TMTrueAnswerCount = those who were right.
     */
    private static JsonObject exerciseQuestions(Store store, Map<String, String> f) {
        JsonObject e = formExercise(store, f);
        if (e == null) {
            return Ashx.reply("1", "练习不存在", null);
        }
        List<JsonObject> rows = store.select("exerciseQuestion", Store.eq("exercise", str(e, "JHXKEYA")));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "no")), Ashx.parseInt(str(b, "no"))));
        for (JsonObject q : rows) {
            List<JsonObject> answers = store.select("exerciseAnswer", Store.eq("question", str(q, "allkey")));
            q.addProperty("TMAnswerCount", String.valueOf(answers.size()));
            q.addProperty("TMTrueAnswerCount", String.valueOf(answers.stream().filter(a -> "1".equals(str(a, "isAnswer"))).count()));
        }
        return Ashx.reply("0", "", Store.array(rows));
    }

    /**
     * GetExerciseByStukeyAndExerciseKey (relkey,a04001 = StuKey,exercisekey): the student's answers to the
     * exercise: [{TMkey = the question's allkey, isAnswer "1" right / "0" wrong}].
     */
    private static JsonObject exerciseAnswersOf(Store store, Map<String, String> f) {
        JsonObject e = formExercise(store, f);
        if (e == null) {
            return Ashx.reply("1", "练习不存在", null);
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject a : store.select("exerciseAnswer", r -> str(e, "JHXKEYA").equals(str(r, "exercise"))
                && f.getOrDefault("a04001", "").equals(str(r, "StuKey")))) {
            JsonObject o = new JsonObject();
            o.addProperty("TMkey", str(a, "question"));
            o.addProperty("isAnswer", str(a, "isAnswer"));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    // ------------------------------------------------------------------ mini-apps

    /**
     * uniapp 0 (relKey,appId): the school's mini program of that id (table uniApp): {versionCode, url = its
     * package, which the server makes from the row (a zip holding its manifest) and serves, password,
     * enterpriseNO, orgName, orgId = the user's school}; code 1 for an id the school has none of.
     */
    private static JsonObject uniApp(Actions.Call c) {
        String ent = c.enterprise();
        JsonObject app = c.store.select("uniApp", r -> ent.equals(str(r, "EnterpriseKey")) && c.p("appId").equals(str(r, "appId")))
                .stream().findFirst().orElse(null);
        if (app == null) {
            return Actions.result(1, "没有该小程序", null);
        }
        String path = "/UniApp/" + str(app, "appId") + "_" + str(app, "versionCode") + ".wgt";
        String url = c.store.url(path);
        if (c.store.file(path) == null) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
                JsonObject manifest = new JsonObject();
                manifest.addProperty("id", str(app, "appId"));
                manifest.addProperty("name", str(app, "name"));
                JsonObject version = new JsonObject();
                version.addProperty("name", str(app, "versionName"));
                version.addProperty("code", str(app, "versionCode"));
                manifest.add("version", version);
                zip.write(manifest.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (java.io.IOException e) {
                return Actions.result(2, "小程序包生成失败", null);
            }
            url = c.store.putFile(path, bytes.toByteArray());
        }
        JsonObject school = c.store.first("enterprise", "EnterpriseKey", ent);
        JsonObject org = c.store.select("org", r -> ent.equals(str(r, "EnterpriseKey")) && str(r, "ParentKey").isEmpty())
                .stream().findFirst().orElse(null);
        JsonObject data = new JsonObject();
        data.addProperty("versionCode", Ashx.parseInt(str(app, "versionCode")));
        data.addProperty("url", url);
        data.addProperty("password", str(app, "password"));
        data.addProperty("enterpriseNO", str(school, "EnterpriseNO"));
        data.addProperty("orgName", str(org, "OrgName"));
        data.addProperty("orgId", str(org, "OrgKey"));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ classroom questionnaires

    /** The students' ratings of a questionnaire (table classQuestionStar: StuKey, star, content, time). */
    private static List<JsonObject> questionStars(Store store, JsonObject q) {
        return store.select("classQuestionStar", Store.eq("question", str(q, "JHXKEYA")));
    }

    /**
     * GetClassQuestion (relkey,index,size): the school's classroom questionnaires (table classQuestion: A01001 the
     * class's name, ClassKey, A01002 teacher, A01003 day, A01004/A01005 start and end, A01006 memo, A01007 course),
     * latest day first, as ClassQuesionInfor with CommUserCount = the students who rated it and AvgStar their
     * average stars ("" when none).
     */
    private static JsonObject classQuestions(Store store, Map<String, String> f) {
        List<JsonObject> page = formSchoolPage(store, f, "classQuestion", "A01003");
        if (page == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        for (JsonObject q : page) {
            List<JsonObject> stars = questionStars(store, q);
            q.addProperty("CommUserCount", String.valueOf(stars.size()));
            q.addProperty("AvgStar", stars.isEmpty() ? "" : String.format(java.util.Locale.US, "%.1f",
                    stars.stream().mapToDouble(s -> Double.parseDouble(str(s, "star"))).average().getAsDouble()));
        }
        return Ashx.reply("0", "", Store.array(page));
    }

    /**
     * AddClassQuestion (relkey, a01001 class, a01002 teacher, a01003 day, a01004 start, a01005 end, a01006 memo,
     * a01007 course): a questionnaire of the user's school, with the names of its class, teacher and course.
     */
    private static JsonObject classQuestionAdd(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        JsonObject r = new JsonObject();
        r.addProperty("JHXKEYA", Store.newKey());
        for (String k : new String[]{"A01001", "A01002", "A01003", "A01004", "A01005", "A01006", "A01007"}) {
            r.addProperty(k, f.getOrDefault(k.toLowerCase(), ""));
        }
        JsonObject course = store.select("lesson", Store.eq("SubjectId", str(r, "A01007"))).stream().findFirst().orElse(null);
        r.addProperty("ClassKey", str(r, "A01001"));
        r.addProperty("A01001", str(store.first("org", "OrgKey", str(r, "A01001")), "OrgName"));
        r.addProperty("A01002Text", str(store.first("teacher", "TeaKey", str(r, "A01002")), "TeaName"));
        r.addProperty("A01007Text", str(course, "SubjectName"));
        r.addProperty("createdBy", str(user, "UserKey"));
        r.addProperty("EnterpriseKey", str(user, "TeaEnterpriseKey"));
        store.insert("classQuestion", r);
        return Ashx.reply("0", "提交成功", str(r, "JHXKEYA"));
    }

    /** A student as CodeInfor: CodeALLID = StuKey (their picture's name), CodeAllName = their name. */
    private static JsonObject studentCode(Store store, String stuKey) {
        JsonObject o = new JsonObject();
        o.addProperty("CodeALLID", stuKey);
        o.addProperty("CodeAllName", str(store.first("student", "StuKey", stuKey), "StuName"));
        return o;
    }

    /** GetClassQuestionComment (relkey,jhxkeya): the students' comments on it, newest first: CodeInfor with CodeMemo the text, CodeBS the time. */
    private static JsonObject classQuestionComments(Store store, Map<String, String> f) {
        JsonObject q = formSchoolRow(store, f, "classQuestion", "jhxkeya");
        if (q == null) {
            return Ashx.reply("1", "问卷不存在", null);
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject s : Store.newestFirst(questionStars(store, q), "time")) {
            JsonObject o = studentCode(store, str(s, "StuKey"));
            o.addProperty("CodeMemo", str(s, "content"));
            o.addProperty("CodeBS", str(s, "time"));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    /** GetClassQuestionStu (relkey,jhxkeya): the students of its class as CodeInfor, CodeBS the stars each gave ("" none). */
    private static JsonObject classQuestionStudents(Store store, Map<String, String> f) {
        JsonObject q = formSchoolRow(store, f, "classQuestion", "jhxkeya");
        if (q == null) {
            return Ashx.reply("1", "问卷不存在", null);
        }
        List<JsonObject> stars = questionStars(store, q);
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject st : store.select("student", Store.eq("ClassKey", str(q, "ClassKey")))) {
            JsonObject o = studentCode(store, str(st, "StuKey"));
            o.addProperty("CodeBS", str(stars.stream().filter(s -> str(st, "StuKey").equals(str(s, "StuKey"))).findFirst().orElse(null), "star"));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    // ------------------------------------------------------------------ class assessment (班级考核)

    /** The span of the school's class assessments (table assessRecord): data.start and data.end, first and last date. */
    static void assessPeriod(Store store, String ent, JsonObject data) {
        java.util.TreeSet<String> dates = new java.util.TreeSet<>();
        for (JsonObject r : store.select("assessRecord", Store.eq("EnterpriseKey", ent))) {
            dates.add(str(r, "Date"));
        }
        data.addProperty("start", dates.isEmpty() ? "" : dates.first());
        data.addProperty("end", dates.isEmpty() ? "" : dates.last());
    }

    /**
     * Class 6 (relkey,org,table,start,end): the school's class assessments (assessRecord) dated start..end, of
     * the class org ("" = all) and of the kind table (a LHKHB code's CodeCustom, "" = all). With neither, per
     * class the number of each kind: data.list [{orgId, orgName, data [{id, name, total}]}]; else the assessments
     * as table rows: data.list [{datas [{group, name, value}]}], class and date first.
     */
    private static JsonObject classAssessments(Actions.Call c) {
        String ent = c.enterprise();
        String org = c.p("org");
        String table = c.p("table");
        String start = c.p("start");
        String end = c.p("end");
        List<JsonObject> records = c.store.select("assessRecord", r -> ent.equals(str(r, "EnterpriseKey"))
                && (org.isEmpty() || org.equals(str(r, "Org")))
                && (table.isEmpty() || table.equals(str(r, "Table")))
                && (start.isEmpty() || str(r, "Date").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "Date").compareTo(end) <= 0));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        if (table.isEmpty() && org.isEmpty()) {
            List<JsonObject> kinds = c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey")) && "LHKHB".equals(str(r, "CodeBS")));
            for (JsonObject cls : c.store.select("org", r -> ent.equals(str(r, "EnterpriseKey")) && "class".equals(str(r, "OrgType")))) {
                JsonObject row = new JsonObject();
                row.addProperty("orgId", str(cls, "OrgKey"));
                row.addProperty("orgName", str(cls, "OrgName"));
                com.google.gson.JsonArray counts = new com.google.gson.JsonArray();
                for (JsonObject kind : kinds) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", str(kind, "CodeCustom"));
                    n.addProperty("name", str(kind, "CodeAllName"));
                    n.addProperty("total", String.valueOf(records.stream().filter(r -> str(cls, "OrgKey").equals(str(r, "Org"))
                            && str(kind, "CodeCustom").equals(str(r, "Table"))).count()));
                    counts.add(n);
                }
                row.add("data", counts);
                list.add(row);
            }
        } else {
            for (JsonObject r : records) {
                com.google.gson.JsonArray datas = new com.google.gson.JsonArray();
                datas.add(cell("", "班级", str(c.store.first("org", "OrgKey", str(r, "Org")), "OrgName")));
                datas.add(cell("", "日期", str(r, "Date")));
                datas.addAll(r.getAsJsonArray("datas"));
                JsonObject row = new JsonObject();
                row.add("datas", datas);
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    private static JsonObject cell(String group, String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("group", group);
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    // ------------------------------------------------------------------ evaluation projects

    /**
     * User 4 (relkey,flag,name,parent,parentName,custom,memo): adds a catalogue entry (a code of table code,
     * CodeBS = flag) under parent ("" = top level); a sibling of the same name is refused.
     */
    private static JsonObject addCatalogue(Actions.Call c) {
        String ent = c.enterprise();
        String flag = c.p("flag");
        String parent = c.p("parent");
        String name = c.p("name");
        if (flag.isEmpty() || name.isEmpty()) {
            return Actions.result(2, "名称不能为空", null);
        }
        List<JsonObject> siblings = c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey"))
                && flag.equals(str(r, "CodeBS")) && parent.equals(str(r, "PrtCode")));
        if (siblings.stream().anyMatch(r -> name.equals(str(r, "CodeName")))) {
            return Actions.result(2, "目录名称重复", null);
        }
        String id = (parent.isEmpty() ? flag : parent + "-") + Store.newKey().substring(0, 8);
        JsonObject row = new JsonObject();
        row.addProperty("CodeALLID", id);
        row.addProperty("CodeID", id);
        row.addProperty("CodeName", name);
        row.addProperty("CodeAllName", c.p("parentName").isEmpty() ? name : c.p("parentName") + "/" + name);
        row.addProperty("CodeBS", flag);
        row.addProperty("PrtCode", parent);
        row.addProperty("CrtCode", "");
        row.addProperty("CodeCustom", c.p("custom"));
        row.addProperty("CodeMemo", c.p("memo"));
        row.addProperty("EnterpriseKey", ent);
        c.store.insert("code", row);
        return Actions.result(0, "添加成功", new com.google.gson.JsonPrimitive(id));
    }

    // ------------------------------------------------------------------ school inspection

    /**
     * Check 0 (relkey,type,checker,reciver,index,size,ExamType): the school's inspection records of a type
     * (code XXDC), newest first; checker / reciver (TeaKeys) narrow them to one checker or receiver. The kinds
     * "03" (rooms) and "04" are listed as the list screen reads them (SecurityInforNew): {Key, CreateTime, Content,
     * Address, RoomKey, RoomName, CreateUserName, CheckUserName, TypeName, reciverSign, reciverList, image, dealImage}.
     */
    private static JsonObject inspections(Actions.Call c) {
        String ent = c.enterprise();
        String type = c.p("type");
        String checker = c.p("checker");
        String reciver = c.p("reciver");
        List<JsonObject> rows = Store.page(Store.newestFirst(c.store.select("inspection", r -> ent.equals(str(r, "EnterpriseKey"))
                && type.equals(str(r, "type")) && (checker.isEmpty() || checker.equals(str(r, "checker")))
                && (reciver.isEmpty() || reciver.equals(str(r, "reciver")))), "checkTime"), c.i("index"), c.i("size"));
        if ("03".equals(type) || "04".equals(type)) {
            String kind = str(c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey")) && "XXDC".equals(str(r, "CodeBS"))
                    && type.equals(str(r, "CodeALLID"))).stream().findFirst().orElse(null), "CodeName");
            rows.replaceAll(r -> {
                JsonObject o = new JsonObject();
                o.addProperty("Key", str(r, "key"));
                o.addProperty("CreateTime", str(r, "checkTime"));
                o.addProperty("Content", str(r, "content"));
                o.addProperty("Address", str(r, "address"));
                o.addProperty("RoomKey", str(r, "RoomKey"));
                o.addProperty("RoomName", str(c.store.first("dormRoom", "key", str(r, "RoomKey")), "name"));
                o.addProperty("CreateUserName", str(r, "checkerName"));
                o.addProperty("CheckUserName", str(r, "checkerName"));
                o.addProperty("TypeName", kind);
                o.addProperty("reciverSign", str(r, "reciverSign"));
                com.google.gson.JsonArray recivers = new com.google.gson.JsonArray();
                if (!str(r, "reciver").isEmpty()) {
                    JsonObject p = new JsonObject();
                    p.addProperty("Key", str(r, "reciver"));
                    p.addProperty("Name", str(r, "reciverName"));
                    recivers.add(p);
                }
                o.add("reciverList", recivers);
                o.add("image", r.get("image"));
                o.add("dealImage", r.get("dealImage"));
                return o;
            });
        }
        return Actions.listOrEnd("list", rows, c.i("index"));
    }

    // ------------------------------------------------------------------ teacher property

    /**
     * Data 1 (relkey,flag,id): the people of an organisation kind. flag "BMXX" (departments): the school's
     * teachers, id = a department key narrowing them: list[{CodeALLID = TeaKey, CodeBS, name, sex, sexText,
     * orgId, orgName, image}]; flag "ZDFZ" (groups): the teachers of the group id (staffGroupMember), alike; flag
     * "HYBM": an organisation's people (AttendanceHandlers.orgPeople). Other kinds: code 1.
     */
    private static JsonObject departmentPeople(Actions.Call c) {
        if ("HYBM".equals(c.p("flag"))) {
            return AttendanceHandlers.orgPeople(c);
        }
        String flag = c.p("flag");
        if (!"BMXX".equals(flag) && !"ZDFZ".equals(flag)) {
            return Actions.result(1, "没有数据", null);
        }
        String ent = c.enterprise();
        String org = c.p("id");
        List<String> members = c.store.select("staffGroupMember", Store.eq("group", org)).stream()
                .map(m -> str(m, "teakey")).collect(java.util.stream.Collectors.toList());
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : c.store.select("teacher", r -> ent.equals(str(r, "EnterpriseKey")) && ("ZDFZ".equals(flag)
                ? members.contains(str(r, "TeaKey")) : org.isEmpty() || org.equals(str(r, "OrgKey"))))) {
            JsonObject p = new JsonObject();
            p.addProperty("CodeALLID", str(t, "TeaKey"));
            p.addProperty("CodeBS", flag);
            p.addProperty("name", str(t, "TeaName"));
            p.addProperty("sex", str(t, "Sex"));
            p.addProperty("sexText", str(t, "Sex"));
            p.addProperty("orgId", str(t, "OrgKey"));
            p.addProperty("orgName", str(c.store.first("org", "OrgKey", str(t, "OrgKey")), "OrgName"));
            p.addProperty("image", c.store.url("/DataImages/" + str(t, "TeaKey") + ".jpg"));
            out.add(p);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    // ------------------------------------------------------------------ class patrol

    /** The key of the school's running term (courseTerm Status START), "" when none. */
    static String runningTerm(Actions.Call c) {
        String ent = c.enterprise();
        for (JsonObject t : c.store.select("courseTerm", r -> ent.equals(str(r, "EnterpriseKey")))) {
            if ("START".equals(str(t, "Status"))) {
                return str(t, "TackKey");
            }
        }
        return "";
    }

    /** CourseAttd 4 (RelKey): {MaxValue} = the number of lesson sections of a day in the running term. */
    private static JsonObject patrolSections(Actions.Call c) {
        String term = runningTerm(c);
        int max = 0;
        for (JsonObject t : c.store.select("lessonTime", Store.eq("TackKey", term))) {
            max = Math.max(max, Ashx.parseInt(str(t, "What")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("MaxValue", String.valueOf(max));
        return Actions.ok(data);
    }

    /**
     * CourseAttd 3 (RelKey,BeginTime,EndTime,ClassId = a grade,WhatId = a section): each class of the grade
     * with its lesson of that day and section in the running term, and the patrols recorded on it:
     * [{CodeAllName,CodeALLID,Table[{Week,Time,Table[{ClassId,ClassName,SubjectName,SubJectId,TeacherKey,
     * TeacherName,WhatId,Type,BeginTime,EndTime,CourseTableAttd[]}]}]}].
     */
    private static JsonObject patrolClasses(Actions.Call c) {
        String ent = c.enterprise();
        String term = runningTerm(c);
        String day = c.p("BeginTime").length() >= 10 ? c.p("BeginTime").substring(0, 10) : "";
        String week;
        try {
            week = String.valueOf(java.time.LocalDate.parse(day).getDayOfWeek().getValue());
        } catch (RuntimeException e) {
            return Actions.result(2, "日期格式不正确", null);
        }
        String what = c.p("WhatId");
        String grade = c.p("ClassId");
        JsonObject time = null;
        for (JsonObject t : c.store.select("lessonTime", Store.eq("TackKey", term))) {
            if (week.equals(str(t, "Week")) && what.equals(str(t, "What"))) {
                time = t;
            }
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject cls : c.store.select("org", r -> ent.equals(str(r, "EnterpriseKey"))
                && "class".equals(str(r, "OrgType")) && grade.equals(str(r, "ParentKey")))) {
            String classId = str(cls, "OrgKey");
            com.google.gson.JsonArray lessons = new com.google.gson.JsonArray();
            for (JsonObject l : c.store.select("lesson", r -> term.equals(str(r, "TackKey"))
                    && classId.equals(str(r, "ClassId")) && week.equals(str(r, "Week")) && what.equals(str(r, "What")))) {
                JsonObject o = new JsonObject();
                o.addProperty("ClassId", classId);
                o.addProperty("ClassName", str(l, "ClassName"));
                o.addProperty("SubjectName", str(l, "SubjectName"));
                o.addProperty("SubJectId", str(l, "SubjectId"));
                o.addProperty("Weeks", week);
                o.addProperty("WhatId", what);
                o.addProperty("TeacherKey", str(l, "TeacherKey"));
                o.addProperty("TeacherName", str(l, "TeacherName"));
                o.addProperty("Type", str(l, "Type"));
                o.addProperty("TypeName", "");
                o.addProperty("BeginTime", str(time, "BeginTime"));
                o.addProperty("EndTime", str(time, "EndTime"));
                com.google.gson.JsonArray attd = new com.google.gson.JsonArray();
                for (JsonObject p : c.store.select("classPatrol", r -> classId.equals(str(r, "course"))
                        && day.equals(str(r, "date")) && what.equals(str(r, "index")))) {
                    attd.add(p);
                }
                o.add("CourseTableAttd", attd);
                lessons.add(o);
            }
            com.google.gson.JsonArray days = new com.google.gson.JsonArray();
            if (lessons.size() > 0) {
                JsonObject d = new JsonObject();
                d.addProperty("Week", week);
                d.addProperty("Time", day);
                d.add("Table", lessons);
                days.add(d);
            }
            JsonObject row = new JsonObject();
            row.addProperty("CodeAllName", str(cls, "OrgName"));
            row.addProperty("CodeALLID", classId);
            row.add("Table", days);
            out.add(row);
        }
        return Actions.ok(out);
    }

    // ------------------------------------------------------------------ art library videos

    /**
     * Art 5 (relkey,channel,topic,id,recommend,hot,keyword,teacher,sort,sortBy,type,index,size): the school's art
     * videos, newest first, narrowed by category, topic, id, teacher, price type and a keyword in the name or intro;
     * data.total counts them all.
     */
    private static JsonObject artVideos(Actions.Call c) {
        String ent = c.enterprise();
        String channel = c.p("channel");
        String topic = c.p("topic");
        String id = c.p("id");
        String teacher = c.p("teacher");
        String keyword = c.p("keyword");
        List<JsonObject> rows = Store.newestFirst(c.store.select("artVideo", r -> ent.equals(str(r, "EnterpriseKey"))
                && (channel.isEmpty() || channel.equals(str(r, "channel")))
                && (topic.isEmpty() || topic.equals(str(r, "topic")))
                && (id.isEmpty() || id.equals(str(r, "id")))
                && (teacher.isEmpty() || teacher.equals(str(r, "teacher")))
                && contains(r, keyword, "name", "intro") && priced(r, c.p("type"))), "createdOn");
        JsonObject reply = Actions.listOrEnd("list", c.store.withUrls(Store.page(rows, c.i("index"), c.i("size")), "url", "pictrue"),
                c.i("index"));
        if (reply.get("data").isJsonObject()) {
            reply.getAsJsonObject("data").addProperty("total", String.valueOf(rows.size()));
        }
        return reply;
    }

    /** Art 5's type: "0" free (price 0), "1" priced (above 0), "2" not priced yet (no price); "" any. */
    private static boolean priced(JsonObject video, String type) {
        String price = str(video, "price");
        return type.isEmpty() || type.equals(price.isEmpty() ? "2" : new java.math.BigDecimal(price).signum() == 0 ? "0" : "1");
    }

    /** Answer 7 (RelKey,BatchKey): data.Answerlist = the questions of the user's batch, in their order, with their options. */
    private static JsonObject answerQuestions(Actions.Call c) {
        String batch = c.p("BatchKey");
        String userKey = str(c.user, "UserKey");
        if (c.store.select("answerBatch", r -> batch.equals(str(r, "BatchKey")) && userKey.equals(str(r, "AnswerUserKey"))).isEmpty()) {
            return Actions.result(2, "题目批次不存在", null);
        }
        List<JsonObject> rows = c.store.select("answerQuestion", Store.eq("AnswerBatchKey", batch));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "AnswerNO")), Ashx.parseInt(str(b, "AnswerNO"))));
        JsonObject data = new JsonObject();
        data.add("Answerlist", Store.array(rows));
        return Actions.ok(data);
    }

    /**
     * Data 19 (enterprise,name,index,size): the teachers of a school (table teacher) whose name holds the text, by
     * name, as {DataKey,DataName,DataDepart,DataCard,DataTime,DataType,DataUserType,ImageTime}.
     */
    private static JsonObject videoTeachers(Actions.Call c) {
        String ent = c.p("enterprise");
        List<JsonObject> rows = c.store.select("teacher", r -> ent.equals(str(r, "EnterpriseKey")) && contains(r, c.p("name"), "TeaName"));
        rows.sort(java.util.Comparator.comparing(r -> str(r, "TeaName")));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : Store.page(rows, c.i("index"), c.i("size"))) {
            JsonObject o = new JsonObject();
            o.addProperty("DataKey", str(t, "TeaKey"));
            o.addProperty("DataName", str(t, "TeaName"));
            o.addProperty("DataDepart", str(c.store.first("org", "OrgKey", str(t, "OrgKey")), "OrgName"));
            o.addProperty("DataCard", "");
            o.addProperty("DataTime", "");
            o.addProperty("DataType", "");
            o.addProperty("DataUserType", "");
            o.addProperty("ImageTime", "");
            out.add(o);
        }
        return Actions.listOrEnd("list", out, c.i("index"));
    }
}
