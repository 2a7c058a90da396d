/*
 * Declares the typed view fields and the bindable LevelInfo variable for the mine_creat_level_card
 * layout. How the variable reaches the views is left to a concrete subclass that implements
 * setLevelInfo. Every static factory passes the same layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, falling back to DataBindingUtil's default component when none is
 * passed, and casts the result to this type.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.mine.LevelInfo;
import com.kotlin.android.mine.R;

public abstract class MineCreatLevelCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final RelativeLayout levelContainer;

  @NonNull
  public final AppCompatTextView creatNumText;

  @NonNull
  public final AppCompatTextView createLvText;

  @NonNull
  public final AppCompatTextView lvCreatNumText;

  @NonNull
  public final AppCompatTextView levelNameText;

  @NonNull
  public final AppCompatTextView rightsDescText;

  /**
   * Holds the card's current data. The subclass setter writes it and marks the binding dirty, and
   * getLevelInfo returns it exactly as last set, or null before any set.
   */
  @Bindable
  protected LevelInfo mLevelInfo;

  /**
   * Each field is assigned once here from a view the subclass has already located;
   * _localFieldCount is forwarded to ViewDataBinding untouched.
   */
  protected MineCreatLevelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView levelIcon, ProgressBar levelProgress, RelativeLayout levelContainer,
      AppCompatTextView creatNumText, AppCompatTextView createLvText,
      AppCompatTextView lvCreatNumText, AppCompatTextView levelNameText,
      AppCompatTextView rightsDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.levelProgress = levelProgress;
    this.levelContainer = levelContainer;
    this.creatNumText = creatNumText;
    this.createLvText = createLvText;
    this.lvCreatNumText = lvCreatNumText;
    this.levelNameText = levelNameText;
    this.rightsDescText = rightsDescText;
  }

  /**
   * The implementation shown stores the value and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setLevelInfo(@Nullable LevelInfo levelInfo);

  @Nullable
  public LevelInfo getLevelInfo() {
    return mLevelInfo;
  }

  @NonNull
  public static MineCreatLevelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCreatLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCreatLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attaching off, the root is not added to any container and gets no layout
    // params from one.
    return ViewDataBinding.<MineCreatLevelCardBinding>inflateInternal(inflater, R.layout.mine_creat_level_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineCreatLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineCreatLevelCardBinding>inflateInternal(inflater, R.layout.mine_creat_level_card, parent, attachToParent, component);
  }

  public static MineCreatLevelCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCreatLevelCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from, and the result is
    // cast to this type.
    return (MineCreatLevelCardBinding)bind(component, view, R.layout.mine_creat_level_card);
  }
}
