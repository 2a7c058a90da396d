/*
 * Binds a MessageCenterMovieNotifyBinder to the movie notify item. It shows the view bean's
 * movieNotify text in mboundView5. The cover and tvMore are shown or hidden together from hasMore,
 * and the NotifyView from hasNotify. Clicks on the cover, tvMore and mboundView3 all reach the
 * binder's onClick. setBinder and invalidateAll only set mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears those flags under a lock before it touches any view.
 * Listeners are attached only on a full rebind, while values refresh on either flag.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;
import com.kotlin.android.message.generated.callback.OnClickCallback;
import com.kotlin.android.message.ui.center.binder.MessageCenterMovieNotifyBinder;
import com.kotlin.android.message.ui.center.viewBean.MessageCenterMovieNotifyViewBean;
import com.kotlin.android.message.widget.NotifyView;

public class MessageItemMessageCenterMovieNotifyBindingImpl extends MessageItemMessageCenterMovieNotifyBinding implements OnClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Ids do not follow field names: mCallback13 carries 3 for mboundView3, mCallback15 carries 1
     * for ivCover and mCallback14 carries 2 for tvMore.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * Receives the movieNotify text; tvMovieNotify in the base class is a different view, at index
     * 6.
     */
    @NonNull
    private final AppCompatTextView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback14;
    // bit 0: binder changed, bit 1: full rebind; bits 2-5 record the visibility branches taken
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only tvMovieNotify is located by its R.id, at index 6. It takes no bound values, so the
        // constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_movie_notify, 6);
    }

    public MessageItemMessageCenterMovieNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: indices 0 to 5 come from the layout's bound views and
        // index 6 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageItemMessageCenterMovieNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the cover, 6 the notify label, 2 tvMore and 4 the NotifyView; indices 0, 3
        // and 5 are kept in private fields below.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (NotifyView) bindings[4]);
        this.ivCover.setTag( null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag( null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag( null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag( null);
        this.tvMore.setTag( null);
        this.notifyView.setTag( null);
        setRootTag(root);
        // listeners
        this.mCallback13 = new OnClickCallback(this, 3);
        this.mCallback15 = new OnClickCallback(this, 1);
        this.mCallback14 = new OnClickCallback(this, 2);
        // Runs last so all three listener fields are set before the first bind pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with only the full-rebind bit.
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
        // Only BR.binder is recognised; other ids return false, and a value of the wrong type
        // throws ClassCastException from the cast.
        if (BR.binder == variableId) {
            setBinder((MessageCenterMovieNotifyBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinder(@Nullable MessageCenterMovieNotifyBinder binder) {
        this.binder = binder;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmViewBeanMoreMipmap8 = 0;
        boolean vmViewBeanHasMore = false;
        boolean vmViewBeanHasNotify = false;
        MessageCenterMovieNotifyViewBean vmViewBean = null;
        MessageCenterMovieNotifyBinder vm = binder;
        String vmViewBeanMovieNotify = null;
        int vmViewBeanMoreMipmap9 = 0;

        // With a null binder or view bean, both flags stay false and the text stays null, so the
        // cover, tvMore and NotifyView are set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.viewBean
                    vmViewBean = vm.getViewBean();
                }

                if (vmViewBean != null) {
                    // read vm.viewBean.hasMore
                    vmViewBeanHasMore = vmViewBean.getHasMore();
                    // read vm.viewBean.hasNotify
                    vmViewBeanHasNotify = vmViewBean.getHasNotify();
                    // read vm.viewBean.movieNotify
                    vmViewBeanMovieNotify = vmViewBean.getMovieNotify();
                }
            // Records which ternary branch applies. For example, after setBinder with hasMore true
            // and hasNotify false, the flags become 0x1 | 0x8 | 0x10 = 0x19.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmViewBeanHasMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmViewBeanHasNotify) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vm.viewBean.hasMore ? View.VISIBLE : View.GONE
                vmViewBeanMoreMipmap8 = ((vmViewBeanHasMore) ? (View.VISIBLE) : (View.GONE));
                // read vm.viewBean.hasNotify ? View.VISIBLE : View.GONE
                vmViewBeanMoreMipmap9 = ((vmViewBeanHasNotify) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only on a full rebind. It wires the three listeners and sets mboundView3 to 8, the
        // value of View.GONE; no other step in this class changes that visibility.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCover.setOnClickListener(mCallback15);
            this.mboundView3.setVisibility(8);
            this.mboundView3.setOnClickListener(mCallback13);
            this.tvMore.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivCover and tvMore share one computed value, so they always appear or disappear
            // together.
            this.ivCover.setVisibility(vmViewBeanMoreMipmap8);
            // Gets null when there is no binder or view bean.
            TextViewBindingAdapter.setText(this.mboundView5, vmViewBeanMovieNotify);
            this.tvMore.setVisibility(vmViewBeanMoreMipmap8);
            this.notifyView.setVisibility(vmViewBeanMoreMipmap9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All three ids lead to the same no-argument onClick; a null binder turns the click into a
        // no-op.
        switch(sourceId) {
            case 3: {
                MessageCenterMovieNotifyBinder vm = binder;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {

                    vm.onClick();
                }
                break;
            }
            case 1: {
                MessageCenterMovieNotifyBinder vm = binder;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {

                    vm.onClick();
                }
                break;
            }
            case 2: {
                MessageCenterMovieNotifyBinder vm = binder;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {

                    vm.onClick();
                }
                break;
            }
        }
    }
}
