/*
 * Applies a MainContentViewProperty to the comment-content layout. The constructor takes the views
 * from a 15-slot array, clears their tags and builds two click callbacks. Each setter, and
 * invalidateAll, sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits, reads the property and its InsideContent once, derives strings and
 * visibilities, and pushes them to the views. Bit 0x1 tracks the long-click listener, 0x2 the
 * property, and 0x4 the one-time click and background setup; because 0x4 falls inside both the 0x5
 * and 0x6 masks, invalidateAll reapplies everything.
 */
package com.kotlin.android.message.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;
import com.kotlin.android.message.generated.callback.OnClickCallback;
import com.kotlin.android.message.widget.MainContentView;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import app.image.ImageBindingAdapter;

public class MessageViewCommentContentBindingImpl extends MessageViewCommentContentBinding implements OnClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 12, 13 and 14 here, so
        // mapBindings still places them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_up_view, 12);
        sViewsWithIds.put(R.id.iv_comment_in, 13);
        sViewsWithIds.put(R.id.iv_praise_in, 14);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public MessageViewCommentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 is the highest slot used (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MessageViewCommentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by position. For example, slot 0 goes to the contentLayout
        // parameter and slot 3 to rootLayout, while slots 12 to 14 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.commentCountText.setTag(null);
        this.commentIcon.setTag(null);
        this.contentImage.setTag(null);
        this.contentLayout.setTag(null);
        this.contentText.setTag(null);
        this.insideContentImage.setTag(null);
        this.insideContentText.setTag(null);
        this.praiseCountText.setTag(null);
        this.praiseIcon.setTag(null);
        this.praiseText.setTag(null);
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 2);
        mCallback2 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 1);
        // Sets bit 0x4, so the first pass attaches the click listeners and backgrounds and also
        // runs the property and long-click blocks with the current, possibly null, values.
        invalidateAll();
    }

    /**
     * Reads mainContentViewProperty at click time, so a click reaches the latest property even
     * before the next rebind, and a null property makes the click do nothing. Id 1 comes from
     * contentLayout and calls clickContent; id 2 comes from rootLayout and calls
     * clickInsideContent; any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                MainContentView.MainContentViewProperty mainContentViewProperty = this.mainContentViewProperty;
                if (mainContentViewProperty != null) {
                    mainContentViewProperty.clickInsideContent(callbackArg);
                }
            }
        } else {
            MainContentView.MainContentViewProperty mainContentViewProperty = this.mainContentViewProperty;
            if (mainContentViewProperty != null) {
                mainContentViewProperty.clickContent(callbackArg);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, but 0x4 alone still drives every
                // block in executeBindings because each mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a setter's bit that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.mainContentViewProperty == variableId) {
            setMainContentViewProperty((com.kotlin.android.message.widget.MainContentView.MainContentViewProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
        synchronized(this) {
            // Bit 0x1 only triggers the long-click block (mask 0x5), so the values derived from
            // the property are not recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }
    @Override
    public void setMainContentViewProperty(@Nullable com.kotlin.android.message.widget.MainContentView.MainContentViewProperty MainContentViewProperty) {
        this.mainContentViewProperty = MainContentViewProperty;
        synchronized(this) {
            // Bit 0x2 triggers the property block (mask 0x6) and leaves the long-click listeners
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainContentViewProperty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long mainContentViewPropertyInsideContentPraiseCount = 0L;
        // The snapshot and clear happen under one lock. A setter that runs during the rest of this
        // method sets its bit again and gets its own rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnLongClickListener longClickListener = this.longClickListener;
        MainContentView.MainContentViewProperty mainContentViewProperty = this.mainContentViewProperty;
        // This is nonzero after a property change or invalidateAll. Otherwise the else branch
        // fills placeholders that are never applied, because the 0x6 block below is skipped as
        // well.
        long propertyDirtyFlags = dirtyFlags & 0x6L;
        String mainContentViewPropertyInsideContentImg;
        String insideContentCommentCountString;
        String mainCommentCountString;
        int mainContentViewPropertyContentTxtMaxLines;
        String mainContentViewPropertyImg;
        String mainContentViewPropertyContent;
        String mainContentViewPropertyInsideContentContent;
        int mainContentViewPropertyCommentVisibility;
        int mainContentViewPropertyContentImgVisibility;
        int insideContentWrapperVisibility;
        String mainPraiseCountString;
        int insideContentImgVisibility;
        int mainPraiseVisibility;
        String insideContentPraiseCountString;

        if (propertyDirtyFlags != 0) {
            MainContentView.MainContentViewProperty.InsideContent mainContentViewPropertyInsideContent;
            Long mainContentViewPropertyCommentCount;
            long mainContentViewPropertyPraiseCount;
            if (mainContentViewProperty != null) {
                mainContentViewPropertyContentTxtMaxLines = mainContentViewProperty.contentMaxLines();
                mainContentViewPropertyInsideContent = mainContentViewProperty.getInsideContent();
                mainContentViewPropertyContentImgVisibility = mainContentViewProperty.contentImgVisible();
                mainContentViewPropertyCommentCount = mainContentViewProperty.getCommentCount();
                mainContentViewPropertyPraiseCount = mainContentViewProperty.getPraiseCount();
                mainContentViewPropertyImg = mainContentViewProperty.getImg();
                mainContentViewPropertyContent = mainContentViewProperty.getContent();
                mainContentViewPropertyCommentVisibility = mainContentViewProperty.commentVisible();
            } else {
                // With no property, counts become 0, max lines becomes 0, and the comment and
                // content-image visibilities become 0, which equals View.VISIBLE.
                mainContentViewPropertyPraiseCount = 0L;
                mainContentViewPropertyCommentVisibility = 0;
                mainContentViewPropertyContentTxtMaxLines = 0;
                mainContentViewPropertyInsideContent = null;
                mainContentViewPropertyContentImgVisibility = 0;
                mainContentViewPropertyCommentCount = null;
                mainContentViewPropertyImg = null;
                mainContentViewPropertyContent = null;
            }
            long mainContentViewPropertyInsideContentCommentCount;
            // Missing inside content gives a zero comment count and null image and text. The
            // inside praise count keeps the 0 assigned at the top of the method.
            if (mainContentViewPropertyInsideContent != null) {
                mainContentViewPropertyInsideContentPraiseCount = mainContentViewPropertyInsideContent.getPraiseCount();
                mainContentViewPropertyInsideContentCommentCount = mainContentViewPropertyInsideContent.getCommentCount();
                mainContentViewPropertyInsideContentImg = mainContentViewPropertyInsideContent.getImg();
                mainContentViewPropertyInsideContentContent = mainContentViewPropertyInsideContent.getContent();
            } else {
                mainContentViewPropertyInsideContentCommentCount = 0L;
                mainContentViewPropertyInsideContentImg = null;
                mainContentViewPropertyInsideContentContent = null;
            }
            // Whether InsideContent exists picks the mode. Without it, mainPraiseVisibility is
            // VISIBLE and insideContentWrapperVisibility is GONE, so praiseIcon and praiseText
            // show and the rootLayout view is hidden. With inside content, both values flip.
            boolean insideContentNull = mainContentViewPropertyInsideContent == null;
            // safeUnbox turns a null comment count into 0 before it is formatted.
            long mainContentViewPropertyCommentCountUnboxed = ViewDataBinding.safeUnbox(mainContentViewPropertyCommentCount);
            mainPraiseCountString = KtxMtimeKt.formatCount(mainContentViewPropertyPraiseCount, true);
            if (propertyDirtyFlags != 0) {
                // Records the branch taken in the local flags: 0x50 when inside content is
                // missing, 0x28 otherwise.
                dirtyFlags |= insideContentNull ? 0x50L : 0x28L;
            }
            insideContentPraiseCountString = KtxMtimeKt.formatCount(mainContentViewPropertyInsideContentPraiseCount, true);
            insideContentCommentCountString = KtxMtimeKt.formatCount(mainContentViewPropertyInsideContentCommentCount, true);
            boolean insideContentImgNull = mainContentViewPropertyInsideContentImg == null;
            mainPraiseVisibility = insideContentNull ? View.VISIBLE : View.GONE;
            insideContentWrapperVisibility = insideContentNull ? View.GONE : View.VISIBLE;
            mainCommentCountString = KtxMtimeKt.formatCount(mainContentViewPropertyCommentCountUnboxed, true);
            if ((dirtyFlags & 0x6L) != 0) {
                // Records whether the inside image is null: 0x100 if it is, 0x80 if not.
                dirtyFlags |= insideContentImgNull ? 0x100L : 0x80L;
            }
            // Only a null inside image hides insideContentImage.
            insideContentImgVisibility = insideContentImgNull ? View.GONE : View.VISIBLE;
        } else {
            insideContentWrapperVisibility = 0;
            mainContentViewPropertyImg = null;
            mainContentViewPropertyContentImgVisibility = 0;
            insideContentImgVisibility = 0;
            mainPraiseVisibility = 0;
            mainContentViewPropertyCommentVisibility = 0;
            insideContentPraiseCountString = null;
            mainPraiseCountString = null;
            mainContentViewPropertyInsideContentContent = null;
            mainContentViewPropertyContent = null;
            mainCommentCountString = null;
            insideContentCommentCountString = null;
            mainContentViewPropertyInsideContentImg = null;
            mainContentViewPropertyContentTxtMaxLines = 0;
        }
        // This setup is tied to bit 0x4, so the click callbacks and background colors are applied
        // once per invalidateAll, not on every property change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            Integer rootLayoutBackgroundColor = getColorFromResource(this.rootLayout, R.color.color_ffffff);
            // The background color is color_ffffff resolved against rootLayout. All other
            // arguments are fixed.
            ViewStyler.applyStyle(this.rootLayout, rootLayoutBackgroundColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 9, 0, null);
            this.contentLayout.setOnClickListener(mCallback2);
            Integer contentLayoutBackgroundColor = getColorFromResource(this.contentLayout, R.color.color_f2f3f6);
            ViewStyler.applyStyle(this.contentLayout, contentLayoutBackgroundColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 9, 0, null);
        }
        // Both layouts share one listener, and passing null removes it from both.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnLongClickListener(longClickListener);
            this.contentLayout.setOnLongClickListener(longClickListener);
        }
        // Pushes every value derived from the property. praiseCountText shows the inside content's
        // praise count, praiseText the main praise count, and timeText the inside content's
        // comment count.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(insideContentWrapperVisibility);
            this.commentIcon.setVisibility(mainContentViewPropertyCommentVisibility);
            this.praiseIcon.setVisibility(mainPraiseVisibility);
            this.contentImage.setVisibility(mainContentViewPropertyContentImgVisibility);
            // Loads the main image into contentImage and passes message_comment_pic_default as the
            // drawable argument. The numeric arguments are fixed.
            ImageBindingAdapter.loadImage(this.contentImage, mainContentViewPropertyImg, 30, 30, false,
                    AppCompatResources.getDrawable(this.contentImage.getContext(), R.drawable.message_comment_pic_default), 9);
            this.insideContentImage.setVisibility(insideContentImgVisibility);
            ImageBindingAdapter.loadImage(this.insideContentImage, mainContentViewPropertyInsideContentImg, 30, 30, false,
                    AppCompatResources.getDrawable(this.insideContentImage.getContext(), R.drawable.message_comment_pic_default), 9);
            TextViewBindingAdapter.setText(this.commentCountText, mainCommentCountString);
            this.commentCountText.setVisibility(mainContentViewPropertyCommentVisibility);
            TextViewBindingAdapter.setText(this.praiseCountText, insideContentPraiseCountString);
            // Max lines is set before the text. A null property gives 0 here.
            this.contentText.setMaxLines(mainContentViewPropertyContentTxtMaxLines);
            TextViewBindingAdapter.setText(this.contentText, mainContentViewPropertyContent);
            TextViewBindingAdapter.setText(this.insideContentText, mainContentViewPropertyInsideContentContent);
            TextViewBindingAdapter.setText(this.praiseText, mainPraiseCountString);
            this.praiseText.setVisibility(mainPraiseVisibility);
            TextViewBindingAdapter.setText(this.timeText, insideContentCommentCountString);
        }
    }

}
