/*
 * Declares the view holder for a movie row in the person collection list. Its final fields expose
 * the views of the inflated layout, and the protected binder field holds the MovieCollectionBinder
 * whose bean is shown. The static bind and inflate methods obtain an instance for the
 * item_person_collection_movie layout, either from an existing view or by inflating it, and the
 * non-deprecated ones supply the default binding component. setBinder is implemented by the
 * subclass, which records the change and schedules the view update.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.MovieCollectionBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ItemPersonCollectionMovieBinding extends ViewDataBinding {

  /**
   * Null until setBinder runs; getBinder returns whatever was last set, and the subclass reads it
   * both when binding and when a click arrives.
   */
  @Bindable
  protected MovieCollectionBinder binder;

  /**
   * Each view field is assigned once in the constructor from the bindings array that the subclass
   * maps; the poster image view has no field here.
   */
  @NonNull
  public final AppCompatTextView actorsView;

  @NonNull
  public final AppCompatTextView directorsView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView movieNameView;

  @NonNull
  public final CardView moviePicCV;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView releaseView;

  @NonNull
  public final SpacingTextView scoreView;

  @NonNull
  public final AppCompatTextView nameEnView;

  @NonNull
  public final AppCompatTextView yearView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final AppCompatImageView canPlayIcon;

  public static ItemPersonCollectionMovieBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonCollectionMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonCollectionMovieBinding bind(@NonNull View view, @Nullable Object comp) {
    return (ItemPersonCollectionMovieBinding) ViewDataBinding.bind(comp, view, R.layout.item_person_collection_movie);
  }

  @NonNull
  @Deprecated
  public static ItemPersonCollectionMovieBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object comp) {
    return (ItemPersonCollectionMovieBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_person_collection_movie, null, false, comp);
  }

  @NonNull
  public static ItemPersonCollectionMovieBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup viewGroup,
                                                         boolean returnUnbound) {
    // returnUnbound is passed in the argument position where inflateInternal takes whether to
    // attach the root to viewGroup, so true adds the row to the parent.
    return inflate(inflater, viewGroup, returnUnbound, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonCollectionMovieBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup viewGroup,
                                                         boolean returnUnbound,
                                                         @Nullable Object comp) {
    return (ItemPersonCollectionMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_person_collection_movie, viewGroup, returnUnbound, comp);
  }

  protected ItemPersonCollectionMovieBinding(Object comp, View view, int intValue,
      AppCompatTextView actorsView, AppCompatTextView directorsView, View dividerView,
      AppCompatTextView movieNameView, CardView moviePicCV, ConstraintLayout itemLayout,
      AppCompatTextView releaseView, SpacingTextView scoreView, AppCompatTextView nameEnView,
      AppCompatTextView yearView, TextView actionView, AppCompatImageView canPlayIcon) {
    // intValue is the count of observed fields; the subclass passes 0 and its onFieldChange always
    // returns false.
    super(comp, view, intValue);
    this.actorsView = actorsView;
    this.directorsView = directorsView;
    this.dividerView = dividerView;
    this.movieNameView = movieNameView;
    this.moviePicCV = moviePicCV;
    this.itemLayout = itemLayout;
    this.releaseView = releaseView;
    this.scoreView = scoreView;
    this.nameEnView = nameEnView;
    this.yearView = yearView;
    this.actionView = actionView;
    this.canPlayIcon = canPlayIcon;
  }

  @Nullable
  public MovieCollectionBinder getBinder() {
    return binder;
  }

  /**
   * The subclass implementation stores the value, raises dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setBinder(@Nullable MovieCollectionBinder binder);
}
