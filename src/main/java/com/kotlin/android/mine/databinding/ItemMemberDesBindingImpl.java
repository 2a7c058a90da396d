/*
 * Binds a MemberDesBinder's bean to the description item: it sets the title and goto-content text,
 * sets the visibility of the big title and the more link, and handles clicks on two text views.
 * setBinder and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views they cover. Clicks on
 * tvMore and tvGotoContent come back through onViewClick, which forwards the clicked view to the
 * current binder.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

public class ItemMemberDesBindingImpl extends ItemMemberDesBinding implements com.kotlin.android.mine.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without their own binding expressions are located by id, and each value is that
        // view's slot in the bindings array, so flItem is 5, clBeanDes 6 and llDes 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemFL, 5);
        sViewsWithIds.put(R.id.beanDesCL, 6);
        sViewsWithIds.put(R.id.desLL, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener gotoContentClickListener;

    public ItemMemberDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root layout, 1 to 4 are the text views that carry expressions
        // (tvBigTitle 1, tvMore 2, tvTitle 3, tvGotoContent 4), and 5 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMemberDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.tvBigTitle.setTag(null);
        this.tvGotoContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        moreClickListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 1);
        gotoContentClickListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 2);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and the 0x3 masks in
                // executeBindings include it, so a pending binder bit is covered as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setBinder or invalidateAll, means the views still lag behind the
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable is known; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.mine.binder.MemberDesBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.mine.binder.MemberDesBinder binder) {
        this.binder = binder;
        synchronized(this) {
            // Bit 0x1 marks the binder change; property listeners are told before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means bits set while this pass runs
        // stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.mine.binder.MemberDesBinder binder = this.binder;
        java.lang.String bindersBeanGotoContent = null;
        boolean bindersBeanShowBigTitle = false;
        java.lang.String bindersBeanTitle = null;
        int tvBigTitleAndroidVisibility = 0;
        com.kotlin.android.mine.bean.MemberDesViewBean bindersBean = null;
        int tvGotoContentAndroidVisibility = 0;

        // 0x3 covers a binder change or a full refresh. A null binder or bean leaves the strings
        // null and showBigTitle false, so both text views get null text and the big title and more
        // link become GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.bean
                    bindersBean = binder.getBean();
                }


                if (bindersBean != null) {
                    // read binder.bean.gotoContent
                    bindersBeanGotoContent = bindersBean.getGotoContent();
                    // read binder.bean.showBigTitle
                    bindersBeanShowBigTitle = bindersBean.getShowBigTitle();
                    // read binder.bean.title
                    bindersBeanTitle = bindersBean.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersBeanShowBigTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read binder.bean.showBigTitle ? View.VISIBLE : View.GONE
                tvBigTitleAndroidVisibility = ((bindersBeanShowBigTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read binder.bean.showBigTitle ? View.VISIBLE : View.GONE
                tvGotoContentAndroidVisibility = ((bindersBeanShowBigTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showBigTitle true makes tvBigTitle and tvMore VISIBLE, and false makes both
        // GONE. tvGotoContent only receives its text here, not a visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvBigTitle.setVisibility(tvBigTitleAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGotoContent, bindersBeanGotoContent);
            this.tvMore.setVisibility(tvGotoContentAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bindersBeanTitle);
        }
        // Listeners are attached only on a full refresh, since they do not depend on the binder.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvGotoContent.setOnClickListener(gotoContentClickListener);
            this.tvMore.setOnClickListener(moreClickListener);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids pass the clicked view to binder.dispatchAttach; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder
                com.kotlin.android.mine.binder.MemberDesBinder binder = this.binder;



                // The local copy makes the null check and the call use the same reference. With no
                // binder, the click does nothing.
                binderJavaLangObjectNull = (binder) != (null);




                if (binderJavaLangObjectNull) {



                    binder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder
                com.kotlin.android.mine.binder.MemberDesBinder binder = this.binder;



                binderJavaLangObjectNull = (binder) != (null);




                if (binderJavaLangObjectNull) {



                    binder.dispatchAttach(callbackArg_0);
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
        flag 2 (0x4L): binder.bean.showBigTitle ? View.VISIBLE : View.GONE
        flag 3 (0x8L): binder.bean.showBigTitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
