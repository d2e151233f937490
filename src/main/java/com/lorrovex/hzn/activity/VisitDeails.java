/*
 * Shows one visit record and lets the user receive, refuse or release the visitor. onCreate takes
 * the visit, the user and a module key from the intent and builds the screen only when both
 * parcels arrive. initdata turns the visit's InState and OutState codes into which action row or
 * result text is visible, and fills the visitor's details and photos. Each action button asks for
 * confirmation, then commit sends the change through VisitNetwork.UpdateVisit. On success, commit
 * updates the local visitInfor to match, calls initdata again so the screen follows the new state,
 * and sets RESULT_OK for the calling screen.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.VisitInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.utils.VisitNetwork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class VisitDeails extends BaseActivity {
    /**
     * date
     */
    private TextView date;
    /**
     * person_sex_image
     */
    private ImageView personSexImage;
    /**
     * person_name
     */
    private TextView personName;
    /**
     * person_card
     */
    private TextView personCard;
    /**
     * person_adress
     */
    private TextView personAdress;
    /**
     * person_memo
     */
    private TextView personMemo;
    /**
     * jiejian_commit
     */
    private TextView jiejianCommit;
    /**
     * jiejian_line
     */
    private LinearLayout jiejianLine;
    /**
     * jujue_commit
     */
    private TextView jujueCommit;
    /**
     * jujue_line
     */
    private LinearLayout jujueLine;

    /**
     * resultText and resultLine show a final state text once no action is left to take.
     */
    private TextView resultText;
    private LinearLayout resultLine;

    /**
     * fangxing_commit
     */
    private TextView fangxingCommit;
    private TextView personTell;
    Context context;
    UserInfor userInfor;
    VisitInfor visitInfor;
    /**
     * jiejian_type
     */
    private TextView jiejianType;
    /**
     * fangxing_type
     */
    private TextView fangxingType;
    private LinearLayout fangxingLine;
    /**
     * person_cardimage
     */
    private ImageView personCardimage;
    /**
     * person_nowpic
     */
    private ImageView personNowpic;
    /**
     * jiejian_commit
     */
    private View mJiejianCommit;
    /**
     * jujue_commit
     */
    private View mJujueCommit;
    /**
     * fangxing_commit
     */
    private View mFangxingCommit;
    /**
     * person_cardimage
     */
    private View mPersonCardimage;
    /**
     * person_nowpic
     */
    private View mPersonNowpic;

    /**
     * modulekey comes from the "func" extra and is passed unchanged to UpdateVisit as the module
     * argument.
     */
    String modulekey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        visitInfor = getIntent().getParcelableExtra("infor");
        modulekey = getIntent().getStringExtra("func");
        userInfor =  getIntent().getParcelableExtra("userinfor");
        // If either parcel is missing, only a toast is shown and no layout is set, so none of the
        // view fields are bound.
        if (visitInfor!=null&&userInfor!=null){
            setContentView(R.layout.activity_visit_deails);
            bindView(getWindow().getDecorView());
            initdata();
            setTitle(visitInfor.getName()+"的访问");
            setback(new Onbacklistener() {
                @Override
                public void onback() {
                    finish();
                }
            });
            setGoneAdd(false,false,"");
            // These four entries are the refusal reasons offered by showBottom. All share ID "1";
            // only the name matters, because it is sent as the reason text.
            CodeInfor infor = new CodeInfor();
            infor.setCodeALLID("1");
            infor.setCodeAllName("不在学校");
            listbootm.add(infor);
            CodeInfor infor1 = new CodeInfor();
            infor1.setCodeALLID("1");
            infor1.setCodeAllName("外出办事");
            listbootm.add(infor1);
            CodeInfor infor2 = new CodeInfor();
            infor2.setCodeALLID("1");
            infor2.setCodeAllName("外出开会");
            listbootm.add(infor2);
            CodeInfor infor3 = new CodeInfor();
            infor3.setCodeALLID("1");
            infor3.setCodeAllName("拒绝接见");
            listbootm.add(infor3);
        }else{
            Toasty.info(context, "数据出现异常").show();
        }

    }

    private void initdata(){

        // InState "0" means the visit has not been handled yet: the receive row shows and the
        // release and result rows are hidden.
        if(visitInfor.getInState().equals("0")){
            jiejianLine.setVisibility(View.VISIBLE);
            jiejianLine.setVisibility(View.VISIBLE);
            fangxingLine.setVisibility(View.GONE);
            resultLine.setVisibility(View.GONE);
        }else if(visitInfor.getInState().equals("1")){
            jiejianLine.setVisibility(View.GONE);
            jujueLine.setVisibility(View.GONE);
            if(visitInfor.getOutState().equals("0")){
                fangxingLine.setVisibility(View.VISIBLE);

            }else if(visitInfor.getOutState().equals("1")){
                fangxingLine.setVisibility(View.GONE);
                resultLine.setVisibility(View.VISIBLE);
                resultText.setText(visitInfor.getOutStateText());
                resultText.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }else if(visitInfor.getOutState().equals("2")){
                fangxingLine.setVisibility(View.GONE);
                resultLine.setVisibility(View.VISIBLE);
                resultText.setText(visitInfor.getOutStateText());
                resultText.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }
        }else if(visitInfor.getInState().equals("2")){
            fangxingLine.setVisibility(View.GONE);
            jiejianLine.setVisibility(View.GONE);
            jujueLine.setVisibility(View.GONE);
            resultText.setText(visitInfor.getInStateText());
            resultLine.setVisibility(View.VISIBLE);
            resultText.setTextColor(context.getResources().getColor(R.color.red_feng));
        }
        // The two type labels are filled on every pass, whichever branch above ran.
        jiejianType.setText(visitInfor.getInStateText());
        fangxingType.setText(visitInfor.getOutStateText());

        date.setText(visitInfor.getVisitTime());
        personName.setText(visitInfor.getName());
        personAdress.setText(visitInfor.getAddress());
        personCard.setText(visitInfor.getId());
        personMemo.setText(visitInfor.getMemo());
        personTell.setText(visitInfor.getTelephone());
        // Any sex value other than "1", including an empty one, gets the woman icon; a null value
        // would throw here.
        if(visitInfor.getSex().equals("1")){
            personSexImage.setImageResource(R.mipmap.visit_sex_man);
        }else{
            personSexImage.setImageResource(R.mipmap.visit_sex_woman);
        }
        // The ID photo URL is built from the visitor's ID and the live photo URL from the visit
        // key. onViewClicked opens the same URLs full-size.
        GlideUtil.GetInstans().LoadPic_card("http://images.example/VisitImages/"+visitInfor.getId()+".jpg", context, personCardimage);
        GlideUtil.GetInstans().LoadPic_card("http://images.example/VisitImages/"+visitInfor.getKey()+".jpg", context, personNowpic);
    }

    /**
     * Every click goes through this method, sorted by view ID. The three action buttons go through
     * MyAlertDialog first, and nothing happens if the user cancels.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jiejian_commit:
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确定进行接见", "确定", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean choice) {
                        // Receiving commits type "in" with state "1" and an empty reason.
                        if(choice)
                        commit( "in", "1","");
                    }
                });

                break;
            case R.id.jujue_commit:
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拒绝接见", "确定", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean choice) {
                        // Refusing does not commit here; it opens the reason sheet, and the commit
                        // with state "2" happens only after a reason is picked.
                        if(choice)
                              showBottom();
                    }
                });

                break;
            case R.id.fangxing_commit:
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否进行放行", "确定", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean choice) {
                        if(choice)
                        commit( "out", "1","");
                    }
                });
                break;
            case R.id.person_cardimage: {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", "http://images.example/VisitImages/" + visitInfor.getId() + ".jpg");
                intent.putExtra("type", "person");
                // The image opens with a shared-element transition named "123"; if building or
                // starting it throws, the same intent is started plainly.
                try {
                    ActivityOptionsCompat compat = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this, view, "123");
                    ActivityCompat.startActivity(context, intent, compat.toBundle());
                } catch (Exception e) {
                    startActivity(intent);
                }
                break;
            }
            case R.id.person_nowpic: {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", "http://images.example/VisitImages/" + visitInfor.getKey() + ".jpg");
                intent.putExtra("type", "person");
                try {
                    ActivityOptionsCompat compat = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this, view, "123");
                    ActivityCompat.startActivity(context, intent, compat.toBundle());
                } catch (Exception e) {
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Sends mtype ("in" or "out") and state for this visit under the user's rel key and the module
     * key; reason is only non-empty for a refusal.
     */
    public void  commit(String mtype,String state,String reason){
        VisitNetwork.Getinstace().UpdateVisit(context, userInfor.getRelKey(), modulekey,visitInfor.getKey(), mtype, state, reason, new VisitNetwork.Callback() {
            @Override
            public void start() {
                showdialog("请稍等");
            }

            @Override
            public void sucess(String data) {
                dismissDialog();
                // Every success sets RESULT_OK, whatever the returned data holds.
                setResult(RESULT_OK);
                Log.i("hcc", "data" + data);
                // The local record is updated to match the server so the screen can redraw without
                // reloading. For example, "in"/"1" sets InState "1" and OutState "0", so initdata
                // hides the receive row and shows the release row. "in"/"2" leads to the red
                // result, and "out"/"1" sets OutState "1" for the grey result.
                if(mtype.equals("in")&&state.equals("1")){
                    visitInfor.setInState("1");
                    visitInfor.setInStateText("正在接见");
                    visitInfor.setOutState("0");
                }else if(mtype.equals("in")&&state.equals("2")){
                    visitInfor.setInState("2");
                    visitInfor.setInStateText("拒绝接见");
                }else if(mtype.equals("out")&&state.equals("1")){
                    visitInfor.setOutState("1");
                    visitInfor.setOutStateText("已放行");
                }
                initdata();
            }
            @Override
            public void fail(String code, String message) {
                dismissDialog();
                Log.i("hcc", "data" + message);
            }
        });
    }
    /**
     * listbootm is filled in onCreate and shown by showBottom.
     */
    List<CodeInfor> listbootm = new ArrayList<>();
    public void  showBottom(){
        // The picked reason's name becomes the refusal reason; position is not used.
        TypeBottom.getInstance().typeview3list(context, getSupportFragmentManager(), listbootm, (selected, position) -> {
                     commit( "in", "2",selected.getCodeAllName());
        });
    }

    /**
     * Looks up views from the window's decor view. The five clickable views are looked up again
     * into View fields, and all of them get onViewClicked as their listener.
     */
    private void bindView(View view) {
        jiejianType = (TextView) view.findViewById(R.id.jiejian_type);
        fangxingType = (TextView) view.findViewById(R.id.fangxing_type);
        date = (TextView) view.findViewById(R.id.date);
        personSexImage = (ImageView) view.findViewById(R.id.person_sex_image);
        personName = (TextView) view.findViewById(R.id.person_name);
        personCard = (TextView) view.findViewById(R.id.person_card);
        personAdress = (TextView) view.findViewById(R.id.person_adress);
        personTell = (TextView) view.findViewById(R.id.person_tell);
        personMemo = (TextView) view.findViewById(R.id.person_memo);
        jiejianCommit = (TextView) view.findViewById(R.id.jiejian_commit);
        jiejianLine = (LinearLayout) view.findViewById(R.id.jiejian_line);
        jujueCommit = (TextView) view.findViewById(R.id.jujue_commit);
        jujueLine = (LinearLayout) view.findViewById(R.id.jujue_line);
        fangxingCommit = (TextView) view.findViewById(R.id.fangxing_commit);
        fangxingLine = (LinearLayout) view.findViewById(R.id.fangxing_line);
        resultText = (TextView) view.findViewById(R.id.result_text);
        resultLine = (LinearLayout) view.findViewById(R.id.result_line);
        personCardimage = (ImageView) view.findViewById(R.id.person_cardimage);
        personNowpic = (ImageView) view.findViewById(R.id.person_nowpic);

        mJiejianCommit = view.findViewById(R.id.jiejian_commit);
        mJujueCommit = view.findViewById(R.id.jujue_commit);
        mFangxingCommit = view.findViewById(R.id.fangxing_commit);
        mPersonCardimage = view.findViewById(R.id.person_cardimage);
        mPersonNowpic = view.findViewById(R.id.person_nowpic);

        mJiejianCommit.setOnClickListener(this::onViewClicked);
        mJujueCommit.setOnClickListener(this::onViewClicked);
        mFangxingCommit.setOnClickListener(this::onViewClicked);
        mPersonCardimage.setOnClickListener(this::onViewClicked);
        mPersonNowpic.setOnClickListener(this::onViewClicked);

    }
}
