/*
 * Shows one answer record passed in through the intent and lets the user grade it. init loads the
 * first stored user and the record, then initView fills the header and the scene photo strip and
 * binds the topic list adapter before getCorrectTopicList fetches the topics. Each topic row is
 * built by isChoice for types 01–03 or by isQuestion for type 04. The grading dialog in isQuestion
 * writes the score, remark and result straight onto the topic item. The submit dialog then calls
 * correctQuestion, which sends those values for every type 04 item in the shared topicList.
 */
package com.lorrovex.hzn.ui.activity.dailyanswer.manage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AnswerRecordBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.CorrectTopicListBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityAnswerdetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

public class AnswerDetailActivity extends BaseActivity {
    private ActivityAnswerdetailBinding viewBinding;
    private AnswerRecordBean.Data.List data;
    /**
     * Final list that the topic adapter and correctQuestion both read. getCorrectTopicList fills
     * it and the grading dialog changes its items in place, so rebinding or submitting always sees
     * the latest values.
     */
    private final List<CorrectTopicListBean.Data.List> topicList = new ArrayList<>();
    private UserInfor userInfor;
    /**
     * Verdict picked in the open grading dialog, "right" or "wrong". There is one field for the
     * whole activity, and each dialog resets it to "wrong" when it opens.
     */
    private String result;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user record is used. When there is none, the layout is never
        // inflated and nothing is loaded, so the screen stays empty apart from the error toast.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityAnswerdetailBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // The record arrives as a Serializable extra under the key "data". initView reads its
            // fields at once, so the extra must be present.
            data = (AnswerRecordBean.Data.List) getIntent().getSerializableExtra("data");
            initView();
            initListener();
        } else {
            Toasty.error(AnswerDetailActivity.this, "用户数据异常").show();
        }
    }

    public void initView() {
        // The preview loader is registered here, before any thumbnail can be tapped, because the
        // click handlers below open GPreviewBuilder previews.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        LoadImageUtils.LoadImage(AnswerDetailActivity.this, "http://image.answerapp.example/Dataimages/" + data.getAnswerUserKey() + ".jpg", viewBinding.civAdPhoto, R.mipmap.icon_default_user_circle);
        viewBinding.tvAdStudentName.setText("答题人：" + data.getAnswerUserName());
        viewBinding.tvAdStudentPosition.setText("位置：" + data.getAddress());

        // An empty string means the record has no scene photos, and the count falls back to "0张".
        // Otherwise empty pieces are dropped, so "u1,,u2" gives two photos and shows "2张".
        if (!data.getImgUrls().equals("")) {
            List<String> strList = new ArrayList<>();
            String[] imgUrls = data.getImgUrls().split(",");
            for (String url : imgUrls) {
                if (!url.equals("")) {
                    strList.add(url);
                }
            }
            viewBinding.tvAdPhotoNumber.setText(strList.size() + "张");
            LinearLayoutManager lm = new LinearLayoutManager(AnswerDetailActivity.this);
            lm.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.rvAdScenePhoto.setLayoutManager(lm);
            viewBinding.rvAdScenePhoto.setAdapter(new CommonRecyclerAdapter(strList, R.layout.item_scenephoto, new int[]{R.id.iv_sp_scenePhoto}) {
                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    ImageView photo = (ImageView) holder.views[0];
                    LoadImageUtils.LoadImage(AnswerDetailActivity.this, strList.get(position), photo, R.mipmap.pic);
                    // Tapping a thumbnail opens a preview that holds only that one image, so the
                    // index is always 0.
                    holder.itemView.setOnClickListener(view -> {
                        List<ImageInfo> list = new ArrayList<>();
                        list.add(new ImageInfo(strList.get(position)));
                        GPreviewBuilder.from(AnswerDetailActivity.this)
                                .setData(list)
                                .setCurrentIndex(0)
                                .setSingleFling(true)//是否在黑屏区域点击返回
                                .isDisableDrag(true)//是否禁用图片拖拽返回
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    });
                }
            });
        } else {
            viewBinding.tvAdPhotoNumber.setText("0张");
        }
        // Binds the adapter while topicList is still empty, so that the notifyDataSetChanged calls
        // after the fetch and after grading always find an adapter.
        viewBinding.rvAdDetail.setLayoutManager(new LinearLayoutManager(AnswerDetailActivity.this));
        viewBinding.rvAdDetail.setAdapter(new CommonRecyclerAdapter(topicList, R.layout.item_answerdetail, new int[]{R.id.tv_ads_title, R.id.tv_ads_question, R.id.ll_ads_content, R.id.ll_ads_result}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0], question = (TextView) holder.views[1];
                LinearLayout content = (LinearLayout) holder.views[2], result = (LinearLayout) holder.views[3];
                title.setText(topicList.get(position).getTypeName());
                question.setText(topicList.get(position).getDescribes());
                // Rows are recycled and every bind inflates new option and result views. Clearing
                // both containers first keeps a rebound row from stacking duplicates.
                content.removeAllViews();
                result.removeAllViews();
                // Types 01, 02 and 03 are rendered as choice questions and 04 as an open question.
                // Any other type shows only its title and description.
                if (topicList.get(position).getType().equals("01") || topicList.get(position).getType().equals("02") || topicList.get(position).getType().equals("03")) {
                    isChoice(topicList.get(position), content, result);
                } else if (topicList.get(position).getType().equals("04")) {
                    isQuestion(topicList.get(position), content, result);
                }
            }
        });
        // Runs after both adapters are set, because its success path notifies the detail adapter.
        getCorrectTopicList();
    }

    public void initListener() {
        viewBinding.ivAdBack.setOnClickListener(view -> finish());
        // Submit first asks for an overall remark. Confirming sends it through correctQuestion and
        // finishes the activity right away, without waiting for the request. Cancel only closes
        // the dialog.
        viewBinding.tvAdSubmit.setOnClickListener(view -> {
            new CommonDialog(AnswerDetailActivity.this, R.layout.dialog_answer_remark, 1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    EditText et_content = view.findViewById(R.id.et_dar_content);
                    TextView tv_submit = view.findViewById(R.id.tv_dar_submit), tv_cancel = view.findViewById(R.id.tv_dar_cancel);
                    tv_submit.setOnClickListener(view1 -> {
                        correctQuestion(et_content.getText().toString());
                        dialog.cancel();
                        finish();
                    });
                    tv_cancel.setOnClickListener(view1 -> {
                        dialog.cancel();
                    });
                }
            };
        });
    }

    /**
     * Only hands the call on to the superclass. No request codes are handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lists every option as "number.content" and builds the string of correct option numbers from
     * the options whose correct flag is "是". The item's chosen answer is shown next to that string
     * and colored green or red. For example, options A (是), B and C (是) give "A,C".
     */
    public void isChoice(CorrectTopicListBean.Data.List data, LinearLayout content, LinearLayout result) {
        StringBuilder correctChoice = new StringBuilder();
        int length = 0;
        for (CorrectTopicListBean.Data.List.ChooseDt dt : data.getChooseDt()) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(AnswerDetailActivity.this).inflate(R.layout.customview_answer_choice_content, null);
            TextView allAnswer = view.findViewById(R.id.tv_aco_option);
            allAnswer.setText(dt.getNumber() + "." + dt.getContent());
            content.addView(view);
            // Options that are not marked correct are still drawn, but they are skipped when the
            // correct-answer string is built.
            if (!dt.getCorrect().equals("是")) {
                continue;
            }
            // The length counter only decides whether a comma goes in front. The first correct
            // option is appended bare and the later ones as ",X", which gives "A,C" rather than
            // ",A,C".
            if (length == 0) {
                correctChoice.append(dt.getNumber());
                length++;
            } else {
                correctChoice.append(",").append(dt.getNumber());
            }
        }
        LinearLayout view = (LinearLayout) LayoutInflater.from(AnswerDetailActivity.this).inflate(R.layout.customview_answer_choice_result, null);
        TextView tv_acs_mchoice = view.findViewById(R.id.tv_acs_mchoice), tv_acs_cchoice = view.findViewById(R.id.tv_acs_cchoice);
        String scchoice = data.getChooseAnswer(), mychoice = correctChoice.toString();

        // Types 01 and 03 compare the whole strings exactly, so a chosen answer of "A" against a
        // correct "A" is green and "B" is red.
        if (data.getType().equals("01") || data.getType().equals("03")) {
            if (scchoice.equals(mychoice)) {
                tv_acs_mchoice.setTextColor(Color.parseColor("#9AD144"));
            } else {
                tv_acs_mchoice.setTextColor(Color.parseColor("#F65D5D"));
            }
        } else if (data.getType().equals("02")) {
            // For type 02 both strings are split on commas. The color starts green and turns red
            // at the first chosen item that is missing from the correct list. Against a correct
            // "A,C", the choice "A,C" stays green, while "A,B" turns red at B.
            String[] scchoiceList = scchoice.split(","), mychoiceList = mychoice.split(",");
            outerloop:
            {
                tv_acs_mchoice.setTextColor(Color.parseColor("#9AD144"));
                for (String scItem : scchoiceList) {
                    boolean found = false;
                    for (String myItem : mychoiceList) {
                        if (scItem.equals(myItem)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        tv_acs_mchoice.setTextColor(Color.parseColor("#F65D5D"));
                        break outerloop;
                    }
                }
            }
        }
        // The chosen answer goes in the mchoice view and the correct answer built above goes in
        // the cchoice view.
        tv_acs_mchoice.setText(scchoice);
        tv_acs_cchoice.setText(mychoice);
        result.addView(view);
    }

    /**
     * Builds an open-question row: the text answer, a three-column grid of answer pictures, and a
     * result area with a button that opens the grading dialog. The data parameter here is the
     * topic item, not the activity's record field.
     */
    public void isQuestion(CorrectTopicListBean.Data.List data, LinearLayout content, LinearLayout resultLayout) {
        View view = LayoutInflater.from(AnswerDetailActivity.this).inflate(R.layout.customview_answer_question_content, null);
        TextView tv_typeName = view.findViewById(R.id.tv_aqa_answer);
        RecyclerView rv_picture = view.findViewById(R.id.rv_aqa_picture);
        List<String> mlist = new ArrayList<>();
        // Empty pieces are skipped, so "p1,,p2" gives two pictures and an empty string gives none.
        String[] pictures = data.getImgAnswer().split(",");
        for (String picture : pictures) {
            if (!picture.equals("")){
                mlist.add(picture);
            }

        }
        tv_typeName.setText(data.getTextAnswer());
        rv_picture.setLayoutManager(new GridLayoutManager(AnswerDetailActivity.this, 3));
        rv_picture.setAdapter(new CommonRecyclerAdapter(mlist, R.layout.item_picture, new int[]{R.id.iv_p_picture}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_picture = (ImageView) holder.views[0];
                LoadImageUtils.LoadImage(AnswerDetailActivity.this, mlist.get(position), iv_picture, R.mipmap.pic);
                holder.itemView.setOnClickListener(view -> {
                    List<ImageInfo> list = new ArrayList<>();
                    list.add(new ImageInfo(mlist.get(position)));
                    GPreviewBuilder.from(AnswerDetailActivity.this)
                            .setData(list)
                            .setCurrentIndex(0)
                            .setSingleFling(true)//是否在黑屏区域点击返回
                            .isDisableDrag(true)//是否禁用图片拖拽返回
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                });
            }
        });
        content.addView(view);
        View dataView = LayoutInflater.from(AnswerDetailActivity.this).inflate(R.layout.customview_answer_question_result, null);
        TextView tv_acs_mscore = dataView.findViewById(R.id.tv_acs_mscore), tv_acs_correct = dataView.findViewById(R.id.tv_acs_correct);
        // The score is shown only when the item's result is not "否". After grading, the result
        // becomes "1" or "0", so a graded item shows its score on the next bind. A score of 0 or
        // less is red and anything above is green, so 0 is red and 5 is green.
        if (!data.getResult().equals("否")) {
            if (data.getAnswerScore() <= 0) {
                tv_acs_mscore.setTextColor(Color.parseColor("#F65D5D"));
            } else {
                tv_acs_mscore.setTextColor(Color.parseColor("#9AD144"));
            }
            tv_acs_mscore.setText(String.valueOf(data.getAnswerScore()));
        }
        // Each tap opens a new dialog. Its handlers write into this topic item and into the
        // activity's result field.
        tv_acs_correct.setOnClickListener(v -> new CommonDialog(AnswerDetailActivity.this, R.layout.dialog_answer_correct, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_ac_right, tv_ac_wrong, tv_ac_submit;
                tv_ac_right = view.findViewById(R.id.tv_ac_right);
                tv_ac_wrong = view.findViewById(R.id.tv_ac_wrong);
                EditText et_score = view.findViewById(R.id.tv_ac_score), et_correctContent = view.findViewById(R.id.et_ac_correctContent);
                tv_ac_submit = view.findViewById(R.id.tv_ac_submit);
                // Resets the shared verdict each time the dialog opens, so submitting without
                // tapping either button grades the answer as wrong.
                result = "wrong";
                // Switches the button styles to show "right" as selected and rebinds the list. The
                // row's score keeps its stored value until submit.
                tv_ac_right.setOnClickListener(view1 -> {
                    tv_ac_right.setBackground(getDrawable(R.drawable.dio_round_green_14));
                    tv_ac_right.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_ac_wrong.setBackground(getDrawable(R.drawable.dio_round_gray_14));
                    tv_ac_wrong.setTextColor(Color.parseColor("#F65D5D"));
                    result = "right";
                    Objects.requireNonNull(viewBinding.rvAdDetail.getAdapter()).notifyDataSetChanged();
                });
                // The mirror of the right handler: it styles "wrong" as selected and records that
                // verdict.
                tv_ac_wrong.setOnClickListener(view1 -> {
                    tv_ac_right.setBackground(getDrawable(R.drawable.dio_round_gray_14));
                    tv_ac_right.setTextColor(Color.parseColor("#9AD144"));
                    tv_ac_wrong.setBackground(getDrawable(R.drawable.dio_round_red_14));
                    tv_ac_wrong.setTextColor(Color.parseColor("#FFFFFF"));
                    result = "wrong";
                    Objects.requireNonNull(viewBinding.rvAdDetail.getAdapter()).notifyDataSetChanged();
                });
                tv_ac_submit.setOnClickListener(view1 -> {
                    String score = et_score.getText().toString(), remark = et_correctContent.getText().toString();
                    // The verdict is checked before the score. A filled-in score is only read once
                    // a verdict exists.
                    if (result == null) {
                        ToastUtils.show(AnswerDetailActivity.this, "请先判断正确错误");
                    } else {
                        if (et_score.getText().toString().equals("")) {
                            Toast.makeText(AnswerDetailActivity.this, "请填写分数", Toast.LENGTH_SHORT).show();
                        } else {
                            // The score must be digits that fit in an int. The empty case is
                            // caught above, and text such as "-" or "9999999999" is rejected here
                            // with a prompt. The entered score is stored on the topic item itself, so
                            // correctQuestion later sends whatever each open question holds at
                            // that moment.
                            int answerScore;
                            try {
                                answerScore = Integer.parseInt(score);
                            } catch (NumberFormatException e) {
                                Toast.makeText(AnswerDetailActivity.this, "请填写分数", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The score, remark and result are written onto the topic item, where
                            // correctQuestion later reads them. "right" maps to "1" and "wrong" to
                            // "0".
                            data.setAnswerScore(answerScore);
                            data.setRemark(remark);
                            if (result.equals("right")) {
                                data.setResult("1");
                            } else if (result.equals("wrong")) {
                                data.setResult("0");
                            }
                            // Shows the typed text right away. The notify below then rebuilds the
                            // row from the stored values.
                            tv_acs_mscore.setText(score);
                            dialog.cancel();
                            Objects.requireNonNull(viewBinding.rvAdDetail.getAdapter()).notifyDataSetChanged();
                        }
                    }

                });

            }
        });
        resultLayout.addView(dataView);
    }

    /**
     * Loads the topics for this record's batch. RelKey and BatchKey are passed both as separate
     * entries and together inside a map under "parameters".
     */
    public void getCorrectTopicList() {
        Map<String, Object> map = new HashMap<>();
        // Reads the first stored user again. This is the same record init stored in userInfor.
        map.put("RelKey", GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0).getRelKey());
        map.put("BatchKey", data.getBatchKey());
        String[] key = {"RelKey", "BatchKey", "parameters"};
        Object[] param = {userInfor.getRelKey(), data.getBatchKey(), map};
        NetWorkManager.getRequest().getCorrectTopicList(Network.setParam(key, param, 16))
                .compose(RxUtils.rxSchedulerHelper(AnswerDetailActivity.this, false)).subscribe(new BaseObserver<CorrectTopicListBean>() {
                    @Override
                    protected void onSuccess(CorrectTopicListBean correctTopicListBean) {
                        // A code of 0 means success, and the returned items are appended to
                        // topicList. Any other code shows the server message and leaves the list
                        // unchanged.
                        if (correctTopicListBean.getCode() == 0) {
                            topicList.addAll(correctTopicListBean.getData().getList());
                            Objects.requireNonNull(viewBinding.rvAdDetail.getAdapter()).notifyDataSetChanged();
                        } else {
                            ToastUtils.show(AnswerDetailActivity.this, correctTopicListBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Network and other errors only show the exception message. The list stays
                        // empty.
                        ToastUtils.show(AnswerDetailActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Sends the grading for the whole batch: the overall remark as Content, plus one entry per
     * type 04 topic with its key, remark, score and result. Choice topics are not included. An
     * open question that was never graded sends whatever values the fetch returned for it.
     */
    public void correctQuestion(String content) {
        List<Map<String, Object>> mlist1 = new ArrayList<>();
        for (CorrectTopicListBean.Data.List list : topicList) {
            if (list.getType().equals("04")) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("QuestionKey", list.getAnswerKey());
                map1.put("Remark", list.getRemark());
                map1.put("Score", list.getAnswerScore());
                map1.put("Result", list.getResult());
                mlist1.add(map1);
            }
        }
        String[] key = {"RelKey", "BatchKey", "Content", "AnswerList"};
        Object[] param = {userInfor.getRelKey(), data.getBatchKey(), content, mlist1};
        NetWorkManager.getRequest().correctAnswerComplete(Network.setParam(key, param, 9))
                .compose(RxUtils.rxSchedulerHelper(AnswerDetailActivity.this, false)).subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // Only a non-zero code is reported. By then the activity has usually
                        // already finished, because submit calls finish right after this request
                        // starts.
                        if (correctBean.getCode() != 0) {
                            ToastUtils.show(AnswerDetailActivity.this, correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(AnswerDetailActivity.this, e.getMessage());
                    }
                });
    }
}
