/*
 * Lists RealNameInfor records, each with four text fields and three photos loaded through the
 * shared GlideUtil instance, and forwards button and photo taps to an OnclickCallBack. The
 * callback is set after construction through setCallBack. Until then every tap is ignored, because
 * each listener checks it for null. The adapter never changes the list itself, so any change after
 * a commit callback, such as removing the record at the reported position, is up to the caller,
 * who must then notify the adapter.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.RealNameInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class RealNameAdpter extends RecyclerView.Adapter<RealNameAdpter.RealNameHolder> {
    Context context;
    List<RealNameInfor> list;
    OnclickCallBack callBack;

    public void setCallBack(OnclickCallBack callBack) {
        this.callBack = callBack;
    }

    public RealNameAdpter(Context context, List<RealNameInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RealNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RealNameHolder(LayoutInflater.from(context).inflate(R.layout.item_realname, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RealNameHolder holder, int position) {
        RealNameInfor realNameInfor = list.get(position);
        holder.name.setText(realNameInfor.getRealName());
        holder.username.setText(realNameInfor.getUserID());
        holder.cardnumber.setText(realNameInfor.getRealIdCard());
        holder.time.setText(realNameInfor.getRealDate());
        // The three photos are loaded from getRealLive, getRealIdCardFace and getRealIdCardBack
        // into image1, image2 and image3, in that order.
        GlideUtil.GetInstans().LoadPic(realNameInfor.getRealLive(), context, holder.image1);
        GlideUtil.GetInstans().LoadPic(realNameInfor.getRealIdCardFace(), context, holder.image2);
        GlideUtil.GetInstans().LoadPic(realNameInfor.getRealIdCardBack(), context, holder.image3);
        // tongguo reports "t" and jujue reports "f", each with the record and its position.
        // position is the index at bind time and is updated only when the row is bound again.
        holder.tongguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onclickCommit("t", realNameInfor, position);
                }
            }
        });
        holder.jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onclickCommit("f", realNameInfor, position);
                }
            }
        });
        // Each photo reports "1", "2" or "3" for image1 to image3, along with the tapped ImageView
        // itself, so the caller gets the exact view without looking it up.
        holder.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onclickImage("1", holder.image1, realNameInfor);
                }
            }
        });
        holder.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onclickImage("2", holder.image2, realNameInfor);
                }
            }
        });
        holder.image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onclickImage("3", holder.image3, realNameInfor);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each field is looked up once by its id in item_realname. cardnumber reads the id cardnumner,
     * spelled as in the layout.
     */
    class RealNameHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView username;
        TextView cardnumber;
        TextView time;
        ImageView image1;
        ImageView image2;
        ImageView image3;
        TextView tongguo;
        TextView jujue;

        public RealNameHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            username = itemView.findViewById(R.id.username);
            tongguo = itemView.findViewById(R.id.tongguo);
            jujue = itemView.findViewById(R.id.jujue);
            cardnumber = itemView.findViewById(R.id.cardnumner);
            time = itemView.findViewById(R.id.time);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
        }
    }

    /**
     * onclickCommit receives the one-letter action code, the record and its bind-time position.
     * onclickImage receives the photo number and its view.
     */
    public interface OnclickCallBack {
        void onclickCommit(String type, RealNameInfor realNameInfor, int position);

        void onclickImage(String type, ImageView imageView, RealNameInfor realNameInfor);
    }
}
