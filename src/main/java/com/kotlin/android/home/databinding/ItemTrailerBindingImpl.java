/*
 * Binds one RecommendTrailerItem onto a trailer card: the cover image, release-date and title
 * text, the visibility of the divider and title badge, and click forwarding. setItem stores the
 * item, raises bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll, which the constructor
 * also runs, sets bit 0x2. executeBindings takes and clears the flags under the object lock,
 * applies the fixed backgrounds and click listener only for bit 0x2, and reapplies item-derived
 * values when either bit is set. A click on the root layout reaches call, which passes the view to
 * the current item's dispatchAttach.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.view.ViewBindingAdaptersKt;
import style.ViewStyler;
import ui.binding.ColorBindingKt;
import app.image.ImageBindingAdapter;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

public class ItemTrailerBindingImpl extends ItemTrailerBinding implements com.kotlin.android.home.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is found by id, into slot 7; the other slots of the bindings array
        // are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.mTrailerImgCardView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * One listener, created in the constructor with source id 1 and this as its callback;
     * executeBindings attaches it to rootLayout on a bit 0x2 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemTrailerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the inflated views into an 8-slot array, with slot 0 being the outer
        // ConstraintLayout kept here as rootLayout3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrailerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent constructor's parameter order, not slot order; each cast must
        // match the view type in its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.coverIv.setTag(null);
        this.dividerView.setTag(null);
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        this.infoTv.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.kotlin.android.home.generated.callback.ViewClickListener(this, 1);
        // Schedules the first pass; without it nothing is styled or bound until setItem runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is dropped; nothing is lost because the
                // item block tests mask 0x3 and so also runs when only 0x2 is set.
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
        if (BR.condition == variableId) {
            setItem((com.kotlin.android.home.ui.recommend.adapter.RecommendTrailerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.home.ui.recommend.adapter.RecommendTrailerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending 0x2 full pass is kept; after setItem alone the flags are 0x1,
            // so the 0x2 block is skipped and only item values are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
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
            // Reading and zeroing in one locked step means a setItem arriving mid-pass sets new
            // bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTrailerItemSubTitle = null;
        com.kotlin.android.home.ui.recommend.adapter.RecommendTrailerItem item = this.mItem;
        java.lang.String javaLangStringItemTrailerItemTitle = null;
        com.kotlin.android.home.ui.recommend.bean.TrailerItem trailerItem = null;
        java.lang.String itemTrailerItemPic = null;
        boolean itemVisible = false;
        int dividerViewVisibilityValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemVisible stays false and trailerItem stays null, so the
                // divider and title are hidden and the image and both texts receive null.
                if (item != null) {
                    // read item.trailerItem
                    trailerItem = item.getTrailerItem();
                    // read item.visible
                    itemVisible = item.isVisible();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if (trailerItem != null) {
                    // read trailerItem.subTitle
                    itemTrailerItemSubTitle = trailerItem.getReleaseDate();
                    // read trailerItem.pic
                    itemTrailerItemPic = trailerItem.getBigPic();
                    // read trailerItem.title
                    javaLangStringItemTrailerItemTitle = trailerItem.getTitle();
                }


                // read item.visible ? View.VISIBLE : View.GONE
                dividerViewVisibilityValue = ((itemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Fixed styling and the listener are applied once per full invalidation, not on every
            // item change.
            this.rootLayout.setOnClickListener(clickListener);
            ViewBindingAdaptersKt.setShadowBackground(this.rootLayout, 8, 8, null, null, null);
            ViewStyler.setShapeBackground(this.dividerView, getColorFromResource(this.dividerView, R.color.color_50000000), null, getColorFromResource(this.dividerView, R.color.color_feb12a), null, null, null, null, null, null, null, null, null, null, null, null, 2, 0, 0, 8, 0, null);
            ColorBindingKt.setBgShapeColor(this.titleTv, getColorFromResource(this.titleTv, R.color.color_feb12a), 12);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.coverIv, itemTrailerItemPic, 43, 58, false, null, null);
            this.dividerView.setVisibility(dividerViewVisibilityValue);
            this.titleTv.setVisibility(dividerViewVisibilityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, itemTrailerItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, javaLangStringItemTrailerItemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void call(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        // With no item bound the click is dropped; sourceId is not consulted because this binding
        // creates only one listener.
        com.kotlin.android.home.ui.recommend.adapter.RecommendTrailerItem item = this.mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.dispatchAttach(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
