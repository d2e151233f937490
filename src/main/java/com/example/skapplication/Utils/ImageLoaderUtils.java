/*
 * Supplies the image loading the preview library calls through IZoomMediaLoader. Glide draws a
 * still or animated picture from a path into an ImageView and reports readiness back to the
 * library's MySimpleTarget. Each display call also puts a long-press handler on the view. That
 * handler fetches the same path over HTTP on a new thread, writes the body into a picture folder
 * under external storage, and posts a result toast on the activity's UI thread. onStop and
 * clearMemory pass straight through to Glide.
 */
package com.example.skapplication.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoaderUtils implements IZoomMediaLoader {
    float oldx = 0, oldy = 0;

    public ImageLoaderUtils() {
    }

    @Override
    public void displayImage(final Fragment context, final String path, final ImageView imageView, final MySimpleTarget simpleTarget) {
        // Decodes the path as a Bitmap scaled with fitCenter into an anonymous target, so the
        // bitmap is put on imageView by hand rather than by Glide's own ImageView target.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(new RequestOptions().fitCenter())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        //图片准备好后，要第一时间调用
                        simpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }
                });
        // Each display call replaces any earlier long-press listener on this view, so a reused
        // ImageView downloads only the last path shown in it.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final Activity activity = context.getActivity();
                // Network and file work run on a new thread because HttpURLConnection may not be
                // used on the main thread; only the toast goes back to it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean saved = false;
                        try {
                            // A malformed path throws MalformedURLException, which is an
                            // IOException, so it ends in the catch below and gives the failure
                            // toast.
                            URL url = new URL(path);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            // Connecting is given 5000 ms; past that an IOException is thrown and
                            // the download is reported as failed.
                            conn.setConnectTimeout(5000);
                            conn.setRequestMethod("GET");
                            InputStream is = conn.getInputStream();


                            File file = null;
                            // The file name is the last segment after splitting on '/', for
                            // example a path ending in /img/a.png gives a.png, so two paths with
                            // the same last segment write the same file.
                            String[] paths = path.split("/");
                            String downDir = Environment.getExternalStorageDirectory() + "/hyxDownLaod/" + "picture/";
                            File fileDir = new File(downDir);
                            // saved stays false if the folder or the file cannot be created, so
                            // these cases also end in the failure toast.
                            if (FileUtils.createOrExistsDir(fileDir)) {
                                file = new File(downDir + paths[paths.length - 1]);
                                if (FileUtils.createOrExistsFile(file)) {
                                    saved = FileUtils.writeFileFromIS(file, is, false);
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // This is in finally, so a toast shows after a failed download too,
                            // saying so. The activity is taken at the long press, as getActivity()
                            // returns null once the fragment is detached.
                            final boolean done = saved;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.toast(activity, done ? "下载完成" : "下载失败");
                                }
                            });
                        }

                    }
                }).start();
                // Returning false leaves the long press unconsumed, so the view's other touch
                // handling still runs once the download thread has started.
                return false;
            }
        });

    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, final MySimpleTarget simpleTarget) {
        // The GIF is cached on disk only as the decoded resource and shown without Glide's
        // transition, and the listener reports to simpleTarget before Glide puts the drawable into
        // imageView.
        Glide.with(context)
                .asGif()
                .load(path)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed( GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {

                        // Returning false lets Glide go on with its normal failure handling; the
                        // GlideException is not passed on, only null.
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves it to Glide to set the GifDrawable on imageView,
                        // as this listener only signals readiness.
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
        // Same download on long press as for still images, with the same folder, last-segment file
        // name and toasts.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final Activity activity = context.getActivity();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean saved = false;
                        try {
                            URL url = new URL(path);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setConnectTimeout(5000);
                            conn.setRequestMethod("GET");
                            InputStream is = conn.getInputStream();


                            File file = null;
                            String[] paths = path.split("/");
                            String downDir = Environment.getExternalStorageDirectory() + "/hyxDownLaod/" + "picture/";
                            File fileDir = new File(downDir);
                            if (FileUtils.createOrExistsDir(fileDir)) {
                                file = new File(downDir + paths[paths.length - 1]);
                                if (FileUtils.createOrExistsFile(file)) {
                                    saved = FileUtils.writeFileFromIS(file, is, false);
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            final boolean done = saved;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.toast(activity, done ? "下载完成" : "下载失败");
                                }
                            });
                        }

                    }
                }).start();
                return false;
            }
        });
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses the requests Glide tracks for this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context context) {
        // Glide requires its memory cache to be cleared on the main thread.
        Glide.get(context).clearMemory();
    }
}
