/*
 * Declares the typed binding for the act_collection_certificate layout. It holds the certificate
 * text view, the certificate image view and a bindable nullable Boolean, and offers static
 * factories that either inflate the layout or wrap a view that is already inflated. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * overload, which then hands the layout resource to ViewDataBinding. The concrete subclass
 * supplies setVisible and the rebinding logic.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.R;

public abstract class ActCollectionCertificateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView certificateText;

  @NonNull
  public final AppCompatImageView nftCertificateImage;

  /**
   * Nullable. getVisible returns it unchanged, and only the subclass setter writes it.
   */
  @Bindable
  protected Boolean visible;

  /**
   * The views arrive already resolved from the inflated hierarchy. Because the fields are final,
   * one binding stays tied to one view tree.
   */
  protected ActCollectionCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView nftCertificateImage, AppCompatTextView certificateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nftCertificateImage = nftCertificateImage;
    this.certificateText = certificateText;
  }

  /**
   * Implementations must store the value and schedule a rebind. Null is accepted.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @NonNull
  public static ActCollectionCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollectionCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_collection_certificate under root, attaches it only
    // when attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActCollectionCertificateBinding>inflateInternal(inflater, R.layout.act_collection_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActCollectionCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollectionCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached and without parent layout
    // params.
    return ViewDataBinding.<ActCollectionCertificateBinding>inflateInternal(inflater, R.layout.act_collection_certificate, null, false, component);
  }

  public static ActCollectionCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCollectionCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The result is cast to
    // this type.
    return (ActCollectionCertificateBinding)bind(component, view, R.layout.act_collection_certificate);
  }
}
