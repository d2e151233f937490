/*
 * Displays a list of answered questions in a list view, one item per question. Each item shows a
 * title and description. Choice types "01" to "03" then get their options and a colored comparison
 * of the chosen answer with the correct ones, and type "04" gets a text answer, image thumbnails
 * and a score. Tapping the correct button on a type "04" item opens a grading dialog. The dialog
 * writes score, remark and result back into the same list entry and refreshes the list. The result
 * field is shared by every dialog this adapter opens.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.skapplication.Bean.CorrectTopicListBean;
import com.example.skapplication.Bean.ImageInfo;
import com.lorrovex.hzn.R;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailAdapter extends BaseAdapter {

    private Context context;
    private Activity activity;
    /**
     * The bean list is both the display source and the place where grading writes its edits, so
     * the caller's list objects are changed in place.
     */
    private List<CorrectTopicListBean.Data.List> list;

    public AnswerDetailAdapter(Context context, Activity activity, List<CorrectTopicListBean.Data.List> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps the child views added by an earlier item, which is why both
        // containers are emptied below before refilling.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_answerdetail, null);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_ads_title);
        TextView tv_question = convertView.findViewById(R.id.tv_ads_question);
        LinearLayout ll_content = convertView.findViewById(R.id.ll_ads_content);
        LinearLayout ll_result = convertView.findViewById(R.id.ll_ads_result);

        tv_title.setText(list.get(position).getTypeName());
        tv_question.setText(list.get(position).getDescribes());
        ll_content.removeAllViews();
        ll_result.removeAllViews();
        // A type outside "01"–"04" leaves both containers empty and shows only title and
        // description.
        if (list.get(position).getType().equals("01") || list.get(position).getType().equals("02") || list.get(position).getType().equals("03")) {
            isChoice(position, ll_content, ll_result);
        } else if (list.get(position).getType().equals("04")) {
            //问答
            isQuestion(position, ll_content, ll_result);
        }
        return convertView;
    }


    /**
     * 选择题
     *
     * @param position
     * @param ll_ads_content
     * @param ll_ads_result
     */
    public void isChoice(int position, LinearLayout ll_ads_content, LinearLayout ll_ads_result) {
        //动态添加选择题选项
        List<CorrectTopicListBean.Data.List.ChooseDt> chooseDtList = list.get(position).getChooseDt();
        // abcd only tells the first correct option apart from later ones. For example, options A,
        // B, C with A and C marked "是" build "A,C", with no leading comma.
        int abcd = 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (CorrectTopicListBean.Data.List.ChooseDt chooseDt : chooseDtList) {
            LinearLayout Choice = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.customview_answer_choice_content, null);
            TextView choiceContent = Choice.findViewById(R.id.tv_aco_option);
            choiceContent.setText(chooseDt.getNumber() + "." + chooseDt.getContent());
            ll_ads_content.addView(Choice);
            if (chooseDt.getCorrect().equals("是") && abcd == 0) {
                stringBuilder.append(chooseDt.getNumber());
                abcd++;
            } else if (chooseDt.getCorrect().equals("是") && abcd != 0) {
                stringBuilder.append("," + chooseDt.getNumber());
            }
        }
        //结果
        LinearLayout ll_choice_result = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.customview_answer_choice_result, null);
        TextView tv_acs_mchoie = ll_choice_result.findViewById(R.id.tv_acs_mchoice);
        TextView tv_acs_cchoice = ll_choice_result.findViewById(R.id.tv_acs_cchoice);
        String m_choice = list.get(position).getChooseAnswer();
        String c_choie = stringBuilder.toString();

        // For types "01" and "03", the chosen answer must equal the joined correct string exactly,
        // including order and commas, to be shown green.
        if (list.get(position).getType().equals("01") || list.get(position).getType().equals("03")) {
            if (m_choice.equals(c_choie)) {
                tv_acs_mchoie.setTextColor(Color.parseColor("#9AD144"));
            } else {
                tv_acs_mchoie.setTextColor(Color.parseColor("#F65D5D"));
            }
        } else if (list.get(position).getType().equals("02")) {
            // For type "02", the answer starts green and turns red only if some chosen option is
            // not among the correct ones. For example, chosen "A" against correct "A,C" stays
            // green, while "A,B" turns red at "B".
            String[] strings1 = m_choice.split(",");
            String[] strings2 = c_choie.split(",");
            tv_acs_mchoie.setTextColor(Color.parseColor("#9AD144"));
            for (String str1 : strings1) {
                int count = 0;
                for (String str2 : strings2) {
                    if (str1.equals(str2)) {
                        count++;
                    }
                }
                if (count == 0) {
                    tv_acs_mchoie.setTextColor(Color.parseColor("#F65D5D"));
                    break;
                }
            }
        }

        // The answer and key are shown as plain text whatever color was chosen; the result view is
        // added after the option rows.
        tv_acs_mchoie.setText(m_choice);
        tv_acs_cchoice.setText(c_choie);
        ll_ads_result.addView(ll_choice_result);
    }

    /**
     * Shared by all grading dialogs; each correctDialog call resets it to "right", so the last
     * dialog opened decides its value.
     */
    private String result;//批改结果

    /***
     * 问答
     * @param position
     * @param ll_ads_content
     * @param ll_ads_result
     */
    public void isQuestion(int position, LinearLayout ll_ads_content, LinearLayout ll_ads_result) {
        // The text answer and image thumbnails go into one inflated block added to the content
        // container.
        LinearLayout ll_question = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.customview_answer_question_content, null);
        TextView question_answer = ll_question.findViewById(R.id.tv_aqa_answer);
        question_answer.setText(list.get(position).getTextAnswer());
        GridView question_picture = ll_question.findViewById(R.id.tv_aqa_picture);
        // Image names are comma-separated and empty pieces are dropped. For example,
        // "a.jpg,,b.jpg" yields two thumbnails, and an empty string yields none.
        String[] picture = list.get(position).getImgAnswer().split(",");
        List<String> mlist = new ArrayList<>();
        for (String s : picture) {
            if (!s.equals("")) {
                mlist.add(s);
            }
        }

        AnswerQuestionPictureAdapter adapter = new AnswerQuestionPictureAdapter(context, mlist);
        question_picture.setAdapter(adapter);
        // Only the tapped image is passed to the preview, so the viewer opens with a single
        // picture at index 0.
        question_picture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                List<ImageInfo> imageInfos = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo(mlist.get(position1));
                imageInfos.add(imageInfo);
                GPreviewBuilder.from(activity)
                        .setData(imageInfos)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

        ll_ads_content.addView(ll_question);

        //结果
        LinearLayout ll_question_result = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.customview_answer_question_result, null);
        TextView tv_acs_mscore = ll_question_result.findViewById(R.id.tv_acs_mscore);
        // The score is written only when the result is not "否"; otherwise the view keeps its
        // layout text. Submitting the dialog sets "1" or "0", so the score appears after the
        // refresh.
        if (!list.get(position).getResult().equals("否")) {
            // Zero or negative scores are shown in red and positive scores in green.
            if (list.get(position).getAnswerScore() <= 0) {
                tv_acs_mscore.setTextColor(Color.parseColor("#F65D5D"));
            } else {
                tv_acs_mscore.setTextColor(Color.parseColor("#9AD144"));
            }
            tv_acs_mscore.setText(String.valueOf(list.get(position).getAnswerScore()));
        }
        TextView tv_correct = ll_question_result.findViewById(R.id.tv_acs_correct);
        ll_ads_result.addView(ll_question_result);

        // The score view is passed to the dialog so a submit can update it at once, before the
        // list rebinds.
        tv_correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                correctDialog(tv_acs_mscore, position);
            }
        });
    }

    /**
     * 动态包含的dialog事件
     */
    public void correctDialog(TextView tv_score, int position) {
        // The dialog's window exists only after show(), so its size is set afterwards, in pixels.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_answer_correct, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(linearLayout)
                .show();
        Window dialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = 1020;
        attributes.height = 1500;
        dialogWindow.setAttributes(attributes);

        // Each dialog opens with "right" selected in this field, even though neither button has
        // been restyled yet.
        result = "right";
        TextView tv_ac_right = linearLayout.findViewById(R.id.tv_ac_right);
        TextView tv_ac_wrong = linearLayout.findViewById(R.id.tv_ac_wrong);
        EditText tv_ac_score = linearLayout.findViewById(R.id.tv_ac_score);
        EditText et_ac_correctContent = linearLayout.findViewById(R.id.et_ac_correctContent);
        TextView tv_ac_submit = linearLayout.findViewById(R.id.tv_ac_submit);

        // Each tap swaps the two buttons' styles and records the choice. notifyDataSetChanged
        // rebinds the rows behind the dialog but does not touch the dialog itself.
        tv_ac_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ac_right.setBackground(context.getResources().getDrawable(R.drawable.dio_round_green_14));
                tv_ac_right.setTextColor(Color.parseColor("#FFFFFF"));
                tv_ac_wrong.setBackground(context.getResources().getDrawable(R.drawable.dio_round_gray_14));
                tv_ac_wrong.setTextColor(Color.parseColor("#F65D5D"));
                result = "right";
                notifyDataSetChanged();
            }
        });
        tv_ac_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ac_right.setBackground(context.getResources().getDrawable(R.drawable.dio_round_gray_14));
                tv_ac_right.setTextColor(Color.parseColor("#9AD144"));
                tv_ac_wrong.setBackground(context.getResources().getDrawable(R.drawable.dio_round_red_14));
                tv_ac_wrong.setTextColor(Color.parseColor("#FFFFFF"));
                result = "wrong";
                notifyDataSetChanged();

            }
        });
        // The submit handler reads the score and remark as the user typed them. It only writes to
        // the bean once the score text is present and parses as a whole number.
        tv_ac_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String score = tv_ac_score.getText().toString();
                String correctContent = et_ac_correctContent.getText().toString();
                if (result == null) {
                    Toast.makeText(context, "请先判断正确错误", Toast.LENGTH_SHORT).show();
                } else if (tv_ac_score.getText().toString().equals("")) {
                    Toast.makeText(context, "请填写分数", Toast.LENGTH_SHORT).show();
                } else {
                    // The score text is parsed as an int; text that is not a whole number, such
                    // as "8.5", is refused with the same prompt as an empty score.
                    int answerScore;
                    try {
                        answerScore = Integer.parseInt(score);
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "请填写分数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The entry's result becomes "1" for right and "0" for wrong. Any other stored
                    // result string would leave the result unchanged.
                    list.get(position).setAnswerScore(answerScore);
                    list.get(position).setRemark(correctContent);
                    if (result.equals("right")) {
                        list.get(position).setResult("1");
                    } else if (result.equals("wrong")) {
                        list.get(position).setResult("0");
                    }
                    // The raw typed text is shown, so " 7" would parse as an error above. Only
                    // text that passed parsing reaches this line.
                    tv_score.setText(score);
                    alertDialog.cancel();
                    // Rebinding redraws every visible row from the beans, which now carry the new
                    // score and result.
                    notifyDataSetChanged();

                }
            }
        });

    }
}
