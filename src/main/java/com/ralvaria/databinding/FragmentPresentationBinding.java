/*
 * Declares the typed binding for the presentation fragment layout: public room and performer
 * LinearLayouts and a bindable Presentation kept in mPresentation. A subclass supplies
 * setPresentation, while getPresentation only returns the stored field, which stays null until the
 * setter runs. Every inflate and bind overload ends in a call keyed by
 * R.layout.fragment_presentation. The shorter overloads pass DataBindingUtil's default component
 * to the longer ones.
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
 * Binding for fragment_presentation: the presentation with its room and performer rows.
 */
public abstract class FragmentPresentationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout performerContainer;

  @NonNull
  public final android.widget.LinearLayout roomContainer;

  @Bindable
  protected com.ralvaria.model.Presentation mPresentation;

  /**
   * The containers arrive already located by the subclass from its view array; this class only
   * stores them in final fields.
   */
  protected FragmentPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout performerContainer, android.widget.LinearLayout roomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.performerContainer = performerContainer;
    this.roomContainer = roomContainer;
  }

  /**
   * Left abstract so the concrete binding can set its dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setPresentation(@Nullable com.ralvaria.model.Presentation presentation);

  @Nullable
  public com.ralvaria.model.Presentation getPresentation() {
    return mPresentation;
  }

  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPresentationBinding>inflateInternal(inflater, R.layout.fragment_presentation, root, attachToRoot, component);
  }

  public static FragmentPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPresentationBinding) bind(component, view, R.layout.fragment_presentation);
  }
}
