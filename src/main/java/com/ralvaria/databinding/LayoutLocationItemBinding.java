/*
 * Exposes the views of the location item layout as public fields and holds the Location they show,
 * while a subclass does the actual view updates through the abstract setLocation. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and bind attaches to
 * a view that is already inflated. The overloads that take no component fall back to
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Location;

public abstract class LayoutLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button map;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button webpage;

  @Bindable
  protected Location mLocation;

  /**
   * Takes views the subclass has already located and stores each in its final field; the local
   * field count goes unchanged to ViewDataBinding.
   */
  protected LayoutLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView description, Button map, FrameLayout separator, TextView title,
      Button webpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.description = description;
    this.map = map;
    this.separator = separator;
    this.title = title;
    this.webpage = webpage;
  }

  /**
   * Implementations store the value and request a rebind, so the views change only on the next
   * binding pass; null is accepted.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static LayoutLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_location_item with root as the parent; when attachToRoot is false, root only
    // supplies layout parameters and the new view stays detached.
    return ViewDataBinding.<LayoutLocationItemBinding>inflateInternal(inflater, R.layout.layout_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<LayoutLocationItemBinding>inflateInternal(inflater, R.layout.layout_location_item, null, false, component);
  }

  public static LayoutLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_location_item, because the base bind looks up
    // the binding by that layout id.
    return (LayoutLocationItemBinding)bind(component, view, R.layout.layout_location_item);
  }
}
