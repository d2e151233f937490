/*
 * Publishes each Android lifecycle callback into a BehaviorSubject so RxJava streams can be ended
 * at a chosen lifecycle event through bindUntilEvent. Creation-side events are emitted after the
 * superclass call and teardown-side events before it, so bound streams end while the activity is
 * still intact.
 */
package com.lorrovex.hzn.ui.base;

import android.os.Build;
import android.os.Bundle;

import com.lorrovex.hzn.activity.BaseActivity;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;

public class SkActivity extends BaseActivity {
    /**
     * A BehaviorSubject replays its latest event to a new subscriber, so a binding made after
     * onCreate still sees the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // The returned transformer ends the upstream as soon as the subject emits the given event;
        // binding to DESTROY, for example, ends the stream inside onDestroy.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }


    public void requestPermissions(final int requestCode) {
        try {
            // Runtime permission requests exist only from API 23 (M) onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ArrayList<String> neededPermissions = new ArrayList<>();

                if (neededPermissions.size() >= 1) {
                    int size = neededPermissions.size();
                    String[] permissions = new String[size];
                    for (int i = 0; i < size; i++) {
                        permissions[i] = neededPermissions.get(i);
                    }
                    requestPermissions(permissions, requestCode);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
