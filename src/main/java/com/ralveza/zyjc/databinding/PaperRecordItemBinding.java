/*
 * Typed handle on the paper_record_item layout. It exposes seven child views as final fields and
 * holds three bindable variables: the adapter position, the record data and the owning fragment. A
 * concrete subclass supplies the setters for those variables. Callers get an instance through the
 * static inflate or bind methods, each of which ends in the ViewDataBinding helpers with
 * R.layout.paper_record_item. They then assign variables through the setters so the subclass can
 * refresh the views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.PaperCategoryRecord;
import com.ralveza.zyjc.main.record.paper.PaperRecordFragment;

public abstract class PaperRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton categoryTag;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIRoundButton nums;

  @NonNull
  public final ShapeableImageView paperImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected Integer mAdapterPosition;

  @Bindable
  protected PaperCategoryRecord mItemData;

  @Bindable
  protected PaperRecordFragment mPage;

  /**
   * Each view arrives already resolved from the inflated hierarchy, and the fields are final, so
   * they can't be swapped later; _localFieldCount is handed to the superclass unchanged.
   */
  public PaperRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton categoryTag, ImageView checkMark, ImageView image, QMUIRoundButton nums,
      ShapeableImageView paperImage, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTag = categoryTag;
    this.checkMark = checkMark;
    this.image = image;
    this.nums = nums;
    this.paperImage = paperImage;
    this.time = time;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding decides whether a change schedules a rebind; null is
   * accepted.
   */
  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  public abstract void setItemData(@Nullable PaperCategoryRecord itemData);

  public abstract void setPage(@Nullable PaperRecordFragment page);

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  @Nullable
  public PaperCategoryRecord getItemData() {
    return mItemData;
  }

  @Nullable
  public PaperRecordFragment getPage() {
    return mPage;
  }

  @NonNull
  public static PaperRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root is not added to root, which then only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaperRecordItemBinding>inflateInternal(inflater, R.layout.paper_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaperRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<PaperRecordItemBinding>inflateInternal(inflater, R.layout.paper_record_item, null, false, component);
  }

  public static PaperRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id so the lookup is made against paper_record_item, then casts
    // the result to this type.
    return (PaperRecordItemBinding)bind(component, view, R.layout.paper_record_item);
  }
}
