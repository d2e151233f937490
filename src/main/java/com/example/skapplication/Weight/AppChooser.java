/*
 * Lets the user pick an installed app to open or share one file, set up through a fluent builder.
 * from() wraps the host Activity or Fragment, loadFile derives the MIME type from the file suffix
 * and fetches the PackageManager, and loadAuthority, operation and requestCode optionally adjust
 * the launch. start() then either asks for a media category first or goes straight to querying
 * matching activities, which are shown as a grid in a bottom sheet. A tap on an app builds an
 * explicit intent for that component and launches it from the host. start depends on loadFile
 * having run, since the query uses the file, MIME type and package manager it sets.
 */
package com.example.skapplication.Weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Adapter.CommonRecyclerAdapter;
import com.example.skapplication.R;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppChooser {
    private final Context context;
    private Activity activity;
    private Fragment fragment;
    /**
     * Either "act" or "fra", fixed by the constructor; startAct uses it to pick which host
     * launches the intent.
     */
    private final String mode;
    private File file;
    /**
     * operator "OPEN" queries with ACTION_VIEW; any other value queries with ACTION_SEND.
     * authority must match a FileProvider declared in the manifest before makeIntent runs on API
     * 24 and up; left empty, the app's package name plus ".fileProvider" is used.
     */
    private String authority="",operator="OPEN",mimeType;
    /**
     * -1 means launch with startActivity; any other value uses startActivityForResult with this
     * code.
     */
    private int requestCode=-1;
    /**
     * Assigned by showResolveInfos before any item can be tapped, so the item click can dismiss
     * it.
     */
    private CommonBottomSheet bottomSheet;
    private PackageManager packageManager;

    private AppChooser(Activity activity){
        WeakReference<Activity> reference=new WeakReference<>(activity);
        this.activity=reference.get();
        mode="act";
        context=activity;
    }
    private AppChooser(Fragment fragment){
        WeakReference<Fragment> reference=new WeakReference<>(fragment);
        this.fragment=reference.get();
        mode="fra";
        context=fragment.getContext();
    }

    public static AppChooser from(Activity activity){
        return new AppChooser(activity);
    }
    public static AppChooser from(Fragment fragment){
        return new AppChooser(fragment);
    }

    /**
     * getMimeTypeFromExtension returns null for an extension it does not know, and start treats
     * that null as a request to ask the user for a category.
     */
    public AppChooser loadFile(String file){
        this.file=new File(file);
        String fileSuffix= FileUtils.getFileSuffix(this.file);
        MimeTypeMap mimeTypeMap=MimeTypeMap.getSingleton();
        mimeType=mimeTypeMap.getMimeTypeFromExtension(fileSuffix);
        packageManager=context.getPackageManager();
        return this;
    }
    public AppChooser loadAuthority(String authority){
        this.authority=authority;
        return this;
    }
    public AppChooser operation(String operator){
        this.operator=operator;
        return this;
    }
    public AppChooser requestCode(int requestCode){
        this.requestCode=requestCode;
        return this;
    }
    public void start(){
        if(mimeType==null||mimeType.equals("*/*")){
            loadMediaTypes();
        }else {
            loadResolveInfos();
        }
    }
    /**
     * Five categories, the last being the wildcard; a tap replaces mimeType with the chosen
     * pattern, runs the query with it and closes the dialog.
     */
    private void loadMediaTypes(){
        List<MediaType> mediaTypes=new ArrayList<>();
        mediaTypes.add(new MediaType("text/*","文本"));
        mediaTypes.add(new MediaType("audio/*","音频"));
        mediaTypes.add(new MediaType("video/*","视频"));
        mediaTypes.add(new MediaType("image/*","图片"));
        mediaTypes.add(new MediaType("*/*","其他"));
        // CommonDialog shows itself from its constructor, so the instance does not need to be
        // kept; 1000 is the dialog width in pixels.
        new CommonDialog(context,R.layout.appchoose_layout,1000) {
            @Override
            public void initContent(Dialog dialog,View view) {
                RecyclerView recyclerView=view.findViewById(R.id.rv_ba_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(new CommonRecyclerAdapter(mediaTypes,R.layout.item_appchoose_mediatype,new int[]{R.id.tv_am_media}) {
                    @Override
                    protected void initItemView(ViewHolder holder, int position) {
                        ((TextView)holder.views[0]).setText(mediaTypes.get(position).displayName);
                        holder.itemView.setOnClickListener(v->{
                            mimeType=mediaTypes.get(position).mimeType;
                            loadResolveInfos();
                            dialog.dismiss();
                        });
                    }
                });
            }
        };
    }
    private void loadResolveInfos(){
        //判断数据的可执行行为是读或写
        Intent intent;
        if(operator.equals("OPEN")){
            intent=new Intent(Intent.ACTION_VIEW);
        }else {
            intent=new Intent(Intent.ACTION_SEND);
        }
        //数据URI与MIME类型
        intent.setDataAndType(Uri.fromFile(file),mimeType);
        //MATCH_DEFAULT_ONLY	仅查找缺省的activity
        List<ResolveInfo> resolversList=packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
        // With no matching activity the user gets a toast and no sheet appears.
        if(resolversList.isEmpty()){
            ToastUtils.show(context,"没有合适的程序");
            return;
        }
        showResolveInfos(resolversList);
    }
    private void showResolveInfos(List<ResolveInfo> resolversList){
        View view= LayoutInflater.from(context).inflate(R.layout.appchoose_layout,null);
        RecyclerView recyclerView=view.findViewById(R.id.rv_ba_list);
        // Apps are laid out four per row, each cell showing the app's icon and label.
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        recyclerView.setAdapter(new CommonRecyclerAdapter(resolversList,R.layout.item_appchoose_resolvers,new int[]{R.id.iv_ar_icon,R.id.tv_ar_action}) {
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                ImageView ar_icon=(ImageView)holder.views[0];
                TextView tv_ar_action=(TextView)holder.views[1];
                ar_icon.setImageDrawable(resolversList.get(position).loadIcon(packageManager));
                tv_ar_action.setText(resolversList.get(position).loadLabel(packageManager).toString());
                holder.itemView.setOnClickListener(v->{
                    Intent intent = makeIntent(resolversList.get(position));
                    startAct(intent);
                    bottomSheet.dismiss();
                });
            }
        });
        // White background, 1000 px peek height and locked, so the sheet stays expanded while
        // open.
        bottomSheet= new CommonBottomSheet(context,"#ffffff",1000,true,view);
        bottomSheet.show();
    }
    /**
     * Launches on the chosen component the same action that the list was queried with.
     */
    private Intent makeIntent(ResolveInfo resolveInfo){
        Intent intent = new Intent(operator.equals("OPEN")?Intent.ACTION_VIEW:Intent.ACTION_SEND);
        Uri data;
        // Naming the component makes the launch go straight to the tapped app instead of through
        // the system chooser.
        intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for that provider.
            data= FileProvider.getUriForFile(context,authority.isEmpty()?context.getPackageName()+".fileProvider":authority,file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else {
            data=Uri.fromFile(file);
        }
        intent.setDataAndType(data,mimeType);
        // For ACTION_SEND the URI also goes in EXTRA_STREAM, where receivers of shared content
        // read it.
        if(!operator.equals("OPEN")){
            intent.putExtra(Intent.EXTRA_STREAM,data);
        }
        return intent;
    }
    private void startAct(Intent intent){
        // If no activity resolves the intent, nothing is launched and nothing is reported.
        if (intent.resolveActivity(packageManager) != null){
            if(mode.equals("act")){
                if(requestCode==-1){
                    activity.startActivity(intent);
                }else {
                    activity.startActivityForResult(intent,requestCode);
                }
            }else if(mode.equals("fra")){
                if(requestCode==-1){
                    fragment.startActivity(intent);
                }else {
                    fragment.startActivityForResult(intent,requestCode);
                }
            }
        }
    }
    /**
     * Pairs a MIME pattern used for the query with the label shown in the category list.
     */
    public static class MediaType {
        private final String mimeType,displayName;
        public MediaType(String mimeType,String displayName){
            this.mimeType=mimeType;
            this.displayName=displayName;
        }
    }
}
