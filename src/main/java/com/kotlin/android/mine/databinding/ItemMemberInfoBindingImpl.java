/*
 * Binds the member-info item layout to a MemberInfoBinder and forwards clicks on its views back to
 * that binder. The constructor pulls 17 views out of the inflated root, gives nine of them click
 * callbacks numbered 1 to 9, and marks everything dirty. executeBindings reads and clears the
 * dirty bits and then rebinds only the parts those bits select. Bit 0x1 (set by setBinder)
 * refreshes the bean-driven text, images and visibility. Bit 0x2 (set by invalidateAll) also
 * attaches the fixed privilege icons and the click listeners. mDirtyFlags is the shared state;
 * every read or write of it happens under a lock on this binding.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

import app.image.ImageBindingAdapter;

public class ItemMemberInfoBindingImpl extends ItemMemberInfoBinding implements com.kotlin.android.mine.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 16 follow the expression-bound views at indices 0 to 13, which gives the 17
        // slots that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privilegeView, 14);
        sViewsWithIds.put(R.id.mBeanCV, 15);
        sViewsWithIds.put(R.id.mBeanTv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mUserNameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPrivilegeListener9;
    @Nullable
    private final android.view.View.OnClickListener mGoodsListener;
    @Nullable
    private final android.view.View.OnClickListener mBirthdayListener;
    @Nullable
    private final android.view.View.OnClickListener mLevelTextListener;
    @Nullable
    private final android.view.View.OnClickListener mServiceListener;
    @Nullable
    private final android.view.View.OnClickListener mCoinListener;
    @Nullable
    private final android.view.View.OnClickListener mLevelListener;
    @Nullable
    private final android.view.View.OnClickListener mAvatarListener;
    @Nullable
    private final android.view.View.OnClickListener mOpenListener;

    public ItemMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-element array, one slot per view, and the private constructor
        // then reads those slots by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to react to. The casts must match the view types at those indices in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to locate these views, so they no longer
        // act as binding markers.
        this.tvTitle.setTag(null);
        this.tvMore.setTag(null);
        this.tvSubTitle.setTag(null);
        this.rvMember.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        // The root (index 0) and the user-name text (index 2) are kept here rather than in the
        // superclass, because only this class binds them.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mUserNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mUserNameView.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvDesc3.setTag(null);
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.tvCount.setTag(null);
        this.tvExtra.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mPrivilegeListener9 = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 9);
        // Each ClickCallback holds this binding and an id, and it reports clicks through
        // onViewClick, which switches on that id. The views get ids as follows: tvLevel 1, ivIcon2
        // 2, tvCount 3, tvName 4, tvTitle 5, tvDesc2 6, tvDesc3 7, tvMore 8, tvExtra 9.
        mGoodsListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 7);
        mBirthdayListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 5);
        mLevelTextListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 3);
        mServiceListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 8);
        mCoinListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 6);
        mLevelListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 4);
        mAvatarListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 2);
        mOpenListener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 1);
        // Has to run after the listeners are created, because the 0x2 pass in executeBindings
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.mine.binder.MemberInfoBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.mine.binder.MemberInfoBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass was told there are no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setBinder that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass works against a single binder, even if
        // setBinder replaces it partway through.
        com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;
        boolean binderHasGoods = false;
        int tvSubTitleAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String binderBeanVipLevelContent = null;
        java.lang.String binderBeanUserPic = null;
        android.graphics.drawable.Drawable binderBeanVipLevelDrawable = null;
        com.kotlin.android.mine.bean.MemberInfoViewBean binderBean = null;
        java.lang.String binderBeanUserName = null;

        // Runs when either bit is set, so it covers both the first bind and every setBinder call.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null binder, bean stays null and hasGoods stays false. The pass then
                // hides the subtitle and list and passes null for the name, level text, level
                // drawable and picture URL.
                if (binder != null) {
                    // read binder.bean
                    binderBean = binder.getBean();
                    // read binder.hasGoods
                    binderHasGoods = binder.hasGoods();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(binderHasGoods) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A non-null binder whose bean is null leaves all four bean values null, while the
                // goods visibility still follows hasGoods.
                if (binderBean != null) {
                    // read binder.bean.userPic
                    binderBeanUserPic = binderBean.getUserPic();
                    // read binder.bean.vipLevelContent
                    binderBeanVipLevelContent = binderBean.getVipLevelContent();
                    // read binder.bean.vipLevelDrawable
                    binderBeanVipLevelDrawable = binderBean.getVipLevelDrawable();
                    // read binder.bean.userName
                    binderBeanUserName = binderBean.getUserName();
                }

                // read binder.hasGoods ? View.VISIBLE : View.GONE
                tvSubTitleAndroidViewViewGONEViewVISIBLE = binderHasGoods ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached only through bit 0x2, that is, on the first bind or after invalidateAll. The top
        // drawables and listeners here do not depend on the binder.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each privilege text view is given a fixed top drawable loaded through
            // AppCompatResources and the views' own context.
            com.kotlin.android.mine.bindingadapter.MineBindingAdapterKt.setMineServiceDrawableTop(this.tvTitle, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTitle.getContext(), R.drawable.ic_vip_birthday_privilege));
            this.tvTitle.setOnClickListener(mBirthdayListener);
            com.kotlin.android.mine.bindingadapter.MineBindingAdapterKt.setMineServiceDrawableTop(this.tvMore, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvMore.getContext(), R.drawable.ic_vip_service_privilege));
            this.tvMore.setOnClickListener(mServiceListener);
            this.tvLevel.setOnClickListener(mOpenListener);
            com.kotlin.android.mine.bindingadapter.MineBindingAdapterKt.setMineServiceDrawableTop(this.tvName, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvName.getContext(), R.drawable.ic_vip_level_privilege));
            this.tvName.setOnClickListener(mLevelListener);
            com.kotlin.android.mine.bindingadapter.MineBindingAdapterKt.setMineServiceDrawableTop(this.tvDesc2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvDesc2.getContext(), R.drawable.ic_vip_coin_privilege));
            this.tvDesc2.setOnClickListener(mCoinListener);
            com.kotlin.android.mine.bindingadapter.MineBindingAdapterKt.setMineServiceDrawableTop(this.tvDesc3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvDesc3.getContext(), R.drawable.ic_vip_goods_privilege));
            this.tvDesc3.setOnClickListener(mGoodsListener);
            this.ivIcon2.setOnClickListener(mAvatarListener);
            this.tvCount.setOnClickListener(mLevelTextListener);
            this.tvExtra.setOnClickListener(mPrivilegeListener9);
        }
        // Applies the values computed in the first block. If a value was not read, it is applied
        // as null or GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSubTitle.setVisibility(tvSubTitleAndroidViewViewGONEViewVISIBLE);
            // The subtitle and the member list share one visibility value, so they always appear
            // or hide together.
            this.rvMember.setVisibility(tvSubTitleAndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameView, binderBeanUserName);
            // Loads the user picture URL with fixed size and flag arguments, passing
            // default_user_head as a drawable argument; the final argument is null.
            ImageBindingAdapter.loadImage(this.ivIcon1, binderBeanUserPic, 29, 29, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIcon1.getContext(), R.drawable.default_user_head), null);
            // Passing a null drawable, for instance when bean is null, goes to the adapter as
            // null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon2, binderBeanVipLevelDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, binderBeanVipLevelContent);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // Every case from 1 to 9 does the same thing: it forwards the clicked view to
        // binder.onClick. The binder must tell the source apart from the view, not from the id.
        // Ids outside 1 to 9 are ignored.
        switch(sourceId) {
            case (2): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                // A click that arrives before any binder is set, or after it is set to null, is
                // dropped silently.
                if (binderJavaLangObjectNull) {



                    // The binder is read once into a local, so a concurrent setBinder(null) cannot
                    // slip in between the null check and this call.
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case (3): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    // Id 3 comes from tvCount, the view that shows the VIP level content.
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case (4): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    // Id 4 comes from tvName, which carries the level-privilege icon.
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case (1): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    // Id 1 comes from tvLevel, the only listener view without a privilege
                    // drawable.
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case (5): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    // Id 5 comes from tvTitle, which carries the birthday-privilege icon.
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case (6): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    // Id 6 comes from tvDesc2, which carries the coin-privilege icon.
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case (7): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    // Id 7 comes from tvDesc3, which carries the goods-privilege icon.
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case (8): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    // Id 8 comes from tvMore, which carries the service-privilege icon.
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case (9): {
                // localize variables for thread safety
                // binder
                com.kotlin.android.mine.binder.MemberInfoBinder binder = this.binder;


                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    // Id 9 comes from tvExtra, through the listener created first in the
                    // constructor.
                    binder.onClick(callbackArg_0);
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
