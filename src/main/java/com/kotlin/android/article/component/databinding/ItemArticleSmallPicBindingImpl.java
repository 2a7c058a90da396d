/*
 * Fills the single-picture row from its item and keeps an included bottom-row binding in step with
 * it. The constructor maps the inflated views into slots, registers the bottom binding as observed
 * field 0, creates the click callback and forces a first full rebind. setItem, invalidateAll and
 * bottom-binding changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. A
 * click on the container reaches onViewClick, which forwards it to the current item.
 */
package com.kotlin.android.article.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.kotlin.android.article.component.BR;
import com.kotlin.android.article.component.R;
import com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder;
import com.kotlin.android.article.component.item.bean.ArticleItem;
import app.image.ImageBindingAdapter;

public class ItemArticleSmallPicBindingImpl extends ItemArticleSmallPicBinding implements com.kotlin.android.article.component.generated.callback.CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0 is the root and includes view_item_article_bottom in slot 4,
        // which the constructor casts to ViewItemArticleBottomBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"view_item_article_bottom"}
            , new int[] {4}
            , new int[] {com.kotlin.android.article.component.R.layout.view_item_article_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view has an id but no binding expression, so it is mapped to slot 5 by its id.
        sViewsWithIds.put(com.kotlin.android.article.component.R.id.mNewsImgCardView, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // 0x1: bottom binding changed, 0x2: item changed, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleSmallPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array with the views found at their slot
        // indices; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleSmallPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0 of that count is the bottom binding, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.kotlin.android.article.component.databinding.ViewItemArticleBottomBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers the nested binding as this binding's child, so that its changes come back
        // through onFieldChange.
        setContainedBinding(this.bottomBinding);
        // Clears the tags mapBindings used to find these views, so view tags are free again once
        // mapping is done.
        this.container.setTag(null);
        this.picImage.setTag(null);
        this.titleText.setTag(null);
        this.audioImage.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings attaches it to the
        // container. Source id 1 reaches onViewClick, which ignores it.
        mCallback5 = new com.kotlin.android.article.component.generated.callback.CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 alone makes the next executeBindings refresh
                // every view and the click listener.
                mDirtyFlags = 0x4L;
        }
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has unflushed bits or when the nested bottom binding still
            // has its own pending work.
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
        // Only BR.item is accepted. Any other id leaves this binding unchanged and returns false,
        // so the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.kotlin.android.article.component.item.adapter.ArticleSmallPicItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.article.component.item.adapter.ArticleSmallPicItemBinder Item) {
        this.item = Item;
        synchronized(this) {
            // Marks only the item-derived views; the click listener, which depends on bit 0x4, is
            // not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes lifecycle-bound data with the same owner.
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
            // Takes the flags and clears them in one locked step, so a setItem during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleBaseItemBinder item = this.item;
        String itemPic0 = null;
        // Starts at 0, which is View.VISIBLE. It becomes GONE only when the first picture is
        // empty.
        int picVisibility = 0;
        String itemTitle;
        int audioVisibility;
        Drawable audioDrawable;

        // Mask 0x6 means item changed or full rebind; only then are the item's fields read.
        if ((dirtyFlags & 0x6L) != 0) {
            ArticleItem itemArticleItem;
            if (item != null) {
                // read item.articleItem
                itemArticleItem = item.getArticleItem();
            } else {
                itemArticleItem = null;
            }
            boolean itemIsAudio;
            if (itemArticleItem != null) {
                itemPic0 = itemArticleItem.getPic(0);
                itemIsAudio = itemArticleItem.isAudio();
                itemTitle = itemArticleItem.getTitle();
            } else {
                // A null item or a null articleItem gives a null title and isAudio false, so the
                // audio icon ends up GONE.
                itemTitle = null;
                itemIsAudio = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= itemIsAudio ? 0x40L : 0x20L;
            }
            // A null picture counts as empty too, so a missing article also hides picImage.
            boolean itemPicEmpty = TextUtils.isEmpty(itemPic0);
            audioVisibility = itemIsAudio ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= itemPicEmpty ? 0x110L : 0x88L;
            }
            audioDrawable = AppCompatResources.getDrawable(audioImage.getContext(),
                    itemPicEmpty ? R.drawable.ic_article_audio : R.drawable.ic_article_audio2);
            if (itemPicEmpty) {
                picVisibility = View.GONE;
            }
        } else {
            itemTitle = null;
            audioDrawable = null;
            audioVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set before loadImage, so a hidden picImage still receives the null or
            // empty URL.
            this.picImage.setVisibility(picVisibility);
            ImageBindingAdapter.loadImage(this.picImage, itemPic0, 60, 52, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.audioImage, audioDrawable);
            this.audioImage.setVisibility(audioVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind, which
            // happens at least once from the constructor.
            this.container.setOnClickListener(mCallback5);
        }
        // Always flushes the nested binding, whatever bits were set here.
        executeBindingsOn(bottomBinding);
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ArticleBaseItemBinder item = this.item;
        // A click before setItem, or after setting null, does nothing.
        if (item != null) {
            item.onClick(callbackArg_0);
        }
    }
}
