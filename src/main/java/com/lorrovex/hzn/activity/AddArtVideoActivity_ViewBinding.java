/*
 * Fills the activity's fields from its video-upload layout: text inputs, image and video areas,
 * category and special rows, a flow layout for flags, three radio buttons, a seek bar with two
 * time labels, and a root container. Nine of those views get a debounced listener that forwards to
 * the activity's onClick. The remaining views are only looked up, not listened to. unbind nulls
 * all twenty-two fields, then detaches the nine listeners, and it refuses a second call.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;
import com.nex3z.flowlayout.FlowLayout;

public class AddArtVideoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so it doubles as the marker that the bindings are gone.
   */
  private AddArtVideoActivity target;

  /**
   * One field per clickable view, nine in all, kept so unbind can remove each listener after the
   * activity's fields are cleared.
   */
  private View personClick;

  private View imageClick;

  private View imageTextClick;

  private View picRelaClick;

  private View categoryLineClick;

  private View speciaLineClick;

  private View addFlagClick;

  private View commitClick;

  private View choiceVideoClick;

  public AddArtVideoActivity_ViewBinding(AddArtVideoActivity target) {
    // The one-argument form searches the whole window, so the layout must already be inflated into
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AddArtVideoActivity_ViewBinding(final AddArtVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts; it throws if the id is absent or the view has
    // another type.
    target.addArtVideoEdit = Utils.findRequiredViewAsType(source, R.id.add_art_video_edit, "field 'addArtVideoEdit'", EditText.class);
    View view;
    // For clickable views the view is found first, then cast, so the same reference can be kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.add_art_video_person, "field 'addArtVideoPerson' and method 'onClick'");
    target.addArtVideoPerson = Utils.castView(view, R.id.add_art_video_person, "field 'addArtVideoPerson'", TextView.class);
    personClick = view;
    // Every listener in this constructor calls the same target.onClick, so that method must branch
    // on which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_art_video_image, "field 'addArtVideoImage' and method 'onClick'");
    target.addArtVideoImage = Utils.castView(view, R.id.add_art_video_image, "field 'addArtVideoImage'", HCImageView.class);
    imageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The image view and its text label each get their own listener, so either can trigger the
    // activity's image handling.
    view = Utils.findRequiredView(source, R.id.add_art_video_image_text, "field 'addArtVideoImageText' and method 'onClick'");
    target.addArtVideoImageText = Utils.castView(view, R.id.add_art_video_image_text, "field 'addArtVideoImageText'", TextView.class);
    imageTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_art_video_pic_rela, "field 'addArtVideoPicRela' and method 'onClick'");
    target.addArtVideoPicRela = Utils.castView(view, R.id.add_art_video_pic_rela, "field 'addArtVideoPicRela'", RelativeLayout.class);
    picRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The text label is bound without a listener; only the surrounding row below reacts to clicks.
    target.addArtVideoCateroryText = Utils.findRequiredViewAsType(source, R.id.add_art_video_caterory_text, "field 'addArtVideoCateroryText'", TextView.class);
    // The category and special rows are LinearLayouts that take the click for their whole area.
    view = Utils.findRequiredView(source, R.id.add_art_video_category_line, "field 'addArtVideoCategoryLine' and method 'onClick'");
    target.addArtVideoCategoryLine = Utils.castView(view, R.id.add_art_video_category_line, "field 'addArtVideoCategoryLine'", LinearLayout.class);
    categoryLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.addArtVideoSpeciaText = Utils.findRequiredViewAsType(source, R.id.add_art_video_specia_text, "field 'addArtVideoSpeciaText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_art_video_specia_line, "field 'addArtVideoSpeciaLine' and method 'onClick'");
    target.addArtVideoSpeciaLine = Utils.castView(view, R.id.add_art_video_specia_line, "field 'addArtVideoSpeciaLine'", LinearLayout.class);
    speciaLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_art_video_add_flag, "field 'addArtVideoAddFlag' and method 'onClick'");
    target.addArtVideoAddFlag = Utils.castView(view, R.id.add_art_video_add_flag, "field 'addArtVideoAddFlag'", TextView.class);
    addFlagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // FlowLayout comes from the nex3z flowlayout library, so a layout missing that view class
    // makes this cast fail.
    target.addArtVideoFlowlayout = Utils.findRequiredViewAsType(source, R.id.add_art_video_flowlayout, "field 'addArtVideoFlowlayout'", FlowLayout.class);
    // The three radio buttons are only bound; any selection handling lives in the activity.
    target.addArtVideoR1 = Utils.findRequiredViewAsType(source, R.id.add_art_video_r1, "field 'addArtVideoR1'", RadioButton.class);
    target.addArtVideoR2 = Utils.findRequiredViewAsType(source, R.id.add_art_video_r2, "field 'addArtVideoR2'", RadioButton.class);
    target.addArtVideoR3 = Utils.findRequiredViewAsType(source, R.id.add_art_video_r3, "field 'addArtVideoR3'", RadioButton.class);
    // The commit view is one of the nine listened views, bound here with the same debounced
    // forwarding.
    view = Utils.findRequiredView(source, R.id.add_art_video_commit, "field 'addArtVideoCommit' and method 'onClick'");
    target.addArtVideoCommit = Utils.castView(view, R.id.add_art_video_commit, "field 'addArtVideoCommit'", TextView.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The video area, seek bar and two time labels are bound without listeners; the activity
    // drives them itself.
    target.addArtVideoVideoRela = Utils.findRequiredViewAsType(source, R.id.add_art_video_video_rela, "field 'addArtVideoVideoRela'", RelativeLayout.class);
    // progressBar is typed as an AppCompatSeekBar, so the layout's progress view must be that
    // class or a subclass.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AppCompatSeekBar.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.curPtime = Utils.findRequiredViewAsType(source, R.id.cur_ptime, "field 'curPtime'", TextView.class);
    // The choose-video view is the last clickable one and the ninth listener set up here.
    view = Utils.findRequiredView(source, R.id.add_art_video_choice_video, "field 'addArtVideoChoiceVideo' and method 'onClick'");
    target.addArtVideoChoiceVideo = Utils.castView(view, R.id.add_art_video_choice_video, "field 'addArtVideoChoiceVideo'", TextView.class);
    choiceVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The root container is bound last with the memo field, both without listeners.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.addArtVideoMemo = Utils.findRequiredViewAsType(source, R.id.add_art_video_memo, "field 'addArtVideoMemo'", EditText.class);
  }

  @Override
  public void unbind() {
    AddArtVideoActivity target = this.target;
    // Fails fast on a repeated unbind, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound in the constructor.
    target.addArtVideoEdit = null;
    target.addArtVideoPerson = null;
    target.addArtVideoImage = null;
    target.addArtVideoImageText = null;
    target.addArtVideoPicRela = null;
    target.addArtVideoCateroryText = null;
    target.addArtVideoCategoryLine = null;
    target.addArtVideoSpeciaText = null;
    target.addArtVideoSpeciaLine = null;
    target.addArtVideoAddFlag = null;
    target.addArtVideoFlowlayout = null;
    target.addArtVideoR1 = null;
    target.addArtVideoR2 = null;
    target.addArtVideoR3 = null;
    target.addArtVideoCommit = null;
    target.addArtVideoVideoRela = null;
    target.progressBar = null;
    target.videoTime = null;
    target.curPtime = null;
    target.addArtVideoChoiceVideo = null;
    target.root = null;
    target.addArtVideoMemo = null;

    // Listeners are removed only from the nine kept click views; the plain bound views never had
    // one.
    personClick.setOnClickListener(null);
    personClick = null;
    imageClick.setOnClickListener(null);
    imageClick = null;
    imageTextClick.setOnClickListener(null);
    imageTextClick = null;
    picRelaClick.setOnClickListener(null);
    picRelaClick = null;
    categoryLineClick.setOnClickListener(null);
    categoryLineClick = null;
    speciaLineClick.setOnClickListener(null);
    speciaLineClick = null;
    addFlagClick.setOnClickListener(null);
    addFlagClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
    choiceVideoClick.setOnClickListener(null);
    choiceVideoClick = null;
  }
}
