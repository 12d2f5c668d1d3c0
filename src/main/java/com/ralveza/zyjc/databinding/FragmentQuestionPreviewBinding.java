/*
 * Declares the typed view holder for the fragment_question_preview layout, exposing only its
 * RecyclerView and no bindable variables. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and all of them inflate the same
 * layout id.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.zyjc.R;

public abstract class FragmentQuestionPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is supplied by the concrete subclass after it has looked the view up from the
   * inflated layout.
   */
  public FragmentQuestionPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static FragmentQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionPreviewBinding>inflateInternal(inflater, R.layout.fragment_question_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new hierarchy unattached until the caller adds
    // it.
    return ViewDataBinding.<FragmentQuestionPreviewBinding>inflateInternal(inflater, R.layout.fragment_question_preview, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentQuestionPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_question_preview; otherwise the
    // returned binding has the wrong type.
    return (FragmentQuestionPreviewBinding)bind(component, view, R.layout.fragment_question_preview);
  }
}
