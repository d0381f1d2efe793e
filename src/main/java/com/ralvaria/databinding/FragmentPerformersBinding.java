/*
 * Exposes the ListView of fragment_performers and static factories that inflate the layout or bind
 * an existing view to it, with the shorter overloads supplying DataBindingUtil's default
 * component.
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
 * Binding for fragment_performers: the performer list.
 */
public abstract class FragmentPerformersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView listView;

  /**
   * FragmentPerformersBindingImpl passes 0 local fields and the ListView it mapped to slot 1.
   */
  protected FragmentPerformersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentPerformersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerformersBinding>inflateInternal(inflater, R.layout.fragment_performers, root, attachToRoot, component);
  }

  public static FragmentPerformersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerformersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast accepts a null lookup result, so a view that matches no layout gives null here
    // rather than an exception.
    return (FragmentPerformersBinding) bind(component, view, R.layout.fragment_performers);
  }
}
