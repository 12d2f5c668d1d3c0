/*
 * Declares the typed binding for one row of the record_list_item layout. It holds six child views
 * as final fields plus three bindable variables: the row's DateRecord, the owning
 * CorrectRecordFragment and a MutableLiveData used for selection changes. The subclass supplies
 * the three setters. The static inflate and bind overloads delegate to ViewDataBinding with the
 * record_list_item layout id, using the default component when none is given.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.DateRecord;
import com.ralveza.zyjc.main.record.correct.CorrectRecordFragment;

public abstract class RecordListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMarkView;

  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final TextView dayText;

  /**
   * itemLayout is the row's root container. The subclass passes the same view that is the binding
   * root.
   */
  @NonNull
  public final QMUIConstraintLayout itemLayout;

  @NonNull
  public final ImageView lineRadio;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * Data for this row. The subclass hands it to the row-binding logic whenever it changes.
   */
  @Bindable
  protected DateRecord mItemData;

  @Bindable
  protected CorrectRecordFragment mPage;

  /**
   * This is a raw MutableLiveData with no type argument, so the type of its value is not checked
   * here.
   */
  @Bindable
  protected MutableLiveData mSelectChangeLiveData;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 1.
   */
  public RecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMarkView, TextView correctCountText, TextView dayText,
      QMUIConstraintLayout itemLayout, ImageView lineRadio, LinearLayout questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkView = checkMarkView;
    this.correctCountText = correctCountText;
    this.dayText = dayText;
    this.itemLayout = itemLayout;
    this.lineRadio = lineRadio;
    this.questionContainer = questionContainer;
  }

  public abstract void setItemData(@Nullable DateRecord itemData);

  @Nullable
  public DateRecord getItemData() {
    return mItemData;
  }

  /**
   * The setters are abstract because only the subclass knows which dirty bits each variable owns.
   */
  public abstract void setPage(@Nullable CorrectRecordFragment page);

  @Nullable
  public CorrectRecordFragment getPage() {
    return mPage;
  }

  public abstract void setSelectChangeLiveData(@Nullable MutableLiveData selectChangeLiveData);

  @Nullable
  public MutableLiveData getSelectChangeLiveData() {
    return mSelectChangeLiveData;
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordListItemBinding>inflateInternal(inflater, R.layout.record_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordListItemBinding>inflateInternal(inflater, R.layout.record_list_item, null, false, component);
  }

  /**
   * bind maps an existing view tree instead of inflating a new one. The view must be a
   * record_list_item root, or the cast in the overload below fails.
   */
  public static RecordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordListItemBinding)bind(component, view, R.layout.record_list_item);
  }
}
