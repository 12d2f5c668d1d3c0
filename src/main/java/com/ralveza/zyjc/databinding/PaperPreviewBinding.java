/*
 * Gives typed access to the paper_preview layout, whose root view is itself the RecyclerView, so
 * getRoot and recyclerView refer to the same object. The inflate overloads create the view and add
 * it to a parent only on request. bind checks for null and casts the root, since there is no child
 * to look up.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralveza.zyjc.R;

/**
 * A view binding class for the paper_preview.xml file.
 */
public final class PaperPreviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PaperPreviewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the list is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens below.
    View root = inflater.inflate(R.layout.paper_preview, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperPreviewBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without this check a null root would be
    // stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PaperPreviewBinding((RecyclerView) rootView, recyclerView);
  }
}
