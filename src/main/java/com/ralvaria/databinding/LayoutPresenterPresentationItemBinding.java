/*
 * Binds one Presentation to the presenter presentation item layout. The static inflate and bind
 * methods look up the concrete binding by that layout id, and the overloads without a component
 * use DataBindingUtil's default component. The bound value is kept in mPresentation, which only
 * the subclass's setPresentation writes; getPresentation just reads it back.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralvaria.R;

/**
 * Binding for layout_presenter_presentation_item: one presentation of a performer.
 */
public abstract class LayoutPresenterPresentationItemBinding extends ViewDataBinding {
  @Bindable
  protected com.ralvaria.model.Presentation mPresentation;

  protected LayoutPresenterPresentationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: storing the value and scheduling the rebind are left to the concrete binding.
   */
  public abstract void setPresentation(@Nullable com.ralvaria.model.Presentation presentation);

  @Nullable
  public com.ralvaria.model.Presentation getPresentation() {
    return mPresentation;
  }

  @NonNull
  public static LayoutPresenterPresentationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresenterPresentationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPresenterPresentationItemBinding>inflateInternal(inflater, R.layout.layout_presenter_presentation_item, root, attachToRoot, component);
  }

  public static LayoutPresenterPresentationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPresenterPresentationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPresenterPresentationItemBinding) bind(component, view, R.layout.layout_presenter_presentation_item);
  }
}
