/*
 * Creating an instance only builds RoomNameDialog. No reference to either object is kept.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

/**
 * 修改寝室名：shows the room name dialog (RoomNameDialog) for the given room screen as soon as it
 * is created.
 */
class DormitoryRoomDialog(activity: DormitoryRoomActivity) {
    init {
        RoomNameDialog(activity)
    }
}
