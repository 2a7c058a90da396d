/*
 * Concrete binding for item_trailer_play that styles the header text and forwards cover clicks to
 * the bound TrailerBinder. The constructor maps eight views, clears the tags on the root, header
 * and cover, and calls invalidateAll, which sets bit 0x2. executeBindings acts only on that bit:
 * it gives headerText a gradient background from color_f3f3f4 and attaches the shared click
 * listener to coverImage. setItem raises bit 0x1 and requests a rebind, but the stored item is
 * read only by call, when the cover is clicked, and it passes the view to dispatchAttach.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.view.ViewBindingAdaptersKt;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

public class ItemTrailerPlayBindingImpl extends ItemTrailerPlayBinding implements com.kotlin.android.home.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTrailerPlayTopBgView, 3);
        sViewsWithIds.put(R.id.mTrailerPlayTitleTv, 4);
        sViewsWithIds.put(R.id.mTrailerVideoCardView, 5);
        sViewsWithIds.put(R.id.mTrailerVideoView, 6);
        // Slots 3 to 7 are found by id; slots 1 and 2, headerText and coverImage, come from
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.mTrailerItemRecyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemTrailerPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrailerPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so coverImage from slot 2
        // goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.kk.taurus.playerbase.widget.BaseVideoView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.headerText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.kotlin.android.home.generated.callback.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the only bit executeBindings checks.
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
        if (BR.condition == variableId) {
            setItem((com.kotlin.android.home.ui.recommend.adapter.TrailerBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.home.ui.recommend.adapter.TrailerBinder Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 alone leads to a pass that applies nothing, because no binding reads item;
            // the new item takes effect on the next cover click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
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
            // Snapshot and clear under the lock, so bits set during the pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                ViewBindingAdaptersKt.setGradientBackground(this.headerText, getColorFromResource(this.headerText, R.color.color_f3f3f4), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 11, 0, null);

            this.coverImage.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void call(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        // A null item, before any setItem or after setItem(null), makes the click do nothing.
        com.kotlin.android.home.ui.recommend.adapter.TrailerBinder item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.dispatchAttach(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
