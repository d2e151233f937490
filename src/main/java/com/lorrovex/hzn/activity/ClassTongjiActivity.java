/*
 * Shows course statistics as a list of months, each with play, comment and like counts, where
 * tapping a month expands its days inline beneath it. One flat `list` holds both month rows
 * (MothInfor) and day rows (Dayinfor) in display order, and the adapter picks the row layout with
 * instanceof. Months are paged: `index` is the page number sent with a page size of `size`, the
 * scroll listener asks for the next page at the bottom, and a failed page moves `index` back. The
 * title-bar image opens a teacher picker, fetching the teacher list first if needed. Picking a
 * teacher empties `list`, stores the key in `teacherkey` and reloads from page 0.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.Dayinfor;
import com.lorrovex.hzn.bean.MothInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassTongjiActivity extends BaseActivity{
    Context context;
    UserInfor userInfor;
    private RecyclerView tongjiRecy;
    private TextView todayCount;
    private TextView totalCount;
    /**
     * Page number sent to the month report; the scroll listener raises it by one per page, and a
     * failed response moves it back.
     */
    int index=0;
    int size=20;
    /**
     * Stops the scroll listener from asking for another page while one is in flight; the month
     * callback clears it on every response, success or error.
     */
    Boolean isloading = false;
    /**
     * Mixed rows in display order: each MothInfor is followed directly by its Dayinfor rows while
     * it is expanded, so adapter positions are indexes into this list.
     */
    List<Object> list = new ArrayList<>();
    /**
     * Filled by getteachdata: an all-teachers entry with an empty id first, then one entry per
     * teacher returned.
     */
    List<CodeInfor> listteaer = new ArrayList<>();
    /**
     * Teacher filter for both reports; it starts empty, the same id the all-teachers entry
     * carries.
     */
    String teacherkey = "";

    int todaycount=0;
    int totalcount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_tongji);
        bindView(getWindow().getDecorView());
        context = this;
        if (GetUser.getinstans().getuserinfor() != null) {
            userInfor = GetUser.getinstans().getuserinfor();
        }
        setTitle("课堂统计");
        tongjiRecy.setLayoutManager(new LinearLayoutManager(context));
        tongjiRecy.addOnScrollListener(onScrollListener);
        tongjiRecy.setAdapter(new TongjiAdpter());

        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });

        setaddImage(R.mipmap.food_tongji_chocie);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                // Once the teacher list has loaded, the picker opens directly; otherwise
                // getteachdata fetches the list and opens the picker when it arrives.
                if (listteaer.size() > 0) {
                    TypeBottom.getInstance().typeview2list(ClassTongjiActivity.this, getSupportFragmentManager(),
                            listteaer, new TypeBottom.getcodeInfor() {
                                @Override
                                public void getcodeinfor(CodeInfor code, int pos) {
                                    // A new teacher restarts paging at 0 on an emptied list, so
                                    // that teacher's months replace the old rows instead of being
                                    // appended to them.
                                    index = 0;
                                    list.clear();
                                    teacherkey = code.getCodeALLID();
                                    setTitle(code.getCodeAllName());
                                    getmothdata();


                                }
                            });
                } else {
                    getteachdata();

                }
            }
        });
        // First load uses the empty teacherkey.
        getmothdata();

    }



    /**
     * 获得课程统计:月
     */
    public void getmothdata(){
        showdialog("正在获取数据...");
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetCourseMonthReport_Arr[0],teacherkey)
                .add(OkHttpConstparas.GetCourseMonthReport_Arr[1],""+index)
                .add(OkHttpConstparas.GetCourseMonthReport_Arr[2],""+size)
                .build();
        // Remembers which page this request asked for. Example: page 3 fails while index is still
        // 3, so index goes back to 2 and the next scroll to the bottom asks for page 3 again; page
        // 0 is never moved back.
        final int page=index;
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCourseMonthReport, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String uri, String errorcode, String msg, String data) {
                dismissDialog();
                isloading = false;
                if(errorcode.equals("0")){
                    try {
                        // The data is expected to be an array whose first object holds todayCount,
                        // totalCount and the months array; an empty array adds nothing.
                        JSONArray array=new JSONArray(data.toString());
                        if(array.length()>0){
                            JSONObject jsonObject=array.getJSONObject(0);
                            JSONArray jsonArray=jsonObject.getJSONArray("months");

                            // The two header totals are only taken while index is 0, the first
                            // page.
                            if(index==0){
                                todaycount=jsonObject.optInt("todayCount");
                                totalcount=jsonObject.optInt("totalCount");
                                todayCount.setText(""+todaycount);
                                totalCount.setText(""+totalcount);
                            }

                            // Months are appended to the end of list, after any rows already
                            // loaded, including expanded day rows.
                            List<MothInfor> mlist=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<MothInfor>>(){}.getType());
                            if(mlist!=null){
                                list.addAll(mlist); }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("hcc", "jsex=="+e.toString());
                        if(index==page&&page>0){
                            index=page-1;
                        }
                    }
                }else if(index==page&&page>0){
                    index=page-1;
                }

                // Redraws every row, on both success and failure.
                tongjiRecy.getAdapter().notifyDataSetChanged();

            }
        },this,true);
    }


    /**
     * 获得课程统计:天
     */
    public void getmothdata(MothInfor mothInfor,int pos){
        // Asks for the days between the month's start and end values, filtered by the same
        // teacherkey.
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetCourseDayReport_Arr[0],teacherkey)
                .add(OkHttpConstparas.GetCourseDayReport_Arr[1],mothInfor.getStart())
                .add(OkHttpConstparas.GetCourseDayReport_Arr[2],mothInfor.getEnd())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCourseDayReport, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String uri, String errorcode, String msg, String data) {
                // The loading flag is cleared before parsing, so the header hides its loading row
                // on the next bind even if the response failed.
                mothInfor.setIsloading(false);
                if(errorcode.equals("0")){
                    try {
                        JSONArray array=new JSONArray(data.toString());
                        List<Dayinfor> dlist=new Gson().fromJson(array.toString(),new TypeToken<List<Dayinfor>>(){}.getType());
                        if(dlist!=null){
                            mothInfor.setListday(dlist);
                            // Day rows are inserted right after the month's index as it is in
                            // the list when the response arrives.
                            int at=list.indexOf(mothInfor);
                            if(at<0){
                                return;
                            }
                            // The days are kept in the month object and also inserted into list.
                            // Example: a month at position 2 with 5 days puts the days at
                            // positions 3 to 7.
                            list.addAll(at+1,mothInfor.getListday());
                            tongjiRecy.getAdapter().notifyItemRangeInserted(at+1,mothInfor.getListday().size());
                            // Rows from the month onward may have moved, so they are rebound as
                            // well as the inserted range.
                            tongjiRecy.getAdapter().notifyItemRangeChanged(at,list.size()-1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // For a successful response, a full redraw 500 ms later rebinds every row, so
                    // click listeners holding a bind-time position get the current one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tongjiRecy.getAdapter().notifyDataSetChanged();
                        }
                    },500);
                }

            }
        },context,true);
    }


    /**
     * 获得教师列表
     */
    public void getteachdata(){
        showdialog("正在获取数据...");
        // The organisation key comes from the stored user in userInfor.
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[1],"0501")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeacherByOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String uri, String errorcode, String msg, String data) {
                dismissDialog();
                if(errorcode.equals("0")){
                    try {
                        JSONArray array=new JSONArray(data);

                        // Picking this entry sets teacherkey back to the empty string, the same
                        // key the first load used.
                        CodeInfor code=new CodeInfor();
                        code.setCodeAllName("全部教师");
                        code.setCodeALLID("");
                        listteaer.add(code);
                        for(int i=0;i<array.length();i++){
                            JSONObject jsonObject=array.getJSONObject(i);
                            CodeInfor incode=new CodeInfor();
                            // Each teacher's id is read from JHXKEYA and its display name from
                            // A01003.
                            incode.setCodeALLID(jsonObject.optString("JHXKEYA"));
                            incode.setCodeAllName(jsonObject.optString("A01003"));
                            listteaer.add(incode);
                        }
                        // Opens the picker as soon as the list is built, with the same selection
                        // handling as in onCreate.
                        TypeBottom.getInstance().typeview2list(ClassTongjiActivity.this,getSupportFragmentManager(),
                                listteaer, new TypeBottom.getcodeInfor() {
                                    @Override
                                    public void getcodeinfor(CodeInfor code, int pos) {
                                        index = 0;
                                        list.clear();
                                        teacherkey = code.getCodeALLID();
                                        setTitle(code.getCodeAllName());
                                        getmothdata();

                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }
        },this,true);
    }





    private void bindView(View view ){
        tongjiRecy=view.findViewById(R.id.tongji_recy);
        todayCount=view.findViewById(R.id.today_count);
        totalCount=view.findViewById(R.id.total_count);

    }

    /**
     * Holds a month row: name, the three counts, an arrow showing expanded or collapsed, and a
     * loading row with an animated image.
     */
    class TongjiheadHolder extends RecyclerView.ViewHolder{

        TextView mothname;
        TextView zhan_count;
        TextView comment_count;
        TextView look_count;
        LinearLayout loading_line;
        ImageView loading;
        ImageView jiantou;

        public TongjiheadHolder(View view) {
            super(view);
            mothname=view.findViewById(R.id.head_moth);
            zhan_count=view.findViewById(R.id.zhan_count);
            comment_count=view.findViewById(R.id.comment_count);
            look_count=view.findViewById(R.id.look_count);
            loading_line=view.findViewById(R.id.loading_line);
            loading=view.findViewById(R.id.head_image_loading);
            jiantou=view.findViewById(R.id.jiantou);

        }
    }

    /**
     * Holds a day row with the day's name and its three counts.
     */
    class TongjiChildHoder extends RecyclerView.ViewHolder{

        TextView day;
        TextView day_zhan;
        TextView day_comment;
        TextView day_look;

        public TongjiChildHoder(View view) {
            super(view);
            day=view.findViewById(R.id.day);
            day_zhan=view.findViewById(R.id.day_zhan);
            day_comment=view.findViewById(R.id.day_commment);
            day_look=view.findViewById(R.id.day_look);
        }
    }

    class TongjiAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        /**
         * Type 1 for a MothInfor and type 2 for any other row, which onBindViewHolder treats as a
         * Dayinfor.
         */
        @Override
        public int getItemViewType(int position) {
            if(list.get(position) instanceof MothInfor){
                return 1;
            }else{
                return 2;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType==1){
                return new TongjiheadHolder(LayoutInflater.from(context)
                        .inflate(R.layout.tongji_head_item,parent,false));
            }else{
                return new TongjiChildHoder(LayoutInflater.from(context)
                        .inflate(R.layout.tongji_child_item,parent,false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof TongjiheadHolder){
              final TongjiheadHolder hoder=(TongjiheadHolder)holder;
                final  MothInfor mothInfor=(MothInfor)list.get(position);
                GlideUtil.GetInstans().LoadPic(R.drawable.loading,ClassTongjiActivity.this,hoder.loading);
                hoder.mothname.setText(mothInfor.getName());
                hoder.look_count.setText("播放: "+mothInfor.getViewCount());
                hoder.comment_count.setText("评论: "+mothInfor.getCommentCount());
                hoder.zhan_count.setText("点赞: "+mothInfor.getGoodCount());

                // An expanded month shows an up arrow, plus the loading row only while its days
                // are being fetched; a collapsed month hides the loading row.
                if(mothInfor.getIscheck()){
                    hoder.jiantou.setImageResource(R.mipmap.sanjiao_shang);
                    if(mothInfor.getIsloading()){
                        hoder.loading_line.setVisibility(View.VISIBLE);
                    }else{
                        hoder.loading_line.setVisibility(View.GONE);
                    }


                }else{
                    hoder.jiantou.setImageResource(R.mipmap.sanjiao_xia);
                    hoder.loading_line.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Expanding with no cached days marks the month as loading and fetches
                        // them; with cached days it reinserts them right after this row without a
                        // network call.
                        if(!mothInfor.getIscheck()){
                            mothInfor.setIscheck(true);
                            if(mothInfor.getListday()==null||mothInfor.getListday().size()==0){
                                mothInfor.setIsloading(true);
                                notifyDataSetChanged();
                                getmothdata(mothInfor,position);

                            }else{
                                mothInfor.setIsloading(false);
                                list.addAll(position+1,mothInfor.getListday());
                                tongjiRecy.getAdapter().notifyItemRangeInserted(position+1,mothInfor.getListday().size());
                                tongjiRecy.getAdapter().notifyItemRangeChanged(position,list.size()-1);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyDataSetChanged();
                                    }
                                },500);


                            }


                        }else{
                            // Collapsing removes this month's day objects from list but keeps them
                            // in the month, so expanding again needs no fetch.
                            mothInfor.setIscheck(false);
                            list.removeAll(mothInfor.getListday());
                            // The removed range starts just below the month row and is as long as
                            // its cached day list.
                            tongjiRecy.getAdapter().notifyItemRangeRemoved(position+1,mothInfor.getListday().size());
                            tongjiRecy.getAdapter().notifyItemRangeChanged(position,list.size()-1);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            },500);

                        }
                    }
                });


            }else if(holder instanceof TongjiChildHoder){
                TongjiChildHoder hoder=(TongjiChildHoder)holder;
                Dayinfor day=(Dayinfor)list.get(position);
                hoder.day.setText(day.getName());
                hoder.day_look.setText("播放: "+day.getViewCount());
                hoder.day_comment.setText("评论: "+day.getCommentCount());
                hoder.day_zhan.setText("点赞: "+day.getGoodCount());
            }
        }
        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * When scrolling stops, the list is not loading and DataUtil.isSlideToBottom reports true,
     * asks for the next page of months.
     */
    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(!isloading&&newState==RecyclerView.SCROLL_STATE_IDLE&& DataUtil.isSlideToBottom(recyclerView)){
                index++;
                isloading = true;
                getmothdata();


            }
        }
    };





}
