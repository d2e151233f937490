/*
 * Holds the fixed strings the networking code builds requests from: a base URL, an API version, a
 * shared token, the response codes the converter turns into exceptions, module name strings, and
 * arrays of parameter key names for each operation. Every member is static, so values are set when
 * the class first loads; only the non-final fields can change after that, and any code may
 * reassign them. RetrofitMange reads NewIp as the Retrofit base URL. NetworkConverterFactory
 * compares each response's "code" field with TOKEN_ERROR, TIME_OUT and TIME_OVER.
 */
package network;

import com.lorrovex.hzn.mp.ManageProperty;

/**
 * NewIp is resolved once, when the class loads. The sandbox flag picks one of two literal
 * addresses, and that choice passes through ServerAddress.of. Flipping the flag later therefore
 * does not change the address already handed to Retrofit.
 */
public class NetworkConstant {
    /**  BaseURL：*/
    public static final String NewIp = ServerAddress.of(ManageProperty.INSTANCE.isSandbox() ? "http://restfulapi.sandbox.aihzn.com/api/":"https://restfulapi.jhxhzn.com/api/");

    /**
     * Unlike PicPath and TOKEN below, this field is final, so the version string cannot change
     * while the app runs.
     */
    public static final String VERVISON = "5";                                      //API版本号
    /**
     * This field is not final, so any code can reassign it, and every later reader sees the new
     * value.
     */
    public static String PicPath = "pic";                                           //图片前缀
    /**
     * It starts empty and is not final. Whatever code stores a token here replaces it for every
     * reader in the process. The field is neither volatile nor guarded, so a write on one thread
     * is not guaranteed to be visible to another thread at once.
     */
    public static String TOKEN = "";                                                //系统公共Token
    /**
     * StringConverter in NetworkConverterFactory throws TokenException when a response's "code"
     * equals this value. The field is not final, so reassigning it changes which code triggers
     * that exception.
     */
    public static int TOKEN_ERROR = 6;                                              //Token问题
    /**
     * This code shares TimeException with TIME_OVER: a "code" of 5 or 11 makes the converter throw
     * it. The exception type alone cannot tell the two cases apart.
     */
    public static int TIME_OUT = 5;                                                 //超时问题
    /**
     * The three codes 5, 6 and 11 are distinct, so each one maps to exactly one exception type in
     * the converter.
     */
    public static int TIME_OVER = 11;                                               //提交时间超过服务器时间

    //字段名称，根据扩展需要增加数据
    public static final String[] Baseparameter = {"action","time","sign","version","parameters"};

    /**
     * These two keys are kept apart from Baseparameter's five, and neither array repeats a key of
     * the other.
     */
    public static final String[] MacBaseparameter = {"source","mac"};

    /**
     * Each module value is spelled exactly like its field name. Every array group below except
     * Visit_arr_* starts with one of these names as its prefix, for example Live_arr_a0 or
     * Temperature_a0.
     */
    public static final String WebVisit = "WebVisit";
    public static final String Common = "Common";
    public static final String Live = "Live";
    public static final String Attendance = "Attendance";
    public static final String Temperature = "Temperature";
    public static final String WorkOrder = "WorkOrder";
    public static final String Data = "Data";
    public static final String Notice = "Notice";
    public static final String Field = "Field";
    public static final String User = "User";
    public static final String HyxNotice = "HyxNotice";
    /**
     * This is a String field holding "File" and has no relation to java.io.File.
     */
    public static final String File = "File";
    public static final String Bridge = "Bridge";
    public static final String Videophone = "Videophone";
    public static final String AttdPlan = "AttdPlan";
    public static final String Meeting = "Meeting";
    public static final String Check = "Check";
    public static final String Employee = "Employee";
    public static final String Article = "Article";
    public static final String Form = "Form";
    public static final String Enterprise = "Enterprise";
    public static final String Out = "Out";
    public static final String Growth = "Growth";
    public static final String Duty = "Duty";
    public static final String Car = "Car";
    public static final String HomeWork = "HomeWork";
    /**
     * This is a String field holding "Class" and has no relation to java.lang.Class.
     */
    public static final String Class = "Class";
    public static final String Getui = "Getui";
    public static final String Dynamic = "Dynamic";
    public static final String Today = "Today";
    public static final String Order = "Order";
    public static final String Consume = "Consume";
    public static final String Socket = "Socket";
    public static final String Art = "Art";
    public static final String Violate = "Violate";
    public static final String Apart = "Apart";
    public static final String CourseTable = "CourseTable";
    public static final String Student = "Student";
    public static final String Procurement = "Procurement";
    public static final String OARequest = "OARequest";

    //==============直播================
    public static final String[] Live_arr_a0 = {"relkey","title","user","start","end","public","auto","channel","image","orgs"};
    /**
     * Live_arr_a0, a9, a10 and a13 begin with "relkey". This array, a7 and a8 begin with
     * "enterprise" and "key" instead.
     */
    public static final String[] Live_arr_a3 = {"enterprise","key"};
    /**
     * a7 is a8 with "channel" appended. Both carry the "index","size" pair that the paged arrays
     * throughout this class contain.
     */
    public static final String[] Live_arr_a7 = {"enterprise","key","index","size","channel"};
    public static final String[] Live_arr_a8 = {"enterprise","key","index","size"};
    public static final String[] Live_arr_a9 = {"relkey"};
    /**
     * a10 is a9 plus the paging pair.
     */
    public static final String[] Live_arr_a10 = {"relkey","index","size"};
    /**
     * Neither a11 nor a12 has "relkey" or "key"; they use "user" and "live" instead.
     */
    public static final String[] Live_arr_a11 = {"user","live","state","name"};
    public static final String[] Live_arr_a12 = {"live","index","size"};
    /**
     * a13 repeats a0's ten keys in the same order and inserts "key" right after "relkey", giving
     * eleven keys.
     */
    public static final String[] Live_arr_a13 = {"relkey","key","title","user","start","end","public","auto","channel","image","orgs"};
    /**
     * a14 holds only "key", with no "relkey".
     */
    public static final String[] Live_arr_a14 = {"key"};

    //==============体温================
    public static final String[] Temperature_a0 = {"relkey","user","temp","check","type","health","touch","memo","orgId","orgName","date"};
    /**
     * This is a paged array: "index" and "size" come last, after six filter keys.
     */
    public static final String[] Temperature_a1 = {"relkey","type","org","state","date","check","index","size"};
    public static final String[] Temperature_a2 = {"relkey","card"};
    public static final String[] Temperature_a3 = {"relkey","org","date","check"};
    /**
     * It carries "table" and "fields", as Data_a2_put and Class_arr_a8 also do.
     */
    public static final String[] Temperature_a1_put = {"relkey","table","healthName","type","data","dataName","fields"};
    /**
     * It shares "type", "org" and "date" with a3, and adds "data", "table" and paging.
     */
    public static final String[] Temperature_a7 = {"relkey","type","org","date","data","table","index","size"};

    //==============工单================
    public static final String[] WorkOrder_a0 = {"relkey","type","state","index","size"};
    /**
     * This put variant shares "relkey" and "type" with a0, but replaces the state and paging keys
     * with the content to submit.
     */
    public static final String[] WorkOrder_a0_put = {"relkey","type","reciver","content","key","category"};
    /**
     * It holds the same two keys, in the same order, as WorkOrder_a3. The two arrays are still
     * separate objects, so == between them is false.
     */
    public static final String[] WorkOrder_a1 = {"relkey","key"};
    /**
     * a1_put is a1 plus "content".
     */
    public static final String[] WorkOrder_a1_put = {"relkey","key","content"};
    /**
     * a2 is a1 plus one recipient key.
     */
    public static final String[] WorkOrder_a2 = {"relkey","key","reciver"};
    public static final String[] WorkOrder_a3 = {"relkey","key"};
    public static final String[] WorkOrder_a4 = {"relkey","key","star","content","solve"};
    /**
     * a9 is a0 without "type".
     */
    public static final String[] WorkOrder_a9 = {"relkey","state","index","size"};

    //==============数据================
    public static final String[] Data_a0 = {"relkey","model","flag"};
    /**
     * a1 is a0 with "id" in place of "model" and "type" appended.
     */
    public static final String[] Data_a1 = {"relkey","id","flag","type"};
    /**
     * This is one of the few arrays naming both "lib" and "table"; a8 is the other one in this
     * group.
     */
    public static final String[] Data_a2_put = {"relkey","key","data","unit","lib","table","fields"};
    public static final String[] Data_a4 = {"relkey","name","org","type","index","size","model","enterprise"};
    public static final String[] Data_a6 = {"relkey","flag"};
    public static final String[] Data_a8 = {"relkey","unit","lib","table","org","data","start","end","index","size"};
    /**
     * None of Data_a12, a13, a21 or a20 contains "relkey".
     */
    public static final String[] Data_a12 = {"flag","parent"};
    public static final String[] Data_a13 = {"custom"};
    public static final String[] Data_a15 = {"relkey","flag","custom"};
    /**
     * a21 and a20 mirror a0 and a1 ("model" or "id", then "flag"). They lead with "enterprise"
     * instead of "relkey", and a20 drops a1's "type".
     */
    public static final String[] Data_a21 = {"enterprise","model","flag"};
    public static final String[] Data_a20 = {"enterprise","id","flag"};

    //================字段==============
    public static final String[] Field_a0 = {"relkey","table"};
    /**
     * Field_a3 and Field_a5 hold identical keys in identical order.
     */
    public static final String[] Field_a3 = {"relkey","unit","table"};
    public static final String[] Field_a5 = {"relkey","unit","table"};

    //==================通知==================
    public static final String[] Notice_a1 = {"relkey","title","content","html","orgs","type","device","time","model"};
    /**
     * Three Notice arrays are paged: a2, a3 and a10.
     */
    public static final String[] Notice_a2 = {"relkey","type","my","index","size"};
    public static final String[] Notice_a3 = {"relkey","key","state","index","size"};
    public static final String[] Notice_a5 = {"relkey","key","image"};
    public static final String[] Notice_a7 = {"relkey","key","model"};
    /**
     * a9 is the only Notice array holding both "state" and "memo".
     */
    public static final String[] Notice_a9 = {"relkey","key","state","memo"};
    /**
     * a10 is only "relkey" plus the paging pair.
     */
    public static final String[] Notice_a10 = {"relkey","index","size"};
    public static final String[] Notice_a14 = {"relkey"};

    //=================用户=============
    public static final String[] User_a4 = {"relkey","flag","name","parent","parentName","custom","memo"};
    public static final String[] User_a5 = {"relkey","id","data"};
    /**
     * This array has the same keys as User_a4, except that "name" is dropped and "id" sits right
     * after "relkey".
     */
    public static final String[] User_a6 = {"relkey","id","flag","parent","parentName","custom","memo"};
    public static final String[] User_a7 = {"relkey","id","index","size"};
    public static final String[] User_a8 = {"relkey","id","key"};
    /**
     * It keeps a4's "name" but drops "parent" and "parentName", and it adds "id".
     */
    public static final String[] User_a11 = {"relkey","id","flag","name","custom","memo"};
    /**
     * a14 holds only "relkey".
     */
    public static final String[] User_a14 = {"relkey"};

    //==================新的信息===================
    public static final String[] HyxNotice_a1 = {"relkey","key","model"};

    //===================文件==========================
    public static final String[] File_a0 = {"folder"};
    /**
     * File_a1 repeats File_a0's single key.
     */
    public static final String[] File_a1 = {"folder"};

    //=====================直播视频===============================
    public static final String[] Bridge_arr_a0 = {"contactor","device","type"};
    /**
     * a1 shares "device" and "type" with a0, drops "contactor", and adds "relkey" and "channel".
     */
    public static final String[] Bridge_arr_a1 = {"device","relkey","channel","type"};

    //===============对讲机===================
    public static final String[] Videophone_arr_a3 = {"device","card","groupType"};
    /**
     * This array has no "relkey" and is paged by "index" and "size".
     */
    public static final String[] Videophone_arr_a4 = {"other","self","index","size"};
    public static final String[] Videophone_arr_a11 = {"relkey"};
    /**
     * At twelve keys this is the longest Videophone array, and it is the only array in this class
     * with "timestamp" or "ext".
     */
    public static final String[] Videophone_arr_a0_put = {"type", "device", "card", "name","toUserKey", "toUserName","message", "length", "picture", "timestamp","groupType", "ext"};

    //=================考勤方案===================
    public static final String[] AttdPlan_arr_a0 = {"relkey"};
    /**
     * This is the only AttdPlan array without "relkey"; a0 and a2 hold just that key.
     */
    public static final String[] AttdPlan_arr_a1 = {"device","type","plan"};
    public static final String[] AttdPlan_arr_a2 = {"relkey"};

    //==================会议===================
    public static final String[] Meeting_arr_a0 = {"relkey","title","start","end","address","host","other","memo","items","users","html","signType","meetingType"};

    //====================考场=====================
    public static final String[] Check_arr_a0 = {"relkey","type","checker","reciver","index","size","ExamType"};
    /**
     * Keys are case-sensitive strings. "RoomKey" and "ExamType" (the latter also in a0) are
     * capitalized, unlike the other keys, so any lookup by key has to use that exact case.
     */
    public static final String[] Check_arr_a0_put = {"relkey","address","content","reciver","type","RoomKey","ExamType"};
    public static final String[] Check_arr_a1_put = {"relkey","key"};
    /**
     * a1 identifies a record by "unique", while a1_put uses "key".
     */
    public static final String[] Check_arr_a1 = {"relkey","unique"};
    public static final String[] Check_arr_a2 = {"relkey","key","index","size"};
    /**
     * a2_put carries both "result" and "itemResult" alongside "memo".
     */
    public static final String[] Check_arr_a2_put = {"relkey","key","result","itemResult","memo"};
    public static final String[] Check_arr_a12 = {"relkey"};

    //=================年会==============
    public static final String[] Employee_arr_a1 = {"relkey","model","category","key","date","name","type","group","index","size"};
    /**
     * a3 holds only "relkey".
     */
    public static final String[] Employee_arr_a3 = {"relkey"};

    //=================学校公告==============
    public static final String[] Article_arr_a0 = {"relkey", "type", "index", "size"};
    /**
     * This array identifies an article by "key" together with "enterprise".
     */
    public static final String[] Article_arr_a3 = {"relkey", "key", "enterprise"};

    //==================表单=============
    public static final String[] Form_arr_a0_put = {"relkey","type","category","title","desc","anonymous","sign","edit","editEnd","publisher","orgs","questions"};
    /**
     * a0 is paged, while a0_put carries the twelve form-definition keys with "questions" last.
     */
    public static final String[] Form_arr_a0 = {"relkey","type","category","key","index","size"};
    public static final String[] Form_arr_a1 = {"relkey","key","user"};
    public static final String[] Form_arr_a1_put = {"relkey","key","forms"};
    public static final String[] Form_arr_a2 = {"relkey", "key", "state", "answer","index", "size"};
    /**
     * Of the fourteen keys here, the paging pair sits in the middle rather than at the end.
     */
    public static final String[] Form_arr_a3 = {"relkey", "area", "start", "end", "state", "id", "telephone","name", "index", "size","my","school","byClass","model"};
    /**
     * Form_arr_a4, a5 and a14 are the same two keys in the same order.
     */
    public static final String[] Form_arr_a4 = {"area", "key"};
    public static final String[] Form_arr_a5 = {"area", "key"};
    /**
     * Like a10, this array is paged and scoped by "area" and "school" without "relkey".
     */
    public static final String[] Form_arr_a8 = {"area", "school", "index", "size"};
    public static final String[] Form_arr_a10 = {"area", "index", "size", "model", "school", "category"};
    /**
     * These arrays are declared out of numeric order (a10, a9, a7, a12). Each is a separate
     * constant, so declaration order has no effect.
     */
    public static final String[] Form_arr_a9 = {"model", "area", "school", "schoolName", "optioner", "datas"};
    public static final String[] Form_arr_a7 = {"model", "area", "key", "state", "reson", "optioner"};
    /**
     * Here "area" comes before "relkey"; a3 is the only other Form array holding both keys.
     */
    public static final String[] Form_arr_a12 = {"area", "relkey", "model", "flag"};
    public static final String[] Form_arr_a13 = {"model", "area", "key"};
    public static final String[] Form_arr_a14 = {"area", "key"};
    /**
     * This array has thirteen keys and no "area", unlike a4.
     */
    public static final String[] Form_arr_a4_put = {"relkey", "key", "id", "name", "telephone", "category", "files", "address", "nowAddress", "bySchool", "byClass","hostName","village"};

    //==================平台基本方法====================
    public static final String[] Common_arr_a0 = {""};

    //====================考勤=====================
    public static final String[] Attendance_arr_a0 = {"relkey","start","end","device","org","telephone","keyword","data","index","size"};
    /**
     * This put variant shares only "relkey" with a0.
     */
    public static final String[] Attendance_arr_a0_put = {"relkey","type","content","lgt","lat","pst","plan","captureType"};
    public static final String[] Attendance_arr_a3 = {"relkey"};
    /**
     * "times" and "users" appear together only in this Attendance array.
     */
    public static final String[] Attendance_arr_a4 = {"relkey","state","times","users"};
    public static final String[] Attendance_arr_a5 = {"relkey","type","key"};
    /**
     * This array is paged and filtered by "org" and "date".
     */
    public static final String[] Attendance_arr_a10 = {"relkey","org","date","index","size"};
    public static final String[] Attendance_arr_a11 = {"relkey","org","type","memo","student","date"};
    /**
     * a12 pairs "relkey" with "no".
     */
    public static final String[] Attendance_arr_a12 = {"relkey","no"};

    //==================企业==================
    public static final String[] Enterprise_arr_a2 = {"relkey","model"};

    //==================出行==================
    public static final String[] Out_arr_a0 = {"relkey"};
    /**
     * a1 is paged, and "my" sits beside "org" and "key" as filters.
     */
    public static final String[] Out_arr_a1 = {"relkey","my","org","key","index","size"};
    /**
     * Organisation and device each come as a pair of keys here, followed by two camera keys.
     */
    public static final String[] Out_arr_a2 = {"relkey","orgId","orgName","device","deviceId","camera","cameraIp"};
    public static final String[] Out_arr_a3 = {"relkey","key"};
    /**
     * Out_arr_a4 repeats a0's single key.
     */
    public static final String[] Out_arr_a4 = {"relkey"};
    public static final String[] Out_arr_a5 = {"relkey","device"};

    //=================家校通=================
    public static final String[] Growth_arr_a0 = {"relkey","data"};
    /**
     * a1 extends a0's two keys with filters and paging.
     */
    public static final String[] Growth_arr_a1 = {"relkey","data","type","category","index","size"};

    //================值班===================
    public static final String[] Duty_arr_a0 = {"relkey","sort","name","datas"};
    /**
     * a1 is a0 plus "key" after "relkey" and "state" before "datas".
     */
    public static final String[] Duty_arr_a1 = {"relkey","key","sort","name","state","datas"};
    public static final String[] Duty_arr_a2 = {"relkey","key"};
    public static final String[] Duty_arr_a3 = {"relkey"};
    /**
     * a4 holds only "datas", with no "relkey".
     */
    public static final String[] Duty_arr_a4 = {"datas"};

    //====================车管==================
    public static final String[] Car_arr_a1 = {"enterprise","key","no","name","brand","type","state"};
    /**
     * a2 is a1's first two keys.
     */
    public static final String[] Car_arr_a2 = {"enterprise","key"};

    //================访问==================
    public static final String[] Visit_arr_a8 = {"getui","open"};
    /**
     * a9 holds only "enterprise".
     */
    public static final String[] Visit_arr_a9 = {"enterprise"};

    //==================作业===================
    public static final String[] HomeWork_arr_a0 = {"relkey","title","html","isimage","isvoice","time","orgs","model"};
    /**
     * a1 and a2 are paged; a2 takes "key" where a1 takes "keyword".
     */
    public static final String[] HomeWork_arr_a1 = {"relkey","keyword","type","index","size"};
    public static final String[] HomeWork_arr_a2 = {"relkey","key","type","index","size"};
    public static final String[] HomeWork_arr_a3 = {"relkey","key","student"};
    /**
     * a1_put shares only "relkey" and "type" with a1.
     */
    public static final String[] HomeWork_arr_a1_put = {"relkey","answer","iscorrect","type","content","level","length"};
    public static final String[] HomeWork_arr_a4 = {"relkey","answer"};
    /**
     * a5 holds "relkey" and "key", the same keys as Class_arr_a12.
     */
    public static final String[] HomeWork_arr_a5 = {"relkey","key"};

    //=================班级===================
    public static final String[] Class_arr_a0_put = {"relkey","org","intro","message","declaration","goal","climate","motto","treaty"};
    public static final String[] Class_arr_a1 = {"relkey","org"};
    /**
     * This array is a0_put's nine keys in order, with "key" inserted after "relkey" and "oldimage"
     * appended, giving eleven keys.
     */
    public static final String[] Class_arr_a2_put = {"relkey","key","org","intro","message","declaration","goal","climate","motto","treaty","oldimage"};
    public static final String[] Class_arr_a5 = {"relkey","org","orgName","type","date","state","memo"};
    /**
     * a6, a7, a8 and a9 all name "table"; a8 adds "fields", and a9 adds "org" and "date".
     */
    public static final String[] Class_arr_a6 = {"relkey","org","table","start","end"};
    public static final String[] Class_arr_a7 = {"relkey","table"};
    public static final String[] Class_arr_a8 = {"relkey","table","fields"};
    public static final String[] Class_arr_a9 = {"relkey","table","org","date"};
    /**
     * a11 is paged by "org".
     */
    public static final String[] Class_arr_a11 = {"relkey","org","index","size"};
    public static final String[] Class_arr_a12 = {"relkey","key"};
    public static final String[] Class_arr_a13 = {"relkey"};

    //=================消息和推送===============================
    public static final String[] Getui_arr_a0_put = {"relkey","type","content","title","device","loop"};

    //=================机构动态===================
    public static final String[] Dynamic_arr_a0_put = {"relkey","content"};
    /**
     * Dynamic_arr_a1_put, a2 and a4 all hold only "relkey".
     */
    public static final String[] Dynamic_arr_a1_put = {"relkey"};
    /**
     * a0 is the only paged Dynamic array.
     */
    public static final String[] Dynamic_arr_a0 = {"relkey","key","index","size"};
    public static final String[] Dynamic_arr_a1 = {"relkey","key","type","content"};
    public static final String[] Dynamic_arr_a2 = {"relkey"};
    public static final String[] Dynamic_arr_a3 = {"relkey","key"};
    public static final String[] Dynamic_arr_a4 = {"relkey"};

    //=================今日 =====================
    public static final String[] Today_arr_a0 = {"relkey","key","day"};

    //=================订单套餐======================
    public static final String[] Order_arr_a0 = {"relkey","enterprise","key","org","data","start","end","type","state","index","size"};
    /**
     * a1 adds "money" and "fee" to the date range and "data".
     */
    public static final String[] Order_arr_a1 = {"relkey","enterprise","data","start","end","money","fee"};
    /**
     * This array is paged and filtered by "org" and "state".
     */
    public static final String[] Order_arr_a3 = {"relkey","enterprise","org","state","index","size"};
    /**
     * "before" and "after" appear together only in this array.
     */
    public static final String[] Order_arr_a5 = {"relkey","key","enterprise","type","before","after","memo","effect"};
    public static final String[] Order_arr_a6 = {"relkey","key"};
    /**
     * a7 holds "relkey" and "enterprise" only.
     */
    public static final String[] Order_arr_a7 = {"relkey","enterprise"};

    //==================消费===================
    public static final String[] Consume_arr_a25 = {"relkey","start","end"};
    /**
     * Here "day" comes after the paging pair.
     */
    public static final String[] Consume_arr_a26 = {"relkey","index","size","day"};

    //===================elive====================
    public static final String[] Art_arr_a0_put = {"relkey", "name", "intro"};
    /**
     * a1_put is a0_put with "id" after "relkey" and "oldSort","newSort" before "intro".
     */
    public static final String[] Art_arr_a1_put = {"relkey", "id", "name", "oldSort", "newSort", "intro"};
    /**
     * Art_arr_a0 and a2 hold the same keys, as do a1, a3 and a6. Here "size" comes before "id",
     * and there is no "index" key.
     */
    public static final String[] Art_arr_a0 = {"relkey","size","id"};
    public static final String[] Art_arr_a1 = {"relkey", "id"};

    public static final String[] Art_arr_a2_put = {"relkey", "name", "teacher","intro"};
    public static final String[] Art_arr_a2 = {"relkey","size","id"};
    public static final String[] Art_arr_a3 = {"relkey", "id"};

    /**
     * a3_put is a2_put with "id" after "relkey" and "oldSort","newSort" before "intro".
     */
    public static final String[] Art_arr_a3_put = {"relkey", "id", "name", "teacher", "oldSort", "newSort", "intro"};
    public static final String[] Art_arr_a4 = {"relkey", "type", "items"};
    public static final String[] Art_arr_a4_put = {"relkey", "name", "channel","topic", "recommend", "hot", "tags", "length", "teacher","sort", "intro"};
    /**
     * This array has thirteen keys, with "index" and "size" last.
     */
    public static final String[] Art_arr_a5 = {"relkey", "channel","topic","id", "recommend", "hot","keyword", "teacher", "sort","sortBy","type", "index", "size"};
    /**
     * a5_put is a4_put with "id" inserted after "relkey".
     */
    public static final String[] Art_arr_a5_put = {"relkey", "id", "name", "channel","topic", "recommend", "hot", "tags", "length", "teacher","sort", "intro"};
    public static final String[] Art_arr_a6 = {"relkey", "id"};
    /**
     * a7 is a4 with "price" inserted before "items".
     */
    public static final String[] Art_arr_a7 = {"relkey", "type", "price", "items"};
    public static final String[] Art_arr_a8 = {"relkey", "keyword","index","size"};

    //===================班级违纪====================
    public static final String[] Violate_a0 = {"relkey"};
    /**
     * a1 is paged and filtered by "type" and "key".
     */
    public static final String[] Violate_a1 = {"relkey", "type", "key", "index", "size"};
    public static final String[] Violate_arr_a0_put = {"relkey", "reason", "execute", "memo", "student"};
    public static final String[] Violate_arr_a1_put = {"relkey", "key", "state", "memo"};
    /**
     * a3_put carries "content" and "length" together, as HomeWork_arr_a1_put does.
     */
    public static final String[] Violate_arr_a3_put = {"relkey", "key", "type", "content", "length"};
    /**
     * a4 is paged by "key".
     */
    public static final String[] Violate_arr_a4 = {"relkey", "key", "index", "size"};
    public static final String[] Violate_arr_a5_put = {"relkey", "key", "memo"};

    //===================公寓====================
    public static final String[] Apart_a0 = {"relkey", "model"};
    public static final String[] Apart_a1 = {"relkey", "id", "admins"};
    public static final String[] Apart_a2 = {"relkey", "id"};
    /**
     * a3 swaps a1's "id" for "floor" and keeps "admins".
     */
    public static final String[] Apart_a3 = {"relkey", "floor", "admins"};

    public static final String[] CourseTable_a1 = {"relkey"};
    /**
     * a2 adds "name", "teacher" and "org" to a1's single key.
     */
    public static final String[] CourseTable_a2 = {"relkey", "name", "teacher", "org"};

    public static final String[] Student_a16 = {"relkey","org", "date","name", "index","size"};
    /**
     * a17 pairs a "key" with a "memo".
     */
    public static final String[] Student_a17 = {"relkey","key", "memo"};

    //==================采购====================
    public static final String[] Procurement_a0 = {"relkey","type","index","size"};
    /**
     * a0_put carries "useDate" and "items" to submit.
     */
    public static final String[] Procurement_a0_put = {"relkey","useDate","memo","items"};
    /**
     * a1_put uses the same "key","state","memo" trio as Violate_arr_a1_put.
     */
    public static final String[] Procurement_a1_put = {"relkey","key","state","memo"};
    public static final String[] Procurement_a1 = {"relkey","key"};

    //===================OA===================
    public static final String[] OARequest_a0 = {"relkey", "flow", "type", "index", "size"};
    /**
     * a1 holds "relkey" and "flow" only.
     */
    public static final String[] OARequest_a1 = {"relkey", "flow"};
    /**
     * OARequest_a0, a2 and a3 list the same five keys in the same order.
     */
    public static final String[] OARequest_a2 = {"relkey","flow","type","index","size"}; //详情
    public static final String[] OARequest_a0_put = {"relkey", "flow", "flowName", "fields"};//申请
    /**
     * a1_put keeps a0_put's "relkey", "flow" and "flowName", but replaces "fields" with "key",
     * "state" and "memo".
     */
    public static final String[] OARequest_a1_put = {"relkey","flow","flowName","key","state","memo"};
    public static final String[] OARequest_a3 = {"relkey","flow","type","index","size"};

    //WebSocket
    public static final String[] Socket_a0 = {"relkey","option","key","org","name","card","idcard"};

}
