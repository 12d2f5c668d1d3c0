/*
 * Declares the typed view holder for the fragment_paper_restore layout. Its public final fields
 * expose the layout's views, and a bindable page variable holds the PaperRestoreFragment whose
 * methods the layout's click handlers call. Static inflate and bind factories create instances,
 * and a concrete subclass fills the fields and implements setPage. Each factory overload without a
 * component forwards to the matching one that passes DataBindingUtil.getDefaultComponent(), so
 * both paths end in inflateInternal or bind with the same layout id.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment;

public abstract class FragmentPaperRestoreBinding extends ViewDataBinding {
  @NonNull
  public final View bottomArea;

  @NonNull
  public final Button captureReplaceBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final QMUIRoundButton indicator;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final RecyclerView resultListView;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final Button rotateClipBtn;

  @NonNull
  public final QMUIRoundButton saveBtn;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Holds the fragment last passed to setPage; it stays null until a page is set, and the click
   * handlers skip their call while it is null.
   */
  @Bindable
  protected PaperRestoreFragment mPage;

  /**
   * Subclasses pass the views already looked up from the inflated layout, in this fixed parameter
   * order; the fields are final, so each one keeps that view for the life of the binding.
   */
  public FragmentPaperRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomArea, Button captureReplaceBtn, ImageButton closeBtn, QMUIRoundButton indicator,
      PhotoView photo, RecyclerView resultListView, TextView rightButton, Button rotateClipBtn,
      QMUIRoundButton saveBtn, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.captureReplaceBtn = captureReplaceBtn;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.photo = photo;
    this.resultListView = resultListView;
    this.rightButton = rightButton;
    this.rotateClipBtn = rotateClipBtn;
    this.saveBtn = saveBtn;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the page, mark it dirty and schedule a rebind, so the views are updated
   * on the next binding pass rather than at once.
   */
  public abstract void setPage(@Nullable PaperRestoreFragment Page);

  @Nullable
  public PaperRestoreFragment getPage() {
    return mPage;
  }

  /**
   * Inflates the layout under root; with attachToRoot false, root only supplies layout parameters
   * and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentPaperRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaperRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperRestoreBinding>inflateInternal(inflater, R.layout.fragment_paper_restore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaperRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the inflated hierarchy has no parent until the
    // caller attaches it.
    return ViewDataBinding.<FragmentPaperRestoreBinding>inflateInternal(inflater, R.layout.fragment_paper_restore, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPaperRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having been inflated from fragment_paper_restore; a view
    // from another layout yields a binding of the wrong type.
    return (FragmentPaperRestoreBinding)bind(component, view, R.layout.fragment_paper_restore);
  }
}
