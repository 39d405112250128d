/*
 * Gives typed access to the history_item layout: a CardView root containing calculation, result
 * and time TextViews plus two plain Views used as separators. Either inflate overload builds the
 * tree and hands it to bind, and bind can also wrap a root created elsewhere. bind resolves five
 * required children in a fixed order and constructs the holder only when all exist. Otherwise it
 * throws a NullPointerException named after the first missing ID.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView historyItemCalculation;

  @NonNull
  public final TextView historyItemResult;

  /**
   * Typed as View rather than a subclass, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View historySameDateSeparator;

  @NonNull
  public final View historySeparator;

  @NonNull
  public final TextView historyTime;

  private HistoryItemBinding(@NonNull CardView rootView,
      @NonNull TextView historyItemCalculation, @NonNull TextView historyItemResult,
      @NonNull View historySameDateSeparator, @NonNull View historySeparator,
      @NonNull TextView historyTime) {
    this.rootView = rootView;
    this.historyItemCalculation = historyItemCalculation;
    this.historyItemResult = historyItemResult;
    this.historySameDateSeparator = historySameDateSeparator;
    this.historySeparator = historySeparator;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the card itself; the explicit addView afterwards
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block can name the specific view
    // that was not found.
    int id;
    missingId: {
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

      id = R.id.history_same_date_separator;
      View historySameDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (historySameDateSeparator == null) {
        break missingId;
      }

      id = R.id.history_separator;
      View historySeparator = ViewBindings.findChildViewById(rootView, id);
      if (historySeparator == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a CardView or the
      // cast throws.
      return new HistoryItemBinding((CardView) rootView, historyItemCalculation, historyItemResult,
          historySameDateSeparator, historySeparator, historyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
