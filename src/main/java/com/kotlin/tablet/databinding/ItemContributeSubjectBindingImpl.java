package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

/**
 * Binds one contribute-subject row. The binder's activity drives the tag title, the subject-name
 * visibility and the participant count. Clicks on the root and on the subject-name view both go to
 * binder.onClick.
 */
public class ItemContributeSubjectBindingImpl extends ItemContributeSubjectBinding implements com.kotlin.tablet.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions, so they get slots 4 and 5. The size 6 passed to
        // mapBindings covers slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSubjectCoverIv, 4);
        sViewsWithIds.put(R.id.mTimeTv, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemContributeSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContributeSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the bindings array, and slot 0 is the root layout. The order
        // must match the superclass constructor's parameters, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, so the tags don't stay on the
        // views.
        this.mSubjectNameTv.setTag(null);
        this.mCountTv.setTag(null);
        this.mRoot.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.kotlin.tablet.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.kotlin.tablet.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which still reruns every block. For example, 0x2 & 0x3 = 0x2,
                // which is nonzero, so the binder-driven block runs too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including bits added while a bind is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.binder, so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.tablet.ui.contribute.binder.ContributeSubjectBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.tablet.ui.contribute.binder.ContributeSubjectBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            // 0x1 reruns only the binder-driven block. Since 0x1 & 0x2 = 0, the listeners and
            // background are not applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the flags under the lock. A setBinder during the bind then sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.kotlin.tablet.ui.contribute.binder.ContributeSubjectBinder binder = mBinder;
        long binderGetActivityDeliveryManuscriptsPersonTime = 0;
        java.lang.String binderGetActivityTitle = null;
        int binderGetActivityDeliveryManuscriptsPersonTimeLongGt0Int1Int0 = 0;
        java.lang.String viewAndroidStringTabletFilmListPeopleCountBinderGetActivityDeliveryManuscriptsPersonTime = null;
        java.lang.Long binderGetActivityDeliveryManuscriptsPersonTime1 = null;
        boolean binderGetActivityIsHistory = false;
        int binderGetActivityDeliveryManuscriptsPersonTimeLongGt0Int1Int032 = 0;
        com.kotlin.android.app.data.entity.filmlist.Activitys binderGetActivity = null;
        int binderGetActivityIsHistoryInt8Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null binder or a null activity keeps the defaults: null title, isHistory
                // false, and count 0.
                if (binder != null) {
                    // read binder.getActivity()
                    binderGetActivity = binder.getActivity();
                }


                if (binderGetActivity != null) {
                    // read binder.activity.title
                    binderGetActivityTitle = binderGetActivity.getTitle();
                    // read binder.activity.isHistory
                    binderGetActivityIsHistory = binderGetActivity.isHistory();
                    // read binder.activity.deliveryManuscriptsPersonTime
                    binderGetActivityDeliveryManuscriptsPersonTime1 = binderGetActivity.getDeliveryManuscriptsPersonTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderGetActivityIsHistory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read binder.activity.isHistory ? 8 : 0
                binderGetActivityIsHistoryInt8Int0 = ((binderGetActivityIsHistory) ? (8) : (0));


                // read safeUnbox(binder.activity.deliveryManuscriptsPersonTime)
                binderGetActivityDeliveryManuscriptsPersonTime = androidx.databinding.ViewDataBinding.safeUnbox(binderGetActivityDeliveryManuscriptsPersonTime1);


                // read binder.activity.deliveryManuscriptsPersonTime > 0L
                binderGetActivityDeliveryManuscriptsPersonTimeLongGt0Int1Int0 = ((binderGetActivityDeliveryManuscriptsPersonTime) > ((long)0)) ? 1 : 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(binderGetActivityDeliveryManuscriptsPersonTimeLongGt0Int1Int0 != 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read String.valueOf(binder.activity.deliveryManuscriptsPersonTime)
                viewAndroidStringTabletFilmListPeopleCountBinderGetActivityDeliveryManuscriptsPersonTime = java.lang.String.valueOf(binderGetActivityDeliveryManuscriptsPersonTime);
                // read binder.activity.deliveryManuscriptsPersonTime > 0L ? 0 : 8
                binderGetActivityDeliveryManuscriptsPersonTimeLongGt0Int1Int032 = ((binderGetActivityDeliveryManuscriptsPersonTimeLongGt0Int1Int0 != 0) ? (0) : (8));
        }
        // batch finished

        if ((dirtyFlags & 0x2L) != 0) {

            this.mSubjectNameTv.setOnClickListener(mCallback2);
            this.mRoot.setOnClickListener(mCallback1);
            // The inputs here are constant resources, so this runs only on a full pass (0x2), not
            // on each binder change.
            shape.ViewStyler.applyBackground(this.mSubjectNameTv, androidx.databinding.ViewDataBinding.getColorFromResource(mSubjectNameTv, R.color.color_20a0da), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 12, 0, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.mSubjectNameTv.setVisibility(binderGetActivityIsHistoryInt8Int0);
                // read mCountTv.getResources().getString(R.string.tablet_film_list_people_count, String.valueOf(binder.activity.deliveryManuscriptsPersonTime))
                viewAndroidStringTabletFilmListPeopleCountBinderGetActivityDeliveryManuscriptsPersonTime = mCountTv.getResources().getString(R.string.tablet_film_list_people_count, viewAndroidStringTabletFilmListPeopleCountBinderGetActivityDeliveryManuscriptsPersonTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountTv, viewAndroidStringTabletFilmListPeopleCountBinderGetActivityDeliveryManuscriptsPersonTime);
                this.mCountTv.setVisibility(binderGetActivityDeliveryManuscriptsPersonTimeLongGt0Int1Int032);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, binderGetActivityTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the root click and 2 is the subject-name click. Both forward the clicked
        // view to the same method.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // binder
                com.kotlin.tablet.ui.contribute.binder.ContributeSubjectBinder binder = mBinder;
                // binder != null
                boolean binderJavaLangObjectNull = false;



                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // binder
                com.kotlin.tablet.ui.contribute.binder.ContributeSubjectBinder binder = mBinder;
                // binder != null
                boolean binderJavaLangObjectNull = false;



                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
        flag 2 (0x4L): binder.activity.isHistory is false
        flag 3 (0x8L): binder.activity.isHistory is true
        flag 4 (0x10L): binder.activity.deliveryManuscriptsPersonTime > 0L is false
        flag 5 (0x20L): binder.activity.deliveryManuscriptsPersonTime > 0L is true
    flag mapping end*/
}
