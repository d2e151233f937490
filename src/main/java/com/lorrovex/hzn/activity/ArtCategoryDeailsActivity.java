/*
 * Displays one art category passed in the Intent and opens an edit screen for it from the title
 * bar. onCreate binds the views, reads the extra, then calls initview, which sets the title and
 * back actions and fills the fields. Its edit action starts ArtModifyActivity with request code
 * 101. When that screen returns RESULT_OK, the updated category replaces the current one, the
 * fields are refilled, and RESULT_OK is set for this screen's own caller.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

public class ArtCategoryDeailsActivity extends BaseActivity {
  Context context;
  ArtCategoryInfor infor;
  private TextView artDeailsName;
  private TextView artDeailsCrete;
  private HCImageView artDeailsImage;
  private TextView artDeailsVideo;
  private TextView artDeailsPlay;
  private RelativeLayout addArtCategoryPicRela;
  private TextView artDeailsGoodcount;
  private TextView artDeailsCommentcount;
  private TextView artDeailsVideopaycount;
  private TextView artDeailsFavourite;
  private TextView artDeailsPaycount;
  private TextView artDeailsMemo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.art_category_deails);
    // The views must be bound before initview, because setDataUi writes into them.
    bindView(getWindow().getDecorView());
    infor = getIntent().getParcelableExtra("infor");
    context = this;
    initview();
  }

  private void initview() {
    setback(new Onbacklistener() {
      @Override
      public void onback() {
        finish();
      }
    });
    setTitle("分类详情");
    setGoneAdd(false, true, "修改");
    setaddTextlistener(new OnaddTextlistener() {
      @Override
      public void onaddText() {
        // Request code 101 is the one onActivityResult checks, so both must change together.
        startActivityForResult(new Intent(context, ArtModifyActivity.class)
            .putExtra("infor", infor), 101);
      }
    });
    setDataUi();

  }

  private void setDataUi() {

    // Name and creator are set only when infor exists. The image loads only for a non-empty path,
    // and an empty intro leaves the memo text as laid out.
    if (infor != null) {
      artDeailsName.setText(infor.getName());
      artDeailsCrete.setText(infor.getCreatedByName());
      if (!TextUtils.isEmpty(infor.getPageImage())) {
        GlideUtil.GetInstans().LoadPic(infor.getPageImage(), context, artDeailsImage);
      }
      if (!TextUtils.isEmpty(infor.getIntro())) {
        artDeailsMemo.setText(infor.getIntro());
      }
    }
    // Concatenating with "" turns each count getter's value into text for setText.
    artDeailsVideo.setText("" + infor.getVideoCount());
    artDeailsPlay.setText("" + infor.getViewCount());
    artDeailsGoodcount.setText("" + infor.getGoodCount());
    artDeailsCommentcount.setText("" + infor.getCommentCount());
    artDeailsFavourite.setText("" + infor.getFavouriteCount());
    artDeailsPaycount.setText("" + infor.getPayCount());
    artDeailsVideopaycount.setText("" + infor.getVideoPayCount());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the edit request with code 101 and a successful result is handled; a cancelled edit
    // keeps the shown data.
    if (requestCode == 101 && resultCode == RESULT_OK) {
      infor = data.getParcelableExtra("infor");
      setDataUi();
      // Tells this screen's caller the category changed, and only after an edit succeeds.
      setResult(RESULT_OK);
    }
  }

  private void bindView(View view) {
    artDeailsName = (TextView) view.findViewById(R.id.art_deails_name);
    artDeailsCrete = (TextView) view.findViewById(R.id.art_deails_crete);
    artDeailsImage = (HCImageView) view.findViewById(R.id.art_deails_image);
    artDeailsVideo = (TextView) view.findViewById(R.id.art_deails_video);
    artDeailsPlay = (TextView) view.findViewById(R.id.art_deails_play);
    addArtCategoryPicRela = (RelativeLayout) view.findViewById(R.id.add_art_category_pic_rela);
    artDeailsGoodcount = (TextView) view.findViewById(R.id.art_deails_goodcount);
    artDeailsCommentcount = (TextView) view.findViewById(R.id.art_deails_commentcount);
    artDeailsVideopaycount = (TextView) view.findViewById(R.id.art_deails_videopaycount);
    artDeailsFavourite = (TextView) view.findViewById(R.id.art_deails_favourite);
    artDeailsPaycount = (TextView) view.findViewById(R.id.art_deails_paycount);
    artDeailsMemo = (TextView) view.findViewById(R.id.art_deails_memo);

  }
}
