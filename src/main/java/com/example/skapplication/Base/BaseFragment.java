package com.example.skapplication.Base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Base fragment that inflates getLayout() and hands the root view to init before returning it.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * This class emits its destroy-view, destroy and detach events into this subject, so
     * transformers from bindUntilEvent for those events end streams when they occur.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected FragToActListener listener;

    protected abstract int getLayout();

    protected abstract void init(View v);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the fragment manager in charge of adding the view to the container.
        View v = inflater.inflate(getLayout(), container, false);
        // init runs before the view is attached, so it must not rely on the view's size or window.
        init(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * 设置activity 与fragment 之间传值交互的监听器
     *
     * @param listener listener
     */
    public void setListener(FragToActListener listener) {
        // Can stay null if the host never sets it, so subclasses must check it before calling it.
        this.listener = listener;
    }

    /**
     * activity 与 fragment 之间的交互
     */
    public interface FragToActListener {
        /**
         * fragment 与 activity 传入值
         *
         * @param key   key
         * @param value value
         */
        void putValue(String key, Object value);

        /**
         * fragment 与 activity 获取值
         *
         * @param key key
         * @return Object
         */
        Object getValue(String key);

        /**
         * fragment 与 activity 删除某一个值
         *
         * @param key key
         */
        void remove(String key);

        /**
         * fragment 与 activity 清除所有值
         */
        void clear();

        /**
         * fragment 与 activity 交互点击事件
         *
         * @param code code
         * @param obj  obj
         */
        void clickListener(int code, Object obj);

        /**
         * activity
         *
         * @return act
         */
        Activity getAct();

        /**
         * @param tag tag
         */
        void selectFrg(String tag);
    }

    /**
     * activity 与 fragment 之间的交互
     */
    public interface ActToFragListener {
        /**
         * activity 与 fragment 交互点击事件
         */
        void clickListener();

        /**
         * activity通知fragment更新值
         */
        void update();
    }


    /**
     * 绑定 lifecycle
     *
     * @param event event
     * @param <T>   t
     * @return transformer
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The stream completes when the subject emits the given event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
}
