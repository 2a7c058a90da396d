/*
 * Binds one reply-detail row: it reads the CommentViewBean from the ReplyDetailBinder held in
 * replyBinder, pushes text, images, colors and visibilities into the thirteen views mapped from
 * the layout, and routes clicks on seven views back to the binder. The state shared between calls
 * is mDirtyFlags. setReplyBinder sets bit 0x1 and invalidateAll sets bit 0x2, and each then calls
 * requestRebind, which leads the library to run executeBindings. executeBindings takes and clears
 * the bits under the object's lock. Either bit refreshes all bound data, but only bit 0x2 attaches
 * click listeners. Clicks arrive in _internalCallbackOnClick, which uses whatever binder is
 * current at click time.
 */
package com.kotlin.android.comment.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.comment.component.BR;
import com.kotlin.android.comment.component.R;
import com.kotlin.android.comment.component.bean.CommentViewBean;
import com.kotlin.android.comment.component.binder.ReplyDetailBinder;
import com.kotlin.android.comment.component.generated.callback.ClickCallbackListener;
import com.kotlin.android.comment.component.helper.CommentHelper;
import com.kotlin.android.ugc.web.widgets.UgcWebView;
import app.image.ImageBindingAdapter;

/**
 * Implements ClickCallbackListener.ClickCallback so that the seven listeners built in the
 * constructor can hand clicks back to this object.
 */
public class ItemCommentReplyDetailBindingImpl extends ItemCommentReplyDetailBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The webView id is the only entry, so slot 12 is found by its id; the other twelve slots
        // are found through the binding tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 12);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2L before
     * executeBindings can read it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array of views, which the private
     * constructor then casts and hands to the superclass.
     */
    public ItemCommentReplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        // The array index decides which field gets which view; for example, slot 0 is the root
        // ConstraintLayout stored as rootLayout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (CardView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (UgcWebView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views.
        this.userAvatarIv.setTag(null);
        this.moreIv.setTag(null);
        this.contentCard.setTag(null);
        this.rootLayout.setTag(null);
        this.userNameTv.setTag(null);
        this.timeTv.setTag(null);
        this.contentTv.setTag(null);
        this.likeCountTv.setTag(null);
        this.likeIv.setTag(null);
        this.replyIv.setTag(null);
        this.replyCountTv.setTag(null);
        this.vipIv.setTag(null);
        // Registers this binding on the root view's tag so that the root can later be mapped back
        // to it.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallbackListener(this, 6);
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback5 = new ClickCallbackListener(this, 5);
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback4 = new ClickCallbackListener(this, 4);
        mCallback7 = new ClickCallbackListener(this, 7);
        mCallback3 = new ClickCallbackListener(this, 3);
        // Runs after all listener fields are assigned, so the first bind that sees bit 0x2
        // attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // the data block tests the mask 0x3 and runs on 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still set, from a setter or from invalidateAll, until
        // executeBindings clears them.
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
            setReplyBinder((ReplyDetailBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyBinder(@Nullable ReplyDetailBinder ReplyBinder) {
        this.replyBinder = ReplyBinder;
        synchronized(this) {
            // Bit 0x1 refreshes the data but not the listeners, which do not need it because they
            // read this.replyBinder when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.replyBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A setter that runs after this point sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the binder once, so a concurrent setReplyBinder cannot mix two binders within one
        // pass.
        ReplyDetailBinder replyBinder = this.replyBinder;
        String publishDate = null;
        boolean myComment = false;
        String userPic = null;
        int reportVisibility = 0;
        int likeCountColor = 0;
        int authVisibility = 0;
        String userName = null;
        int commentPicVisibility = 0;
        String commentPic = null;
        int triangleVisibility = 0;
        String replyCountStr = null;
        String likeCountStr = null;
        Drawable authIconDrawable = null;

        // With a null binder or a null bean, every value keeps its default: strings are null and
        // flags false. That gives authVisibility, reportVisibility and triangleVisibility GONE,
        // the color color_8798af and the ic_yingrenrenzheng drawable.
        if ((dirtyFlags & 0x3L) != 0) {
                CommentViewBean commentBean = null;
                if (replyBinder != null) {
                    commentBean = replyBinder.getCommentBean();
                }

                boolean institutionAuthUser = false;
                boolean showReportView = false;
                boolean like = false;
                boolean authUser = false;
                boolean showTriangle = false;
                if (commentBean != null) {
                    institutionAuthUser = commentBean.isInstitutionAuthUser();
                    showReportView = commentBean.isShowReportView();
                    commentPic = commentBean.getCommentPic();
                    publishDate = commentBean.getPublishDate();
                    like = commentBean.isLike();
                    myComment = commentBean.isMyComment();
                    authUser = commentBean.isAuthUser();
                    userPic = commentBean.getUserPic();
                    replyCountStr = commentBean.getReplyCountStr();
                    likeCountStr = commentBean.getLikeCountStr();
                    showTriangle = commentBean.isShowTriangle();
                    userName = commentBean.getUserName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(institutionAuthUser) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showReportView) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(like) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // A comment that is not the user's own sets bit 0x10000L, which later decides
                    // whether CommentHelper.canDelete is consulted.
                    if(myComment) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(authUser) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showTriangle) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // institutionAuthUser chooses between the two drawables, and the result goes to
                // userAvatarIv, whose visibility follows authUser.
                authIconDrawable = AppCompatResources.getDrawable(userAvatarIv.getContext(),
                        institutionAuthUser ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng);
                reportVisibility = showReportView ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty is true for both null and "", so a missing commentPic hides
                // contentCard.
                boolean commentPicEmpty = TextUtils.isEmpty(commentPic);
                // Resolves the color through timeTv's context: a liked comment gives color_20a0da,
                // and any other gives color_8798af.
                likeCountColor = getColorFromResource(timeTv, like ? R.color.color_20a0da : R.color.color_8798af);
                authVisibility = authUser ? View.VISIBLE : View.GONE;
                triangleVisibility = showTriangle ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(commentPicEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                commentPicVisibility = commentPicEmpty ? View.GONE : View.VISIBLE;
        }

        // the delete entry is shown for the user's own comment, otherwise the helper decides for this source
        boolean showDelete = false;
        // canDelete runs only in a data pass where myComment was false. With a null binder,
        // sourceId stays 0L and canDelete(0L) decides.
        if ((dirtyFlags & 0x10000L) != 0) {
                long sourceId = 0L;
                if (replyBinder != null) {
                    sourceId = replyBinder.getSourceId();
                }
                showDelete = CommentHelper.INSTANCE.canDelete(sourceId);
        }
        int deleteVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: myComment true gives VISIBLE without calling canDelete; myComment false
                // with canDelete(sourceId) false gives GONE.
                if (myComment) {
                    showDelete = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showDelete) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                deleteVisibility = showDelete ? View.VISIBLE : View.GONE;
        }
        // Pushes the values into the views as paired here. userNameTv takes deleteVisibility,
        // timeTv shows likeCountStr in likeCountColor, contentTv shows publishDate, likeCountTv
        // shows replyCountStr and replyCountTv shows userName.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.userAvatarIv, authIconDrawable);
                this.userAvatarIv.setVisibility(authVisibility);
                // Passes commentPic to moreIv together with the fixed arguments 360, 178 and false
                // and two nulls.
                ImageBindingAdapter.loadImage(this.moreIv, commentPic, 360, 178, false, null, null);
                this.contentCard.setVisibility(commentPicVisibility);
                this.userNameTv.setVisibility(deleteVisibility);
                TextViewBindingAdapter.setText(this.timeTv, likeCountStr);
                this.timeTv.setTextColor(likeCountColor);
                TextViewBindingAdapter.setText(this.contentTv, publishDate);
                TextViewBindingAdapter.setText(this.likeCountTv, replyCountStr);
                this.likeIv.setVisibility(reportVisibility);
                this.replyIv.setVisibility(triangleVisibility);
                TextViewBindingAdapter.setText(this.replyCountTv, userName);
                AppCompatImageView avatarView = this.vipIv;
                // vipIv loads userPic with the arguments 24, 24 and true, plus the
                // default_user_head drawable.
                ImageBindingAdapter.loadImage(avatarView, userPic, 24, 24, true,
                        AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.default_user_head), null);
        }
        // Only invalidateAll sets bit 0x2, so the seven listeners are attached in the first pass
        // and on later full invalidations, never on a plain setReplyBinder.
        if ((dirtyFlags & 0x2L) != 0) {
                this.contentCard.setOnClickListener(mCallback5);
                this.rootLayout.setOnClickListener(mCallback1);
                this.userNameTv.setOnClickListener(mCallback7);
                this.timeTv.setOnClickListener(mCallback6);
                this.likeIv.setOnClickListener(mCallback4);
                this.replyCountTv.setOnClickListener(mCallback3);
                this.vipIv.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All seven cases do the same thing: they pass the clicked view to dispatchAttach, so the
        // binder tells elements apart by the view. A click with no binder set is ignored.
        switch(sourceId) {
            case 1: {
                ReplyDetailBinder replyBinder = this.replyBinder;
                if (replyBinder != null) {
                    replyBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 2: {
                ReplyDetailBinder replyBinder = this.replyBinder;
                if (replyBinder != null) {
                    replyBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 3: {
                ReplyDetailBinder replyBinder = this.replyBinder;
                if (replyBinder != null) {
                    replyBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 4: {
                ReplyDetailBinder replyBinder = this.replyBinder;
                if (replyBinder != null) {
                    replyBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 5: {
                ReplyDetailBinder replyBinder = this.replyBinder;
                if (replyBinder != null) {
                    replyBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 6: {
                ReplyDetailBinder replyBinder = this.replyBinder;
                if (replyBinder != null) {
                    replyBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 7: {
                ReplyDetailBinder replyBinder = this.replyBinder;
                if (replyBinder != null) {
                    replyBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
