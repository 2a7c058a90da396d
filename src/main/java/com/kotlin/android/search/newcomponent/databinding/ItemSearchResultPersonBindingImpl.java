/*
 * Binds one person search result row. Each rebind reads the PersonItem from the PersonItemBinder
 * view model and sets the avatar and profession, shows or hides the love and score views from the
 * love value, and sets the divider visibility from the highlight flag. setViewModel marks bit 0x1
 * and requests a rebind, and executeBindings snapshots and clears the bits under the lock before
 * touching views. One ClickCallback on the root layout leads to onItemClick, which opens the
 * person detail through the view model's IMainProvider.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageBindingAdapter;

import com.kotlin.android.app.router.provider.main.IMainProvider;
import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.PersonItemBinder;
import com.kotlin.android.search.newcomponent.ui.result.bean.PersonItem;

public class ItemSearchResultPersonBindingImpl extends ItemSearchResultPersonBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 hold views found by id; they reach the base class but are never written in
     * executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mItemSearchResultPersonLayout, 6);
        sViewsWithIds.put(R.id.mItemSearchResultPersonCard, 7);
        sViewsWithIds.put(R.id.mItemSearchResultPersonNameCnTv, 8);
        sViewsWithIds.put(R.id.mItemSearchResultPersonNameEnTv, 9);
        sViewsWithIds.put(R.id.mItemSearchResultPersonMovieTv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemSearchResultPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots; slot 0 is the root ConstraintLayout, kept separately as
        // mboundView0 because the base class has no field for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.loveTv.setTag(null);
        this.scoreTv.setTag(null);
        this.divider.setTag(null);
        this.professionTv.setTag(null);
        // The root is read from slot 0 after the super call so its tag can be cleared and the
        // click listener can be set on it during binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        // This is called last, once mCallback exists, so the first full pass (bit 0x2) can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still satisfies every (dirtyFlags & 0x3) check, so a full pass
                // refreshes all views.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never lead to a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable PersonItemBinder VM) {
        // Null is allowed: the views then fall back to an empty profession, hidden love and score
        // views and a visible divider.
        this.viewModel = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids are ignored and reported as false; a wrong object type for viewModel
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PersonItemBinder) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so updates made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonItemBinder VM = viewModel;
        String professionTvProfession = null;
        String avatarImageImg = null;
        int dividerVisibility = 0;
        int loveTvVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                PersonItem person = null;
                Boolean VMHighlighted = null;
                // This stays 0.0 when there is no person, which hides the love and score views.
                double loveDeep = 0.0;

                if (VM != null) {
                    person = VM.getPerson();
                    VMHighlighted = VM.getHighlighted();
                }

                if (person != null) {
                    loveDeep = person.getLoveDeep();
                    professionTvProfession = person.getProfession();
                    avatarImageImg = person.getImg();
                }
                // A null highlight flag unboxes to false.
                boolean highlighted = ViewDataBinding.safeUnbox(VMHighlighted);
            // Bits 0x4 to 0x20 are set only in the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x3L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: a love value of 0.85 makes both loveTv and scoreTv VISIBLE, while 0 or
                // any negative value makes them GONE and removes them from layout.
                boolean hasLoveDeep = loveDeep > 0;
                // A highlighted row hides the divider with INVISIBLE, keeping its space; any other
                // row shows it.
                dividerVisibility = highlighted ? View.INVISIBLE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasLoveDeep) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                loveTvVisibility = hasLoveDeep ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, avatarImageImg, 65, 97, false, null, null);
            this.loveTv.setVisibility(loveTvVisibility);
            // scoreTv shares loveTv's visibility; neither view's text is set here.
            this.scoreTv.setVisibility(loveTvVisibility);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.professionTv, professionTvProfession);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full rebind, since the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int positionOffset, android.view.View callbackArg_0) {
        // localize variables for thread safety
        PersonItemBinder viewModel = this.viewModel;
        // Each step is null-checked, so a missing view model, provider or person makes the click
        // do nothing.
        if (viewModel != null) {
            IMainProvider mainProvider = viewModel.getMainProvider();
            if (mainProvider != null) {
                PersonItem viewModelPerson = viewModel.getPerson();
                if (viewModelPerson != null) {
                    // The id is passed as is. TextUtils.isEmpty treats null and "" alike, and the
                    // English fallback is not checked, so it may be empty or null as well.
                    long personId = viewModelPerson.getPersonId();
                    String personName = viewModelPerson.getName();
                    // fall back to the English name when there is no name
                    if (TextUtils.isEmpty(personName)) {
                        mainProvider.startPersonDetail(personId, viewModelPerson.getNameEn());
                    } else {
                        mainProvider.startPersonDetail(personId, personName);
                    }
                }
            }
        }
    }
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
