/*
 * Shows one picture full screen from the "uri" intent extra, with an optional delete button and an
 * optional two-line memo, each switched on by a boolean extra. onCreate binds the views and
 * applies those extras. It then uses the "type" extra to choose which pinch view shows the picture
 * and which GlideUtil loader fills it. Last, it makes the back arrow and both image views close
 * the screen. The only result it ever sends is RESULT_OK after a confirmed delete, and the caller
 * decides what deleting means.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.PinchImageView;

public class BigPicActivity extends Activity {

    PinchImageView image,sign_image;
    ImageView back,delete;
    LinearLayout memeo_line;
    TextView t1,t2;
    String type = "";
    Boolean isdelete = false,isshowmemo = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bigpic_image);
        image = (PinchImageView)findViewById(R.id.big_image);
        sign_image = (PinchImageView)findViewById(R.id.sign_big_image);
        back = (ImageView)findViewById(R.id.big_back);
        delete = (ImageView)findViewById(R.id.big_delete);
        memeo_line = (LinearLayout)findViewById(R.id.big_memeo_line);
        t1 = (TextView)findViewById(R.id.big_memeo_t1);
        t2 = (TextView)findViewById(R.id.big_memeo_t2);
        // Both flags default to false, so a plain launch shows neither the delete button nor the
        // memo.
        isdelete  = getIntent().getBooleanExtra("delete",false);
        isshowmemo  = getIntent().getBooleanExtra("memo",false);
        if(!isdelete){
            delete.setVisibility(View.GONE);
        }else {
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion itself is left to the caller: confirming only sets RESULT_OK and
                    // finishes, and the negative button does nothing here.
                    DialogUIUtils.showMdAlert(BigPicActivity.this, "是否删除图片", "", false, false, new DialogUIListener() {
                        @Override
                        public void onPositive() {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onNegative() {

                        }
                    }).show();

                }
            });
        }
        if(!isshowmemo){
            memeo_line.setVisibility(View.GONE);
        }else {
            memeo_line.setVisibility(View.VISIBLE);
            // Memo texts are read only when the memo flag is set; a missing extra is null, which
            // TextView.setText shows as empty text.
            String memot1 = getIntent().getStringExtra("memot1");
            String memot2  = getIntent().getStringExtra("memot2");
            t1.setText(memot1);
            t2.setText(memot2);
        }
        type = getIntent().getStringExtra("type");
        String  uri = getIntent().getStringExtra("uri");
        // Shared-element transition name on the main image; a launching screen must use the same
        // name for the transition animation to pair the two views.
        ViewCompat.setTransitionName(image, "123");
        // With no "uri" extra nothing is loaded, and both image views keep their layout
        // visibility.
        if(uri!=null){
            if (type!=null && type.equals("person")){
                GlideUtil.GetInstans().LoadPic_person(uri,BigPicActivity.this,image);
            }else if(type!=null && type.equals("sign")) {
                image.setVisibility(View.GONE);
                sign_image.setVisibility(View.VISIBLE);
                GlideUtil.GetInstans().LoadPic_person(uri, BigPicActivity.this, sign_image);
            }else {
                GlideUtil.GetInstans().LoadPic_noPalce(uri, BigPicActivity.this, image);
            }
      }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tapping either image view closes the screen, the same as the back arrow.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        sign_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
