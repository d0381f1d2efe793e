/*
 * Binds a Section and an open flag to the section item layout and exposes its dropdown image,
 * indicator frame and time text as public fields. The views are passed in through the constructor
 * and never reassigned. The two variables are stored in protected fields that the concrete
 * subclass's setters write. inflate and bind find the binding by its layout id and take the
 * default component from DataBindingUtil.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Section;

/**
 * Binding for layout_section_item: one section row of a programme day, with its dropdown arrow and
 * its now-indicator.
 */
public abstract class LayoutSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final TextView time;

  @Bindable
  protected Section mSection;

  /**
   * A primitive boolean, so it reads false until setIsOpened is called, whereas mSection starts as
   * null.
   */
  @Bindable
  protected boolean mIsOpened;

  /**
   * The three views come from the concrete binding's view mapping, so callers reach them without
   * findViewById.
   */
  protected LayoutSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdown, FrameLayout indicator, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.indicator = indicator;
    this.time = time;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  /**
   * Abstract like setSection; getIsOpened returns only the stored value.
   */
  public abstract void setIsOpened(boolean isOpened);

  public boolean getIsOpened() {
    return mIsOpened;
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionItemBinding>inflateInternal(inflater, R.layout.layout_section_item, root, attachToRoot, component);
  }

  public static LayoutSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSectionItemBinding) bind(component, view, R.layout.layout_section_item);
  }
}
