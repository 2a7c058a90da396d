/*
 * Holds typed references to the nine views of the item_community_family layout and one bindable
 * FamilyClassAdapter, and offers the static inflate and bind entry points that build an instance
 * from that layout. Each non-deprecated factory passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload hands the layout id to ViewDataBinding.inflateInternal or
 * bind. ItemCommunityFamilyBindingImpl fills the view fields in its constructor and implements
 * setItem. Callers inflate or bind first, then call setItem so the views are filled on the next
 * rebind.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter;

public abstract class ItemCommunityFamilyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final AppCompatTextView btnText;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final View topLineView;

  /**
   * Current row model, read by getItem and, in the implementing class, by the rebind pass and the
   * click callbacks. It stays null until setItem is called.
   */
  @Bindable
  protected FamilyClassAdapter item;

  protected ItemCommunityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnLayout, AppCompatTextView btnText, CardView imgCard, ImageView picImage,
      TextView introText, ConstraintLayout rootLayout, TextView nameText, TextView numberText,
      View topLineView) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ItemCommunityFamilyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnText = btnText;
    this.imgCard = imgCard;
    this.picImage = picImage;
    this.introText = introText;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.numberText = numberText;
    this.topLineView = topLineView;
  }

  @NonNull
  public static ItemCommunityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FamilyClassAdapter getItem() {
    return item;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted, and the
   * resulting null picture, name and intro values are still passed on to the views.
   */
  public abstract void setItem(@Nullable FamilyClassAdapter item);

  @NonNull
  public static ItemCommunityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemCommunityFamilyBinding>inflateInternal(inflater, R.layout.item_community_family, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityFamilyBinding>inflateInternal(inflater, R.layout.item_community_family, null, false, component);
  }

  @Deprecated
  public static ItemCommunityFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast narrows the result to this type.
    return (ItemCommunityFamilyBinding)bind(component, view, R.layout.item_community_family);
  }
}
