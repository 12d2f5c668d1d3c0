/*
 * Declares the binding for a paper category row: its check mark and text views, found by id, and
 * one bindable PaperItemBean v. setV is abstract so that the implementing binding can mark the row
 * dirty and rebind. getV returns whatever was last set, which may be null. The inflate and bind
 * overloads add DataBindingUtil's default component when none is given, and all of them resolve
 * against R.layout.item_paper_category.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.PaperItemBean;

/**
 * Binding for R.layout.item_paper_category, one subject in the category dialog. Its text and check
 * mark follow v, whose mSelect is observed.
 */
public abstract class ItemPaperCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView text;

  /**
   * Null until setV is called. The row's views take their values from it.
   */
  @Bindable
  protected PaperItemBean mV;

  public ItemPaperCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkMark, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    // These view references are final and are filled once from the slots found by id.
    this.text = text;
  }

  public abstract void setV(@Nullable PaperItemBean v);

  @Nullable
  public PaperItemBean getV() {
    return mV;
  }

  @NonNull
  public static ItemPaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class for this layout, so the object returned is the
    // implementing subclass.
    return ViewDataBinding.<ItemPaperCategoryBinding>inflateInternal(inflater, R.layout.item_paper_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout params until it is attached.
    return ViewDataBinding.<ItemPaperCategoryBinding>inflateInternal(inflater, R.layout.item_paper_category, null, false, component);
  }

  public static ItemPaperCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view that is already inflated; the view must be this layout's root.
    return (ItemPaperCategoryBinding)bind(component, view, R.layout.item_paper_category);
  }
}
