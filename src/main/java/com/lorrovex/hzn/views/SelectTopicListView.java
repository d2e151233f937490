/*
 * A plain View that, when constructed, calls initContext to inflate the dialog_select_topiclist
 * layout with no parent.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorrovex.hzn.R;

public class SelectTopicListView extends View {
    private EditText et_stl_label;
    private EditText et_stl_describe;
    private EditText et_stl_pageNumber;
    private Spinner sp_stl_status;
    private Spinner sp_stl_type;
    private TextView tv_stl_query;
    private ListView lv_stl_topicList;


    public SelectTopicListView(Context context) {
        super(context);
        initContext(context);
    }

    /**
     * Public, so it can be called again. Each call inflates a new hierarchy with a null root.
     * inflate returns that hierarchy, and it is not attached to this view.
     */
    public void initContext(Context context) {

        LayoutInflater.from(context).inflate(R.layout.dialog_select_topiclist, null);
    }
}
