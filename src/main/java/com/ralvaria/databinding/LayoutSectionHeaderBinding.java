/*
 * Binds one Date to the section header layout. The static inflate and bind methods look up the
 * concrete binding by that layout id, and the overloads without a component use DataBindingUtil's
 * default component. The date is kept in mDay until the concrete binding writes it to the view.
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
 * Binding for layout_section_header: the day above its favourites.
 */
public abstract class LayoutSectionHeaderBinding extends ViewDataBinding {
  /**
   * Written only by the concrete setDay; getDay returns whatever was last set, or null until then.
   */
  @Bindable
  protected java.util.Date mDay;

  protected LayoutSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind as well as storing
   * the value.
   */
  public abstract void setDay(@Nullable java.util.Date day);

  @Nullable
  public java.util.Date getDay() {
    return mDay;
  }

  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionHeaderBinding>inflateInternal(inflater, R.layout.layout_section_header, root, attachToRoot, component);
  }

  public static LayoutSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSectionHeaderBinding) bind(component, view, R.layout.layout_section_header);
  }
}
