/*
 * Gives typed access to the views of the correct_fail_layout layout and holds four bindable
 * variables: three click listeners and a nullable expand flag. Callers get an instance from
 * inflate or bind, then supply values through the setters. The setters are abstract, so the
 * concrete subclass decides how a new value reaches the views. The getters here return the last
 * stored value. The view fields are final and filled once by the constructor, so they cannot be
 * swapped after creation.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.fragment.widget.CorrectionImageView;

public abstract class CorrectFailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton batchAnotherPageBtn;

  @NonNull
  public final View bottomPanelView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final CorrectionImageView correctImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton expandBtn;

  @NonNull
  public final RecyclerView reasonRecyclerview;

  @NonNull
  public final QMUIRoundButton showSupportBtn;

  /**
   * Written by the subclass's setter and read back by the matching getter.
   */
  @Bindable
  protected View.OnClickListener mClickExpandOrCollapse;

  /**
   * A nullable Boolean; the subclass unboxes it with safeUnbox, so null is treated the same as
   * false when the expand icon is chosen.
   */
  @Bindable
  protected Boolean mMExpandStateLiveData;

  @Bindable
  protected View.OnClickListener mOnclickClose;

  @Bindable
  protected View.OnClickListener mShowDialog;

  /**
   * The views are stored in the order of this parameter list, so a subclass must pass them in
   * exactly this order. _localFieldCount goes straight to ViewDataBinding.
   */
  public CorrectFailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton batchAnotherPageBtn, View bottomPanelView, LinearLayout bottomSheetContent,
      CorrectionImageView correctImage, View divider, ImageButton expandBtn,
      RecyclerView reasonRecyclerview, QMUIRoundButton showSupportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchAnotherPageBtn = batchAnotherPageBtn;
    this.bottomPanelView = bottomPanelView;
    this.bottomSheetContent = bottomSheetContent;
    this.correctImage = correctImage;
    this.divider = divider;
    this.expandBtn = expandBtn;
    this.reasonRecyclerview = reasonRecyclerview;
    this.showSupportBtn = showSupportBtn;
  }

  public abstract void setClickExpandOrCollapse(@Nullable View.OnClickListener ClickExpandOrCollapse);

  @Nullable
  public View.OnClickListener getClickExpandOrCollapse() {
    return mClickExpandOrCollapse;
  }

  public abstract void setMExpandStateLiveData(@Nullable Boolean MExpandStateLiveData);

  @Nullable
  public Boolean getMExpandStateLiveData() {
    return mMExpandStateLiveData;
  }

  public abstract void setOnclickClose(@Nullable View.OnClickListener OnclickClose);

  @Nullable
  public View.OnClickListener getOnclickClose() {
    return mOnclickClose;
  }

  public abstract void setShowDialog(@Nullable View.OnClickListener ShowDialog);

  @Nullable
  public View.OnClickListener getShowDialog() {
    return mShowDialog;
  }

  /**
   * Inflates correct_fail_layout with the default binding component. attachToRoot decides whether
   * the inflated tree is added to root at once.
   */
  @NonNull
  public static CorrectFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static CorrectFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout id and returns its
    // binding typed as this class.
    return ViewDataBinding.<CorrectFailLayoutBinding>inflateInternal(inflater, R.layout.correct_fail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorrectFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectFailLayoutBinding>inflateInternal(inflater, R.layout.correct_fail_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from correct_fail_layout, using the default component.
   */
  public static CorrectFailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectFailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from correct_fail_layout, because the base bind
    // resolves the binding for that layout id.
    return (CorrectFailLayoutBinding)bind(component, view, R.layout.correct_fail_layout);
  }
}
