/*
 * Fills the seven text views of the daily-answer details header from one DailyAnswerBatch. setX
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads x once, builds the display strings and writes
 * them to the views. The check text depends on whether x.checkStatus equals "是": a match joins the
 * check date and remark, and anything else shows the fixed "未批改".
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeaderDailyAnswerViewDetailsBindingImpl extends HeaderDailyAnswerViewDetailsBinding  {

    /**
     * Both are null because no included layouts or extra id-only views need mapping; every bound
     * view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderDailyAnswerViewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into an 8-slot array, one slot per bound view:
        // slot 0 is the root layout, and slots 1 to 7 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderDailyAnswerViewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the views' binding tags, not the parameter order: 5 is
        // tvAnswerCount, 7 tvCheck, 2 tvRemark, 3 tvScore, 6 tvStartEndTime, 4 tvState, and 1
        // tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are held in fields, their binding tags are cleared. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvAnswerCount.setTag(null);
        this.tvCheck.setTag(null);
        this.tvRemark.setTag(null);
        this.tvScore.setTag(null);
        this.tvStartEndTime.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even before setX
        // is called. With x still null, the views show the null-case texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops earlier bits. 0x2 alone is enough because
                // executeBindings tests 0x3, which covers both 0x1 and 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only id 2, the same id setX reports to notifyPropertyChanged, is handled; any other id
        // returns false and changes nothing. A value that is not a DailyAnswerBatch makes the cast
        // throw ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.DailyAnswerBatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DailyAnswerBatch X) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new value. notifyPropertyChanged(2) informs observers of x.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock. A setX during this pass sets fresh bits
            // and requests its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double javaLangStringScore = 0;
        boolean javaLangStringXCheckStatusEquals = false;
        java.lang.String tvStartEndTimeAndroidStringServerBeginTimeXServerEndTimeJavaLangStringXServerEndTime = null;
        java.lang.String javaLangStringXScore = null;
        java.lang.String xCheckStatus = null;
        int javaLangStringNotAnswer = 0;
        java.lang.String xItemStateText = null;
        java.lang.String xRemark = null;
        java.lang.String xTitle = null;
        java.lang.String tvAnswerCountAndroidStringHavAnswerJavaLangStringXHavAnswerJavaLangStringNotAnswerJavaLangStringXNotAnswer = null;
        int xItemStateTextColor = 0;
        java.lang.String tvCheckAndroidStringXServerCheckDateJavaLangStringXCheckRemark = null;
        com.lorrovex.hzn.network.bean.response.DailyAnswerBatch x = mX;
        int javaLangStringHavAnswer = 0;
        java.lang.String tvCheckAndroidStringYesTvStartEndTimeAndroidStringServerBeginTimeXServerEndTimeTvCheckAndroidStringNoJavaLangStringXServerCheckDateJavaLangStringXCheckRemark = null;
        java.lang.String androidStringServerBeginTime = null;
        java.lang.String serverEndTime = null;
        java.lang.String xCheckRemark = null;
        java.lang.String xServerCheckDate = null;

        // Bit 0x1 or 0x2 means x or everything changed. Only then are x's values read and the
        // texts rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null x leaves every local at its default, so tvScore shows "得分: 0.0",
                // tvStartEndTime "null ~ null" and tvCheck "未批改". In that case tvTitle, tvRemark
                // and tvState get null.
                if (x != null) {
                    // read x.checkStatus
                    xCheckStatus = x.getCheckStatus();
                    // read x.title
                    xTitle = x.getTitle();
                    // read x.notAnswer
                    javaLangStringNotAnswer = x.getNotAnswer();
                    // read x.score
                    javaLangStringScore = x.getScore();
                    // read x.itemStateText
                    xItemStateText = x.getItemStateText();
                    // read x.itemStateTextColor
                    xItemStateTextColor = x.getItemStateTextColor();
                    // read x.serverEndTime
                    serverEndTime = x.getServerEndTime();
                    // read x.serverBeginTime
                    androidStringServerBeginTime = x.getServerBeginTime();
                    // read x.havAnswer
                    javaLangStringHavAnswer = x.getHavAnswer();
                    // read x.remark
                    xRemark = x.getRemark();
                }


                if (xCheckStatus != null) {
                    // read x.checkStatus.equals("是")
                    javaLangStringXCheckStatusEquals = xCheckStatus.equals("是");
                }
            // Records the outcome as a local flag, 0x8 for a match with "是" and 0x4 otherwise, so
            // the block below builds the check text only on a match.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringXCheckStatusEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("得分: ") + (x.score)
                javaLangStringXScore = ("得分: ") + (javaLangStringScore);
                // read ((x.serverBeginTime) + (" ~ ")) + (x.serverEndTime)
                tvStartEndTimeAndroidStringServerBeginTimeXServerEndTimeJavaLangStringXServerEndTime = ((androidStringServerBeginTime) + (" ~ ")) + (serverEndTime);
                // read (((("已答:") + (x.havAnswer)) + ("题    未答: ")) + (x.notAnswer)) + ("题")
                tvAnswerCountAndroidStringHavAnswerJavaLangStringXHavAnswerJavaLangStringNotAnswerJavaLangStringXNotAnswer = (((("已答:") + (javaLangStringHavAnswer)) + ("题    未答: ")) + (javaLangStringNotAnswer)) + ("题");
        }
        // Runs only on a match. The second assignment replaces the first with the full
        // date-plus-remark string, and a null date or remark prints as the word null.
        if ((dirtyFlags & 0x8L) != 0) {



                if (x != null) {
                    // read x.checkRemark
                    xCheckRemark = x.getCheckRemark();
                    // read x.serverCheckDate
                    xServerCheckDate = x.getServerCheckDate();
                }


                // read (x.serverCheckDate) + (" 批改, ")
                tvCheckAndroidStringXServerCheckDateJavaLangStringXCheckRemark = (xServerCheckDate) + (" 批改, ");
                // read ((x.serverCheckDate) + (" 批改, ")) + (x.checkRemark)
                tvCheckAndroidStringXServerCheckDateJavaLangStringXCheckRemark = ((xServerCheckDate) + (" 批改, ")) + (xCheckRemark);
        }

            // On a non-match the 0x8 block was skipped, so the joined string is still null and the
            // ternary picks "未批改" instead.
            if((dirtyFlags & 0x3L) != 0) {

                    // read ((((x.checkStatus.equals("是")) ? ((x.serverCheckDate) + (" 批改, ")) + (x.checkRemark) : "未批改"))
                    tvCheckAndroidStringYesTvStartEndTimeAndroidStringServerBeginTimeXServerEndTimeTvCheckAndroidStringNoJavaLangStringXServerCheckDateJavaLangStringXCheckRemark = ((javaLangStringXCheckStatusEquals) ? (tvCheckAndroidStringXServerCheckDateJavaLangStringXCheckRemark) : ("未批改"));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerCount, tvAnswerCountAndroidStringHavAnswerJavaLangStringXHavAnswerJavaLangStringNotAnswerJavaLangStringXNotAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheck, tvCheckAndroidStringYesTvStartEndTimeAndroidStringServerBeginTimeXServerEndTimeTvCheckAndroidStringNoJavaLangStringXServerCheckDateJavaLangStringXCheckRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, xRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, javaLangStringXScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartEndTime, tvStartEndTimeAndroidStringServerBeginTimeXServerEndTimeJavaLangStringXServerEndTime);
            // tvState gets its colour from x.itemStateTextColor before its text. That value is 0
            // when x is null.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvState, xItemStateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, xItemStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xTitle);
        }
    }
    // dirty flags: 0x1 x changed, 0x2 full rebind, 0x4 check status not "是", 0x8 check status "是"
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
