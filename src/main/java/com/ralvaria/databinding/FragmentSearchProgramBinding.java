/*
 * Declares the typed binding for the search layout, exposing the EditText searchTerm and the
 * ListView list, with no bindable variables. The constructor only stores the two views it is
 * handed. Every inflate and bind overload resolves R.layout.fragment_search_program, the shorter
 * ones passing DataBindingUtil's default component.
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
 * Binding for fragment_search_program: the search box and the matching presentations.
 */
public abstract class FragmentSearchProgramBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView list;

  @NonNull
  public final android.widget.EditText searchTerm;

  /**
   * Both views are final and set only here, so they can be used as soon as inflate or bind
   * returns.
   */
  protected FragmentSearchProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ListView list, android.widget.EditText searchTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchTerm = searchTerm;
  }

  @NonNull
  public static FragmentSearchProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProgramBinding>inflateInternal(inflater, R.layout.fragment_search_program, root, attachToRoot, component);
  }

  public static FragmentSearchProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentSearchProgramBinding) bind(component, view, R.layout.fragment_search_program);
  }
}
