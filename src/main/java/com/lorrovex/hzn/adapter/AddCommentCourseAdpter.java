/*
 * Builds a course evaluation form from three view types: a header at position 0 with course
 * details from myinfor, one rating row per CodeInfor at positions 1 to the list size, and a footer
 * at list size plus one with the comment text and a submit button. isAdd picks the mode. When it
 * is true, the course name and comment are EditTexts that write each change straight into myinfor,
 * and ratings can be dragged. When it is false, they are plain text, the rating bars are
 * indicators and submit is hidden. Header field taps and the submit tap go to the onitemlistener.
 * Ratings are written back into each entry's CodeBS, so the list and myinfor together hold the
 * form's state.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.CommentListinfor;

import java.util.List;

public class AddCommentCourseAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<CodeInfor> list;
    Context context;
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to be distinct.
     */
    private int HeadType=1;
    private int ItemType=2;
    private int FootType=3;
    CommentListinfor myinfor;
    /**
     * Must be non-null, because every branch of onBindViewHolder unboxes it.
     */
    Boolean isAdd;
    public AddCommentCourseAdpter(Context context,List<CodeInfor> list, Boolean isAdd,CommentListinfor myinfor){
        this.list=list;
        this.context=context;
        this.isAdd=isAdd;
        this.myinfor=myinfor;
    }

    onitemlistener onitemlistener;
    public interface onitemlistener{
        void setitemlistener(int position,CodeInfor my);
        void setRblistener(RatingBar ratingBar,float rating, boolean input,int position, CodeInfor my);
        /**
         * The header callbacks receive the tapped TextView so the handler can write the picked
         * value into it.
         */
        void setHeadKMlistener(TextView t);
        void setHeadTealistener(TextView t);
        void setHeadClass(TextView t);
        void setHeadtime(TextView t);
        void setFootcommit();
    }

    public void setonitemlistener(onitemlistener onitemlistener){
        this.onitemlistener=onitemlistener;
    }

    @Override
    public int getItemViewType( int position) {
        // With three entries the count is five: position 0 is the header, positions 1 to 3 are
        // rating rows and position 4 is the footer.
        if (position == 0) {
            return HeadType;
        } else if (position == list.size() + 1) {
            return FootType;
        } else {
            return ItemType;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==HeadType){
            return new AddComentHeadviewHolder(LayoutInflater.from(context).inflate(R.layout.add_commentcourse_headview, parent, false));
        }else  if (viewType==ItemType){
            return new AddCommentItemViewHolser(LayoutInflater.from(context).inflate(R.layout.add_commentcourse_item, parent, false));
        }else {
            return new AddCommentFootViewHolder(LayoutInflater.from(context).inflate(R.layout.add_commentcourse_footview, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        int position=p;
        if (holder instanceof AddComentHeadviewHolder){
            AddComentHeadviewHolder holder1=(AddComentHeadviewHolder)holder;
            if (isAdd){
                holder1.coursenameText.setVisibility(View.GONE);
                holder1.coursenameEdit.setVisibility(View.VISIBLE);
                holder1.coursenameEdit.setText(myinfor.getA01003());
                // Each keystroke is copied into myinfor's A01003, so myinfor holds the course name
                // without a separate save step.
                holder1.coursenameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        myinfor.setA01003(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }else {
                holder1.coursenameEdit.setVisibility(View.GONE);
                holder1.coursenameText.setVisibility(View.VISIBLE);
                holder1.coursenameText.setText(myinfor.getA01003());
            }
            // These header labels are only filled from myinfor here; the listener callbacks below
            // are how their values get chosen.
            holder1.classname.setText(myinfor.getA01001Text());
            holder1.time.setText(myinfor.getA01004());
            holder1.km.setText(myinfor.getA01002Text());
            holder1.teaname.setText(myinfor.getA01005Text());
            if (onitemlistener!=null){
                holder1.teaname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onitemlistener.setHeadTealistener(holder1.teaname);
                    }
                });
                holder1.km.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onitemlistener.setHeadKMlistener(holder1.km);
                    }
                });
                holder1.classname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onitemlistener.setHeadClass(holder1.classname);
                    }
                });
                holder1.time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onitemlistener.setHeadtime(holder1.time);
                    }
                });
            }
        }else if (  holder instanceof AddCommentItemViewHolser){
            AddCommentItemViewHolser holder1=(AddCommentItemViewHolser)holder;
            if (position!=0){
                // Rows are shifted by one for the header, so position 1 reads list index 0.
                CodeInfor codeInfor=list.get(position-1);
                holder1.name.setText(codeInfor.getCodeAllName());
                // An indicator bar displays the rating but ignores touches, which makes the rows
                // read-only.
                if (!isAdd){
                    holder1.rb.setIsIndicator(true);
                }
                float f=0;
                // Null, empty or "PKZB" means no score and shows 0. Any other text is parsed, and
                // text that does not parse leaves f at 0 because the exception is swallowed. For
                // "4.5" the bar shows four and a half and the label reads "4.5分"; for no score it
                // reads "0.0分".
                if (codeInfor.getCodeBS()==null ||codeInfor.getCodeBS().equals("")||codeInfor.getCodeBS().equals("PKZB")){
                    f=0;
                }else {
                    try {
                        f =Float.valueOf(codeInfor.getCodeBS());
                    }catch (Exception e){

                    }

                }
                holder1.rb.setRating(f);
                holder1.rbstr.setText(f+"分");
                if (onitemlistener!=null){
                    holder1.rb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                                // Only user changes are stored. setRating during binding can also
                                // fire this listener with fromUser false, and ignoring that case
                                // keeps a bind from writing back and rebinding again.
                                if (fromUser){
                                    if (fromUser){
                                        // The score is kept as text, so 3.5 becomes "3.5" and the
                                        // parse above reads it back on the rebind, which also
                                        // refreshes the "分" label.
                                        codeInfor.setCodeBS(rating+"");
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                    });

                }
            }

        }else  if (holder instanceof  AddCommentFootViewHolder){
            AddCommentFootViewHolder holder1=(AddCommentFootViewHolder)holder;
                if (isAdd){
                    holder1.commit.setVisibility(View.VISIBLE);
                    holder1.edit.setVisibility(View.VISIBLE);
                    holder1.text.setVisibility(View.GONE);
                    holder1.edit.setText(myinfor.getContent());
                    // As in the header, each change to the comment goes straight into myinfor's
                    // content.
                    holder1.edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            myinfor.setContent(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }else {
                    holder1.commit.setVisibility(View.GONE);
                    holder1.text.setVisibility(View.VISIBLE);
                    holder1.edit.setVisibility(View.GONE);
                    holder1.text.setText(myinfor.getContent());
                }
                if (onitemlistener!=null){
                    // The adapter checks nothing before this call; the caller reads the form from
                    // myinfor and from the entries' CodeBS values.
                    holder1.commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onitemlistener.setFootcommit();
                        }
                    });
                }

        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the header and footer, so an empty list still shows both.
        return list.size()+2;
    }


    /**
     * Holds both an EditText and a TextView for the course name, and binding shows only one of
     * them depending on isAdd.
     */
    class AddComentHeadviewHolder extends RecyclerView.ViewHolder {
        TextView teaname;
        TextView km;
        EditText coursenameEdit;
        TextView coursenameText;
        TextView classname;
        TextView time;

        public AddComentHeadviewHolder(View inflate) {
            super(inflate);
            teaname=inflate.findViewById(R.id.add_comment_headview_teaname);
            km=inflate.findViewById(R.id.add_comment_headview_km);
            coursenameEdit=inflate.findViewById(R.id.add_comment_headview_coursename_edit);
            coursenameText=inflate.findViewById(R.id.add_comment_headview_coursename_text);
            classname=inflate.findViewById(R.id.add_comment_headview_classname);
            time=inflate.findViewById(R.id.add_comment_headview_time);
        }
    }
    class AddCommentItemViewHolser extends RecyclerView.ViewHolder {
        TextView name;
        RatingBar rb;
        TextView rbstr;
        public AddCommentItemViewHolser(View inflate) {
            super(inflate);
            name=inflate.findViewById(R.id.add_comment_item_name);
            rb=inflate.findViewById(R.id.add_comment_item_ratingbar);
            rbstr=inflate.findViewById(R.id.add_comment_item_ratingbar_str);
        }
    }
    class AddCommentFootViewHolder extends RecyclerView.ViewHolder {
        EditText edit;
        TextView text;
        TextView commit;
        public AddCommentFootViewHolder(View inflate) {
            super(inflate);
            edit=inflate.findViewById(R.id.add_comment_foot_editview);
            text=inflate.findViewById(R.id.add_comment_foot_textview);
            commit=inflate.findViewById(R.id.add_comment_foot_commit);

        }
    }
}
