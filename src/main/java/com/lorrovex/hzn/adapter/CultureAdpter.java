/*
 * Shows CodeInfor entries either as text-entry rows or as photo rows, chosen by whether
 * getCodeALLID equals "pic". Text rows write typed text back into the entry's memo through one
 * shared TextWatcher, which follows whichever entry's field has focus. Photo rows split the memo
 * on commas into a list and hand it, with the position and entry, to a nested ItemPicAdper in a
 * four-column grid. The isshow flag switches between display and editing: it shows or hides the
 * checkbg view on text rows and decides the photo grid's mode and "add" cell.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.ArrayList;
import java.util.List;

public class CultureAdpter extends RecyclerView.Adapter<CultureAdpter.CultureHoler> {

    /**
     * Defaults to true (display mode). setIsshow only affects rows bound after the change.
     */
    Boolean isshow=true;

    List<CodeInfor> list;
    Activity context;

    /**
     * Replaced on every focus gain. Because one watcher serves all rows, this field decides which
     * entry receives the typed text.
     */
    CodeInfor curinfor;  //c测评的当前选项

    /**
     * A single instance is attached to a field only while that field holds focus. As a result,
     * setText calls made during binding of unfocused rows are not written back into any entry.
     */
    TextWatcher textWatcher=new TextWatcher() {   //c测试 edittext listener
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(curinfor!=null){
                curinfor.setCodeMemo(editable.toString());
            }
        }
    };

    public CultureAdpter(Activity context, List<CodeInfor>list) {
        this.list=list;
        this.context=context;
    }

    public  void setIsshow(Boolean isshow) {
        this.isshow = isshow;
    }

    @NonNull
    @Override
    public CultureHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CultureHoler(LayoutInflater.from(context).inflate(R.layout.item_culture,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CultureHoler holder, int position) {
          CodeInfor infor=list.get(position);
          // Any id other than exactly "pic" produces a text-entry row.
          if(!infor.getCodeALLID().equals("pic")){
              // Returning true consumes every touch on checkbg, so taps on it never reach the
              // field underneath while it is visible.
              holder.checkbg.setOnTouchListener(new View.OnTouchListener() {
                  @Override
                  public boolean onTouch(View view, MotionEvent motionEvent) {
                      return true;
                  }
              });
              holder.editRe.setVisibility(View.VISIBLE);
              holder.picline.setVisibility(View.GONE);
              if(infor.getCodeAllName()!=null){
                  holder.title.setText(infor.getCodeAllName());
              }
              // A null memo clears the field, so a recycled row does not keep the previous entry's
              // text.
              if(infor.getCodeMemo()!=null){
                  holder.edit.setText(infor.getCodeMemo());
              }else{
                  holder.edit.setText("");
              }

              if(isshow){
                  holder.checkbg.setVisibility(View.VISIBLE);
              }else{
                  holder.checkbg.setVisibility(View.GONE);
              }

              // Gaining focus points curinfor at this row's entry and attaches the shared watcher;
              // losing focus detaches it. The order matters: curinfor must be set before typing
              // starts, or text would land in the previously focused entry.
              holder.edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                  @Override
                  public void onFocusChange(View view, boolean b) {
                      if(b){
                          curinfor=infor;
                          holder.edit.addTextChangedListener(textWatcher);
                      }else{
                          holder.edit.removeTextChangedListener(textWatcher);
                      }
                  }
              });

          }else{  // c测评照片选项
              holder.editRe.setVisibility(View.GONE);
              holder.picline.setVisibility(View.VISIBLE);
              if(infor.getCodeAllName()!=null){
                  holder.title2.setText(infor.getCodeAllName());
              }
              Log.i("hcc","code memo=="+infor.getCodeMemo());
              // This local list shadows the adapter's list field for the rest of the branch.
              List<String> list=new ArrayList<>();

              // For example, a memo of "a.jpg,b.jpg" gives two items, while a null or empty memo
              // gives an empty list.
              if(!TextUtils.isEmpty(infor.getCodeMemo())){
                  String[] splc=infor.getCodeMemo().split(",");
                  for(int i=0;i<splc.length;i++){
                      list.add(splc[i]);
                  }
              }


              // Edit mode keeps "input" whether or not the "add" marker fits. Display mode
              // switches to "show" and never appends the marker. For example, editing with 3
              // photos yields 4 grid cells, and editing with 9 yields 9.
              String entertype="input";
              if(!isshow&&list.size()<9){   //判断图片少于9张时，默认添加拍照图标
                  list.add("add");
                  entertype="input";
              }else if(isshow){
                   entertype="show";
              }

              // A new layout manager and a new nested adapter are created on every bind of a photo
              // row.
              holder.picrecy.setLayoutManager(new GridLayoutManager(context,4));
              holder.picrecy.setAdapter(new ItemPicAdper(list,context,entertype,position,infor));
          }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CultureHoler extends RecyclerView.ViewHolder{

        RelativeLayout editRe;
        TextView title;
        TextView title2;
        TextView checkbg;
        EditText edit;

        LinearLayout picline;
        RecyclerView  picrecy;

        public CultureHoler(@NonNull View itemView) {
            super(itemView);
            editRe=itemView.findViewById(R.id.item_culture_edit_relative);
            title=itemView.findViewById(R.id.item_culture_title);
            title2=itemView.findViewById(R.id.item_culture_title2);
            checkbg=itemView.findViewById(R.id.item_culture_check_bg);
            edit=itemView.findViewById(R.id.item_culture_edit);
            picline=itemView.findViewById(R.id.item_culture_pic_line);
            picrecy=itemView.findViewById(R.id.item_culture_pic_recy);
        }
    }
}
