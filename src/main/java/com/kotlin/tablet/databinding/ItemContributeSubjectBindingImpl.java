/*
 * Binds one contribute-subject list item. Three text views are pulled from the inflated layout by
 * id. An activity bean read from the binder variable fills the tag text and the formatted people
 * count, and sets whether the count and contribute views are visible. Setting the binder or
 * invalidating raises the dirty flag and asks for a rebind; the data binding runtime later calls
 * executeBindings, which clears the flag and writes the views.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

/**
 * Maps the views of item_contribute_subject; the variables are kept for the code that reads them back.
 */
public class ItemContributeSubjectBindingImpl extends ItemContributeSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array that mapBindings fills. Slots 1 and 2
        // go to the base class, and slots 3 to 5 go to the private fields below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSubjectCoverIv, 1);
        sViewsWithIds.put(R.id.mSubjectTimeTv, 2);
        sViewsWithIds.put(R.id.tagTv, 3);
        sViewsWithIds.put(R.id.mCountTv, 4);
        sViewsWithIds.put(R.id.mContributeTv, 5);
    }
    private final android.widget.TextView tagTv;
    private final android.widget.TextView mCountTv;
    private final android.widget.TextView mContributeTv;
    @Nullable
    private com.kotlin.tablet.ui.contribute.binder.ContributeSubjectBinder mBinder;

    public ItemContributeSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the highest slot in the id table, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContributeSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tagTv = (android.widget.TextView) bindings[3];
        this.mCountTv = (android.widget.TextView) bindings[4];
        this.mContributeTv = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings. No binder is set yet,
        // so that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only the binder variable is accepted. Any other id returns false, so the caller knows it
        // was not handled.
        if (BR.binder == variableId) {
            mBinder = (com.kotlin.tablet.ui.contribute.binder.ContributeSubjectBinder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the views are read. A setVariable arriving
            // during this pass sets it again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // 标题、投稿人次（大于 0 才显示），往期活动不显示投稿按钮
        com.kotlin.android.app.data.entity.filmlist.Activitys activity = mBinder == null ? null : mBinder.getBean();
        // With no binder or no bean, the views keep what they showed before. Example: a count of 0
        // hides mCountTv, while a count of 12 shows it with "12" put into the people-count string.
        if (activity != null) {
            tagTv.setText(activity.getTitle());
            long count = activity.getDeliveryManuscriptsPersonTime();
            mCountTv.setText(mCountTv.getResources().getString(R.string.tablet_film_list_people_count, String.valueOf(count)));
            mCountTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            mContributeTv.setVisibility(activity.isHistory() ? View.GONE : View.VISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
