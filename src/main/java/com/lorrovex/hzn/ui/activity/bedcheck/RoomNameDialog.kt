package com.lorrovex.hzn.ui.activity.bedcheck

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.skapplication.Utils.ToastUtils
import com.example.skapplication.Weight.CommonDialog
import com.lorrovex.hzn.R

class RoomNameDialog(activity: DormitoryRoomActivity) :
    CommonDialog(activity, R.layout.dialog_networkdisk_remark, 1000) {
    /**
     * The view is dereferenced with !!, so it must be non-null here. CommonDialog's constructor calls
     * this before a subclass property is set, so the room screen is taken from the view's context.
     */
    override fun initContent(dialog: Dialog?, view: View?) {
        val activity = view!!.context as DormitoryRoomActivity
        val iv = view!!.findViewById<ImageView>(R.id.iv_nr_edit)
        val text = view.findViewById<EditText>(R.id.et_nr_new)
        val tvYes = view.findViewById<TextView>(R.id.tv_nr_yes)
        val tvNo = view.findViewById<TextView>(R.id.tv_nr_no)
        // Prefills the field with the current room name, and the clear icon empties it.
        text.setText(activity.roomName)
        iv.setOnClickListener { text.setText("") }
        tvYes.setOnClickListener {
            // Only an empty entry is rejected; a name of just spaces is accepted as is.
            if (text.text.toString() != "") {
                // The name is applied before the dialog closes; an empty entry keeps the dialog
                // open and shows a toast.
                activity.changeName(text.text.toString())
                dialog?.dismiss()
            } else {
                ToastUtils.show(activity, "名称不能为空")
            }
        }
        tvNo.setOnClickListener { dialog?.dismiss() }
    }
}
