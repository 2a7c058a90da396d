/*
 * Fills the reward item views from the selected flag and the CreatorRewardInfo, and tracks which
 * inputs changed in the bit mask mDirtyFlags. Each setter stores its value, sets its bit under the
 * object's lock and calls requestRebind. executeBindings then takes and clears the mask and
 * updates only the views tied to the set bits. Bit 0 is selected, bit 1 is rewardInfo, and bit 2
 * comes from invalidateAll to refresh everything. The flag drives visibility, while the reward
 * status drives colours and the status string.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kotlin.android.app.data.entity.mine.CreatorRewardInfo;
import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

public class ItemRewardLayoutBindingImpl extends ItemRewardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag: mLinear, mReward and tv_details land in
        // slots 6, 7 and 8 of the bindings array, while slots 0 to 5 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLinear, 6);
        sViewsWithIds.put(R.id.mReward, 7);
        sViewsWithIds.put(R.id.tv_details, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemRewardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all nine views in one pass over the root and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRewardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view kind in its slot, and the argument order follows the base
        // constructor, so slot 3 becomes dotView, slot 4 lineView, slot 1 levelText and slot 2
        // statusText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags only on the views that were found through tags; the views listed
        // in sViewsWithIds are not touched.
        this.lineView.setTag(null);
        this.dotView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelText.setTag(null);
        this.rewardNameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, replaces any pending bits; bit 2 alone passes both the
                // 0x5 and 0x6 checks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an input changed since executeBindings last cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to its typed setter; a value of the wrong type fails the cast, and an
        // unknown id returns false without changing anything.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.rewardInfo == variableId) {
            setRewardInfo((com.kotlin.android.app.data.entity.mine.CreatorRewardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        // The lock guards mDirtyFlags against a setter racing with executeBindings, which reads
        // and clears the mask under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the property hear of the change first, and only then is executeBindings
        // scheduled to apply the new value.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setRewardInfo(@Nullable com.kotlin.android.app.data.entity.mine.CreatorRewardInfo RewardInfo) {
        this.rewardInfo = RewardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rewardInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and resets it in one locked step, so a setter called while binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        CreatorRewardInfo rewardInfo = this.rewardInfo;
        int lineViewVisibility = 0;
        int levelTextVisibility = 0;
        java.lang.String rewardInfoRewardName = null;
        java.lang.String rewardInfoLevelName = null;
        java.lang.Long rewardInfoStatus = null;
        java.lang.String statusTextString = null;
        int lineViewColor = 0;
        int dotViewColor = 0;
        int levelTextColor = 0;
        int statusTextColor = 0;

        // Mask 0x5 is the selected bit plus the invalidate bit. safeUnbox turns a null selected
        // into false, so a null flag shows the line and hides both texts.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                boolean androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
                if ((dirtyFlags & 0x5L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        if(!androidxDatabindingViewDataBindingSafeUnboxSelected) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // a selected item hides the line and shows the level and status texts
                lineViewVisibility = (androidxDatabindingViewDataBindingSafeUnboxSelected) ? View.GONE : View.VISIBLE;
                levelTextVisibility = (androidxDatabindingViewDataBindingSafeUnboxSelected) ? View.VISIBLE : View.GONE;
        }

        // Mask 0x6 is the rewardInfo bit plus the invalidate bit. With a null rewardInfo the name,
        // level and status stay null, and safeUnbox then reads the status as 0, which matches
        // neither 1 nor 2.
        if ((dirtyFlags & 0x6L) != 0) {

                if (rewardInfo != null) {
                    // read rewardInfo.rewardName
                    rewardInfoRewardName = rewardInfo.getRewardName();
                    // read rewardInfo.levelName
                    rewardInfoLevelName = rewardInfo.getLevelName();
                    // read rewardInfo.status
                    rewardInfoStatus = rewardInfo.getStatus();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(rewardInfo.status)
                long androidxDatabindingViewDataBindingSafeUnboxRewardInfoStatus = ViewDataBinding.safeUnbox(rewardInfoStatus);
                // Example: status 2 gives the color_20a0da resources and the
                // mine_creator_reward_status string. Status 1 gives color_cbd0d7 and
                // mine_creator_reward_noStatus. Status 0 or null gives color_cbd0d7 and
                // mine_creator_reward_status.
                boolean rewardInfoStatusIs2 = androidxDatabindingViewDataBindingSafeUnboxRewardInfoStatus == 2L;
                boolean rewardInfoStatusIs1 = androidxDatabindingViewDataBindingSafeUnboxRewardInfoStatus == 1L;
                if ((dirtyFlags & 0x6L) != 0) {
                        if(rewardInfoStatusIs2) {
                                dirtyFlags |= 0x4510L;
                        }
                        else {
                                dirtyFlags |= 0x2288L;
                        }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        if(rewardInfoStatusIs1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                // status 2 is highlighted, every other status is greyed out
                dotViewColor = getColorFromResource(dotView, rewardInfoStatusIs2 ? R.color.color_20a0da : R.color.color_cbd0d7);
                levelTextColor = getColorFromResource(levelText, rewardInfoStatusIs2 ? R.color.color_20a0da : R.color.color_cbd0d7);
                statusTextColor = getColorFromResource(statusText, rewardInfoStatusIs2 ? R.color.color_20a0da : R.color.color_cbd0d7);
                lineViewColor = getColorFromResource(lineView, rewardInfoStatusIs2 ? R.color.color_20a0da : R.color.color_cbd0d7);
                statusTextString = rewardInfoStatusIs1
                        ? statusText.getResources().getString(R.string.mine_creator_reward_noStatus)
                        : statusText.getResources().getString(R.string.mine_creator_reward_status);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // statusText reuses the visibility computed for levelText, so the two texts always
            // appear and disappear together.
            this.lineView.setVisibility(lineViewVisibility);
            this.levelText.setVisibility(levelTextVisibility);
            this.statusText.setVisibility(levelTextVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Converters.convertColorToDrawable wraps the colour int as a drawable so it can be
            // set as a background.
            ViewBindingAdapter.setBackground(this.lineView, Converters.convertColorToDrawable(lineViewColor));
            ViewBindingAdapter.setBackground(this.dotView, Converters.convertColorToDrawable(dotViewColor));
            // Texts are set through the binding adapter; a null rewardInfo passes null for the
            // level and reward name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, rewardInfoLevelName);
            this.levelText.setTextColor(levelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardNameText, rewardInfoRewardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextString);
            this.statusText.setTextColor(statusTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): rewardInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
