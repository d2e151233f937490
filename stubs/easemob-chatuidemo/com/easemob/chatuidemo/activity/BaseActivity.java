/*
 * Stand-in for the Easemob chat-UI demo module (com.easemob.chatuidemo.activity): BaseActivity, the demo's base
 * screen, a FragmentActivity. The demo's chat client is not part of this build, so nothing of it is set up here.
 */
package com.easemob.chatuidemo.activity;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
