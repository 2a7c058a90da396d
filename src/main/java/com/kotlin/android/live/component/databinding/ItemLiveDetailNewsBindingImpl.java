/*
 * Fills a live news card from the news held by a LiveNewsBinder. setBinder stores the binder, sets
 * flag 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under a lock, reads the tag, title and image URL, turns a null or empty tag or title into
 * an empty string, and loads the cover. Root clicks travel through a ViewClickDispatcher created
 * with id 1 to onViewClick, which hands the clicked view to the current binder's dispatchAttach.
 */
package com.kotlin.android.live.component.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.app.data.entity.live.LiveNews;
import com.kotlin.android.live.component.BR;
import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.adapter.LiveNewsBinder;
import app.image.ImageBindingAdapter;

public class ItemLiveDetailNewsBindingImpl extends ItemLiveDetailNewsBinding implements com.kotlin.android.live.component.generated.callback.ViewClickDispatcher.ViewClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the view with id mItemLiveDetailNewsImgCv, and it is passed to the parent as
        // cardView.
        sViewsWithIds.put(R.id.mItemLiveDetailNewsImgCv, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemLiveDetailNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root layout, 1 the title, 2 the cover, 3 the tag and 4
        // the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveDetailNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.coverIv.setTag(null);
        this.tagTv.setTag(null);
        this.titleTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.kotlin.android.live.component.generated.callback.ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still triggers every view update, because the 0x3 checks in
                // executeBindings accept it, and it also reinstalls the click listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((LiveNewsBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable LiveNewsBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // ORed under the lock that executeBindings uses, so a change arriving in the middle of
            // a pass is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder
        LiveNewsBinder binder = this.binder;
        // Read once into a local, so the null check and the dispatchAttach call see the same
        // binder.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {

            binder.dispatchAttach(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: construction leaves 0x2 and setBinder makes it 0x3, so the first pass sets
            // the texts, the cover and the listener; a later setBinder gives 0x1 and refreshes
            // only the texts and the cover.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // binder
        LiveNewsBinder binder = this.binder;
        // item.img
        java.lang.String itemImg = null;
        // item.tag
        java.lang.String itemTag = null;
        // item.title
        java.lang.String itemTitle = null;
        // TextUtils.isEmpty(item.tag)
        boolean itemTagEmpty = false;
        // TextUtils.isEmpty(item.title)
        boolean itemTitleEmpty = false;
        // TextUtils.isEmpty(item.tag) ? "" : item.tag
        java.lang.String tagText = null;
        // TextUtils.isEmpty(item.title) ? "" : item.title
        java.lang.String titleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // binder.news
            LiveNews binderNews = null;
            if (binder != null) {
                // Values come from getNews(), not from a bean; a null binder or null news leaves
                // the tag, title and image all null.
                binderNews = binder.getNews();
            }
            if (binderNews != null) {
                itemTag = binderNews.getTag();
                itemTitle = binderNews.getTitle();
                itemImg = binderNews.getImg();
            }
            // TextUtils.isEmpty is true both for null and for length 0, so news with tag null and
            // title "Live" ends up showing "" and "Live".
            itemTagEmpty = TextUtils.isEmpty(itemTag);
            itemTitleEmpty = TextUtils.isEmpty(itemTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTagEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            tagText = itemTagEmpty ? "" : itemTag;
            titleText = itemTitleEmpty ? "" : itemTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover is requested at 345 by 195, and when there is no news the URL passed is
            // null.
            ImageBindingAdapter.loadImage(this.coverIv, itemImg, 345, 195, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, tagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
