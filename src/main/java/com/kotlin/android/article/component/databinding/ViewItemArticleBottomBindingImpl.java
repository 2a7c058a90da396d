/*
 * Binds an ArticleBaseItemBinder to a bottom bar of four views: an avatar image, an author name, a
 * comment count and a publish time, all read from the item's ArticleItem. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits. Bit 0x1 (item changed) or bit 0x2 (full refresh) reloads the image and texts,
 * but only 0x2 reattaches the three click listeners. Each listener carries an index that
 * onViewClick receives, and every index forwards the clicked view to the current item's
 * dispatchAttach.
 */
package com.kotlin.android.article.component.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.article.component.BR;
import com.kotlin.android.article.component.R;
import app.image.ImageBindingAdapter;

public class ViewItemArticleBottomBindingImpl extends ViewItemArticleBottomBinding implements com.kotlin.android.article.component.generated.callback.CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mNewsLine is found by id, into slot 5 of the six-slot bindings array; mapBindings
        // fills the other slots from layout tags.
        sViewsWithIds.put(R.id.mNewsLine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener authorClickListener;
    @Nullable
    private final android.view.View.OnClickListener commentClickListener;
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    // OnClickListeners
    @Override
    public final void onViewClick(int viewId, android.view.View callbackArg_0) {
            // All three indices act the same way. The item is read at click time, so a click after
            // setItem reaches the new item, and a click while no item is set does nothing.
            switch(viewId) {
                case 1:
                    final com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder callbackArg = mItem;
                    // is item != null
                    if (callbackArg != null) {
                        callbackArg.dispatchAttach(callbackArg_0);
                    }
                    break;
                case 2:
                    final com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder callbackArg_1 = mItem;
                    // is item != null
                    if (callbackArg_1 != null) {
                        callbackArg_1.dispatchAttach(callbackArg_0);
                    }
                    break;
                case 3:
                    final com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder callbackArg_2 = mItem;
                    // is item != null
                    if (callbackArg_2 != null) {
                        callbackArg_2.dispatchAttach(callbackArg_0);
                    }
                    break;
            }
    }

    public ViewItemArticleBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root at 0, the four tagged views at 1 to 4, and mNewsLine at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemArticleBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags now that mapBindings has found these views.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        this.moreText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        authorClickListener = new com.kotlin.android.article.component.generated.callback.CallbackClickListener(this, 2);
        commentClickListener = new com.kotlin.android.article.component.generated.callback.CallbackClickListener(this, 3);
        avatarClickListener = new com.kotlin.android.article.component.generated.callback.CallbackClickListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings attaches the listeners even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still
                // reloads the item data because executeBindings tests the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll survives. For example, 0x2 | 0x1
            // gives 0x3, and the next pass both reattaches the listeners and reloads the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock. A setItem that runs during this pass then sets
            // its bit again and is applied by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item0Avatar = null;
        java.lang.String itemPublishTime = null;
        java.lang.String item0Name = null;
        com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder item = mItem;
        java.lang.String itemCommentCount = null;
        com.kotlin.android.article.component.item.bean.ArticleItem item0 = null;

        // 0x3 covers both an item change and a full refresh; a null item or null articleItem
        // leaves all four strings null, and they are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // item.articleItem
                item0 = null;
                if (item != null) {
                    // item.articleItem
                    item0 = item.getArticleItem();
                }


                if (item0 != null) {
                    // read item.Avatar
                    item0Avatar = item0.getAuthorImg();
                    // read item.commentCount
                    itemCommentCount = item0.getCommentCount();
                    // read item.Name
                    item0Name = item0.getAuthor();
                    // read item.publishTime
                    itemPublishTime = item0.getPublishTime();
                }
        }
        // The listeners depend only on this binding, not on the item, so they are set only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(avatarClickListener);
            this.titleText.setOnClickListener(authorClickListener);
            this.infoText.setOnClickListener(commentClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default user head drawable is passed along with the avatar URL, which may be
            // null.
            ImageBindingAdapter.loadImage(this.iconImage, item0Avatar, 20, 20, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.default_user_head), null);
            TextViewBindingAdapter.setText(this.titleText, item0Name);
            TextViewBindingAdapter.setText(this.infoText, itemCommentCount);
            TextViewBindingAdapter.setText(this.moreText, itemPublishTime);
        }
    }
}
