/*
 * Base binding for fragment_performer: it exposes the presentations container as a public field
 * and holds the Performer variable that the subclass turns into view content. The setter is
 * abstract so the subclass can raise its dirty flag and schedule a rebind; the getter returns the
 * stored value, which is null until a performer is set.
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
 * Binding for fragment_performer: the performer and the container of their presentations.
 */
public abstract class FragmentPerformerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout presentationsContainer;

  @Bindable
  protected com.ralvaria.model.Performer mPerformer;

  protected FragmentPerformerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout presentationsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presentationsContainer = presentationsContainer;
  }

  public abstract void setPerformer(@Nullable com.ralvaria.model.Performer performer);

  @Nullable
  public com.ralvaria.model.Performer getPerformer() {
    return mPerformer;
  }

  @NonNull
  public static FragmentPerformerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerformerBinding>inflateInternal(inflater, R.layout.fragment_performer, root, attachToRoot, component);
  }

  public static FragmentPerformerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerformerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup result for R.layout.fragment_performer; a null result passes through the
    // cast unchanged.
    return (FragmentPerformerBinding) bind(component, view, R.layout.fragment_performer);
  }
}
