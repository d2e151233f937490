/*
 * Plain Activity that only shows the activity_tuition2 layout; it extends Activity directly, not
 * BaseActivity.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lorrovex.hzn.R;

public class TuitionActivty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuition2);
    }

}
