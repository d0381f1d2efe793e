/*
 * Base binding for fragment_poster: it declares no view fields and only holds the Poster variable
 * for the subclass to render. setPoster is abstract so the subclass can flag and schedule a
 * rebind, and getPoster returns the stored value, which is null until set.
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
 * Binding for fragment_poster: one poster.
 */
public abstract class FragmentPosterBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in FragmentPosterBindingImpl; its BR id is 7.
   */
  @Bindable
  protected com.ralvaria.model.Poster mPoster;

  protected FragmentPosterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoster(@Nullable com.ralvaria.model.Poster poster);

  @Nullable
  public com.ralvaria.model.Poster getPoster() {
    return mPoster;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPosterBinding>inflateInternal(inflater, R.layout.fragment_poster, root, attachToRoot, component);
  }

  public static FragmentPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup for R.layout.fragment_poster is cast without a null check.
    return (FragmentPosterBinding) bind(component, view, R.layout.fragment_poster);
  }
}
