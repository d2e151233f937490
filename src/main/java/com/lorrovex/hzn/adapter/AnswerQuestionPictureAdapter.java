/*
 * Supplies a grid with one image cell per address in the list, loading each picture through
 * GlideUtil.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

/**
 * Grid of the pictures of an answer, one image address per cell.
 */
public class AnswerQuestionPictureAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;

    public AnswerQuestionPictureAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the cell layout's parameters
            // apply; recycled cells are reused as they are.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_answerandquestion_photo, parent, false);
        }
        ImageView picture = convertView.findViewById(R.id.iv_aqp_picture);
        // Every bind loads the address for this position, replacing the picture a recycled cell
        // showed.
        GlideUtil.GetInstans().LoadPic(list.get(position), context, picture);
        return convertView;
    }
}
