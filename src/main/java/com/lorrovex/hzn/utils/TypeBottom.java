/*
 * Shows pickers and small forms as bottom sheets or side panels, reached through one shared
 * TypeBottom instance. Each public method creates a BottomDialog or FixHCFragmentDialog with a
 * layout. When the views are bound it finds them, attaches an adapter and wires listeners that
 * pass the user's choice to a caller-supplied interface and then close the sheet.
 * BottomDialog-based methods all store their dialog in the one shared field, so their click
 * handlers close whichever dialog was stored last. The network-backed pickers show a loading
 * dialog, POST through OkHttpNetWork, parse the reply with Gson and only then fill the list; three
 * of the four first require a stored user row.
 */
package com.lorrovex.hzn.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.dou361.dialogui.DialogUIUtils;
import com.github.houbb.pinyin.constant.enums.PinyinStyleEnum;
import com.github.houbb.pinyin.util.PinyinHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.MeetingXiangQingActivity;
import com.lorrovex.hzn.adapter.AssesssmentFlagAdpter;
import com.lorrovex.hzn.adapter.CodeAdpter;
import com.lorrovex.hzn.adapter.CodeCheckAdpter;
import com.lorrovex.hzn.adapter.CodeMemoAdpter;
import com.lorrovex.hzn.adapter.DeletePersonApdrer;
import com.lorrovex.hzn.adapter.EnterpriseAapter;
import com.lorrovex.hzn.adapter.FieldEnumAdapter;
import com.lorrovex.hzn.adapter.HealthJiaTiAdpter;
import com.lorrovex.hzn.adapter.ItemResonAdpter;
import com.lorrovex.hzn.adapter.NewApplyFuncAddAdpter;
import com.lorrovex.hzn.adapter.PersonLiveAdpter;
import com.lorrovex.hzn.adapter.PlanAdpter;
import com.lorrovex.hzn.adapter.PopNoticeDeviceAdpter;
import com.lorrovex.hzn.adapter.PopTuisongPersonAdpter;
import com.lorrovex.hzn.adapter.QuestionAdpter;
import com.lorrovex.hzn.adapter.RichAdpter;
import com.lorrovex.hzn.adapter.TypeTeaAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.DeviceKaoqinInfor;
import com.lorrovex.hzn.bean.DormitoryFloorInfor;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.bean.HealthTijiaoInfor;
import com.lorrovex.hzn.bean.ItemNStateInfor;
import com.lorrovex.hzn.bean.MaterialItemInfor;
import com.lorrovex.hzn.bean.MeetingPeopleBean;
import com.lorrovex.hzn.bean.PersonLiveState;
import com.lorrovex.hzn.bean.PlanInfor;
import com.lorrovex.hzn.bean.QuestionItemInfor;
import com.lorrovex.hzn.bean.RichInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.bean.TimeTableContent;
import com.lorrovex.hzn.bean.TuisongSetingInfor;
import com.lorrovex.hzn.fragment.RichEditorFragment;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.views.FixHCFragmentDialog;
import com.lorrovex.hzn.views.GridDivider;
import com.lorrovex.hzn.views.QuestionView;
import com.study.fileselectlibrary.AllFileActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.FormBody;

/**
 * Across calls, the only state it keeps is the bottomDialog field. Everything else a method needs
 * (the lists, beans and callbacks passed in) is captured by the anonymous listeners it creates, so
 * those objects are changed in place when the user acts.
 */
public class TypeBottom {

    /**
     * Created on the first getInstance call and reused afterwards, so the bottomDialog field below
     * is shared by every caller in the process.
     */
    private static TypeBottom typeBottom;
    /**
     * Holds the dialog from the latest BottomDialog-based method; each such method overwrites it
     * before showing. Handlers read it when they fire, so a handler from an older sheet closes
     * whatever dialog is stored at that moment. FixHCFragmentDialog-based methods keep their
     * dialog in a local variable and leave this field alone.
     */
    BottomDialog bottomDialog;

    /**
     * Creates the instance on first use; every later call returns that same object.
     */
    public static TypeBottom getInstance() {
        if (typeBottom == null) {
            typeBottom = new TypeBottom();
        }
        return typeBottom;
    }

    /**
     * Shows a sheet with a layout chosen by the caller and leaves all wiring to the caller. Once
     * the layout is inflated, getView receives the root view and the dialog held in the shared
     * field, and the caller uses that dialog to close the sheet.
     */
    public void CustomView(int LayoutRes, Context mContext, FragmentManager fragmentManager, final getView getView) {
        bottomDialog = (BottomDialog) BottomDialog.create(fragmentManager)
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        getView.getview(v, bottomDialog);

                    }
                })
                .setLayoutRes(LayoutRes)
                .show();
    }


    /**
     * Overload that shows every fetched code, i.e. typeview with isDefault false.
     */
    public void typeview(Context mContext, FragmentManager fragmentManager, String config, final getcodeInfor getcodeInfor) {
        typeview(mContext, fragmentManager, config, false, getcodeInfor);
    }

    /**
     * Opens the searchable code picker at 60 percent of the screen height; on a 2000 px screen
     * that is 1200 px, with the int cast dropping any fraction. Here the sheet only locates its
     * views. getcodedata then asks the server for the codes of config and fills them in
     * asynchronously, keeping only default entries when isDefault is true. The chosen code reaches
     * getcodeInfor and the sheet closes.
     */
    public void typeview(Context mContext, FragmentManager fragmentManager, String config, boolean isDefault, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                EditText type_tea_editview = v.findViewById(R.id.et_search);
                // Hands the views over before any data exists. They keep the layout's initial
                // state until the POST reply arrives, and stay that way if no user row is stored
                // or no rows come back.
                getcodedata(isDefault, config, mContext, recyclerView, nocotent, type_tea_editview, getcodeInfor);
            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }

    /**
     * Shows a caller-supplied code list in the same search layout. Nothing is fetched and the
     * search box is not wired. Tapping a row reports the CodeInfor and its adapter position to
     * getcodeInfor, then closes the sheet.
     */
    public void typeview2list(Context mContext, FragmentManager fragmentManager, List<CodeInfor> list, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                EditText type_tea_editview = v.findViewById(R.id.et_search);
                // With a null or empty list nothing is bound, so the layout's no-content view
                // stays and no row can be picked.
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nocotent.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                    // CodeAdpter receives the caller's list as given; this sheet neither copies
                    // nor filters it.
                    recyclerView.setAdapter(new CodeAdpter(list, mContext));
                    ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                        @Override
                        public void getitemlistener(CodeInfor codeBean, int positon) {
                            // Notifies the caller first and then closes through the shared field;
                            // the null check is on the field, not on the pick.
                            getcodeInfor.getcodeinfor(codeBean, positon);
                            if (bottomDialog != null) {
                                bottomDialog.dismiss();
                            }
                        }
                    });
                }

            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }

    /**
     * Shows the family members of one health report (photo, relation, type, phone). If the list is
     * null or empty, the "no content" view of the layout stays.
     */
    public void healthJiaTilist(Activity activity, FragmentManager fragmentManager, List<HealthTijiaoInfor.MembersBean> list) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(activity) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                // The layout's search box is hidden because this sheet only lists members and
                // offers neither filtering nor selection.
                v.findViewById(R.id.et_search).setVisibility(View.GONE);
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nocotent.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                    // HealthJiaTiAdpter gets no click listener here, so rows are display-only.
                    recyclerView.setAdapter(new HealthJiaTiAdpter(list, activity));
                }
            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }

    /**
     * Shows one timetable lesson with its attendance: date and weekday, lesson number, lesson
     * times, place and sign-in result; the sign-in time, position and photo only once signed.
     */
    public void showClassAttendance(Context mContext, FragmentManager fragmentManager, TimeTableContent content) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                // The string from getCT_week is parsed and used as an index, so a value of 2 shows
                // the third entry. A non-numeric value throws NumberFormatException and a value
                // above 6 throws ArrayIndexOutOfBoundsException while the view binds.
                String[] weeks = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
                // CT_week runs "0" for Monday to "6" for Sunday.
                ((TextView) v.findViewById(R.id.date_week)).setText(content.getStart_date() + " " + weeks[Integer.parseInt(content.getCT_week())]);
                ((TextView) v.findViewById(R.id.class_count)).setText("第" + content.getCTCount() + "节 " + content.getSubject());
                ((TextView) v.findViewById(R.id.begin_time)).setText(content.getStart_time());
                ((TextView) v.findViewById(R.id.end_time)).setText(content.getEnd_time());
                ((TextView) v.findViewById(R.id.adress)).setText(content.getDdress());
                ((TextView) v.findViewById(R.id.sign_state)).setText(content.getResult());
                // The sign-in time, position and photo are shown only once the lesson was signed.
                LinearLayout signLine = v.findViewById(R.id.sign_line);
                if (TextUtils.isEmpty(content.getSignTime())) {
                    signLine.setVisibility(View.GONE);
                } else {
                    signLine.setVisibility(View.VISIBLE);
                    ((TextView) v.findViewById(R.id.start_time)).setText(content.getSignTime());
                    ((TextView) v.findViewById(R.id.tishi)).setText(content.getSign_pos());
                    // GlideUtil loads the sign-in picture named by getSign_pic into sign_image,
                    // using the context given to this method.
                    GlideUtil.GetInstans().LoadPic(content.getSign_pic(), mContext, (ImageView) v.findViewById(R.id.sign_image));
                }
            }
        }).setLayoutRes(R.layout.pop_classattendance).show();
    }

    /**
     * Lets the user pick one enum value of a form field, with a live text filter. The caller's
     * list stays untouched: the adapter shows a copy, showList, and the filter rewrites that copy.
     * The picked FieldEnum and its position reach getcodeInfor and the sheet closes. A null or
     * empty list binds nothing and leaves the no-content view.
     */
    public void showFieldEnum(Context mContext, FragmentManager fragmentManager, List<FieldsBean.FieldEnum> list, final getEnmInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                EditText type_tea_editview = v.findViewById(R.id.et_search);
                if (list != null && !list.isEmpty()) {
                    // Copying keeps list as the full source to filter from. Without the copy,
                    // clearing showList would also wipe the options that a later, shorter query
                    // needs.
                    List<FieldsBean.FieldEnum> showList = new ArrayList<>(list);
                    FieldEnumAdapter fieldEnumAdapter = new FieldEnumAdapter(showList, mContext);
                    type_tea_editview.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Rebuilds showList in place from the full list on every edit. The
                            // match is a case-sensitive substring test on getText, so typing male
                            // keeps Female but not Male. Clearing the box restores every option in
                            // its original order.
                            showList.clear();
                            if (s == null || s.length()==0 ) {
                                showList.addAll(list);
                            } else {
                                for (FieldsBean.FieldEnum model : list) {
                                    if (model.getText().contains(s.toString())) {
                                        showList.add(model);
                                    }
                                }
                            }

                            // Refreshes the adapter, which was built on showList, after each
                            // rewrite. The other search pickers in this class create a new adapter
                            // per keystroke instead.
                            fieldEnumAdapter.notifyDataSetChanged();
                        }
                    });

                    // The search box is made visible only on this path, when there are options to
                    // filter.
                    recyclerView.setVisibility(View.VISIBLE);
                    type_tea_editview.setVisibility(View.VISIBLE);
                    nocotent.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                    recyclerView.setAdapter(fieldEnumAdapter);
                    // The reported position comes from the adapter and counts within the filtered
                    // rows while a query is active, so it need not equal an index into list.
                    fieldEnumAdapter.setOnItemClickListener((fieldEnum, positon) -> {
                        getcodeInfor.getcodeinfor(fieldEnum, positon);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    });
                }
            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }

    /**
     * Opens an 80 percent height sheet for entering one row of a repeatable field group. Each
     * child field of fieldsBean is edited in place according to its type, through date and time
     * pickers, an enum sheet, a file chooser or an image chooser. Commit checks required values,
     * appends a copy of the current fields to fieldsBean's valuelist and calls getFieldInfor. The
     * dialog is a local FixHCFragmentDialog, so the shared bottomDialog field is not touched.
     */
    public void typeviewFilelist(AppCompatActivity mContext, FragmentManager fragmentManager, FieldsBean fieldsBean, final getFieldInfor getFieldInfor) {
        FixHCFragmentDialog fixHCFragmentDialog = FixHCFragmentDialog.Getinstace(fragmentManager);
        fixHCFragmentDialog.setlayout(R.layout.files_pop_layout);
        fixHCFragmentDialog.setheight((int) (DataUtil.getScreenHeight(mContext) * 0.8));
        fixHCFragmentDialog.setgravity(Gravity.BOTTOM);
        fixHCFragmentDialog.getview(new HCSetFragmentDialog.Getview() {

            @Override
            public void getview(View v) {
                RecyclerView recy_filedata = v.findViewById(R.id.recy);
                TextView chance = v.findViewById(R.id.chance);
                TextView commit = v.findViewById(R.id.commit);
                TextView title = v.findViewById(R.id.title);
                recy_filedata.setLayoutManager(new LinearLayoutManager(mContext));
                title.setText(fieldsBean.getName());
                // show the enum text (or the raw value) for fields that already have a value
                for (int k = 0; k < fieldsBean.getFields().size(); k++) {
                    if (!TextUtils.isEmpty(fieldsBean.getFields().get(k).getValue())) {
                        // Fields with enums show the enum's text rather than the stored id, so the
                        // row displays a readable label while getValue keeps the id.
                        if (fieldsBean.getFields().get(k).getEnums() != null && fieldsBean.getFields().get(k).getEnums().size() > 0) {
                            for (int h = 0; h < fieldsBean.getFields().get(k).getEnums().size(); h++) {
                                // When several enums carry the value's id, the last one's text
                                // wins. When none match, showText keeps whatever it already held.
                                if (fieldsBean.getFields().get(k).getEnums().get(h).getId().equals(fieldsBean.getFields().get(k).getValue())) {
                                    fieldsBean.getFields().get(k).setShowText(fieldsBean.getFields().get(k).getEnums().get(h).getText());
                                }
                            }
                        } else {
                            // Fields without enums, such as date or time fields, simply show their
                            // stored value.
                            fieldsBean.getFields().get(k).setShowText(fieldsBean.getFields().get(k).getValue());
                        }
                    }
                }
                // The adapter is built on the same field objects that commit later copies, so
                // every picker below writes straight into the data that will be committed.
                recy_filedata.setAdapter(new NewApplyFuncAddAdpter(mContext, fieldsBean.getFields(), new NewApplyFuncAddAdpter.ItemCallBack() {

                    @Override
                    public void itemOnClick(FieldsBean fieldsBean1, String item, int postion) {
                        // Branches on the field's type code. The C, D, DT and T branches each
                        // write both value and showText, which keeps the stored value and the
                        // displayed text in step.
                        if (fieldsBean1.getType().equals("C")) {
                            if (fieldsBean1.getEnums() != null && fieldsBean1.getEnums().size() > 0) {
                                // Opens a second sheet through the shared instance. That sheet
                                // stores its BottomDialog in the shared field, which does not
                                // affect this FixHCFragmentDialog. The chosen enum's id becomes
                                // the value and its text becomes showText. A C field without enums
                                // does nothing when tapped.
                                TypeBottom.getInstance().showFieldEnum(mContext, mContext.getSupportFragmentManager(), fieldsBean1.getEnums(), new getEnmInfor() {
                                    @Override
                                    public void getcodeinfor(FieldsBean.FieldEnum fieldEnum, int position) {
                                        fieldsBean1.setShowText(fieldEnum.getText());
                                        fieldsBean1.setValue(fieldEnum.getId());
                                        recy_filedata.getAdapter().notifyDataSetChanged();
                                    }
                                });
                            }
                        } else if (fieldsBean1.getType().equals("D")) {
                            // Stores the picked date string as both value and shown text, then
                            // refreshes the adapter and calls its setToMath.
                            ChoiceTimeDialog.getInstance().GetDate2(mContext, new ChoiceTimeDialog.GetTime() {
                                @Override
                                public void gettime(String times) {
                                    fieldsBean1.setValue(times);
                                    fieldsBean1.setShowText(times);
                                    recy_filedata.getAdapter().notifyDataSetChanged();
                                    ((NewApplyFuncAddAdpter) recy_filedata.getAdapter()).setToMath();
                                }
                            }, "选择日期", "确定", "取消");
                        } else if (fieldsBean1.getType().equals("DT")) {
                            // Chains two pickers. The time picker is opened from inside the date
                            // callback, so date is captured there and combined with the time once
                            // it arrives.
                            ChoiceTimeDialog.getInstance().GetDate2(mContext, new ChoiceTimeDialog.GetTime() {
                                @Override
                                public void gettime(String date) {
                                    ChoiceTimeDialog.getInstance().gettime(mContext, new ChoiceTimeDialog.GetTime() {
                                        @Override
                                        public void gettime(String time) {
                                            // Appends seconds: a picked 08:30 is stored as the
                                            // date, a space, then 08:30:00.
                                            String time1 = time + ":00";
                                            fieldsBean1.setValue(date + " " + time1);
                                            fieldsBean1.setShowText(date + " " + time1);
                                            recy_filedata.getAdapter().notifyDataSetChanged();
                                            ((NewApplyFuncAddAdpter) recy_filedata.getAdapter()).setToMath();
                                        }
                                    }, "选择时间", "确定", "取消");
                                }
                            }, "选择日期", "确定", "取消");
                        } else if (fieldsBean1.getType().equals("T")) {
                            ChoiceTimeDialog.getInstance().gettime(mContext, new ChoiceTimeDialog.GetTime() {
                                @Override
                                public void gettime(String time) {
                                    // Adds the same seconds suffix as the DT branch but without a
                                    // date, so 14:05 becomes 14:05:00.
                                    String time1 = time + ":00";
                                    fieldsBean1.setValue(time1);
                                    fieldsBean1.setShowText(time1);
                                    recy_filedata.getAdapter().notifyDataSetChanged();
                                    ((NewApplyFuncAddAdpter) recy_filedata.getAdapter()).setToMath();
                                }
                            }, "选择时间", "确定", "取消");
                        } else if (fieldsBean1.getType().equals("IMAGE")) {
                            // Adds newly chosen images to any the field already holds, then
                            // renumbers the codes of all its files. The field's value is not set
                            // by this branch.
                            DataUtil.choicePic(mContext, 9, null, new DataUtil.ChoicePicCakkabck() {
                                @Override
                                public void callback(List<File> files) {
                                    List<CodeFile> codeFileList = new ArrayList<>();
                                    for (int i = 0; i < files.size(); i++) {
                                        CodeFile codeFile = new CodeFile();
                                        codeFile.setFile(files.get(i));
                                        codeFileList.add(codeFile);
                                    }

                                    if (fieldsBean1.getFiles() != null) {
                                        fieldsBean1.getFiles().addAll(codeFileList);
                                    } else {
                                        fieldsBean1.setFiles(codeFileList);
                                    }


                                    // Recomputes file_code for every file, old and new, as
                                    // fieldId_count_index, where count is the number of rows
                                    // already committed to the outer fieldsBean's valuelist.
                                    // Example: a field with id P7, two committed rows and three
                                    // images gives P7_2_0, P7_2_1 and P7_2_2, which ties the files
                                    // to the row about to be committed.
                                    for (int j = 0; j < fieldsBean1.getFiles().size(); j++) {
                                        CodeFile codeFile = fieldsBean1.getFiles().get(j);
                                        int count = 0;
                                        if (fieldsBean.getValuelist() != null && fieldsBean.getValuelist().size() > 0) {
                                            count = fieldsBean.getValuelist().size();
                                        }
                                        codeFile.setFile_code(fieldsBean1.getId() + "_" + count + "_" + j);
                                    }
                                    recy_filedata.getAdapter().notifyDataSetChanged();
                                }
                            });
                        } else if (fieldsBean1.getType().equals("FILE")) {
                            // Tells the caller which field and row are pending, passing type item,
                            // the committed-row count and this recycler. Only then does it start
                            // AllFileActivity with max 1 and request code 102.
                            int count = 0;
                            if (fieldsBean.getValuelist() != null && fieldsBean.getValuelist().size() > 0) {
                                count = fieldsBean.getValuelist().size();
                            }
                            getFieldInfor.getcodeinfor(fieldsBean1, count, "item", recy_filedata);
                            Intent intent = new Intent(mContext, AllFileActivity.class);
                            intent.putExtra("max", 1);
                            // The chosen file comes back through the activity's onActivityResult
                            // rather than through this class. The caller therefore has to keep
                            // what it received just above in order to attach the file and refresh
                            // the list.
                            mContext.startActivityForResult(intent, 102);
                        } else if (fieldsBean1.getType().equals("CHILD")) {
                        }

                    }

                    @Override
                    public void itemFile(CodeFile codeFile, FieldsBean fieldsBean1, int postion) {
                        // Only image fields open a preview. All of the field's file paths are
                        // collected in list order and the viewer starts at the tapped position.
                        if (fieldsBean1.getType().equals("IMAGE")) {
                            List<String> list = new ArrayList<>();
                            for (CodeFile codeFile1 : fieldsBean1.getFiles()) {
                                list.add(codeFile1.getFile().getPath());
                            }
                            ImageCameraHelper.INSTANCE.showImage(mContext, list, postion, false);
                        }
                    }


                    @Override
                    public void itemFileDelete(CodeFile codeFile, FieldsBean fieldsBean1) {
                        // Removes the tapped image from the field. The remaining files keep the
                        // file_code set when they were added, so after a removal the indexes can
                        // skip a number until the next image pick renumbers them.
                        if (fieldsBean1.getType().equals("IMAGE")) {
                            fieldsBean1.getFiles().remove(codeFile);
                            recy_filedata.getAdapter().notifyDataSetChanged();
                        }
                    }
                }));
                // Closing without commit leaves any values already picked on the field objects,
                // because every picker wrote into them directly.
                chance.setOnClickListener(v1 -> {
                    fixHCFragmentDialog.dismiss();
                });
                commit.setOnClickListener(v1 -> {
                    // Stops at the first required field whose value is empty and keeps the sheet
                    // open. Fields are judged only by getValue, not by showText or attached files.
                    for (int i = 0; i < fieldsBean.getFields().size(); i++) {
                        if (fieldsBean.getFields().get(i).isRequire() && TextUtils.isEmpty(fieldsBean.getFields().get(i).getValue())) {
                            Toasty.info(mContext, "请填写必填项").show();
                            return;
                        }
                    }

                    // Appends a deepCaopy of the current field list as a new row, creating
                    // valuelist on the first commit. The fields themselves are not cleared, so
                    // they still hold the committed values afterwards.
                    List<List<FieldsBean>> lists = fieldsBean.getValuelist();
                    if (lists != null) {
                        fieldsBean.getValuelist().add(DataUtil.deepCaopy(fieldsBean.getFields()));
                    } else {
                        lists = new ArrayList<>();
                        lists.add(DataUtil.deepCaopy(fieldsBean.getFields()));
                        fieldsBean.setValuelist(lists);
                    }
                    // Position 0, an empty type and a null recycler set this commit call apart
                    // from the FILE branch's call with type item.
                    getFieldInfor.getcodeinfor(fieldsBean, 0, "", null);
                    fixHCFragmentDialog.dismiss();
                });

            }
        });
        fixHCFragmentDialog.show();
    }


    /**
     * Lists a floor's admins with a delete action on each row. A delete first asks for
     * confirmation. Only a confirmed delete reaches callback and closes the sheet; declining
     * leaves the sheet open. The list is not modified here, so removing the admin is up to the
     * callback.
     */
    public void typedeleteview(Context mContext, FragmentManager fragmentManager, List<DormitoryFloorInfor.AdminsBean> adminsBeanList, final DeleteCallback callback) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                recyclerView.setVisibility(View.VISIBLE);
                nocotent.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // DeletePersonApdrer receives adminsBeanList directly; this method has no
                // empty-list check of its own and always hides the no-content view.
                recyclerView.setAdapter(new DeletePersonApdrer(mContext, adminsBeanList, new DeletePersonApdrer.Callback() {
                    @Override
                    public void deletecallback(DormitoryFloorInfor.AdminsBean deleteBean) {
                        MyAlertDialog.GetMyAlertDialog().showalert(mContext, "", "是否删除该管理员", "确定", "取消", new MyAlertDialog.RecallChoice() {
                            @Override
                            public void recall(Boolean isSure) {
                                if (isSure) {
                                    callback.deletecallback(deleteBean);
                                    if (bottomDialog != null) {
                                        bottomDialog.dismiss();
                                    }
                                }
                            }
                        });
                    }
                }));

            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }


    /**
     * Multi-select list with a commit button. On commit the sheet closes first. Then every item
     * whose Ischeck is true is collected in list order, a null flag counting as unchecked, and the
     * selection, possibly empty, goes to callback.
     */
    public void typeview2Checklist(Context mContext, FragmentManager fragmentManager, final List<CodeInfor> list, final NoticeDeviceCallback callback) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recy);
                TextView commit = v.findViewById(R.id.commit);
                if (list != null && list.size() > 0) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // The flags read on commit belong to the same CodeInfor objects handed to
                    // CodeCheckAdpter, so whatever the adapter records on them is what gets
                    // collected.
                    recyclerView.setAdapter(new CodeCheckAdpter(mContext, list));
                }

                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                        List<CodeInfor> selectlist = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getIscheck() != null && list.get(i).getIscheck()) {
                                selectlist.add(list.get(i));
                            }
                        }
                        callback.callback(selectlist);

                    }
                });

            }
        }).setLayoutRes(R.layout.type_codeinfor_pop).show();
    }

    /**
     * Read-only list of items with their reasons; nothing is reported back. A null or empty list
     * leaves the no-content view.
     */
    public void typeResonNS(Context mContext, FragmentManager fragmentManager, List<ItemNStateInfor> list) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nocotent.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(new ItemResonAdpter(list, mContext));
                }

            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }

    /**
     * Switch sheet for attendance. The user picks one plan and one radio option while the header
     * shows how many devices are selected. Commit turns the radio choice into a type string and
     * passes it, with the chosen plan's key, to plancallback. devicelist is only counted, and the
     * check flags in itemlist are changed in place.
     */
    public void showqiehuan_kaoqin(Context mContext, FragmentManager fragmentManager,
                                   List<PlanInfor> itemlist, List<DeviceKaoqinInfor> devicelist, final Plancallback plancallback) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recy = v.findViewById(R.id.recy);
                RadioGroup ra = v.findViewById(R.id.ra);
                TextView commit = v.findViewById(R.id.commit);
                recy.setLayoutManager(new LinearLayoutManager(mContext));
                TextView choice_device = v.findViewById(R.id.choice_device);
                LinearLayout diss_line = v.findViewById(R.id.diss_line);
                // Only the size of devicelist is used, shown after the fixed label text.
                choice_device.setText("已选设备数量 " + devicelist.size());
                recy.setAdapter(new PlanAdpter(mContext, itemlist, new PlanAdpter.ItemOnclick() {
                    @Override
                    public void result(PlanInfor item) {
                        // Single selection by AttdPlanKey. The tapped plan is checked and every
                        // plan with a different key is unchecked, so items that share the tapped
                        // key keep their own flag.
                        item.setCheck(true);
                        for (int a = 0; a < itemlist.size(); a++) {
                            if (!item.getAttdPlanKey().equals(itemlist.get(a).getAttdPlanKey())) {
                                itemlist.get(a).setCheck(false);
                            }
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }));

                ra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // rb1 gives 1, rb2 gives 2, and any other id gives 0. That includes -1,
                        // which getCheckedRadioButtonId returns when nothing is checked.
                        int index = ra.getCheckedRadioButtonId();
                        String type = "0";
                        if (index == R.id.rb1) {
                            type = "1";
                        } else if (index == R.id.rb2) {
                            type = "2";
                        } else {
                            type = "0";
                        }
                        PlanInfor selectItem = null;
                        // Takes the first checked plan. With none, a toast is shown and the sheet
                        // stays open; otherwise the result is sent and the sheet closes.
                        for (int i = 0; i < itemlist.size(); i++) {
                            if (itemlist.get(i).getCheck() != null && itemlist.get(i).getCheck()) {
                                selectItem = itemlist.get(i);
                                break;
                            }
                        }
                        if (selectItem == null) {
                            Toasty.info(mContext, "请选择一个方案").show();
                        } else {
                            plancallback.result(type, selectItem.getAttdPlanKey());
                            bottomDialog.dismiss();
                        }
                    }
                });

                // Tapping diss_line closes the sheet without calling plancallback.
                diss_line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.pop_qiehuan_layout).show();
    }

    /**
     * type is 0, 1 or 2 from the radio group, and planKey is the chosen plan's AttdPlanKey.
     */
    public interface Plancallback {
        void result(String type, String planKey);
    }


    /**
     * Four-column grid of rich-text insert options. Every tap is reported with position 0, but the
     * sheet closes only for the RichEditorFragment.TUPIAN type; other types leave it open for more
     * taps. A null or empty list binds no adapter.
     */
    public void typerichlist(Context mContext, FragmentManager fragmentManager, List<RichInfor> list, final GetrichInfor getrichInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recy);

                if (list != null && list.size() > 0) {
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    recyclerView.setAdapter(new RichAdpter(mContext, list));
                    ((RichAdpter) recyclerView.getAdapter()).setItmeOnclik(new RichAdpter.ItmeOnclik() {
                        @Override
                        public void item(RichInfor richInfor) {
                            getrichInfor.getTeaInfor(0, richInfor);
                            // The callback runs before this check, so the caller sees the tap even
                            // for the type that closes the sheet.
                            if (richInfor.getType().equals(RichEditorFragment.TUPIAN)) {
                                if (bottomDialog != null) {
                                    bottomDialog.dismiss();
                                }
                            }

                        }
                    });
                }

            }
        }).setLayoutRes(R.layout.rich_recy).show();
    }

    /**
     * From typerichlist, postion is always 0 and the RichInfor carries the choice.
     */
    public interface GetrichInfor {
        void getTeaInfor(int postion, RichInfor richInfor);
    }


    /**
     * Single-choice memo list. The tapped code becomes the only checked one by CodeALLID, the
     * adapter redraws, the choice is reported and the sheet closes. The flags change on the
     * caller's list objects, so they carry over if the same list is passed again.
     */
    public void typeCodeMemoList(Context mContext, FragmentManager fragmentManager, List<CodeInfor> list, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recy = v.findViewById(R.id.recy);
                recy.setLayoutManager(new LinearLayoutManager(mContext));
                recy.setAdapter(new CodeMemoAdpter(list, mContext));
                ((CodeMemoAdpter) recy.getAdapter()).setItemlistener(new CodeMemoAdpter.Itemlistener() {
                    @Override
                    public void getitemlistener(CodeInfor codeBean, int positon) {
                        codeBean.setIscheck(true);
                        // Codes that share the tapped CodeALLID keep their current flag.
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.get(i).getCodeALLID().equals(codeBean.getCodeALLID())) {
                                list.get(i).setIscheck(false);
                            }
                        }
                        recy.getAdapter().notifyDataSetChanged();
                        getcodeInfor.getcodeinfor(codeBean, positon);
                        bottomDialog.dismiss();

                    }
                });
            }
        }).setLayoutRes(R.layout.pop_person_live).show();
    }

    /**
     * Same sheet as typeCodeMemoList, but it leaves every check flag as it is. It only redraws,
     * reports the tapped code and closes.
     */
    public void typeCodeMemoList2(Context mContext, FragmentManager fragmentManager, List<CodeInfor> list, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recy = v.findViewById(R.id.recy);
                recy.setLayoutManager(new LinearLayoutManager(mContext));
                recy.setAdapter(new CodeMemoAdpter(list, mContext));
                ((CodeMemoAdpter) recy.getAdapter()).setItemlistener(new CodeMemoAdpter.Itemlistener() {
                    @Override
                    public void getitemlistener(CodeInfor codeBean, int positon) {
                        recy.getAdapter().notifyDataSetChanged();
                        getcodeInfor.getcodeinfor(codeBean, positon);
                        bottomDialog.dismiss();

                    }
                });
            }
        }).setLayoutRes(R.layout.pop_person_live).show();
    }

    /**
     * Counts the checked children of a group, writes checked/total into personcount and returns
     * whether all children are checked. Example: three children with two checked gives 2/3 and
     * false. A group with no children gives 0/0 and true. A null Ischeck counts as unchecked.
     */
    private Boolean parlseAllcheck(CodeInfor code) {
        Boolean allCheck = true;
        int youCheck = 0;
        for (int q = 0; q < code.getChildren().size(); q++) {
            if (code.getChildren().get(q).getIscheck() != null && code.getChildren().get(q).getIscheck()) {
                youCheck++;
            } else {
                allCheck = false;
            }
        }
        code.setPersoncount(youCheck + "/" + code.getChildren().size());
        return allCheck;
    }


    // collapses the rows below pos that are nested deeper than code (and code itself when ismyself)
    private void removeCList(final CodeInfor code, final int pos, final Boolean ismyself,
                             final RecyclerView recyclerView, final List<CodeInfor> list) {
        // Rows to drop are collected now and removed together later, so the positions reported to
        // the adapter describe the list as it was when the row was tapped.
        final List<CodeInfor> reomvelist = new ArrayList<>();
        if (pos + 1 < list.size()) {
            // Descendants sit directly after their parent with a greater index, so the scan stops
            // at the first row that is not deeper than code. Example: rows A(0), a1(1), a2(1),
            // B(0); collapsing A at pos 0 collects a1 and a2 and stops at B.
            for (int i = pos + 1; i < list.size(); i++) {
                Log.i("hcc", "list  pindex==" + list.get(i).getIndex() + "   pos==" + pos + "   code==" + code.getIndex());
                if (list.get(i).getIndex() > code.getIndex()) {
                    reomvelist.add(list.get(i));
                } else {
                    break;
                }
            }
            // Putting code first makes the removed range start at pos rather than pos + 1.
            if (ismyself) {
                reomvelist.add(0, code);
            }
            // The removal runs 100 ms later on a Handler bound to the calling thread's Looper. pos
            // and the collected rows are fixed now, so the list is expected not to change in
            // between.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // removeAll drops every element equal to one of the collected rows, wherever
                    // it appears in list.
                    list.removeAll(reomvelist);
                    if (ismyself) {
                        recyclerView.getAdapter().notifyItemRangeRemoved(pos, reomvelist.size());
                        recyclerView.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
                    } else {
                        // The group row stays, so the removed range begins just after it.
                        recyclerView.getAdapter().notifyItemRangeRemoved(pos + 1, reomvelist.size());
                        recyclerView.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
                    }
                }
            }, 100);
        } else {
            // When code is the last row nothing follows it and there are no descendants to drop.
            // Only the row itself can go, and that happens at once with a full refresh.
            if (ismyself) {
                list.remove(code);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }


    /**
     * Lists the users of a TuisongSetingInfor. Every itemcheck passes back the whole list rather
     * than the toggled item, so the callback sees all flags after each change. The sheet stays
     * open, and row taps do nothing here.
     */
    public void showTuisonPerson(Context mContext, FragmentManager fragmentManager, List<TuisongSetingInfor.UsersBean> list, TuisongCallback callback) {
        FixHCFragmentDialog fixHCFragmentDialog = FixHCFragmentDialog.Getinstace(fragmentManager);
        fixHCFragmentDialog.setlayout(R.layout.pop_list_layout);
        fixHCFragmentDialog.setgravity(Gravity.BOTTOM);
        fixHCFragmentDialog.getview(new HCSetFragmentDialog.Getview() {

            @Override
            public void getview(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recy);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // PopTuisongPersonAdpter works on the caller's list, which is also what the
                // callback receives.
                recyclerView.setAdapter(new PopTuisongPersonAdpter(mContext, list));
                recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                ((PopTuisongPersonAdpter) recyclerView.getAdapter()).setItemOnclik(new PopTuisongPersonAdpter.ItemOnclik() {
                    @Override
                    public void itemonclik(TuisongSetingInfor.UsersBean item, int postion) {

                    }

                    @Override
                    public void itemcheck(TuisongSetingInfor.UsersBean item) {
                        callback.callback(list);
                    }
                });
            }
        });
        fixHCFragmentDialog.show();
    }


    public interface TuisongCallback {
        void callback(List<TuisongSetingInfor.UsersBean> list);
    }


    /**
     * Shows a left-anchored panel, half the screen wide and full height. Each time scrolling comes
     * to rest with the list at its end, onsrcollListener receives the recycler and the list the
     * adapter was built on. That can happen again on every later scroll that stops at the end.
     */
    public void typeLivePersonlist(Context mContext, FragmentManager fragmentManager, List<PersonLiveState> list, OnsrcollListener onsrcollListener) {
        FixHCFragmentDialog fixHCFragmentDialog = FixHCFragmentDialog.Getinstace(fragmentManager);
        fixHCFragmentDialog.setgravity(Gravity.LEFT);
        fixHCFragmentDialog.setwith((int) (DataUtil.getScreenWidth(mContext) * 0.5));
        fixHCFragmentDialog.setheight(DataUtil.getScreenHeight(mContext));
        fixHCFragmentDialog.setlayout(R.layout.pop_person_live);
        fixHCFragmentDialog.getview(new HCSetFragmentDialog.Getview() {

            @Override
            public void getview(View v) {
                RecyclerView recy = v.findViewById(R.id.recy);
                recy.setLayoutManager(new LinearLayoutManager(mContext));
                recy.setAdapter(new PersonLiveAdpter(mContext, list));
                recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Checked only when the scroll state turns idle, not on each scrolled
                        // pixel, so one fling ending at the bottom gives one callback.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                            onsrcollListener.result(recy, list);
                        }
                    }
                });
            }
        });
        fixHCFragmentDialog.show();
    }


    public interface OnsrcollListener {
        void result(RecyclerView recy, List<PersonLiveState> list);
    }


    /**
     * Same as typeview2list, except that no height is set, so the sheet height is left to
     * BottomDialog.
     */
    public void typeview3list(Context mContext, FragmentManager fragmentManager, List<CodeInfor> list, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nocotent.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                    recyclerView.setAdapter(new CodeAdpter(list, mContext));
                    ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                        @Override
                        public void getitemlistener(CodeInfor codeBean, int positon) {
                            getcodeInfor.getcodeinfor(codeBean, positon);
                            if (bottomDialog != null) {
                                bottomDialog.dismiss();
                            }
                        }
                    });

                }

            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }

    /**
     * Three-column grid version of the code picker at 60 percent height, with GridDivider between
     * cells. A tap reports the code and closes the sheet; a null or empty list leaves the
     * no-content view.
     */
    public void typeviewQuesion(Context mContext, FragmentManager fragmentManager, List<CodeInfor> list, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6));
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nocotent.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    // GridDivider replaces the vertical DividerItemDecoration that the list-style
                    // pickers use, since this layout is a grid.
                    recyclerView.addItemDecoration(new GridDivider(mContext));
                    recyclerView.setAdapter(new CodeAdpter(list, mContext));
                    ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                        @Override
                        public void getitemlistener(CodeInfor codeBean, int positon) {
                            getcodeInfor.getcodeinfor(codeBean, positon);
                            if (bottomDialog != null) {
                                bottomDialog.dismiss();
                            }
                        }
                    });

                }

            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }


    /**
     * Four fixed share actions. Each is reported as a fresh CodeInfor whose only set field is
     * CodeALLID: copy gives 1 at position 0, erweima 2 at 1, wx 3 at 2 and pengyoujuan 4 at 3.
     * Callers can branch on either value, and the sheet closes after each.
     */
    public void typeviewchoiceWX(Context mContext, FragmentManager fragmentManager, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView copy = v.findViewById(R.id.copy);
                TextView erweima = v.findViewById(R.id.erweima);
                TextView wx = v.findViewById(R.id.wx);
                TextView pengyoujuan = v.findViewById(R.id.pengyoujuan);
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CodeInfor codeInfor = new CodeInfor();
                        codeInfor.setCodeALLID("1");
                        getcodeInfor.getcodeinfor(codeInfor, 0);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    }
                });

                erweima.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CodeInfor codeInfor = new CodeInfor();
                        codeInfor.setCodeALLID("2");
                        getcodeInfor.getcodeinfor(codeInfor, 1);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    }
                });

                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CodeInfor codeInfor = new CodeInfor();
                        codeInfor.setCodeALLID("3");
                        getcodeInfor.getcodeinfor(codeInfor, 2);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    }
                });

                pengyoujuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CodeInfor codeInfor = new CodeInfor();
                        codeInfor.setCodeALLID("4");
                        getcodeInfor.getcodeinfor(codeInfor, 3);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    }
                });

            }
        }).setLayoutRes(R.layout.fenxiang_choice_layout).show();
    }


    /**
     * Action sheet for one meeting participant. Issign 0 means not signed: the status shows in red
     * and the sign button opens MeetingXiangQingActivity with an extra sign marker. Any other
     * value shows the status in grey and puts getSignstate on the button, with no click action.
     * The join button opens the same activity without the sign marker.
     */
    public void typePopMessting(Context mContext, FragmentManager fragmentManager, final MeetingPeopleBean peoplebean, final String meetingkey) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView status = v.findViewById(R.id.pop_meeting_status);
                TextView sign = v.findViewById(R.id.pop_meeting_sign);
                TextView jojn = v.findViewById(R.id.pop_meeting_jojn);
                if (peoplebean.getIssign().equals("0")) {
                    status.setText("该会议未签到");
                    status.setTextColor(mContext.getResources().getColor(R.color.red_feng));
                    sign.setText("点此签到");
                    sign.setTextColor(mContext.getResources().getColor(R.color.health_green_01));
                    sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MeetingXiangQingActivity.class);
                            FunctionInfor functionInfor1 = new FunctionInfor();
                            // The module key is a fixed string passed through as is; these extras
                            // match the join button's apart from sign.
                            functionInfor1.setModuleKey("1512694793{02b95a82-9213-4110-a82b-d0584cdeb783}");
                            intent.putExtra("func", functionInfor1);
                            // GetUser supplies the current user, and the activity receives the
                            // meeting key given to this method.
                            intent.putExtra("userinfor", GetUser.getinstans().getuserinfor());
                            intent.putExtra("meetingtype", "my");
                            intent.putExtra("meetingkey", meetingkey);
                            intent.putExtra("meetingtitle", "会议");
                            intent.putExtra("sign", "sign");
                            mContext.startActivity(intent);
                            bottomDialog.dismiss();
                        }
                    });
                } else {
                    status.setText("该会议已签到");
                    status.setTextColor(mContext.getResources().getColor(R.color.ziticlocr_huise66));
                    // In the signed case the button text is the sign state itself, and no listener
                    // is attached to it.
                    sign.setText(peoplebean.getSignstate());
                    sign.setTextColor(mContext.getResources().getColor(R.color.ziticlocr_huise66));
                }

                jojn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MeetingXiangQingActivity.class);
                        FunctionInfor functionInfor1 = new FunctionInfor();
                        functionInfor1.setModuleKey("1512694793{02b95a82-9213-4110-a82b-d0584cdeb783}");
                        intent.putExtra("func", functionInfor1);
                        intent.putExtra("userinfor", GetUser.getinstans().getuserinfor());
                        intent.putExtra("meetingtype", "my");
                        intent.putExtra("meetingkey", meetingkey);
                        intent.putExtra("meetingtitle", "会议");
                        mContext.startActivity(intent);
                        bottomDialog.dismiss();
                    }
                });


            }
        }).setLayoutRes(R.layout.layout_pop_meeting).show();
    }


    /**
     * Searchable code list on the type_tea layout. Before showing, each item's CodeBS is
     * overwritten with the pinyin initials of its CodeAllName, which changes the caller's objects.
     * A query keeps items whose CodeBS, CodeAllName or CodeALLID contains it as a case-sensitive
     * substring.
     */
    public void typeview2listandEdit(Context mContext, FragmentManager fragmentManager, final List<CodeInfor> list, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_tea_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                EditText type_tea_editview = v.findViewById(R.id.type_tea_editview);
                if (list != null && list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nocotent.setVisibility(View.GONE);
                    // store the pinyin initials so the search can match them
                    for (int q = 0; q < list.size(); q++) {
                        try {
                            // A failed conversion is printed and leaves that item's CodeBS as it
                            // was; the loop moves on to the next item.
                            String codeBs = PinyinHelper.toPinyin(list.get(q).getCodeAllName(), PinyinStyleEnum.FIRST_LETTER, "");
                            list.get(q).setCodeBS(codeBs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                    recyclerView.setAdapter(new CodeAdpter(list, mContext));
                    type_tea_editview.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Each edit builds a fresh adapter over the filtered items and
                            // registers the pick listener again, because the listener belongs to
                            // the adapter being replaced. An empty box reuses list itself and
                            // shows every item.
                            List<CodeInfor> selectlist = new ArrayList<>();
                            if (TextUtils.isEmpty(s.toString())) {
                                selectlist = list;
                            } else {
                                selectlist.clear();
                                for (CodeInfor codeInfor : list) {
                                    String codeBs = codeInfor.getCodeBS();
                                    String name = codeInfor.getCodeAllName();
                                    String ID = codeInfor.getCodeALLID();
                                    // Example: with query 12, an item whose CodeALLID is A120
                                    // matches even if its name and initials do not.
                                    if (codeBs.indexOf(s.toString()) != -1 ||
                                            name.indexOf(s.toString()) != -1
                                            || ID.indexOf(s.toString()) != -1) {
                                        selectlist.add(codeInfor);
                                    }
                                }
                            }
                            recyclerView.setAdapter(new CodeAdpter(selectlist, mContext));
                            ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                                @Override
                                public void getitemlistener(CodeInfor codeBean, int positon) {
                                    getcodeInfor.getcodeinfor(codeBean, positon);
                                    if (bottomDialog != null) {
                                        bottomDialog.dismiss();
                                    }
                                }
                            });
                        }
                    });
                    ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                        @Override
                        public void getitemlistener(CodeInfor codeBean, int positon) {
                            getcodeInfor.getcodeinfor(codeBean, positon);
                            if (bottomDialog != null) {
                                bottomDialog.dismiss();
                            }
                        }
                    });
                }

            }
        }).setLayoutRes(R.layout.type_tea).show();
    }


    /**
     * Read-only view of questionnaire items under a family-member title. QuestionAdpter is
     * switched to QuestionView.SHOW and every item callback is empty, so nothing is reported back.
     */
    public void typeviewFramils(AppCompatActivity mContext, FragmentManager fragmentManager, List<QuestionItemInfor> list) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                TextView title = v.findViewById(R.id.title);
                title.setText("家庭成员详情");
                if (list.size() > 0) {

                    nocotent.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(new QuestionAdpter(list, mContext, mContext, new QuestionAdpter.ItemOnclick() {
                    @Override
                    public void itemResult(QuestionItemInfor item) {

                    }

                    @Override
                    public void itemOnlong(RecyclerView.ViewHolder viewHolder, QuestionItemInfor item) {

                    }

                    @Override
                    public void itemDelete(QuestionItemInfor item) {

                    }

                    @Override
                    public void itemOnTouch(RecyclerView.ViewHolder viewHolder, QuestionItemInfor item) {

                    }
                }));
                ((QuestionAdpter) recyclerView.getAdapter()).setShowType(QuestionView.SHOW);
            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }


    /**
     * Code picker backed by getSheBeicodedata. It posts only config, needs no stored user and has
     * no search wiring.
     */
    public void typeSheBeiview(Context mContext, FragmentManager fragmentManager, String config, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                // The views are filled when the reply arrives; until then the layout's initial
                // state shows.
                getSheBeicodedata(config, mContext, recyclerView, nocotent, getcodeInfor);
            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }


    /**
     * Opens the type_tea sheet and lets getTeaList fetch and show the list. The picked TeaInfor
     * and its position go to getTeaInfor and the sheet closes.
     */
    public void typetea(Context mContext, FragmentManager fragmentManager, final getTeaInfor getTeaInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_tea_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                EditText type_tea_editview = v.findViewById(R.id.type_tea_editview);
                getTeaList(mContext, recyclerView, nocotent, type_tea_editview, getTeaInfor);
            }
        }).setLayoutRes(R.layout.type_tea).show();
    }

    /**
     * Same sheet as typeSheBeiview, but it loads through getKmOrClassdata, which shows rows only
     * when the reply code is 0.
     */
    public void typeKMOrclassview(Context mContext, FragmentManager fragmentManager, String config, final getcodeInfor getcodeInfor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                getKmOrClassdata(config, mContext, recyclerView, nocotent, getcodeInfor);
            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }

    /**
     * Searchable enterprise list built from data the caller supplies; getEnterprisedata binds it
     * and wires the filter.
     */
    public void typeEnterprise(Context mContext, FragmentManager fragmentManager, final List<EnterpriseInfor> listenterprise, final getEnterprise getEnterprise) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(mContext) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_tea_recy);
                LinearLayout nocotent = v.findViewById(R.id.nocotent);
                EditText type_tea_editview = v.findViewById(R.id.type_tea_editview);
                getEnterprisedata(mContext, recyclerView, nocotent, type_tea_editview, listenterprise, getEnterprise);
            }
        }).setLayoutRes(R.layout.type_tea).show();
    }

    /**
     * Receives the inflated view and the dialog so the caller can wire and close a custom sheet.
     */
    public interface getView {
        void getview(View v, BottomDialog bottomDialog);
    }

    /**
     * Result of the code pickers: the tapped CodeInfor and the position the adapter reports.
     * typeviewchoiceWX reuses it with codes it creates itself.
     */
    public interface getcodeInfor {
        void getcodeinfor(CodeInfor codeBean, int positon);
    }

    /**
     * Called only after the user confirms the delete prompt.
     */
    public interface DeleteCallback {
        void deletecallback(DormitoryFloorInfor.AdminsBean deletebean);
    }

    /**
     * Called two ways by typeviewFilelist: from the FILE branch with the tapped field, the
     * committed-row count, type item and the recycler; and from commit with the group, 0, an empty
     * type and null.
     */
    public interface getFieldInfor {
        void getcodeinfor(FieldsBean codeBean, int positon, String type, RecyclerView recyclerView);
    }

    /**
     * Result of showFieldEnum: the picked enum and its position within the rows shown, which may
     * be filtered.
     */
    public interface getEnmInfor {
        void getcodeinfor(FieldsBean.FieldEnum enmBean, int positon);
    }

    /**
     * Receives CodeInfor items: only the checked ones from typeview2Checklist, or the whole list
     * with its flags from showNoticeDevicelist.
     */
    public interface NoticeDeviceCallback {
        void callback(List<CodeInfor> list);
    }

    /** A NoticeDeviceCallback that receives the chosen devices as setdata(list). */
    public interface NoticeDeviceListener extends NoticeDeviceCallback {
        void setdata(List<CodeInfor> list);

        @Override
        default void callback(List<CodeInfor> list) {
            setdata(list);
        }
    }

    /** A getcodeInfor that receives the chosen code as getCriteria(code, position). */
    public interface Getpoeple extends getcodeInfor {
        void getCriteria(CodeInfor infor, int pos);

        @Override
        default void getcodeinfor(CodeInfor codeBean, int positon) {
            getCriteria(codeBean, positon);
        }
    }

    /** A getcodeInfor that receives the chosen code as setcode(code, index). */
    public interface Select2ListLiner extends getcodeInfor {
        void setcode(CodeInfor infor, int index);

        @Override
        default void getcodeinfor(CodeInfor codeBean, int positon) {
            setcode(codeBean, positon);
        }
    }



    /**
     * Result of the getTeaList picker: the position and the tapped TeaInfor.
     */
    public interface getTeaInfor {
        void getTeaInfor(int postion, TeaInfor teaInfor);
    }


    /**
     * Fetches the codes for config using the first stored user's relKey and binds a searchable
     * list once the reply arrives. With no stored user it returns at once and the sheet keeps its
     * initial state. On a reply the loading dialog closes before parsing; a null or empty
     * data_json parses to null in Gson and binds nothing. Unlike getKmOrClassdata, it does not
     * check the reply code.
     */
    private void getcodedata(boolean isDefault, String config, Context mcontext, RecyclerView recyclerView, LinearLayout nocotent, EditText type_tea_editview, final getcodeInfor getcodeInfor) {
        // The first UserInfor row stands for the current user. The DAO query runs twice, once for
        // the size check and once to read the row.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            UserInfor userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            // The loading dialog is dismissed only inside the reply callback, so it stays up until
            // OkHttpNetWork calls setStr.
            Dialog dia = DialogUIUtils.showLoading(mcontext, "正在获取数据...", true, true, false, true).show();
            FormBody formBody = new FormBody.Builder()
                    .add(OkHttpConstparas.GetCodeData_Arr[0], userInfor.getRelKey())
                    .add(OkHttpConstparas.GetCodeData_Arr[1], config).build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCodeData, formBody, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String status, String code, String msg, String data_json) {
                    dia.dismiss();
                    Gson gson = new Gson();
                    List<CodeInfor> codeInforList = gson.fromJson(data_json, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (codeInforList != null && codeInforList.size() > 0) {
                        List<CodeInfor> showList = new ArrayList<>();
                        // isDefault keeps only codes whose CodeALLID equals their CrtCode. A code
                        // with A1 in both is kept; one with CodeALLID B2 and CrtCode A1 is
                        // dropped. Null items, and items with either field null, are skipped.
                        if (isDefault) {
                            for (CodeInfor model : codeInforList) {
                                if (model != null && model.getCodeALLID() != null && model.getCrtCode() != null) {
                                    if (model.getCodeALLID().equals(model.getCrtCode())) {
                                        showList.add(model);
                                    }
                                }
                            }
                        } else {
                            showList.addAll(codeInforList);
                        }


                        // One adapter serves both the full and the filtered view; the watcher
                        // swaps its rows through updateList instead of replacing the adapter.
                        CodeAdpter codeAdpter = new CodeAdpter(showList, mcontext);
                        recyclerView.setVisibility(View.VISIBLE);
                        nocotent.setVisibility(View.GONE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
                        recyclerView.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
                        recyclerView.setAdapter(codeAdpter);
                        // The search box is shown only when there are rows to filter.
                        type_tea_editview.setVisibility(View.VISIBLE);

                        type_tea_editview.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s == null) {
                                    return;
                                }
                                // An empty query, as judged by the blankj StringUtils, restores
                                // every row of showList.
                                if (StringUtils.isEmpty(s)) {
                                    codeAdpter.updateList(showList);
                                    return;
                                }
                                List<CodeInfor> tempList = new ArrayList<>();
                                // Case-sensitive substring match of CodeAllName against the
                                // Editable itself, which contains accepts as a CharSequence.
                                for (CodeInfor model : showList) {
                                    if (model.getCodeAllName().contains(s)) {
                                        tempList.add(model);
                                    }
                                }
                                codeAdpter.updateList(tempList);
                            }
                        });

                        ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                            @Override
                            public void getitemlistener(CodeInfor codeBean, int positon) {
                                // The position comes from the adapter and counts within the rows
                                // currently shown, which after filtering differ from showList
                                // indexes.
                                getcodeInfor.getcodeinfor(codeBean, positon);
                                if (bottomDialog != null) {
                                    bottomDialog.dismiss();
                                }
                            }
                        });
                    }

                }
            }, mcontext, true);
        }
    }

    /**
     * Fetches system codes for config without a stored user and binds a plain tappable list. The
     * reply code is not checked, only whether the parsed list has rows.
     */
    private void getSheBeicodedata(String config, Context mcontext, RecyclerView recyclerView, LinearLayout nocotent, final getcodeInfor getcodeInfor) {
        Dialog dia = DialogUIUtils.showLoading(mcontext, "正在获取数据...", true, true, false, true).show();
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetSysCode_Arr[0], config).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetSysCode, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String status, String code, String msg, String data_json) {
                dia.dismiss();
                Gson gson = new Gson();
                // A null or empty data_json parses to null, and then nothing is bound.
                List<CodeInfor> codeInforList = gson.fromJson(data_json, new TypeToken<List<CodeInfor>>() {
                }.getType());
                if (codeInforList != null && codeInforList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nocotent.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
                    recyclerView.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
                    recyclerView.setAdapter(new CodeAdpter(codeInforList, mcontext));
                    ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                        @Override
                        public void getitemlistener(CodeInfor codeBean, int positon) {
                            getcodeInfor.getcodeinfor(codeBean, positon);
                            if (bottomDialog != null) {
                                bottomDialog.dismiss();
                            }
                        }
                    });

                }
            }
        }, mcontext, true);
    }


    public interface getEnterprise {
        void getEnterprise(int postion, EnterpriseInfor enterpriseInfor);
    }

    /**
     * Binds the caller's enterprise list with a filter. The filter runs in onTextChanged, and each
     * change builds a new adapter over the matches and attaches the pick listener again. A null or
     * empty list binds nothing, and the search box then has no watcher.
     */
    private void getEnterprisedata(Context mcontext, RecyclerView recyclerView, LinearLayout nocotent, EditText type_tea_editview, List<EnterpriseInfor> listenterprise, final getEnterprise getEnterprise) {

        if (listenterprise != null && listenterprise.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            nocotent.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
            recyclerView.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(new EnterpriseAapter(listenterprise, mcontext));
            ((EnterpriseAapter) recyclerView.getAdapter()).setItemlistener(new EnterpriseAapter.Itemlistener() {
                @Override
                public void getitemlistener(EnterpriseInfor codeBean, int positon) {
                    getEnterprise.getEnterprise(positon, codeBean);
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                }
            });
            CharacterParser cp = CharacterParser.getInstance();
            type_tea_editview.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List<EnterpriseInfor> selectlist = new ArrayList<>();
                    if (TextUtils.isEmpty(s.toString())) {
                        selectlist = listenterprise;
                    } else {
                        selectlist.clear();
                        for (EnterpriseInfor teaInfor : listenterprise) {
                            String enterpriseName = teaInfor.getEnterpriseName();
                            // A name matches if it contains the text or if CharacterParser's
                            // getSelling of it starts with the text. Empty text restores
                            // listenterprise itself.
                            if (enterpriseName.indexOf(s.toString()) != -1 || cp.getSelling(enterpriseName).startsWith(s.toString())) {
                                selectlist.add(teaInfor);
                            }
                        }
                    }
                    // Each replacement adapter needs its own listener, otherwise taps on filtered
                    // rows would do nothing.
                    recyclerView.setAdapter(new EnterpriseAapter(selectlist, mcontext));
                    ((EnterpriseAapter) recyclerView.getAdapter()).setItemlistener(new EnterpriseAapter.Itemlistener() {
                        @Override
                        public void getitemlistener(EnterpriseInfor codeBean, int positon) {
                            getEnterprise.getEnterprise(positon, codeBean);
                            if (bottomDialog != null) {
                                bottomDialog.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Fetches codes for config and binds them only when the reply code is 0. A stored user row is
     * required before posting even though only config is sent, so with none the method does
     * nothing.
     */
    private void getKmOrClassdata(String config, Context mcontext, RecyclerView recyclerView, LinearLayout nocotent, final getcodeInfor getcodeInfor) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            UserInfor userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            Dialog dia = DialogUIUtils.showLoading(mcontext, "正在获取数据...", true, true, false, true).show();
            FormBody formBody = new FormBody.Builder()
                    .add(OkHttpConstparas.GetClassORkm_Arr[0], config).build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetClassORkm, formBody, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String status, String code1, String msg, String data_json) {
                    dia.dismiss();
                    // Any other code leaves the loading dialog closed and the sheet in its initial
                    // state.
                    if (code1.equals("0")) {
                        Gson gson = new Gson();
                        List<CodeInfor> codeInforList = gson.fromJson(data_json, new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        if (codeInforList != null && codeInforList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            nocotent.setVisibility(View.GONE);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
                            recyclerView.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
                            recyclerView.setAdapter(new CodeAdpter(codeInforList, mcontext));
                            ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                                @Override
                                public void getitemlistener(CodeInfor codeBean, int positon) {
                                    getcodeInfor.getcodeinfor(codeBean, positon);
                                    if (bottomDialog != null) {
                                        bottomDialog.dismiss();
                                    }
                                }
                            });

                        }
                    }

                }
            }, mcontext, true);
        }
    }


    /**
     * Fetches the list with the first stored user's relKey and the fixed values 0 and 9000, then
     * binds a three-column grid with a filter, but only when the reply code is 0. The filter
     * matches each TeaInfor by getA01003: the name contains the text, or its getSelling starts
     * with the text. Each change rebuilds the adapter and attaches the pick listener again.
     */
    private void getTeaList(Context mcontext, RecyclerView recyclerView, LinearLayout nocotent, EditText type_tea_editview, final getTeaInfor getTeaInfor) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            UserInfor userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            Dialog dia = DialogUIUtils.showLoading(mcontext, "正在获取数据...", true, true, false, true).show();
            FormBody formBody = new FormBody.Builder()
                    .add(OkHttpConstparas.GetTeaFencai_Arr[0], userInfor.getRelKey())
                    .add(OkHttpConstparas.GetTeaFencai_Arr[1], "0")
                    .add(OkHttpConstparas.GetTeaFencai_Arr[2], "9000").build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeaFencai, formBody, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String status, String code, String msg, String data_json) {
                    dia.dismiss();
                    if (code.equals("0")) {
                        Gson gson = new Gson();
                        List<TeaInfor> teaInforList = gson.fromJson(data_json, new TypeToken<List<TeaInfor>>() {
                        }.getType());
                        if (teaInforList != null && teaInforList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            nocotent.setVisibility(View.GONE);

                            recyclerView.setLayoutManager(new GridLayoutManager(mcontext, 3));
                            recyclerView.setAdapter(new TypeTeaAdpter(teaInforList, mcontext));
                            CharacterParser cp = CharacterParser.getInstance();
                            type_tea_editview.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    List<TeaInfor> selectlist = new ArrayList<>();
                                    // Empty text shows teaInforList itself again rather than a
                                    // copy.
                                    if (TextUtils.isEmpty(s.toString())) {
                                        selectlist = teaInforList;
                                    } else {
                                        selectlist.clear();
                                        for (TeaInfor teaInfor : teaInforList) {
                                            String teaName = teaInfor.getA01003();
                                            if (teaName.indexOf(s.toString()) != -1 || cp.getSelling(teaName).startsWith(s.toString())) {
                                                selectlist.add(teaInfor);
                                            }
                                        }
                                    }
                                    recyclerView.setAdapter(new TypeTeaAdpter(selectlist, mcontext));
                                    ((TypeTeaAdpter) recyclerView.getAdapter()).setitemlistener(new TypeTeaAdpter.onItemlistener() {
                                        @Override
                                        public void setitemlistener(int postion, TeaInfor item) {
                                            getTeaInfor.getTeaInfor(postion, item);
                                            if (bottomDialog != null) {
                                                bottomDialog.dismiss();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            ((TypeTeaAdpter) recyclerView.getAdapter()).setitemlistener(new TypeTeaAdpter.onItemlistener() {
                                @Override
                                public void setitemlistener(int postion, TeaInfor item) {
                                    getTeaInfor.getTeaInfor(postion, item);
                                    if (bottomDialog != null) {
                                        bottomDialog.dismiss();
                                    }
                                }
                            });


                        }
                    }
                }
            }, mcontext, true);
        }
    }


    /**
     * Top-anchored three-column grid of assessment flags. A tap reports the CodeInfor and closes
     * the dialog.
     */
    public void showAssessmentFlagList(Context mContext, FragmentManager fragmentManager, List<CodeInfor> list, final AssessmentCallBack callBack) {
        FixHCFragmentDialog fixHCFragmentDialog = FixHCFragmentDialog.Getinstace(fragmentManager);
        fixHCFragmentDialog.setlayout(R.layout.pop_list_layout);
        fixHCFragmentDialog.setgravity(Gravity.TOP);
        fixHCFragmentDialog.getview(new HCSetFragmentDialog.Getview() {
            @Override
            public void getview(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recy);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(new AssesssmentFlagAdpter(mContext, list, new AssesssmentFlagAdpter.ItemOncilck() {
                    @Override
                    public void itemcallback(CodeInfor codeInfor) {
                        callBack.callback(codeInfor);
                        fixHCFragmentDialog.dismiss();
                    }
                }));
            }
        });
        fixHCFragmentDialog.show();
    }

    public interface AssessmentCallBack {
        void callback(CodeInfor codeInfor);
    }

    /**
     * Full-height device tree with group rows that expand and collapse and check flags that
     * cascade. Group rows have an empty CodeBS; child rows carry their group's CodeALLID in CodeBS
     * and an index one deeper. Commit passes the whole list to callback and closes, so the caller
     * filters by Ischeck. Close only dismisses, but flags already toggled remain on the list
     * objects.
     */
    public void showNoticeDevicelist(Context mContext, FragmentManager fragmentManager, List<CodeInfor> list, final NoticeDeviceCallback callback) {
        FixHCFragmentDialog fixHCFragmentDialog = FixHCFragmentDialog.Getinstace(fragmentManager);
        fixHCFragmentDialog.setlayout(R.layout.pop_list_layout2);
        fixHCFragmentDialog.setheight(DataUtil.getScreenHeight(mContext));
        fixHCFragmentDialog.setgravity(Gravity.BOTTOM);
        fixHCFragmentDialog.getview(new HCSetFragmentDialog.Getview() {
            @Override
            public void getview(View v) {
                RecyclerView recy = v.findViewById(R.id.recy);
                ImageView close = v.findViewById(R.id.close);
                TextView commit = v.findViewById(R.id.commit);
                recy.setLayoutManager(new LinearLayoutManager(mContext));
                recy.setAdapter(new PopNoticeDeviceAdpter(mContext, list));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fixHCFragmentDialog.dismiss();
                    }
                });

                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.callback(list);
                        fixHCFragmentDialog.dismiss();
                    }
                });
                ((PopNoticeDeviceAdpter) recy.getAdapter()).setItemOnclik(new PopNoticeDeviceAdpter.ItemOnclik() {
                    @Override
                    public void itemonclik(CodeInfor item, int postion) {
                        // group rows (no parent code) expand or collapse their children
                        if (TextUtils.isEmpty(item.getCodeBS())) {
                            // NowCount T marks an expanded group, and F or null means collapsed.
                            // Tapping an expanded group marks it F and removes its deeper rows;
                            // tapping a collapsed one marks it T and inserts its children.
                            if (item.getNowCount() != null && item.getNowCount().equals("T")) {
                                item.setNowCount("F");
                                recy.getAdapter().notifyDataSetChanged();
                                removeCList(item, postion, false, recy, list);
                            } else {
                                item.setNowCount("T");
                                recy.getAdapter().notifyDataSetChanged();
                                final int pos = postion;
                                if (item.getChildren() != null) {
                                    final List<CodeInfor> listitem = item.getChildren();
                                    for (int i = 0; i < listitem.size(); i++) {
                                        // Children get the group's index plus one, so removeCList
                                        // later recognises them as deeper rows; for a group at
                                        // index 0 they get 1.
                                        listitem.get(i).setIndex(item.getIndex() + 1);
                                    }
                                    // Insertion also waits 100 ms and uses pos as captured at tap
                                    // time. The inserted rows are the same objects held in
                                    // getChildren, so their check flags are shared with the
                                    // group's child list.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            list.addAll(pos + 1, listitem);
                                            recy.getAdapter().notifyItemRangeInserted(pos + 1, listitem.size());
                                            recy.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
                                        }
                                    }, 100);
                                }
                            }
                        }
                    }

                    @Override
                    public void itemcheck(CodeInfor item) {
                        Boolean aBoolean = false;
                        // Toggles the tapped row; a null Ischeck counts as unchecked and becomes
                        // true.
                        if (item.getIscheck() != null && item.getIscheck()) {
                            item.setIscheck(false);
                            aBoolean = false;
                        } else {
                            item.setIscheck(true);
                            aBoolean = true;
                        }
                        // For a child row, finds its group by matching CodeALLID against the
                        // child's CodeBS and recomputes the group's flag and count from all of its
                        // children. Because the child row and the group's child entry are the same
                        // object, the toggle is already counted. Example: checking the last
                        // unchecked child of four makes the group 4/4 and checked.
                        if (!TextUtils.isEmpty(item.getCodeBS())) {
                            for (CodeInfor code : list) {
                                if (code.getCodeALLID().equals(item.getCodeBS())) {
                                    if (parlseAllcheck(code)) {
                                        code.setIscheck(true);
                                    } else {
                                        code.setIscheck(false);
                                    }
                                }
                            }
                        } else {
                            // For a group row, every child takes the group's new flag and the
                            // count becomes n/n or 0/n: with five children, checking gives 5/5 and
                            // unchecking 0/5. A group with null children changes only its own
                            // flag.
                            if (item.getChildren() != null) {
                                for (int h = 0; h < item.getChildren().size(); h++) {
                                    item.getChildren().get(h).setIscheck(aBoolean);
                                }
                                if (aBoolean) {
                                    item.setPersoncount(item.getChildren().size() + "/" + item.getChildren().size());
                                } else {
                                    item.setPersoncount(0 + "/" + item.getChildren().size());
                                }

                            }
                        }

                        // A full refresh redraws both the toggled row and any group or children
                        // whose flag or count changed with it.
                        recy.getAdapter().notifyDataSetChanged();

                    }
                });
            }
        });
        fixHCFragmentDialog.show();
    }

    /**
     * Form for one material line item under no. The subtotal field is recomputed from unit price
     * and quantity whenever either changes. Commit requires all eight fields, in order, and stops
     * at the first empty one with a toast. On success the filled ItemsBean goes to callabck and
     * the dialog closes.
     */
    public void showMaterialAddInfor(Context mContext, FragmentManager fragmentManager, String no, AddMaterialCallabck callabck) {
        FixHCFragmentDialog fixHCFragmentDialog = FixHCFragmentDialog.Getinstace(fragmentManager);
        fixHCFragmentDialog.setlayout(R.layout.pop_add_material_layout).
                setgravity(Gravity.BOTTOM)
                .getview(new HCSetFragmentDialog.Getview() {
                    @Override
                    public void getview(View v) {
                        EditText edit_1 = v.findViewById(R.id.edit_1);
                        EditText edit_2 = v.findViewById(R.id.edit_2);
                        EditText edit_3 = v.findViewById(R.id.edit_3);
                        EditText edit_4 = v.findViewById(R.id.edit_4);
                        EditText edit_5 = v.findViewById(R.id.edit_5);
                        EditText edit_6 = v.findViewById(R.id.edit_6);
                        TextView edit_7 = v.findViewById(R.id.edit_7);
                        EditText edit_8 = v.findViewById(R.id.edit_8);
                        TextView commit = v.findViewById(R.id.commit);
                        TextView chance = v.findViewById(R.id.chance);
                        // Created once per binding and filled during commit, so a failed attempt
                        // leaves the values set so far on the same bean for the next attempt.
                        MaterialItemInfor.ItemsBean itemsBean = new MaterialItemInfor.ItemsBean();
                        itemsBean.setNo(no);
                        edit_5.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Either input being empty clears the subtotal rather than leaving
                                // an old product behind.
                                if (TextUtils.isEmpty(edit_6.getText().toString()) || TextUtils.isEmpty(s)) {
                                    edit_7.setText("");
                                } else {
                                    try {
                                        // Price is parsed as a double and quantity as an int, so
                                        // 2.5 and 4 show 10.0, the Double's text form. A quantity
                                        // such as 1.5 fails parseInt and clears the subtotal.
                                        Double dd = Double.parseDouble(s.toString()) * Integer.parseInt(edit_6.getText().toString());
                                        edit_7.setText(dd + "");
                                    } catch (NumberFormatException e) {
                                        edit_7.setText("");
                                    }
                                }
                            }
                        });
                        edit_6.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (TextUtils.isEmpty(edit_5.getText().toString()) || TextUtils.isEmpty(s)) {
                                    edit_7.setText("");
                                } else {
                                    try {
                                        // Mirrors the price watcher so the subtotal follows
                                        // whichever of the two fields was edited last.
                                        Double dd = Double.parseDouble(edit_5.getText().toString()) * Integer.parseInt(s.toString());
                                        edit_7.setText(dd + "");
                                    } catch (NumberFormatException e) {
                                        edit_7.setText("");
                                    }
                                }

                            }
                        });

                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(edit_1.getText().toString())) {
                                    itemsBean.setName(edit_1.getText().toString());
                                } else {
                                    Toasty.info(mContext, "请填写名称").show();
                                    return;
                                }
                                if (!TextUtils.isEmpty(edit_2.getText().toString())) {
                                    itemsBean.setType(edit_2.getText().toString());
                                } else {
                                    Toasty.info(mContext, "请填写规格型号").show();
                                    return;
                                }
                                if (!TextUtils.isEmpty(edit_3.getText().toString())) {
                                    itemsBean.setColor(edit_3.getText().toString());
                                } else {
                                    Toasty.info(mContext, "请填写形状颜色").show();
                                    return;
                                }
                                if (!TextUtils.isEmpty(edit_4.getText().toString())) {
                                    itemsBean.setUnit(edit_4.getText().toString());
                                } else {
                                    Toasty.info(mContext, "请填写单位").show();
                                    return;
                                }

                                if (!TextUtils.isEmpty(edit_5.getText().toString())) {
                                    itemsBean.setPrice(edit_5.getText().toString());
                                } else {
                                    Toasty.info(mContext, "请填写单价").show();
                                    return;
                                }
                                if (!TextUtils.isEmpty(edit_6.getText().toString())) {
                                    itemsBean.setNumber(edit_6.getText().toString());
                                } else {
                                    Toasty.info(mContext, "请填写数量").show();
                                    return;
                                }
                                // The subtotal is checked like the inputs. While price or quantity
                                // cannot be parsed the watchers leave it blank, so commit stops
                                // here.
                                if (!TextUtils.isEmpty(edit_7.getText().toString())) {
                                    itemsBean.setTotal(edit_7.getText().toString());
                                } else {
                                    Toasty.info(mContext, "请填写小计").show();
                                    return;
                                }
                                if (!TextUtils.isEmpty(edit_8.getText().toString())) {
                                    itemsBean.setMemo(edit_8.getText().toString());
                                } else {
                                    Toasty.info(mContext, "请填写用途").show();
                                    return;
                                }
                                // The bean carries no as given plus the eight texts, with the
                                // numeric fields passed on as the entered strings.
                                callabck.callback(itemsBean);
                                fixHCFragmentDialog.dismiss();
                            }
                        });

                        chance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fixHCFragmentDialog.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Receives the filled line item from showMaterialAddInfor.
     */
    public interface AddMaterialCallabck {
        void callback(MaterialItemInfor.ItemsBean itemsBean);
    }
}
