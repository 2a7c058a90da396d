/*
 * Fills the shared bottom strip of a community card from a CommunityCardBaseBinder's item: like
 * count text and icon, user name, avatar image, and an auth image whose drawable and visibility
 * come from two item flags. setBinder and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads every item field once, chooses drawables and visibility, and
 * writes all the views together. Clicks on likeLayout and likeCountTv both arrive at handleClick,
 * which passes the clicked view to the binder's dispatchAttach.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageBindingAdapter;

import com.kotlin.android.community.card.component.BR;
import com.kotlin.android.community.card.component.R;

public class ViewCommunityCardCommonBottomBindingImpl extends ViewCommunityCardCommonBottomBinding implements com.kotlin.android.community.card.component.generated.callback.CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no nested includes. There are 7 slots: 0 the root LinearLayout, 1
        // likeLayout, 2 the avatar, 3 the auth image, 4 the user name, 5 the like count, and 6 the
        // Space found only by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userTagSpace, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCommunityCardCommonBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCommunityCardCommonBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed local fields is 0, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[6]
            );
        this.likeCountTv.setTag(null);
        this.likeLayout.setTag(null);
        this.userNameTv.setTag(null);
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.kotlin.android.community.card.component.generated.callback.CallbackClickListener(this, 1);
        mCallback4 = new com.kotlin.android.community.card.component.generated.callback.CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone reaches every branch, because the 0x3 mask includes it. No
                // included binding needs invalidating here.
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
        // Any id other than BR.binder returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            // Bit 0x1 refreshes the item-derived views only; the listeners under 0x2 are not
            // reattached.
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
            // The bits are copied and cleared in one locked step, so a setBinder on another thread
            // during the pass starts a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.community.card.component.item.bean.CommunityCardItem binderItem = null;
        java.lang.String binderItemFormatLikeCount = null;
        boolean binderItemPublish = false;
        boolean binderItemInstitutionAuthUser = false;
        android.graphics.drawable.Drawable binderItemInstitutionAuthUserDrawable = null;
        java.lang.String binderItemUserName = null;
        android.graphics.drawable.Drawable binderItemIsLikeDrawable = null;
        java.lang.String binderItemUserProfile = null;
        boolean binderItemAuthUser = false;
        com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder binder = mBinder;
        boolean binderItemIsLike = false;
        int mboundView3VISIBILITYGONEBinderItemAuthUser = 0;
        int likeCountTvVISIBILITYINVISIBLEVISIBLEBinderItemPublish = 0;

        // If binder or its item is null, every flag stays false and every string null. The like
        // count is then INVISIBLE with ic_like, the auth image is GONE, and the false-branch auth
        // drawable is still loaded.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.item
                    binderItem = binder.getItem();
                }


                if (binderItem != null) {
                    // read binderItem.isPublish
                    binderItemPublish = binderItem.isPublish();
                    // read binderItem.formatLikeCount()
                    binderItemFormatLikeCount = binderItem.formatLikeCount();
                    // read binderItem.isInstitutionAuthUser
                    binderItemInstitutionAuthUser = binderItem.isInstitutionAuthUser();
                    // read binderItem.userName
                    binderItemUserName = binderItem.getUserName();
                    // read binderItem.isLike
                    binderItemIsLike = binderItem.isLike();
                    // read binderItem.isAuthUser
                    binderItemAuthUser = binderItem.isAuthUser();
                    // read binderItem.userProfile
                    binderItemUserProfile = binderItem.getUserProfile();
                }
            // These branch bits only record which side was taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(binderItemInstitutionAuthUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderItemPublish) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderItemIsLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderItemAuthUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read binderItem.isPublish ? View.VISIBLE : View.INVISIBLE
                likeCountTvVISIBILITYINVISIBLEVISIBLEBinderItemPublish = ((binderItemPublish) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read binderItem.isInstitutionAuthUser ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng
                binderItemInstitutionAuthUserDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ((binderItemInstitutionAuthUser) ? (R.drawable.ic_jigourenzheng) : (R.drawable.ic_yingrenrenzheng)));
                // read binderItem.isLike ? R.drawable.ic_likeb : R.drawable.ic_like
                binderItemIsLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeCountTv.getContext(), ((binderItemIsLike) ? (R.drawable.ic_likeb) : (R.drawable.ic_like)));
                // read binderItem.isAuthUser ? View.VISIBLE : View.GONE
                mboundView3VISIBILITYGONEBinderItemAuthUser = ((binderItemAuthUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, with isLike true and isPublish false, the like count gets ic_likeb but
            // stays INVISIBLE. INVISIBLE, unlike GONE, keeps the view's space in the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeCountTv, binderItemIsLikeDrawable);
            this.likeCountTv.setVisibility(likeCountTvVISIBILITYINVISIBLEVISIBLEBinderItemPublish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTv, binderItemFormatLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, binderItemUserName);
            // The avatar is loaded from the userProfile value, and the default_user_head drawable
            // is resolved with the avatar view's own context for the call.
            ImageBindingAdapter.loadImage(this.avatarIv, binderItemUserProfile, 18, 18, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.default_user_head), null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, binderItemInstitutionAuthUserDrawable);
            // isInstitutionAuthUser only picks the drawable, while isAuthUser alone decides
            // visibility. An institution flag without isAuthUser therefore shows nothing.
            this.mboundView3.setVisibility(mboundView3VISIBILITYGONEBinderItemAuthUser);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners depend on no data and are attached only on full invalidation.
            this.likeCountTv.setOnClickListener(mCallback4);
            this.likeLayout.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // binder
                com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder binder = mBinder;
                // binder != null
                boolean binderJavaLangObjectNull = false;



                // Both ids make the same call; the clicked view, likeLayout or likeCountTv, is
                // passed as callbackArg_0.
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 2: {
                // binder
                com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder binder = mBinder;
                // binder != null
                boolean binderJavaLangObjectNull = false;



                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.dispatchAttach(callbackArg_0);
                }
                break;
            }
        }
    }
}
