/*
 * Shows a form's FieldsBean list, one row per field, in a single layout with four sections: a text
 * line, a picture/file/child list, a signature and a switch. onBindViewHolder picks the section
 * from the field's type and fills it from the bean. Editable rows open a popup, picker or dialog
 * that matches the type. The result is not written into the bean; it goes to OnModifyCallback with
 * tableKey and the field id, so the owner must update its data and rebind. IMAGE, FILE and CHILD
 * fields build their nested lists from the bean's value string and store them back on the bean.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.ui.popup.BottomInputPopup;
import com.lorrovex.hzn.ui.popup.BottomSwitchPopup;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.TypeBottom;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewApplyFuncShowAdpter extends RecyclerView.Adapter<NewApplyFuncShowAdpter.NewApplyFuncShowHolder> {
    /**
     * The list is held by reference and read again by getItemCount, so the owner changes it in
     * place and then notifies the adapter.
     */
    public List<FieldsBean> list;
    /**
     * This may be null; every edit path checks it before calling. It is also handed to the nested
     * adapter for CHILD rows.
     */
    OnModifyCallback onModifyCallback;
    AppCompatActivity context;

    /**
     * This is passed unchanged as the first argument of every onModify call.
     */
    private final String tableKey;

    public NewApplyFuncShowAdpter(AppCompatActivity context, List<FieldsBean> list, String tableKey,
                                  OnModifyCallback onModifyCallback) {
        this.list = list;
        this.context = context;
        this.tableKey = tableKey;
        this.onModifyCallback = onModifyCallback;
    }

    @NonNull
    @Override
    public NewApplyFuncShowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All four sections are inflated for every row; setUI decides which one shows.
        return new NewApplyFuncShowHolder(LayoutInflater.from(context).inflate(R.layout.new_apply_func_show_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewApplyFuncShowHolder holder,
                                 @SuppressLint("RecyclerView") int position) {
        // It is final because the click listeners and nested-adapter callbacks below capture it.
        final FieldsBean bundle = list.get(position);
        // This resets the line count because a recycled holder may still carry the ten lines set
        // for an M row.
        holder.choiceTime.setMinLines(1);
        // The enum form of C is tested before plain C. Both show the text line, and the difference
        // only matters in the click handler.
        if (bundle.getType().equals("C") && bundle.getEnums() != null && bundle.getEnums().size() > 0) { //单选
            setUI(holder.choiceLine, holder);
        } else if (bundle.getType().equals("C")) {//编码
            setUI(holder.choiceLine, holder);
        } else if (bundle.getType().equals("N")) {//数字
            setUI(holder.choiceLine, holder);
        } else if (bundle.getType().equals("F")) {//小数
            setUI(holder.choiceLine, holder);
        }
        else if (bundle.getType().equals("D")) {//日期
            setUI(holder.choiceLine, holder);
        } else if (bundle.getType().equals("DT")) {//时间
            setUI(holder.choiceLine, holder);
        } else if (bundle.getType().equals("T")) {//时间
            setUI(holder.choiceLine, holder);
        } else if (bundle.getType().equals("M")) {//多行
            setUI(holder.choiceLine, holder);
            holder.choiceTime.setMinLines(10);
        } else if (bundle.getType().equals("IMAGE")) {//照片
            setUI(holder.picLine, holder);
            // The value is split only while getFiles is null, so once files are set, later binds
            // reuse them. For example, "a.jpg,b.jpg" becomes two CodeFile entries with those URIs.
            if (bundle.getFiles() == null && !TextUtils.isEmpty(bundle.getValue())) {
                String[] uris = bundle.getValue().split(",");
                if (uris.length > 0) {
                    List<CodeFile> codeFileList = new ArrayList<>();
                    for (String uri : uris) {
                        CodeFile codeFile = new CodeFile();
                        codeFile.setUri(uri);
                        codeFileList.add(codeFile);
                    }
                    bundle.setFiles(codeFileList);
                }
            }
            // Images are laid out in a three-column grid.
            holder.picRecy.setLayoutManager(new GridLayoutManager(context, 3));

            if (bundle.getFiles() != null) {
                // A new picture adapter is built on every bind. A tap collects every file URI in
                // list order and opens the viewer at the tapped position. Delete does nothing
                // here, and the delete control is hidden below.
                holder.picRecy.setAdapter(new PunimentAddPicAdpter(context, bundle.getFiles(), new PunimentAddPicAdpter.ItemCallback() {
                    @Override
                    public void itemcallback(CodeFile codeFile, int postion) {
                        List<String> list = new ArrayList<>();
                        for (CodeFile codeFilenew : bundle.getFiles()){
                            list.add(codeFilenew.getUri());
                        }
                        ImageCameraHelper.INSTANCE.showImage(context,list,postion,false);

                    }

                    @Override
                    public void deletecallback(CodeFile file) {
                    }
                }));
                ((PunimentAddPicAdpter) holder.picRecy.getAdapter()).isshowDelete(false);
            } else {
                holder.picRecy.setAdapter(null);
            }
        } else if (bundle.getType().equals("SIGN")) {//签名
            setUI(holder.signLine, holder);

        } else if (bundle.getType().equals("FILE")) {//附件
            setUI(holder.picLine, holder);
            // FILE reuses the picture section but uses a vertical list instead of a grid.
            holder.picRecy.setLayoutManager(new LinearLayoutManager(context));

            // This is the same lazy split as for IMAGE: one CodeFile per comma-separated URI,
            // built only while getFiles is null.
            if (bundle.getFiles() == null && !TextUtils.isEmpty(bundle.getValue())) {
                String[] uris = bundle.getValue().split(",");
                if (uris.length > 0) {
                    List<CodeFile> codeFileList = new ArrayList<>();
                    for (int i = 0; i < uris.length; i++) {
                        CodeFile codeFile = new CodeFile();
                        codeFile.setUri(uris[i]);
                        codeFileList.add(codeFile);
                    }
                    bundle.setFiles(codeFileList);
                }
            }
            // An empty file list clears whatever adapter the recycled holder had on picRecy.
            if (bundle.getFiles() != null && bundle.getFiles().size() > 0) {
                TextCodeFileDeleteAdpter adpter = new TextCodeFileDeleteAdpter(context,
                        bundle.getFiles());
                // Attachments are listed without delete controls in this view.
                adpter.setIsdelete(false);
                holder.picRecy.setAdapter(adpter);
            } else {
                holder.picRecy.setAdapter(null);
            }

        } else if (bundle.getType().equals("B")) {//是否
            setUI(holder.swiLine, holder);
        } else if(bundle.getType().equals("CHILD")){

            setUI(holder.picLine, holder);

            // Unlike IMAGE and FILE, a non-empty value is parsed again on every bind and replaces
            // valuelist. The JSON is a list of rows, each a list of FieldsBean;
            // "[[{…},{…}],[{…}]]" gives two rows.
            if (!TextUtils.isEmpty(bundle.getValue())){
                Gson gson = new Gson();
                List<List<FieldsBean>> fieldsBeanList= gson.fromJson(bundle.getValue(),
                        new TypeToken<List<List<FieldsBean>>>(){}.getType());
                bundle.setValuelist(fieldsBeanList);
            }

            if (bundle.getValuelist() != null && bundle.getValuelist().size() > 0) {
                holder.picRecy.setLayoutManager(new LinearLayoutManager(context));
                holder.picRecy.setAdapter(new NewApplyFuncAddItemAdpter(context,
                        bundle.getValuelist(), new NewApplyFuncAddItemAdpter.ItemCallback() {

                    @Override
                    public void deleteCallback() {
                        // After a delete, valuelist is serialized back into value so that the next
                        // bind's parse reflects the removal.
                        bundle.setValue(new Gson().toJson(bundle.getValuelist()));
                    }
                }, onModifyCallback));
                ((NewApplyFuncAddItemAdpter) holder.picRecy.getAdapter()).setIsdelete(false);
            } else {
                holder.picRecy.setAdapter(null);
            }
        }

        // All four title views get the field name whatever section is visible, so switching
        // sections on a recycled holder never shows an old name.
        holder.picName.setText(bundle.getName());
        holder.signName.setText(bundle.getName());
        holder.choiceTitle.setText(bundle.getName());
        holder.swiTitle.setText(bundle.getName());

        // A non-empty showText is displayed in place of the raw value.
        if (TextUtils.isEmpty(bundle.getShowText())) {
            holder.choiceTime.setText(bundle.getValue());
        } else {
            holder.choiceTime.setText(bundle.getShowText());
        }

        // The switch is on only when value is exactly "1"; null, empty, "0" and any other text
        // leave it off.
        if (!TextUtils.isEmpty(bundle.getValue()) && bundle.getValue().equals("1")) {
            holder.swi.setChecked(true);
        } else {
            holder.swi.setChecked(false);
        }

        // CHILD rows hide the edit icon, and the listener below has no CHILD branch, so tapping
        // them triggers no branch.
        if (bundle.isEdit()) {
            if (bundle.getType().equals("CHILD")) {
                holder.ivIsEdit.setVisibility(View.GONE);
            } else {
                holder.ivIsEdit.setVisibility(View.VISIBLE);
            }
            // The type is read again when the click happens. Each branch reports its result
            // through onModify and leaves the bean unchanged.
            holder.vContainer.setOnClickListener(view -> {
                if (bundle.getType().equals("B")) {
                    final Boolean selected = "1".equals(bundle.getValue());
                    new BottomSwitchPopup(context).show(bundle.getName(), selected, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean selected) {
                            // This maps back to the same "1"/"0" encoding that the switch state is
                            // read from above.
                            String value = selected ? "1" : "0";
                            if (onModifyCallback != null) {
                                onModifyCallback.onModify(tableKey, bundle.getId(), value);
                            }
                            // The Kotlin Function1 returning Unit is satisfied from Java by
                            // returning null.
                            return null;
                        }
                    });
                } else if ((bundle.getType().equals("C") &&
                        (bundle.getEnums() == null || (bundle.getEnums() != null && bundle.getEnums().isEmpty())))
                        || bundle.getType().equals("M")
                        || bundle.getType().equals("N")
                        || bundle.getType().equals("F")
                ) {
                    // M passes 4 as the popup's third argument; all other free-text types pass 1.
                    int inputType = bundle.getType().equals("M") ? 4 : 1;
                    // N gets a plain number keyboard and F a number keyboard with the decimal
                    // flag. C and M fall through to text input.
                    int numberType = bundle.getType().equals("N") ? InputType.TYPE_CLASS_NUMBER
                            : (bundle.getType().equals("F") ? InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER
                            : InputType.TYPE_CLASS_TEXT);
                    new BottomInputPopup(context, true).show(bundle.getName(), bundle.getValue(), inputType
                            , 0, numberType, str -> {
                                if (onModifyCallback != null) {
                                    onModifyCallback.onModify(tableKey, bundle.getId(), str);
                                }
                                // The lambda reports the entered text and returns true.
                                return true;
                            });
                } else if (bundle.getType().equals("C") && bundle.getEnums() != null && bundle.getEnums().size() > 0) {
                    // C with enums opens a list of the field's enums, and the chosen enum's id is
                    // reported.
                    TypeBottom.getInstance().showFieldEnum(context, context.getSupportFragmentManager(), bundle.getEnums(),
                            new TypeBottom.getEnmInfor() {
                                @Override
                                public void getcodeinfor(FieldsBean.FieldEnum code, int position) {
                                    if (onModifyCallback != null) {
                                        // Every "Text" substring is removed from the id before it
                                        // is reported, so "StatusText" is sent as "Status". Ids
                                        // without "Text" pass through unchanged.
                                        onModifyCallback.onModify(tableKey, bundle.getId().replace("Text", ""), code.getId());
                                    }
                                }
                            });
                } else if(bundle.getType().equals("D")) {
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            if (onModifyCallback != null) {
                                // For D the date string from the dialog is reported as returned.
                                onModifyCallback.onModify(tableKey, bundle.getId(), time);
                            }
                        }
                    },"选择日期","确定","取消");
                } else if(bundle.getType().equals("DT")) {
                    // DT chains two dialogs: the date pick opens the time dialog, and onModify
                    // runs only after a time is picked.
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                                @Override
                                public void gettime(String gettime) {
                                    // The time gets a seconds suffix and is joined to the date
                                    // with a space. A date d and a time "08:30" give "d 08:30:00".
                                    gettime = gettime + ":00";
                                    String timeStamp = time + " " + gettime;
                                    if (onModifyCallback != null) {
                                        onModifyCallback.onModify(tableKey, bundle.getId(), timeStamp);
                                    }
                                }
                            },"选择时间","确定","取消");
                        }
                    },"选择日期","确定","取消");
                } else if(bundle.getType().equals("T")) {
                    ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String gettime) {
                            // T reports only the time, with the same ":00" suffix added as for DT.
                            gettime = gettime + ":00";
                            if (onModifyCallback != null) {
                                onModifyCallback.onModify(tableKey, bundle.getId(), gettime);
                            }
                        }
                    },"选择时间","确定","取消");
                }
            });
        } else {
            // Read-only fields: clear the click and focus state a recycled editable holder may
            // have left. The vContainer listener set for editable rows is cleared too.
            holder.ivIsEdit.setVisibility(View.GONE);
            holder.vContainer.setOnClickListener(null);
            holder.choiceTime.setOnClickListener(null);
            holder.choiceTime.setCursorVisible(false);///设置输入框中的光标不可见
            holder.choiceTime.setFocusable(false);//无焦点
            holder.choiceTime.setFocusableInTouchMode(false);//触摸时也得不到焦点
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return list.size();
    }

    /**
     * All four sections are hidden first and then only the given view is shown. This keeps a
     * recycled holder from showing the previous field's section.
     */
    public void setUI(View view, NewApplyFuncShowHolder holder) {
        holder.choiceLine.setVisibility(View.GONE);
        holder.picLine.setVisibility(View.GONE);
        holder.signLine.setVisibility(View.GONE);
        holder.swiLine.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The holder caches the views of every section once per inflated row, so bind only toggles and
     * fills them.
     */
    static class NewApplyFuncShowHolder extends RecyclerView.ViewHolder {
        TextView choiceTitle, choiceTime;
        LinearLayout choiceClick, choiceLine;

        Switch swi;
        TextView swiTitle;
        LinearLayout swiLine;

        TextView picName;
        RecyclerView picRecy;
        LinearLayout picLine;

        TextView signName, signText;
        ImageView signImage;
        LinearLayout signLine;

        ImageView ivIsEdit;
        LinearLayout vContainer;

        public NewApplyFuncShowHolder(@NonNull View itemView) {
            super(itemView);
            choiceTitle = itemView.findViewById(R.id.choice_title);
            choiceTime = itemView.findViewById(R.id.choice_time);
            choiceClick = itemView.findViewById(R.id.choice_click);
            choiceLine = itemView.findViewById(R.id.choice_line);

            swiTitle = itemView.findViewById(R.id.swi_title);
            swi = itemView.findViewById(R.id.swi);
            swiLine = itemView.findViewById(R.id.swi_line);

            picName = itemView.findViewById(R.id.pic_name);
            picRecy = itemView.findViewById(R.id.pic_recy);
            picLine = itemView.findViewById(R.id.pic_line);

            signName = itemView.findViewById(R.id.sign_name);
            signText = itemView.findViewById(R.id.sign_text);
            signImage = itemView.findViewById(R.id.sign_image);
            signLine = itemView.findViewById(R.id.sign_line);
            ivIsEdit = itemView.findViewById(R.id.iv_is_edit);
            vContainer = itemView.findViewById(R.id.v_container);
        }
    }

    /**
     * id is the field's id and text is the new value string. For enum C fields the id has "Text"
     * removed.
     */
    public interface OnModifyCallback {
        void onModify(String tableKey, String id, String text);
    }

}
