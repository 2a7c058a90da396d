/*
 * Concrete binding that finds the row's views, wires two click listeners and copies fields of the
 * current movie item into those views. Any change (setItemBinder or invalidateAll) ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits under
 * the instance lock. It then either refreshes only the data-driven views or also installs the
 * one-time listeners and gradient. Both clicks go through call(), which forwards the clicked view
 * to the item binder if one is set.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

import app.binding.view.ViewBindingAdaptersKt;
import app.image.ImageBindingAdapter;
import ui.binding.MovieButtonBindingKt;

public class ItemShowingComingMovieBindingImpl extends ItemShowingComingMovieBinding implements com.kotlin.android.home.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so no included bindings are built.
        sIncludes = null;
        // Views found by id rather than by binding tag go into fixed slots: the poster card at
        // index 7 and the tags layout at index 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mMovieImgCardView, 7);
        sViewsWithIds.put(R.id.mMovieTagsLL, 8);
    }
    /**
     * Both listeners report back through call() with their own source id: 1 for the whole row and
     * 2 for the action button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemShowingComingMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots cover the seven tagged views (indices 0 to 6) plus the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShowingComingMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags were used only to find views while mapping; they are cleared afterwards so they
        // hold no stale binding data. The two id-mapped views were never tagged, so they are
        // skipped.
        this.actionContainer.setTag(null);
        this.btnText.setTag(null);
        this.scoreText.setTag(null);
        this.nameText.setTag(null);
        this.posterImage.setTag(null);
        this.releaseDateText.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.home.generated.callback.ViewClickListener(this, 1);
        mCallback2 = new com.kotlin.android.home.generated.callback.ViewClickListener(this, 2);
        // Called last so that both listeners already exist when the first binding pass installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones start value, with only the
                // invalidate-all bit. Because 0x2 also passes the 0x3 check in executeBindings, a
                // full pass refreshes the data views and the listeners together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setters use, so a concurrent
            // setItemBinder is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.condition id is accepted here; any other id returns false so the caller
        // knows this layout has no such variable.
        if (BR.condition == variableId) {
            setItemBinder((com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinder(@Nullable com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder itemBinder) {
        // The field is written before the dirty bit is set, so the pass that follows always sees
        // the new binder.
        this.itemBinder = itemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
        // Only the 0x1 bit is added here, so a later pass updates the data views but leaves
        // listeners and the gradient untouched.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes made during this pass
            // set fresh bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemBinder
        com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder itemBinder = this.itemBinder;
        // itemBinder.movieItem
        com.kotlin.android.home.ui.recommend.bean.ShowingComingMovieItem itemBinderMovieItem = null;
        // itemBinder.movieItem.pic
        java.lang.String itemBinderMovieItemPic = null;
        // itemBinder.movieItem.btnState
        long itemBinderMovieItemBtnState = 0L;
        // itemBinder.movieItem.releaseDateOrWantSee
        java.lang.String itemBinderMovieItemReleaseDateOrWantSee = null;
        // itemBinder.movieItem.formatScoreOrWantSee
        android.text.Spanned itemBinderMovieItemFormatScoreOrWantSee = null;
        // itemBinder.movieItem.showScoreOrWantSee()
        boolean itemBinderMovieItemShowScoreOrWantSee = false;
        // itemBinder.movieItem.name
        java.lang.String itemBinderMovieItemName = null;
        int scoreTextVisibility = 0;

        // Example: after setItemBinder alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // item values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null binder or a null movie item leaves every value at its default: null texts
                // and image, button state 0, and visibility 8.
                if (itemBinder != null) {
                    // read itemBinder.movieItem
                    itemBinderMovieItem = itemBinder.getMovieItem();
                }


                if (itemBinderMovieItem != null) {
                    // read itemBinder.movieItem.pic
                    itemBinderMovieItemPic = itemBinderMovieItem.getPic();
                    // read itemBinder.movieItem.btnState
                    itemBinderMovieItemBtnState = itemBinderMovieItem.getBtnState();
                    // read itemBinder.movieItem.releaseDateOrWantSee
                    itemBinderMovieItemReleaseDateOrWantSee = itemBinderMovieItem.getReleaseDateOrWantSee();
                    // read itemBinder.movieItem.formatScoreOrWantSee
                    itemBinderMovieItemFormatScoreOrWantSee = itemBinderMovieItem.getFormatScoreOrWantSee();
                    // read itemBinder.movieItem.showScoreOrWantSee()
                    itemBinderMovieItemShowScoreOrWantSee = itemBinderMovieItem.showScoreOrWantSee();
                    // read itemBinder.movieItem.name
                    itemBinderMovieItemName = itemBinderMovieItem.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBinderMovieItemShowScoreOrWantSee) {
                        // Records which branch of the visibility choice was taken; no later step
                        // in this pass checks these bits.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read itemBinder.movieItem.showScoreOrWantSee() ? 0 : 8
            scoreTextVisibility = ((itemBinderMovieItemShowScoreOrWantSee) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            MovieButtonBindingKt.setMovieButtonBackground(this.actionContainer, itemBinderMovieItemBtnState);
            MovieButtonBindingKt.setMovieButtonText(this.btnText, itemBinderMovieItemBtnState);
            // 0 is View.VISIBLE and 8 is View.GONE, so when showScoreOrWantSee() is false the
            // score label takes no space in the row.
            this.scoreText.setVisibility(scoreTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, itemBinderMovieItemFormatScoreOrWantSee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemBinderMovieItemName);
            // The poster URL is loaded by the image adapter with fixed numeric arguments and no
            // placeholder or extra options.
            ImageBindingAdapter.loadImage(this.posterImage, itemBinderMovieItemPic,
                81, 108, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseDateText, itemBinderMovieItemReleaseDateOrWantSee);
        }
        // Runs only for a full invalidate. Listeners and the gradient do not depend on the item,
        // so they are set once instead of on every data change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionContainer.setOnClickListener(mCallback2);
            // Paints the score label with a two-color gradient from color_00000000 to
            // color_80000000, leaving the other adapter options unset or zero.
            ViewBindingAdaptersKt.setGradientBackground(this.scoreText, androidx.databinding.ViewDataBinding.getColorFromResource(this.scoreText, R.color.color_00000000),
                androidx.databinding.ViewDataBinding.getColorFromResource(this.scoreText, R.color.color_80000000), null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, 0, 0, 0, 0, 0, null);
            this.contentLayout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void call(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the ones given to the listeners in the constructor, so any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemBinder
                com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder itemBinder = this.itemBinder;
                // itemBinder != null
                boolean itemBinderJavaLangObjectNull = false;



                // The binder is copied to a local first so that a concurrent setItemBinder(null)
                // cannot cause a null dereference between the check and the call.
                itemBinderJavaLangObjectNull = (itemBinder) != (null);
                if (itemBinderJavaLangObjectNull) {




                    itemBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            // The action button click takes the same path as a row click and hands its own view to
            // dispatchAttach.
            case 2: {
                // localize variables for thread safety
                // itemBinder
                com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder itemBinder = this.itemBinder;
                // itemBinder != null
                boolean itemBinderJavaLangObjectNull = false;



                itemBinderJavaLangObjectNull = (itemBinder) != (null);
                if (itemBinderJavaLangObjectNull) {




                    itemBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinder
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): itemBinder.movieItem.showScoreOrWantSee() is false
        flag 3 (0x8L): itemBinder.movieItem.showScoreOrWantSee() is true
    flag mapping end*/
}
