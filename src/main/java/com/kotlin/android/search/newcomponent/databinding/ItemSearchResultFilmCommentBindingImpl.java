/*
 * Binds a FilmCommentItemBinder to the film-comment row. It picks the left icons of the like and
 * dislike views from the item's isLikeUp and isLikeDown flags, and opens the comment's detail when
 * the row is clicked. setBinder and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and applies the icons and the
 * root click listener. The single ClickCallback calls onItemClick, which goes through the binder's
 * UGC provider.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;

public class ItemSearchResultFilmCommentBindingImpl extends ItemSearchResultFilmCommentBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and divider are found by id at slots 3 and 4. Slots 0 to 2 (root, like,
        // dislike) come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mItemSearchResultFilmCommentTitleTv, 3);
        sViewsWithIds.put(R.id.mItemSearchResultFilmCommentLineView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemSearchResultFilmCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match indexes 0 to 4, all of which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultFilmCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.dislikeTv.setTag(null);
        this.likeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only one listener exists, so onItemClick never looks at the index.
        mCallback3 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. Because executeBindings tests against 0x3, this pass also
                // recomputes both icons.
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
        // Any other variable id is rejected with false, and a value of the wrong type fails in the
        // cast.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.search.newcomponent.ui.result.adapter.FilmCommentItemBinder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.FilmCommentItemBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // Marks 0x1 only, so later passes refresh the icons but do not reattach the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setBinder during the pass sets new bits and
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean binderItemIsLikeUp = false;
        com.kotlin.android.search.newcomponent.ui.result.adapter.FilmCommentItemBinder binder = this.binder;
        com.kotlin.android.search.newcomponent.ui.result.bean.FilmCommentItem binderItem = null;
        boolean binderItemIsLikeDown = false;
        Drawable binderItemIsLikeUpDrawable = null;
        Drawable binderItemIsLikeDownDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.item
                    binderItem = binder.getBean();
                }

                // If either the binder or its item is null, both flags stay false and the plain
                // icons are shown.
                if (binderItem != null) {
                    // read binder.item.isLikeUp
                    binderItemIsLikeUp = binderItem.isLikeUp();
                    // read binder.item.isLikeDown
                    binderItemIsLikeDown = binderItem.isLikeDown();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(binderItemIsLikeUp) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(binderItemIsLikeDown) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // Example: isLikeUp true and isLikeDown false give ic_likeg on likeTv and
                // ic_dislike on dislikeTv. Each drawable is loaded through AppCompatResources with
                // its own view's context.
                binderItemIsLikeUpDrawable = binderItemIsLikeUp ? AppCompatResources.getDrawable(this.likeTv.getContext(), R.drawable.ic_likeg) : AppCompatResources.getDrawable(this.likeTv.getContext(), R.drawable.ic_like);
                binderItemIsLikeDownDrawable = binderItemIsLikeDown ? AppCompatResources.getDrawable(this.dislikeTv.getContext(), R.drawable.ic_dislikey) : AppCompatResources.getDrawable(this.dislikeTv.getContext(), R.drawable.ic_dislike);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both icons are replaced on every pass covered by 0x3, so a binder change from liked
            // to not liked restores the plain icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislikeTv, binderItemIsLikeDownDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.likeTv, binderItemIsLikeUpDrawable);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on passes carrying 0x2, which includes the first pass
            // after construction.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // localize variables for thread safety
        com.kotlin.android.search.newcomponent.ui.result.adapter.FilmCommentItemBinder binder = this.binder;


        // The field is read once into a local. Every link in the chain binder → ugcProvider → item
        // is checked, and any null makes the click do nothing.
        if (binder != null) {
            // binder.ugcProvider
            com.kotlin.android.app.router.provider.ugc.IUgcProvider binderUgcProvider = binder.getUgcProvider();


            if (binderUgcProvider != null) {
                // binder.item
                com.kotlin.android.search.newcomponent.ui.result.bean.FilmCommentItem binderItem = binder.getBean();


                if (binderItem != null) {

                    // Only the comment id comes from the item; the other three arguments are the
                    // same for every row.
                    binderUgcProvider.launchDetail(binderItem.getFilmCommentId(), 3L, 0L, false);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
