/*
 * Binds an ArticleBinder to the article search-result item. Its cover image and author name come
 * from the binder's bean, and a click on the item root opens the article through the binder's UGC
 * provider. mDirtyFlags, guarded by the instance lock, records pending work. setBinder raises 0x1,
 * invalidateAll sets 0x2, and executeBindings consumes both. The title, card, create-time view and
 * inner layout are only located by id. No binding expression fills them.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.router.provider.ugc.IUgcProvider;
import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.generated.callback.ClickCallback;
import com.kotlin.android.search.newcomponent.ui.result.adapter.ArticleBinder;
import com.kotlin.android.search.newcomponent.ui.result.bean.ArticleItem;
import app.image.ImageBindingAdapter;

public class ItemSearchResultArticleBindingImpl extends ItemSearchResultArticleBinding implements ClickCallback.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions, so they are found by id and stored at
        // slots 3 to 6. The root, the cover and the author name are found at slots 0, 1 and 2.
        sViewsWithIds.put(R.id.mItemSearchResultArticleLayout, 3);
        sViewsWithIds.put(R.id.mItemSearchResultArticleTitleTv, 4);
        sViewsWithIds.put(R.id.mItemSearchResultArticleCard, 5);
        sViewsWithIds.put(R.id.mItemSearchResultArticleCreateTimeTv, 6);
    }
    // dirty flags: 0x1 = binder, 0x2 = static bindings
    private long mDirtyFlags = -1L;
    /**
     * The item root, which receives the click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once with id 1 in the constructor and attached to the root during the static pass.
     * Every click goes through onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback99;

    public ItemSearchResultArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: card 5, create time 6, cover 1, inner layout 3, author name 2,
        // title 4. Changing the order of the constructor arguments would hand views to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Only the views found without ids have their tags cleared here.
        this.coverImage.setTag(null);
        this.authorNameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1. The pass still rebinds the image and the
                // author, because those steps test mask 0x3.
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
        // Only the binder variable id is accepted. Any other id returns false.
        if (BR.binder == variableId) {
            setBinder((ArticleBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable ArticleBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // OR keeps a pending static bit, so the listener is not lost when a binder arrives
            // before the first pass.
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
            // Taking and clearing the flags under the lock means a setBinder during the pass
            // raises a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        String articleItemAuthorNickName = null;
        String binderBinderImage = null;
        ArticleBinder binder = this.binder;
        ArticleItem binderArticleItem = null;

        // Mask 0x3 fires after setBinder or invalidateAll. If the binder or its bean is null, both
        // values stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (binder != null) {
                    // read binder.getBean()
                    binderArticleItem = binder.getBean();
                }

                if (binderArticleItem != null) {
                    // read com.kotlin.android.search.newcomponent.ui.result.bean.ArticleItem.authorNickName
                    articleItemAuthorNickName = binderArticleItem.getAuthorNickName();
                    // read com.kotlin.android.search.newcomponent.ui.result.bean.ArticleItem.image
                    binderBinderImage = binderArticleItem.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL goes to the cover with fixed numeric arguments and a false flag. A
            // null URL is passed through as is.
            ImageBindingAdapter.loadImage(this.coverImage, binderBinderImage, 109, 70, false, null, null);
            TextViewBindingAdapter.setText(this.authorNameText, articleItemAuthorNickName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener does not depend on the binder, so it is set only on the static bit.
            this.mboundView0.setOnClickListener(mCallback99);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // binder.getUgcProvider()
        IUgcProvider binderUgcProvider = null;
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder.getUgcProvider() != null
        boolean binderUgcProviderJavaLangObjectNull = false;
        // Read once so that all the checks and calls below use the same binder.
        ArticleBinder binder = this.binder;
        // binder.getBean()
        ArticleItem binderArticleItem = null;
        // binder.getBean() != null
        boolean binderArticleItemJavaLangObjectNull = false;

        // Nothing happens unless the binder, its UGC provider and its bean are all non-null. The
        // bean is read only after the provider check passes.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {
            binderUgcProvider = binder.getUgcProvider();

            binderUgcProviderJavaLangObjectNull = (binderUgcProvider) != (null);
            if (binderUgcProviderJavaLangObjectNull) {
                binderArticleItem = binder.getBean();

                binderArticleItemJavaLangObjectNull = (binderArticleItem) != (null);
                if (binderArticleItemJavaLangObjectNull) {
                    // Opens the article detail using the bean's article id together with fixed
                    // arguments 4L, 0L and false. The callback id and the clicked view are not
                    // used.
                    binderUgcProvider.launchDetail(binderArticleItem.getArticleId(), 4L, 0L, false);
                }
            }
        }
    }
}
