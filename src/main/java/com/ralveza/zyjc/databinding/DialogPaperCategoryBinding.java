/*
 * Declares the typed handle for the subject-choice dialog layout: the cancel and confirm buttons
 * and the category list as public final fields set once by the constructor, plus static factories.
 * inflate builds the views from R.layout.dialog_paper_category and bind wraps a root view already
 * inflated from it. Both go through the default binding component unless one is passed in.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;

/**
 * Binding for R.layout.dialog_paper_category, the subject choice when a paper batch is saved. No
 * variables.
 */
public abstract class DialogPaperCategoryBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final QMUIRoundButton confirmButton;

  /**
   * The views must arrive in the order cancelButton, categoryList, confirmButton, whatever slots
   * they came from.
   */
  public DialogPaperCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton cancelButton, RecyclerView categoryList, QMUIRoundButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.categoryList = categoryList;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogPaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaperCategoryBinding>inflateInternal(inflater, R.layout.dialog_paper_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogPaperCategoryBinding>inflateInternal(inflater, R.layout.dialog_paper_category, null, false, component);
  }

  public static DialogPaperCategoryBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_paper_category layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaperCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaperCategoryBinding)bind(component, view, R.layout.dialog_paper_category);
  }
}
