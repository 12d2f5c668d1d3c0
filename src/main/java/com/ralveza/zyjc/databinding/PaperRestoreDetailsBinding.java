/*
 * Declares the view fields and the bindable page reference for the paper_restore_details layout,
 * and leaves setPage and the binding logic to a subclass. Instances come from the static inflate
 * and bind methods. The methods without a component argument fill in DataBindingUtil's default
 * component and pass it to the deprecated overloads, which give the layout id to ViewDataBinding.
 * The page held here is the object that the subclass's click handling later calls into.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.record.paper.RestoreDetailsFragment;

public abstract class PaperRestoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomController;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton examRestoreRadio;

  @NonNull
  public final Button exportImageBtn;

  @NonNull
  public final Button exportPdfBtn;

  @NonNull
  public final RadioButton originImageRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Protected so the subclass setter can assign it; it stays null until setPage is called, and
   * getPage returns it unchanged.
   */
  @Bindable
  protected RestoreDetailsFragment mPage;

  /**
   * Each view arrives already cast from the mapped bindings array; _localFieldCount is how many
   * observable local fields the subclass watches, which is zero in this class's subclass.
   */
  public PaperRestoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomController, ImageButton closeBtn, View divider,
      RadioButton examRestoreRadio, Button exportImageBtn, Button exportPdfBtn,
      RadioButton originImageRadio, RadioGroup radioGroup, RecyclerView recyclerView,
      TextView title, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomController = bottomController;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.examRestoreRadio = examRestoreRadio;
    this.exportImageBtn = exportImageBtn;
    this.exportPdfBtn = exportPdfBtn;
    this.originImageRadio = originImageRadio;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Nullable
  public RestoreDetailsFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable RestoreDetailsFragment page);

  @NonNull
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is not null, the inflated tree is added to root; the
    // binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent applies the layout parameters of the root XML element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperRestoreDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view is expected to be the root of
    // paper_restore_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here, so any component passed in reaches ViewDataBinding
    // without a compile-time type check.
    return ViewDataBinding.<PaperRestoreDetailsBinding>inflateInternal(inflater, R.layout.paper_restore_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaperRestoreDetailsBinding>inflateInternal(inflater, R.layout.paper_restore_details, null, false, component);
  }

  @Deprecated
  public static PaperRestoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library lookup is cast to this class.
    return (PaperRestoreDetailsBinding)bind(component, view, R.layout.paper_restore_details);
  }
}
