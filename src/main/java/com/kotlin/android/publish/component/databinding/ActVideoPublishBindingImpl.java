/*
 * Binds the video-publish screen's layout to its views. The constructor puts the inflated views
 * into a 20-slot array, hands them to the base binding, and then calls invalidateAll to set the
 * single dirty bit and request a rebind. executeBindings later consumes that bit and styles
 * publishButton with a color read from resources. mDirtyFlags is the only mutable state and is
 * guarded by synchronizing on this; setVariable and onFieldChange do no work, so that styling pass
 * is the only binding work.
 */
package com.kotlin.android.publish.component.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.publish.component.R;

public class ActVideoPublishBindingImpl extends ActVideoPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings, covering slots 2 to 19;
        // slot 0 (the root) and slot 1 (publishButton) are not listed here, so mapBindings locates
        // them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.videoCV, 4);
        sViewsWithIds.put(R.id.videoCoverIv, 5);
        sViewsWithIds.put(R.id.videoStateView, 6);
        sViewsWithIds.put(R.id.videoTitleCL, 7);
        sViewsWithIds.put(R.id.titleEt, 8);
        sViewsWithIds.put(R.id.titleLengthTv, 9);
        sViewsWithIds.put(R.id.titleLine, 10);
        sViewsWithIds.put(R.id.videoDesEt, 11);
        sViewsWithIds.put(R.id.desLengthTv, 12);
        sViewsWithIds.put(R.id.desLine, 13);
        sViewsWithIds.put(R.id.movieRelateTv, 14);
        sViewsWithIds.put(R.id.selectMovieIv, 15);
        sViewsWithIds.put(R.id.movieRelateRv, 16);
        sViewsWithIds.put(R.id.relatedMovieLine, 17);
        sViewsWithIds.put(R.id.classSelectOptionTitleTv, 18);
        sViewsWithIds.put(R.id.movieClassRv, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActVideoPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must exceed every index used in the table and in the casts below (0 to 19); a
        // larger index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActVideoPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.kotlin.android.publish.component.widget.VideoUploadStateView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // publishButton and the root were found through their tags, which are reset to null once
        // the lookup is done.
        this.publishButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first executeBindings pass styles publishButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x1 is the only bit executeBindings reads.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for every id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means an invalidateAll arriving during
        // this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            java.lang.Integer publishButtonJavaLangObjectNullTvCtxGetColorTvCtxR_colorColor_ccffffff0 = null;
            // The color is resolved on each pass through publishButton's own context.
            publishButtonJavaLangObjectNullTvCtxGetColorTvCtxR_colorColor_ccffffff0 = getColorFromResource(publishButton, R.color.color_ccffffff);

            // Forwards the color together with fixed null and numeric arguments, which are the
            // same on every pass.
            ViewStyler.apply(publishButton, publishButtonJavaLangObjectNullTvCtxGetColorTvCtxR_colorColor_ccffffff0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 8, 0, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
