/*
 * Loads images into ImageViews with Glide according to two user settings read from the GreenDao
 * settings table, and clears Glide's caches. GetInstans refreshes the static isnopic and iswifi
 * flags from that table and returns a fresh instance. Every LoadPic variant reads those flags, so
 * a settings change takes effect only at the next GetInstans call. Each loader passes the url
 * through ServerAddress.picture, stops on a null context or a destroyed Activity, and then loads
 * either the url or a fixed local drawable. Disk clearing runs off the main thread and reports
 * back on it; memory clearing runs only on the main thread.
 */
package com.lorrovex.hzn.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.gen.PersonSetDao;
import com.lorrovex.hzn.genBean.PersonSet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.ServerAddress;

public class GlideUtil {


    /**
     * Static, so it is shared by every instance; it is set from the settings row of type "4" and,
     * when true, limits network loads to WIFI. It keeps its previous value (initially false) when
     * no such row exists.
     */
    static Boolean iswifi=false;
    /**
     * Set from the settings row of type "3"; when true, every loader shows its local drawable
     * instead of the url, and it takes precedence over iswifi.
     */
    static Boolean isnopic=false;
    public static GlideUtil GetInstans() {
        // 读取设置：类型 3 为无图模式，类型 4 为仅 WIFI 加载图片
        PersonSetDao personSetDao = GreenDaoManager.getInstance().getSession().getPersonSetDao();
        List<PersonSet> plist = new ArrayList<>();
        // With an empty table neither flag is touched, so values from an earlier call remain in
        // effect.
        if (personSetDao.queryBuilder().list().size() > 0) {
            plist = personSetDao.queryBuilder().list();
            // If several rows share a type, the last one in list order wins.
            for (int i = 0; i < plist.size(); i++) {
                if (plist.get(i).getType().equals("3")) {
                    isnopic= plist.get(i).getIsceck();
                }
                if (plist.get(i).getType().equals("4")) {
                    iswifi= plist.get(i).getIsceck();
                }
            }
        }
        // Each call returns a new object; the instance has no fields of its own, only the static
        // flags.
        return new GlideUtil();
    }

    /**
     * 加载地址
     */
    public void LoadPic(Object url, Context context, ImageView iv1) {
        // Every later load uses the value returned here, not the caller's original argument.
        url = ServerAddress.picture(url);
        if (context == null) {
            return;
        } else {
            // Glide.with rejects an Activity that is already destroyed, so the load is skipped
            // instead of throwing; other Context types are not checked.
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        // Decision order: no-pic mode wins; otherwise, with WIFI-only on, the url loads only when
        // DataUtil.getNetworkState returns exactly "WIFI". Example: isnopic=false, iswifi=true and
        // any other state string gives the tupian drawable; with iswifi=false the url loads on any
        // network.
        if(isnopic){
            Glide.with(context).load(R.drawable.tupian).placeholder(R.drawable.tupian).error(R.drawable.tupian).into(iv1);
        }
        else{
            if(iswifi){
                String nr= DataUtil.getNetworkState(context);
                // The comparison is exact and case-sensitive, so any other spelling of the state
                // falls through to the local drawable.
                if(nr.equals("WIFI")){
                    // The same drawable serves as the placeholder while loading and as the
                    // fallback when the url fails.
                    Glide.with(context).load(url).placeholder(R.drawable.tupian).error(R.drawable.tupian).into(iv1);
                }
                else{
                    Glide.with(context).load(R.drawable.tupian).placeholder(R.drawable.tupian).error(R.drawable.tupian).into(iv1);
                }
            }
            else{
                Glide.with(context).load(url).placeholder(R.drawable.tupian).error(R.drawable.tupian).into(iv1);
            }

        }

    }

    /**
     * 加载地址
     */
    public void LoadPic_func(Object url, Context context, ImageView iv1) {
        // Same decision flow as LoadPic, but every local image is the func_noicon mipmap.
        url = ServerAddress.picture(url);
        if (context == null) {
            return;
        } else {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        if(isnopic){
            Glide.with(context).load(R.mipmap.func_noicon).placeholder(R.mipmap.func_noicon).error(R.mipmap.func_noicon).into(iv1);
        }
        else{
            if(iswifi){
                String nr= DataUtil.getNetworkState(context);
                if(nr.equals("WIFI")){
                    Glide.with(context).load(url).placeholder(R.mipmap.func_noicon).error(R.mipmap.func_noicon).into(iv1);
                }
                else{
                    Glide.with(context).load(R.mipmap.func_noicon).placeholder(R.mipmap.func_noicon).error(R.mipmap.func_noicon).into(iv1);
                }
            }
            else{
                Glide.with(context).load(url).placeholder(R.mipmap.func_noicon).error(R.mipmap.func_noicon).into(iv1);
            }

        }

    }

    /**
     * 加载地址
     */
    public void LoadPic_noPalce(Object url, Context context, ImageView iv1) {
        // Same flow as LoadPic, but only the error drawable is set, so the view gets no
        // placeholder while the url is loading.
        url = ServerAddress.picture(url);
        if (context == null) {
            return;
        } else {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        if(isnopic){
            Glide.with(context).load(R.drawable.tupian).error(R.drawable.tupian).into(iv1);
        }
        else{
            if(iswifi){
                String nr= DataUtil.getNetworkState(context);
                if(nr.equals("WIFI")){
                    Glide.with(context).load(url).error(R.drawable.tupian).into(iv1);
                }
                else{
                    Glide.with(context).load(R.drawable.tupian).error(R.drawable.tupian).into(iv1);
                }
            }
            else{
                Glide.with(context).load(url).error(R.drawable.tupian).into(iv1);
            }

        }

    }


    /**
     * 加载地址,人员图像专用
     */
    public void LoadPic_person(Object url, Context context, ImageView iv1) {
        // Avatar variant using the head_portrait mipmap; dontAnimate is applied only in the no-pic
        // branch.
        url = ServerAddress.picture(url);
        if (context == null) {
            return;
        } else {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        if(isnopic){
            Glide.with(context).load(R.mipmap.head_portrait).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).dontAnimate().into(iv1);
        }
        else{
            if(iswifi){
                String nr= DataUtil.getNetworkState(context);
                if(nr.equals("WIFI")){
                    Glide.with(context).load(url).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).into(iv1);
                }
                else{
                    Glide.with(context).load(R.mipmap.head_portrait).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).into(iv1);
                }
            }
            else{
                Glide.with(context).load(url).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).into(iv1);
            }

        }

    }
    public void LoadPic_person2(Object url, Context context, ImageView iv1) {
        // Same flow as LoadPic_person, with the visit_personimage mipmap as placeholder, error and
        // no-pic image.
        url = ServerAddress.picture(url);
        if (context == null) {
            return;
        } else {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        if(isnopic){
            Glide.with(context).load(R.mipmap.visit_personimage).placeholder(R.mipmap.visit_personimage).error(R.mipmap.visit_personimage).dontAnimate().into(iv1);
        }
        else{
            if(iswifi){
                String nr= DataUtil.getNetworkState(context);
                if(nr.equals("WIFI")){
                    Glide.with(context).load(url).placeholder(R.mipmap.visit_personimage).error(R.mipmap.visit_personimage).into(iv1);
                }
                else{
                    Glide.with(context).load(R.mipmap.visit_personimage).placeholder(R.mipmap.visit_personimage).error(R.mipmap.visit_personimage).into(iv1);
                }
            }
            else{
                Glide.with(context).load(url).placeholder(R.mipmap.visit_personimage).error(R.mipmap.visit_personimage).into(iv1);
            }
        }

    }
    public void LoadPic_card(Object url, Context context, ImageView iv1) {
        // Same flow, with the visit_photo mipmap as placeholder, error and no-pic image.
        url = ServerAddress.picture(url);
        if (context == null) {
            return;
        } else {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        if(isnopic){
            Glide.with(context).load(R.mipmap.visit_photo).placeholder(R.mipmap.visit_photo).error(R.mipmap.visit_photo).dontAnimate().into(iv1);
        }
        else{
            if(iswifi){
                String nr= DataUtil.getNetworkState(context);
                if(nr.equals("WIFI")){
                    Glide.with(context).load(url).placeholder(R.mipmap.visit_photo).error(R.mipmap.visit_photo).into(iv1);
                }
                else{
                    Glide.with(context).load(R.mipmap.visit_photo).placeholder(R.mipmap.visit_photo).error(R.mipmap.visit_photo).into(iv1);
                }
            }
            else{
                Glide.with(context).load(url).placeholder(R.mipmap.visit_photo).error(R.mipmap.visit_photo).into(iv1);
            }
        }

    }
    /**
     * 忽略缓存加载地址,人员图像专用
     */
    public void LoadPic_NoMemo(Object url, Context context, ImageView iv1) {
        // Avatar variant that bypasses both caches for network loads. skipMemoryCache and
        // DiskCacheStrategy.NONE make Glide fetch the url again on every call, so a changed image
        // behind the same url is shown, at the cost of a download each time. The local-drawable
        // branches keep normal caching.
        url = ServerAddress.picture(url);
        if (context == null) {
            return;
        } else {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        if(isnopic){
            Glide.with(context).load(R.mipmap.head_portrait).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).into(iv1);
        }
        else{
            if(iswifi){
                String nr= DataUtil.getNetworkState(context);
                if(nr.equals("WIFI")){
                    Glide.with(context).load(url).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv1);
                }
                else{
                    Glide.with(context).load(R.mipmap.head_portrait).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).into(iv1);
                }
            }
            else{
                Glide.with(context).load(url).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv1);
            }

        }

    }
    /**
     * 忽略缓存加载地址
     */
    public void LoadPic_NoMemo2(Object url, Context context, ImageView iv1) {
        // Bypasses the caches like LoadPic_NoMemo, but network loads use tupian as placeholder and
        // error, while the local-drawable branches load tupian with head_portrait as placeholder
        // and error.
        url = ServerAddress.picture(url);
        if (context == null) {
            return;
        } else {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        if(isnopic){
            Glide.with(context).load(R.drawable.tupian).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).into(iv1);
        }
        else{
            if(iswifi){
                String nr= DataUtil.getNetworkState(context);
                if(nr.equals("WIFI")){
                    Glide.with(context).load(url).placeholder(R.drawable.tupian).error(R.drawable.tupian).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv1);
                }
                else{
                    Glide.with(context).load(R.drawable.tupian).placeholder(R.mipmap.head_portrait).error(R.mipmap.head_portrait).into(iv1);
                }
            }
            else{
                Glide.with(context).load(url).placeholder(R.drawable.tupian).error(R.drawable.tupian).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv1);
            }

        }

    }
    /**
     * Deletes depth-first. Children are always removed with deleteThisPath true, and a directory
     * is deleted only once its listing is empty, because File.delete cannot remove a non-empty
     * directory. Passing false empties a directory but keeps the directory itself; an empty path
     * does nothing.
     */
    private void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    // listFiles returns null if the directory cannot be read; the loop then
                    // throws, and the catch below ends this branch.
                    File files[] = file.listFiles();
                    for (File file1 : files) {
                        deleteFolderFile(file1.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        // Listed again after the recursion, so a child that failed to delete keeps
                        // this directory in place.
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Completion callback for clearImageDiskCache, which passes "1" once the disk cache has been
     * cleared.
     */
    public interface returnstr{
        public void returnstr(String srevice);
    }

    /**
     * 清除图片磁盘缓存
     */
    public void clearImageDiskCache(final Context context,final returnstr stringCallBack) {
        // The Handler is bound to the main Looper, so the callback runs on the main thread
        // whichever thread called this method.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1, sent after clearDiskCache returns, reaches the callback, so
                // stringCallBack must be non-null by then.
                if (msg.what == 1) {
                    stringCallBack.returnstr("1");
                }
            }
        };
        try {

            // Glide's clearDiskCache must not run on the main thread, so on the main thread the
            // work moves to a new Thread. From a background thread it runs inline and blocks the
            // caller until done. Either way the handler delivers the result on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                        // Sent only after clearDiskCache returns, so the callback means clearing
                        // has finished.
                        handler.sendEmptyMessage(1);
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
                handler.sendEmptyMessage(1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }





    /**
     * 清除图片内存缓存
     */
    public void clearImageMemoryCache(Context context) {
        try {

            // Glide's clearMemory must run on the main thread; called from any other thread, this
            // method does nothing, including the file deletion.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
                // The path is the external cache directory's string with image_manager_disk_cache
                // appended directly, and the tree at that path is deleted, including its root.
                String path = context.getExternalCacheDir()+"image_manager_disk_cache";
                deleteFolderFile(path, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
