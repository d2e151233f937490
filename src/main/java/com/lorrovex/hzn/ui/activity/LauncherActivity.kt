/*
 * Routes on launch: without a stored user ID it opens login; otherwise it records the sign-in with
 * Umeng analytics and opens the main screen.
 */
package com.lorrovex.hzn.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.LoginActivity
import com.lorrovex.hzn.activity.MainActivity
import com.lorrovex.hzn.utils.GetUser
import com.umeng.analytics.MobclickAgent

class LauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lanuncher)
        val user = GetUser.getinstans()

        // A null user or user info also makes the ID null and leads to login.
        if (user?.getuserinfor()?.userID.isNullOrBlank()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            try {
                MobclickAgent.onProfileSignIn(user?.getuserinfor()?.userID)
            }catch (e:Exception) {

            }
            startActivity(Intent(this, MainActivity::class.java))
        }

        // Finishing in both branches keeps back navigation from returning here.
        finish()
    }
}
