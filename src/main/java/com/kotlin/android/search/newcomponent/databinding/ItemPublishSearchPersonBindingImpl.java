/*
 * Binds one person row of the publish search list: it fills the profile image and the profession
 * text from the bound person item's view bean, and forwards clicks on the row to that item.
 * setPersonBinder and invalidateAll set bits in a dirty mask guarded by the binding's own lock and
 * request a rebind. executeBindings snapshots and clears the mask and applies the updates those
 * bits select. The row's click listener is attached only on passes that carry bit 0x2, while
 * changing the person item refreshes the image and the text.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;

public class ItemPublishSearchPersonBindingImpl extends ItemPublishSearchPersonBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are mapped only for the views without expressions, in slots 3 to 6. Slots 0 to 2
        // (root, image and profession text) are found by tag, giving seven slots in all.
        sViewsWithIds.put(R.id.imgCard, 3);
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.nameEnTv, 5);
        sViewsWithIds.put(R.id.movieTv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemPublishSearchPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes imgCard, movieTv, nameEnTv, nameTv and professionTv in that
     * order, so the slots passed are 3, 6, 5, 4 and 2. If this order and the id map disagree, a
     * view lands in the wrong field or the cast fails.
     */
    private ItemPublishSearchPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // professionTv is a base class field, but it also shows bound text, so its lookup tag is
        // cleared like those of the other expression views.
        this.professionTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        // Leaves only bit 0x2 set, so the first pass attaches the listener and also runs the 0x3
        // branch with a null item. That gives a null profession text and a null image path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 is folded in, because 0x2 alone
                // already satisfies the 0x3 test.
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

    /**
     * Matches only BR.binder. The cast throws ClassCastException for a non-PublishPersonBinder
     * value, while unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setPersonBinder((com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishPersonBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonBinder(@Nullable com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishPersonBinder PersonBinder) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows reads the new item.
        this.personBinder = PersonBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change reported
        // here can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock hands each change to exactly one pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personBinderPersonItemImg = null;
        com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishPersonBinder personBinder = this.personBinder;
        java.lang.String personBinderPersonItemProfession = null;
        com.kotlin.android.search.newcomponent.ui.result.bean.PersonItem personBinderPersonItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null binder, or a binder whose view bean is null, leaves both profession and
                // image path null. Both are still pushed to the views below.
                if (personBinder != null) {
                    // read PersonBinder.personItem
                    personBinderPersonItem = personBinder.getViewBean();
                }


                if (personBinderPersonItem != null) {
                    // read PersonBinder.personItem.profession
                    personBinderPersonItemProfession = personBinderPersonItem.getProfession();
                    // read PersonBinder.personItem.img
                    personBinderPersonItemImg = personBinderPersonItem.getImg();
                }
        }
        // Only a pass with bit 0x2 attaches the listener, so setPersonBinder (bit 0x1) keeps the
        // existing one, which reads the current item at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The profession text and the image are refreshed together under the same 0x3 test, so
            // they never show values from different items.
            app.image.ImageBindingAdapter.loadImage(this.mboundView1, personBinderPersonItemImg, 60, 80, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionTv, personBinderPersonItemProfession);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MultiTypeBinder personBinder = this.personBinder;
        // personBinder != null
        boolean personBinderJavaLangObjectNull = false;

        // The item is read into a local once, so the check and the onClick call use the same
        // object. Without a bound item the click does nothing, and sourceId is ignored.
        personBinderJavaLangObjectNull = (personBinder) != (null);
        if (personBinderJavaLangObjectNull) {


            personBinder.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
