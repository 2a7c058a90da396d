/*
 * Declares the typed views of the activity_creator_task layout: three RecyclerViews and six
 * TextViews, plus a bindable CreatorTaskEntity variable. The abstract setCreatorTask is left to a
 * concrete subclass, while getCreatorTask reads the protected field that the subclass fills. The
 * static bind and inflate overloads hand this layout id to ViewDataBinding, substitute
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.app.data.entity.mine.CreatorTaskEntity;
import com.kotlin.android.mine.R;

public abstract class ActivityCreatorTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @Bindable
  protected CreatorTaskEntity mCreatorTask;

  /**
   * The nine views are stored once and are final afterwards; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityCreatorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      RecyclerView thirdRecyclerView, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mCreatorTask; a null argument
   * is allowed.
   */
  public abstract void setCreatorTask(@Nullable CreatorTaskEntity creatorTask);

  @Nullable
  public CreatorTaskEntity getCreatorTask() {
    return mCreatorTask;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityCreatorTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatorTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding chooses the binding for the layout id, and the cast expects that binding to
    // be of this type.
    return (ActivityCreatorTaskBinding)bind(component, view, R.layout.activity_creator_task);
  }

  @NonNull
  public static ActivityCreatorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params while inflating; the view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreatorTaskBinding)inflateInternal(inflater, R.layout.activity_creator_task, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreatorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreatorTaskBinding)inflateInternal(inflater, R.layout.activity_creator_task, root, attachToRoot, component);
  }
}
