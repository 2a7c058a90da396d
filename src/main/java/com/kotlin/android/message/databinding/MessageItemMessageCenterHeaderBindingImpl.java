/*
 * Binds a MessageCenterHeaderBinder to the header layout. It pushes the view bean's comment and
 * like counts into the two NotifyView widgets and styles both panels. Clicks on the left image and
 * label go to onClickLeft, and clicks on the right ones go to onClickRight. Setters only mark
 * mDirtyFlags and request a rebind; the views change later in executeBindings, which reads and
 * clears the flags under a lock. Each listener is an OnClickCallback built with this object and a
 * fixed id that _internalCallbackOnClick switches on. The binder is read at click time, so a later
 * setBinder takes effect without rewiring listeners.
 */
package com.kotlin.android.message.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;
import com.kotlin.android.message.generated.callback.OnClickCallback;
import com.kotlin.android.message.ui.center.binder.MessageCenterHeaderBinder;
import com.kotlin.android.message.ui.center.viewBean.MessageCenterHeaderViewBean;
import com.kotlin.android.message.widget.NotifyView;
import com.kotlin.android.message.widget.NotifyViewBindingAdapter;

public class MessageItemMessageCenterHeaderBindingImpl extends MessageItemMessageCenterHeaderBinding implements OnClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Field names do not follow the ids: mCallback1 carries id 3, mCallback2 id 1, mCallback3 id 4
     * and mCallback4 id 2, and only the id decides which switch case runs.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * The layout root has no public field in the base class, so it is kept here along with the two
     * NotifyViews at indices 4 and 8.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final NotifyView mboundView4;
    @NonNull
    private final NotifyView mboundView8;
    // bit 0: binder changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MessageItemMessageCenterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array by binding index; both lookup tables
        // are null, so no included layouts or id-only views are added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MessageItemMessageCenterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1, 5, 2, 6, 3 and 7 become the left panel, right panel, left image, right image,
        // left label and right label; index 0 is the root and 4 and 8 are the NotifyViews.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7]);
        // Clears the tag each view carried for lookup once it has been found.
        this.layoutLeft.setTag( null);
        this.layoutRight.setTag( null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag( null);
        this.mboundView4 = (NotifyView) bindings[4];
        this.mboundView4.setTag( null);
        this.mboundView8 = (NotifyView) bindings[8];
        this.mboundView8.setTag( null);
        this.ivLeft.setTag( null);
        this.ivRight.setTag( null);
        this.tvLeft.setTag( null);
        this.tvRight.setTag( null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickCallback(this, 3);
        this.mCallback3 = new OnClickCallback(this, 4);
        this.mCallback2 = new OnClickCallback(this, 1);
        this.mCallback4 = new OnClickCallback(this, 2);
        // Runs last so every listener field is assigned before the first bind pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the initial -1 so that only the full-rebind bit
            // is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.binder is recognised; any other id returns false, and a value of the wrong type
        // throws ClassCastException from the cast.
        if (BR.binder == variableId) {
            setBinder((MessageCenterHeaderBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinder(@Nullable MessageCenterHeaderBinder binder) {
        this.binder = binder;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses, so a change made while a pass
            // is running is kept for the next pass.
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
            // Snapshot and clear: flags set after this point, such as by a setBinder on another
            // thread, survive and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer likeCount = null;
        Integer commentCount = null;
        MessageCenterHeaderViewBean vmViewBean = null;
        MessageCenterHeaderBinder vm = binder;

        // Mask 0x3 covers both a new binder and a full rebind. With a null binder or view bean,
        // both counts stay null and reach setCount as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.viewBean
                    vmViewBean = vm.getViewBean();
                }

                if (vmViewBean != null) {
                    // read vm.viewBean.likeCount
                    likeCount = vmViewBean.getLikeCount();
                    // read vm.viewBean.commentCount
                    commentCount = vmViewBean.getCommentCount();
                }
        }
        // These steps depend only on the full-rebind bit, so a pass caused by setBinder alone
        // (flags 0x1) skips the styling and listener wiring.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewStyler.applyStyle(this.layoutLeft, ViewDataBinding.getColorFromResource(layoutLeft, R.color.color_f3f5f9), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 8, 0, null);
            ViewStyler.applyStyle(this.layoutRight, ViewDataBinding.getColorFromResource(layoutRight, R.color.color_f3f5f9), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 8, 0, null);
            // ivLeft gets id 1 and tvLeft id 2, both reaching onClickLeft; ivRight gets id 3 and
            // tvRight id 4, both reaching onClickRight.
            this.ivLeft.setOnClickListener(mCallback2);
            this.ivRight.setOnClickListener(mCallback1);
            this.tvLeft.setOnClickListener(mCallback4);
            this.tvRight.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The comment count goes to the NotifyView at index 4 and the like count to the one at
            // index 8.
            NotifyViewBindingAdapter.setCount(this.mboundView4, commentCount);
            NotifyViewBindingAdapter.setCount(this.mboundView8, likeCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case rereads binder and does nothing when it is null, so clicks made before
        // setBinder, or after it is set to null, are dropped.
        switch(sourceId) {
            case 4: {
                MessageCenterHeaderBinder vm = binder;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {

                    vm.onClickRight();
                }
                break;
            }
            case 1: {
                MessageCenterHeaderBinder vm = binder;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {

                    vm.onClickLeft();
                }
                break;
            }
            case 3: {
                MessageCenterHeaderBinder vm = binder;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {

                    vm.onClickRight();
                }
                break;
            }
            case 2: {
                MessageCenterHeaderBinder vm = binder;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {

                    vm.onClickLeft();
                }
                break;
            }
        }
    }
}
