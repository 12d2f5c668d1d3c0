/*
 * Typed binding for the fragment_camera layout, exposing its camera preview, capture and flash
 * controls, mode radio group and overlay views as final fields, plus two bindable variables: a
 * RecognitionCameraFragment page and a CorrectWorkViewModel. Callers get an instance from the
 * static inflate or bind factories, which go through ViewDataBinding with the default binding
 * component unless one is passed in. The setters are abstract, so a concrete subclass decides how
 * values reach the fields that the getters return.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.fragment.widget.CameraGridLine;
import com.ralveza.zyjc.main.fragment.widget.RecognitionLayout;
import com.ralveza.zyjc.main.fragment.work.RecognitionCameraFragment;
import com.ralveza.zyjc.main.fragment.work.CorrectWorkViewModel;

/**
 * Abstract, so callers never construct it directly; the factories below return the concrete
 * subclass through ViewDataBinding.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomArea;

  @NonNull
  public final ConstraintLayout bottomControllerPanel;

  @NonNull
  public final ImageView capturePhoto;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RadioButton examRestoreBtn;

  @NonNull
  public final Button flashLightBtn;

  @NonNull
  public final CameraGridLine gridLine;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView numText;

  @NonNull
  public final Button photo;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecognitionLayout recognitionLayout;

  @NonNull
  public final QMUIRoundButton showHelperBtn;

  @NonNull
  public final ImageButton shutterBtn;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final ImageView viewfinder;

  @NonNull
  public final RadioButton workCorrectionBtn;

  /**
   * Stays null until setPage stores a value, so getPage returns null before that.
   */
  @Bindable
  protected RecognitionCameraFragment mPage;

  @Bindable
  protected CorrectWorkViewModel mViewModel;

  /**
   * Stores each supplied view reference as given, with no null checks. _localFieldCount goes to
   * the ViewDataBinding constructor for its observable-field tracking.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomArea, ConstraintLayout bottomControllerPanel, ImageView capturePhoto,
      ImageButton closeBtn, RadioButton examRestoreBtn, Button flashLightBtn,
      CameraGridLine gridLine, ImageView loadingView, Button nextBtn, TextView numText,
      Button photo, PreviewView preview, RadioGroup radioGroup, RecognitionLayout recognitionLayout,
      QMUIRoundButton showHelperBtn, ImageButton shutterBtn, ShapeableImageView thumbnail,
      RelativeLayout topLayout, Space topSpace, ImageView viewfinder,
      RadioButton workCorrectionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.bottomControllerPanel = bottomControllerPanel;
    this.capturePhoto = capturePhoto;
    this.closeBtn = closeBtn;
    this.examRestoreBtn = examRestoreBtn;
    this.flashLightBtn = flashLightBtn;
    this.gridLine = gridLine;
    this.loadingView = loadingView;
    this.nextBtn = nextBtn;
    this.numText = numText;
    this.photo = photo;
    this.preview = preview;
    this.radioGroup = radioGroup;
    this.recognitionLayout = recognitionLayout;
    this.showHelperBtn = showHelperBtn;
    this.shutterBtn = shutterBtn;
    this.thumbnail = thumbnail;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
    this.viewfinder = viewfinder;
    this.workCorrectionBtn = workCorrectionBtn;
  }

  /**
   * Takes null, so a caller can clear the page reference, for example when the fragment is torn
   * down.
   */
  public abstract void setPage(@Nullable RecognitionCameraFragment page);

  @Nullable
  public RecognitionCameraFragment getPage() {
    return mPage;
  }

  /**
   * Like setPage, this accepts null to clear the view model.
   */
  public abstract void setViewModel(@Nullable CorrectWorkViewModel viewModel);

  @Nullable
  public CorrectWorkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the layout must contain every view the
    // constructor receives.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with an explicit component in place of the default one.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_camera, such as a fragment's existing
   * root view, instead of inflating a new one.
   */
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching the view's layout.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
