/*
 * Shows one card per staff entry, each with location, address, type, photo count, start time and
 * either an expected or an actual end time, plus a nested horizontal row of photos.
 * onBindViewHolder turns the entry's source list into exactly nine photo slots and hands them to
 * an AddStaffPicAdpter. Clicks go out through the single Setitempiclistener: taps on the card
 * report the position, and taps on a photo report its url, address and time. The listener must be
 * set before rows are bound, because click handlers are attached only while binding.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SoureInfor;
import com.lorrovex.hzn.bean.StaffInfor;
import com.lorrovex.hzn.bean.StaffPicInfor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StaffPersonAdpter extends RecyclerView.Adapter<StaffPersonAdpter.StaffPersonHolder> {
    List<StaffInfor> list;
    Context context;
    /**
     * Optional callback. While it is null, bound rows get no card click handler and photo taps are
     * ignored.
     */
    Setitempiclistener setitempiclistener;

    public void setSetitempiclistener(Setitempiclistener setitempiclistener) {
        this.setitempiclistener = setitempiclistener;
    }

    public StaffPersonAdpter(List<StaffInfor> list, Context context) {
        this.list=list;
        this.context=context;
    }

    @Override
    public StaffPersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StaffPersonHolder(LayoutInflater.from(context).inflate(R.layout.staff_person_item,parent,false));
    }

    @Override
    public void onBindViewHolder(StaffPersonHolder holder, final int position) {
        final StaffInfor infor=list.get(position);
        holder.weizhi.setText(infor.getGps());
        holder.adress.setText(infor.getAddress());
        holder.itemtype.setText(infor.getType());
        holder.piccount.setText("照片"+infor.getSourceList().size()+"张");
        holder.startime.setText("(开始)  "+infor.getDate()+" "+infor.getTime());
        // An empty end string marks an unfinished entry. It is shown in red with the expected end
        // time, while a finished entry shows its real end time in grey.
        if(infor.getEnd().equals("")){
            holder.isend.setText("(未结束)");
            holder.isend.setTextColor(context.getResources().getColor(R.color.red_feng));
            holder.endtime.setText("(预计)  "+infor.getYjend());
        }else {
            holder.isend.setText("(已结束)");

            holder.isend.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            holder.endtime.setText("(结束)  "+infor.getEnd());
        }

        // The handler is attached only when a listener exists at bind time. A row bound before
        // setSetitempiclistener stays unclickable until it is bound again.
        if (setitempiclistener!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setitempiclistener.itemlistener(position);
                }
            });
        }
        // Each source is copied into a photo item: url goes into type, address into memot1 and
        // time into memot2. The photo click callback later reads the same three fields back.
        final List<StaffPicInfor> listpic=new ArrayList<>();
        if (infor.getSourceList().size()>0) {
            for (int i = 0; i < infor.getSourceList().size(); i++) {
                StaffPicInfor infor1 = new StaffPicInfor();

                infor1.setType(infor.getSourceList().get(i).getUrl());
                infor1.setMemot1(infor.getSourceList().get(i).getAddress());
                infor1.setMemot2(infor.getSourceList().get(i).getTime());
                listpic.add(infor1);
            }
            // Pads the row with blank items until it holds nine. For example, three photos get six
            // empty slots. A list that already has nine or more items is left as it is.
            if (listpic.size()<9) {
                do {
                    listpic.add(new StaffPicInfor());
                } while (listpic.size() != 9);
            }

            // A fresh photo adapter is built on every bind, and the photo click handler looks up
            // the tapped slot in this row's own listpic.
            holder.itemrecy.setAdapter(new AddStaffPicAdpter(listpic,context,false));
            ((AddStaffPicAdpter) holder.itemrecy.getAdapter()).mysetonclistk(new AddStaffPicAdpter.Setonlistener() {
                @Override
                public void setimageOnclik(int position, File file, ImageView view,String memotext1,String memot2) {
                    // Tapping a photo does nothing when no listener was set.
                    if (setitempiclistener!=null)
                    setitempiclistener.setitempiclistener(
                            listpic.get(position).getType(),view,
                            listpic.get(position).getMemot1(),
                            listpic.get(position).getMemot2());
                }
            });
        }else {
            // With no sources the list starts empty, so it becomes nine blank slots, and no photo
            // click handler is registered.
            if (listpic.size()<9) {
                do {
                    listpic.add(new StaffPicInfor());
                } while (listpic.size() != 9);
            }
            holder.itemrecy.setAdapter(new AddStaffPicAdpter(listpic,context,false));

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * The first method receives a tapped photo's url, view, address and time. The second receives
     * the position of a tapped card.
     */
    public interface Setitempiclistener{
        void setitempiclistener(String url, ImageView view, String Adress, String time);
        void itemlistener(int position);
    }

    class StaffPersonHolder extends RecyclerView.ViewHolder{
        RecyclerView itemrecy;
        TextView weizhi,piccount,itemtype,adress,startime,endtime,isend;
        public StaffPersonHolder(View itemView) {
            super(itemView);
            itemrecy=itemView.findViewById(R.id.staff_person_item_recy);
            weizhi=itemView.findViewById(R.id.staff_person_item_weizhi);
            piccount=itemView.findViewById(R.id.staff_person_item_piccount);
            itemtype=itemView.findViewById(R.id.staff_person_item_type);
            adress=itemView.findViewById(R.id.staff_person_item_adress);
            // Photos scroll sideways inside each card.
            itemrecy.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
            startime=itemView.findViewById(R.id.staff_person_item_starttime);
            endtime=itemView.findViewById(R.id.staff_person_item_endtime);
            isend=itemView.findViewById(R.id.staff_person_item_isend);
        }
    }
}
