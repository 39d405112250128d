/*
 * Holds the two TextViews of the history_item2 layout, one for a calculation and one for its
 * result, under a LinearLayout root. inflate builds the tree and passes it to bind, which requires
 * both views and throws, naming whichever is missing first.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;

public final class HistoryItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyItemCalculation;

  @NonNull
  public final TextView historyItemResult;

  private HistoryItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView historyItemCalculation, @NonNull TextView historyItemResult) {
    this.rootView = rootView;
    this.historyItemCalculation = historyItemCalculation;
    this.historyItemResult = historyItemResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.history_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The calculation view is checked before the result view, so if both are absent the error
      // names history_item_calculation.
      id = R.id.history_item_calculation;
      TextView historyItemCalculation = ViewBindings.findChildViewById(rootView, id);
      if (historyItemCalculation == null) {
        break missingId;
      }

      id = R.id.history_item_result;
      TextView historyItemResult = ViewBindings.findChildViewById(rootView, id);
      if (historyItemResult == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new HistoryItem2Binding((LinearLayout) rootView, historyItemCalculation,
          historyItemResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
