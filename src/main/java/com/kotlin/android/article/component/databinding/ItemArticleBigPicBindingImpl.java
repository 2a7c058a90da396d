/*
 * Fills a big-picture article row from its item binder and forwards taps on the row to that
 * binder. The constructor maps the row's views, including the included bottom layout, and creates
 * one click callback. From then on, dirty bits record a new item, a change in the bottom binding,
 * or a full invalidation. executeBindings reads the article's title, first picture and video flag,
 * and it attaches the click listener only on a full rebind. It then always runs the bottom
 * binding's own pending work. Invalidation, pending checks and the lifecycle owner are passed down
 * to the bottom binding so that the two stay in step.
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

import app.image.ImageBindingAdapter;

public class ItemArticleBigPicBindingImpl extends ItemArticleBigPicBinding implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root, slot 0, includes view_item_article_bottom, whose binding lands in slot 4 of
        // the six-slot array.
        sIncludes.setIncludes(0,
            new String[] {"view_item_article_bottom"},
            new int[] {4},
            new int[] {R.layout.view_item_article_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view has an id but no binding tag, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.mNewsImgCardView, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemArticleBigPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slots 0 to 3 for tagged views, 4 for the included binding, and 5
        // for the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleBigPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the only watched child is the bottom binding, under local
        // id 0.
        super(bindingComponent, root, 1
            , (com.kotlin.android.article.component.databinding.ViewItemArticleBottomBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Registers the bottom binding as a child, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.bottomBinding);
        this.picImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.videoIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.article.component.generated.callback.CallbackClickListener(this, 1);
        // The click callback created just above must exist here, because the first pass, with the
        // full rebind bit set, attaches it to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Keeps the child's state matching this binding's, so a full refresh also refreshes the
        // bottom row.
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
        // The row still has work if only the included bottom binding is pending.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.kotlin.android.article.component.item.adapter.ArticleBigPicItemBinder) variable);
        }
        else {
            // Ids other than item are reported with false so the caller can tell this layout lacks
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.article.component.item.adapter.ArticleBigPicItemBinder Item) {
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
        // Passes the owner down so LiveData observed by the bottom row follows the same lifecycle.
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
        // Returning true for a whole-object change asks for a rebind; bit 0x1 is not in any mask
        // below, so its only effect is the child pass at the end.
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
        com.kotlin.android.article.component.item.adapter.ArticleBigPicItemBinder item = mItem;
        int itemArticleItemIsVideoVisibleVisibl = 0;
        java.lang.String itemArticleItemTitle = null;
        java.lang.String itemArticleItemPicGet0 = null;
        com.kotlin.android.article.component.item.bean.ArticleItem itemArticleItem = null;
        boolean itemArticleItemIsVideo = false;

        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.articleItem
                    itemArticleItem = item.getArticleItem();
                }


                if (itemArticleItem != null) {
                    // read item.articleItem.title
                    itemArticleItemTitle = itemArticleItem.getTitle();
                }


                // A null item or article leaves the picture and title null and the video flag
                // false, so the icon is hidden.
                if (itemArticleItem != null) {
                    // read item.articleItem.getPic(0)
                    itemArticleItemPicGet0 = itemArticleItem.getPic(0);
                    // read item.articleItem.isVideo()
                    itemArticleItemIsVideo = itemArticleItem.isVideo();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemArticleItemIsVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.articleItem.isVideo() ? View.VISIBLE : View.GONE
                itemArticleItemIsVideoVisibleVisibl = ((itemArticleItemIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a new item sets 0x2, and 0x2 & 0x6 is nonzero, so the picture, title and video
        // icon are all redrawn.
        if ((dirtyFlags & 0x6L) != 0) {
            // getPic(0) supplies the first picture of the article, which may be null when the item
            // or article is null.
            ImageBindingAdapter.loadImage(this.picImage, itemArticleItemPicGet0, 345, 195, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemArticleItemTitle);
            this.videoIcon.setVisibility(itemArticleItemIsVideoVisibleVisibl);
        }
        // Only a full rebind sets the listener, because the callback reads mItem when tapped and
        // so needs no update when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
        }
        // Runs unconditionally, so the bottom row's pending bindings complete within this pass.
        executeBindingsOn(bottomBinding);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // Reads the item at tap time, so a tap goes to whichever item is bound now; with no item,
        // the tap is ignored.
        ArticleBaseItemBinder item = mItem;
        if (item != null) {
            item.onClick(callbackArg);
        }
    }

    // dirty flags: 0x1 bottom, 0x2 item, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
