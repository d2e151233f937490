/*
 * Renders a list of form fields as RecyclerView rows, where each field's type and enabled flag
 * pick one of five row layouts (text editor, tap-to-choose row, picture or file list, signature,
 * switch) and the other four are hidden. Typed text, switch toggles and nested child-row deletions
 * are written straight back into the FieldsBean objects of the list given to the constructor,
 * while pickers, uploads and signatures are handed to the host through ItemCallBack. After every
 * typed change, and whenever the host calls setToMath, each TCALC or NCALC field's formula is
 * rebuilt from the current values of the fields whose ids it contains and evaluated by a small
 * string-based arithmetic parser. Results are stored back into the beans and the affected rows are
 * refreshed.
 */
package com.lorrovex.hzn.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class NewApplyFuncAddAdpter extends RecyclerView.Adapter<NewApplyFuncAddAdpter.NewApplyFuncAddHolder> {
    /**
     * The list reference passed in is kept as is, so every value written by binding, the text
     * watcher or the formula code lands in the host's own beans.
     */
    List<FieldsBean> list;
    AppCompatActivity context;
    ItemCallBack itemCallBack;

    public NewApplyFuncAddAdpter(AppCompatActivity context, List<FieldsBean> list, ItemCallBack item) {
        this.list = list;
        this.context = context;
        this.itemCallBack = item;
    }

    @NonNull
    @Override
    public NewApplyFuncAddHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewApplyFuncAddHolder(LayoutInflater.from(context).inflate(R.layout.new_apply_func_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewApplyFuncAddHolder holder, int position) {
        // Every listener set below captures this bean and this bind-time position, and keeps using
        // them until the row is bound again.
        FieldsBean fieldsBean = list.get(position);
        // Reset because the multi-line branch raises the minimum to ten lines and a recycled row
        // would keep it.
        holder.editName.setMinLines(1);
        // The input type goes back to the editor's default on every bind, because only some
        // branches below set their own and a recycled row keeps the last one set.
        holder.editName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Cleared before the setChecked call further down, so restoring a recycled switch cannot
        // fire the previous row's listener into another bean.
        holder.swi.setOnCheckedChangeListener(null);
        // Reset here because the disabled branch swaps in a different background that a recycled
        // row would otherwise keep.
        holder.choiceClick.setBackgroundResource(R.drawable.huise_biankuang);
        // Disabled fields are checked first, so whatever their type they show as a grey choice row
        // with no icon; TCALC and NCALC are left out and always reach their own branches.
        if (!fieldsBean.isEnable() && !fieldsBean.getType().equals("TCALC") && !fieldsBean.getType().equals("NCALC")) {
            //不能编辑
            setUI(holder.choiceLine, fieldsBean.isRequire(), holder.choiceRequire, holder);
            holder.choiceClick.setBackgroundResource(R.drawable.huisebg_biankuang);
            holder.choiceImage.setImageResource(0);
        } else if (fieldsBean.getType().equals("C") && fieldsBean.getEnums() != null && fieldsBean.getEnums().size() > 0) {
            //单选
            setUI(holder.choiceLine, fieldsBean.isRequire(), holder.choiceRequire, holder);
            holder.choiceImage.setImageResource(R.mipmap.jiantou_xia_4);
        } else if (fieldsBean.getType().equals("C")) {
            setUI(holder.editLine, fieldsBean.isRequire(), holder.editRequire, holder);
            holder.editName.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (fieldsBean.getType().equals("N")) {
            setUI(holder.editLine, fieldsBean.isRequire(), holder.editRequire, holder);
            holder.editName.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (fieldsBean.getType().equals("F")) {
            setUI(holder.editLine, fieldsBean.isRequire(), holder.editRequire, holder);
            // Only fields with these two exact names get a decimal keypad; any other F field keeps
            // the default multi-line text type set above.
            if (fieldsBean.getName().equals("单价") || fieldsBean.getName().equals("数量")) {
                holder.editName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        } else if (fieldsBean.getType().equals("D")) {
            //日期
            setUI(holder.choiceLine, fieldsBean.isRequire(), holder.choiceRequire, holder);
            // Date, date-time and time fields all show the calendar icon; the value itself is set
            // by the host after choiceClick forwards the tap.
            holder.choiceImage.setImageResource(R.mipmap.rili2);
        } else if (fieldsBean.getType().equals("DT")) {
            //日期
            setUI(holder.choiceLine, fieldsBean.isRequire(), holder.choiceRequire, holder);
            holder.choiceImage.setImageResource(R.mipmap.rili2);
        } else if (fieldsBean.getType().equals("T")) {
            //时间
            setUI(holder.choiceLine, fieldsBean.isRequire(), holder.choiceRequire, holder);
            holder.choiceImage.setImageResource(R.mipmap.rili2);
        } else if (fieldsBean.getType().equals("M")) {
            //多行
            setUI(holder.editLine, fieldsBean.isRequire(), holder.editRequire, holder);
            // Ten minimum lines with top-left gravity turn the shared editor into a multi-line
            // text area.
            holder.editName.setMinLines(10);
            holder.editName.setGravity(Gravity.TOP | Gravity.LEFT);
        } else if (fieldsBean.getType().equals("IMAGE")) {
            //图片
            setUI(holder.picLine, fieldsBean.isRequire(), holder.picRequire, holder);
            // Pictures sit in a three-column grid, and taps or deletions on a picture reach the
            // host together with this field's bean and the inner position.
            holder.picRecy.setLayoutManager(new GridLayoutManager(context, 3));
            if (fieldsBean.getFiles() != null) {
                holder.picRecy.setAdapter(new PunimentAddPicAdpter(context, fieldsBean.getFiles(), new PunimentAddPicAdpter.ItemCallback() {
                    @Override
                    public void itemcallback(CodeFile file, int position) {
                        itemCallBack.itemFile(file, fieldsBean, position);
                    }

                    @Override
                    public void deletecallback(CodeFile file) {
                        itemCallBack.itemFileDelete(file, fieldsBean);
                    }
                }));
            } else {
                // With no files, an empty adapter still replaces any adapter left on a recycled
                // holder.
                holder.picRecy.setAdapter(new TextCodeFileDeleteAdpter(context, new ArrayList<>()));
            }
            // The add button asks the host to supply a picture for this field.
            holder.picChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallBack.itemOnClick(fieldsBean, "", position);
                }
            });
        } else if (fieldsBean.getType().equals("SIGN")) {
            //签名
            setUI(holder.signLine, fieldsBean.isRequire(), holder.signRequire, holder);
            // Tapping either the placeholder text or the image asks the host for a signature.
            holder.signText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallBack.itemOnClick(fieldsBean, "", position);
                }
            });
            holder.signImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallBack.itemOnClick(fieldsBean, "", position);
                }
            });
            // Only the first file is shown, and the placeholder text is hidden once it exists.
            if (fieldsBean.getFiles() != null && fieldsBean.getFiles().size() > 0) {
                holder.signText.setVisibility(View.GONE);
                GlideUtil.GetInstans().LoadPic(fieldsBean.getFiles().get(0).getFile(), context, holder.signImage);
            }
        } else if (fieldsBean.getType().equals("FILE")) {
            //附件
            setUI(holder.picLine, fieldsBean.isRequire(), holder.picRequire, holder);
            // Attachments use a single-column list instead of the picture grid.
            holder.picRecy.setLayoutManager(new LinearLayoutManager(context));
            if (fieldsBean.getFiles() != null && fieldsBean.getFiles().size() > 0) {
                holder.picRecy.setAdapter(new TextCodeFileDeleteAdpter(context, fieldsBean.getFiles()));
            } else {
                holder.picRecy.setAdapter(new TextCodeFileDeleteAdpter(context, new ArrayList<>()));
            }
            holder.picChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallBack.itemOnClick(fieldsBean, "", position);
                }
            });
        } else if (fieldsBean.getType().equals("B")) {
            //开关
            setUI(holder.swiLine, fieldsBean.isRequire(), holder.swiRequire, holder);
            // Attached before the checked state is restored below, so when that restore changes a
            // recycled switch, it writes "0" or "1" back into this bean.
            holder.swi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        fieldsBean.setValue("1");
                    } else {
                        fieldsBean.setValue("0");
                    }

                }
            });
        } else if (fieldsBean.getType().equals("CHILD")) {
            //增项
            setUI(holder.picLine, fieldsBean.isRequire(), holder.picRequire, holder);
            holder.picChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallBack.itemOnClick(fieldsBean, "", position);
                }
            });

            // Child rows come from the value list, not from the value string, and a nested adapter
            // is built only when there is at least one row.
            if (fieldsBean.getValuelist() != null && fieldsBean.getValuelist().size() > 0) {
                holder.picRecy.setLayoutManager(new LinearLayoutManager(context));
                holder.picRecy.setAdapter(new NewApplyFuncAddItemAdpter(context, fieldsBean.getValuelist(), new NewApplyFuncAddItemAdpter.ItemCallback() {
                    @Override
                    public void deleteCallback() {
                        // After a nested row is deleted, the field's value becomes the Gson JSON
                        // of the rows that remain.
                        fieldsBean.setValue(new Gson().toJson(fieldsBean.getValuelist()));
                    }
                }, null));
            } else {
                // A null adapter clears rows left on a recycled holder.
                holder.picRecy.setAdapter(null);
            }

        } else if (fieldsBean.getType().equals("TCALC")) {
            setUI(holder.choiceLine, fieldsBean.isRequire(), holder.choiceRequire, holder);
            // Computed fields appear as choice rows with a calculator icon; their text is written
            // by setMath, not by the user.
            holder.choiceImage.setImageResource(R.mipmap.jisuanq);
        } else if (fieldsBean.getType().equals("NCALC")) {
            setUI(holder.choiceLine, fieldsBean.isRequire(), holder.choiceRequire, holder);
            holder.choiceImage.setImageResource(R.mipmap.jisuanq);
        } else {
            // Any type not matched above falls back to the plain text editor.
            setUI(holder.editLine, fieldsBean.isRequire(), holder.editRequire, holder);
        }
        // All five titles are set because only one row is visible now and a recycled holder may
        // show a different row next time.
        holder.picName.setText(fieldsBean.getName());
        holder.signName.setText(fieldsBean.getName());
        holder.choiceTitle.setText(fieldsBean.getName());
        holder.editTitle.setText(fieldsBean.getName());
        holder.swiTitle.setText(fieldsBean.getName());
        // The switch is on only for the exact value "1"; null, empty or any other value shows it
        // off.
        if (!TextUtils.isEmpty(fieldsBean.getValue()) && fieldsBean.getValue().equals("1")) {
            holder.swi.setChecked(true);
        } else {
            holder.swi.setChecked(false);
        }
        // Empty show text clears both displays so a recycled row does not keep the previous
        // field's text.
        if (TextUtils.isEmpty(fieldsBean.getShowText())) {
            holder.choiceTime.setText("");
            holder.editName.setText("");
        } else {
            holder.choiceTime.setText(fieldsBean.getShowText());
            holder.editName.setText(fieldsBean.getShowText());
        }
        // The one shared watcher is attached only while this editor has focus, so setText calls
        // made while binding unfocused rows never reach it.
        holder.editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Pointed at this row's bean before the watcher is added, so typed text is written
                // to the row that owns the focus.
                afieldsBean = fieldsBean;
                if (hasFocus) {
                    holder.editName.addTextChangedListener(textWatcher);
                } else {
                    holder.editName.removeTextChangedListener(textWatcher);
                }
            }
        });
        // Taps on the choice row are forwarded to the host only for enabled fields.
        holder.choiceClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldsBean.isEnable() && (!fieldsBean.getType().equals("TCALC") || !fieldsBean.getType().equals("NCALC"))) {
                    //可以编辑
                    itemCallBack.itemOnClick(fieldsBean, "", position);
                }
            }
        });
    }

    /**
     * A single watcher serves every row; it writes into whichever bean afieldsBean points at.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Value and show text both take the raw typed string, then every formula is recomputed
            // so dependent computed rows update while the user types.
            afieldsBean.setValue(s.toString());
            afieldsBean.setShowText(s.toString());
            mathToNumber();
        }
    };
    /**
     * The bean of the row whose editor last gained or lost focus.
     */
    FieldsBean afieldsBean;

    /**
     * Lets the host rerun every formula; the text watcher reruns them only for typed edits.
     */
    public void setToMath() {
        mathToNumber();
    }

    /**
     * Walks the list in order and, for each TCALC or NCALC field, gathers its operands, writes
     * each operand's substitution text into that operand's calc slot, and evaluates it through
     * setMath. Because fields are handled in list order, a computed operand placed earlier already
     * holds this pass's result, while one placed later still holds its previous value.
     */
    private void mathToNumber() {
        for (int i = 0; i < list.size(); i++) {
            List<FieldsBean> fieldsBeans = new ArrayList<>();
            boolean b = true;
            if (list.get(i).getType().equals("TCALC")) {
                for (int j = 0; j < list.size(); j++) {
                    // Operands are found by searching the formula text for each field's id, so any
                    // id that appears as a substring of the formula counts.
                    if (list.get(i).getCalc().indexOf(list.get(j).getId()) != -1) {
                        if (!TextUtils.isEmpty(list.get(j).getValue())) {
                            // A date gets a midnight time appended so all three date kinds go
                            // through the same DataUtil.getStringToDate2 call, whose result is
                            // stored as text in the calc slot.
                            if (list.get(j).getType().equals("D")) {
                                list.get(j).setCalc(DataUtil.getStringToDate2(list.get(j).getValue() + " 00:00:00") + "");
                            } else if (list.get(j).getType().equals("DT")) {
                                list.get(j).setCalc(DataUtil.getStringToDate2(list.get(j).getValue()) + "");
                            } else if (list.get(j).getType().equals("T")) {
                                // A time-only value is prefixed with a fixed date so it parses as
                                // a full date-time; only differences between such values carry
                                // meaning.
                                list.get(j).setCalc(DataUtil.getStringToDate2("2011-11-11 " + list.get(j).getValue()) + "");
                            }
                            fieldsBeans.add(list.get(j));
                        } else {
                            // One empty operand clears the computed result and skips evaluation;
                            // the list refreshes only when there was a value to clear.
                            if (!TextUtils.isEmpty(list.get(i).getValue())) {
                                list.get(i).setValue("");
                                list.get(i).setShowText("");
                                notifyDataSetChanged();
                            }
                            b = false;
                        }
                    }
                }
                // Only runs when every operand found had a value.
                if (b) {
                    setMath(fieldsBeans, list.get(i), i);
                }
            } else if (list.get(i).getType().equals("NCALC")) {
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(i).getCalc().indexOf(list.get(j).getId()) != -1) {
                        if (!TextUtils.isEmpty(list.get(j).getValue())) {
                            // NCALC operands are used as typed, with the raw value copied into the
                            // calc slot for substitution. A computed operand keeps its formula.
                            if (!list.get(j).getType().equals("TCALC") && !list.get(j).getType().equals("NCALC")) {
                                list.get(j).setCalc(list.get(j).getValue());
                            }
                            fieldsBeans.add(list.get(j));
                        } else {
                            if (!TextUtils.isEmpty(list.get(i).getValue())) {
                                list.get(i).setValue("");
                                list.get(i).setShowText("");
                                notifyDataSetChanged();
                            }
                            b = false;
                        }
                    }
                }
                if (b) {
                    setMath(fieldsBeans, list.get(i), i);
                }
            }
        }
    }

    /**
     * Substitutes each operand's calc value (for a computed operand, its value) for its id in the
     * formula, then evaluates it. For example, formula "a1*a2" with a1=3 and a2=4 becomes "3*4",
     * which gives "12.0". Operands are replaced in list order, so an id contained in a later id can
     * corrupt the substitution.
     */
    private void setMath(List<FieldsBean> list, FieldsBean item, int position) {
        String mathNum = item.getCalc();
        for (int i = 0; i < list.size(); i++) {
            FieldsBean operand = list.get(i);
            // A computed operand contributes its value, because its calc slot holds its own
            // formula rather than a number.
            String operandValue = operand.getType().equals("TCALC") || operand.getType().equals("NCALC") ? operand.getValue() : operand.getCalc();
            mathNum = mathNum.replace(operand.getId(), operandValue);
        }
        String math = math_func(mathNum);
        if (item.getType().equals("TCALC")) {
            // A TCALC result is parsed as a float and turned into text by DataUtil.getDateToLong,
            // then shown with a fixed suffix.
            String date = DataUtil.getDateToLong(Float.parseFloat(math));
            // The list refreshes only when the result text changes.
            if (!date.equals(item.getValue())) {
                item.setValue(date);
                item.setShowText(date + "天");
                notifyDataSetChanged();
            }
        } else {
            if (!math.equals(item.getValue())) {
                item.setValue(math);
                item.setShowText(math);
                // NCALC results refresh just their own row, while TCALC results refresh the whole
                // list.
                notifyItemChanged(position);
            }
        }
    }

    //    计算公式
    private String math_func(String str) {
        // Evaluates a plain arithmetic string with brackets, unary minus, * and / before + and -,
        // working on string tokens and returning the result as float text, so "2+3" gives "5.0".
        List<String> strings = new ArrayList<>();
        // The last "(" and the first ")" after it enclose a group with no brackets inside. For
        // "2*(1+(3-1))" the group "3-1" becomes "2.0", giving "2*(1+2.0)", then "1+2.0" becomes
        // "3.0", and "2*3.0" gives "6.0".
        int indexof = str.lastIndexOf("(");
        int i2 = str.indexOf(")", indexof);
        String dec = "";
        if (indexof != -1 && i2 != -1 && indexof < i2) {
            dec = str.substring(indexof + 1, i2);
        }
        Log.i("hcc", "dec==" + dec);
        if (!TextUtils.isEmpty(dec)) {
            // String.replace swaps every identical "(group)" at once, then the whole shorter
            // string is evaluated again.
            String value = str.replace("(" + dec + ")", math_func(dec));
            Log.i("hcc", "value==" + value);
            return math_func(value);
        }
        String mulitong = "";
        // Splits the string into alternating number and operator tokens; characters between
        // operators are collected in mulitong.
        for (int i = 0; i < str.toCharArray().length; i++) {
            Character c = str.charAt(i);
            // A minus counts as an operator only when the character before it parses as a number,
            // so in "5-3" it splits, while "5*-3" yields the tokens 5, *, -3 and gives "-15.0".
            if (c.toString().equals("+") || c.toString().equals("*") || c.toString().equals("/") || (c.toString().equals("-") && i > 0 && getFlor(str.charAt(i - 1) + ""))) {
                strings.add(mulitong);
                strings.add(c.toString());
                mulitong = "";
            } else {
                // The last character flushes the pending number, since no operator follows it.
                if (i == str.toCharArray().length - 1) {
                    mulitong = mulitong + c.toString();
                    strings.add(mulitong);
                } else {
                    mulitong = mulitong + c.toString();
                }
            }
        }
        // Multiplicative pass: each * or / collapses its two neighbours into one result token. For
        // 2, +, 3, *, 4, /, 2 the list becomes 2, +, 12.0, /, 2 and then 2, +, 6.0, so operators
        // are applied left to right.
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i).equals("*")) {
                float f = Float.parseFloat(strings.get(i - 1)) * Float.parseFloat(strings.get(i + 1));
                strings.remove(i + 1);
                strings.remove(i);
                strings.remove(i - 1);
                strings.add(i - 1, f + "");
                // After the reset the loop increment resumes at index 1; index 0 always holds a
                // number.
                i = 0;
            } else if (strings.get(i).equals("/")) {
                float v = Float.parseFloat(strings.get(i - 1)) / Float.parseFloat(strings.get(i + 1));
                strings.remove(i + 1);
                strings.remove(i);
                strings.remove(i - 1);
                strings.add(i - 1, v + "");
                i = 0;
            }
        }
        // Additive pass, run only after no * or / is left, folding + and - left to right the same
        // way.
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i).equals("+")) {
                float f = Float.parseFloat(strings.get(i - 1)) + Float.parseFloat(strings.get(i + 1));
                strings.remove(i + 1);
                strings.remove(i);
                strings.remove(i - 1);
                strings.add(i - 1, f + "");
                i = 0;

            } else if (strings.get(i).equals("-")) {
                Log.i("hcc", "i===" + strings.size() + " i== " + strings.get(i) + "  i-1= " + strings.get(i - 1) + " i+1=" + strings.get(i + 1));
                float v = Float.parseFloat(strings.get(i - 1)) - Float.parseFloat(strings.get(i + 1));
                strings.remove(i + 1);
                strings.remove(i);
                strings.remove(i - 1);
                strings.add(i - 1, v + "");
                i = 0;
            }
        }

        // Once every operator is folded, the single remaining token is the result.
        return strings.get(0);
    }

    /**
     * True when the whole string parses as a float; the tokenizer passes it one character, so a
     * digit before a minus marks that minus as subtraction.
     */
    private Boolean getFlor(String s) {
        Boolean b = false;
        try {
            Float.parseFloat(s);
            b = true;
        } catch (Exception e) {
        }
        return b;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Hides all five row layouts, then shows only the given one; a required field shows its
     * marker, otherwise the marker is INVISIBLE and keeps its space in the layout.
     */
    public void setUI(View line, boolean b, View require, NewApplyFuncAddHolder holder) {
        holder.editLine.setVisibility(View.GONE);
        holder.choiceLine.setVisibility(View.GONE);
        holder.picLine.setVisibility(View.GONE);
        holder.signLine.setVisibility(View.GONE);
        holder.swiLine.setVisibility(View.GONE);

        line.setVisibility(View.VISIBLE);
        if (b) {
            require.setVisibility(View.VISIBLE);
        } else {
            require.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds the views of all five row layouts at once, since every item inflates the same layout
     * and setUI picks which row is visible.
     */
    class NewApplyFuncAddHolder extends RecyclerView.ViewHolder {
        //        编辑框
        TextView editTitle;
        EditText editName;
        ImageView editRequire;
        LinearLayout editLine;

        //        选择控件
        TextView choiceTitle;
        TextView choiceTime;
        LinearLayout choiceClick;
        ImageView choiceImage;
        ImageView choiceRequire;
        LinearLayout choiceLine;

        //        图片控件
        TextView picName;
        TextView picChoice;
        ImageView picRequire;
        RecyclerView picRecy;
        LinearLayout picLine;

        //        签名
        TextView signName;
        ImageView signRequire;
        TextView signText;
        ImageView signImage;
        LinearLayout signLine;
        //        开关
        TextView swiTitle;
        Switch swi;
        ImageView swiRequire;
        LinearLayout swiLine;

        public NewApplyFuncAddHolder(@NonNull View itemView) {
            super(itemView);

            editTitle = itemView.findViewById(R.id.edit_title);
            editName = itemView.findViewById(R.id.edit_name);
            editRequire = itemView.findViewById(R.id.edit_require);
            editLine = itemView.findViewById(R.id.edit_line);
            choiceTitle = itemView.findViewById(R.id.choice_title);
            choiceTime = itemView.findViewById(R.id.choice_time);
            choiceClick = itemView.findViewById(R.id.choice_click);
            choiceImage = itemView.findViewById(R.id.choice_image);
            choiceRequire = itemView.findViewById(R.id.choice_require);
            choiceLine = itemView.findViewById(R.id.choice_line);
            picName = itemView.findViewById(R.id.pic_name);
            picChoice = itemView.findViewById(R.id.pic_choice);
            picRequire = itemView.findViewById(R.id.pic_require);
            picRecy = itemView.findViewById(R.id.pic_recy);
            picLine = itemView.findViewById(R.id.pic_line);
            signName = itemView.findViewById(R.id.sign_name);
            signRequire = itemView.findViewById(R.id.sign_require);
            signText = itemView.findViewById(R.id.sign_text);
            signImage = itemView.findViewById(R.id.sign_image);
            signLine = itemView.findViewById(R.id.sign_line);
            swiTitle = itemView.findViewById(R.id.swi_title);
            swi = itemView.findViewById(R.id.swi);
            swiRequire = itemView.findViewById(R.id.swi_require);
            swiLine = itemView.findViewById(R.id.swi_line);

            // The inner list does not take part in nested scrolling, so scroll gestures go to the
            // outer list.
            picRecy.setNestedScrollingEnabled(false);
        }
    }


    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private static long lastClickTime;


    /**
     * Implemented by the host to handle what the adapter does not do itself: opening pickers and
     * signature capture, and acting on single files.
     */
    public interface ItemCallBack {
        /**
         * Called when a picture in an IMAGE field is tapped, with the inner adapter's position of
         * that picture.
         */
        void itemFile(CodeFile codeFile, FieldsBean fieldsBean, int position);

        /**
         * Called when a picture is deleted from an IMAGE field.
         */
        void itemFileDelete(CodeFile codeFile, FieldsBean fieldsBean);

        /**
         * Called for add buttons, signature taps and choice-row taps; the string argument is
         * always empty here and the position is the row position captured at bind time.
         */
        void itemOnClick(FieldsBean item, String str, int position);

    }
}
