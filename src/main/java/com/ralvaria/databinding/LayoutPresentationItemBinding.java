/*
 * Exposes the favorite button and start time view of the presentation item layout and holds the
 * Presentation bound to them, while a subclass does the view updates through the abstract
 * setPresentation. The static inflate methods create layout_presentation_item through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * that take no component use DataBindingUtil's default component and delegate to those that take
 * one.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Presentation;

public abstract class LayoutPresentationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final TextView startTime;

  @Bindable
  protected Presentation mPresentation;

  /**
   * Stores the two views the subclass has already located; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutPresentationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFavorite, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.startTime = startTime;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass; null is accepted.
   */
  public abstract void setPresentation(@Nullable Presentation presentation);

  @Nullable
  public Presentation getPresentation() {
    return mPresentation;
  }

  @NonNull
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent; when attachToRoot is false the new view is not added, and
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutPresentationItemBinding>inflateInternal(inflater, R.layout.layout_presentation_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutPresentationItemBinding>inflateInternal(inflater, R.layout.layout_presentation_item, null, false, component);
  }

  public static LayoutPresentationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPresentationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_presentation_item, the layout id the base
    // bind looks up.
    return (LayoutPresentationItemBinding)bind(component, view, R.layout.layout_presentation_item);
  }
}
