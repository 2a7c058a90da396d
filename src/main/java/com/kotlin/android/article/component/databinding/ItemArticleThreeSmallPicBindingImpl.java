/*
 * Fills the three-picture row from its item and keeps an included bottom-row binding in step with
 * it. Setters and invalidation only mark bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits and loads the title and the first three pictures. The container's
 * click listener, created in the constructor and attached on the first full rebind, forwards
 * clicks to the current item through onViewClick. The bottom binding is observed as field 0 and is
 * flushed at the end of every executeBindings.
 */
package com.kotlin.android.article.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.kotlin.android.article.component.BR;
import com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder;
import com.kotlin.android.article.component.item.bean.ArticleItem;
import app.image.ImageBindingAdapter;

public class ItemArticleThreeSmallPicBindingImpl extends ItemArticleThreeSmallPicBinding implements com.kotlin.android.article.component.generated.callback.CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Root slot 0 includes view_item_article_bottom at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"view_item_article_bottom"}
            , new int[] {5}
            , new int[] {com.kotlin.android.article.component.R.layout.view_item_article_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Card views have ids but no expressions, so slots 6 to 8 are filled by id.
        sViewsWithIds.put(com.kotlin.android.article.component.R.id.mNewsImgCardView1, 6);
        sViewsWithIds.put(com.kotlin.android.article.component.R.id.mNewsImgCardView2, 7);
        sViewsWithIds.put(com.kotlin.android.article.component.R.id.mNewsImgCardView3, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // 0x1: bottom binding changed, 0x2: item changed, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleThreeSmallPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemArticleThreeSmallPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is title 1, pictures 2 to 4, bottom 5 and cards 6 to 8; the local field count
        // of 1 covers only the bottom binding.
        super(bindingComponent, root, 1
            , (com.kotlin.android.article.component.databinding.ViewItemArticleBottomBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Makes bottom-binding changes arrive here through onFieldChange with local field id 0.
        setContainedBinding(this.bottomBinding);
        // Drops the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.picImage1.setTag(null);
        this.picImage2.setTag(null);
        this.picImage3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass can attach it. Source id 1 is not
        // checked in onViewClick.
        mCallback4 = new com.kotlin.android.article.component.generated.callback.CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright; that bit alone drives a full refresh of every view and of
                // the listener.
                mDirtyFlags = 0x4L;
        }
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or the nested bottom binding has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is handled; other ids return false with nothing changed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.kotlin.android.article.component.item.adapter.ArticleThreeSmallPicItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.article.component.item.adapter.ArticleThreeSmallPicItemBinder Item) {
        this.item = Item;
        synchronized(this) {
            // Sets the item bit, so title and pictures reload but the listener is not attached
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBinding((com.kotlin.android.article.component.databinding.ViewItemArticleBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBinding(com.kotlin.android.article.component.databinding.ViewItemArticleBottomBinding BottomBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks 0x1. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes that arrive mid-pass stay pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemPic2 = null;
        java.lang.String itemPic0 = null;
        java.lang.String itemPic1 = null;
        ArticleBaseItemBinder item = this.item;
        ArticleItem itemArticleItem = null;

        // Mask 0x6 is item changed or full rebind; all four strings stay null when item or its
        // articleItem is null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.articleItem
                itemArticleItem = item.getArticleItem();
            }
            if (itemArticleItem != null) {
                itemPic0 = itemArticleItem.getPic(0);
                itemPic1 = itemArticleItem.getPic(1);
                itemTitle = itemArticleItem.getTitle();
                itemPic2 = itemArticleItem.getPic(2);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Images keep VISIBLE in every case. An article with one picture passes null for pic 1
            // and pic 2, and loadImage receives null for those views.
            ImageBindingAdapter.loadImage(this.picImage1, itemPic0, 110, 70, false, null, null);
            ImageBindingAdapter.loadImage(this.picImage2, itemPic1, 110, 70, false, null, null);
            ImageBindingAdapter.loadImage(this.picImage3, itemPic2, 110, 70, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full rebind, because mCallback4 is final and never replaced.
            this.container.setOnClickListener(mCallback4);
        }
        // Runs on every pass, so nested bindings flush even when no bit here was set.
        executeBindingsOn(bottomBinding);
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ArticleBaseItemBinder item = this.item;
        // A click with no item set is ignored.
        if (item != null) {
            item.onClick(callbackArg_0);
        }
    }
}
