/*
 * Builds a form for adding one record to a teacher's archive, with the record kind chosen by the
 * "title" extra and a teacher selection either fixed by extras or picked by the user. init reads
 * the extras, initView shows only the field rows that kind needs and sets up the photo grid, and
 * initListener wires the date/time pickers, the signature sheet and the submit button. Teacher
 * picks and photo picks come back through onActivityResult into infors/teacherKeys and imgPaths,
 * and a saved signature sets signFile and hasSign. On submit, a kind-specific method checks the
 * fields, joins the teacher keys with commas and posts either a plain parameter object or a
 * multipart body with a "json" part, the signature file and the photos. A reply with code 0 shows
 * its message and closes the screen.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AddRecordBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CustomBottomSheet;
import com.example.skapplication.Weight.DrawingBoardView;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityAddRecordBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddRecordActivity extends BaseActivity {
    /**
     * View binding inflated in init; every widget access below goes through it, so it must be set
     * before initView and initListener run.
     */
    private ActivityAddRecordBinding viewBinding;
    private String title;
    /**
     * Replaced by the "name" extra in init, which may be null; the check there keeps a null or
     * empty name from overwriting the teacher label.
     */
    private String name = "";
    /**
     * Mode "one" means the teacher is fixed by the caller: the picker icon is hidden and taps on
     * the add-teacher row are ignored.
     */
    private String mode;
    private UserInfor userInfor;
    /**
     * Keys of the teachers the record is for, joined as "k1,k2" into the TeacherKey parameter.
     * Seeded from the "teacherKey" extra, then fully replaced by setTeacher after each picker
     * result.
     */
    private List<String> teacherKeys = new ArrayList<>();
    /**
     * Current picker selection; it is passed back to the picker so the picker reopens with these
     * members already checked.
     */
    private ArrayList<CodeInfor> infors = new ArrayList<>();
    /**
     * Holds the chosen date alone until the time callback appends " " and the time; the violation
     * submit treats "" as not chosen.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Rebuilt on each tap of the signature image and kept so the sheet's own cancel and submit
     * buttons can dismiss it.
     */
    private CustomBottomSheet bottomSheet;
    /**
     * Created on the first signature save and reused, so a later signature overwrites the same
     * file. The multipart submits stop while it is still null.
     */
    private File signFile;
    private boolean hasSign = false;
    /**
     * Set by initView for the kinds that show the photo row; only then is the grid adapter
     * installed.
     */
    private boolean hasImg = false;
    /**
     * Photos picked so far; the grid shows one more cell than this list holds, for the add button.
     */
    private List<ImageItem> imgPaths = new ArrayList<>();

    /**
     * Extras must be read before initView, which dereferences title and mode, so both extras are
     * required to be non-null.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        viewBinding = ActivityAddRecordBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        title = getIntent().getStringExtra("title");
        userInfor = getIntent().getParcelableExtra("userinfor");
        mode = getIntent().getStringExtra("mode");
        name = getIntent().getStringExtra("name");
        if (name != null && !name.equals("")) {
            viewBinding.tvArTeacher.setText(name);
        }
        String teacherKey = getIntent().getStringExtra("teacherKey");
        // Adding the caller's key here lets a record be submitted without ever opening the teacher
        // picker.
        if (teacherKey != null && !teacherKey.equals("")) {
            teacherKeys.add(teacherKey);
        }
        initView();
        initListener();
    }

    /**
     * Rows start hidden in the layout; each known title shows its own set, and kinds that accept
     * photos also set hasImg.
     */
    public void initView() {
        viewBinding.tvArTitle.setText("新增" + title);
        // Hides only the icon; the click handler on the add-teacher row makes the same mode check
        // to block the picker.
        if (mode.equals("one")) {
            viewBinding.ivArTeacherIcon.setVisibility(View.INVISIBLE);
        }
        if (title.equals("培训")) {
            viewBinding.llArContent.setVisibility(View.VISIBLE);
            viewBinding.llArDate.setVisibility(View.VISIBLE);
            viewBinding.llArAddress.setVisibility(View.VISIBLE);
            viewBinding.llArImg.setVisibility(View.VISIBLE);
            hasImg = true;
        } else if (title.equals("奖励")) {
            viewBinding.llArHonor.setVisibility(View.VISIBLE);
            viewBinding.llArDate.setVisibility(View.VISIBLE);
            viewBinding.llArGrade.setVisibility(View.VISIBLE);
            viewBinding.llArOrganizer.setVisibility(View.VISIBLE);
            viewBinding.llArSign.setVisibility(View.VISIBLE);
            viewBinding.llArImg.setVisibility(View.VISIBLE);
            hasImg = true;
        } else if (title.equals("违纪")) {
            viewBinding.llArContent.setVisibility(View.VISIBLE);
            viewBinding.llArDate.setVisibility(View.VISIBLE);
            viewBinding.llArType.setVisibility(View.VISIBLE);
            viewBinding.llArBeginTime.setVisibility(View.VISIBLE);
            viewBinding.llArEndTime.setVisibility(View.VISIBLE);
            viewBinding.llArSign.setVisibility(View.VISIBLE);
            viewBinding.llArImg.setVisibility(View.VISIBLE);
            hasImg = true;
        } else if (title.equals("评价")) {
            viewBinding.llArContent.setVisibility(View.VISIBLE);
            viewBinding.llArDate.setVisibility(View.VISIBLE);
            viewBinding.llArSign.setVisibility(View.VISIBLE);
            viewBinding.llArImg.setVisibility(View.VISIBLE);
            hasImg = true;
        } else if (title.equals("自我反思")) {
            viewBinding.llArContent.setVisibility(View.VISIBLE);
            viewBinding.llArDate.setVisibility(View.VISIBLE);
        } else if (title.equals("工作总结")) {
            viewBinding.llArContent.setVisibility(View.VISIBLE);
            viewBinding.llArDate.setVisibility(View.VISIBLE);
        } else if (title.equals("发展目标")) {
            viewBinding.llArContent.setVisibility(View.VISIBLE);
            viewBinding.llArDate.setVisibility(View.VISIBLE);
        } else if (title.equals("SWOT分析")) {

        }

        // The grid is set up once here, so hasImg must already be final for this title when this
        // line runs.
        if (hasImg) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            viewBinding.rvArImg.setLayoutManager(gridLayoutManager);
            viewBinding.rvArImg.setAdapter(new CommonRecyclerAdapter(imgPaths, R.layout.item_img, new int[]{R.id.iv_i_img, R.id.iv_i_delete}) {
                @Override
                protected int getCount(List list) {
                    // One extra cell for the add-photo placeholder, e.g. 2 photos give 3 cells:
                    // positions 0 and 1 are thumbnails, position 2 is the placeholder.
                    return list.size() + 1;
                }

                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    ImageView iv_i_img = (ImageView) holder.views[0];
                    ImageView iv_i_delete = (ImageView) holder.views[1];
                    // Thumbnails get a visible delete button; the trailing placeholder shows the
                    // photo icon with delete hidden.
                    if (position < imgPaths.size()) {
                        LoadImageUtils.LoadImage(AddRecordActivity.this, imgPaths.get(position).path, iv_i_img, R.mipmap.icon_error_image);
                        iv_i_delete.setVisibility(View.VISIBLE);
                    } else {
                        iv_i_img.setImageResource(R.drawable.photo);
                        iv_i_delete.setVisibility(View.GONE);
                    }
                    iv_i_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes by this cell's position and redraws the whole grid, so the
                            // remaining cells are rebound with shifted positions.
                            imgPaths.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                    // Only the trailing placeholder opens the image picker; its result returns
                    // under request code 111.
                    if (position == imgPaths.size()) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(AddRecordActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, 111);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Binds every tap handler once; each handler reads the current field values only when it
     * fires.
     */
    public void initListener() {
        viewBinding.ivSaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.llArAddTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fixed teacher from the caller cannot be changed.
                if (mode.equals("one")) return;
                Intent intent = new Intent(AddRecordActivity.this, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "T"); //教师
                intent.putExtra("check_type", "p");
                intent.putExtra("check_count", "all"); //多选
                intent.putParcelableArrayListExtra("list", infors); //初始选中成员
                // The result comes back to onActivityResult under request code 110.
                startActivityForResult(intent, 110);
            }
        });

        viewBinding.llArAddDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.datePicker(AddRecordActivity.this, 5, 2022, 1, 1, new DateUtils.SetTimeListener() {
                    @Override
                    public void setTime(String strTime) {
                        // The submit methods read the date back from this text view, so an empty
                        // view means no date was chosen.
                        viewBinding.tvArDate.setText(strTime);
                    }
                });
            }
        });

        viewBinding.llArBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.datePicker(AddRecordActivity.this, 5, 2022, 1, 1, new DateUtils.SetTimeListener() {
                    @Override
                    public void setTime(String strTime) {
                        // Two-step pick: the date is stored first and the time picker's result is
                        // appended, so date string A and time string B give "A B".
                        beginTime = strTime;
                        DateUtils.timePicker(AddRecordActivity.this, 5, 0, 0, true, new DateUtils.SetTimeListener() {
                            @Override
                            public void setTime(String strTime) {
                                beginTime = beginTime + " " + strTime;
                                viewBinding.tvArBeginTime.setText(beginTime);
                            }
                        });
                    }
                });
            }
        });

        viewBinding.llArEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.datePicker(AddRecordActivity.this, 5, 2022, 1, 1, new DateUtils.SetTimeListener() {
                    @Override
                    public void setTime(String strTime) {
                        // Same two-step date-then-time build as the begin time, kept in endTime.
                        endTime = strTime;
                        DateUtils.timePicker(AddRecordActivity.this, 5, 0, 0, true, new DateUtils.SetTimeListener() {
                            @Override
                            public void setTime(String strTime) {
                                endTime = endTime + " " + strTime;
                                viewBinding.tvArEndTime.setText(endTime);
                            }
                        });
                    }
                });
            }
        });

        viewBinding.ivArSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh view per tap gives an empty drawing board each time; the sheet is stored
                // before showing so its buttons can dismiss it.
                View view = initBottomSheetView();
                bottomSheet = new CustomBottomSheet(AddRecordActivity.this, "#cccccc", 1000, true, view);
                bottomSheet.show();
            }
        });

        viewBinding.tvArSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the same title that initView used; the last three kinds share
                // addReflectInfo and differ only by the type number 1, 2 or 3.
                if (title.equals("培训")) {
                    addTrainInfo();
                } else if (title.equals("奖励")) {
                    addAwardInfo();
                } else if (title.equals("违纪")) {
                    addBrenchInfo();
                } else if (title.equals("评价")) {
                    addAssessInfo();
                } else if (title.equals("自我反思")) {
                    addReflectInfo(1);
                } else if (title.equals("工作总结")) {
                    addReflectInfo(2);
                } else if (title.equals("发展目标")) {
                    addReflectInfo(3);
                } else if (title.equals("SWOT分析")) {

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 110:
                if (resultCode == RESULT_OK) {
                    // The selection is replaced, not merged; a null or empty result leaves it
                    // empty, and setTeacher then clears the keys too, including one seeded from
                    // the intent.
                    infors.clear();
                    List<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
                    if (infor != null && infor.size() > 0) {
                        infors.addAll(infor);
                    }
                    setTeacher(infors);
                }
                break;
            case 111:
                // Result code 1004 with "extra_result_items" carries the picked images; they are
                // appended, so earlier picks stay in the grid.
                if (resultCode == 1004) {
                    //添加图片返回
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    imgPaths.addAll(images);
                    viewBinding.rvArImg.getAdapter().notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Inflates the signature sheet; its submit writes the drawing to signFile and previews it, and
     * its cancel leaves any earlier signature untouched.
     */
    public View initBottomSheetView() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_sign, null);
        DrawingBoardView db_s_sign = (DrawingBoardView) dialogView.findViewById(R.id.db_s_sign);
        db_s_sign.setDrawingCacheEnabled(true);

        TextView tv_s_cancel = (TextView) dialogView.findViewById(R.id.tv_s_cancel);
        tv_s_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });

        TextView tv_s_submit = (TextView) dialogView.findViewById(R.id.tv_s_submit);
        tv_s_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The board's bitmap is written as JPEG at quality 100 to signFile, replacing any
                // previous signature at that path.
                Bitmap bitmap = db_s_sign.getPanelBitmap();
                if (signFile == null) {
                    signFile = new File("/mnt/sdcard/Sign.jpeg");
                }
                BufferedOutputStream bos;
                try {
                    bos = new BufferedOutputStream(new FileOutputStream(signFile));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Reloading from the file makes the preview show what will actually be
                    // uploaded as the "sign" part.
                    FileInputStream in = new FileInputStream(signFile.getPath());
                    bitmap = BitmapFactory.decodeStream(in);
                    viewBinding.ivArSign.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The catches above only print the stack trace, so the flag is set and the sheet
                // closed whichever way the write went.
                hasSign = true;
                bottomSheet.dismiss();
            }
        });

        return dialogView;
    }

    /**
     * Rebuilds teacherKeys and the label from the picked list, keeping both in the same order.
     */
    public void setTeacher(ArrayList<CodeInfor> infors) {
        teacherKeys.clear();
        StringBuilder stringBuilder = new StringBuilder();
        for (CodeInfor codeInfor : infors) {
            stringBuilder.append(codeInfor.getCodeName() + ", ");
            teacherKeys.add(codeInfor.getCodeALLID());
        }
        // The names are joined with ", " and the last two characters dropped, e.g. A and B give
        // "A, B, " then "A, B"; for an empty list Math.max keeps the end at 0, so the label
        // becomes "".
        viewBinding.tvArTeacher.setText(stringBuilder.toString().substring(0, Math.max(0, stringBuilder.toString().length() - 2)));
    }

    /**
     * Checks content, date and address in that order, stopping at the first empty one with a
     * toast. Sends a plain parameter object with no signature or photos.
     */
    public void addTrainInfo() {
        String content;
        if (viewBinding.tvArContent.getText().toString().equals("")) {
            ToastUtils.show(this, "内容不能为空");
            return;
        } else {
            content = viewBinding.tvArContent.getText().toString();
        }
        String time;
        if (viewBinding.tvArDate.getText().toString().equals("")) {
            ToastUtils.show(this, "时间不能为空");
            return;
        } else {
            time = viewBinding.tvArDate.getText().toString();
        }

        String address;
        if (viewBinding.tvArAddress.getText().toString().equals("")) {
            ToastUtils.show(this, "地址不能为空");
            return;
        } else {
            address = viewBinding.tvArAddress.getText().toString();
        }
        StringBuilder key = new StringBuilder();
        for (String s : teacherKeys) {
            // Each key gets a trailing comma, and the last one is cut off below, e.g. k1 and k2
            // give "k1,k2"; no keys give "".
            key.append(s + ",");
        }
        String[] names = {"RelKey", "Content", "Time", "Address", "TeacherKey"};
        // RelKey comes from the "userinfor" extra, so that extra must be present for any submit to
        // run.
        Object[] objects = {userInfor.getRelKey(), content, time, address, key.toString().substring(0, Math.max(0, key.toString().length() - 1))};
        NetWorkManager.getRequest().addTrainInfo(NetworkUtil.setParam(names, objects, 1))
                .compose(RxUtils.rxSchedulerHelper(AddRecordActivity.this, true))
                .subscribe(new BaseObserver<AddRecordBean>() {
                    @Override
                    protected void onSuccees(AddRecordBean addRecordBean) {
                        // Only code 0 shows the server message and closes the screen; any other
                        // code leaves the form filled in for another try.
                        if (addRecordBean.getCode() == 0) {
                            ToastUtils.show(AddRecordActivity.this, addRecordBean.getMessage());
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

    }

    /**
     * Checks honor, grade, organizer and date in turn, then posts a multipart body with the JSON
     * parameters, the signature and any photos.
     */
    public void addAwardInfo() {
        String honor;
        if (viewBinding.tvArHonor.getText().toString().equals("")) {
            ToastUtils.show(this, "获奖名称不能为空");
            return;
        } else {
            honor = viewBinding.tvArHonor.getText().toString();
        }
        String grade;
        if (viewBinding.tvArGrade.getText().toString().equals("")) {
            ToastUtils.show(this, "地址不能为空");
            return;
        } else {
            grade = viewBinding.tvArGrade.getText().toString();
        }
        String organizer;
        if (viewBinding.tvArOrganizer.getText().toString().equals("")) {
            ToastUtils.show(this, "地址不能为空");
            return;
        } else {
            organizer = viewBinding.tvArOrganizer.getText().toString();
        }

        String time;
        if (viewBinding.tvArDate.getText().toString().equals("")) {
            ToastUtils.show(this, "时间不能为空");
            return;
        } else {
            time = viewBinding.tvArDate.getText().toString();
        }
        StringBuilder key = new StringBuilder();
        for (String s : teacherKeys) {
            key.append(s + ",");
        }
        if (!hasSign) {
            ToastUtils.show(this, "签字不能为空");
        }

        String[] names = {"RelKey", "Honor", "Grade", "Organizer", "Time", "TeacherKey"};
        Object[] objects = {userInfor.getRelKey(), honor, grade, organizer, time, key.toString().substring(0, Math.max(0, key.toString().length() - 1))};

        // 创建 RequestBody，用于封装构建RequestBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(NetworkUtil.setParam(names, objects, 3)));
        // The submit stops here only when no signature file has ever been written in this screen.
        if (signFile == null) {
            ToastUtils.show(this, "照片数据异常");
            return;
        }
        // The signature part is named "sign" and uses the file's own name as its filename.
        multipartBodyBuilder.addFormDataPart("sign", signFile.getName(), RequestBody.create(signFile, MediaType.parse("multipart/form-data")));
        if (imgPaths.size() > 0) {
            int i = 0;
            // Each photo becomes part "pic0", "pic1", and so on in grid order, with its full path
            // as the filename; no photos means no pic parts.
            for (ImageItem item : imgPaths) {
                File file = new File(item.path);
                RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                multipartBodyBuilder.addFormDataPart("pic" + i, item.path, requestFile);
                i++;
            }
        }
        NetWorkManager.getRequest().addAwardInfo(multipartBodyBuilder.build())
                .compose(RxUtils.rxSchedulerHelper(AddRecordActivity.this, true))
                .subscribe(new BaseObserver<AddRecordBean>() {
                    @Override
                    protected void onSuccees(AddRecordBean addRecordBean) {
                        if (addRecordBean.getCode() == 0) {
                            ToastUtils.show(AddRecordActivity.this, addRecordBean.getMessage());
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Checks content, begin time, end time, type and date in turn, then posts the same multipart
     * layout as the award submit.
     */
    public void addBrenchInfo() {
        String content;
        if (viewBinding.tvArContent.getText().toString().equals("")) {
            ToastUtils.show(this, "内容不能为空");
            return;
        } else {
            content = viewBinding.tvArContent.getText().toString();
        }

        // These two values are empty only until a date has been picked, since the date callback
        // stores it before the time picker opens.
        if (beginTime.equals("")) {
            ToastUtils.show(this, "开始处罚不能为空");
            return;
        }
        if (endTime.equals("")) {
            ToastUtils.show(this, "结束处罚不能为空");
            return;
        }

        String type;
        if (viewBinding.tvArType.getText().toString().equals("")) {
            ToastUtils.show(this, "时间不能为空");
            return;
        } else {
            type = viewBinding.tvArType.getText().toString();
        }

        String time;
        if (viewBinding.tvArDate.getText().toString().equals("")) {
            ToastUtils.show(this, "时间不能为空");
            return;
        } else {
            time = viewBinding.tvArDate.getText().toString();
        }
        StringBuilder key = new StringBuilder();
        for (String s : teacherKeys) {
            key.append(s + ",");
        }
        if (!hasSign) {
            ToastUtils.show(this, "签字不能为空");
        }

        String[] names = {"RelKey", "Content", "BeginTime", "EndTime", "Type", "Year", "TeacherKey"};
        // Year is the first four characters of the date text; substring throws if that text is
        // shorter than four characters.
        Object[] objects = {userInfor.getRelKey(), content, beginTime, endTime, type, time.substring(0, 4), key.toString().substring(0, Math.max(0, key.toString().length() - 1))};

        // 创建 RequestBody，用于封装构建RequestBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(NetworkUtil.setParam(names, objects, 1)));
        if (signFile == null) {
            ToastUtils.show(this, "照片数据异常");
            return;
        }
        multipartBodyBuilder.addFormDataPart("sign", signFile.getName(), RequestBody.create(signFile, MediaType.parse("multipart/form-data")));
        if (imgPaths.size() > 0) {
            int i = 0;
            for (ImageItem item : imgPaths) {
                File file = new File(item.path);
                RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                multipartBodyBuilder.addFormDataPart("pic" + i, item.path, requestFile);
                i++;
            }
        }
        NetWorkManager.getRequest().addBrenchInfo(multipartBodyBuilder.build())
                .compose(RxUtils.rxSchedulerHelper(AddRecordActivity.this, true))
                .subscribe(new BaseObserver<AddRecordBean>() {
                    @Override
                    protected void onSuccees(AddRecordBean addRecordBean) {
                        if (addRecordBean.getCode() == 0) {
                            ToastUtils.show(AddRecordActivity.this, addRecordBean.getMessage());
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Checks content and date, then posts a multipart body whose JSON names the date "DateTime".
     */
    public void addAssessInfo() {
        String content;
        if (viewBinding.tvArContent.getText().toString().equals("")) {
            ToastUtils.show(this, "内容不能为空");
            return;
        } else {
            content = viewBinding.tvArContent.getText().toString();
        }

        String time;
        if (viewBinding.tvArDate.getText().toString().equals("")) {
            ToastUtils.show(this, "时间不能为空");
            return;
        } else {
            time = viewBinding.tvArDate.getText().toString();
        }
        StringBuilder key = new StringBuilder();
        for (String s : teacherKeys) {
            key.append(s + ",");
        }
        if (!hasSign) {
            ToastUtils.show(this, "签字不能为空");
        }

        String[] names = {"RelKey", "Content", "DateTime", "TeacherKey"};
        Object[] objects = {userInfor.getRelKey(), content, time, key.toString().substring(0, Math.max(0, key.toString().length() - 1))};

        // 创建 RequestBody，用于封装构建RequestBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(NetworkUtil.setParam(names, objects, 2)));
        if (signFile == null) {
            ToastUtils.show(this, "照片数据异常");
            return;
        }
        multipartBodyBuilder.addFormDataPart("sign", signFile.getName(), RequestBody.create(signFile, MediaType.parse("multipart/form-data")));
        if (imgPaths.size() > 0) {
            int i = 0;
            for (ImageItem item : imgPaths) {
                File file = new File(item.path);
                RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                multipartBodyBuilder.addFormDataPart("pic" + i, item.path, requestFile);
                i++;
            }
        }
        NetWorkManager.getRequest().addAssessInfo(multipartBodyBuilder.build())
                .compose(RxUtils.rxSchedulerHelper(AddRecordActivity.this, true))
                .subscribe(new BaseObserver<AddRecordBean>() {
                    @Override
                    protected void onSuccees(AddRecordBean addRecordBean) {
                        if (addRecordBean.getCode() == 0) {
                            ToastUtils.show(AddRecordActivity.this, addRecordBean.getMessage());
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Shared by the three text-only kinds; type is 1, 2 or 3 as chosen in the submit handler.
     * Sends a plain parameter object with no signature or photos.
     */
    public void addReflectInfo(int type) {
        String content;
        if (viewBinding.tvArContent.getText().toString().equals("")) {
            ToastUtils.show(this, "内容不能为空");
            return;
        } else {
            content = viewBinding.tvArContent.getText().toString();
        }

        String time;
        if (viewBinding.tvArDate.getText().toString().equals("")) {
            ToastUtils.show(this, "时间不能为空");
            return;
        } else {
            time = viewBinding.tvArDate.getText().toString();
        }
        StringBuilder key = new StringBuilder();
        for (String s : teacherKeys) {
            key.append(s + ",");
        }
        String[] names = {"RelKey", "TeacherKey", "Content", "DateTime", "Type"};
        // Values line up with names by index, so TeacherKey is second here, unlike the other
        // submits.
        Object[] objects = {userInfor.getRelKey(), key.toString().substring(0, Math.max(0, key.toString().length() - 1)), content, time, type};

        NetWorkManager.getRequest().addReflectInfo(NetworkUtil.setParam(names, objects, 9))
                .compose(RxUtils.rxSchedulerHelper(AddRecordActivity.this, true))
                .subscribe(new BaseObserver<AddRecordBean>() {
                    @Override
                    protected void onSuccees(AddRecordBean addRecordBean) {
                        if (addRecordBean.getCode() == 0) {
                            ToastUtils.show(AddRecordActivity.this, addRecordBean.getMessage());
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}
