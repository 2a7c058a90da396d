/*
 * Binds one audio row of the search results: it loads the cover and author images, fills the
 * author name, publish time and like and comment counts, picks the like icon from the like state,
 * and forwards row clicks to the bound item. setAudioItemBinder and invalidateAll set bits in a
 * dirty mask under the binding's lock and request a rebind. executeBindings then reads every value
 * from the item's audio view bean in one step, formats the counts and the time, and writes them to
 * the views. The row listener is attached only by passes with bit 0x2.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.generated.callback.ClickCallback;
import com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultAudioItemBinder;

public class ItemSearchResultAudioBindingImpl extends ItemSearchResultAudioBinding implements ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions get ids, in slots 7 to 11. Slots 0 to 6 (the root plus
        // six expression views) are found by tag, for twelve slots in total.
        sViewsWithIds.put(R.id.audioCoverCard, 7);
        sViewsWithIds.put(R.id.videoPlayIv, 8);
        sViewsWithIds.put(R.id.audioTitleTv, 9);
        sViewsWithIds.put(R.id.audioAuthorImgCard, 10);
        sViewsWithIds.put(R.id.audioAuthorAuthTypeIv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemSearchResultAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order. For example, slot 11 (the auth type icon) is
        // first and slot 9, the audioTitleTv view, fills titleTv. Same-typed views swapped here
        // would bind silently to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Clears the lookup tags of the seven views that carry expressions, the root included,
        // once they have been captured.
        this.authorImg.setTag(null);
        this.authorNameTv.setTag(null);
        this.coverImg.setTag(null);
        this.createTimeTv.setTag(null);
        this.likeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        // The ClickCallback was just built with this binding as its listener and id 1.
        // invalidateAll then makes the first pass attach it and fill every view, with no item
        // bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still passes the 0x3 test, so all views refresh along with the
                // listener.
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
        // Only BR.binder is handled, and a value that is not a SearchResultAudioItemBinder throws
        // ClassCastException. Other ids return false.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setAudioItemBinder((SearchResultAudioItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioItemBinder(@Nullable SearchResultAudioItemBinder AudioItemBinder) {
        // Stored first so that the rebind requested below sees the new item.
        this.audioItemBinder = AudioItemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed together under the lock, so a concurrent setter's bit goes
        // to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioItemBinderAudioViewBeanCover = null;
        java.lang.String audioItemBinderAudioViewBeanAuthorImg = null;
        long audioItemBinderAudioViewBeanLikeNum = 0;
        long audioItemBinderAudioViewBeanCreateTime = 0;
        java.lang.String audioItemBinderAudioViewBeanAuthorName = null;
        com.kotlin.android.search.newcomponent.ui.result.bean.AudioViewBean audioItemBinderAudioViewBean = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        java.lang.String audioItemBinderAudioViewBeanLikeNumMetaValueLikeTvAndroidStringInt = null;
        boolean audioItemBinderAudioViewBeanLikeUp = false;
        java.lang.String audioItemBinderAudioViewBeanCommentNumMetaValueCommentTvAndroidStringInt = null;
        long audioItemBinderAudioViewBeanCommentNum = 0;
        com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultAudioItemBinder audioItemBinder = this.audioItemBinder;
        java.lang.String audioItemBinderAudioViewBeanCreateTimeMetaValueCreateTimeTvAndroidStringInt = null;

        // Every derived value starts at null, 0 or false. A null binder or view bean therefore
        // still reaches the views with zero counts, time 0, null text and image paths, and the
        // unliked icon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (audioItemBinder != null) {
                    // read AudioItemBinder.audioViewBean
                    audioItemBinderAudioViewBean = audioItemBinder.getAudioViewBean();
                }


                // All seven fields are read from the same bean in one step, so the texts and
                // images come from one consistent item.
                if (audioItemBinderAudioViewBean != null) {
                    // read AudioItemBinder.audioViewBean.likeNum
                    audioItemBinderAudioViewBeanLikeNum = audioItemBinderAudioViewBean.getLikeNum();
                    // read AudioItemBinder.audioViewBean.likeUp
                    audioItemBinderAudioViewBeanLikeUp = audioItemBinderAudioViewBean.isLikeUp();
                    // read AudioItemBinder.audioViewBean.authorName
                    audioItemBinderAudioViewBeanAuthorName = audioItemBinderAudioViewBean.getAuthorName();
                    // read AudioItemBinder.audioViewBean.authorImg
                    audioItemBinderAudioViewBeanAuthorImg = audioItemBinderAudioViewBean.getAuthorImg();
                    // read AudioItemBinder.audioViewBean.createTime
                    audioItemBinderAudioViewBeanCreateTime = audioItemBinderAudioViewBean.getCreateTime();
                    // read AudioItemBinder.audioViewBean.cover
                    audioItemBinderAudioViewBeanCover = audioItemBinderAudioViewBean.getCover();
                    // read AudioItemBinder.audioViewBean.commentNum
                    audioItemBinderAudioViewBeanCommentNum = audioItemBinderAudioViewBean.getCommentNum();
                }
            // Bit 0x8 marks the liked branch and 0x4 the unliked one, and both are set only in the
            // local copy. The code below runs formatCount(likeNum, false),
            // formatPublishTime(createTime) and formatCount(commentNum, false), and picks ic_likeb
            // when likeUp is true or ic_like otherwise, using likeTv's context.
            if ((dirtyFlags & 0x3L) != 0) {
                if(audioItemBinderAudioViewBeanLikeUp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(AudioItemBinder.audioViewBean.likeNum, false)
                audioItemBinderAudioViewBeanLikeNumMetaValueLikeTvAndroidStringInt = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(audioItemBinderAudioViewBeanLikeNum, false);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(likeTv.getContext(), AudioItemBinder.audioViewBean.likeUp ? R.drawable.ic_likeb : R.drawable.ic_like)
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeTv.getContext(), audioItemBinderAudioViewBeanLikeUp ? R.drawable.ic_likeb : R.drawable.ic_like);
                // read com.kotlin.android.mtime.ktx.KtxMtimeKt.formatPublishTime(AudioItemBinder.audioViewBean.createTime)
                audioItemBinderAudioViewBeanCreateTimeMetaValueCreateTimeTvAndroidStringInt = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatPublishTime(audioItemBinderAudioViewBeanCreateTime);
                // read com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(AudioItemBinder.audioViewBean.commentNum, false)
                audioItemBinderAudioViewBeanCommentNumMetaValueCommentTvAndroidStringInt = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(audioItemBinderAudioViewBeanCommentNum, false);
        }
        // Item changes bring only bit 0x1, so the listener is not set again. It reads the current
        // item when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The author avatar is passed the default_user_head drawable in addition to its URL.
            // The cover call passes none.
            app.image.ImageBindingAdapter.loadImage(this.authorImg, audioItemBinderAudioViewBeanAuthorImg, 15, 15, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.authorImg.getContext(), R.drawable.default_user_head), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameTv, audioItemBinderAudioViewBeanAuthorName);
            app.image.ImageBindingAdapter.loadImage(this.coverImg, audioItemBinderAudioViewBeanCover, 73, 73, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeTv, audioItemBinderAudioViewBeanCreateTimeMetaValueCreateTimeTvAndroidStringInt);
            // The like icon is set as the start drawable and the formatted count as the text of
            // the same view, so both change together on every 0x3 pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeTv, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTv, audioItemBinderAudioViewBeanLikeNumMetaValueLikeTvAndroidStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, audioItemBinderAudioViewBeanCommentNumMetaValueCommentTvAndroidStringInt);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultAudioItemBinder audioItemBinder = this.audioItemBinder;
        // audioItemBinder != null
        boolean audioItemBinderJavaLangObjectNull = false;

        // A click with no item bound does nothing. Otherwise the clicked view goes to the item's
        // onClick, and sourceId is not used.
        audioItemBinderJavaLangObjectNull = (audioItemBinder) != (null);
        if (audioItemBinderJavaLangObjectNull) {


            audioItemBinder.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioItemBinder
        flag 1 (0x2L): null
        flag 2 (0x4L): AudioItemBinder.audioViewBean.likeUp ? R.drawable.ic_likeb : R.drawable.ic_like == false
        flag 3 (0x8L): AudioItemBinder.audioViewBean.likeUp ? R.drawable.ic_likeb : R.drawable.ic_like == true
    flag mapping end*/
}
