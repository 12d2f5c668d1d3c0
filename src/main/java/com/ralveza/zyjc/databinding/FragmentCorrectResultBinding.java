/*
 * Defines the result screen's layout binding as an abstract base. It keeps final references to the
 * close button, the top layout and the two included success and failure layout bindings, plus
 * three bindable variables whose setters are left to a subclass. Static factories inflate or bind
 * the fragment_correct_result layout through ViewDataBinding, so callers get a typed binding
 * without naming the implementation class. The getters only read the protected fields that the
 * subclass setters write.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.fragment.result.CorrectResultViewModel;
import com.ralveza.zyjc.main.fragment.result.ResultFragment;

public abstract class FragmentCorrectResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  /**
   * Holds the outcome flag. FragmentCorrectResultBindingImpl unboxes null as false, so a null
   * value shows the failure layout and hides the success layout.
   */
  @Bindable
  protected Boolean mIsSuccess;

  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected CorrectResultViewModel mViewModel;

  @NonNull
  public final CorrectFailLayoutBinding failStub;

  @NonNull
  public final CorrectSuccessLayoutBinding successStub;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Receives views the subclass has already located in the layout. _localFieldCount is the number
   * of observable slots the base class tracks for this binding.
   */
  public FragmentCorrectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, CorrectFailLayoutBinding failStub, CorrectSuccessLayoutBinding successStub,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.failStub = failStub;
    this.successStub = successStub;
    this.topLayout = topLayout;
  }

  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

  public abstract void setPage(@Nullable ResultFragment page);

  @Nullable
  public ResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CorrectResultViewModel viewModel);

  @Nullable
  public CorrectResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot has the usual LayoutInflater
   * meaning for the given parent.
   */
  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, except that it passes the caller's component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrectResultBinding>inflateInternal(inflater, R.layout.fragment_correct_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrectResultBinding>inflateInternal(inflater, R.layout.fragment_correct_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_correct_result instead of inflating a new one.
   */
  public static FragmentCorrectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorrectResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCorrectResultBinding)bind(component, view, R.layout.fragment_correct_result);
  }
}
