/*
 * Shows a class feed. Position 0 is a header with a horizontal strip of people, and every later
 * position is one DynamicInfor post with its author, text, relative time, image grid, comments and
 * likes. Because of the header, adapter positions are one ahead of the post list: post i sits at
 * position i+1, and the item count is the number of posts plus one. Taps, long presses and header
 * actions all go to a single onmyclick listener. Most of its handlers are attached only if the
 * listener is non-null at bind time, so it has to be set before rows are bound. Relative times are
 * measured against the nowtime string passed to the constructor, not against the clock.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.Classpersoninfor;
import com.lorrovex.hzn.bean.CommentInfor;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.bean.GoodInfor;
import com.lorrovex.hzn.bean.MyTime;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class ClassDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder; the header
     * is the only row with HeadType.
     */
    final int HeadType=0;
    final int ContentType=1;

    List<DynamicInfor>list;

    Context context;

    UserInfor userinfor;

    /**
     * Reference time passed with each post's createdOn to DataUtil.getTwotime. It never changes
     * for the adapter's lifetime, so the ages shown do not advance while the list stays open.
     */
    String nowtime;
     onmyclick onmyclik;

    /**
     * Backs the header's PersonAdapter and is read each time the header strip binds.
     */
    List<Classpersoninfor>listperson;

     /**
      * Decides whether the delete view shows on every post; it is unboxed on every post bind.
      */
     Boolean isdelete;

    public void setOnmyclik(onmyclick onmyclik){
        this.onmyclik=onmyclik;

    }
    /**
     * The lists are kept by reference, so the caller's changes to them appear after a notify call.
     */
    public ClassDynamicAdapter(List<DynamicInfor> list, List<Classpersoninfor>listperson, Context context, UserInfor userInfor, String nowtime,Boolean isdelete){
         this.list=list;
         this.listperson=listperson;
         this.context=context;
         this.userinfor=userInfor;
         this.nowtime=nowtime;
         this.isdelete=isdelete;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;
        if (viewType==HeadType){
            view= LayoutInflater.from(context).inflate(R.layout.class_dynamic_head,parent,false);

            return new DynamicHeadHolder(view);
        }else if (viewType==ContentType){
            view= LayoutInflater.from(context).inflate(R.layout.dynamic_alllist_item,parent,false);

            return new DynamicallViewholder(view);
        }

        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,final int position) {


        if (holder instanceof DynamicallViewholder){

            // The index is position-1 because position 0 is the header; for example, adapter
            // position 1 shows list.get(0).
            final DynamicInfor infor=list.get(position-1);

            DynamicallViewholder  viewholder=((DynamicallViewholder) holder);

            viewholder.content.setText(infor.getcontent());

            viewholder.personname.setText(infor.getcreatedBy());


            // Both branches set the visibility because holders are recycled between posts.
            if (isdelete){
                viewholder.delete.setVisibility(View.VISIBLE);
            }else{
                viewholder.delete.setVisibility(View.GONE);
            }

            GlideUtil.GetInstans().LoadPic_person(infor.getimgUrl(),context, viewholder.personimage);


            // The time is set only when createdOn splits on a space into more than one part;
            // otherwise this block leaves the time view untouched.
            if (infor.getcreatedOn().split(" ").length>1) {
                try {
                    // The day, hour and minute differences are parsed as ints. A failed parse, or
                    // any other exception in this block, falls back to showing the raw createdOn.
                    MyTime myTime = DataUtil.getTwotime(nowtime, infor.getcreatedOn());
                    int Day = Integer.parseInt(myTime.getDay());
                    int Hour = Integer.parseInt(myTime.getHour());
                    int min = Integer.parseInt(myTime.getMin());

                    // Picks the largest unit that is at least one. More than 30 days shows the raw
                    // timestamp; otherwise days, then hours, then minutes are used, and all zeros
                    // shows "1分钟内". For example, Day 0 and Hour 2 gives "2小时前".
                    if (Day>30){
                        ((DynamicallViewholder) holder).time.setText(infor.getcreatedOn());
                    }else if (Day >=1) {
                        ((DynamicallViewholder) holder).time.setText(Day + "天前");
                    } else if (Hour>=1) {

                        ((DynamicallViewholder) holder).time.setText(Hour + "小时前");
                    } else if (min  >=1) {
                        ((DynamicallViewholder) holder).time.setText(min + "分钟前");

                    } else {

                        ((DynamicallViewholder) holder).time.setText("1分钟内");
                    }
                }catch (Exception e){
                    viewholder.time.setText(infor.getcreatedOn());


                }


            }



         // A new 3-column GridLayoutManager and ImageAdpter are created on every bind of a post
         // with images, so a recycled grid always shows this post's sourceList.
         if (infor.getsourceList()!=null&&infor.getsourceList().size()>0){
             viewholder.recy.setVisibility(View.VISIBLE);
             GridLayoutManager manager=new GridLayoutManager(context,3);

             viewholder.recy.setLayoutManager(manager);

             ImageAdpter imageAdpter=new ImageAdpter(infor.getsourceList(),context);

             viewholder.recy.setAdapter(imageAdpter);

         }else{
             viewholder.recy.setVisibility(View.GONE);

         }


            // Cleared first because the holder may come from another post; without this, that
            // post's comment views would stay and new ones would be appended after them.
            viewholder.pinglunlist.removeAllViews();

           if (infor.getcommentList()!=null&&infor.getcommentList().size()>0){
               viewholder.pinglunlist.setVisibility(View.VISIBLE);
               // Adds one TextView per comment, in list order, with the text "createdBy : content"
               // and the comment object stored as the view's tag.
               for (int i=0;i<infor.getcommentList().size();i++){

                   // A copy of the loop index, so each long-press handler reports its own
                   // comment's index.
                   final  int possition=i;
                   TextView textView=new TextView(context);

                   textView.setPadding(0,10,0,10);

                   String text=infor.getcommentList().get(i).getcreatedBy()+" : "+infor.getcommentList().get(i).getcontent();

                      textView.setText(text);

                      textView.setTag(infor.getcommentList().get(i));

                      viewholder.pinglunlist.addView(textView);

                   // Unlike the other handlers, this one is attached whatever the listener is;
                   // onmyclik is checked when the press happens, not at bind time.
                   textView.setOnLongClickListener(new View.OnLongClickListener() {
                       @Override
                       public boolean onLongClick(View v) {

                           if (onmyclik!=null){

                               onmyclik.onpinlunlistener(position,possition,infor);

                           }

                           return true;
                       }
                   });


               }

           }else{

               viewholder.pinglunlist.setVisibility(View.GONE);
           }

            if (infor.getgoodList()!=null&&infor.getgoodList().size()>0){

                viewholder.zhanlist.setVisibility(View.VISIBLE);

                String Name="";

                // Joins the liker names with " , " between them and nothing after the last; for
                // example, A, B and C become "A , B , C".
                for (int i=0;i<infor.getgoodList().size();i++){


                  if (i !=infor.getgoodList().size()-1){
                      Name=Name+infor.getgoodList().get(i).getcreatedBy()+" , ";

                  }else{
                      Name=Name+infor.getgoodList().get(i).getcreatedBy();

                  }

                }

                viewholder.zhanlist.setText(Name);

            }else {
                viewholder.zhanlist.setVisibility(View.GONE);

            }


            // The item, avatar, delete and comment-icon handlers are attached only when onmyclik
            // is set at bind time; each one captures this post's position and infor.
            if (onmyclik!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onitemlistener(position, infor);
                    }
                });

                viewholder.personimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onpersonimagelistener(position, infor);

                    }
                });

                viewholder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.ondeletelistener(position, infor);


                    }
                });

                viewholder.pinglun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onpinglunlistener(v,position,infor);
                    }
                });



                // Uses the same condition as the grid setup above, so the cast finds the
                // ImageAdpter created in this bind. The callback passes the post's adapter
                // position and the index of the tapped image.
                if (infor.getsourceList()!=null&&infor.getsourceList().size()>0){
                    ((ImageAdpter)viewholder.recy.getAdapter()).setOnitemlistener(new ImageAdpter.onitemlistener() {
                        @Override
                        public void onitem(int possition) {

                            onmyclik.onrecyclerimagelistener(position,possition,infor);
                        }
                    });
                }



            }


        }else if (holder instanceof DynamicHeadHolder){


            ((DynamicHeadHolder) holder).recy.setAdapter(new PersonAdapter());

             // The header strip gets a new PersonAdapter over listperson on every bind. more gets
             // a handler only when onmyclik is set, and that handler calls onheadmorelistener with
             // no arguments.
             if (onmyclik!=null){
                 ((DynamicHeadHolder) holder).more.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {


                          onmyclik.onheadmorelistener();


                     }
                 });


             }

        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty post list still shows one row.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {


        // Only position 0 is the header, which matches the single extra slot counted in
        // getItemCount.
        if (position==0){
            return HeadType;
        }else{

            return ContentType;
        }


    }

    /**
     * Holder for a post row; its views are looked up once when it is created and then reused
     * across binds.
     */
    static  class DynamicallViewholder extends RecyclerView.ViewHolder{

        //加载人头像
        ImageView personimage;
        //加载人昵称
        TextView personname;
        //人员时间
        TextView time;
        //删除
        TextView delete;
        //加载内容
        TextView content;
        //图片
        RecyclerView recy;
        //评论内容和展列表
        LinearLayout pinglunlist;
        //点赞列表
        TextView zhanlist;

        ImageView pinglun;
        public DynamicallViewholder(@NonNull View itemView) {
            super(itemView);
            personimage=itemView.findViewById(R.id.dynamic_item_personimage_imageview);
            personname=itemView.findViewById(R.id.dynamic_item_name_textview);
            delete=itemView.findViewById(R.id.dynamic_item_delete);

            content=itemView.findViewById(R.id.dynamic_item_content);
            recy=itemView.findViewById(R.id.dynamic_item_recyclerview);
            time=itemView.findViewById(R.id.dynamic_item_tiem_textview);
            pinglun=itemView.findViewById(R.id.dynamic_item_pinglun_imageview);
            zhanlist=itemView.findViewById(R.id.dynamic_itme_zan_textview);
            pinglunlist=itemView.findViewById(R.id.dynamic_item_pinlunlist_line);

        }
    }

    /**
     * Header holder; its horizontal LinearLayoutManager is set once when it is created, so each
     * bind only replaces the adapter.
     */
    static class DynamicHeadHolder extends RecyclerView.ViewHolder{

        RecyclerView recy;
        TextView more;
        public DynamicHeadHolder(@NonNull View itemView) {
            super(itemView);


            recy=itemView.findViewById(R.id.class_dynamic_head_recy);
            more=itemView.findViewById(R.id.class_dynamic_head_more);

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL,false);

            recy.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * A non-static inner class, so it reads the outer adapter's context, listperson and onmyclik.
     * Edits to listperson show once the header is bound again, since each header bind creates a
     * new instance.
     */
    public class PersonAdapter extends RecyclerView.Adapter<PersonHolder>{

        @NonNull
        @Override
        public PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view=null;
            view= LayoutInflater.from(context).inflate(R.layout.class_dynammic_head_item,parent,false);

            return new PersonHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PersonHolder holder, int position) {


            // The avatar address is built from getUserKey() in the same way ChoicePersonAdpter
            // builds its avatar address.
            final Classpersoninfor classpersoninfor=listperson.get(position);
            holder.name.setText(classpersoninfor.getName());
            String yh_Tx = "https://image.campus.example/DataImages/" +classpersoninfor.getUserKey() + ".jpg";
            GlideUtil.GetInstans().LoadPic_person(yh_Tx,context, holder.personimage);

            holder.person_type.setText(classpersoninfor.getSubject());

            // onmyclik is read at bind time, so people bound before it was set have no click
            // handler.
            if (onmyclik!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onheadrecyclerview(classpersoninfor);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return listperson.size();
        }
    }


    public static class PersonHolder extends RecyclerView.ViewHolder{

        CircleImageView personimage;

        TextView name;

        TextView person_type;

        public PersonHolder(@NonNull View itemView) {
            super(itemView);

            personimage=itemView.findViewById(R.id.person_image);

            name=itemView.findViewById(R.id.person_name);

            person_type=itemView.findViewById(R.id.person_type);
        }

    }
    /**
     * In the post callbacks, possition is the adapter position (post index plus one), and Satpos
     * is the index of the comment or image within that post.
     */
    public interface  onmyclick{

        void onitemlistener(int possition, DynamicInfor infor);

        void onpersonimagelistener(int postion, DynamicInfor infor);

        void ondeletelistener(int possition, DynamicInfor infor);

        void onpinlunlistener( int possition,int Satpos, DynamicInfor infor);

        void onrecyclerimagelistener(int possition,int Satpos,DynamicInfor infor);

        void onheadrecyclerview(Classpersoninfor classpersoninfor);

        void onheadmorelistener();
        /**
         * Called when the comment icon is tapped and receives the tapped view; the long press on a
         * comment goes to onpinlunlistener instead.
         */
        void onpinglunlistener(View v,int possition,DynamicInfor infor);
    }
}
