/*
 * Declares the abstract data-binding class for the correct_success_layout layout. It has fifteen
 * final view fields, filled in by the constructor, and eight bindable variables read by the
 * layout. The getters return the protected fields, while the setters are abstract, so the Impl
 * subclass decides whether a change schedules a rebind. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with this layout id. They use the default
 * DataBindingComponent unless one is passed, and the variants that take a component are
 * deprecated.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.fragment.widget.CorrectionImageView;

public abstract class CorrectSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton batchAnotherPageBtn;

  @NonNull
  public final ConstraintLayout bottomButtonPanel;

  @NonNull
  public final TextView clickImageHint;

  @NonNull
  public final CorrectionImageView correctImage;

  @NonNull
  public final TextView correctResultTv;

  @NonNull
  public final LinearLayout detailStub;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorListBtn;

  @NonNull
  public final ImageButton expandBtn;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView ocrResultText;

  @NonNull
  public final TextView recognitionResultTv;

  @NonNull
  public final QMUIRoundButton rightCount;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final Space space;

  /**
   * In the Impl subclass, one listener is attached to both correctImage and expandBtn.
   */
  @Bindable
  protected View.OnClickListener mClickExpandOrCollapse;

  /**
   * The expanded state is a nullable Boolean, and the Impl subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mMExpandStateLiveData;

  /**
   * Attached to batchAnotherPageBtn by the Impl subclass.
   */
  @Bindable
  protected View.OnClickListener mOnclickClose;

  /**
   * Attached to shareBtn by the Impl subclass.
   */
  @Bindable
  protected View.OnClickListener mOnclickShare;

  /**
   * Text that the Impl subclass places in recognitionResultTv.
   */
  @Bindable
  protected String mWord;

  /**
   * The Impl subclass stores this value but does not attach it to any view.
   */
  @Bindable
  protected View.OnClickListener mShowDialog;

  /**
   * Attached to errorListBtn by the Impl subclass.
   */
  @Bindable
  protected View.OnClickListener mGotoErrorList;

  /**
   * Typed as CharSequence rather than String, so styled text can reach ocrResultText.
   */
  @Bindable
  protected CharSequence mCorrectingNumbers;

  /**
   * Only stores the views it is given. The caller decides which element of the mapped bindings
   * array becomes which field, and _localFieldCount is passed through unchanged to
   * ViewDataBinding.
   */
  public CorrectSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton batchAnotherPageBtn, ConstraintLayout bottomButtonPanel,
      TextView clickImageHint, CorrectionImageView correctImage, TextView correctResultTv,
      LinearLayout detailStub, View divider, TextView errorListBtn, ImageButton expandBtn,
      LinearLayout itemLayout, TextView ocrResultText, TextView recognitionResultTv,
      QMUIRoundButton rightCount, TextView shareBtn, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchAnotherPageBtn = batchAnotherPageBtn;
    this.bottomButtonPanel = bottomButtonPanel;
    this.clickImageHint = clickImageHint;
    this.correctImage = correctImage;
    this.correctResultTv = correctResultTv;
    this.detailStub = detailStub;
    this.divider = divider;
    this.errorListBtn = errorListBtn;
    this.expandBtn = expandBtn;
    this.itemLayout = itemLayout;
    this.ocrResultText = ocrResultText;
    this.recognitionResultTv = recognitionResultTv;
    this.rightCount = rightCount;
    this.shareBtn = shareBtn;
    this.space = space;
  }

  @Nullable
  public View.OnClickListener getClickExpandOrCollapse() {
    return mClickExpandOrCollapse;
  }

  /**
   * Abstract here; in the Impl subclass, setting this value sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setClickExpandOrCollapse(@Nullable View.OnClickListener clickExpandOrCollapse);

  @Nullable
  public Boolean getMExpandStateLiveData() {
    return mMExpandStateLiveData;
  }

  /**
   * In the Impl subclass this drives the expand button icon and which detail views are shown.
   */
  public abstract void setMExpandStateLiveData(@Nullable Boolean mExpandStateLiveData);

  @Nullable
  public View.OnClickListener getOnclickClose() {
    return mOnclickClose;
  }

  public abstract void setOnclickClose(@Nullable View.OnClickListener onclickClose);

  @Nullable
  public View.OnClickListener getOnclickShare() {
    return mOnclickShare;
  }

  public abstract void setOnclickShare(@Nullable View.OnClickListener onclickShare);

  @Nullable
  public String getWord() {
    return mWord;
  }

  public abstract void setWord(@Nullable String word);

  @Nullable
  public View.OnClickListener getShowDialog() {
    return mShowDialog;
  }

  public abstract void setShowDialog(@Nullable View.OnClickListener showDialog);

  @Nullable
  public View.OnClickListener getGotoErrorList() {
    return mGotoErrorList;
  }

  /**
   * Abstract here; in the Impl subclass this sets bit 0x40 and rebinds errorListBtn's click
   * handler.
   */
  public abstract void setGotoErrorList(@Nullable View.OnClickListener gotoErrorList);

  @Nullable
  public CharSequence getCorrectingNumbers() {
    return mCorrectingNumbers;
  }

  public abstract void setCorrectingNumbers(@Nullable CharSequence correctingNumbers);

  @NonNull
  public static CorrectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.correct_success_layout and returns its binding with this
    // type.
    return ViewDataBinding.<CorrectSuccessLayoutBinding>inflateInternal(inflater, R.layout.correct_success_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorrectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectSuccessLayoutBinding>inflateInternal(inflater, R.layout.correct_success_layout, null, false, component);
  }

  public static CorrectSuccessLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from correct_success_layout; the layout id is passed
    // so the library can pick the matching binding class.
    return (CorrectSuccessLayoutBinding)bind(component, view, R.layout.correct_success_layout);
  }
}
