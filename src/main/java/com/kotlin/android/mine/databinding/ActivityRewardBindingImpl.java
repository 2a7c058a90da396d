/*
 * Concrete binding for the reward screen. The constructor fills a five-slot array from the root
 * and hands four views to the base class. setLevelInfo stores the variable, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock and, if
 * either bit was set, loads the level icon and writes the level-name text. Changes made during a
 * pass set fresh bits and schedule another pass.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.app.data.entity.mine.LevelInfo;
import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

import imageloader.ImageLoader;

public class ActivityRewardBindingImpl extends ActivityRewardBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without binding tags are mapped by id here. Slots 1 and 2 (levelIcon,
        // levelNameTv) are filled from tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.mRecycler, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // levelIcon and levelNameTv were found by their binding tags, so those tags are cleared
        // once the views are captured.
        this.levelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.levelNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh with no specific variable. executeBindings tests the
                // mask 0x3, so this flag alone is enough to run the view updates on the first
                // pass.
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
        // Only the levelInfo id is accepted. Any other id is ignored and reported as false so the
        // caller knows it was not set.
        if (BR.levelInfo == variableId) {
            setLevelInfo((com.kotlin.android.app.data.entity.mine.LevelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelInfo(@Nullable com.kotlin.android.app.data.entity.mine.LevelInfo LevelInfo) {
        this.mLevelInfo = LevelInfo;
        synchronized(this) {
            // 0x1 tracks levelInfo and is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.levelInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setLevelInfo call during the pass sets
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LevelInfo levelInfo = mLevelInfo;
        java.lang.String appLogoUrl = null;
        java.lang.String levelNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                java.lang.String levelName = null;
                if (levelInfo != null) {
                    // read levelInfo.appLogoUrl and levelInfo.levelName
                    appLogoUrl = levelInfo.getAppLogoUrl();
                    levelName = levelInfo.getLevelName();
                }
                // If levelInfo is null, levelName stays null and Java concatenation appends the
                // text null after the prefix.
                levelNameText = "当前创作等级" + levelName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both updates run together for either dirty bit. With a null levelInfo, appLogoUrl is
            // passed as null.
            ImageLoader.loadImage(this.levelIcon, appLogoUrl, 80, 80, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelNameTv, levelNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
