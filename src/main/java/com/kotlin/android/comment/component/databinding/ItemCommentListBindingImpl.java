/*
 * Binds one comment row of a list from a single CommentBinder, which supplies both the row's data
 * and its click handling. Setting the binder sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the dirty bits under the object lock, reads the binder's
 * bean once, derives visibilities, colours and a drawable, and writes them into the views. Seven
 * click listeners are attached only on a pass where bit 0x2 is set. Each one funnels into
 * _internalCallbackOnClick, which hands the clicked view to whatever binder is current at click
 * time.
 */
package com.kotlin.android.comment.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageBindingAdapter;

import com.kotlin.android.comment.component.BR;
import com.kotlin.android.comment.component.R;
import com.kotlin.android.comment.component.bean.CommentViewBean;
import com.kotlin.android.comment.component.binder.CommentBinder;
import com.kotlin.android.comment.component.helper.CommentHelper;

public class ItemCommentListBindingImpl extends ItemCommentListBinding implements com.kotlin.android.comment.component.generated.callback.ClickCallbackListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of views that carry no binding expression, mapped to slots 11 to 21 of the
     * bindings array, so that mapBindings can still find them by id and pass them to the base
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTv, 11);
        sViewsWithIds.put(R.id.expandTv, 12);
        sViewsWithIds.put(R.id.replyRL, 13);
        sViewsWithIds.put(R.id.firstItemLL, 14);
        sViewsWithIds.put(R.id.firstUserNameTv, 15);
        sViewsWithIds.put(R.id.firstReplyConentTv, 16);
        sViewsWithIds.put(R.id.secondItemLL, 17);
        sViewsWithIds.put(R.id.secondUserNameTv, 18);
        sViewsWithIds.put(R.id.secondReplyConentTv, 19);
        sViewsWithIds.put(R.id.spliteLineView, 20);
        sViewsWithIds.put(R.id.replyBtn, 21);
    }
    /**
     * Each listener is created once in the constructor with its own source id from 1 to 7; here
     * the field suffix equals that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 22-slot array, indices 0 to 21, which the private
     * constructor then casts to each view type; a view of another type fails with
     * ClassCastException at that cast.
     */
    public ItemCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked; views are
        // matched to the base constructor by argument position, not by slot number.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the marker tags on the eleven views of slots 0 to 10 once mapping has located
        // them; rootCl is slot 0, the root itself.
        this.authIv.setTag(null);
        this.replyCountTv.setTag(null);
        this.commentIv.setTag(null);
        this.picCv.setTag(null);
        this.rootCl.setTag(null);
        this.deleteTv.setTag(null);
        this.likeTv.setTag(null);
        this.dateTv.setTag(null);
        this.reportIv.setTag(null);
        this.userNameTv.setTag(null);
        this.userAvatarIv.setTag(null);
        // setRootTag links root back to this binding, so a later lookup of the binding for this
        // view can find it.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass has bit 0x2 set
        // and attaches them.
        mCallback4 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 4);
        mCallback5 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 5);
        mCallback2 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 2);
        mCallback6 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 6);
        mCallback1 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 1);
        mCallback7 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 7);
        mCallback3 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 3);
        // Schedules the first full bind; no view shows bean data until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x2 alone is enough, because every value block tests 0x3
        // (0x2 & 0x3 = 0x2, non-zero) and the listener block tests 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit counts as pending; this binding has no child bindings to ask as well.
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
        // Only this id is accepted; any other id leaves the binder untouched and returns false, so
        // the caller knows the variable was not set.
        if (BR.variableId == variableId) {
            setCommentBinder((com.kotlin.android.comment.component.binder.CommentBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentBinder(@Nullable com.kotlin.android.comment.component.binder.CommentBinder CommentBinder) {
        // The dirty bit is set under the same lock that executeBindings uses to read and clear the
        // bits, so this change cannot fall between two passes.
        this.mCommentBinder = CommentBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding first, then requests a rebind that will read the new
        // binder.
        notifyPropertyChanged(BR.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered (field count 0) and so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits in one locked step; a setter call during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one binder even if setCommentBinder
        // runs in the meantime.
        CommentBinder commentBinder = mCommentBinder;
        // These are the values used when the binder or its bean is null. All flags are false and
        // all strings null, so the texts are cleared. authIv, reportIv and picCv are set GONE, and
        // likeTv takes color_8798af.
        CommentViewBean bean = null;
        String userName = null;
        boolean isAuthUser = false;
        String commentPic = null;
        boolean isInstitutionAuthUser = false;
        boolean isShowReportView = false;
        Drawable authIvAndroidDrawableIsInstitution = null;
        String userPic = null;
        boolean isLike = false;
        boolean isMyComment = false;
        boolean isCommentPicEmpty = false;
        boolean canDelete = false;
        long commentId = 0;
        int authIvVisibility = 0;
        int reportIvVisibility = 0;
        int likeTvTextColor = 0;
        int commentIvCardVisibility = 0;
        int deleteTvVisibility = 0;
        String replyCountStr = null;
        String publishDate = null;
        String likeCountStr = null;

        // Runs on a binder change (0x1) or a full invalidate (0x2); with neither bit set, the
        // views keep their earlier values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (commentBinder != null) {
                    // read commentBinder.bean
                    bean = commentBinder.getBean();
                }

                // A null bean leaves every default in place; the bean's getters are called only
                // when it exists.
                if (bean != null) {
                    isInstitutionAuthUser = bean.isInstitutionAuthUser();
                    isShowReportView = bean.isShowReportView();
                    commentPic = bean.getCommentPic();
                    publishDate = bean.getPublishDate();
                    isLike = bean.isLike();
                    isMyComment = bean.isMyComment();
                    isAuthUser = bean.isAuthUser();
                    userPic = bean.getUserPic();
                    replyCountStr = bean.getReplyCountStr();
                    likeCountStr = bean.getLikeCountStr();
                    userName = bean.getUserName();
                }
            // These bits live only in the local copy; 0x4000, the case where the comment is not
            // the user's own, is what later gates the CommentHelper call.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isInstitutionAuthUser) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isShowReportView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isMyComment) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAuthUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The drawable is loaded even when authIv ends up GONE; institution users get
                // ic_jigourenzheng and everyone else gets ic_yingrenrenzheng.
                authIvAndroidDrawableIsInstitution = AppCompatResources.getDrawable(authIv.getContext(), isInstitutionAuthUser ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng);
                reportIvVisibility = isShowReportView ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty treats null and an empty string alike, so a missing picture
                // hides the card: a null commentPic gives isCommentPicEmpty true and picCv GONE.
                isCommentPicEmpty = TextUtils.isEmpty(commentPic);
                // The colour resource is resolved against likeTv's context; liked comments use
                // color_20a0da, all others color_8798af.
                likeTvTextColor = getColorFromResource(this.likeTv, isLike ? R.color.color_20a0da : R.color.color_8798af);
                authIvVisibility = isAuthUser ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCommentPicEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                commentIvCardVisibility = isCommentPicEmpty ? View.GONE : View.VISIBLE;
        }
        // the helper is only asked when the comment is not the user's own
        if ((dirtyFlags & 0x4000L) != 0) {

                // commentId stays 0 when the binder is null, and the helper is then asked about id
                // 0.
                if (commentBinder != null) {
                    // read commentBinder.commentId
                    commentId = commentBinder.getCommentId();
                }

                canDelete = CommentHelper.INSTANCE.canDelete(commentId);
        }
        // The user's own comment is deletable without asking the helper; otherwise the helper's
        // answer from above stands. Example: isMyComment false and canDelete(42) false leave
        // canDelete false, so deleteTv is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isMyComment ? true : CommentHelper.canDelete(commentId)
                canDelete = isMyComment ? true : canDelete;
            if ((dirtyFlags & 0x3L) != 0) {
                if (canDelete) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                deleteTvVisibility = canDelete ? View.VISIBLE : View.GONE;
        }
        // All view writes come after every value has been derived, so each view is set once per
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.authIv, authIvAndroidDrawableIsInstitution);
            this.authIv.setVisibility(authIvVisibility);
            TextViewBindingAdapter.setText(this.replyCountTv, replyCountStr);
            // Both images go through ImageBindingAdapter.loadImage with fixed numeric arguments;
            // only the avatar call passes a default_user_head drawable, while the picture call
            // passes null in that place.
            ImageBindingAdapter.loadImage(this.commentIv, commentPic, 167, 108, false, null, null);
            this.picCv.setVisibility(commentIvCardVisibility);
            this.deleteTv.setVisibility(deleteTvVisibility);
            TextViewBindingAdapter.setText(this.likeTv, likeCountStr);
            this.likeTv.setTextColor(likeTvTextColor);
            TextViewBindingAdapter.setText(this.dateTv, publishDate);
            this.reportIv.setVisibility(reportIvVisibility);
            TextViewBindingAdapter.setText(this.userNameTv, userName);
            ImageBindingAdapter.loadImage(this.userAvatarIv, userPic, 24, 24, true, AppCompatResources.getDrawable(this.userAvatarIv.getContext(), R.drawable.default_user_head), null);
        }
        // Listeners are attached only on a full invalidate, not on a binder change, because they
        // read the binder when clicked rather than capturing it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.picCv.setOnClickListener(mCallback4);
            this.rootCl.setOnClickListener(mCallback1);
            this.deleteTv.setOnClickListener(mCallback7);
            this.likeTv.setOnClickListener(mCallback5);
            this.reportIv.setOnClickListener(mCallback6);
            this.userNameTv.setOnClickListener(mCallback3);
            this.userAvatarIv.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven ids take the same path, so the source id does not change the behaviour; the
        // binder tells the views apart only by the view argument.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                com.kotlin.android.comment.component.binder.CommentBinder commentBinder = mCommentBinder;
                boolean commentBinderJavaLangObjectNull = false;

                // A click that arrives while no binder is set is dropped silently.
                commentBinderJavaLangObjectNull = (commentBinder) != (null);
                if (commentBinderJavaLangObjectNull) {

                    commentBinder.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
