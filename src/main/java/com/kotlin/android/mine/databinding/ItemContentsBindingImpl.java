/*
 * Fills one content row from a ContentItemBinder: executeBindings copies the bean's picUrl, name,
 * userCreateTime and videoDuration into four images and three texts, and on a full rebind it also
 * styles those images and attaches four click listeners. Setters only record dirty bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only what they cover. Clicks come back through
 * _internalCallbackOnClick and go to whichever binder is held at that moment.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

/**
 * Binds a ContentItemBinder's bean to one content item row. Four clickable views all report to the
 * same binder.
 */
public class ItemContentsBindingImpl extends ItemContentsBinding implements com.kotlin.android.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.copyWritingPicCV, 10);
        sViewsWithIds.put(R.id.bottomShadow, 11);
        sViewsWithIds.put(R.id.groupName, 12);
        sViewsWithIds.put(R.id.longFilmReviewPicCV, 13);
        sViewsWithIds.put(R.id.longNameTv, 14);
        sViewsWithIds.put(R.id.audioPicCV, 15);
        sViewsWithIds.put(R.id.mCardPicCV, 16);
        sViewsWithIds.put(R.id.stateTv, 17);
        sViewsWithIds.put(R.id.likeCommentsCountTv, 18);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Bit 0x1 marks a binder change and 0x2 a full rebind; the all-ones start value is replaced by
     * 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array. The private constructor then casts each slot to
        // its view type in the order the superclass constructor expects, so slot indices and
        // parameter order must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that let mapBindings locate each bound view; setRootTag then ties the
        // root view to this binding.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.linearFirst.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.imageSixth.setTag(null);
        this.textFourth.setTag(null);
        this.linearSecond.setTag(null);
        this.textFifth.setTag(null);
        this.textSeventh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.kotlin.android.mine.generated.callback.OnClickListener(this, 3);
        // Each listener holds this binding and a source id, and _internalCallbackOnClick switches
        // on that id. Matching where executeBindings attaches them, id 1 is linearFirst, 2 is
        // linearSecond, 3 is textFourth and 4 is imageSixth.
        mCallback12 = new com.kotlin.android.mine.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.kotlin.android.mine.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.kotlin.android.mine.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which styles the images and wires the listeners even before
        // any binder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1. executeBindings tests the
                // 0x3 mask, so 0x2 alone still refreshes the binder-derived values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable is accepted; other ids return false and change nothing.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.mine.binder.ContentItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.mine.binder.ContentItemBinder Binder) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads this binder.
        // Several calls made before that pass merge into one pass.
        this.mBinder = Binder;
        synchronized(this) {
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and requests its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String binderTextSeventhGetVideoDuration = null;
        java.lang.String binderTextFourthGetName = null;
        java.lang.String binderTextFifthGetUserCreateTime = null;
        java.lang.String binderImageGetPicUrl = null;
        // Copied once so the whole pass reads a single binder even if setBinder runs meanwhile.
        com.kotlin.android.mine.binder.ContentItemBinder Binder = mBinder;
        com.kotlin.android.mine.bean.ContentItemViewBean binderValue = null;

        // Runs for a binder change or a full rebind; a null binder or a null bean leaves all four
        // values null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Binder != null) {
                // read Binder.bean
                binderValue = Binder.getBean();
            }


            if (binderValue != null) {
                // read Binder.bean.videoDuration
                binderTextSeventhGetVideoDuration = binderValue.getVideoDuration();
                // read Binder.bean.name
                binderTextFourthGetName = binderValue.getName();
                // read Binder.bean.userCreateTime
                binderTextFifthGetUserCreateTime = binderValue.getUserCreateTime();
                // read Binder.bean.picUrl
                binderImageGetPicUrl = binderValue.getPicUrl();
            }
        }
        // Styling and listeners do not depend on the binder, so they are applied only on a full
        // rebind, not on every binder change.
        if ((dirtyFlags & 0x2L) != 0) {

            style.ViewStyler.applyStyle(this.imageFirst, (int) 6);
            style.ViewStyler.applyStyle(this.imageSecond, (int) 6);
            this.linearFirst.setOnClickListener(mCallback12);
            style.ViewStyler.applyStyle(this.imageFourth, (int) 6);
            style.ViewStyler.applyStyle(this.imageFifth, (int) 6);
            this.imageSixth.setOnClickListener(mCallback15);
            this.textFourth.setOnClickListener(mCallback14);
            this.linearSecond.setOnClickListener(mCallback13);
        }
        // All four images load the same picUrl, each with its own numeric arguments and the
        // collections_default drawable. Texts are set even when null, so a row with no bean does
        // not keep its earlier text.
        if ((dirtyFlags & 0x3L) != 0) {

            image.ImageLoader.loadImage(this.imageFirst, binderImageGetPicUrl, (int)120, (int)75, (boolean)false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageFirst.getContext(), R.drawable.collections_default), null, false);
            image.ImageLoader.loadImage(this.imageSecond, binderImageGetPicUrl, (int)75, (int)75, (boolean)false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageSecond.getContext(), R.drawable.collections_default), null, false);
            image.ImageLoader.loadImage(this.imageFourth, binderImageGetPicUrl, (int)60, (int)80, (boolean)false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageFourth.getContext(), R.drawable.collections_default), null, false);
            image.ImageLoader.loadImage(this.imageFifth, binderImageGetPicUrl, (int)70, (int)108, (boolean)false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageFifth.getContext(), R.drawable.collections_default), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, binderTextFourthGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, binderTextFifthGetUserCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeventh, binderTextSeventhGetVideoDuration);
        }
    }

    // all four click sources forward to the binder
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mBinder is read at click time rather than taken from the last pass. Every case does the
        // same thing, and a click with no binder is ignored.
        switch(sourceId) {
            case 1: {
                com.kotlin.android.mine.binder.ContentItemBinder Binder = mBinder;
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.kotlin.android.mine.binder.ContentItemBinder Binder = mBinder;
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.kotlin.android.mine.binder.ContentItemBinder Binder = mBinder;
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.kotlin.android.mine.binder.ContentItemBinder Binder = mBinder;
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
