package com.lorrovex.hzn.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrovex.hzn.R;

/**
 * The dialog is created once; later calls update its title and message while it is showing, or
 * show it again after dismissal, so the custom loading view is not rebuilt.
 */
public class MyLoading {
    private ProgressDialog progressDialog;

    public void showProgressDialog(String title, String meg, Context context) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View inflate = inflater.inflate(R.layout.loading, null);
            TextView loading_text = inflate.findViewById(R.id.loading_text);
            ImageView loading_image = inflate.findViewById(R.id.loading_image);
            Glide.with(context).load(R.drawable.loading).into(loading_image);
            loading_text.setText(meg);

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            // setContentView comes after show, so the custom layout replaces the default progress
            // content.
            progressDialog.show();
            progressDialog.setContentView(inflate);

        } else {
            if (progressDialog.isShowing()) {
                progressDialog.setTitle(title);
                progressDialog.setMessage(meg);
            } else {
                progressDialog.show();
            }
        }

    }

    /**
     * The instance is kept after dismissal, so a later showProgressDialog call shows it again
     * without rebuilding it.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
