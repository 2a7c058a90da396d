/*
 * Fills a text-only article row with the article title from its item binder and forwards taps on
 * the row to that binder. The constructor maps the root, title and included bottom row, registers
 * the bottom binding as a child, and creates one click callback. Dirty bits record a new item, a
 * change in the bottom binding, or a full invalidation. executeBindings reads the title and
 * attaches the listener only on a full rebind, then always runs the bottom binding. Invalidation,
 * pending checks and the lifecycle owner are also passed to the bottom binding.
 */
package com.kotlin.android.article.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.kotlin.android.article.component.BR;
import com.kotlin.android.article.component.R;
import com.kotlin.android.article.component.generated.callback.CallbackClickListener;
import com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder;

public class ItemArticleNoPicBindingImpl extends ItemArticleNoPicBinding implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, includes view_item_article_bottom, whose binding goes into slot 2 of
        // the three-slot array.
        sIncludes.setIncludes(0,
            new String[] {"view_item_article_bottom"},
            new int[] {2},
            new int[] {R.layout.view_item_article_bottom});
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemArticleNoPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: root, title and the included binding; no views are looked up by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleNoPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.kotlin.android.article.component.databinding.ViewItemArticleBottomBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the bottom binding child number 0, so its changes reach onFieldChange case 0.
        setContainedBinding(this.bottomBinding);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.article.component.generated.callback.CallbackClickListener(this, 1);
        // The callback must already exist, because the first pass, with the full rebind bit set,
        // attaches it to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means a full refresh redraws the bottom row as well.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bottom binding counts as pending for the whole row.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.kotlin.android.article.component.item.adapter.ArticleNoPicItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.article.component.item.adapter.ArticleNoPicItemBinder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the bottom row's LiveData observation follows the same
        // lifecycle.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the bottom binding registered by setContainedBinding.
                return onChangeBottom((com.kotlin.android.article.component.databinding.ViewItemArticleBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(ViewItemArticleBottomBinding Bottom, int fieldId) {
        // Returning true requests a rebind; bit 0x1 is outside the masks below, so only the child
        // pass at the end reacts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.kotlin.android.article.component.item.adapter.ArticleNoPicItemBinder item = mItem;
        java.lang.String itemArticleItemTitle = null;
        com.kotlin.android.article.component.item.bean.ArticleItem itemArticleItem = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.articleItem
                    itemArticleItem = item.getArticleItem();
                }


                // A null item or article leaves the title null, which clears the text view.
                if (itemArticleItem != null) {
                    // read item.articleItem.title
                    itemArticleItemTitle = itemArticleItem.getTitle();
                }
        }
        // Only a full rebind sets the listener, because the callback looks up mItem at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemArticleItemTitle);
        }
        // Always runs, so the bottom row's pending bindings complete within this pass.
        executeBindingsOn(bottomBinding);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // Example: when a row is rebound to a new item before a tap, the tap reaches the new item;
        // with no item, nothing happens.
        ArticleBaseItemBinder item = mItem;
        if (item != null) {
            item.onClick(callbackArg);
        }
    }

    // dirty flags: 0x1 bottom, 0x2 item, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
