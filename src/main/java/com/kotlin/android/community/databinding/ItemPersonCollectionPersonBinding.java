/*
 * Declares the view holder for a person row in the person collection list. Its final fields expose
 * the views of the inflated item_person_collection_person layout, and the protected person field
 * holds the PersonCollectionBinder whose bean is shown. The static bind and inflate methods
 * produce an instance from an existing view or by inflating the layout, and the non-deprecated
 * ones use the default binding component. setPerson is implemented by the subclass, which records
 * the change and schedules the view update.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.PersonCollectionBinder;

public abstract class ItemPersonCollectionPersonBinding extends ViewDataBinding {

  /**
   * Null until setPerson runs. The subclass's setVariable maps the binder variable id to this
   * field, even though the field has a different name.
   */
  @Bindable
  protected PersonCollectionBinder person;

  /**
   * Each view field is assigned once in the constructor from the bindings array that the subclass
   * maps; the person image view has no field here.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView moviesView;

  @NonNull
  public final CardView personPicCV;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView professionView;

  @NonNull
  public final AppCompatTextView nameEnView;

  public static ItemPersonCollectionPersonBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonCollectionPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonCollectionPersonBinding bind(@NonNull View view, @Nullable Object comp) {
    return (ItemPersonCollectionPersonBinding) ViewDataBinding.bind(comp, view, R.layout.item_person_collection_person);
  }

  @NonNull
  @Deprecated
  public static ItemPersonCollectionPersonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object comp) {
    return (ItemPersonCollectionPersonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_person_collection_person, null, false, comp);
  }

  @NonNull
  public static ItemPersonCollectionPersonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup viewGroup,
                                                          boolean returnUnbound) {
    // returnUnbound is passed in the argument position where inflateInternal takes whether to
    // attach the root to viewGroup.
    return inflate(inflater, viewGroup, returnUnbound, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonCollectionPersonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup viewGroup,
                                                          boolean returnUnbound,
                                                          @Nullable Object comp) {
    return (ItemPersonCollectionPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_person_collection_person, viewGroup, returnUnbound, comp);
  }

  protected ItemPersonCollectionPersonBinding(Object comp, View view, int intValue, View dividerView,
      AppCompatTextView nameView, AppCompatTextView moviesView, CardView personPicCV,
      ConstraintLayout itemLayout, AppCompatTextView professionView,
      AppCompatTextView nameEnView) {
    // intValue is the count of observed fields; the subclass passes 0 and its onFieldChange always
    // returns false.
    super(comp, view, intValue);
    this.dividerView = dividerView;
    this.nameView = nameView;
    this.moviesView = moviesView;
    this.personPicCV = personPicCV;
    this.itemLayout = itemLayout;
    this.professionView = professionView;
    this.nameEnView = nameEnView;
  }

  @Nullable
  public PersonCollectionBinder getPerson() {
    return person;
  }

  /**
   * The subclass implementation stores the value, raises dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setPerson(@Nullable PersonCollectionBinder person);
}
