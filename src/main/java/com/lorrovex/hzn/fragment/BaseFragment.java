/*
 * Base fragment that tracks one loading dialog and a BehaviorSubject of lifecycle events.
 * Subclasses call showdialog and dismissDialog around their work. They use bindUntilEvent to end
 * Rx streams when the fragment resumes, pauses or is destroyed.
 */
package com.lorrovex.hzn.fragment;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.dou361.dialogui.DialogUIUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class BaseFragment extends Fragment {

    /**
     * The last loading dialog shown; it is replaced on each showdialog call and dismissed on
     * destroy.
     */
    Dialog baseDialog;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public void showdialog(String title) {
        // Dismissing first keeps at most one loading dialog tracked by this field.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        // No dialog is shown while the fragment is detached or while its host activity is
        // finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            baseDialog = DialogUIUtils.showLoading(getActivity(), title, true, true, false, true).show();
        }
    }

    public void dismissDialog() {
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // The event is emitted before super, so bound streams stop before the framework pauses the
        // fragment.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    /**
     * Only RESUME, PAUSE and DESTROY are emitted here, so binding to any other event never ends
     * the stream through this subject.
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
}
