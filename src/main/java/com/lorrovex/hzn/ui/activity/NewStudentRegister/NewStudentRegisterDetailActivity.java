/*
 * Shows one registration record as a vertical list of its fields, choosing a row layout per field:
 * visible "C" fields become a title and text, visible "IMAGE" fields become a title over a
 * three-column thumbnail grid, and every other field gets the empty layout. The record and module
 * arrive as the intent extras "data" and "func". init reads them before initView builds the
 * adapter, and initListener reuses them to open the modify screen. Tapping a thumbnail opens a
 * full-screen previewer that starts at that image.
 */
package com.lorrovex.hzn.ui.activity.NewStudentRegister;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.NewStudentRegisterInfoBean;
import com.example.skapplication.Utils.LoadImageUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapterZ;
import com.lorrovex.hzn.databinding.ActivityNewstudentRegisterDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.previewlibrary.GPreviewBuilder;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NewStudentRegisterDetailActivity extends BaseActivity {
    private ActivityNewstudentRegisterDetailBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * The record passed in as the "data" extra; both initView and initListener dereference it, so
     * the caller must supply it.
     */
    private NewStudentRegisterInfoBean.DataDTO.ListDTOX data;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored user row is treated as the current user; with none, an error toast is
        // shown and init returns before the layout is inflated, so no views or listeners are set
        // up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }

        viewBinding = ActivityNewstudentRegisterDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        func = getIntent().getParcelableExtra("func");
        data = (NewStudentRegisterInfoBean.DataDTO.ListDTOX) getIntent().getSerializableExtra("data");

        initView();
        initListener();
    }

    public void initView() {
        // Snapshot of the record's fields that getItemType and initItemView both index by adapter
        // position.
        List<NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO> fieldList = new ArrayList<>(data.getList());

        // layouts and idLists are parallel by view type: 0 is the text row, 1 is the image row,
        // and 2 is the empty layout with no bound views. These match the values getItemType
        // returns.
        int[] layouts = {R.layout.item_dynamic_text, R.layout.item_dynamic_list_show, R.layout.item_empty};
        int[] empty = {};
        int[][] idLists = {{R.id.tv_d_title, R.id.tv_d_text}, {R.id.tv_d_title, R.id.rv_d_imglist}, empty};
        viewBinding.rvNrdDetail.setLayoutManager(new LinearLayoutManager(NewStudentRegisterDetailActivity.this));
        viewBinding.rvNrdDetail.setAdapter(new CommonRecyclerAdapterZ(fieldList, layouts, idLists) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected int getItemType(int position) {
                NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO thisField = fieldList.get(position);
                // The type depends on both the show flag and the type string, so a hidden field of
                // any type falls through to 2; for example, a "C" field with show false renders
                // the empty item.
                if (thisField.getShow() && thisField.getType().equals("C")) {
                    return 0;
                }
                if (thisField.getShow() && thisField.getType().equals("IMAGE")) {
                    return 1;
                }
                return 2;
            }

            @Override
            protected void initItemView(ViewHolder holder, int i) {
                if (holder.viewType == 0) {
                    //写入控件
                    TextView tv_d_title = (TextView) holder.views[0];
                    TextView tv_d_text = (TextView) holder.views[1];

                    NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO thisField = fieldList.get(i);
                    tv_d_title.setText(thisField.getName() + ": ");
                    NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO decodeField = null;
                    // Looks for a companion field whose id is this field's id plus "Text". For
                    // example, for a field with id "grade", the value of a field with id
                    // "gradeText" is displayed if one exists; otherwise the field's own value is
                    // used.
                    for (NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO field : fieldList) {
                        if (field.getId().equals(thisField.getId() + "Text")) {
                            decodeField = field;
                            break;
                        }
                    }
                    decodeField = Objects.requireNonNullElse(decodeField, thisField);
                    tv_d_text.setText(decodeField.getValue());
                } else if (holder.viewType == 1) {
                    //写入控件
                    TextView tv_d_title = (TextView) holder.views[0];
                    tv_d_title.setText(fieldList.get(i).getName() + ": ");

                    List<String> imageList = new ArrayList<>();
                    // An empty value gives an empty image list rather than one blank URL from
                    // splitting "".
                    if (!fieldList.get(i).getValue().equals("")) {
                        // The value is a comma-separated URL list; for example, "a.jpg,b.jpg"
                        // yields two thumbnails.
                        String[] imgUrls = fieldList.get(i).getValue().split(",").clone();
                        imageList.addAll(Arrays.asList(imgUrls));
                    }

                    RecyclerView rv_d_imglist = (RecyclerView) holder.views[1];

                    rv_d_imglist.setLayoutManager(new GridLayoutManager(NewStudentRegisterDetailActivity.this, 3));
                    rv_d_imglist.setAdapter(new CommonRecyclerAdapter<String>(imageList, R.layout.item_img, new int[]{R.id.iv_i_img}) {
                        @Override
                        protected void initItemView(ViewHolder holder, int i) {
                            //写入控件
                            ImageView iv_i_img = (ImageView) holder.views[0];
                            // Each thumbnail loads its own URL, with the mipmap as the placeholder
                            // image.
                            LoadImageUtils.LoadImage(NewStudentRegisterDetailActivity.this, imageList.get(i), iv_i_img, R.mipmap.img_teacher_video_manage_bg);

                            iv_i_img.setOnClickListener(v1 -> {
                                // The preview list is rebuilt from every image on each tap, and
                                // the previewer opens at the tapped position i.
                                List<ImageInfo> previewList = new ArrayList<>();
                                for (String urlObject : imageList) {
                                    previewList.add(new ImageInfo(urlObject));
                                }
                                GPreviewBuilder.from(NewStudentRegisterDetailActivity.this)
                                    .setData(previewList)
                                    .setCurrentIndex(i)
                                    .setSingleFling(true)
                                    .isDisableDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start();
                            });
                        }
                    });
                }
            }
        });

    }

    public void initListener() {
        viewBinding.ivNrdBack.setOnClickListener(v -> finish());

        // Sends the module and the record's own field list (not the copy made in initView) to the
        // modify screen under "field".
        viewBinding.tvNrdModify.setOnClickListener(v1 -> {
            Intent intent = new Intent(this, NewStudentRegisterModifyActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("field", data.getList());
            startActivity(intent);
        });
    }
}
