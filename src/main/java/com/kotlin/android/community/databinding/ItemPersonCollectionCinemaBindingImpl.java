/*
 * Binds one cinema entry of a personal collection list to its row: the cinema name and address
 * from the binder's bean go into two text views, and a tap on the row is handed to the binder's
 * onClick. setCinemaBinder stores the binder, raises dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the dirty bits under the lock
 * and writes only what those bits call for. Bit 0x2 rewrites the texts and also attaches the click
 * listener.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.generated.callback.ClickCallback;
import com.kotlin.android.community.ui.person.bean.CollectionCinemaViewBean;
import com.kotlin.android.community.ui.person.binder.CinemaCollectionBinder;

public class ItemPersonCollectionCinemaBindingImpl extends ItemPersonCollectionCinemaBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dividerView carries no binding tag, so mapBindings finds it by this id and stores it in
        // slot 3.
        sViewsWithIds.put(R.id.dividerView, 3);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemPersonCollectionCinemaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slots 0 to 2 hold the tagged root and text views,
        // and slot 3 holds the view found by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonCollectionCinemaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cinemaNameTv.setTag(null);
        this.cinemaInfoTv.setTag(null);
        this.cinemaLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs after the field initializers, so the all-ones start value of the dirty flags is
        // replaced by 0x2, and a first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough, because the text step tests mask 0x3 and the
                // listener step tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by setCinemaBinder before the
            // scheduled rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable id is accepted; any other id returns false and changes nothing,
        // and a value of another type fails the cast.
        if (BR.binder == variableId) {
            setCinemaBinder((CinemaCollectionBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCinemaBinder(@Nullable CinemaCollectionBinder CinemaBinder) {
        this.cinemaBinder = CinemaBinder;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses to take the flags, so a change
            // made during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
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
            // The flags are copied and cleared in one locked step, and the views are then written
            // from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CinemaCollectionBinder cinemaBinder = this.cinemaBinder;
        String cinemaAddress = null;
        String cinemaName = null;

        // A null binder or a null bean leaves both strings null, and they are bound to the text
        // views as null.
        if ((dirtyFlags & 0x3L) != 0) {
                CollectionCinemaViewBean cinemaData = null;

                if (cinemaBinder != null) {
                    cinemaData = cinemaBinder.getBean();
                }

                if (cinemaData != null) {
                    cinemaAddress = cinemaData.getCinemaAddress();
                    cinemaName = cinemaData.getCinemaName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cinemaNameTv, cinemaName);
            TextViewBindingAdapter.setText(this.cinemaInfoTv, cinemaAddress);
        }
        // The listener is attached only on a full rebind, because it reads the binder at click
        // time rather than capturing it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cinemaLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The current binder is read when the click arrives, so a click before any binder is set
        // does nothing.
        CinemaCollectionBinder binder = this.cinemaBinder;
        if (binder != null) {
            binder.onClick(callbackArg_0);
        }
    }

    // 0x1: binder changed, 0x2: full rebind including listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
