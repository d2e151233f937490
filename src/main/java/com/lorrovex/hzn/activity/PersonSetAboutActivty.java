/*
 * Shows the person_set_about layout and adds no behavior beyond what Activity provides.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lorrovex.hzn.R;

public class PersonSetAboutActivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_set_about);
    }
}
