/*
 * Turns the inflated video row into typed views and keeps a bitmask of pending work. setVideoItem
 * and invalidateAll only set bits under a lock and request a rebind. executeBindings then reads
 * the item's VideoViewBean and derives the author name, two formatted counts, the formatted time
 * and the like icon. It loads the author and cover images and attaches one root click listener on
 * full rebinds. Clicks come back through a ClickCallback to onItemClick, which forwards them to
 * the item current at that moment.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;

public class ItemSearchResultVideoBindingImpl extends ItemSearchResultVideoBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 hold views found by id; slots 1 to 6 hold the expression-bound views and
        // slot 0 the root, 12 slots in all.
        sViewsWithIds.put(R.id.videoAuthorImgCard, 7);
        sViewsWithIds.put(R.id.videoAuthorAuthTypeIv, 8);
        sViewsWithIds.put(R.id.videoCoverCard, 9);
        sViewsWithIds.put(R.id.videoPlayIv, 10);
        sViewsWithIds.put(R.id.videoTitleTv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSearchResultVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings must match the highest slot plus one, 11 plus 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable fields; slots go out of order here, e.g. authorAuthTypeIv from
        // slot 8 and authorImgView from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The root and slots 1 to 6 had their tags used to locate them; clearing them here frees
        // the views before the root is tagged with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authorImgView.setTag(null);
        this.authorNameTv.setTag(null);
        this.commentNumTv.setTag(null);
        this.coverImgView.setTag(null);
        this.timeTv.setTag(null);
        this.likeNumTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        // Sets the full-rebind bit so the first pass attaches the listener and fills every view
        // even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 by itself still passes the 0x3 check, so no
                // pending item update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // BR.item is the only id handled; any other id returns false and the binding is left
            // as it was.
            if (BR.item == variableId) {
                setVideoItem((com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultVideoItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultVideoItemBinder VideoItem) {
        // The field is written before the dirty bit is set; null is allowed and makes the next
        // pass use default values.
        this.videoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass set new
            // bits and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long videoItemBeanLikeNum = 0;
        boolean videoItemBeanIsLikeUp = false;
        long videoItemBeanCommentNum = 0;
        java.lang.String videoAuthorNameTvAuthorName = null;
        com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultVideoItemBinder videoItem = this.videoItem;
        java.lang.String videoCommentNumTvText = null;
        android.graphics.drawable.Drawable videoLikeNumTvDrawable = null;
        java.lang.String videoCoverImgViewCover = null;
        java.lang.String videoAuthorImgViewAuthorImg = null;
        long videoItemBeanCreateTime = 0;
        com.kotlin.android.search.newcomponent.ui.result.bean.VideoViewBean videoItemBean = null;
        java.lang.String videoCreateTimeTvValue = null;
        java.lang.String videoLikeNumTvText = null;

        // Entered on an item change (0x1) or a full rebind (0x2); every derived value below is
        // computed only inside this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item or no bean, every value keeps its default: counts and time 0,
                // strings null and isLikeUp false.
                if (videoItem != null) {
                    videoItemBean = videoItem.getBean();
                }


                if (videoItemBean != null) {
                    videoItemBeanLikeNum = videoItemBean.getLikeNum();
                    videoItemBeanIsLikeUp = videoItemBean.isLikeUp();
                    videoAuthorNameTvAuthorName = videoItemBean.getAuthorName();
                    videoAuthorImgViewAuthorImg = videoItemBean.getAuthorImg();
                    videoItemBeanCreateTime = videoItemBean.getCreateTime();
                    videoCoverImgViewCover = videoItemBean.getCover();
                    videoItemBeanCommentNum = videoItemBean.getCommentNum();
                }
        if((dirtyFlags & 0x3L) != 0) {
            // Chooses one of two local bits from isLikeUp; they are set only on the local copy,
            // never on mDirtyFlags.
            if(videoItemBeanIsLikeUp) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // Formats the like count with the shared formatCount helper; with no bean it
                // formats 0.
                videoLikeNumTvText = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(videoItemBeanLikeNum, false);


                // A liked video gets ic_likeb and any other case gets ic_like, so a row with no
                // bean shows ic_like.
                videoLikeNumTvDrawable = videoItemBeanIsLikeUp
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeNumTv.getContext(), R.drawable.ic_likeb)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeNumTv.getContext(), R.drawable.ic_like);


                // formatTime turns the bean's createTime into the timestamp text; with no bean it
                // receives 0.
                videoCreateTimeTvValue = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatTime(videoItemBeanCreateTime);


                // The comment count goes through the same formatter as the like count, with the
                // same false argument.
                videoCommentNumTvText = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(videoItemBeanCommentNum, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback never changes, so it is attached only on full rebinds.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the author image with fixed arguments and passes the default_user_head
            // drawable, which is resolved from the view's own context.
            app.image.ImageBindingAdapter.loadImage(this.authorImgView, videoAuthorImgViewAuthorImg, 20, 20, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.authorImgView.getContext(), R.drawable.default_user_head), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameTv, videoAuthorNameTvAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumTv, videoCommentNumTvText);
            // The cover goes through the same loadImage adapter with its own fixed arguments and
            // no extra drawable.
            app.image.ImageBindingAdapter.loadImage(this.coverImgView, videoCoverImgViewCover, 330, 186, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, videoCreateTimeTvValue);
            // The icon is set before the text; both come from the same bean snapshot, so they
            // match.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.likeNumTv, videoLikeNumTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumTv, videoLikeNumTvText);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so the click reaches whichever item is bound then; with
        // no item the click is ignored.
        com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultVideoItemBinder videoItem = this.videoItem;
        boolean videoItemJavaLangObjectNull = false;



        videoItemJavaLangObjectNull = (videoItem) != (null);
        if (videoItemJavaLangObjectNull) {




            videoItem.onClick(callbackArg_0);
        }
    }
    // dirty flag: bit 0 (0x1L) item changed, bit 1 (0x2L) full rebind,
    // bits 2 and 3 (0x4L, 0x8L) record which like icon was chosen
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
