/*
 * Declares the binding for record_category_tab_item, whose only view field is a QMUIRoundButton.
 * It has no bindable variables, so the binding keeps nothing but that view. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. Those with one give
 * the layout id to ViewDataBinding, and bind casts the result to this type.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;

public abstract class RecordCategoryTabItemBinding extends ViewDataBinding {
  /**
   * The button is the layout's root; the subclass fills this field from slot 0 of the mapped
   * bindings.
   */
  @NonNull
  public final QMUIRoundButton text1;

  /**
   * _localFieldCount counts observable local fields; the subclass passes 0.
   */
  public RecordCategoryTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static RecordCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is not null and attachToRoot is true, the new button is added to root; the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent applies the root element's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordCategoryTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, so it reaches ViewDataBinding without a compile-time type
    // check.
    return ViewDataBinding.<RecordCategoryTabItemBinding>inflateInternal(inflater, R.layout.record_category_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordCategoryTabItemBinding>inflateInternal(inflater, R.layout.record_category_tab_item, null, false, component);
  }

  @Deprecated
  public static RecordCategoryTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of record_category_tab_item for this cast to hold.
    return (RecordCategoryTabItemBinding)bind(component, view, R.layout.record_category_tab_item);
  }
}
