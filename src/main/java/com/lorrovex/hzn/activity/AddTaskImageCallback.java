/*
 * Receives a File from a DataUtil result callback and inserts its path as an image into the
 * package-visible addtaskRichview of AddTaskActivity.
 */
package com.lorrovex.hzn.activity;

import com.lorrovex.hzn.utils.DataUtil;

import java.io.File;

class AddTaskImageCallback implements DataUtil.ResultCallbck {
    final AddTaskActivity activity;

    AddTaskImageCallback(final AddTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void result(File image) {
        activity.addtaskRichview.setImageUri(image.getPath());
    }
}
