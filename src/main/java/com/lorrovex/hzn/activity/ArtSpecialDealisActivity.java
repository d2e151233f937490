/*
 * Shows the details of an art category record passed in as the "infor" extra: name, creator,
 * intro, cover image, counters and teacher. The title-bar text action opens
 * ArtModifySpecaiActivity with the record under request 101. When that returns RESULT_OK, the
 * returned record replaces the field and setDataUi redraws. This screen then sets RESULT_OK
 * itself, so ArtSpecialListActivity refetches its list when it gets control back.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

public class ArtSpecialDealisActivity extends BaseActivity {


    private TextView artDeailsName;
    private TextView artDeailsCrete;
    private TextView artDeailsVideo;
    private TextView artDeailsPlay;
    private RelativeLayout addArtCategoryPicRela;
    private TextView artDeailsGoodcount;
    private TextView artDeailsCommentcount;
    private TextView artDeailsVideopaycount;
    private TextView artDeailsFavourite;
    private TextView artDeailsPaycount;
    private TextView artDeailsPerson;
    private TextView artDeailsMemo;
    Context context;
    ArtCategoryInfor infor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.art_special_deails);
        bindView(getWindow().getDecorView());
        // Must be read before initview, whose last step, setDataUi, reads it.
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
        setTitle("专题详情");
        setGoneAdd(false, true, "修改");
        // The text action hands the current record to the edit screen; the 101 request code is
        // matched in onActivityResult.
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                startActivityForResult(
                        new Intent(context, ArtModifySpecaiActivity.class).putExtra("infor", infor),
                        101);
            }
        });
        setDataUi();
    }

    /**
     * Intro and image are written only when non-empty, so an empty value leaves whatever the view
     * already shows.
     */
    private void setDataUi() {
        if (infor != null) {
            artDeailsName.setText(infor.getName());
            artDeailsCrete.setText(infor.getCreatedByName());
            if (!TextUtils.isEmpty(infor.getIntro())) {
                artDeailsMemo.setText(infor.getIntro());
            }
            if (!TextUtils.isEmpty(infor.getPageImage())) {
                GlideUtil.GetInstans()
                        .LoadPic(infor.getPageImage(), context, artDeailsImage);
            }
        }

        // Each count is joined to "" so setText gets a String; passing a bare int would make
        // TextView treat it as a string resource id.
        artDeailsVideo.setText("" + infor.getVideoCount());
        artDeailsPlay.setText("" + infor.getViewCount());
        artDeailsGoodcount.setText("" + infor.getGoodCount());
        artDeailsCommentcount.setText("" + infor.getCommentCount());
        artDeailsFavourite.setText("" + infor.getFavouriteCount());
        artDeailsVideopaycount.setText("" + infor.getVideoPayCount());
        artDeailsPaycount.setText("" + infor.getPayCount());
        artDeailsPerson.setText(infor.getTeacherName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // The edited record from ArtModifySpecaiActivity replaces the field wholesale before
            // the redraw.
            infor = data.getParcelableExtra("infor");
            setDataUi();
            // No data is attached; the list screen only checks for RESULT_OK and reloads
            // everything.
            setResult(RESULT_OK);
        }
    }

    /**
     * Assigned in bindView together with the other views, and used by setDataUi for the cover
     * image.
     */
    private HCImageView artDeailsImage;

    private void bindView(View view){
        artDeailsName = (TextView) findViewById(R.id.art_deails_name);
        artDeailsCrete = (TextView) findViewById(R.id.art_deails_crete);
        artDeailsImage = findViewById(R.id.art_deails_image);
        artDeailsVideo = (TextView) findViewById(R.id.art_deails_video);
        artDeailsPlay = (TextView) findViewById(R.id.art_deails_play);
        addArtCategoryPicRela =
                (RelativeLayout) findViewById(R.id.add_art_category_pic_rela);
        artDeailsGoodcount = (TextView) findViewById(R.id.art_deails_goodcount);
        artDeailsCommentcount = (TextView) findViewById(R.id.art_deails_commentcount);
        artDeailsVideopaycount =
                (TextView) findViewById(R.id.art_deails_videopaycount);
        artDeailsFavourite = (TextView) findViewById(R.id.art_deails_favourite);
        artDeailsPerson = (TextView) findViewById(R.id.art_deails_person);
        artDeailsPaycount = (TextView) findViewById(R.id.art_deails_paycount);
        artDeailsMemo = (TextView) findViewById(R.id.art_deails_memo);

    }

}
