/*
 * Binds a CertificateAndTransferViewBean to a detail screen and to three included layouts (owner
 * info, given history, certificate and transfer). A long bit set, mDirtyFlags, records what
 * changed: setViewModel sets 0x8, invalidateAll sets 0x10, and whole-object change notices from
 * the three included bindings set 0x1, 0x2 and 0x4. executeBindings takes and clears that set
 * under a lock and reads the bean once. It turns empty strings and boolean flags into GONE or
 * VISIBLE, then writes text, visibility, bottom padding and an image to the views. Fixed colour
 * styles are applied only under 0x10, and each pass ends by running the included bindings.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.kotlin.digital_collectibles_component.R;
import com.kotlin.digital_collectibles_component.BR;
import model.CertificateAndTransferViewBean;
import image.ImageLoader;
import style.ViewStyler;

/**
 * Concrete binding whose constructor takes its views from the slot array built by mapBindings;
 * every cast below depends on the slot numbers fixed in the two static tables.
 */
public class ActDigitalCollectiblesDetailBindingImpl extends ActDigitalCollectiblesDetailBinding  {

    /**
     * Describes layouts included by reference: 39 slots in all, and the view in slot 10 hosts
     * three included layouts whose bindings are placed in slots 29, 30 and 31.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 32 to 38 for views that have an id but no binding expression, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The three arrays run in parallel: the n-th layout name, slot number and layout resource
        // all describe the same include.
        sIncludes.setIncludes(10, 
            new String[] {"view_owner_info", "view_given_history", "view_certificate_and_transfer"},
            new int[] {29, 30, 31},
            new int[] {R.layout.view_owner_info, R.layout.view_given_history, R.layout.view_certificate_and_transfer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_collection_detail, 32);
        sViewsWithIds.put(R.id.space_img, 33);
        sViewsWithIds.put(R.id.ll_top, 34);
        sViewsWithIds.put(R.id.iv_chain, 35);
        sViewsWithIds.put(R.id.iv_copy, 36);
        sViewsWithIds.put(R.id.tv_desc_fixed, 37);
        sViewsWithIds.put(R.id.tv_copyright_fixed, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Slot 10, the container of the three included layouts; it is held in a field but not written
     * during binding.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llIncludes;
    /**
     * Slot 3; it only receives the fixed colour style applied under bit 0x10.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;
    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 for the included bindings, 0x8 for a new view model
     * and 0x10 for a full rebind. The field starts with every bit set, but the constructor's
     * invalidateAll call replaces that value with 0x10 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActDigitalCollectiblesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 39-slot array with views and included
        // bindings, at the indices given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActDigitalCollectiblesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each included binding; their ids
        // 0, 1 and 2 are the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.Space) bindings[33]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (android.widget.ScrollView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.kotlin.digital_collectibles_component.databinding.ViewCertificateAndTransferBinding) bindings[31]
            , (com.kotlin.digital_collectibles_component.databinding.ViewGivenHistoryBinding) bindings[30]
            , (com.kotlin.digital_collectibles_component.databinding.ViewOwnerInfoBinding) bindings[29]
            );
        // Tags on bound views are the markers mapBindings used to find them, so each tag is
        // cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.imageView2.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        // clRoot, llIncludes and clContent are not among the superclass arguments, so this class
        // keeps them in its own private fields.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        this.llIncludes = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.llIncludes.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clContent.setTag(null);
        this.multiStateView.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text8.setTag(null);
        this.text10.setTag(null);
        this.text11.setTag(null);
        this.text12.setTag(null);
        this.text13.setTag(null);
        this.text14.setTag(null);
        this.text15.setTag(null);
        this.text16.setTag(null);
        this.text17.setTag(null);
        this.text18.setTag(null);
        this.text19.setTag(null);
        this.text20.setTag(null);
        // Marks each included binding as contained by this one, so a rebind request from a child
        // goes through this binding.
        setContainedBinding(this.certificateAndTransferBinding);
        setContainedBinding(this.givenHistoryBinding);
        setContainedBinding(this.ownerInfoBinding);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of ORing. That bit satisfies both the bean-driven
     * block (mask 0x18) and the fixed-style block (mask 0x10) in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the single scheduled pass also
        // refreshes them through executeBindingsOn.
        ownerInfoBinding.invalidateAll();
        givenHistoryBinding.invalidateAll();
        certificateAndTransferBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or any included binding still holds unapplied changes. Its
     * own flags are checked first under the lock, then the children in a fixed order, stopping at
     * the first one with work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ownerInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (givenHistoryBinding.hasPendingBindings()) {
            return true;
        }
        if (certificateAndTransferBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel, and any other id returns false. A value that is not a
     * CertificateAndTransferViewBean makes the cast throw ClassCastException, while null passes
     * through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CertificateAndTransferViewBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and executeBindings then treats every text as empty and every flag as
     * false. Bit 0x8 selects only the bean-driven block, so the fixed styles under 0x10 are not
     * reapplied.
     */
    @Override
    public void setViewModel(@Nullable CertificateAndTransferViewBean ViewModel) {
        this.viewModel = ViewModel;
        // The lock guards only the flag bits; the viewModel field itself is written before it,
        // outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each included binding, so the whole screen observes with one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ownerInfoBinding.setLifecycleOwner(lifecycleOwner);
        givenHistoryBinding.setLifecycleOwner(lifecycleOwner);
        certificateAndTransferBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field 0, 1 or 2 to the owner-info, given-history or certificate
     * handler; any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewOwnerInfo((com.kotlin.digital_collectibles_component.databinding.ViewOwnerInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewGivenHistory((com.kotlin.digital_collectibles_component.databinding.ViewGivenHistoryBinding) object, fieldId);
            case 2 :
                return onChangeViewCertificate((com.kotlin.digital_collectibles_component.databinding.ViewCertificateAndTransferBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) counts: it sets bit 0x1 and returns true, which asks
     * for a rebind. A notice for a single property returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewOwnerInfo(com.kotlin.digital_collectibles_component.databinding.ViewOwnerInfoBinding ViewOwnerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewOwnerInfo, using bit 0x2.
     */
    private boolean onChangeViewGivenHistory(com.kotlin.digital_collectibles_component.databinding.ViewGivenHistoryBinding ViewGivenHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewOwnerInfo, using bit 0x4.
     */
    private boolean onChangeViewCertificate(com.kotlin.digital_collectibles_component.databinding.ViewCertificateAndTransferBinding ViewCertificate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled pass, and all view writes of this binding happen here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the bean is null: null strings and false flags.
        java.lang.CharSequence viewModelText16 = null;
        boolean viewModelCertificateVisible = false;
        java.lang.String viewModelText4 = null;
        java.lang.String viewModelText14 = null;
        java.lang.String viewModelText10 = null;
        float viewContextResourcesGetDimensionOffset50dpViewContextResourcesGetDimensionOffset110dpViewContextResourcesGetDimension = 0;
        java.lang.String viewModelText13 = null;
        boolean viewModelGivenHistoryVisible = false;
        int viewModelCertificateVisibleViewVISIBLEViewGONE = 0;
        int viewModelGivenHistoryVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelText1 = null;
        java.lang.String viewModelText6 = null;
        java.lang.String viewModelText19 = null;
        java.lang.String viewModelText8 = null;
        int viewModelOwnerInfoVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelText5 = null;
        java.lang.String viewModelText11 = null;
        boolean viewModelText18Visible = false;
        int viewModelIsGiftVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsGiftVisible = false;
        int viewModelText18VisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelOwnerInfoVisible = false;
        boolean viewModelText16Empty = false;
        boolean viewModelText4Empty = false;
        boolean viewModelText14Empty = false;
        boolean viewModelText10Empty = false;
        boolean viewModelText13Empty = false;
        boolean viewModelText1Empty = false;
        boolean viewModelText5Empty = false;
        boolean viewModelText8Empty = false;
        boolean viewModelText11Empty = false;
        boolean viewModelText6Empty = false;
        boolean viewModelText19Empty = false;
        int viewModelText16EmptyViewGONEViewVISIBLE = 0;
        int viewModelText4EmptyViewGONEViewVISIBLE = 0;
        int viewModelText14EmptyViewGONEViewVISIBLE = 0;
        int viewModelText10EmptyViewGONEViewVISIBLE = 0;
        int viewModelText13EmptyViewGONEViewVISIBLE = 0;
        int viewModelText1EmptyViewGONEViewVISIBLE = 0;
        int viewModelText5EmptyViewGONEViewVISIBLE = 0;
        int viewModelText8EmptyViewGONEViewVISIBLE = 0;
        int viewModelText11EmptyViewGONEViewVISIBLE = 0;
        int viewModelText6EmptyViewGONEViewVISIBLE = 0;
        int viewModelText19EmptyViewGONEViewVISIBLE = 0;
        // The bean is read once into a local, so one pass works on a single reference even if
        // setViewModel runs meanwhile.
        CertificateAndTransferViewBean viewModel = this.viewModel;

        // Mask 0x18 is non-zero after setViewModel (0x8) or invalidateAll (0x10). Example with a
        // null bean: every string stays null, and TextUtils.isEmpty(null) is true, so each text
        // row and its partner view become GONE. The three included layouts, text3 and text18 are
        // also GONE, and the bottom padding uses offset_50dp.
        if ((dirtyFlags & 0x18L) != 0) {

                // Getters are called only for a non-null bean, so none of them can be reached
                // through a null reference.
                if (viewModel != null) {
                    // read viewModel.text16
                    viewModelText16 = viewModel.getText16();
                    // read viewModel.text4
                    viewModelText4 = viewModel.getText4();
                    // read viewModel.certificateVisible
                    viewModelCertificateVisible = viewModel.isCertificateVisible();
                    // read viewModel.ownerInfoVisible
                    viewModelOwnerInfoVisible = viewModel.isOwnerInfoVisible();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.givenHistoryVisible
                    viewModelGivenHistoryVisible = viewModel.isGivenHistoryVisible();
                    // read viewModel.isGiftVisible
                    viewModelIsGiftVisible = viewModel.isGiftVisible();
                    // read viewModel.text14
                    viewModelText14 = viewModel.getText14();
                    // read viewModel.text18Visible
                    viewModelText18Visible = viewModel.isText18Visible();
                    // read viewModel.text10
                    viewModelText10 = viewModel.getText10();
                    // read viewModel.text13
                    viewModelText13 = viewModel.getText13();
                    // read viewModel.text1
                    viewModelText1 = viewModel.getText1();
                    // read viewModel.text5
                    viewModelText5 = viewModel.getText5();
                    // read viewModel.text8
                    viewModelText8 = viewModel.getText8();
                    // read viewModel.text11
                    viewModelText11 = viewModel.getText11();
                    // read viewModel.text6
                    viewModelText6 = viewModel.getText6();
                    // read viewModel.text19
                    viewModelText19 = viewModel.getText19();
                }
            // Each of these tests only adds bits for the taken branch to the local copy;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelCertificateVisible) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelOwnerInfoVisible) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelGivenHistoryVisible) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // The gift flag drives two outputs: text3 visibility and the root's bottom padding.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsGiftVisible) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText18Visible) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }


            // read TextUtils.isEmpty(viewModel.text16)
            viewModelText16Empty = android.text.TextUtils.isEmpty(viewModelText16);
            // read TextUtils.isEmpty(viewModel.text4)
            viewModelText4Empty = android.text.TextUtils.isEmpty(viewModelText4);
            // read viewModel.certificateVisible ? View.VISIBLE : View.GONE
            viewModelCertificateVisibleViewVISIBLEViewGONE = ((viewModelCertificateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.ownerInfoVisible ? View.VISIBLE : View.GONE
            viewModelOwnerInfoVisibleViewVISIBLEViewGONE = ((viewModelOwnerInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.givenHistoryVisible ? View.VISIBLE : View.GONE
            viewModelGivenHistoryVisibleViewVISIBLEViewGONE = ((viewModelGivenHistoryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isGiftVisible ? @dimen/offset_110dp : @dimen/offset_50dp
            viewContextResourcesGetDimensionOffset50dpViewContextResourcesGetDimensionOffset110dpViewContextResourcesGetDimension = ((viewModelIsGiftVisible) ? (clRoot.getResources().getDimension(R.dimen.offset_110dp)) : (clRoot.getResources().getDimension(R.dimen.offset_50dp)));
            // read viewModel.isGiftVisible ? View.VISIBLE : View.GONE
            viewModelIsGiftVisibleViewVISIBLEViewGONE = ((viewModelIsGiftVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(viewModel.text14)
            viewModelText14Empty = android.text.TextUtils.isEmpty(viewModelText14);
            // read viewModel.text18Visible ? View.VISIBLE : View.GONE
            viewModelText18VisibleViewVISIBLEViewGONE = ((viewModelText18Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(viewModel.text10)
            viewModelText10Empty = android.text.TextUtils.isEmpty(viewModelText10);
            // read TextUtils.isEmpty(viewModel.text13)
            viewModelText13Empty = android.text.TextUtils.isEmpty(viewModelText13);
            // read TextUtils.isEmpty(viewModel.text1)
            viewModelText1Empty = android.text.TextUtils.isEmpty(viewModelText1);
            // read TextUtils.isEmpty(viewModel.text5)
            viewModelText5Empty = android.text.TextUtils.isEmpty(viewModelText5);
            // read TextUtils.isEmpty(viewModel.text8)
            viewModelText8Empty = android.text.TextUtils.isEmpty(viewModelText8);
            // read TextUtils.isEmpty(viewModel.text11)
            viewModelText11Empty = android.text.TextUtils.isEmpty(viewModelText11);
            // read TextUtils.isEmpty(viewModel.text6)
            viewModelText6Empty = android.text.TextUtils.isEmpty(viewModelText6);
            // read TextUtils.isEmpty(viewModel.text19)
            viewModelText19Empty = android.text.TextUtils.isEmpty(viewModelText19);
            // The mapping here is the inverse of the boolean flags: an empty text gives GONE and a
            // non-empty one VISIBLE. Empty means null or zero length, so "" hides a row just as a
            // missing value does.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText16Empty) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText4Empty) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText14Empty) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText10Empty) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText13Empty) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText1Empty) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText5Empty) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText8Empty) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText11Empty) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText6Empty) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelText19Empty) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewModelText16Empty ? View.GONE : View.VISIBLE
            viewModelText16EmptyViewGONEViewVISIBLE = ((viewModelText16Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText4Empty ? View.GONE : View.VISIBLE
            viewModelText4EmptyViewGONEViewVISIBLE = ((viewModelText4Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText14Empty ? View.GONE : View.VISIBLE
            viewModelText14EmptyViewGONEViewVISIBLE = ((viewModelText14Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText10Empty ? View.GONE : View.VISIBLE
            viewModelText10EmptyViewGONEViewVISIBLE = ((viewModelText10Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText13Empty ? View.GONE : View.VISIBLE
            viewModelText13EmptyViewGONEViewVISIBLE = ((viewModelText13Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText1Empty ? View.GONE : View.VISIBLE
            viewModelText1EmptyViewGONEViewVISIBLE = ((viewModelText1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText5Empty ? View.GONE : View.VISIBLE
            viewModelText5EmptyViewGONEViewVISIBLE = ((viewModelText5Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText8Empty ? View.GONE : View.VISIBLE
            viewModelText8EmptyViewGONEViewVISIBLE = ((viewModelText8Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText11Empty ? View.GONE : View.VISIBLE
            viewModelText11EmptyViewGONEViewVISIBLE = ((viewModelText11Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText6Empty ? View.GONE : View.VISIBLE
            viewModelText6EmptyViewGONEViewVISIBLE = ((viewModelText6Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModelText19Empty ? View.GONE : View.VISIBLE
            viewModelText19EmptyViewGONEViewVISIBLE = ((viewModelText19Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the reads above, so the views are written only in a pass where
        // those values were computed.
        if ((dirtyFlags & 0x18L) != 0) {

            // The text4 row is hidden through its container rootLayout, not through text4 itself.
            this.rootLayout.setVisibility(viewModelText4EmptyViewGONEViewVISIBLE);
            // The image is requested again on every bean-driven pass. A null URL is passed through
            // as is, together with the fixed 375 and 375 arguments and the bg_nft_image_default
            // drawable.
            ImageLoader.load(this.imageView2, viewModelImageUrl, 375, 375, false, AppCompatResources.getDrawable(this.imageView2.getContext(), R.drawable.bg_nft_image_default), null, false);
            // imageView4 and imageView5 share the visibility of text10 and text13, so each icon
            // disappears together with its text.
            this.imageView4.setVisibility(viewModelText10EmptyViewGONEViewVISIBLE);
            this.imageView5.setVisibility(viewModelText13EmptyViewGONEViewVISIBLE);
            // The text6 and text8 rows are hidden through their containers layout1 and layout2.
            this.layout1.setVisibility(viewModelText6EmptyViewGONEViewVISIBLE);
            this.layout2.setVisibility(viewModelText8EmptyViewGONEViewVISIBLE);
            // Example: isGiftVisible true gives a bottom padding of offset_110dp and false gives
            // offset_50dp, both read from clRoot's resources during the pass.
            ViewBindingAdapter.setPaddingBottom(this.clRoot, viewContextResourcesGetDimensionOffset50dpViewContextResourcesGetDimensionOffset110dpViewContextResourcesGetDimension);
            // Each text and its visibility come from the same value. A non-empty text1 is shown
            // with text2, and an empty text1 hides both.
            TextViewBindingAdapter.setText(this.text1, viewModelText1);
            this.text1.setVisibility(viewModelText1EmptyViewGONEViewVISIBLE);
            this.text2.setVisibility(viewModelText1EmptyViewGONEViewVISIBLE);
            // text3 receives no text here; only isGiftVisible decides whether it is shown.
            this.text3.setVisibility(viewModelIsGiftVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.text4, viewModelText4);
            // text5 has no partner view, so its own emptiness alone decides its visibility.
            TextViewBindingAdapter.setText(this.text5, viewModelText5);
            this.text5.setVisibility(viewModelText5EmptyViewGONEViewVISIBLE);
            // text6 and text8 receive text here, but their visibility is set on layout1 and
            // layout2.
            TextViewBindingAdapter.setText(this.text6, viewModelText6);
            TextViewBindingAdapter.setText(this.text8, viewModelText8);
            TextViewBindingAdapter.setText(this.text10, viewModelText10);
            this.text10.setVisibility(viewModelText10EmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.text11, viewModelText11);
            this.text11.setVisibility(viewModelText11EmptyViewGONEViewVISIBLE);
            // text12 follows text11, just as text15 follows text14, text17 follows text16 and
            // text20 follows text19: each second view is shown only when the first one has text.
            this.text12.setVisibility(viewModelText11EmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.text13, viewModelText13);
            this.text13.setVisibility(viewModelText13EmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.text14, viewModelText14);
            this.text14.setVisibility(viewModelText14EmptyViewGONEViewVISIBLE);
            this.text15.setVisibility(viewModelText14EmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.text16, viewModelText16);
            this.text16.setVisibility(viewModelText16EmptyViewGONEViewVISIBLE);
            this.text17.setVisibility(viewModelText16EmptyViewGONEViewVISIBLE);
            // text18 has no text binding; only its visibility follows text18Visible.
            this.text18.setVisibility(viewModelText18VisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.text19, viewModelText19);
            this.text19.setVisibility(viewModelText19EmptyViewGONEViewVISIBLE);
            this.text20.setVisibility(viewModelText19EmptyViewGONEViewVISIBLE);
            // Each included layout is shown or hidden at its root view, while its inner binding
            // still runs at the end of this method.
            this.certificateAndTransferBinding.getRoot().setVisibility(viewModelCertificateVisibleViewVISIBLEViewGONE);
            this.givenHistoryBinding.getRoot().setVisibility(viewModelGivenHistoryVisibleViewVISIBLEViewGONE);
            this.ownerInfoBinding.getRoot().setVisibility(viewModelOwnerInfoVisibleViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 0x10. These fixed colours are therefore applied on the first
        // pass and after later full invalidations, but not after setViewModel.
        if ((dirtyFlags & 0x10L) != 0) {

            // layout1, layout2 and layout3 share color_383B42 and the same numeric arguments.
            // clContent uses color_02050f with different ones.
            ViewStyler.applyStyle(this.layout1, ViewDataBinding.getColorFromResource(layout1, R.color.color_383B42), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
            ViewStyler.applyStyle(this.layout2, ViewDataBinding.getColorFromResource(layout2, R.color.color_383B42), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
            ViewStyler.applyStyle(this.layout3, ViewDataBinding.getColorFromResource(layout3, R.color.color_383B42), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
            ViewStyler.applyStyle(this.clContent, ViewDataBinding.getColorFromResource(clContent, R.color.color_02050f), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 25, 3, null);
        }

        // Runs each included binding's pending work after this binding has set their root
        // visibility, in the same order used in invalidateAll.
        executeBindingsOn(ownerInfoBinding);
        executeBindingsOn(givenHistoryBinding);
        executeBindingsOn(certificateAndTransferBinding);
    }
}
