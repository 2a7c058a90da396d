/*
 * Maps the inflated top-list type view tree into a 14-slot array, passes the slots to the parent
 * constructor and requests a full first bind. Variable setters and observed changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the view model's UI-model LiveData and pushes visibilities, the year text and
 * category data into the views and into the included category binding. Bits used: 0x1 UI-model
 * LiveData, 0x2 included binding, 0x4 home provider, 0x8 view model, 0x10 full invalidate.
 */
package com.kotlin.android.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

public class FragToplistTypeBindingImpl extends FragToplistTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the count passed to mapBindings; slot 1 (the ConstraintLayout
        // kept as mboundView1) holds the included item_toplist_category_first layout, whose
        // binding goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_toplist_category_first"},
            new int[] {6},
            new int[] {R.layout.item_toplist_category_first});
        // Views that are located by id rather than by binding tag, each given a slot from 7 to 13
        // in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 7);
        sViewsWithIds.put(R.id.mFragTopListTypeTicketBoxCl, 8);
        sViewsWithIds.put(R.id.mFragTopListTypeTicketBoxTv, 9);
        sViewsWithIds.put(R.id.mFragTopListTypeYearTitleTv, 10);
        sViewsWithIds.put(R.id.mFragTopListTypeYearArrowIv, 11);
        sViewsWithIds.put(R.id.mFragTopListTypeSelectTitleTv, 12);
        sViewsWithIds.put(R.id.mFragTopListTypeSelectRv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragToplistTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by the slot numbers above; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragToplistTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed objects in onFieldChange: id 0 for the
        // UI-model LiveData and id 1 for the included binding.
        super(bindingComponent, root, 2
            , (com.kotlin.android.home.databinding.ItemToplistCategoryFirstBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // Registers the included binding as contained in this one, so it is handled together with
        // this binding.
        setContainedBinding(this.categoryFirst);
        // The tags used to find these views during mapping are cleared once the views have been
        // captured.
        this.firstRecycler.setTag(null);
        this.listRecycler.setTag(null);
        this.yearText.setTag(null);
        this.yearContainer.setTag(null);
        this.multiStateView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks tested in executeBindings (0x19 and 0x14), so the
                // next pass recomputes and sets every bound value.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views are refreshed on the same
        // pass.
        categoryFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's flags are
        // clear.
        if (categoryFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeProvider == variableId) {
            setHomeProvider((com.kotlin.android.app.router.provider.home.IHomeProvider) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.home.ui.toplist.TopListTypeViewModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeProvider(@Nullable com.kotlin.android.app.router.provider.home.IHomeProvider HomeProvider) {
        this.mHomeProvider = HomeProvider;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeProvider);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.kotlin.android.home.ui.toplist.TopListTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        categoryFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<com.kotlin.android.home.ui.toplist.TopListTypeViewModel.TopListUIModel>) object, fieldId);
            case 1 :
                return onChangeCategoryFirst((com.kotlin.android.home.databinding.ItemToplistCategoryFirstBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<com.kotlin.android.home.ui.toplist.TopListTypeViewModel.TopListUIModel> ViewModelData, int fieldId) {
        // Only BR._all (the whole object changed) marks the flag; any other field id is ignored
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryFirst(com.kotlin.android.home.databinding.ItemToplistCategoryFirstBinding CategoryFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the binding
        // pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long TopListViewModelDataYearTmp = null;
        com.kotlin.android.app.router.provider.home.IHomeProvider homeProvider = mHomeProvider;
        java.lang.String javaLangStringValueOfViewModelDataYearUnbo = null;
        java.lang.Boolean topListViewModelDataCateogryVisibleTmp = null;
        int viewModelDataCateogryVisibleInt0int8Int0 = 0;
        com.kotlin.android.home.ui.toplist.TopListTypeViewModel.TopListUIModel topListViewModelDataTmp = null;
        com.kotlin.android.app.data.entity.toplist.TopListInfo viewModelDataFirstCategoryTopList = null;
        com.kotlin.android.home.ui.toplist.TopListTypeViewModel viewModel = mViewModel;
        java.lang.Boolean topListViewModelDataYearlyVisibleTmp = null;
        long javaLangStringValueOfViewModelDataYearUnbox = 0;
        boolean viewModelDataCateogry = false;
        androidx.lifecycle.LiveData<com.kotlin.android.home.ui.toplist.TopListTypeViewModel.TopListUIModel> ViewModelData = null;
        int viewModelDataYearlyVisibleUnboxViewModelDataYear = 0;
        boolean viewModelDataYearlyVisible = false;

        // Entered when the UI-model LiveData, the view model or the full-invalidate bit changed,
        // since each of these can change the values below.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.UiModel
                    ViewModelData = viewModel.getUiModel();
                }
            // Observes the current LiveData as field 0, or passes null when there is no view
            // model, so a new value comes back through onChangeViewModelData.
            updateLiveDataRegistration(0, ViewModelData);


            if (ViewModelData != null) {
                // read ViewModel.UiModel.getValue()
                topListViewModelDataTmp = ViewModelData.getValue();
            }


            // When the view model or its value is null, the boxed values stay null; safeUnbox then
            // gives false and 0, so both groups become GONE and the year text becomes "0".
            if (topListViewModelDataTmp != null) {
                // read ViewModel.UiModel.getValue().CateogryVisible
                topListViewModelDataCateogryVisibleTmp = topListViewModelDataTmp.getCateogryVisible();
                // read ViewModel.UiModel.getValue().YearlyVisible
                topListViewModelDataYearlyVisibleTmp = topListViewModelDataTmp.getYearlyVisible();
                // read ViewModel.UiModel.getValue().FirstCategoryTopList
                viewModelDataFirstCategoryTopList = topListViewModelDataTmp.getFirstCategoryTopList();
                // read ViewModel.UiModel.getValue().Year
                TopListViewModelDataYearTmp = topListViewModelDataTmp.getYear();
            }


            // read ViewModel.UiModel.getValue().CateogryVisible.booleanValue()
            viewModelDataCateogry = androidx.databinding.ViewDataBinding.safeUnbox(topListViewModelDataCateogryVisibleTmp);
            // read ViewModel.UiModel.getValue().YearlyVisible.booleanValue()
            viewModelDataYearlyVisible = androidx.databinding.ViewDataBinding.safeUnbox(topListViewModelDataYearlyVisibleTmp);
            // read ViewModel.UiModel.getValue().Year.longValue()
            javaLangStringValueOfViewModelDataYearUnbox = androidx.databinding.ViewDataBinding.safeUnbox(TopListViewModelDataYearTmp);
            // These extra bits record which branch was chosen, in the local copy only; mDirtyFlags
            // is not changed by them.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelDataCateogry) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelDataYearlyVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read ViewModel.UiModel.getValue().CateogryVisible.booleanValue() ? View.VISIBLE : View.GONE
            viewModelDataCateogryVisibleInt0int8Int0 = ((viewModelDataCateogry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read ViewModel.UiModel.getValue().YearlyVisible.booleanValue() ? View.VISIBLE : View.GONE
            viewModelDataYearlyVisibleUnboxViewModelDataYear = ((viewModelDataYearlyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read java.lang.String.valueOf(ViewModel.UiModel.getValue().Year.longValue())
            javaLangStringValueOfViewModelDataYearUnbo = java.lang.String.valueOf(javaLangStringValueOfViewModelDataYearUnbox);
        }

        if ((0x19L & dirtyFlags) != 0) {

                // Category visibility drives the included root and firstRecycler together, and
                // yearly visibility drives listRecycler and yearContainer together.
                this.categoryFirst.getRoot().setVisibility(viewModelDataCateogryVisibleInt0int8Int0);
                this.categoryFirst.setCondition(viewModelDataFirstCategoryTopList);
                this.firstRecycler.setVisibility(viewModelDataCateogryVisibleInt0int8Int0);
                this.listRecycler.setVisibility(viewModelDataYearlyVisibleUnboxViewModelDataYear);
            // The year is shown as a plain decimal string of the long value, for example 2020
            // becomes "2020".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, javaLangStringValueOfViewModelDataYearUnbo);
                this.yearContainer.setVisibility(viewModelDataYearlyVisibleUnboxViewModelDataYear);
        }

        // The home provider is passed on when it changed (0x4) or on a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                this.categoryFirst.setHomeProvider(homeProvider);
        }
        // Runs the included binding's own pending bindings after its condition and provider were
        // set above, so it uses the new values.
        executeBindingsOn(categoryFirst);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x10
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
