/*
 * Binds the dialog_donation layout, a ConstraintLayout root with three required ImageViews, to a
 * typed holder. Both inflate overloads funnel into bind, which checks the images in a fixed order
 * and constructs the holder only when each is found; otherwise it throws, naming the first absent
 * ID.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;

public final class DialogDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bmacImage;

  @NonNull
  public final ImageView githubImage;

  @NonNull
  public final ImageView paypalImage;

  private DialogDonationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bmacImage,
      @NonNull ImageView githubImage, @NonNull ImageView paypalImage) {
    this.rootView = rootView;
    this.bmacImage = bmacImage;
    this.githubImage = githubImage;
    this.paypalImage = paypalImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the inflated root; a null parent is
    // allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so only one missing ID is
      // ever reported even if several are absent.
      id = R.id.bmacImage;
      ImageView bmacImage = ViewBindings.findChildViewById(rootView, id);
      if (bmacImage == null) {
        break missingId;
      }

      id = R.id.githubImage;
      ImageView githubImage = ViewBindings.findChildViewById(rootView, id);
      if (githubImage == null) {
        break missingId;
      }

      id = R.id.paypalImage;
      ImageView paypalImage = ViewBindings.findChildViewById(rootView, id);
      if (paypalImage == null) {
        break missingId;
      }

      // Because the cast comes last, a root that is not a ConstraintLayout throws
      // ClassCastException only after the child checks pass.
      return new DialogDonationBinding((ConstraintLayout) rootView, bmacImage, githubImage,
          paypalImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
