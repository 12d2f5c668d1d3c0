/*
 * Declares the typed handle for the help dialog layout: two public final views, closeBtn and
 * contentLayout, set once by the constructor, and static factories. inflate builds the views from
 * R.layout.dialog_helper and bind wraps a root view already inflated from it. Both go through the
 * default binding component unless one is passed in.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.R;

/**
 * Binding for R.layout.dialog_helper, the question-type help dialog: the close button and the
 * scrolling column the entries are added to. No variables.
 */
public abstract class DialogHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * _localFieldCount is the number of observed fields; the views must be passed in the order of
   * the parameters.
   */
  public DialogHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static DialogHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelperBinding>inflateInternal(inflater, R.layout.dialog_helper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogHelperBinding>inflateInternal(inflater, R.layout.dialog_helper, null, false, component);
  }

  public static DialogHelperBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_helper layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHelperBinding)bind(component, view, R.layout.dialog_helper);
  }
}
