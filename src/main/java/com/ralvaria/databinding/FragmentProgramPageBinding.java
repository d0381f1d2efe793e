/*
 * Declares the typed binding for the program page layout, whose only exposed view is the
 * ExpandableListView in listView, with no bindable variables. Both inflate overloads and both bind
 * overloads resolve R.layout.fragment_program_page, the shorter ones supplying DataBindingUtil's
 * default component.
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
 * Binding for fragment_program_page: the sections of one day.
 */
public abstract class FragmentProgramPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ExpandableListView listView;

  /**
   * listView is final and set only here, so it can be read as soon as inflate or bind returns.
   */
  protected FragmentProgramPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ExpandableListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentProgramPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; when true the inflated view is added to root.
    return ViewDataBinding.<FragmentProgramPageBinding>inflateInternal(inflater, R.layout.fragment_program_page, root, attachToRoot, component);
  }

  public static FragmentProgramPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramPageBinding) bind(component, view, R.layout.fragment_program_page);
  }
}
