/*
 * Provides typed access to the dialog_qr_action layout: three action buttons and a close icon
 * under a LinearLayout root. bind looks each one up in the order fail, pending, success, close,
 * and builds the holder only when every lookup succeeds. Either inflate overload creates the view
 * tree first and then defers to bind.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;

public final class DialogQrActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFail;

  @NonNull
  public final AppCompatButton btnPending;

  @NonNull
  public final AppCompatButton btnSuccess;

  @NonNull
  public final ImageView ivClose;

  private DialogQrActionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnFail,
      @NonNull AppCompatButton btnPending, @NonNull AppCompatButton btnSuccess,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnFail = btnFail;
    this.btnPending = btnPending;
    this.btnSuccess = btnSuccess;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater without attaching lets its layout params apply while returning
    // the dialog root itself for bind.
    View root = inflater.inflate(R.layout.dialog_qr_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrActionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so whichever check breaks out leaves the matching ID for
    // the message below.
    int id;
    missingId: {
      id = R.id.btnFail;
      AppCompatButton btnFail = ViewBindings.findChildViewById(rootView, id);
      if (btnFail == null) {
        break missingId;
      }

      id = R.id.btnPending;
      AppCompatButton btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.btnSuccess;
      AppCompatButton btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after all four views are non-null, which is what lets the fields carry
      // NonNull.
      return new DialogQrActionBinding((LinearLayout) rootView, btnFail, btnPending, btnSuccess,
          ivClose);
    }
    // For example, with iv_close missing, id is R.id.iv_close and the thrown message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
