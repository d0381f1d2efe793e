/*
 * Base binding for fragment_posters with no view fields and no variables, offering only static
 * factories that inflate the layout or bind an existing view to it.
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
 * Binding for fragment_posters: the list fragment's frame.
 */
public abstract class FragmentPostersBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since this binding stores nothing of its own.
   */
  protected FragmentPostersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostersBinding>inflateInternal(inflater, R.layout.fragment_posters, root, attachToRoot, component);
  }

  public static FragmentPostersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostersBinding bind(@NonNull View view, @Nullable Object component) {
    // A null result from the lookup for R.layout.fragment_posters passes through this cast
    // unchanged.
    return (FragmentPostersBinding) bind(component, view, R.layout.fragment_posters);
  }
}
