/*
 * Builds a detail screen for one goods record. GoodsHeadInfor items use a head layout with
 * picture, memo and goods-name sections, and AddFieldInfor items use a name and value row. The
 * mode string given at construction, "add", "look" or "get", decides which sections show and
 * whether the memos and goods name appear as editable fields or as fixed text. In "add" and "get"
 * modes, text watchers write edits straight back into the bound GoodsHeadInfor, so the caller
 * reads the edited values from its own list objects. An optional Itemlistener receives camera and
 * picture taps and, in add mode, taps on field values; it only applies to rows bound after it is
 * set.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AddFieldInfor;
import com.lorrovex.hzn.bean.GoodsHeadInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

/**
 * Uses the base ViewHolder type because two different holder classes are returned.
 */
public class GoodsXiangqingAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Object> list;
    /**
     * Compared with equals on every bind, so a null mode would throw. A value other than add, look
     * or get changes no head visibility.
     */
    String type = "";
    public GoodsXiangqingAdpter(List<Object> list,Context context,String type){
        this.list = list;
        this.context = context;
        this.type = type;
    }
    @Override
    public int getItemViewType(int position) {
        if(list.get(position) instanceof GoodsHeadInfor)
            return 1;
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 maps to the head holder. onBindViewHolder relies on this mapping when it
        // casts according to the item's class.
        if(viewType==1)
            return new GoodsXiangqingHeadHolder(LayoutInflater.from(context).inflate(R.layout.goods_head_layout,parent,false));
        return new GoodsXiangqingContentHolder(LayoutInflater.from(context).inflate(R.layout.goods_content_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The item is tested by class again rather than by holder type. The cast below is valid
        // only because getItemViewType uses the same test.
        if(list.get(position) instanceof GoodsHeadInfor){
            final GoodsXiangqingHeadHolder goodsXiangqingHeadHolder = (GoodsXiangqingHeadHolder) holder;
            final GoodsHeadInfor goodsHeadInfor = (GoodsHeadInfor) list.get(position);
            // Add mode: the push section shows with an editable memo and goods name, and the get
            // section is hidden.
            if(type.equals("add")){
                goodsXiangqingHeadHolder.getline.setVisibility(View.GONE);
                goodsXiangqingHeadHolder.pushline.setVisibility(View.VISIBLE);
                goodsXiangqingHeadHolder.pushmemotext.setVisibility(View.GONE);
                goodsXiangqingHeadHolder.pushmemoedit.setVisibility(View.VISIBLE);
                goodsXiangqingHeadHolder.goodsnametext.setVisibility(View.GONE);
                goodsXiangqingHeadHolder.goodsnameedit.setVisibility(View.VISIBLE);
                GlideUtil.GetInstans().LoadPic(goodsHeadInfor.getPushpic(),context,goodsXiangqingHeadHolder.pushpic);
                goodsXiangqingHeadHolder.pushmemoedit.setText(goodsHeadInfor.getPushMemo());
                goodsXiangqingHeadHolder.goodsnameedit.setText(goodsHeadInfor.getGoodsname());
            }
            else if(type.equals("look")){
                // In look mode the get section appears only when the head's type code is 02, with
                // its memo as fixed text. getType must not return null here.
                if(goodsHeadInfor.getType().equals("02")){
                    goodsXiangqingHeadHolder.getline.setVisibility(View.VISIBLE);
                    goodsXiangqingHeadHolder.getmemoedit.setVisibility(View.GONE);
                    goodsXiangqingHeadHolder.getmemotext.setVisibility(View.VISIBLE);
                    GlideUtil.GetInstans().LoadPic(goodsHeadInfor.getGetpic(),context,goodsXiangqingHeadHolder.getpic);
                    goodsXiangqingHeadHolder.getmemotext.setText(goodsHeadInfor.getGetmemo());
                }
                else {
                    goodsXiangqingHeadHolder.getline.setVisibility(View.GONE);
                }
                    // Whatever the code, look mode shows the push memo and goods name as fixed
                    // text and hides pic_line.
                    goodsXiangqingHeadHolder.pushline.setVisibility(View.VISIBLE);
                    goodsXiangqingHeadHolder.pic_line.setVisibility(View.GONE);
                    goodsXiangqingHeadHolder.pushmemotext.setVisibility(View.VISIBLE);
                    goodsXiangqingHeadHolder.pushmemoedit.setVisibility(View.GONE);
                    goodsXiangqingHeadHolder.goodsnametext.setVisibility(View.VISIBLE);
                    goodsXiangqingHeadHolder.goodsnameedit.setVisibility(View.GONE);
                    GlideUtil.GetInstans().LoadPic(goodsHeadInfor.getPushpic(),context,goodsXiangqingHeadHolder.pushpic);
                    goodsXiangqingHeadHolder.pushmemotext.setText(goodsHeadInfor.getPushMemo());
                    goodsXiangqingHeadHolder.goodsnametext.setText(goodsHeadInfor.getGoodsname());
            }
            else if(type.equals("get")){
                // In get mode, code 02 hides pic_line and shows the existing get memo as text. Any
                // other code offers the get memo for editing.
                if(goodsHeadInfor.getType().equals("02")){
                    goodsXiangqingHeadHolder.pic_line.setVisibility(View.GONE);
                    goodsXiangqingHeadHolder.getmemoedit.setVisibility(View.GONE);
                    goodsXiangqingHeadHolder.getmemotext.setVisibility(View.VISIBLE);
                    goodsXiangqingHeadHolder.getmemotext.setText(goodsHeadInfor.getGetmemo());
                }
                else {
                    goodsXiangqingHeadHolder.getmemoedit.setVisibility(View.VISIBLE);
                    goodsXiangqingHeadHolder.getmemotext.setVisibility(View.GONE);
                }
                // Both sections show in get mode, and both pictures are loaded regardless of the
                // code.
                goodsXiangqingHeadHolder.pushline.setVisibility(View.VISIBLE);
                goodsXiangqingHeadHolder.getline.setVisibility(View.VISIBLE);
                goodsXiangqingHeadHolder.pushmemotext.setVisibility(View.VISIBLE);
                goodsXiangqingHeadHolder.pushmemoedit.setVisibility(View.GONE);
                goodsXiangqingHeadHolder.goodsnametext.setVisibility(View.VISIBLE);
                goodsXiangqingHeadHolder.goodsnameedit.setVisibility(View.GONE);
                GlideUtil.GetInstans().LoadPic(goodsHeadInfor.getGetpic(),context,goodsXiangqingHeadHolder.getpic);
                GlideUtil.GetInstans().LoadPic(goodsHeadInfor.getPushpic(),context,goodsXiangqingHeadHolder.pushpic);
                goodsXiangqingHeadHolder.pushmemotext.setText(goodsHeadInfor.getPushMemo());
                goodsXiangqingHeadHolder.goodsnametext.setText(goodsHeadInfor.getGoodsname());
            }
            // Camera and picture taps are forwarded with no arguments.
            if(itemlistener!=null){
                goodsXiangqingHeadHolder.cammer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.setcammerlistener();
                    }
                });
                goodsXiangqingHeadHolder.pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.setpiclistener();
                    }
                });
                // Watchers are attached only in modes where an edit field is visible. Each one
                // writes the whole current text into the same GoodsHeadInfor after every change.
                if(type.equals("add")){
                    goodsXiangqingHeadHolder.pushmemoedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int star, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                          // Updates the model on every keystroke, so no separate save step is
                          // needed to capture the memo.
                          goodsHeadInfor.setPushMemo(s.toString());
                        }
                    });
                    goodsXiangqingHeadHolder.goodsnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int star, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            goodsHeadInfor.setGoodsname(s.toString());
                        }
                    });
                }
                else if(type.equals("get")){
                    // Get mode captures only the get memo. The push memo and goods name are
                    // read-only in this mode.
                    goodsXiangqingHeadHolder.getmemoedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int star, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            goodsHeadInfor.setGetmemo(s.toString());
                        }
                    });
                }
            }

        }
        else if(list.get(position) instanceof AddFieldInfor){
            final AddFieldInfor addFieldInfor = (AddFieldInfor) list.get(position);
            GoodsXiangqingContentHolder goodsXiangqingContentHolder  = (GoodsXiangqingContentHolder) holder;
            goodsXiangqingContentHolder.name.setText(addFieldInfor.getFieldName());
            // A field with an empty selectBS shows its default value. The two fields matched by
            // these Chinese captions are the exception: they take the branch below, as selectable
            // fields do. getSelectBS must not be null.
            if(addFieldInfor.getSelectBS().equals("")&&!addFieldInfor.getFieldName().equals("收货人")&&!addFieldInfor.getFieldName().equals("发货人"))
                goodsXiangqingContentHolder.value.setText(addFieldInfor.getDefaultValue());
            else {
                // A stored "0" is cleared to an empty string in the item itself, so in add mode
                // the value row shows blank instead of 0.
                if(addFieldInfor.getISMultiple().equals("0"))
                    addFieldInfor.setISMultiple("");
                // Look and get modes show the default value. Add mode shows the ISMultiple value
                // instead, which is blank after the clearing above.
                if(type.equals("look")||type.equals("get")){
                    goodsXiangqingContentHolder.value.setText(addFieldInfor.getDefaultValue());
                }
                else {
                    goodsXiangqingContentHolder.value.setText(addFieldInfor.getISMultiple());
                }
            }
            // Value taps are wired only in add mode. The listener receives the adapter position
            // and the same AddFieldInfor instance that is held in the list.
            if(itemlistener!=null&&type.equals("add")){
                goodsXiangqingContentHolder.value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.setitemlistener(position,addFieldInfor);
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds every view of the head layout. Which ones are visible depends on the mode and on the
     * head's type code.
     */
    class GoodsXiangqingHeadHolder extends RecyclerView.ViewHolder{
        LinearLayout pic_line;
        TextView cammer;
        TextView pic;
        LinearLayout pushline;
        ImageView pushpic;
        TextView pushmemotext;
        EditText pushmemoedit;
        LinearLayout getline;
        ImageView getpic;
        TextView getmemotext;
        EditText getmemoedit;
        TextView goodsnametext;
        EditText goodsnameedit;
        public GoodsXiangqingHeadHolder(@NonNull View itemView) {
            super(itemView);
            pic_line = itemView.findViewById(R.id.goods_head_getpic_line);
            cammer = itemView.findViewById(R.id.goods_head_cammer);
            pic = itemView.findViewById(R.id.goods_head_pic);
            getline = itemView.findViewById(R.id.goods_head_getline);
            getpic = itemView.findViewById(R.id.goods_head_getpic);
            getmemotext = itemView.findViewById(R.id.goods_head_gettext);
            getmemoedit = itemView.findViewById(R.id.goods_head_getedit);
            pushline = itemView.findViewById(R.id.goods_head_pushline);
            pushpic = itemView.findViewById(R.id.goods_head_pushpic);
            pushmemotext = itemView.findViewById(R.id.goods_head_pushtext);
            pushmemoedit = itemView.findViewById(R.id.goods_head_pushedit);
            goodsnametext = itemView.findViewById(R.id.goods_head_goodsnametext);
            goodsnameedit = itemView.findViewById(R.id.goods_head_goodnameedit);
        }
    }
    /**
     * Holds the name and value views of a field row.
     */
    class GoodsXiangqingContentHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView value;
        public GoodsXiangqingContentHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.goods_content_name);
            value = itemView.findViewById(R.id.goods_content_value);
        }
    }

    Itemlistener itemlistener;
    public void setItemlistener(Itemlistener itemlistener){
        this.itemlistener = itemlistener;
    }
    /**
     * Callbacks: a field value tap with its position and item, plus camera and picture taps that
     * take no arguments.
     */
    public interface Itemlistener{
        void setitemlistener(int position, AddFieldInfor fieldInfor);
        void setcammerlistener();
        void setpiclistener();
    }
}
