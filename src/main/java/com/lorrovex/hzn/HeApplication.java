package com.lorrovex.hzn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.example.skapplication.Network.NetWorkManagerV;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.network.HxConfigKt;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

/**
 * The application: opens the local database, runs the network/UI set-up of HxConfig, builds the
 * Retrofit client of NetWorkManagerV (its getRequest needs init to have run) and holds the
 * WeChat API, the open screens and the layout params of the floating call window.
 */
public class HeApplication extends Application {
    /** WeChat open-platform app id (placeholder). */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static IWXAPI api;

    private static HeApplication application;
    private static Context context;

    private final List<Activity> activityList = new LinkedList<>();
    private final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        context = getApplicationContext();

        GreenDaoManager.init(this);
        HxConfigKt.init(this);
        NetWorkManagerV.getInstance().init();

        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public static HeApplication getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return context;
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
            // A screen leaves the list when it is destroyed.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        activityList.remove(activity);
                    }
                });
            }
        }
    }

    public WindowManager.LayoutParams getMywmParams() {
        return wmParams;
    }
}
