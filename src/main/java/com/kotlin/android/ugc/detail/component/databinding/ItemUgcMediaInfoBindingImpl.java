/*
 * Binds a UgcMediaInfoBinder to a media info row and keeps the row's views in step with it.
 * Setting the binder or calling invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then reads the binder's bean once and pushes its auth flag, auth drawable,
 * title, user image, user name, publish date and content into the views. Click listeners and the
 * play button background are applied only on the full pass that invalidateAll triggers. Clicks on
 * three views come back through _internalCallbackOnClick, which hands the clicked view to the
 * binder's onClick; mDirtyFlags is the state shared across threads, guarded by the object's lock.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;
import image.ImageLoader;
import style.ViewStyler;

public class ItemUgcMediaInfoBindingImpl extends ItemUgcMediaInfoBinding implements com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only attentionBtn is found by id, and it lands in slot 10 of the bindings array; the
        // constructor passes slot 10 to the superclass as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attentionBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills 11 slots, 0 to 10: slot 0 is the root ConstraintLayout and slot 10 comes
     * from the id table above.
     */
    public ItemUgcMediaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUgcMediaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.kotlin.android.widget.image.RoundImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Every bit is set here so nothing counts as clean; invalidateAll below then replaces the
        // value with 0x2.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.statusContainer.setTag(null);
        this.posterImage.setTag(null);
        this.durationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.playButtonContainer.setTag(null);
        this.roundPoster.setTag(null);
        this.subtitleText.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback(this, 3);
        // Each ClickCallback carries its own source id, and that id picks the case in
        // _internalCallbackOnClick: 1 for the play button, 2 for the status container, 3 for the
        // rating text.
        mCallback1 = new com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.kotlin.android.ugc.detail.component.generated.callback.ClickCallback(this, 2);
        // Without this first full pass, the listeners and the rounded background would never be
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the full pass: the 0x2 block installs listeners and the background,
                // and because the 0x3 test also matches 0x2, the bean views refresh too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setBinder or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable is accepted; any other id returns false, telling the caller
        // this layout does not use it.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder Binder) {
        // mBinder is stored before the flag is raised, so the rebind reads the new binder. A null
        // binder is allowed: the next pass sets every text and image to null and hides
        // posterImage.
        this.mBinder = Binder;
        synchronized(this) {
            // 0x1 refreshes only the bean-driven views; listeners and background stay as they
            // were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (the field count passed up is 0), so it always
        // answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setBinder that arrives during
            // binding then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder binder = mBinder;
        java.lang.String binderUserImg = null;
        java.lang.String binderUserName = null;
        java.lang.String binderContent = null;
        java.lang.String binderPublishDateStr = null;
        java.lang.String binderTitle = null;
        Drawable binderAuthDrawable = null;
        boolean binderAuth = false;
        int binderAuthVisibility = 0;

        // 0x3 covers the binder flag and the full-pass flag. For example, after setBinder the
        // flags are 0x1: this block runs but the 0x2 block below does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null binder or a null bean, every value keeps its default: null text and
                // drawable, and auth false.
                if (binder != null) {
                    // read binder
                    com.kotlin.android.ugc.detail.component.bean.UgcMediaInfoViewBean binderGet = binder.getBean();

                    if (binderGet != null) {
                        // read binder.auth
                        binderAuth = binderGet.isAuth();
                        // read binder.authDrawable
                        binderAuthDrawable = binderGet.getAuthDrawable();
                        // read binder.title
                        binderTitle = binderGet.getTitle();
                        // read binder.userImg
                        binderUserImg = binderGet.getUserImg();
                        // read binder.userName
                        binderUserName = binderGet.getUserName();
                        // read binder.publishDateStr
                        binderPublishDateStr = binderGet.getPublishDateStr();
                        // read binder.content
                        binderContent = binderGet.getContent();
                    }
                }

            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record, in the local copy only, which branch auth took. The
                // visibility follows the same choice: true gives VISIBLE, false gives GONE.
                if(binderAuth) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    
                // read binder.auth ? View.VISIBLE : View.GONE
                binderAuthVisibility = ((binderAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These listeners and the background do not depend on the binder, so they are set only
            // when the 0x2 bit is present.
            this.statusContainer.setOnClickListener(mCallback2);
            this.ratingText.setOnClickListener(mCallback3);
            this.playButtonContainer.setOnClickListener(mCallback1);
            // The background colour is resolved through playButtonContainer's own context.
            ViewStyler.applyRoundBackground(this.playButtonContainer, 8, 5, 0.05f, getColorFromResource(this.playButtonContainer, R.color.color_f3f4f6), android.graphics.Color.TRANSPARENT);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // posterImage shows the auth drawable and is visible only when auth is true.
            // durationText gets the content, nameText the publish date, and
            // subtitleText the user name.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.posterImage, binderAuthDrawable);
            this.posterImage.setVisibility(binderAuthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, binderContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, binderPublishDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, binderTitle);
            // The user image URL goes to the loader unchanged, even when it is null.
            // default_user_head is resolved through AppCompatResources on every bean refresh and
            // passed as the fallback drawable.
            ImageLoader.loadImage(this.roundPoster, binderUserImg, 50, 50, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.roundPoster.getContext(), R.drawable.default_user_head), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, binderUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder
        com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder binder = mBinder;



        // Ids 1, 2 and 3 come from playButtonContainer, statusContainer and ratingText. Each makes
        // the same onClick call with the clicked view, so only that view tells them apart. Unknown ids
        // are ignored. mBinder is read once, so a concurrent setBinder cannot null it between the
        // check and the call.
        switch(sourceId) {
            case 3: {
                // binder.onClick(view)
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // binder.onClick(view)
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // binder.onClick(view)
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
        flag 2 (0x4L): binder.auth ? true : false
        flag 3 (0x8L): binder.auth ? true : false
    flag mapping end*/
}
