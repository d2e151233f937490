/*
 * Hosts the settings screen: the activity registers itself with ExitApp, inflates shzhi_layout and
 * places a SettingsFragment into the shezhi_content container.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.widget.LinearLayout;

import com.easemob.chatuidemo.activity.BaseActivity;
import com.easemob.chatuidemo.activity.SettingsFragment;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.ExitApp;

public class SheZhiActivity extends BaseActivity {
	LinearLayout content;
	private Fragment settingFragment;
	FragmentTransaction ft;
	 @Override
     protected void onCreate(Bundle savedInstanceState) {
		 ExitApp.getInstance().addActivity(this);
         super.onCreate(savedInstanceState);
         setContentView(R.layout.shzhi_layout);
         content=(LinearLayout) findViewById(R.id.shezhi_content);
         // Only a fresh start adds the fragment; after recreation the fragment manager restores it
         // from saved state, and adding it again would stack a second copy.
         if (savedInstanceState == null) {
             settingFragment = new SettingsFragment();
             ft= this.getSupportFragmentManager().beginTransaction();
             ft.add(R.id.shezhi_content, settingFragment);
             ft.commit(); 
         }
         
	 }
}
