/*
 * Exposes the views of the notification item layout as public fields and holds the Notification
 * shown in them, while a subclass does the actual view updates through the abstract
 * setNotification. The static inflate methods create layout_notification_item through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * that take no component use DataBindingUtil's default component and delegate to the overloads
 * that take one.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Notification;

public abstract class LayoutNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final TextView title;

  @Bindable
  protected Notification mNotification;

  /**
   * Stores views the subclass has already located, one per final field; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected LayoutNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, Button delete, TextView description, FrameLayout separator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.delete = delete;
    this.description = description;
    this.separator = separator;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind, so the views change only on the next
   * binding pass; null is accepted.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent; when attachToRoot is false the new view is not added, and
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutNotificationItemBinding>inflateInternal(inflater, R.layout.layout_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutNotificationItemBinding>inflateInternal(inflater, R.layout.layout_notification_item, null, false, component);
  }

  public static LayoutNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_notification_item, the layout id the base
    // bind uses for lookup.
    return (LayoutNotificationItemBinding)bind(component, view, R.layout.layout_notification_item);
  }
}
