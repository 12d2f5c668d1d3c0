/*
 * Wraps the paper_restore_item layout, a FrameLayout that holds a delete button, a loading image
 * and a result image. inflate builds the tree, attaches it to a parent if asked, and passes the
 * root to bind. bind looks up each child by id and either returns the wrapper or throws, naming
 * the first id it could not find.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralveza.zyjc.R;

public final class PaperRestoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ShapeableImageView resultImage;

  private PaperRestoreItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton delete,
      @NonNull ImageView loadingView, @NonNull ShapeableImageView resultImage) {
    this.rootView = rootView;
    this.delete = delete;
    this.loadingView = loadingView;
    this.resultImage = resultImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperRestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperRestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the parent's layout
    // parameters are applied while the returned root stays the item view itself, not the parent.
    View root = inflater.inflate(R.layout.paper_restore_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperRestoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the view that was
    // missing, so the code after the block reports the correct one.
    missingId: {
      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.result_image;
      ShapeableImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new PaperRestoreItemBinding((FrameLayout) rootView, delete, loadingView, resultImage);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
