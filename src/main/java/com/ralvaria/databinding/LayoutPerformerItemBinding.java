/*
 * Exposes the image view of the performer item layout and holds the Performer bound to it, while a
 * subclass does the view updates through the abstract setPerformer. The static inflate methods
 * create layout_performer_item through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated; the overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Performer;

public abstract class LayoutPerformerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected Performer mPerformer;

  /**
   * Stores the image view the subclass has already located; the local field count goes unchanged
   * to ViewDataBinding.
   */
  protected LayoutPerformerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPerformer(@Nullable Performer performer);

  @Nullable
  public Performer getPerformer() {
    return mPerformer;
  }

  @NonNull
  public static LayoutPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutPerformerItemBinding>inflateInternal(inflater, R.layout.layout_performer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPerformerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutPerformerItemBinding>inflateInternal(inflater, R.layout.layout_performer_item, null, false, component);
  }

  public static LayoutPerformerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPerformerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_performer_item, the layout id the base bind
    // looks up.
    return (LayoutPerformerItemBinding)bind(component, view, R.layout.layout_performer_item);
  }
}
