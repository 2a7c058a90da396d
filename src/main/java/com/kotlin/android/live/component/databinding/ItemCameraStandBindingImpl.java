/*
 * Binds one camera-stand list item to a CameraStandBinder. setItem stores the binder and sets flag
 * 0x1, invalidateAll sets flag 0x2, and both request a rebind. executeBindings takes and clears
 * the flags under a lock, reads the binder's bean and isPortrait, and writes corner radius, cover
 * image, size and margin, background, and title text, size and style. Root clicks reach
 * onViewClick through a ViewClickDispatcher created with id 1, which hands the clicked view to the
 * current binder's dispatchAttach.
 */
package com.kotlin.android.live.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.live.component.BR;
import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.adapter.CameraStandBinder;
import com.kotlin.android.live.component.viewbean.CameraStandViewBean;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;
import app.image.ImageBindingAdapter;

public class ItemCameraStandBindingImpl extends ItemCameraStandBinding implements com.kotlin.android.live.component.generated.callback.ViewClickDispatcher.ViewClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 of the bindings array is the view with id cameraBgView, and it becomes the first
        // view argument to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraBgView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View maskView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemCameraStandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root view and sViewsWithIds; the private
        // constructor casts each slot to its view type, so a mismatched slot throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCameraStandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.coverImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskView = (android.view.View) bindings[4];
        this.maskView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.kotlin.android.live.component.generated.callback.ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that costs nothing,
                // because 0x2 alone passes the 0x3 checks in executeBindings and rebinds every
                // view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.binder is accepted and any other id returns false; a value of another type makes
        // the cast throw.
        if (BR.binder == variableId) {
            setItem((CameraStandBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CameraStandBinder Item) {
        this.item = Item;
        synchronized(this) {
            // ORed under the same lock that executeBindings uses to take and clear the flags, so a
            // change made during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        MultiTypeBinder item = this.item;
        // The binder is read once into a local, so the null check and the dispatchAttach call see
        // the same object.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.dispatchAttach(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: construction leaves 0x2 and setItem makes it 0x3, so this pass updates
            // every view and sets the click listener; a later setItem alone gives 0x1, which
            // refreshes the views but leaves the listener as it is.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        CameraStandBinder item = this.item;
        // item.bean.title
        java.lang.String itemBeanTitle = null;
        // item.bean.img
        java.lang.String itemBeanImg = null;
        // item.bean.itemTextSize(item.isPortrait)
        float itemBeanItemTextSizeItemIsPortrait = 0f;
        // item.isPortrait
        boolean itemIsPortrait = false;
        // item.bean.itemCardCorner(item.isPortrait)
        int itemBeanItemCardCornerItemIsPortrait = 0;
        // item.bean.selected
        boolean itemBeanSelected = false;
        // image size depending on item.isPortrait
        int imageWidth = 0;
        int imageHeight = 0;

        // With a null binder or bean the defaults stand: no title or image, text size 0, corner 0,
        // not selected and not portrait.
        if ((dirtyFlags & 0x3L) != 0) {
            // item.bean
            CameraStandViewBean itemBean = null;
            if (item != null) {
                itemBean = item.getBean();
                itemIsPortrait = item.isPortrait();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsPortrait) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            if (itemBean != null) {
                itemBeanTitle = itemBean.getTitle();
                itemBeanSelected = itemBean.isSelected();
                itemBeanImg = itemBean.getImg();
                itemBeanItemTextSizeItemIsPortrait = itemBean.getItemTextSize(itemIsPortrait);
                itemBeanItemCardCornerItemIsPortrait = itemBean.getItemCardCorner(itemIsPortrait);
            }
            // Portrait requests the image at 66 by 39 and anything else at 103 by 61, which
            // includes the case of a null binder.
            imageWidth = itemIsPortrait ? 66 : 103;
            imageHeight = itemIsPortrait ? 39 : 61;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setRadius(itemBeanItemCardCornerItemIsPortrait);
            ImageBindingAdapter.loadImage(this.coverImageView, itemBeanImg, imageWidth, imageHeight, false, null, null);
            com.kotlin.android.live.component.ui.adapter.BindingAdapters.setItemSizeAndMargin(this.rootLayout, itemIsPortrait);
            com.kotlin.android.live.component.ui.adapter.BindingAdapters.setCameraStandBackground(this.maskView, itemBeanSelected, itemIsPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleTextView, itemBeanItemTextSizeItemIsPortrait);
            com.kotlin.android.live.component.ui.adapter.BindingAdapters.setCameraStandTitle(this.titleTextView, itemBeanSelected, itemIsPortrait);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
