/*
 * Holds one DaoSession over the "hzn-db" file for the whole process. Callers reach every DAO
 * through getInstance().getSession(), and both entry points are synchronized so two threads cannot
 * open the database at the same time.
 */
package com.lorrovex.hzn.gen;

import android.content.Context;

import com.lorrovex.hzn.HeApplication;

/**
 * The app's one greenDAO database. HeApplication opens it when the application starts; getInstance
 * opens it on first use otherwise.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "hzn-db";

    private static GreenDaoManager mInstance;

    private final DaoSession mDaoSession;

    private GreenDaoManager(Context context) {
        DaoOpenHelperX helper = new DaoOpenHelperX(context, DB_NAME);
        // Opens the database once and builds the session used for the life of this manager.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /** Opens the database of this application; called from HeApplication.onCreate. */
    public static synchronized void init(Context context) {
        // Replaces any existing instance, so a second call opens a new session in its place.
        mInstance = new GreenDaoManager(context.getApplicationContext());
    }

    public static synchronized GreenDaoManager getInstance() {
        if (mInstance == null) {
            // Fallback when init has not run yet: opens the database with the application context
            // on first use.
            mInstance = new GreenDaoManager(HeApplication.getAppContext());
        }
        return mInstance;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }
}
