/*
 * Binds item_family: it pushes the FamilyBinder's family bean into the included battle-family
 * binding and sends clicks on the root layout back to the binder. A long dirty mask records what
 * needs rebinding: 0x1 for a whole change in the included binding, 0x2 for a new FamilyBinder and
 * 0x4 for a full invalidate. Setters and invalidateAll set bits while holding this object's lock,
 * then request a rebind. executeBindings takes and clears the mask, updates only the views whose
 * bits are set, and then runs the included binding's pending work.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.bean.TopicFamilyViewBean;
import com.kotlin.android.ugc.detail.component.binder.FamilyBinder;

public class ItemFamilyBindingImpl extends ItemFamilyBinding implements com.kotlin.android.ugc.detail.component.generated.callback.ItemClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: the include sits inside view 1 (the FrameLayout), and its binding is
    // stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
            new String[] {"view_battle_faimly"},
            new int[] {2},
            new int[] {R.layout.view_battle_faimly});
    sViewsWithIds = null;
  }
    @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-element array that the private constructor reads by index: 0 is
    // the root ConstraintLayout, 1 the FrameLayout and 2 the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the contained binding is observed as field 0, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.kotlin.android.ugc.detail.component.databinding.ViewBattleFaimlyBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    setContainedBinding(this.battleFamilyBinding);
    this.frameLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The id 1 given here comes back as the first argument of onItemClick.
    mCallback1 = new com.kotlin.android.ugc.detail.component.generated.callback.ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x4 alone is enough, because executeBindings tests 0x6 for the family bean and 0x4
      // for the click listener, so both steps run.
      mDirtyFlags = 0x4L;
    }
    battleFamilyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (battleFamilyBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.familyBinder == variableId) {
      setFamilyBinder((FamilyBinder) variable);
    }
    else {
      // Any other id is reported as unhandled, so callers can try another binding.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFamilyBinder(@Nullable FamilyBinder FamilyBinder) {
    this.mFamilyBinder = FamilyBinder;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread the family bean but leaves the click listener as it is.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.familyBinder);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle.
    this.battleFamilyBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBattleFamily((com.kotlin.android.ugc.detail.component.databinding.ViewBattleFaimlyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBattleFamily(com.kotlin.android.ugc.detail.component.databinding.ViewBattleFaimlyBinding BattleFamily, int fieldId) {
    // Only a whole-object change marks bit 0x1 and counts as handled; a specific field id returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // Read and clear together under the lock, so a setter that runs after this point marks bits
      // for the next pass and they are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FamilyBinder familyBinder = mFamilyBinder;
    TopicFamilyViewBean battleFamilyFamilyBean = null;

    // Example: after setFamilyBinder the mask is 0x2, so 0x2 & 0x6 is nonzero and the bean is read
    // and pushed, while 0x2 & 0x4 is zero and the listener is not set again. A null binder pushes
    // a null bean.
    if ((dirtyFlags & 0x6L) != 0) {
            if (familyBinder != null) {
                // read FamilyBinder.familyBean
                battleFamilyFamilyBean = familyBinder.getFamilyBean();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.battleFamilyBinding.setTopicFamily(battleFamilyFamilyBean);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(mCallback1);
    }
    // Runs after the parent's updates, so the included binding handles the bean it was just given
    // in this same pass.
    executeBindingsOn(battleFamilyBinding);
  }

  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
    // The binder is read when the click happens, not when binding runs; with no binder the click
    // is ignored. Only the clicked view is passed on, and the callback id is ignored.
    FamilyBinder familyBinder = mFamilyBinder;
    boolean familyBinderJavaLangObjectNull = false;

    familyBinderJavaLangObjectNull = (familyBinder) != (null);
    if (familyBinderJavaLangObjectNull) {
        familyBinder.dispatchAttach(callbackArg_1);
    }
  }
}
