/*
 * Declares the typed binding for the record_delete_layout layout. It exposes two child views as
 * fields and holds one bindable delete-mode flag, whose setter each subclass must supply. All the
 * static inflate and bind factories funnel into ViewDataBinding with this layout's id, and callers
 * then set the flag to drive the view.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;

public abstract class RecordDeleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheck;

  @NonNull
  public final QMUIRoundButton deleteBtn;

  /**
   * Backing value for the delete-mode flag. It may be null, and the subclass decides how a null
   * value reaches the views.
   */
  @Bindable
  protected Boolean mIsDeleteMode;

  /**
   * The subclass passes in views it has already resolved, so these final fields never change for
   * the life of the binding. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  public RecordDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCheck, QMUIRoundButton deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.deleteBtn = deleteBtn;
  }

  public abstract void setIsDeleteMode(@Nullable Boolean isDeleteMode);

  @Nullable
  public Boolean getIsDeleteMode() {
    return mIsDeleteMode;
  }

  @NonNull
  public static RecordDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorthand overloads pass the default binding component, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root, no parent
    // layout params are applied to it.
    return ViewDataBinding.<RecordDeleteLayoutBinding>inflateInternal(inflater, R.layout.record_delete_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordDeleteLayoutBinding>inflateInternal(inflater, R.layout.record_delete_layout, null, false, component);
  }

  public static RecordDeleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordDeleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a record_delete_layout layout. The cast relies on bind
    // returning this layout's binding type.
    return (RecordDeleteLayoutBinding)bind(component, view, R.layout.record_delete_layout);
  }
}
