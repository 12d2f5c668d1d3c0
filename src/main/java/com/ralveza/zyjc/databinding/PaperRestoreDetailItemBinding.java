/*
 * Typed handle on the paper_restore_detail_item layout. It exposes the number button and the paper
 * image as final fields and holds four bindable variables: count, show-origin flag, record and
 * position. A concrete subclass implements the setters; the getters return the stored fields,
 * which are null before any set. Static inflate and bind methods end in the ViewDataBinding
 * helpers with R.layout.paper_restore_detail_item.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.PaperRecord;

public abstract class PaperRestoreDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton numberText;

  @NonNull
  public final ShapeableImageView paperImage;

  /**
   * Boxed types let each variable stay null until assigned, and every setter accepts null.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Boolean mIsShowOrigin;

  @Bindable
  protected PaperRecord mItemData;

  @Bindable
  protected Integer mPosition;

  /**
   * Views come pre-resolved from the hierarchy; _localFieldCount is passed on to the superclass
   * unchanged.
   */
  public PaperRestoreDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton numberText, ShapeableImageView paperImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.paperImage = paperImage;
  }

  /**
   * Abstract, so whether a change requests a rebind is up to the concrete binding.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setIsShowOrigin(@Nullable Boolean isShowOrigin);

  public abstract void setItemData(@Nullable PaperRecord itemData);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @Nullable
  public Boolean getIsShowOrigin() {
    return mIsShowOrigin;
  }

  @Nullable
  public PaperRecord getItemData() {
    return mItemData;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static PaperRestoreDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which can be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperRestoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root stays detached, and root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperRestoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaperRestoreDetailItemBinding>inflateInternal(inflater, R.layout.paper_restore_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaperRestoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent layout params are applied.
    return ViewDataBinding.<PaperRestoreDetailItemBinding>inflateInternal(inflater, R.layout.paper_restore_detail_item, null, false, component);
  }

  public static PaperRestoreDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperRestoreDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against paper_restore_detail_item and casts it to this type.
    return (PaperRestoreDetailItemBinding)bind(component, view, R.layout.paper_restore_detail_item);
  }
}
