/*
 * Binds the main screen layout to typed fields. The inflate overloads build the view tree from the
 * fragment_main layout and hand its root to bind. bind looks up fourteen child views by id and
 * passes them, with the root, to the private constructor. Every field is final and set once, so a
 * binding either holds all fourteen views or is never created. A missing child stops bind with a
 * NullPointerException naming the absent id, and a root that is not a LinearLayout fails at the
 * cast.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.stx.xhb.androidx.XBanner;

public final class FragmentMainBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. It is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout RIdTitleBarContainer;

    @NonNull
    public final ImageView ivHeadNfc;

    @NonNull
    public final ImageView ivHeadScanCode;

    /**
     * Typed as XBanner. Like the other public fields, it is found below the root by its id in
     * bind.
     */
    @NonNull
    public final XBanner mainBanner;

    @NonNull
    public final NestedScrollView nsvMain;

    @NonNull
    public final RecyclerView rvFunctions;

    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final RecyclerView rvNotices;

    @NonNull
    public final RecyclerView rvRollMessages;

    @NonNull
    public final TextView tvEnterpriseName;

    @NonNull
    public final TextView tvNoticeUnread;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout vMoreNews;

    @NonNull
    public final LinearLayout vToNotice;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null by
     * then. The argument order must match the order in which bind passes them.
     */
    private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout RIdTitleBarContainer,
            @NonNull ImageView ivHeadNfc, @NonNull ImageView ivHeadScanCode, @NonNull XBanner mainBanner,
            @NonNull NestedScrollView nsvMain, @NonNull RecyclerView rvFunctions, @NonNull RecyclerView rvNews,
            @NonNull RecyclerView rvNotices, @NonNull RecyclerView rvRollMessages,
            @NonNull TextView tvEnterpriseName, @NonNull TextView tvNoticeUnread, @NonNull TextView tvTitle,
            @NonNull LinearLayout vMoreNews, @NonNull LinearLayout vToNotice) {
        this.rootView = rootView;
        this.RIdTitleBarContainer = RIdTitleBarContainer;
        this.ivHeadNfc = ivHeadNfc;
        this.ivHeadScanCode = ivHeadScanCode;
        this.mainBanner = mainBanner;
        this.nsvMain = nsvMain;
        this.rvFunctions = rvFunctions;
        this.rvNews = rvNews;
        this.rvNotices = rvNotices;
        this.rvRollMessages = rvRollMessages;
        this.tvEnterpriseName = tvEnterpriseName;
        this.tvNoticeUnread = tvNoticeUnread;
        this.tvTitle = tvTitle;
        this.vMoreNews = vMoreNews;
        this.vToNotice = vToNotice;
    }

    /**
     * Callers use this as the view a fragment returns or adds to a container. It is the view
     * inflate produced, not a fresh lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout_ attributes on the root element are not
     * applied: the inflater has no parent to build layout params from.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     * Passing parent to inflate with false lets the inflater create layout params suited to the
     * parent without adding the view. Adding it afterwards keeps root the inflated view, whereas
     * inflate returns the parent when it attaches by itself.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the last
        // id tried, which is the one that was missing.
        int id;
        // Each lookup breaks out on the first null, and lookups run in field order. So if both
        // iv_head_nfc and rvNews are absent, only iv_head_nfc is reported.
        missingId: {
            id = R.id.R_id_title_bar_container;
            // findChildViewById searches the children of rootView, not rootView itself.
            LinearLayout RIdTitleBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (RIdTitleBarContainer == null) {
                break missingId;
            }

            id = R.id.iv_head_nfc;
            ImageView ivHeadNfc = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadNfc == null) {
                break missingId;
            }

            id = R.id.iv_head_scan_code;
            ImageView ivHeadScanCode = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadScanCode == null) {
                break missingId;
            }

            id = R.id.main_banner;
            XBanner mainBanner = ViewBindings.findChildViewById(rootView, id);
            if (mainBanner == null) {
                break missingId;
            }

            id = R.id.nsv_main;
            NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
            if (nsvMain == null) {
                break missingId;
            }

            id = R.id.rv_functions;
            RecyclerView rvFunctions = ViewBindings.findChildViewById(rootView, id);
            if (rvFunctions == null) {
                break missingId;
            }

            id = R.id.rvNews;
            RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
            if (rvNews == null) {
                break missingId;
            }

            id = R.id.rv_notices;
            RecyclerView rvNotices = ViewBindings.findChildViewById(rootView, id);
            if (rvNotices == null) {
                break missingId;
            }

            id = R.id.rv_roll_messages;
            RecyclerView rvRollMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvRollMessages == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_name;
            TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseName == null) {
                break missingId;
            }

            id = R.id.tv_notice_unread;
            TextView tvNoticeUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeUnread == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vMoreNews;
            LinearLayout vMoreNews = ViewBindings.findChildViewById(rootView, id);
            if (vMoreNews == null) {
                break missingId;
            }

            id = R.id.v_to_notice;
            LinearLayout vToNotice = ViewBindings.findChildViewById(rootView, id);
            if (vToNotice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for example
            // when bind is handed the root of another layout that happens to contain all these
            // ids.
            return new FragmentMainBinding((LinearLayout) rootView, RIdTitleBarContainer, ivHeadNfc, ivHeadScanCode,
                    mainBanner, nsvMain, rvFunctions, rvNews, rvNotices, rvRollMessages, tvEnterpriseName,
                    tvNoticeUnread, tvTitle, vMoreNews, vToNotice);
        }
        // getResourceName yields the full name in package:type/entry form, so the message reads
        // "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
