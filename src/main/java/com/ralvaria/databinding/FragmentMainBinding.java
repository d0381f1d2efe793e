/*
 * Holds the banner ImageView of the fragment_main layout and offers static factories that inflate
 * that layout or bind an existing view to it; the shorter overloads supply DataBindingUtil's
 * default component, and the deprecated ones do the work.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralvaria.R;

/**
 * Binding for fragment_main: the banner image.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView banner;

  /**
   * FragmentMainBindingImpl calls this with a local field count of 0, since nothing in the layout
   * is observed.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever the lookup for R.layout.fragment_main yields, cast without a null check.
    return (FragmentMainBinding) bind(component, view, R.layout.fragment_main);
  }
}
