/*
 * Holds the two views of a correct-record row, a check mark image and a text, found by id; there
 * are no bindable variables. The static inflate and bind methods fill in DataBindingUtil's default
 * component when none is given, and all of them resolve against R.layout.item_correct_record.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.R;

/**
 * Binding for R.layout.item_correct_record, one wrong question inside a day card: its check mark
 * and its text. No variables; RecordItemBindings sets the views.
 */
public abstract class ItemCorrectRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMarkView;

  @NonNull
  public final TextView word;

  public ItemCorrectRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkMarkView, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and are set once here from the slots the implementing binding found by
    // id, so callers can use them right after inflation.
    this.checkMarkView = checkMarkView;
    this.word = word;
  }

  @NonNull
  public static ItemCorrectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCorrectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCorrectRecordBinding>inflateInternal(inflater, R.layout.item_correct_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCorrectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCorrectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout params.
    return ViewDataBinding.<ItemCorrectRecordBinding>inflateInternal(inflater, R.layout.item_correct_record, null, false, component);
  }

  public static ItemCorrectRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCorrectRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view is this layout's root.
    return (ItemCorrectRecordBinding)bind(component, view, R.layout.item_correct_record);
  }
}
