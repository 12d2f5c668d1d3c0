/*
 * Base binding for the correction detail screen. It holds ten views looked up from
 * R.layout.correct_detail and four bindable variables that CorrectDetailBindingImpl turns into
 * view updates. The setters are abstract so the subclass can record which variable changed and
 * schedule a rebind. The getters here just return the stored fields. Static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, delegate to
 * ViewDataBinding and cast the result to this type.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.CorrectRecord;
import com.ralveza.zyjc.main.record.correct.CorrectDetailFragment;

public abstract class CorrectDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView correctResult;

  @NonNull
  public final ImageButton lastBtn;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final TextView recognitionResult;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final QMUIRoundButton word;

  @Bindable
  protected Boolean mIsLast;

  /**
   * Text that the subclass writes into a view it keeps privately in slot 6, rather than into one
   * of the public fields here.
   */
  @Bindable
  protected String mIndexText;

  /**
   * Record whose word the subclass writes into correctResult, recognitionResult and word on each
   * pass where the data or full-refresh bit is set.
   */
  @Bindable
  protected CorrectRecord mData;

  /**
   * Fragment that receives the close button's back click and the goPrevious and goNext calls from
   * lastBtn and nextBtn; while it is null, the subclass makes those clicks do nothing.
   */
  @Bindable
  protected CorrectDetailFragment mPage;

  /**
   * Each view argument is the object mapBindings found for that id. The subclass passes 0 as
   * _localFieldCount because onFieldChange watches no fields.
   */
  public CorrectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageButton closeBtn, TextView correctResult,
      ImageButton lastBtn, ImageButton nextBtn, TextView recognitionResult, ImageView tag,
      TextView title, RelativeLayout topLayout, QMUIRoundButton word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeBtn = closeBtn;
    this.correctResult = correctResult;
    this.lastBtn = lastBtn;
    this.nextBtn = nextBtn;
    this.recognitionResult = recognitionResult;
    this.tag = tag;
    this.title = title;
    this.topLayout = topLayout;
    this.word = word;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIndexText(@Nullable String indexText);

  @Nullable
  public String getIndexText() {
    return mIndexText;
  }

  public abstract void setData(@Nullable CorrectRecord data);

  @Nullable
  public CorrectRecord getData() {
    return mData;
  }

  public abstract void setPage(@Nullable CorrectDetailFragment page);

  @Nullable
  public CorrectDetailFragment getPage() {
    return mPage;
  }

  @NonNull
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached, and the caller must add getRoot itself.
    return ViewDataBinding.<CorrectDetailBinding>inflateInternal(inflater, R.layout.correct_detail, null, false, component);
  }

  @NonNull
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CorrectDetailBinding>inflateInternal(inflater, R.layout.correct_detail, root, attachToRoot, component);
  }

  public static CorrectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from correct_detail, since the layout id
    // given here selects the binding type.
    return (CorrectDetailBinding)bind(component, view, R.layout.correct_detail);
  }
}
