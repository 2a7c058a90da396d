/*
 * Binds one reply row: it reads the ReplyViewBean from the ReplyItemBinder in presenter and fills
 * eight of the ten views, and it routes clicks on six views back to the presenter. setPresenter,
 * also reached through setVariable with BR.replyBinder, sets bit 0x1 in mDirtyFlags, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the object's lock.
 * Either bit refreshes all data, and only bit 0x2 attaches the listeners. Each click goes to
 * _internalCallbackOnClick, which hands the clicked view to the presenter current at that moment.
 */
package com.kotlin.android.comment.component.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.comment.component.BR;
import com.kotlin.android.comment.component.R;
import com.kotlin.android.comment.component.bean.ReplyViewBean;
import com.kotlin.android.comment.component.binder.ReplyItemBinder;
import com.kotlin.android.comment.component.generated.callback.ClickCallbackListener;
import app.image.ImageBindingAdapter;

public class ItemCommentReplyItemBindingImpl extends ItemCommentReplyItemBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, all ten slots are found through the binding tags the
        // layout gives them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2L before
     * any pass reads it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCommentReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index fixes each view: slot 0 is rootLayout, slot 1 avatarView, slot 2
        // authIcon, and so on in the order listed.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the lookup tags left on the mapped views.
        this.authIcon.setTag(null);
        this.praiseCountView.setTag(null);
        this.publishDateView.setTag(null);
        this.replyTextView.setTag(null);
        this.replyContentView.setTag(null);
        this.avatarView.setTag(null);
        this.deleteView.setTag(null);
        this.rootLayout.setTag(null);
        this.scanImgView.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallbackListener(this, 6);
        mCallback4 = new ClickCallbackListener(this, 4);
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback3 = new ClickCallbackListener(this, 3);
        mCallback5 = new ClickCallbackListener(this, 5);
        mCallback1 = new ClickCallbackListener(this, 1);
        // Comes last, so the listeners exist before the first pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2L, which drops a pending 0x1; the data block still runs, because it
                // tests the mask 0x3.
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
        if (BR.replyBinder == variableId) {
            setPresenter((ReplyItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ReplyItemBinder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone refreshes the data and leaves the listeners in place, because the
            // listeners read presenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.replyBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together means a setter racing this pass sets new bits
            // and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass comes from the same presenter.
        ReplyItemBinder presenter = this.presenter;
        Drawable presenterReplyBeanAuthIcon = null;
        String presenterReplyBeanPublishDate = null;
        int presenterReplyBeanIsShowScanImgViewVISIBLEViewGONE = 0;
        int presenterReplyBeanIsMyReplyViewGONEViewVISIBLE = 0;
        String presenterReplyBeanPraiseCountStr = null;
        String presenterReplyBeanUserName = null;
        int presenterReplyBeanIsLikeColor20a0daColor8798af = 0;
        String presenterReplyBeanReplyContent = null;
        String presenterReplyBeanUserPic = null;
        int presenterReplyBeanIsAuthUserViewVISIBLEViewGONE = 0;

        // A null presenter or bean leaves every flag false: authIcon, deleteView and scanImgView
        // go GONE, the praise color is color_8798af, and all texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                ReplyViewBean presenterReplyBean = null;
                if (presenter != null) {
                    presenterReplyBean = presenter.getReplyBean();
                }

                boolean presenterReplyBeanInstitutionAuthUser = false;
                boolean presenterReplyBeanIsMyReply = false;
                boolean presenterReplyBeanIsLike = false;
                boolean presenterReplyBeanIsAuthUser = false;
                boolean presenterReplyBeanIsShowScanImg = false;
                if (presenterReplyBean != null) {
                    presenterReplyBeanInstitutionAuthUser = presenterReplyBean.isInstitutionAuthUser();
                    presenterReplyBeanUserPic = presenterReplyBean.getUserPic();
                    presenterReplyBeanPublishDate = presenterReplyBean.getPublishDate();
                    presenterReplyBeanIsMyReply = presenterReplyBean.isMyReply();
                    presenterReplyBeanIsLike = presenterReplyBean.isLike();
                    presenterReplyBeanIsAuthUser = presenterReplyBean.isAuthUser();
                    presenterReplyBeanPraiseCountStr = presenterReplyBean.getPraiseCountStr();
                    presenterReplyBeanUserName = presenterReplyBean.getUserName();
                    presenterReplyBeanReplyContent = presenterReplyBean.getReplyContent();
                    presenterReplyBeanIsShowScanImg = presenterReplyBean.isShowScanImg();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(presenterReplyBeanInstitutionAuthUser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(presenterReplyBeanIsMyReply) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(presenterReplyBeanIsLike) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(presenterReplyBeanIsAuthUser) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(presenterReplyBeanIsShowScanImg) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // An institution user gets ic_jigourenzheng and any other gets ic_yingrenrenzheng.
                // authIcon is shown only when isAuthUser is true.
                presenterReplyBeanAuthIcon = AppCompatResources.getDrawable(authIcon.getContext(),
                        presenterReplyBeanInstitutionAuthUser ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng);
                // VISIBLE only when isMyReply is true, so a reply by someone else leaves
                // deleteView GONE.
                presenterReplyBeanIsMyReplyViewGONEViewVISIBLE = ((presenterReplyBeanIsMyReply) ? (View.VISIBLE) : (View.GONE));
                // Resolves the color through praiseCountView's context: liked gives color_20a0da,
                // not liked gives color_8798af.
                presenterReplyBeanIsLikeColor20a0daColor8798af = ((presenterReplyBeanIsLike) ? (getColorFromResource(praiseCountView, R.color.color_20a0da)) : (getColorFromResource(praiseCountView, R.color.color_8798af)));
                presenterReplyBeanIsShowScanImgViewVISIBLEViewGONE = ((presenterReplyBeanIsShowScanImg) ? (View.VISIBLE) : (View.GONE));
                presenterReplyBeanIsAuthUserViewVISIBLEViewGONE = ((presenterReplyBeanIsAuthUser) ? (View.VISIBLE) : (View.GONE));
        }
        // replyTextView and rootLayout receive no data here; replyTextView gets only a click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.authIcon, presenterReplyBeanAuthIcon);
                this.authIcon.setVisibility(presenterReplyBeanIsAuthUserViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.praiseCountView, presenterReplyBeanPraiseCountStr);
                this.praiseCountView.setTextColor(presenterReplyBeanIsLikeColor20a0daColor8798af);
                TextViewBindingAdapter.setText(this.publishDateView, presenterReplyBeanPublishDate);
                TextViewBindingAdapter.setText(this.replyContentView, presenterReplyBeanReplyContent);
                AppCompatImageView avatarView = this.avatarView;
                // Loads userPic into avatarView with the arguments 24, 24 and true, plus the
                // default_user_head drawable.
                ImageBindingAdapter.loadImage(avatarView, presenterReplyBeanUserPic, 24, 24, true,
                        AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.default_user_head), null);
                this.deleteView.setVisibility(presenterReplyBeanIsMyReplyViewGONEViewVISIBLE);
                this.scanImgView.setVisibility(presenterReplyBeanIsShowScanImgViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.userNameView, presenterReplyBeanUserName);
        }
        // Runs only on bit 0x2, which only invalidateAll sets. rootLayout receives no listener.
        if ((dirtyFlags & 0x2L) != 0) {
                this.praiseCountView.setOnClickListener(mCallback5);
                this.replyTextView.setOnClickListener(mCallback6);
                this.avatarView.setOnClickListener(mCallback1);
                this.deleteView.setOnClickListener(mCallback3);
                this.scanImgView.setOnClickListener(mCallback4);
                this.userNameView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case passes the clicked view to dispatchAttach, so the presenter tells the six
        // views apart by the view. Clicks before a presenter is set do nothing.
        switch(sourceId) {
            case 1: {
                ReplyItemBinder presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 2: {
                ReplyItemBinder presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 3: {
                ReplyItemBinder presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 4: {
                ReplyItemBinder presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 5: {
                ReplyItemBinder presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 6: {
                ReplyItemBinder presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatchAttach(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
