/*
 * Holds typed references to the views of the dialog_display_settings layout: a submit button, a
 * close icon and a radio group with two radio buttons. Callers either inflate the layout through
 * one of the inflate overloads or hand an existing root to bind. Both paths end in bind, which
 * looks up every required child and builds the binding only if all are present. The root must be a
 * LinearLayout.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;

public final class DialogDisplaySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton radioDQR;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioJPG;

  private DialogDisplaySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView ivClose, @NonNull RadioButton radioDQR,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioJPG) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.radioDQR = radioDQR;
    this.radioGroup = radioGroup;
    this.radioJPG = radioJPG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root, which bind needs;
    // parent still supplies layout params. Attachment happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_display_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisplaySettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that on any miss the code after the labeled block
    // can report which view was absent.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.radioDQR;
      RadioButton radioDQR = ViewBindings.findChildViewById(rootView, id);
      if (radioDQR == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioJPG;
      RadioButton radioJPG = ViewBindings.findChildViewById(rootView, id);
      if (radioJPG == null) {
        break missingId;
      }

      return new DialogDisplaySettingsBinding((LinearLayout) rootView, btnSubmit, ivClose, radioDQR,
          radioGroup, radioJPG);
    }
    // For example, if btn_submit and iv_close are found but radioDQR is not, id still holds
    // R.id.radioDQR and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
