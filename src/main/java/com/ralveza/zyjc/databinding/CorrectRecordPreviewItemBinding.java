/*
 * Gives typed access to the views of the correct_record_preview_item layout, such as the day and
 * count texts and a question container. It also holds three bindable variables: a DateRecord item,
 * its position and a count. Callers inflate or bind the layout and then set the variables. The
 * setters are abstract, so a subclass applies them, while the getters return the last stored
 * values.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.DateRecord;

public abstract class CorrectRecordPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final LinearLayout correctRecordLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * A boxed, nullable Integer, so readers must allow for null when no count was set.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected DateRecord mItemData;

  /**
   * Like mCount, a boxed Integer that may be null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The views are stored in the order of this parameter list and never reassigned.
   */
  public CorrectRecordPreviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView correctCountText, LinearLayout correctRecordLayout,
      TextView dayText, View divider, LinearLayout questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctCountText = correctCountText;
    this.correctRecordLayout = correctRecordLayout;
    this.dayText = dayText;
    this.divider = divider;
    this.questionContainer = questionContainer;
  }

  /**
   * Abstract: the concrete binding decides how a stored value refreshes the views.
   */
  public abstract void setCount(@Nullable Integer Count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setItemData(@Nullable DateRecord ItemData);

  @Nullable
  public DateRecord getItemData() {
    return mItemData;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Inflates correct_record_preview_item with the default component. attachToRoot decides whether
   * the row is added to root at once.
   */
  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, tying this class to the correct_record_preview_item layout
    // id.
    return ViewDataBinding.<CorrectRecordPreviewItemBinding>inflateInternal(inflater, R.layout.correct_record_preview_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectRecordPreviewItemBinding>inflateInternal(inflater, R.layout.correct_record_preview_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static CorrectRecordPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectRecordPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from correct_record_preview_item.
    return (CorrectRecordPreviewItemBinding)bind(component, view, R.layout.correct_record_preview_item);
  }
}
