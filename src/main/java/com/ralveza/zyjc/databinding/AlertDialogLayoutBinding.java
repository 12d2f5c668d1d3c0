/*
 * Declares the alert dialog's typed view fields and the static ways to create or attach a binding,
 * while the actual inflation and view lookup are left to ViewDataBinding. A subclass assigns the
 * three views through the constructor. Overloads without a component fill in DataBindingUtil's
 * default component and call the deprecated overloads that take one. Every path therefore ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.alert_dialog_layout.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;

public abstract class AlertDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final TextView messageTv;

  /**
   * AlertDialogLayoutBindingImpl passes 0 as _localFieldCount because the layout observes no
   * fields, and it supplies views already found by mapBindings.
   */
  public AlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton cancelButton, QMUIRoundButton confirmButton, TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageTv = messageTv;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached, and the caller must add getRoot itself.
    return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_dialog_layout, null, false, component);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_dialog_layout, root, attachToRoot, component);
  }

  public static AlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from alert_dialog_layout, since the layout
    // id given here selects the binding type.
    return (AlertDialogLayoutBinding)bind(component, view, R.layout.alert_dialog_layout);
  }
}
