/*
 * Holds typed references to the views of the correct_share_layout layout, whose root is a
 * ConstraintLayout. inflate builds the view tree without attaching it, adds it to the parent
 * itself if asked, and then passes the root to bind. bind looks up each of the six child views by
 * id. The binding is built only when all six are found; otherwise bind throws an exception that
 * names the first missing id. The view references are final and set once in the private
 * constructor.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralveza.zyjc.R;

public final class CorrectShareLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView headerImg;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ShapeableImageView resultImage;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView userName;

    private CorrectShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
            @NonNull ImageView headerImg, @NonNull ImageView logo,
            @NonNull ShapeableImageView resultImage, @NonNull TextView resultText,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.appName = appName;
        this.headerImg = headerImg;
        this.logo = logo;
        this.resultImage = resultImage;
        this.resultText = resultText;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place getRoot() into a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand afterwards; passing attachToParent as
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.correct_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CorrectShareLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump past the constructor call to the throw
        // below, with id still holding the view that was missing. The lookups run in this order,
        // so when several views are missing, only the first one is reported.
        missingId: {
            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.header_img;
            ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
            if (headerImg == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.result_image;
            ShapeableImageView resultImage = ViewBindings.findChildViewById(rootView, id);
            if (resultImage == null) {
                break missingId;
            }

            id = R.id.result_text;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout's root
            // view to be a ConstraintLayout.
            return new CorrectShareLayoutBinding((ConstraintLayout) rootView, appName, headerImg,
                    logo, resultImage, resultText, userName);
        }
        // getResourceName turns the int id into its resource name, so a missing logo is reported
        // by the name of R.id.logo rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
