/*
 * Binds one movie row of the publish search list: it captures the row's views, loads the movie
 * image from the bound item's view bean, and forwards clicks on the row to that item. Setters and
 * invalidateAll raise bits in a shared dirty mask under the object's own lock and request a
 * rebind. executeBindings later takes and clears that mask and applies only the updates its bits
 * select. The click listener is attached by passes that carry bit 0x2, while each item change
 * redoes only the image.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;

public class ItemPublishSearchMovieBindingImpl extends ItemPublishSearchMovieBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here by id, in slots 2 to 7. Slot 0
        // (the root) and slot 1 (the image) are found by their layout tags instead, so mapBindings
        // below needs eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCard, 2);
        sViewsWithIds.put(R.id.nameYearCl, 3);
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.yearTv, 5);
        sViewsWithIds.put(R.id.nameEnTv, 6);
        sViewsWithIds.put(R.id.typeTv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the row's views into the eight-slot array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public ItemPublishSearchMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 to 7 are passed to the base class fields. The local field count of 0 means no
     * observable objects are watched, which is why onFieldChange has nothing to react to.
     */
    private ItemPublishSearchMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the image view carry binding expressions, so they are kept in this class,
        // and their lookup tags are cleared once they have been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        // Calling invalidateAll here makes the first pass attach the click listener and load the
        // image even though no item is bound yet, so the image is loaded with a null path.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2 rather than ORing it in. 0x2 passes both the 0x2 test and the
     * 0x3 test in executeBindings, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones starting value that the
     * constructor's invalidateAll replaces.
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

    /**
     * Only the id BR.binder is accepted, and its value is cast to PublishMovieBinder, so a value
     * of another type throws ClassCastException. Any other id returns false and leaves the item
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setItem((com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishMovieBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted: the next pass then calls loadImage with a null path, and clicks are
     * dropped.
     */
    @Override
    public void setItem(@Nullable com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishMovieBinder Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and zeroed in one locked step, so a setter that runs during this pass
     * marks a change for the next pass instead of losing it. Example: after setItem alone the mask
     * is 0x1. Since 0x1 & 0x3 is nonzero the image is reloaded, but 0x1 & 0x2 is zero, so the
     * listener is not set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImg = null;
        com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishMovieBinder item = this.item;
        com.kotlin.android.search.newcomponent.ui.result.bean.MovieItem Item = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.movieItem
                    Item = item.getViewBean();
                }


                if (Item != null) {
                    // read item.movieItem.img
                    itemImg = Item.getImg();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.image.ImageBindingAdapter.loadImage(this.mboundView1, itemImg, 56, 75, false, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MultiTypeBinder item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Clicks that arrive before any item is bound, or after setItem(null), do nothing.
        // sourceId is not consulted, and the clicked view is passed on to the item's onClick.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
