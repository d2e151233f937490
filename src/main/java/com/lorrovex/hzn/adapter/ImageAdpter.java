/*
 * Shows a list of image thumbnails loaded from each source entry's URL, each sized to a square
 * tied to the screen width, and reports taps with the row index. The holder sizes the image once,
 * when it is created. Bind only loads the picture and attaches the tap handler.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SourceInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class ImageAdpter extends RecyclerView.Adapter<ImageAdpter.ImageHolder> {
    List<SourceInfor> list;
    Context context;
    /**
     * Optional; it must be set before binding, because the tap handler is only attached in bind
     * when this is non-null.
     */
    onitemlistener onitemlistener;

    public ImageAdpter(List<SourceInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnitemlistener(ImageAdpter.onitemlistener onitemlistener) {
        this.onitemlistener = onitemlistener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.image_layout, null));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int p) {

        int position = p;
        // The picture is fetched through the shared Glide helper into the holder's ImageView,
        // which is reused across rows.
        GlideUtil.GetInstans().LoadPic(list.get(position).getSLUrl(), context, holder.image);

        if (onitemlistener != null) {
            // The lambda captures the bind-time index, not the entry.
            holder.image.setOnClickListener(v -> onitemlistener.onitem(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onitemlistener {
        void onitem(int position);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);

            // square thumbnail, a fifth of the screen width
            int screenwitdh = DataUtil.getScreenWidth(context);
            // For a 1080-pixel-wide screen: 1080 * 0.2 = 216.0, cast to 216, so the image becomes
            // 216 by 216 pixels. The cast truncates any fraction.
            int imagewidth = (int) (screenwitdh * 0.2);
            // The cast requires the image's parent in the row layout to be a LinearLayout; any
            // other parent type throws ClassCastException here.
            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
            imageLayoutParams.width = imagewidth;
            imageLayoutParams.height = imagewidth;
            image.setLayoutParams(imageLayoutParams);
        }
    }
}
