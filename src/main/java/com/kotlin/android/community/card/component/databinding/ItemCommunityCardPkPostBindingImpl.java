/*
 * Binds the PK post card's views to its binder. The picture and title are read from the binder's
 * item, and a click on the root layout is passed back to the binder. Pending work is kept as bits
 * in mDirtyFlags under a lock on this object: 0x1 for a new binder and 0x2 for a full
 * invalidation. executeBindings takes and clears those bits and updates only what they cover. The
 * constructor ends with invalidateAll, so the first pass attaches the click listener and fills the
 * views even before any binder is set.
 */
package com.kotlin.android.community.card.component.databinding;

import android.text.TextUtils;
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

import app.image.ImageBindingAdapter;

import com.kotlin.android.community.card.component.BR;
import com.kotlin.android.community.card.component.R;
import com.kotlin.android.community.card.component.generated.callback.CallbackClickListener;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardPkPostBinder;
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem;

public class ItemCommunityCardPkPostBindingImpl extends ItemCommunityCardPkPostBinding implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids go to fixed slots 3 and 4 of the bindings array. mapBindings fills
        // slots 0 to 2 from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCommunityCardImgCardView, 3);
        sViewsWithIds.put(R.id.mCommunityCardTitleIconIv, 4);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemCommunityCardPkPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommunityCardPkPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, leaving each view's tag free.
        this.picView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Marks the root with this binding so that bind on the same view can find it again.
        setRootTag(root);
        // The id 1 comes back as the first argument of handleClick when the root layout is
        // clicked.
        mCallback2 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the bit that makes the next pass rebind
                // everything, including the click listener.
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
        // Only the binder variable is accepted. Any other id returns false and changes nothing.
        if (BR.binder == variableId) {
            setBinder((CommunityCardPkPostBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable CommunityCardPkPostBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the item. It leaves the click listener alone,
            // because that is set only under 0x2.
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
        // Snapshot and clear under the lock. A binder set while this pass runs marks fresh bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String binderItemContentOrTitle = null;
        String binderItemPic = null;
        String binderTitle = null;
        boolean androidTextTextUtilsIsEmptyBinderItemTitle = false;
        CommunityCardBaseBinder binder = this.binder;
        CommunityCardItem binderItem = null;

        // 0x3 covers both a new binder and a full invalidation. A null binder or null item leaves
        // pic and title null, and the title then counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.item
                    binderItem = binder.getItem();
                }


                if (binderItem != null) {
                    // read binder.item.pic
                    binderItemPic = binderItem.getPic();
                    // read binder.item.title
                    binderTitle = binderItem.getTitle();
                }


                // read android.text.TextUtils.isEmpty(binder.item.title)
                androidTextTextUtilsIsEmptyBinderItemTitle = TextUtils.isEmpty(binderTitle);
            // Records the title test as bit 0x8 when the title is empty or 0x4 when it is not, and
            // the content read below depends on it.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyBinderItemTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Content is read only when the title is empty. For example, a title of "" with content
        // "Go" sets 0x8, so "Go" is shown. A title of "Team A" sets 0x4 instead, skips this read
        // and is shown itself.
        if ((dirtyFlags & 0x8L) != 0) {
                if (binderItem != null) {
                    // read binder.item.content
                    binderItemContentOrTitle = binderItem.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the content stands in for an empty title
            if (!androidTextTextUtilsIsEmptyBinderItemTitle) {
                binderItemContentOrTitle = binderTitle;
            }
            // The size arguments are fixed at 165 and 248 here rather than taken from the item.
            ImageBindingAdapter.loadImage(this.picView, binderItemPic, 165, 248, false, null, null);
            TextViewBindingAdapter.setText(this.titleText, binderItemContentOrTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The same callback object is reattached on each full invalidation and does not depend
            // on the binder.
            this.rootLayout.setOnClickListener(mCallback2);
        }
    }

    /**
     * There is only one callback, so the method id is not checked. The binder is read once into a
     * local for both the null test and the call, and a null binder makes the click do nothing.
     */
    @Override
    public final void handleClick(int __internalMethodId, View callbackArg_0) {
        // localize variables for thread safety
        CommunityCardBaseBinder binder = this.binder;
        boolean binderJavaLangObjectNull = false;


        // binder != null
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {




                binder.dispatchAttach(callbackArg_0);
        }
    }
}
