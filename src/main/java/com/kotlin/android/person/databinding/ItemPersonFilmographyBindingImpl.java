/*
 * Collects the layout's views into a 13-slot array, hands them to the abstract base, and keeps a
 * bit set of pending changes. setBinder and invalidateAll set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under a lock and loads the poster from the
 * binder's bean; on a full rebind it also attaches one click listener. Clicks on itemLayout come
 * back through _internalCallbackOnClick, which forwards them to the current binder.
 */
package com.kotlin.android.person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.person.R;
import com.kotlin.android.person.generated.callback.OnClickCallback;

public class ItemPersonFilmographyBindingImpl extends ItemPersonFilmographyBinding implements OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slots 0 to 2 (root,
        // itemLayout, posterIv) are not listed here, and the constructor clears the tags of those
        // three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mYearTv, 3);
        sViewsWithIds.put(R.id.mMovieNameScoreCl, 4);
        sViewsWithIds.put(R.id.mMovieNameTv, 5);
        sViewsWithIds.put(R.id.mScoreTv, 6);
        sViewsWithIds.put(R.id.mMovieOfficeTv, 7);
        sViewsWithIds.put(R.id.mAwardCl, 8);
        sViewsWithIds.put(R.id.mMovieAwardTv, 9);
        sViewsWithIds.put(R.id.mExpandTv, 10);
        sViewsWithIds.put(R.id.mExpandMarkView, 11);
        sViewsWithIds.put(R.id.mBottomLineView, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPersonFilmographyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPersonFilmographyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observable fields (0). The casts pick slots by the indexes above; for
        // example, R.id.mYearTv maps to 3, so bindings[3] becomes yearTv.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.posterIv.setTag(null);
        this.itemLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created once with id 1 and reused for every bind.
        mCallback1 = new OnClickCallback(this, 1);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings does a full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending 0x1 is absorbed, because 0x2 alone
                // already triggers both the image load and the listener.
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
        // Only the binder variable is known; any other id leaves the state unchanged and returns
        // false.
        if (com.kotlin.android.person.BR.binder == variableId) {
            setBinder((com.kotlin.android.person.adapter.PersonFilmographyItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.person.adapter.PersonFilmographyItemBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            // Sets only bit 0x1, so the next executeBindings reloads the image but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kotlin.android.person.BR.binder);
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setBinder that lands during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String binderBeanImage = null;
        com.kotlin.android.person.adapter.PersonFilmographyItemBinder binder = mBinder;
        com.kotlin.android.person.bean.PersonFilmographyViewBean binderBean = null;

        // Mask 0x3 matches either bit: flags 0x1 from setBinder pass this test, while flags 0 skip
        // the image. A null binder or bean leaves binderBeanImage null, and that null is passed to
        // loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binder != null) {
                    binderBean = binder.getBean();
                }

                if (binderBean != null) {
                    binderBeanImage = binderBean.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // poster image loaded at 82 x 124
            app.image.ImageBindingAdapter.loadImage(this.posterIv, binderBeanImage, 82, 124, false, null, null);
        }
        // Only a full rebind reattaches the listener; because mCallback1 never changes, doing it
        // once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.kotlin.android.person.adapter.PersonFilmographyItemBinder binder = mBinder;
        // binder != null
        boolean binderJavaLangObjectNull = false;

        // The binder is read once into a local, so a click while no binder is set is dropped.
        // sourceId is unused because this binding has a single callback.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {

            binder.onClick(callbackArg_0);
        }
    }
    // bit 0x1: binder changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
