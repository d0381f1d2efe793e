/*
 * Declares the typed binding for the static page layout, whose only exposed view is a MarkdownView
 * held in the final field markdownView. No bindable variables exist. Every inflate and bind
 * overload resolves R.layout.fragment_static, the shorter ones passing DataBindingUtil's default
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
 * Binding for fragment_static: the markdown view.
 */
public abstract class FragmentStaticBinding extends ViewDataBinding {
  @NonNull
  public final us.feras.mdv.MarkdownView markdownView;

  /**
   * The view is handed in already located by the subclass; this constructor only stores it.
   */
  protected FragmentStaticBinding(Object _bindingComponent, View _root, int _localFieldCount, us.feras.mdv.MarkdownView markdownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markdownView = markdownView;
  }

  @NonNull
  public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Since nothing is bound, markdownView can be used on the returned binding without waiting for
    // a rebind.
    return ViewDataBinding.<FragmentStaticBinding>inflateInternal(inflater, R.layout.fragment_static, root, attachToRoot, component);
  }

  public static FragmentStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStaticBinding) bind(component, view, R.layout.fragment_static);
  }
}
