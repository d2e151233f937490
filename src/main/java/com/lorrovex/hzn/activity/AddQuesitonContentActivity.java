/*
 * Activity for composing and publishing a questionnaire: an editable header (title and
 * description), an ordered list of question rows, option switches, a cover picture, a deadline and
 * a publisher name. Outside drag mode the list ends with a placeholder row of type "add". Tapping
 * the placeholder opens a type picker and then AddQuestionItemActivity (request 101), whose result
 * is inserted just before the placeholder. A long press enters drag mode and removes the
 * placeholder; back or the remove_drag view restores it. commit validates the header, serializes
 * the real rows to JSON and opens ChoiceOrgUtisActivity (request 102), whose result triggers
 * pushQuesiton with the chosen organizations and files gathered by GetFilelist.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.QuestionAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.QuestionItemInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OnItemTouchcallbackListener;
import com.lorrovex.hzn.utils.TouchCallBack;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

public class AddQuesitonContentActivity extends BaseActivity {

    private EditText questionAddContentEditHeadTitle;
    private EditText questionAddContentEditHeadMemo;
    private TextView questionAddContentEditHeadCommit;
    private LinearLayout questionAddContentEditHeadLine;
    private TextView questionAddContentShowHeadTitle;
    private TextView questionAddContentShowHeadMemo;
    private RecyclerView questionAddContentShowRecy;
    private LinearLayout questionAddContentShowHeadLine;
    private TextView removeDrag;
    private LinearLayout dragLine;
    private SwitchCompat anonymousSwi;
    private SwitchCompat signSwi;
    private ImageView questionPic;
    private SwitchCompat quesitonModifySwi;
    private TextView quesitonEnddate;
    private EditText questionPushname;
    /**
     * These five fields reference the same views as the typed fields above; bindView uses them
     * only to attach click listeners.
     */
    private View mQuestionAddContentEditHeadCommit;
    private View mQuestionAddContentShowHeadLine;
    private View mRemoveDrag;
    private View mQuestionPic;
    private View mQuesitonEnddate;

    Context context;
    /**
     * Rows shown by QuestionAdpter; the adapter and every handler here work on this one list, so
     * changes must be followed by a notify call.
     */
    List<QuestionItemInfor> list=new ArrayList<>();
    ItemTouchHelper itemTouchHelper;
    String title_str;
    String dec;
    UserInfor userInfor;
    List <CodeInfor> listType=new ArrayList<>();
    /**
     * Switch states are kept as "1"/"0" strings because they are sent as request values; these
     * initial values are used until a switch fires its listener.
     */
    String isAnonymous="0";
    String issign="1";
    String isedit="0";
    /**
     * Stays empty if the deadline dialog is never confirmed, and is then sent empty.
     */
    String enddate="";
    /**
     * The value "add" means no cover chosen; GetFilelist skips the cover while it still holds this
     * value.
     */
    String fenmian_Pic="add";
    CodeInfor category;
    CodeInfor typeinfor;
    String pushname="";
    /**
     * True while drag mode is active; it gates startDrag and makes back leave drag mode instead of
     * closing.
     */
    Boolean ISEdit=false;
    /**
     * Built by commit and read by pushQuesiton, so commit must run before the request 102 result
     * arrives.
     */
    String questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_add_content_activity);
        bindView(getWindow().getDecorView());
        context=this;
        userInfor= GetUser.getinstans().getuserinfor();
        // Both extras are required: typeinfor is dereferenced in initivew for the title, and both
        // are read in pushQuesiton.
        category=getIntent().getParcelableExtra("category");
        typeinfor=getIntent().getParcelableExtra("type");
        // Relies on a non-null stored user; the teacher name is the default publisher and the hint
        // shown while the field is empty.
        pushname=userInfor.getTeaName();
        questionPushname.setHint(userInfor.getTeaName());
        initivew();
    }

    private void initivew() {
        setback(()->finish());
        setGoneAdd(false,true,"提交");
       setTitle("新增"+typeinfor.getCodeAllName());
        // Start with the header in edit mode; onClick swaps between the edit and show layouts.
        questionAddContentShowHeadLine.setVisibility(View.GONE);
        questionAddContentEditHeadLine.setVisibility(View.VISIBLE);
        setaddTextlistener(()->commit());
        // Seed the placeholder row that lets the user add the first question.
        QuestionItemInfor infor=new QuestionItemInfor();
        infor.setType("add");
        list.add(infor);
        questionAddContentShowRecy.setLayoutManager(new LinearLayoutManager(context));
        questionAddContentShowRecy.setAdapter(new QuestionAdpter(list, context, this,
                new QuestionAdpter.ItemOnclick() {
                    @Override
                    public void itemResult(QuestionItemInfor infor) {
                        // Only the placeholder row reacts to a tap; the chosen type is passed as
                        // the "infor" extra to the item editor.
                        if(infor.getType().equals("add")){
                            TypeBottom.getInstance().typeviewQuesion(context, getSupportFragmentManager(), DataUtil.getQustionTypeList(),
                                    (typeItem, pos) -> startActivityForResult(new Intent(context, AddQuestionItemActivity.class).putExtra("infor", typeItem), 101));
                        }
                    }

                    @Override
                    public void itemDelete(QuestionItemInfor infor) {
                        // Deletion needs confirmation; setListNo then renumbers the rows that
                        // remain.
                        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否移除该项?", "确定移除", "取消", result -> {
                            if(result){
                                list.remove(infor);
                                setListNo();
                            }
                        });
                    }

                    @Override
                    public void itemOnlong(RecyclerView.ViewHolder holder, QuestionItemInfor infor) {
                        // Drops the last row, which outside drag mode is the placeholder, so only
                        // real questions can be reordered.
                        list.remove(list.size()-1);
                        questionAddContentShowRecy.getAdapter().notifyDataSetChanged();
                        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // A 70 ms vibration marks entry into drag mode.
                        vib.vibrate(70);
                        ISEdit=true;
                        ((QuestionAdpter)questionAddContentShowRecy.getAdapter()).setISDrag(ISEdit);
                        // Sets up a fresh ItemTouchHelper bound to the list.
                        OntouChRecyview();
                        dragLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void itemOnTouch(RecyclerView.ViewHolder holder, QuestionItemInfor infor) {
                        // Touches start a drag only in drag mode; otherwise they are ignored here.
                        if(ISEdit){
                            itemTouchHelper.startDrag(holder);
                        }

                    }
                }));

        anonymousSwi.setOnCheckedChangeListener((compoundButton, b) -> isAnonymous=b?"1":"0");

        signSwi.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                issign="1";
            }else {
                issign="0";
            }
        });

        quesitonModifySwi.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                isedit="1";
            }else {
                isedit="0";
            }
        });

        questionPushname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                  // An empty field falls back to the teacher name, so pushname is only empty if
                  // that name is.
                  if(TextUtils.isEmpty(editable.toString())){
                      questionPushname.setHint(userInfor.getTeaName());
                      pushname=userInfor.getTeaName();
                  }else {
                      pushname=editable.toString();
                  }
            }
        });


    }

    private void onClick (View view){
      switch(view.getId()) {
          // Copies the edited title and description into the read-only header; commit still reads
          // the edit fields, which keep the same text.
          case R.id.question_add_content_edit_head_commit:
              questionAddContentShowHeadLine.setVisibility(View.VISIBLE);
              questionAddContentEditHeadLine.setVisibility(View.GONE);
              questionAddContentShowHeadTitle.setText(questionAddContentEditHeadTitle.getText().toString());
              questionAddContentShowHeadMemo.setText(questionAddContentEditHeadMemo.getText().toString());
              break;
          case R.id.question_add_content_show_head_line:
              questionAddContentShowHeadLine.setVisibility(View.GONE);
              questionAddContentEditHeadLine.setVisibility(View.VISIBLE);
              break;
          case R.id.question_pic:
              // Only the first selected image is used; the callback returns Unit.INSTANCE because
              // the helper takes a Kotlin function.
              ImageCameraHelper.openSelectImageJava(this,
                      localMedias -> {
                          if(!localMedias.isEmpty()){
                              fenmian_Pic=ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedias.get(0));
                              GlideUtil.GetInstans().LoadPic(fenmian_Pic,context, questionPic);
                          }

                          return Unit.INSTANCE;
                      });
              break;
          case R.id.remove_drag:
              // Leaves drag mode: re-appends the placeholder, turns dragging off in the adapter
              // and hides the drag bar, the same steps as onBackPressed.
              QuestionItemInfor infor=new QuestionItemInfor();
              infor.setType("add");
              list.add(infor);
              ISEdit=false;
              ((QuestionAdpter)questionAddContentShowRecy.getAdapter()).setISDrag(ISEdit);
              questionAddContentShowRecy.getAdapter().notifyDataSetChanged();
              dragLine.setVisibility(View.GONE);
              break;
          case R.id.quesiton_enddate:
              // The dialog returns the date as a string, which is both stored for the request and
              // shown.
              ChoiceTimeDialog.getInstance().GetDate2(context, time -> {
                  enddate=time;
                  quesitonEnddate.setText(time);
              },"选择截止日期","确定","取消");
              break;
      }
  }

    @Override
    public void onBackPressed() {
        // While dragging, back restores the placeholder and leaves drag mode rather than closing
        // the screen.
        if(ISEdit){
            QuestionItemInfor infor=new QuestionItemInfor();
            infor.setType("add");
            list.add(infor);
            ISEdit=false;
            ((QuestionAdpter)questionAddContentShowRecy.getAdapter()).setISDrag(ISEdit);
            questionAddContentShowRecy.getAdapter().notifyDataSetChanged();
            dragLine.setVisibility(View.GONE);
        }else {
            super.onBackPressed();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && null != data) {
            QuestionItemInfor item=data.getParcelableExtra("infor");
            // list.size() includes the placeholder, so it equals the new row's 1-based number:
            // with [q1, q2, add] the size is 3, the item gets No "3" and goes in at index 2,
            // giving [q1, q2, q3, add].
            item.setNo(list.size()+"");
            list.add(list.size()-1,item);
            questionAddContentShowRecy.getAdapter().notifyDataSetChanged();

        } else if(requestCode == 102 && resultCode == RESULT_OK){
            // Request 102 carries the organizations chosen in ChoiceOrgUtisActivity; an empty or
            // null selection submits nothing.
            List<CodeInfor> choiceuis=data.getParcelableArrayListExtra("infor");
            if(choiceuis!=null&&choiceuis.size()>0){
                for(int i=0;i<choiceuis.size();i++){
                    // Children are cleared before serialization so the JSON holds only the chosen
                    // nodes, not their subtrees.
                    choiceuis.get(i).setChildren(null);
                }
                String orgs=new Gson().toJson(choiceuis);
                pushQuesiton(orgs);
            }
        }
    }

    /**
     * Runs from the header action text; validation failures show a toast and stop before any
     * navigation.
     */
    private void commit() {
        title_str=questionAddContentEditHeadTitle.getText().toString();
        dec=questionAddContentEditHeadMemo.getText().toString();
      if(TextUtils.isEmpty(title_str)){
          Toasty.error(context,"标题不能为空").show();
          return;
      }
        if(TextUtils.isEmpty(dec)){
            Toasty.error(context,"说明不能为空").show();
            return;
        }

        List<QuestionItemInfor>list1=new ArrayList<>();
          // Placeholder rows are left out of the serialized questions.
          for(int i=0;i<list.size();i++){
              if(!list.get(i).getType().equals("add")){
                  list1.add(list.get(i));
              }
          }

         questions=new Gson().toJson(list1);

        // Choosing organizations is the last step; submission continues in onActivityResult with
        // request code 102.
        startActivityForResult(new Intent(context, ChoiceOrgUtisActivity.class),102);

    }

    private void pushQuesiton(String orgs) {
        // The progress dialog is dismissed in the callback on both success and failure.
        showdialog("正在提交数据中");
        NetworkRequest request=new NetworkRequest();
        request.setAction(0);
        request.setUrl("Form");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Form_arr_a0_put);
        // Twelve values in a fixed order: user key, type and category ids, header text, the three
        // switch flags, deadline, publisher, organization JSON and question JSON.
        request.setValues(new String[]{userInfor.getRelKey(),
                typeinfor.getCodeALLID(),
                category.getCodeALLID(),
                title_str,
                dec,
                isAnonymous,
                issign,
                isedit,
                enddate,
                pushname,
                orgs,
                questions});
        request.setCallBack((status, mess) -> {
            dismissDialog();
            // A status of 0 means success; RESULT_OK tells the launching screen the questionnaire
            // was published.
            if(status==0){
                Toasty.success(context,"发布问卷成功").show();
                setResult(RESULT_OK);
                finish();
            }else {
                // On failure the message is taken out of the response JSON and shown, and the
                // screen stays open.
                Toasty.error(context, DataUtil.getJSsonMessage(mess)).show();
            }
        });
        // Files from GetFilelist go with the request, bound to this activity's lifecycle.
        Network.putQuestion(request,GetFilelist(),getLifecycle());
    }

    /**
     * Renumbers from 1 in list order and clears check flags; e.g. deleting q2 from [q1, q2, q3,
     * add] leaves q1=1, q3=2, add=3.
     */
    private void setListNo() {
        for(int i=0;i<list.size();i++){
            list.get(i).setNo((i+1)+"");
            list.get(i).setCheck(false);
        }
        questionAddContentShowRecy.getAdapter().notifyDataSetChanged();
    }

    private void OntouChRecyview(){
        itemTouchHelper = new ItemTouchHelper(new TouchCallBack(new OnItemTouchcallbackListener() {
            @Override
            public Boolean onmove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Moves the dragged row one step at a time: from 1 to 3 swaps (1,2) then (2,3), so
                // the row lands at 3 and rows 2 and 3 shift up by one.
                int pos = from.getAdapterPosition();
                int topos=to.getAdapterPosition();
                if (pos < topos) {
                    for (int i = pos; i < topos; i++) { //不断将当前位置和后一个位置交换
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = pos; i > topos; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                //更新UI
                questionAddContentShowRecy.getAdapter().notifyItemMoved(pos, topos);
                Log.i("hcc", "pos==" + pos);
                return false;
            }

            @Override
            public void up() {
                // Numbers are refreshed once on release, not on every intermediate move.
                setListNo();
            }


        }));
        itemTouchHelper.attachToRecyclerView(questionAddContentShowRecy);
    }

    /**
     * Builds the upload list: option images from rows of type "06" to "09", plus the cover.
     */
    private List<CodeFile> GetFilelist() {
        List<CodeFile>listfile=new ArrayList<>();

        for(int i=0;i<list.size();i++){
            QuestionItemInfor item=list.get(i);
           if(item.getType().equals("06")||item.getType().equals("07")||item.getType().equals("08")||item.getType().equals("09")){
               if(item.getOptions()!=null&&item.getOptions().size()>0){
                    for(int k=0;k<item.getOptions().size();k++){
                        if(!TextUtils.isEmpty(item.getOptions().get(k).getImage())){
                            CodeFile codeFile=new CodeFile();
                            // The file code is the row number followed by the option number as
                            // strings, e.g. row "2" option "3" gives "23".
                            codeFile.setFile_code(item.getNo()+item.getOptions().get(k).getNo());
                            codeFile.setFile(new File(item.getOptions().get(k).getImage()));
                            listfile.add(codeFile);
                        }
                    }
               }
           }


        }

        // The cover is uploaded only when a picture was picked, under the fixed code "logo".
        if(!fenmian_Pic.equals("add")){
            CodeFile codeFile=new CodeFile();
            codeFile.setFile_code("logo");
            codeFile.setFile(new File(fenmian_Pic));
            listfile.add(codeFile);
        }

         return listfile;
    }

    /**
     * Looks up every view once after setContentView; onCreate calls this before initivew, which
     * uses these fields.
     */
    private void bindView(View rootView) {
        this.questionAddContentEditHeadTitle = (EditText) rootView.findViewById(R.id.question_add_content_edit_head_title);
        this.questionAddContentEditHeadMemo = (EditText) rootView.findViewById(R.id.question_add_content_edit_head_memo);
        this.questionAddContentEditHeadCommit = (TextView) rootView.findViewById(R.id.question_add_content_edit_head_commit);
        this.questionAddContentEditHeadLine = (LinearLayout) rootView.findViewById(R.id.question_add_content_edit_head_line);
        this.questionAddContentShowHeadTitle = (TextView) rootView.findViewById(R.id.question_add_content_show_head_title);
        this.questionAddContentShowHeadMemo = (TextView) rootView.findViewById(R.id.question_add_content_show_head_memo);
        this.questionAddContentShowRecy = (RecyclerView) rootView.findViewById(R.id.question_add_content_show_recy);
        this.questionAddContentShowHeadLine = (LinearLayout) rootView.findViewById(R.id.question_add_content_show_head_line);
        this.removeDrag = (TextView) rootView.findViewById(R.id.remove_drag);
        this.dragLine = (LinearLayout) rootView.findViewById(R.id.drag_line);
        this.anonymousSwi = (SwitchCompat) rootView.findViewById(R.id.anonymous_swi);
        this.signSwi = (SwitchCompat) rootView.findViewById(R.id.sign_swi);
        this.questionPic = (ImageView) rootView.findViewById(R.id.question_pic);
        this.quesitonModifySwi = (SwitchCompat) rootView.findViewById(R.id.quesiton_modify_swi);
        this.quesitonEnddate = (TextView) rootView.findViewById(R.id.quesiton_enddate);
        this.questionPushname = (EditText) rootView.findViewById(R.id.question_pushname);
        this.mQuestionAddContentEditHeadCommit = rootView.findViewById(R.id.question_add_content_edit_head_commit);
        this.mQuestionAddContentShowHeadLine = rootView.findViewById(R.id.question_add_content_show_head_line);
        this.mRemoveDrag = rootView.findViewById(R.id.remove_drag);
        this.mQuestionPic = rootView.findViewById(R.id.question_pic);
        this.mQuesitonEnddate = rootView.findViewById(R.id.quesiton_enddate);

        // All five clickable views share onClick, which switches on the view id.
        mQuestionAddContentEditHeadCommit.setOnClickListener((__view-> onClick(__view)));
        mQuestionAddContentShowHeadLine.setOnClickListener((__view-> onClick(__view)));
        mRemoveDrag.setOnClickListener((__view-> onClick(__view)));
        mQuestionPic.setOnClickListener((__view-> onClick(__view)));
        mQuesitonEnddate.setOnClickListener((__view-> onClick(__view)));
    }
}
