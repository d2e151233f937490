/*
 * Binds one DailyAnswerViewDetails record onto an answer-detail item layout. setX or setVariable
 * stores the record and sets a dirty bit, and requestRebind schedules executeBindings. That pass
 * snapshots and clears the bits under the lock, derives texts, colors, icons and visibilities from
 * the record's getters, and writes them into the views. The constructor maps sixteen view slots,
 * clears their tags and calls invalidateAll, so the first pass runs even before any record is set.
 * With a null record every derived value falls back to its default, and texts built by
 * concatenation still appear, containing the literal null.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.extension.DataBindingHelperKt;

public class ItemDailyAnswerViewDetailsBindingImpl extends ItemDailyAnswerViewDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_answer_image is placed by its id at slot 15 of the bindings array rather than by tag.
        // The constructor passes that slot to the superclass as a RecyclerView.
        sViewsWithIds.put(R.id.rv_answer_image, 15);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView resultView;
    @NonNull
    private final android.widget.TextView answerView;
    @NonNull
    private final android.widget.LinearLayout chooseContainer;
    @NonNull
    private final android.widget.TextView chooseCorrectView;
    @NonNull
    private final android.widget.TextView commentView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView describeView;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView optionsTitleView;
    @NonNull
    private final android.widget.LinearLayout correctContainer;
    @NonNull
    private final android.widget.ImageView faceIconView;

    /**
     * mapBindings walks root and fills a 16-slot array, indices 0 to 15, which matches the highest
     * slot index read in the private constructor.
     */
    public ItemDailyAnswerViewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDailyAnswerViewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the superclass's ivImage and slot 6 becomes rvOptions, as the setTag
        // calls below show. The 0 is the count of observable local fields, so onFieldChange never
        // has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each view's tag is cleared once mapping has used it, so the layout's binding tags do not
        // stay on the views.
        this.ivImage.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.resultView = (android.widget.TextView) bindings[10];
        this.resultView.setTag(null);
        this.answerView = (android.widget.TextView) bindings[11];
        this.answerView.setTag(null);
        this.chooseContainer = (android.widget.LinearLayout) bindings[12];
        this.chooseContainer.setTag(null);
        this.chooseCorrectView = (android.widget.TextView) bindings[13];
        this.chooseCorrectView.setTag(null);
        this.commentView = (android.widget.TextView) bindings[14];
        this.commentView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.describeView = (android.widget.TextView) bindings[3];
        this.describeView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[4];
        this.labelView.setTag(null);
        this.optionsTitleView = (android.widget.TextView) bindings[7];
        this.optionsTitleView.setTag(null);
        this.correctContainer = (android.widget.LinearLayout) bindings[8];
        this.correctContainer.setTag(null);
        this.faceIconView = (android.widget.ImageView) bindings[9];
        this.faceIconView.setTag(null);
        this.rvOptions.setTag(null);
        // setRootTag links root back to this binding, so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Called last so that the first executeBindings sees bit 0x2 only after every view field
        // has been assigned.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2, the full-refresh bit. executeBindings tests the mask 0x3,
     * so this bit and the record bit 0x1 lead to the same complete rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the bits under the same lock that setX and executeBindings use. A true result means a
     * rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing. A value
        // at id 2 that is not a DailyAnswerViewDetails throws ClassCastException from the cast.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record, ORs in bit 0x1, notifies listeners of property 2 and schedules a rebind.
     * The bits accumulate until a pass clears them, so one pass covers several calls and uses the
     * latest record.
     */
    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails X) {
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags inside the lock means a setX that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The record is read once into a local, so the whole pass works from one reference even if
        // setX replaces mX in the meantime.
        com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails x = mX;
        java.lang.String xItemComment = null;
        java.lang.String xItemIsResultText = null;
        java.lang.String xAnswerImgUrl = null;
        int xAnswerImgUrlEmptyVisibility = 0;
        boolean xItemIsCorrect = false;
        java.lang.String xItemPositionDescribes = null;
        java.lang.String xTypeNameScore = null;
        int xItemIsChooseVisibility = 0;
        java.lang.String xItemAnswer = null;
        java.lang.String xItemChooseCorrectText = null;
        int xItemAnswerColor = 0;
        int xItemIsResultIcon = 0;
        java.lang.String xLabel = null;
        int xItemIsCorrectVisibility = 0;
        int xItemIsChooseGoneVisibility = 0;
        java.lang.String xAnswerScoreText = null;
        java.lang.String xStatusText = null;

        // Either bit 0x1 or bit 0x2 means every record-derived value must be recomputed. For
        // example, typeName "Quiz" with score 5.0 gives the title "Quiz (5.0" followed by the
        // fixed suffix, because String.valueOf on a double keeps the ".0".
        if ((dirtyFlags & 0x3L) != 0) {
            boolean xItemIsChoose = false;
            java.lang.String xTypeName = null;
            boolean xItemIsResult = false;
            double xScore = 0.0;
            java.lang.String xItemPositionString = null;
            java.lang.String xDescribes = null;
            // For a null record the getters are skipped and the defaults remain: false flags,
            // color 0, score 0.0 and null strings.
            if (x != null) {
                xItemIsChoose = x.getItemIsChoose();
                xItemAnswer = x.getItemAnswer();
                xTypeName = x.getTypeName();
                xItemChooseCorrectText = x.getItemChooseCorrectText();
                xItemIsResult = x.getItemIsResult();
                xItemComment = x.getItemComment();
                xItemAnswerColor = x.getItemAnswerColor();
                xAnswerImgUrl = x.getAnswerImgUrl();
                xLabel = x.getLabel();
                xItemPositionString = x.getItemPositionString();
                xDescribes = x.getDescribes();
                xScore = x.getScore();
                xItemIsCorrect = x.getItemIsCorrect();
            }
            // These branches set extra bits that record which side of each condition was taken. Of
            // those bits, only 0x80 is read later, to decide whether the score text is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(xItemIsChoose) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(xItemIsResult) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(xItemIsCorrect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read x.itemIsChoose ? View.GONE : View.VISIBLE
                xItemIsChooseGoneVisibility = xItemIsChoose ? View.GONE : View.VISIBLE;
                // read x.itemIsChoose ? View.VISIBLE : View.GONE
                xItemIsChooseVisibility = xItemIsChoose ? View.VISIBLE : View.GONE;
                // read x.typeName + " ("
                java.lang.String xTypeNamePrefix = xTypeName + " (";
                // read x.itemIsResult ? "回答正确" : "回答错误"
                xItemIsResultText = xItemIsResult ? "回答正确" : "回答错误";
                // read x.itemIsResult ? R.mipmap.icon_smile_face_success : R.mipmap.icon_cry_face_error
                xItemIsResultIcon = xItemIsResult ? R.mipmap.icon_smile_face_success : R.mipmap.icon_cry_face_error;
                // read x.itemPositionString + ". "
                java.lang.String xItemPositionPrefix = xItemPositionString + ". ";
                // read String.valueOf(x.score)
                java.lang.String xScoreString = String.valueOf(xScore);
                // read x.itemIsCorrect ? View.VISIBLE : View.GONE
                xItemIsCorrectVisibility = xItemIsCorrect ? View.VISIBLE : View.GONE;
                // read x.answerImgUrl.equals("")
                boolean xAnswerImgUrlEmpty = false;
                // A null URL does not count as empty, so the image stays VISIBLE and null is
                // passed to setImageUrl. Only the exact empty string hides it.
                if (xAnswerImgUrl != null) {
                    xAnswerImgUrlEmpty = xAnswerImgUrl.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(xAnswerImgUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read x.itemPositionString + ". " + x.describes
                xItemPositionDescribes = xItemPositionPrefix + xDescribes;
                // read x.typeName + " (" + x.score + "分)"
                xTypeNameScore = xTypeNamePrefix + xScoreString + "分)";
                // read x.answerImgUrl.equals("") ? View.GONE : View.VISIBLE
                xAnswerImgUrlEmptyVisibility = xAnswerImgUrlEmpty ? View.GONE : View.VISIBLE;
        }
        // Bit 0x80 is set above only when itemIsCorrect is true, so the score text is built only
        // for corrected items. For example, an answerScore of 8.5 yields the prefix followed by
        // "8.5".
        if ((dirtyFlags & 0x80L) != 0) {
            // read "得分: " + x.answerScore
            xAnswerScoreText = "得分: " + String.valueOf(x != null ? x.getAnswerScore() : 0.0);
        }
        // Uncorrected items get the other fixed literal instead. This choice uses the same flag
        // that set 0x80, so a chosen xAnswerScoreText has always been built.
        if ((dirtyFlags & 0x3L) != 0) {
            // read x.itemIsCorrect ? "得分: " + x.answerScore : "未批改"
            xStatusText = xItemIsCorrect ? xAnswerScoreText : "未批改";
        }
        // Every view is written inside one block gated by the same 0x3 test, so a pass refreshes
        // either all views or none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivImage.setVisibility(xAnswerImgUrlEmptyVisibility);
            // The image is loaded through the app's Glide extension with only the URL and one true
            // flag supplied; the other arguments stay null.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivImage, xAnswerImgUrl, null, null, null, null, null, null, true, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, xTypeNameScore);
            // xItemAnswerColor sets the text color of the result and answer views and the tint of
            // the face icon, so one record value colors all three.
            DataBindingHelperKt.setTextColorId(this.resultView, xItemAnswerColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultView, xItemIsResultText);
            DataBindingHelperKt.setTextColorId(this.answerView, xItemAnswerColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, xItemAnswer);
            this.chooseContainer.setVisibility(xItemIsChooseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseCorrectView, xItemChooseCorrectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, xItemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, xStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, xItemPositionDescribes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, xLabel);
            // optionsTitleView and rvOptions take the inverse of itemIsChoose, while
            // chooseContainer takes it directly. A choice item therefore shows chooseContainer and
            // hides the options list, and a non-choice item does the reverse.
            this.optionsTitleView.setVisibility(xItemIsChooseGoneVisibility);
            this.correctContainer.setVisibility(xItemIsCorrectVisibility);
            DataBindingHelperKt.setTintColorId(this.faceIconView, xItemAnswerColor);
            // The icon is one of two mipmap resources chosen by itemIsResult. The same flag chose
            // the result text written above.
            DataBindingHelperKt.setImageSrc(this.faceIconView, xItemIsResultIcon);
            this.rvOptions.setVisibility(xItemIsChooseGoneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
