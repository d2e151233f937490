/*
 * Shows a QR code that encodes the "uri" intent extra in a single image view, with a screen title
 * chosen from the "type" extra; the back action finishes the activity.
 */
package com.lorrovex.hzn.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lorrovex.hzn.R;
import com.king.zxing.util.CodeUtils;

public class ErweimaActivity extends BaseActivity {
    ImageView erweima;
    String uri="";
    String type="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erweima_layout);
        uri=getIntent().getStringExtra("uri");
        erweima=(ImageView)findViewById(R.id.erweima_image);
        type=getIntent().getStringExtra("type");
        // A type of "1" selects the meeting title; null, empty or any other value falls back to
        // the invitation title.
        if(type==null||type.equals("")){
            setTitle("邀请二维码");
        }else{
            if(type.equals("1")){
                setTitle("会议二维码");
            }else{
                setTitle("邀请二维码");
            }
        }

        setGoneAdd(false, false, "");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // Encodes the uri as a 600-pixel QR bitmap drawn in the black color resource.
        Bitmap bitmap = CodeUtils.createQRCode(uri,  600, ContextCompat.getColor(this,R.color.black));
        erweima.setImageBitmap(bitmap);
    }
}
