/*
 * Fills in the level card. It locates the card's views, keeps a dirty-flag word guarded by
 * synchronized blocks, and on each rebind derives an icon URL and a level label from the LevelInfo
 * set through setLevelInfo. Setters only record data and flag the change; requestRebind then leads
 * to executeBindings, which snapshots and clears the flags before writing the views. Bit 0x1 marks
 * a new LevelInfo and bit 0x2 a full invalidation.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

import image.ImageLoader;

public class MineCreatLevelCardBindingImpl extends MineCreatLevelCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression writes to slots 3 to 7 of the bindings array;
        // slots 0 to 2 hold the root, the level name text and the icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCreateLv, 3);
        sViewsWithIds.put(R.id.tvRightsDesc, 4);
        sViewsWithIds.put(R.id.tvCreatNum, 5);
        sViewsWithIds.put(R.id.tvLvCreatNum, 6);
        sViewsWithIds.put(R.id.lvProgressbar, 7);
    }

    public MineCreatLevelCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineCreatLevelCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The lookup tags on the three views that the expressions write to are cleared once those
        // views have been located.
        this.levelIcon.setTag(null);
        this.levelContainer.setTag(null);
        this.levelNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so the all-ones starting value drops to
                // 0x2 when the constructor calls this.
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
        // The flag is set under the same lock that executeBindings uses to read and reset the
        // flags, so a change made during a rebind is either consumed by it or kept for the next
        // pass.
        synchronized(this) {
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
            // Copying and then zeroing the flags in one locked step means setters that run while
            // the views are being written mark a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.app.data.entity.mine.LevelInfo levelInfo = mLevelInfo;
        java.lang.String javaLangStringLevelNamelevelInfoSubstring1 = null;
        java.lang.String javaLangStringAppLogoUrl = null;
        java.lang.String levelInfoLevelName = null;
        java.lang.String javaLangStringLevelNamelevelInfoSubstring = null;

        // Mask 0x3 recomputes on either a new LevelInfo or a full invalidation. With a null
        // LevelInfo the URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (levelInfo != null) {
                    // read levelInfo.appLogoUrl
                    javaLangStringAppLogoUrl = levelInfo.getAppLogoUrl();
                    // read levelInfo.levelName
                    levelInfoLevelName = levelInfo.getLevelName();
                }


                // The first character of the level name is replaced by the Lv prefix: a name of L5
                // gives the substring 5 and the label Lv5.
                if (levelInfoLevelName != null) {
                    // read levelInfo.levelName.substring(1)
                    javaLangStringLevelNamelevelInfoSubstring1 = levelInfoLevelName.substring(1);
                }
            javaLangStringLevelNamelevelInfoSubstring = ("Lv") + (javaLangStringLevelNamelevelInfoSubstring1);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_creat_lv drawable, fetched through AppCompatResources, is passed along with
            // the logo URL, and a null URL is passed to the loader as it is.
            ImageLoader.loadImage(this.levelIcon, javaLangStringAppLogoUrl, 80, 80, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.levelIcon.getContext(), R.drawable.ic_creat_lv), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelNameText, javaLangStringLevelNamelevelInfoSubstring);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
