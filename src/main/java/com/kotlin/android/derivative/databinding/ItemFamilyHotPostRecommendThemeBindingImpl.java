/*
 * Binds one hot-post recommended-theme item by reading a HotPostRecommendThemeBinder's current
 * theme and theme list into text, image and visibility settings, and routes six view clicks back
 * to the binder. setBinder stores the binder, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock and does only the work they call for. Clicks arrive through ClickCallback objects, each
 * carrying a source id that _internalCallbackOnItemClick switches on. No field inside the binder
 * is observed, so data changed in place shows only after setBinder or invalidateAll runs again.
 */
package com.kotlin.android.derivative.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.kotlin.android.derivative.BR;
import com.kotlin.android.derivative.R;

public class ItemFamilyHotPostRecommendThemeBindingImpl extends ItemFamilyHotPostRecommendThemeBinding implements com.kotlin.android.derivative.generated.callback.ClickCallback.ClickListener {

    /**
     * This layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 and 15 are views that have ids but no binding expression; mapBindings finds them by
     * id and puts them at those indices, and the private constructor passes them on as headerText
     * (14) and rootLayout (15).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.derivative_appcompattextview, 14);
        sViewsWithIds.put(R.id.cl_bg, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 12 is kept here instead of in the parent class; it shows currentTheme.name and forwards
     * its clicks with source id 5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is a ClickCallback with a source id: 1 coverImage, 2 shareTitleText, 3
     * contentText, 4 avatarImage, 5 titleView, 6 praiseText, as attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 16-slot array, indices 0 to 13 for views with binding
     * expressions and 14 to 15 from sViewsWithIds.
     */
    public ItemFamilyHotPostRecommendThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable field is tracked, which matches
     * onFieldChange always returning false.
     */
    private ItemFamilyHotPostRecommendThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // tag is free again after mapping.
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.praiseLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.titleView.setTag(null);
        this.contentText.setTag(null);
        this.praiseText.setTag(null);
        this.themeText.setTag(null);
        this.itemText1.setTag(null);
        this.itemText2.setTag(null);
        this.itemText3.setTag(null);
        this.itemText4.setTag(null);
        this.itemText5.setTag(null);
        this.shareTitleText.setTag(null);
        // Records this binding on the root so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.kotlin.android.derivative.generated.callback.ClickCallback(this, 6);
        mCallback2 = new com.kotlin.android.derivative.generated.callback.ClickCallback(this, 2);
        mCallback5 = new com.kotlin.android.derivative.generated.callback.ClickCallback(this, 5);
        mCallback1 = new com.kotlin.android.derivative.generated.callback.ClickCallback(this, 1);
        mCallback4 = new com.kotlin.android.derivative.generated.callback.ClickCallback(this, 4);
        mCallback3 = new com.kotlin.android.derivative.generated.callback.ClickCallback(this, 3);
        // Replaces the all-ones starting flag value with 0x2, so the first pass does both the
        // one-time listener setup and the data binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which does no harm because 0x2 alone
                // already passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.binder is handled, and any other id returns false. A value that is not a
        // HotPostRecommendThemeBinder fails the cast.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.derivative.ui.family.binder.HotPostRecommendThemeBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.derivative.ui.family.binder.HotPostRecommendThemeBinder Binder) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new binder.
        this.mBinder = Binder;
        synchronized(this) {
            // Bit 0x1 drives only the data part of executeBindings (the 0x3 tests), not the
            // listener and style setup guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable binder property that it changed.
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBinder that runs during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean binderNSize5 = false;
        int binderOneSizeItemIntViewVISIBLEViewGONE = 0;
        boolean binderNSize2 = false;
        boolean binderNSize3 = false;
        java.lang.String binderTheme = null;
        boolean binderNSize1 = false;
        java.lang.String binderPraiseCountToCountString = null;
        java.util.ArrayList<com.kotlin.android.derivative.ui.family.viewBean.RecommendThemeItem> binderThemeList = null;
        int binderTwoSizeItemIntViewVISIBLEViewGONE = 0;
        boolean binderCurrentThemeIsPraise = false;
        Drawable binderPraiseDrawable = null;
        int binderThreeSizeItemIntViewVISIBLEViewGONE = 0;
        // The binder is read once into a local, so the whole pass works from one consistent
        // reference.
        com.kotlin.android.derivative.ui.family.binder.HotPostRecommendThemeBinder binder = mBinder;
        com.kotlin.android.derivative.ui.family.viewBean.RecommendTheme binderCurrentTheme = null;
        boolean binderNSize4 = false;
        java.lang.String binderHead = null;
        java.lang.String binderImg = null;
        int binderFourSizeItemIntViewVISIBLEViewGONE = 0;
        java.lang.String binderName = null;
        long binderPraiseCount = 0;
        java.lang.String binderTitle = null;
        java.lang.String binderContent = null;
        int binderFiveSizeItemIntViewVISIBLEViewGONE = 0;
        int binderThemeListSize = 0;
        com.kotlin.android.derivative.ui.family.viewBean.RecommendThemeItem binderCurrentTheme1 = null;

        // With bit 0x1 or 0x2 set, every displayed value is recomputed. A null binder,
        // recommendTheme or currentTheme leaves the defaults in place: null strings, praise count
        // 0, isPraise false and list size 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.recommendTheme
                    binderCurrentTheme = binder.getRecommendTheme();
                }


                if (binderCurrentTheme != null) {
                    // read binder.recommendTheme.themeList
                    binderThemeList = binderCurrentTheme.getThemeList();
                    // read binder.recommendTheme.currentTheme
                    binderCurrentTheme1 = binderCurrentTheme.getCurrentTheme();
                }


                // A null themeList counts as size 0, which hides all five item rows.
                if (binderThemeList != null) {
                    // read binder.recommendTheme.themeList.size
                    binderThemeListSize = binderThemeList.size();
                }
                // All text, image and praise values come from currentTheme, while themeList only
                // drives the row visibilities.
                if (binderCurrentTheme1 != null) {
                    // read binder.recommendTheme.currentTheme.title
                    binderTitle = binderCurrentTheme1.getTitle();
                    // read binder.recommendTheme.currentTheme.content
                    binderContent = binderCurrentTheme1.getContent();
                    // read binder.recommendTheme.currentTheme.name
                    binderName = binderCurrentTheme1.getName();
                    // read binder.recommendTheme.currentTheme.isPraise()
                    binderCurrentThemeIsPraise = binderCurrentTheme1.isPraise();
                    // read binder.recommendTheme.currentTheme.head
                    binderHead = binderCurrentTheme1.getHead();
                    // read binder.recommendTheme.currentTheme.praiseCount
                    binderPraiseCount = binderCurrentTheme1.getPraiseCount();
                    // read binder.recommendTheme.currentTheme.img
                    binderImg = binderCurrentTheme1.getImg();
                    // read binder.recommendTheme.currentTheme.theme
                    binderTheme = binderCurrentTheme1.getTheme();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderCurrentThemeIsPraise) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read binderThemeList.size()>=5
                binderNSize5 = (binderThemeListSize) >= (5);
                // read binderThemeList.size()>=1
                binderNSize1 = (binderThemeListSize) >= (1);
                // read binderThemeList.size()>=2
                binderNSize2 = (binderThemeListSize) >= (2);
                // read binderThemeList.size()>=3
                binderNSize3 = (binderThemeListSize) >= (3);
                // read binderThemeList.size()>=4
                binderNSize4 = (binderThemeListSize) >= (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(binderNSize5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderNSize1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderNSize2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderNSize3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderNSize4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read binderCurrentThemeIsPraise ? @drawable/ic_likeb : @drawable/ic_like
                binderPraiseDrawable = AppCompatResources.getDrawable(this.praiseText.getContext(), binderCurrentThemeIsPraise ? R.drawable.ic_likeb : R.drawable.ic_like);
                // read binderPraiseCount formatted as a count string
                binderPraiseCountToCountString = ((com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(binderPraiseCount, true)));
        }
        // Each row is VISIBLE when the list holds at least that many items and GONE otherwise. For
        // example, 3 items show itemText1 to itemText3 and hide itemText4 and itemText5, and 7
        // items still show only the five rows.
        if ((dirtyFlags & 0x3L) != 0) {

                // read binderNSize5 ? View.VISIBLE : View.GONE
                binderFiveSizeItemIntViewVISIBLEViewGONE = ((binderNSize5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read binderNSize1 ? View.VISIBLE : View.GONE
                binderOneSizeItemIntViewVISIBLEViewGONE = ((binderNSize1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read binderNSize2 ? View.VISIBLE : View.GONE
                binderTwoSizeItemIntViewVISIBLEViewGONE = ((binderNSize2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read binderNSize3 ? View.VISIBLE : View.GONE
                binderThreeSizeItemIntViewVISIBLEViewGONE = ((binderNSize3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read binderNSize4 ? View.VISIBLE : View.GONE
                binderFourSizeItemIntViewVISIBLEViewGONE = ((binderNSize4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full rebind: setBinder alone (0x1) skips it, and the listeners need no
        // refresh because they read mBinder at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarImage.setOnClickListener(mCallback4);
            style.ViewStyler.applyStyle(this.coverImage, 6);
            this.coverImage.setOnClickListener(mCallback1);
            style.ViewStyler.applyStyle(this.praiseLayout, 12);
            this.titleView.setOnClickListener(mCallback5);
            this.contentText.setOnClickListener(mCallback3);
            this.praiseText.setOnClickListener(mCallback6);
            this.shareTitleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar comes from currentTheme.head with default_user_head passed as its default
            // drawable, and the cover comes from img with default_image; a null URL is still
            // passed through to loadImage.
            image.ImageLoader.loadImage(this.avatarImage, binderHead, 20, 20, true, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_user_head), null, false);
            image.ImageLoader.loadImage(this.coverImage, binderImg, 120, 160, false, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.default_image), 6, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, binderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, binderContent);
            // The start drawable is ic_likeb when isPraise is true and ic_like otherwise, so a
            // missing theme shows ic_like. The text is the praise count run through formatCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.praiseText, binderPraiseDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseText, binderPraiseCountToCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeText, binderTheme);
            // These visibilities are the five values derived from the list-size thresholds above.
            this.itemText1.setVisibility(binderOneSizeItemIntViewVISIBLEViewGONE);
            this.itemText2.setVisibility(binderTwoSizeItemIntViewVISIBLEViewGONE);
            this.itemText3.setVisibility(binderThreeSizeItemIntViewVISIBLEViewGONE);
            this.itemText4.setVisibility(binderFourSizeItemIntViewVISIBLEViewGONE);
            this.itemText5.setVisibility(binderFiveSizeItemIntViewVISIBLEViewGONE);
            // The share title text shows currentTheme.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTitleText, binderTitle);
        }
    }
    /**
     * Source 6 passes the clicked view to onPraiseClick and needs only a non-null binder. The
     * other sources re-read recommendTheme.currentTheme at click time and do nothing if binder,
     * recommendTheme or currentTheme is null. Sources 1, 2 and 3 (cover, share title, content)
     * send contentId and contentType to onContentClick, and sources 4 and 5 (avatar, title) send
     * userId to onUserClick.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder
        com.kotlin.android.derivative.ui.family.binder.HotPostRecommendThemeBinder binder = mBinder;
        // binder.recommendTheme.currentTheme
        com.kotlin.android.derivative.ui.family.viewBean.RecommendThemeItem binderCurrentTheme = null;
        // binder.recommendTheme
        com.kotlin.android.derivative.ui.family.viewBean.RecommendTheme binderCurrentTheme1 = null;
        // binder.recommendTheme != null
        boolean binderCurrentThemeJavaLangObjectNull = false;



        // An id outside 1 to 6 matches no case, so the click does nothing.
        switch(sourceId) {
            case 6: {
                binderJavaLangObjectNull = (binder) != (null);

                if (binderJavaLangObjectNull) {


                    binder.onPraiseClick(callbackArg_0);
                }
                break;
            }
            // Because the theme is read at click time, a theme replaced after the last bind is the
            // one used, even before the views refresh.
            case 2: {
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {
                    binderCurrentTheme1 = binder.getRecommendTheme();
                    binderCurrentThemeJavaLangObjectNull = (binderCurrentTheme1) != (null);
                    if (binderCurrentThemeJavaLangObjectNull) {
                        binderCurrentTheme = binderCurrentTheme1.getCurrentTheme();
                        if (binderCurrentTheme != null) {
                            long contentIdType = binderCurrentTheme.getContentId();
                            long contentTypeType = binderCurrentTheme.getContentType();
                            binder.onContentClick(contentIdType, contentTypeType);
                        }
                    }
                }
                break;
            }
            case 5: {
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {
                    binderCurrentTheme1 = binder.getRecommendTheme();
                    binderCurrentThemeJavaLangObjectNull = (binderCurrentTheme1) != (null);
                    if (binderCurrentThemeJavaLangObjectNull) {
                        binderCurrentTheme = binderCurrentTheme1.getCurrentTheme();
                        if (binderCurrentTheme != null) {
                            binder.onUserClick(binderCurrentTheme.getUserId());
                        }
                    }
                }
                break;
            }
            case 1: {
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {
                    binderCurrentTheme1 = binder.getRecommendTheme();
                    binderCurrentThemeJavaLangObjectNull = (binderCurrentTheme1) != (null);
                    if (binderCurrentThemeJavaLangObjectNull) {
                        binderCurrentTheme = binderCurrentTheme1.getCurrentTheme();
                        if (binderCurrentTheme != null) {
                            long contentIdType = binderCurrentTheme.getContentId();
                            long contentTypeType = binderCurrentTheme.getContentType();
                            binder.onContentClick(contentIdType, contentTypeType);
                        }
                    }
                }
                break;
            }
            case 4: {
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {
                    binderCurrentTheme1 = binder.getRecommendTheme();
                    binderCurrentThemeJavaLangObjectNull = (binderCurrentTheme1) != (null);
                    if (binderCurrentThemeJavaLangObjectNull) {
                        binderCurrentTheme = binderCurrentTheme1.getCurrentTheme();
                        if (binderCurrentTheme != null) {
                            binder.onUserClick(binderCurrentTheme.getUserId());
                        }
                    }
                }
                break;
            }
            case 3: {
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {
                    binderCurrentTheme1 = binder.getRecommendTheme();
                    binderCurrentThemeJavaLangObjectNull = (binderCurrentTheme1) != (null);
                    if (binderCurrentThemeJavaLangObjectNull) {
                        binderCurrentTheme = binderCurrentTheme1.getCurrentTheme();
                        if (binderCurrentTheme != null) {
                            long contentIdType = binderCurrentTheme.getContentId();
                            long contentTypeType = binderCurrentTheme.getContentType();
                            binder.onContentClick(contentIdType, contentTypeType);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): binder.recommendTheme.themeList.size()>=4 is false
        flag 3 (0x8L): binder.recommendTheme.themeList.size()>=4 is true
        flag 4 (0x10L): binder.recommendTheme.themeList.size()>=5 is false
        flag 5 (0x20L): binder.recommendTheme.themeList.size()>=5 is true
        flag 6 (0x40L): binder.recommendTheme.themeList.size()>=1 is false
        flag 7 (0x80L): binder.recommendTheme.themeList.size()>=1 is true
        flag 8 (0x100L): binder.recommendTheme.currentTheme.isPraise() is false
        flag 9 (0x200L): binder.recommendTheme.currentTheme.isPraise() is true
        flag 10 (0x400L): binder.recommendTheme.themeList.size()>=3 is false
        flag 11 (0x800L): binder.recommendTheme.themeList.size()>=3 is true
        flag 12 (0x1000L): binder.recommendTheme.themeList.size()>=2 is false
        flag 13 (0x2000L): binder.recommendTheme.themeList.size()>=2 is true
    flag mapping end*/
}
