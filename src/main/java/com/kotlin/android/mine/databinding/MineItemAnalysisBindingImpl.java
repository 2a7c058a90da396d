/*
 * Binds one analysis list item: a nested single-analysis layout included at slot 5, plus four text
 * views. Each text view shows a fixed label prefix followed by a formatted count. Setting
 * analysisData or invalidating sets dirty bits and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, walks binder → item → interactive to read four counts,
 * formats them through CountFormatter, and pushes the strings and the binder into the views and
 * the included binding. The included binding is registered as local field 0, and it is executed at
 * the end of every pass.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.ui.datacenter.fragment.CountFormatter;

public class MineItemAnalysisBindingImpl extends MineItemAnalysisBinding {

    /**
     * There are eight binding slots in total; slot 0, the root layout, includes the
     * single-analysis layout, whose binding is stored at slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"mine_common_single_analys"},
            new int[] {5},
            new int[] {com.kotlin.android.mine.R.layout.mine_common_single_analys});
        // Views that carry an id but no binding expression go to slots 6 and 7, after the tagged
        // views at slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kotlin.android.mine.R.id.amountBox, 6);
        sViewsWithIds.put(com.kotlin.android.mine.R.id.v_line, 7);
    }

    public MineItemAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-element array, indexed as declared
        // in sIncludes and sViewsWithIds; the private constructor then casts its entries into the
        // base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineItemAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.kotlin.android.mine.databinding.MineCommonSingleAnalysBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // links the root back to this binding, and invalidateAll schedules the first full bind.
        this.contentLayout.setTag(null);
        // Registering the included binding routes its change notices to onFieldChange as local
        // field 0.
        setContainedBinding(this.commonSingleAnalys);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the invalidate-all bit and falls inside the 0x6 mask in executeBindings, so the
        // next pass recomputes every text; the included binding is invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commonSingleAnalys.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when either this binding or the included one still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonSingleAnalys.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.analysisData is accepted; any other id returns false, and an object of the wrong
        // type fails with ClassCastException at the cast.
        if (BR.analysisData == variableId) {
            setAnalysisData((com.kotlin.android.mine.binder.SingleAnalysisBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnalysisData(@Nullable com.kotlin.android.mine.binder.SingleAnalysisBinder AnalysisData) {
        // The field is assigned before bit 0x2 is set, so the scheduled pass reads the new value.
        this.mAnalysisData = AnalysisData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.analysisData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the included binding makes both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonSingleAnalys.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor; every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnalysis((com.kotlin.android.mine.databinding.MineCommonSingleAnalysBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnalysis(com.kotlin.android.mine.databinding.MineCommonSingleAnalysBinding Analysis, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long readCount = 0;
        // Flags are copied and zeroed under the lock, so a setter firing mid-pass sets fresh bits
        // and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.mine.binder.SingleAnalysisBinder analysisData = mAnalysisData;
        java.lang.String analysisViewText = null;
        java.lang.String analysisFavoriteText = null;
        java.lang.String analysisCommentText = null;
        java.lang.String analysisLikeText = null;
        com.kotlin.android.app.data.entity.mine.DataCenterBean.SingleAnalysisBean.Item data = null;
        com.kotlin.android.app.data.entity.mine.DataCenterBean.SingleAnalysisBean.Item.Interactive analysisInteractive = null;
        long favoriteCount = 0;
        long commentCount = 0;
        long upCount = 0;
        java.lang.String formatViewCount = null;
        java.lang.String formatFavoriteCount = null;
        java.lang.String formatCommentCount = null;
        java.lang.String formatUpCount = null;

        // 0x6 covers a data change and invalidate-all; a pass triggered only by bit 0x1 skips the
        // texts and just runs the included binding below.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each step of the chain is null-guarded, so a missing binder, item or interactive
            // leaves all four counts at 0; for example, a null analysisData still yields four
            // strings of prefix plus CountFormatter.formatCount(0).
            if (analysisData != null) {
                data = analysisData.getItem();
            }
            if (data != null) {
                analysisInteractive = data.getInteractive();
            }
            if (analysisInteractive != null) {
                readCount = analysisInteractive.getViewCount();
                favoriteCount = analysisInteractive.getCollectCount();
                commentCount = analysisInteractive.getCommentCount();
                upCount = analysisInteractive.getPraiseUpCount();
            }
            formatViewCount = CountFormatter.formatCount(readCount);
            formatFavoriteCount = CountFormatter.formatCount(favoriteCount);
            formatCommentCount = CountFormatter.formatCount(commentCount);
            formatUpCount = CountFormatter.formatCount(upCount);
            // Each text is a fixed label prefix joined to its formatted count.
            analysisViewText = "\u9605\u8bfb\uff1a" + formatViewCount;
            analysisFavoriteText = "\u6536\u85cf\uff1a" + formatFavoriteCount;
            analysisCommentText = "\u8bc4\u8bba\uff1a" + formatCommentCount;
            analysisLikeText = "\u70b9\u8d5e\uff1a" + formatUpCount;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Handing the same binder to the included layout keeps both in step from one setter
            // call.
            this.commonSingleAnalys.setAnalysisData(analysisData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, analysisFavoriteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, analysisCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, analysisViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, analysisLikeText);
        }
        // This runs the included binding's pending work in every pass, whether or not this binding
        // had dirty bits.
        executeBindingsOn(commonSingleAnalys);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonSingleAnalys
        flag 1 (0x2L): analysisData
        flag 2 (0x4L): null
    flag mapping end*/
}
