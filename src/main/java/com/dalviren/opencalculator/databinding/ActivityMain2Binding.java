/*
 * Binds the activity_main2 layout to typed view references. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up each required child by resource id and stops
 * at the first one that is absent. When every lookup succeeds, bind passes the root and the found
 * views to the private constructor, which stores them in final fields that callers read directly,
 * and getRoot returns the root. A missing id ends binding with a NullPointerException naming that
 * id, so a caller gets either a complete binding or none. The root must be a RelativeLayout, since
 * bind casts it to one.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;

/**
 * Holds one final reference per bound view. Instances come only from bind because the constructor
 * is private, so each field is set once and never reassigned.
 */
public final class ActivityMain2Binding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it, and mainConstraintLayout refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button cosineButton;

  @NonNull
  public final Button degreeButton;

  @NonNull
  public final Button divideBy100Button;

  @NonNull
  public final Button divideButton;

  @NonNull
  public final Button eButton;

  @NonNull
  public final Button eightButton;

  /**
   * Space views carry no behaviour here but are still required lookups, so removing either from
   * the layout makes bind fail like any other missing view.
   */
  @NonNull
  public final Space emptyScientistMode1;

  @NonNull
  public final Space emptyScientistMode2;

  @NonNull
  public final Button equalsButton;

  @NonNull
  public final ImageButton exponentButton;

  @NonNull
  public final Button factorialButton;

  @NonNull
  public final Button fiveButton;

  @NonNull
  public final Button fourButton;

  /**
   * Looked up by R.id.history_recylcle_view, the only id in this class whose spelling differs from
   * its field name, which matters when searching the layout for it.
   */
  @NonNull
  public final RecyclerView historyRecylcleView;

  @NonNull
  public final EditText input;

  @NonNull
  public final HorizontalScrollView inputHorizontalScrollView;

  @NonNull
  public final Button invButton;

  @NonNull
  public final Button leftParenthesisButton;

  @NonNull
  public final Button log2Button;

  @NonNull
  public final Button logarithmButton;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() give the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainConstraintLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Button multiplyButton;

  @NonNull
  public final Button naturalLogarithmButton;

  @NonNull
  public final Button nineButton;

  @NonNull
  public final Button oneButton;

  @NonNull
  public final Button parenthesesButton;

  @NonNull
  public final Button piButton;

  @NonNull
  public final ImageButton pointButton;

  @NonNull
  public final TextView resultDisplay;

  @NonNull
  public final HorizontalScrollView resultDisplayHorizontalScrollView;

  @NonNull
  public final Button rightParenthesisButton;

  /**
   * Both scientist mode rows are required lookups; bind does not look at visibility, so a row must
   * be present in the layout even if it is not shown.
   */
  @NonNull
  public final TableRow scientistModeRow2;

  @NonNull
  public final TableRow scientistModeRow3;

  @NonNull
  public final ImageButton scientistModeSwitchButton;

  @NonNull
  public final Button sevenButton;

  @NonNull
  public final Button sineButton;

  @NonNull
  public final Button sixButton;

  @NonNull
  public final Button squareButton;

  @NonNull
  public final Button subtractButton;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final Button tangentButton;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final Button zeroButton;

  /**
   * Only assigns fields, so callers must pass views already checked as non-null. Several
   * neighbouring parameters share the type Button, so an argument in the wrong position still
   * compiles and binds a field to the wrong view.
   */
  private ActivityMain2Binding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
      @NonNull ImageButton backspaceButton, @NonNull Button clearButton,
      @NonNull Button cosineButton, @NonNull Button degreeButton, @NonNull Button divideButton,
      @NonNull Button divideBy100Button, @NonNull Button eButton, @NonNull Button eightButton,
      @NonNull Space emptyScientistMode1, @NonNull Space emptyScientistMode2,
      @NonNull Button equalsButton, @NonNull ImageButton exponentButton,
      @NonNull Button factorialButton, @NonNull Button fiveButton, @NonNull Button fourButton,
      @NonNull RecyclerView historyRecylcleView, @NonNull EditText input,
      @NonNull HorizontalScrollView inputHorizontalScrollView, @NonNull Button invButton,
      @NonNull Button leftParenthesisButton, @NonNull Button log2Button,
      @NonNull Button logarithmButton, @NonNull RelativeLayout mainConstraintLayout,
      @NonNull ImageButton menuButton, @NonNull Button multiplyButton,
      @NonNull Button naturalLogarithmButton, @NonNull Button nineButton, @NonNull Button oneButton,
      @NonNull Button parenthesesButton, @NonNull Button piButton, @NonNull ImageButton pointButton,
      @NonNull TextView resultDisplay,
      @NonNull HorizontalScrollView resultDisplayHorizontalScrollView,
      @NonNull Button rightParenthesisButton, @NonNull TableRow scientistModeRow2,
      @NonNull TableRow scientistModeRow3, @NonNull ImageButton scientistModeSwitchButton,
      @NonNull Button sevenButton, @NonNull Button sineButton, @NonNull Button sixButton,
      @NonNull Button squareButton, @NonNull Button subtractButton,
      @NonNull TableLayout tableLayout, @NonNull Button tangentButton, @NonNull Button threeButton,
      @NonNull Button twoButton, @NonNull Button zeroButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backspaceButton = backspaceButton;
    this.clearButton = clearButton;
    this.cosineButton = cosineButton;
    this.degreeButton = degreeButton;
    // Field order here differs from parameter order, where divideButton comes before
    // divideBy100Button; each assignment goes by name, so the difference has no effect.
    this.divideBy100Button = divideBy100Button;
    this.divideButton = divideButton;
    this.eButton = eButton;
    this.eightButton = eightButton;
    this.emptyScientistMode1 = emptyScientistMode1;
    this.emptyScientistMode2 = emptyScientistMode2;
    this.equalsButton = equalsButton;
    this.exponentButton = exponentButton;
    this.factorialButton = factorialButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.historyRecylcleView = historyRecylcleView;
    this.input = input;
    this.inputHorizontalScrollView = inputHorizontalScrollView;
    this.invButton = invButton;
    this.leftParenthesisButton = leftParenthesisButton;
    this.log2Button = log2Button;
    this.logarithmButton = logarithmButton;
    this.mainConstraintLayout = mainConstraintLayout;
    this.menuButton = menuButton;
    this.multiplyButton = multiplyButton;
    this.naturalLogarithmButton = naturalLogarithmButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.parenthesesButton = parenthesesButton;
    this.piButton = piButton;
    this.pointButton = pointButton;
    this.resultDisplay = resultDisplay;
    this.resultDisplayHorizontalScrollView = resultDisplayHorizontalScrollView;
    this.rightParenthesisButton = rightParenthesisButton;
    this.scientistModeRow2 = scientistModeRow2;
    this.scientistModeRow3 = scientistModeRow3;
    this.scientistModeSwitchButton = scientistModeSwitchButton;
    this.sevenButton = sevenButton;
    this.sineButton = sineButton;
    this.sixButton = sixButton;
    this.squareButton = squareButton;
    this.subtractButton = subtractButton;
    this.tableLayout = tableLayout;
    this.tangentButton = tangentButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the same view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout parameters for the root from the
   * layout's attributes until the caller adds it to a container.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root. attachToParent set
   * to true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the returned view is the layout's own root rather than
    // parent; attaching separately below keeps bind from receiving and casting the parent instead.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // The root is added using the layout parameters the inflater built from parent.
      parent.addView(root);
    }
    // bind can still throw after the root was added to parent, in which case the root stays
    // attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose descendants include every id below. It
   * may come from inflate or from any other already inflated view.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A labelled block: each failed lookup breaks out of it, skipping the return and reaching the
    // exception. The String declared after it reuses the name missingId, which Java allows because
    // labels have their own namespace.
    missingId: {
      id = R.id.addButton;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result type comes from the assignment, so a view of another class with this id fails with
      // a ClassCastException instead of taking the missing-id path.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.backspaceButton;
      ImageButton backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.cosineButton;
      Button cosineButton = ViewBindings.findChildViewById(rootView, id);
      if (cosineButton == null) {
        break missingId;
      }

      id = R.id.degreeButton;
      Button degreeButton = ViewBindings.findChildViewById(rootView, id);
      if (degreeButton == null) {
        break missingId;
      }

      // divideButton is looked up before divideBy100Button here and in the constructor call,
      // matching the parameter order.
      id = R.id.divideButton;
      Button divideButton = ViewBindings.findChildViewById(rootView, id);
      if (divideButton == null) {
        break missingId;
      }

      id = R.id.divideBy100Button;
      Button divideBy100Button = ViewBindings.findChildViewById(rootView, id);
      if (divideBy100Button == null) {
        break missingId;
      }

      id = R.id.eButton;
      Button eButton = ViewBindings.findChildViewById(rootView, id);
      if (eButton == null) {
        break missingId;
      }

      id = R.id.eightButton;
      Button eightButton = ViewBindings.findChildViewById(rootView, id);
      if (eightButton == null) {
        break missingId;
      }

      id = R.id.emptyScientistMode1;
      Space emptyScientistMode1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyScientistMode1 == null) {
        break missingId;
      }

      id = R.id.emptyScientistMode2;
      Space emptyScientistMode2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyScientistMode2 == null) {
        break missingId;
      }

      id = R.id.equalsButton;
      Button equalsButton = ViewBindings.findChildViewById(rootView, id);
      if (equalsButton == null) {
        break missingId;
      }

      id = R.id.exponentButton;
      ImageButton exponentButton = ViewBindings.findChildViewById(rootView, id);
      if (exponentButton == null) {
        break missingId;
      }

      id = R.id.factorialButton;
      Button factorialButton = ViewBindings.findChildViewById(rootView, id);
      if (factorialButton == null) {
        break missingId;
      }

      id = R.id.fiveButton;
      Button fiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveButton == null) {
        break missingId;
      }

      id = R.id.fourButton;
      Button fourButton = ViewBindings.findChildViewById(rootView, id);
      if (fourButton == null) {
        break missingId;
      }

      id = R.id.history_recylcle_view;
      RecyclerView historyRecylcleView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecylcleView == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputHorizontalScrollView;
      HorizontalScrollView inputHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inputHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.invButton;
      Button invButton = ViewBindings.findChildViewById(rootView, id);
      if (invButton == null) {
        break missingId;
      }

      id = R.id.leftParenthesisButton;
      Button leftParenthesisButton = ViewBindings.findChildViewById(rootView, id);
      if (leftParenthesisButton == null) {
        break missingId;
      }

      id = R.id.log2Button;
      Button log2Button = ViewBindings.findChildViewById(rootView, id);
      if (log2Button == null) {
        break missingId;
      }

      id = R.id.logarithmButton;
      Button logarithmButton = ViewBindings.findChildViewById(rootView, id);
      if (logarithmButton == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, so no null check applies. The cast throws
      // ClassCastException if the root is another layout type, before the remaining ids are
      // checked.
      RelativeLayout mainConstraintLayout = (RelativeLayout) rootView;

      // Lookups run in order of field name, and the order only decides which id is reported when
      // several are missing; for example, if both input and zeroButton are absent, bind reports
      // input.
      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.multiplyButton;
      Button multiplyButton = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButton == null) {
        break missingId;
      }

      id = R.id.naturalLogarithmButton;
      Button naturalLogarithmButton = ViewBindings.findChildViewById(rootView, id);
      if (naturalLogarithmButton == null) {
        break missingId;
      }

      id = R.id.nineButton;
      Button nineButton = ViewBindings.findChildViewById(rootView, id);
      if (nineButton == null) {
        break missingId;
      }

      id = R.id.oneButton;
      Button oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.parenthesesButton;
      Button parenthesesButton = ViewBindings.findChildViewById(rootView, id);
      if (parenthesesButton == null) {
        break missingId;
      }

      id = R.id.piButton;
      Button piButton = ViewBindings.findChildViewById(rootView, id);
      if (piButton == null) {
        break missingId;
      }

      id = R.id.pointButton;
      ImageButton pointButton = ViewBindings.findChildViewById(rootView, id);
      if (pointButton == null) {
        break missingId;
      }

      id = R.id.resultDisplay;
      TextView resultDisplay = ViewBindings.findChildViewById(rootView, id);
      if (resultDisplay == null) {
        break missingId;
      }

      id = R.id.resultDisplayHorizontalScrollView;
      HorizontalScrollView resultDisplayHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (resultDisplayHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.rightParenthesisButton;
      Button rightParenthesisButton = ViewBindings.findChildViewById(rootView, id);
      if (rightParenthesisButton == null) {
        break missingId;
      }

      id = R.id.scientistModeRow2;
      TableRow scientistModeRow2 = ViewBindings.findChildViewById(rootView, id);
      if (scientistModeRow2 == null) {
        break missingId;
      }

      id = R.id.scientistModeRow3;
      TableRow scientistModeRow3 = ViewBindings.findChildViewById(rootView, id);
      if (scientistModeRow3 == null) {
        break missingId;
      }

      id = R.id.scientistModeSwitchButton;
      ImageButton scientistModeSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (scientistModeSwitchButton == null) {
        break missingId;
      }

      id = R.id.sevenButton;
      Button sevenButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenButton == null) {
        break missingId;
      }

      id = R.id.sineButton;
      Button sineButton = ViewBindings.findChildViewById(rootView, id);
      if (sineButton == null) {
        break missingId;
      }

      id = R.id.sixButton;
      Button sixButton = ViewBindings.findChildViewById(rootView, id);
      if (sixButton == null) {
        break missingId;
      }

      id = R.id.squareButton;
      Button squareButton = ViewBindings.findChildViewById(rootView, id);
      if (squareButton == null) {
        break missingId;
      }

      id = R.id.subtractButton;
      Button subtractButton = ViewBindings.findChildViewById(rootView, id);
      if (subtractButton == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tangentButton;
      Button tangentButton = ViewBindings.findChildViewById(rootView, id);
      if (tangentButton == null) {
        break missingId;
      }

      id = R.id.threeButton;
      Button threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.twoButton;
      Button twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.zeroButton;
      Button zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed twice, as rootView and
      // as mainConstraintLayout, and arguments follow the constructor's parameter order, not the
      // field order.
      return new ActivityMain2Binding((RelativeLayout) rootView, addButton, backspaceButton,
          clearButton, cosineButton, degreeButton, divideButton, divideBy100Button, eButton,
          eightButton, emptyScientistMode1, emptyScientistMode2, equalsButton, exponentButton,
          factorialButton, fiveButton, fourButton, historyRecylcleView, input,
          inputHorizontalScrollView, invButton, leftParenthesisButton, log2Button, logarithmButton,
          mainConstraintLayout, menuButton, multiplyButton, naturalLogarithmButton, nineButton,
          oneButton, parenthesesButton, piButton, pointButton, resultDisplay,
          resultDisplayHorizontalScrollView, rightParenthesisButton, scientistModeRow2,
          scientistModeRow3, scientistModeSwitchButton, sevenButton, sineButton, sixButton,
          squareButton, subtractButton, tableLayout, tangentButton, threeButton, twoButton,
          zeroButton);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the resource's full name; for example, a missing input gives a name ending in
    // id/input.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so callers never receive a partly bound object. The message
    // gives the id's resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
