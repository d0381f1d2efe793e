/*
 * Holds the Poster bound to the poster item layout but exposes no views, since its constructor
 * takes none; a subclass does the view updates through the abstract setPoster. The static inflate
 * methods create layout_poster_item through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated; the overloads that take no component use DataBindingUtil's default
 * component.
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
import com.ralvaria.model.Poster;

public abstract class LayoutPosterItemBinding extends ViewDataBinding {
  @Bindable
  protected Poster mPoster;

  protected LayoutPosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoster(@Nullable Poster poster);

  @Nullable
  public Poster getPoster() {
    return mPoster;
  }

  @NonNull
  public static LayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutPosterItemBinding>inflateInternal(inflater, R.layout.layout_poster_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutPosterItemBinding>inflateInternal(inflater, R.layout.layout_poster_item, null, false, component);
  }

  public static LayoutPosterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPosterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_poster_item.
    return (LayoutPosterItemBinding)bind(component, view, R.layout.layout_poster_item);
  }
}
