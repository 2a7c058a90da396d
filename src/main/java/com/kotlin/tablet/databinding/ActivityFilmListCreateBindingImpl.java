/*
 * Builds the film-list creation binding from a single walk of the view tree and applies the
 * layout's one bound value, a style on the confirm button. The public constructor asks mapBindings
 * for 23 slots. The private constructor casts each slot into the parent constructor's matching
 * parameter, clears the tags on the button and the root, registers the binding on the root and
 * calls invalidateAll. Styling happens later in executeBindings, which acts only when the dirty
 * bit is set and then hands the button and a color read from resources to ViewStyler.applyStyle.
 */
package com.kotlin.tablet.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.tablet.R;

public class ActivityFilmListCreateBindingImpl extends ActivityFilmListCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slot 0 is the root layout and slot 1 is the confirm
        // button, which mapBindings reaches through its view tag instead of an id entry.
        sViewsWithIds.put(R.id.mNameLay, 2);
        sViewsWithIds.put(R.id.mFilmListTitleEt, 3);
        sViewsWithIds.put(R.id.mFilmListTitleLimitTv, 4);
        sViewsWithIds.put(R.id.mFilmListLine1, 5);
        sViewsWithIds.put(R.id.mFilmListContentEt, 6);
        sViewsWithIds.put(R.id.mFilmListContentLimitTv, 7);
        sViewsWithIds.put(R.id.mFilmListLine2, 8);
        sViewsWithIds.put(R.id.mFilmListBgTv, 9);
        sViewsWithIds.put(R.id.mCoverCv, 10);
        sViewsWithIds.put(R.id.mFilmListCoverIv, 11);
        sViewsWithIds.put(R.id.mFilmListAddTv, 12);
        sViewsWithIds.put(R.id.mFilmListLine3, 13);
        sViewsWithIds.put(R.id.mContainsTv, 14);
        sViewsWithIds.put(R.id.mConstraintGroupLay, 15);
        sViewsWithIds.put(R.id.mContainsIv, 16);
        sViewsWithIds.put(R.id.mContainsNumTv, 17);
        sViewsWithIds.put(R.id.mAddFilmLay, 18);
        sViewsWithIds.put(R.id.mContainsGroup, 19);
        sViewsWithIds.put(R.id.mFilmListLine4, 20);
        sViewsWithIds.put(R.id.mOpenFilmListCb, 21);
        sViewsWithIds.put(R.id.mSaveBottomLay, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFilmListCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFilmListCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by layout position, not by parameter order. For example,
        // bindings[18] becomes addFilmLay and bindings[1] becomes confirmButton, so adding a view
        // means updating both the id table and this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        // The button's tag is cleared once its slot has been read, so the tag used to find it does
        // not stay on the view.
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, which executeBindings needs before it will style the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a bit set by an invalidateAll on
        // another thread during styling stays for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit invalidateAll sets, so each pass after it restyles the button,
        // and a pass with zero flags does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // styles the confirm button with its background color
            ViewStyler.applyStyle(this.confirmButton, androidx.databinding.ViewDataBinding.getColorFromResource(confirmButton, R.color.color_1cacde), null, null, null, null, null, null, null, null, null, null, null, null, null, null, (int) 0, (int) 0, (int) 0, 21, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
