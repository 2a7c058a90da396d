/*
 * Binds one comment row's views to a CommentViewBean. The constructor maps the inflated view tree
 * into a 22-slot array, hands the typed views to the superclass and then marks everything dirty.
 * setCommentViewBean stores the bean and sets another dirty bit, and both paths request a rebind
 * that later runs executeBindings. That pass takes and clears the dirty bits under the object
 * lock, reads each bean getter once, derives visibilities, a drawable and a text color, and writes
 * them to the views. mDirtyFlags is the only state shared between the setters and the binding
 * pass.
 */
package com.kotlin.android.comment.component.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.kotlin.android.comment.component.BR;
import com.kotlin.android.comment.component.R;

import app.image.ImageBindingAdapter;

public class BindItemCommentItemBindingImpl extends BindItemCommentItemBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array: views listed here are found by id
        // (slots 11 to 21), while the lower slots are filled from the views that carry binding
        // tags, with slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentTv, 11);
        sViewsWithIds.put(R.id.expandTv, 12);
        sViewsWithIds.put(R.id.replyRL, 13);
        sViewsWithIds.put(R.id.firstItemLL, 14);
        sViewsWithIds.put(R.id.firstUserNameTv, 15);
        sViewsWithIds.put(R.id.firstReplyCommentTv, 16);
        sViewsWithIds.put(R.id.secondItemLL, 17);
        sViewsWithIds.put(R.id.secondUserNameTv, 18);
        sViewsWithIds.put(R.id.secondReplyCommentTv, 19);
        sViewsWithIds.put(R.id.spliteLineView, 20);
        sViewsWithIds.put(R.id.replyBtn, 21);
    }

    public BindItemCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 22 slots, one more than the highest
        // slot 21 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BindItemCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the order the superclass constructor declares, not in slot
        // order. The 0 is the count of observable local fields, which is why onFieldChange has
        // nothing to handle.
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
        // Clears the tag each tag-located view carried in the layout; the views found through
        // sViewsWithIds are not touched here.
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
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so the first binding pass is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2; executeBindings treats
                // it like 0x1 because both pass the 0x3 mask.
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
        // Only BR.data is accepted, and it is cast to CommentViewBean, so a value of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setCommentViewBean((com.kotlin.android.comment.component.bean.CommentViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentViewBean(@Nullable com.kotlin.android.comment.component.bean.CommentViewBean CommentViewBean) {
        // The bean is stored before bit 0x1 is set, so the pass triggered by requestRebind reads
        // the new value. Null is allowed and resets the row as traced in executeBindings.
        this.mCommentViewBean = CommentViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listeners on this binding that its data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter called while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentViewBeanReplyCountStr = null;
        boolean commentViewBeanIsAuthUser = false;
        boolean commentViewBeanIsInstitutionAuthUser = false;
        boolean commentViewBeanIsLike = false;
        java.lang.String commentViewBeanUserName = null;
        int likeTvTextColor = 0;
        boolean commentViewBeanIsMyComment = false;
        android.graphics.drawable.Drawable authIvDrawable = null;
        int reportIvVisibility = 0;
        java.lang.String commentViewBeanLikeCountStr = null;
        java.lang.String commentViewBeanCommentPic = null;
        boolean commentViewBeanIsShowReportView = false;
        // Reading the field once into a local keeps every value in this pass from the same bean,
        // even if mCommentViewBean is replaced meanwhile.
        com.kotlin.android.comment.component.bean.CommentViewBean commentViewBean = mCommentViewBean;
        java.lang.String commentViewBeanPublishDate = null;
        int picCvVisibility = 0;
        java.lang.String commentViewBeanUserPic = null;
        int authIvVisibility = 0;
        int deleteTvVisibility = 0;
        boolean commentViewBeanIsCommentPicEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default, so strings are null and all
                // flags false. As a result authIv, deleteTv, reportIv and picCv become GONE, the
                // text views get null text, and the drawable and like color take their false
                // branch.
                if (commentViewBean != null) {
                    // read commentViewBean.replyCountStr
                    commentViewBeanReplyCountStr = commentViewBean.getReplyCountStr();
                    // read commentViewBean.isAuthUser
                    commentViewBeanIsAuthUser = commentViewBean.isAuthUser();
                    // read commentViewBean.isInstitutionAuthUser
                    commentViewBeanIsInstitutionAuthUser = commentViewBean.isInstitutionAuthUser();
                    // read commentViewBean.isLike
                    commentViewBeanIsLike = commentViewBean.isLike();
                    // read commentViewBean.userName
                    commentViewBeanUserName = commentViewBean.getUserName();
                    // read commentViewBean.isMyComment
                    commentViewBeanIsMyComment = commentViewBean.isMyComment();
                    // read commentViewBean.isShowReportView
                    commentViewBeanIsShowReportView = commentViewBean.isShowReportView();
                    // read commentViewBean.likeCountStr
                    commentViewBeanLikeCountStr = commentViewBean.getLikeCountStr();
                    // read commentViewBean.commentPic
                    commentViewBeanCommentPic = commentViewBean.getCommentPic();
                    // read commentViewBean.publishDate
                    commentViewBeanPublishDate = commentViewBean.getPublishDate();
                    // read commentViewBean.userPic
                    commentViewBeanUserPic = commentViewBean.getUserPic();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentViewBeanIsAuthUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentViewBeanIsMyComment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentViewBeanIsInstitutionAuthUser) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentViewBeanIsLike) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentViewBeanIsShowReportView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read commentViewBean.isAuthUser ? View.VISIBLE : View.GONE
                authIvVisibility = commentViewBeanIsAuthUser ? View.VISIBLE : View.GONE;
                // read commentViewBean.isMyComment ? View.VISIBLE : View.GONE
                deleteTvVisibility = commentViewBeanIsMyComment ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(commentViewBean.commentPic)
                commentViewBeanIsCommentPicEmpty = TextUtils.isEmpty(commentViewBeanCommentPic);
                // read commentViewBean.isInstitutionAuthUser ? @drawable/ic_jigourenzheng : @drawable/ic_yingrenrenzheng
                authIvDrawable = AppCompatResources.getDrawable(this.authIv.getContext(),
                        commentViewBeanIsInstitutionAuthUser ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng);
                // read commentViewBean.isLike ? @color/color_20a0da : @color/color_8798af
                likeTvTextColor = commentViewBeanIsLike ? getColorFromResource(this.likeTv, R.color.color_20a0da)
                        : getColorFromResource(this.likeTv, R.color.color_8798af);
                // read commentViewBean.isShowReportView ? View.VISIBLE : View.GONE
                reportIvVisibility = commentViewBeanIsShowReportView ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and "" alike, so a missing or empty commentPic hides
            // picCv and any non-empty string shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentViewBeanIsCommentPicEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(commentViewBean.commentPic) ? View.GONE : View.VISIBLE
                picCvVisibility = commentViewBeanIsCommentPicEmpty ? View.GONE : View.VISIBLE;
        }

        // Whenever either low bit is set, every bound view is written in one block, with no check
        // of which bean value changed. A new bean therefore re-sets every text, color, visibility
        // and image.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isAuthUser true with isInstitutionAuthUser false shows authIv with
            // ic_yingrenrenzheng. With isAuthUser false, authIv is hidden whatever drawable it was
            // given.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.authIv, authIvDrawable);
            this.authIv.setVisibility(authIvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountTv, commentViewBeanReplyCountStr);
            // commentIv receives commentPic whatever visibility was computed for picCv, so this
            // call also runs with a null or empty value.
            ImageBindingAdapter.loadImage(this.commentIv, commentViewBeanCommentPic, 167, 108, false, null, null);
            this.picCv.setVisibility(picCvVisibility);
            this.deleteTv.setVisibility(deleteTvVisibility);
            // The color is set before the text. isLike true picks color_20a0da; false, or a null
            // bean, picks color_8798af.
            this.likeTv.setTextColor(likeTvTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTv, commentViewBeanLikeCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, commentViewBeanPublishDate);
            this.reportIv.setVisibility(reportIvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, commentViewBeanUserName);
            // The avatar call resolves default_user_head from the view's context on every pass and
            // passes it, where the comment picture call passes null in that position.
            ImageBindingAdapter.loadImage(this.userAvatarIv, commentViewBeanUserPic, 24, 24, true,
                    AppCompatResources.getDrawable(this.userAvatarIv.getContext(), R.drawable.default_user_head), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
