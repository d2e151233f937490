package com.lorrovex.hzn.ui.activity.teacher.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrovex.hzn.genBean.EnterpriseInfor
import com.lorrovex.hzn.utils.GetUser

/**
 * 课程管理（学校）：先选择本校的教师，再进入该教师的课程管理。
 */
class TeacherVideoManageRuiyunActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = GetUser.getinstans().getuserinfor()
        val enterprise = EnterpriseInfor().apply {
            enterpriseNO = user?.teaEnterpriseKey ?: ""
            enterpriseName = user?.enterpriseName ?: ""
        }
        TeacherVideoManageTeacherListActivity.start(this, enterprise)
        finish()
    }
}
