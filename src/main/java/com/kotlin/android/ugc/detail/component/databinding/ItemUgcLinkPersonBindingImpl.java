/*
 * Binds one linked-person item: a UgcLinkActorBinder supplies a bean whose name, birthday, type,
 * image and score flag fill the views, and taps on personLayout go to the binder's onClick.
 * setBinder and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears the bits, reads the bean once and writes every view. Only one
 * ClickCallback exists, so _internalCallbackOnClick ignores its source id.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.bean.LinkActorViewBean;
import com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback;

import image.ImageLoader;

public class ItemUgcLinkPersonBindingImpl extends ItemUgcLinkPersonBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // personImgCv and personBtnFl are found by resource id and land in slots 7 and 8, so
        // mapBindings needs 9 slots, 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personImgCv, 7);
        sViewsWithIds.put(R.id.personBtnFl, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Source id 1; attached to personLayout on the first full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bit 0x1 marks a binder change and bit 0x2 a full invalidate; starts at -1, but the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemUgcLinkPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemUgcLinkPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0 means no observable fields, so onFieldChange never has to request a
        // rebind.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (android.widget.Space) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.cardview.widget.CardView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // initialize fields
        this.typeText.setTag(null);
        this.birthdayText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.personLayout.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x2 so the first executeBindings both fills the views and attaches the click
        // listener.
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
            setBinder((com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the binder first, then marks 0x1 and notifies BR.binder observers; the views change
     * only on the next executeBindings, not here.
     */
    @Override
    public void setBinder(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder Binder) {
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

    /**
     * Snapshot-and-clear under the lock means a setBinder during this pass leaves its own bit set
     * for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String binderActorName = null;
        java.lang.String binderBirthday = null;
        java.lang.String binderType = null;
        boolean binderShowScore = false;
        int binderShowScoreViewVISIBLEViewINVISIBLE = 0;
        java.lang.String binderImg = null;
        LinkActorViewBean bean = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder binder = mBinder;

        // Bits 0x1 and 0x2 both force a full re-read; a null binder or bean leaves null strings
        // and showScore false, which blanks the texts and hides scoreText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binder != null) {
                    // read binder.bean
                    bean = binder.getBean();
                }

                if (bean != null) {
                    // read bean.actorName
                    binderActorName = bean.getActorName();
                    // read bean.birthday
                    binderBirthday = bean.getBirthday();
                    // read bean.type
                    binderType = bean.getType();
                    // read bean.showScore()
                    binderShowScore = bean.showScore();
                    // read bean.img
                    binderImg = bean.getImg();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(binderShowScore) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read bean.showScore() ? View.VISIBLE : View.INVISIBLE
                binderShowScoreViewVISIBLEViewINVISIBLE = ((binderShowScore) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Example: showScore true shows scoreText; false makes it INVISIBLE, which keeps its space
        // in the layout, unlike GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, binderBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, binderActorName);
            this.scoreText.setVisibility(binderShowScoreViewVISIBLEViewINVISIBLE);
            // The bean's image string, which may be null, goes to ImageLoader with the same fixed
            // arguments as the movie item.
            ImageLoader.loadImage(
                            this.mboundView2,
                            binderImg,
                            60,
                            80,
                            false,
                            null,
                            null,
                            false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, binderType);
        }
        // Only a full invalidate attaches the listener; setBinder sets 0x1 alone, and the callback
        // reads mBinder at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.personLayout.setOnClickListener(mCallback12);
        }
    }

    /**
     * sourceId is not checked because only one callback feeds this method; a click with no binder
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder binder = mBinder;


        boolean binderJavaLangObjectNull = false;


        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {


            binder.onClick(callbackArg_0);
        }
    }
}
