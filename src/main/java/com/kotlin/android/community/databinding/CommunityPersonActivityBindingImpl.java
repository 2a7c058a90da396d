/*
 * Concrete binding for community_person_activity that feeds the view model's home state into the
 * two included layouts. mapBindings walks the inflated tree once into an eight-slot array, guided
 * by the include table and the id table built in the static block, and the private constructor
 * casts those slots into the inherited fields. Changes are recorded as bits in mDirtyFlags, always
 * under the object's lock. executeBindings swaps those bits out, reads the LiveData from the view
 * model and re-registers it as local field 0. It then hands the success payload to the header and
 * the title bar and runs their own pending bindings.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;

/**
 * Maps the views of community_person_activity; the header and title bar are included layouts that
 * show the user of the view model's home state.
 */
public class CommunityPersonActivityBindingImpl extends CommunityPersonActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the app bar, 2 and 3 the included header and title
        // bindings, and 4 to 7 the views that have only ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title layout is included directly under the root (slot 0) and stored at slot 3. The
        // header below is included inside slot 1, the app bar, and stored at slot 2.
        sIncludes.setIncludes(0,
            new String[] {"view_community_person_title"},
            new int[] {3},
            new int[] {R.layout.view_community_person_title});
        sIncludes.setIncludes(1,
            new String[] {"view_community_person_header"},
            new int[] {2},
            new int[] {R.layout.view_community_person_header});
        // These views carry no expressions, but mapping them to fixed slots lets the constructor
        // pick each one by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_iv, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.stateView, 7);
    }

    public CommunityPersonActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommunityPersonActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot later used by
        // updateLiveDataRegistration(0, ...). Each array index must match the tables above; for
        // example, bindings[4] is background_iv and bindings[7] is stateView.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.kotlin.android.community.databinding.ViewCommunityPersonHeaderBinding) bindings[2]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[7]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[5]
            , (com.kotlin.android.community.databinding.ViewCommunityPersonTitleBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the marker tag the data binding layout placed on the app bar to locate it.
        this.appBarLayout.setTag(null);
        // Registers both included bindings as children, so a rebind either of them requests is
        // routed through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Forces a full first pass even when no view model has been set yet. In that case both
        // included layouts receive a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough because executeBindings tests
                // the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their own values are pushed again on the next pass.
        header.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either included binding has unapplied changes, even if this
        // object's flags are clear.
        return header.hasPendingBindings() || titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.community.ui.person.center.CommunityPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.community.ui.person.center.CommunityPersonViewModel viewModel) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included bindings so their LiveData observation follows the
        // same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's home state.
        if (localFieldId == 0) {
            synchronized(this) {
                // Returning true tells the base class to request a rebind for this change.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.community.ui.person.center.CommunityPersonViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.kotlin.android.api.base.BaseUIModel<com.kotlin.android.community.ui.person.bean.UserHomeViewBean>> homeUiState = null;
        com.kotlin.android.community.ui.person.bean.UserHomeViewBean userHome = null;
        // 0x1: home state changed, 0x2: view model set, 0x4: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                homeUiState = viewModel.getHomeUiState();
            }
            updateLiveDataRegistration(0, homeUiState);
            // If no state has been posted yet, userHome stays null. Otherwise both layouts receive
            // whatever getSuccess returns, which may itself be null.
            if (homeUiState != null && homeUiState.getValue() != null) {
                userHome = homeUiState.getValue().getSuccess();
            }
            this.header.setUserHome(userHome);
            this.titleBar.setUserHomeViewBean(userHome);
        }
        // The included bindings are executed on every pass, after their variables are set, even
        // when this object's flags were zero.
        executeBindingsOn(header);
        executeBindingsOn(titleBar);
    }
    // dirty flag: bit 0 home state, bit 1 view model, bit 2 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
