/*
 * Binds the settings_activity layout: a ConstraintLayout root holding a FrameLayout container plus
 * a back button image and its text label. inflate produces the view tree and passes it to bind.
 * bind locates the three required children in order and creates the holder only if all are found;
 * otherwise it throws, naming the first missing ID.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final ImageView settingsBackButton;

  @NonNull
  public final TextView settingsBackButtonText;

  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout settings, @NonNull ImageView settingsBackButton,
      @NonNull TextView settingsBackButtonText) {
    this.rootView = rootView;
    this.settings = settings;
    this.settingsBackButton = settingsBackButton;
    this.settingsBackButtonText = settingsBackButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the activity root instead of parent, which bind
    // needs to search; parent can be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.settings is checked first, so a layout missing it fails here even if the back button
      // views exist.
      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_back_button;
      ImageView settingsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackButton == null) {
        break missingId;
      }

      id = R.id.settings_back_button_text;
      TextView settingsBackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackButtonText == null) {
        break missingId;
      }

      return new SettingsActivityBinding((ConstraintLayout) rootView, settings,
          settingsBackButton, settingsBackButtonText);
    }
    // For example, if only settings_back_button_text is absent, id still holds that ID after the
    // third check, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
