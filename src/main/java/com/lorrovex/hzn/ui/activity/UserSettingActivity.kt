/*
 * Screen where the signed-in user changes their nickname or password through a bottom input popup.
 * Each submit posts to a V1 endpoint inside a dialog-bound coroutine, parses the JSON reply and
 * toasts its message. When the reply reports success, the stored user row is replaced and the
 * activity result is set to OK so the caller can refresh. The password path also returns the
 * encrypted password as an extra.
 */
package com.lorrovex.hzn.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.InputType
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityUserSettingBinding
import com.lorrovex.hzn.gen.GreenDaoManager
import com.lorrovex.hzn.network.V1Server
import com.lorrovex.hzn.network.builderV1
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.BottomInputPopup
import com.lorrovex.hzn.utils.DataUtil
import org.json.JSONObject

class UserSettingActivity : IBaseActivity<ActivityUserSettingBinding>() {
    override fun bindView(): ActivityUserSettingBinding = ActivityUserSettingBinding.inflate(layoutInflater)
    override fun initView() {
        setTitle("个人设置")
        val activity = this

        viewBinding.vModifyNickname.setOnClickListener {
            // The popup starts with the current name, and the callback receives the entered text
            // as it.
            BottomInputPopup(activity).show("请输入昵称", user.userName, 1) {
                scopeDialog {
                    val result = Post<String>(V1Server.MODIFY_NICK_NAME.address) {
                        // The nickname request identifies the user by relKey rather than userID.
                        builderV1(V1Server.MODIFY_NICK_NAME.params, user.relKey, it)
                    }.await()
                    val jsonObject = JSONObject(result)
                    jsonObject.optString("message").toast()
                    // Only a type of "0" counts as success; any other value, or a missing field
                    // (optString yields ""), still shows the message but leaves local data
                    // untouched.
                    if (jsonObject.optString("type") == "0") {
                        GreenDaoManager.getInstance().session.userInforDao.apply {
                            // Clearing every stored user row before inserting leaves the table
                            // holding just this record.
                            deleteAll()
                            val userX = user
                            userX.userName = it
                            insertInTx(userX)
                        }
                        setResult(Activity.RESULT_OK)
                    }
                }
                true
            }
        }

        //修改密码
        viewBinding.vModifyPassword.setOnClickListener {
            BottomInputPopup(activity).show(
                "请输入新密码",
                "",
                1,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ) {
                scopeDialog {
                    // The password is encrypted before sending, and the same ciphertext is what
                    // gets stored locally and returned.
                    val pas = DataUtil.Encrypt(it)
                    val result = Post<String>(V1Server.MODIFY_PASSWORD.address) {
                        // The current stored password goes along with the user ID, together with
                        // the new encrypted one.
                        builderV1(V1Server.MODIFY_PASSWORD.params, user.userID, user.userPassWord, pas)
                    }.await()
                    val jsonObject = JSONObject(result)
                    jsonObject.optString("message").toast()
                    if (jsonObject.optString("type") == "0") {
                        GreenDaoManager.getInstance().session.userInforDao.apply {
                            deleteAll()
                            val userX = user
                            userX.userPassWord = pas
                            insertInTx(userX)
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra(EXTRA_PASSWORD, pas)
                            })
                        }
                    }
                }
                true
            }
        }
    }

    companion object {
        /**
         * Key under which the caller reads the new encrypted password from the result intent.
         */
        const val EXTRA_PASSWORD = "extra_password"
    }

    override fun initData() {
    }

}
