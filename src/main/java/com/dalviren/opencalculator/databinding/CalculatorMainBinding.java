/*
 * Binds the calculator_main layout to typed fields so callers can reach each view without finding
 * it by id themselves. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind directly on a view tree they already hold. bind looks up each id
 * below the root and stops at the first required view it cannot find, so no partly filled binding
 * is ever returned. Views marked @Nullable may be absent from the inflated tree and are stored as
 * null. Every field is final and set once in the private constructor, so a binding never changes
 * after bind returns.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalviren.opencalculator.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class CalculatorMainBinding implements ViewBinding {
  /**
   * The view tree this binding was built from. bind stores the same object here and in
   * mainConstraintLayout, so both fields always point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before
   * setting listeners or visibility.
   */
  @Nullable
  public final ImageButton backButton;

  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Button cosineButton;

  @NonNull
  public final Button degreeButton;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final Button divideButton;

  @NonNull
  public final Button divideBy100Button;

  @NonNull
  public final Button eButton;

  @NonNull
  public final Button eightButton;

  /**
   * Like emptyScientistMode2, this field is null whenever the layout in use has no such view, so
   * callers must check it for null before changing it.
   */
  @Nullable
  public final Space emptyScientistMode1;

  @Nullable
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

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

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
  public final Button logarithmButton;

  /**
   * No id lookup fills this field. bind casts the root view and passes that, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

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

  @NonNull
  public final TableRow scientistModeRow2;

  @NonNull
  public final TableRow scientistModeRow3;

  /**
   * This field and settingsButton may both be null. Code that wires click listeners to them must
   * check each one on its own, because either may be missing while the other is present.
   */
  @Nullable
  public final ImageButton scientistModeSwitchButton;

  @Nullable
  public final ImageButton settingsButton;

  @NonNull
  public final Button sevenButton;

  @NonNull
  public final Button sineButton;

  @NonNull
  public final Button sixButton;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * This field is typed as a plain View, so any view type with this id passes bind, and callers
   * only get View methods without a cast.
   */
  @NonNull
  public final View slidingLayoutButton;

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

  private CalculatorMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @Nullable ImageButton backButton, @NonNull ImageButton backspaceButton,
      @NonNull Button clearButton, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Button cosineButton,
      @NonNull Button degreeButton, @NonNull TextView degreeTextView, @NonNull Button divideButton,
      @NonNull Button divideBy100Button, @NonNull Button eButton, @NonNull Button eightButton,
      @Nullable Space emptyScientistMode1, @Nullable Space emptyScientistMode2,
      @NonNull Button equalsButton, @NonNull ImageButton exponentButton,
      @NonNull Button factorialButton, @NonNull Button fiveButton, @NonNull Button fourButton,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RecyclerView historyRecylcleView, @NonNull EditText input,
      @NonNull HorizontalScrollView inputHorizontalScrollView, @NonNull Button invButton,
      @NonNull Button leftParenthesisButton, @NonNull Button logarithmButton,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull Button multiplyButton,
      @NonNull Button naturalLogarithmButton, @NonNull Button nineButton, @NonNull Button oneButton,
      @NonNull Button parenthesesButton, @NonNull Button piButton, @NonNull ImageButton pointButton,
      @NonNull TextView resultDisplay,
      @NonNull HorizontalScrollView resultDisplayHorizontalScrollView,
      @NonNull Button rightParenthesisButton, @NonNull TableRow scientistModeRow2,
      @NonNull TableRow scientistModeRow3, @Nullable ImageButton scientistModeSwitchButton,
      @Nullable ImageButton settingsButton, @NonNull Button sevenButton, @NonNull Button sineButton,
      @NonNull Button sixButton, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull View slidingLayoutButton, @NonNull Button squareButton,
      @NonNull Button subtractButton, @NonNull TableLayout tableLayout,
      @NonNull Button tangentButton, @NonNull Button threeButton, @NonNull Button twoButton,
      @NonNull Button zeroButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.backspaceButton = backspaceButton;
    this.clearButton = clearButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.cosineButton = cosineButton;
    this.degreeButton = degreeButton;
    this.degreeTextView = degreeTextView;
    this.divideButton = divideButton;
    this.divideBy100Button = divideBy100Button;
    this.eButton = eButton;
    this.eightButton = eightButton;
    this.emptyScientistMode1 = emptyScientistMode1;
    this.emptyScientistMode2 = emptyScientistMode2;
    this.equalsButton = equalsButton;
    this.exponentButton = exponentButton;
    this.factorialButton = factorialButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.historyRecylcleView = historyRecylcleView;
    this.input = input;
    this.inputHorizontalScrollView = inputHorizontalScrollView;
    this.invButton = invButton;
    this.leftParenthesisButton = leftParenthesisButton;
    this.logarithmButton = logarithmButton;
    this.mainConstraintLayout = mainConstraintLayout;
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
    this.settingsButton = settingsButton;
    this.sevenButton = sevenButton;
    this.sineButton = sineButton;
    this.sixButton = sixButton;
    this.slidingLayout = slidingLayout;
    this.slidingLayoutButton = slidingLayoutButton;
    this.squareButton = squareButton;
    this.subtractButton = subtractButton;
    this.tableLayout = tableLayout;
    this.tangentButton = tangentButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  /**
   * getRoot returns the ConstraintLayout type instead of the plain View that ViewBinding declares,
   * so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from a
   * parent, and the caller must place it, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static CalculatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * with it directly.
   */
  @NonNull
  public static CalculatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false, even when the caller asks to
    // attach. The parent is still passed so the root receives LayoutParams built for that parent.
    // Inflating with attachToRoot true would make inflate return the parent instead of the layout
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.calculator_main, parent, false);
    // Attaching happens only after inflation, so root is still the layout's own top view when it
    // goes to bind on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here. The freshly inflated root is then lost,
    // and, when attachToParent was true, it has already been added to parent.
    return bind(root);
  }

  /**
   * Gives the same result for a tree from inflate or one the caller built earlier. The root must
   * be a ConstraintLayout: otherwise the casts below throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static CalculatorMainBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the view that was not found. The code after the block reads it to build the message.
    int id;
    // Each required lookup that returns null breaks out of this block. Only a full success reaches
    // the return inside it, so falling out of the block always means one view was missing.
    missingId: {
      // Each lookup first stores its id in id. Without that step, a break would report the id from
      // the previous lookup. Lookups run in the alphabetical order of the field names, and the
      // first miss ends the search. For example, if both clearButton and zeroButton are absent,
      // only clearButton is named in the exception.
      id = R.id.addButton;
      // findChildViewById searches the views below rootView at any depth and returns null when no
      // view has the id. The result is cast to the declared type, so a view with the right id but
      // a different class throws ClassCastException here.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Optional views (absent in some layout variants) are not checked for null
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      id = R.id.degreeTextView;
      TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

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

      // A missing Space is stored as null without breaking out of the block, so absent spacers
      // never stop the binding.
      id = R.id.emptyScientistMode1;
      Space emptyScientistMode1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.emptyScientistMode2;
      Space emptyScientistMode2 = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The field keeps the id's spelling, historyRecylcleView. Renaming either the id or the
      // field alone would break this lookup or the callers that use the field.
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

      id = R.id.logarithmButton;
      Button logarithmButton = ViewBindings.findChildViewById(rootView, id);
      if (logarithmButton == null) {
        break missingId;
      }

      // The root itself stands in for this field, so there is no null check here. If the root is
      // not a ConstraintLayout, the cast throws before any later lookup runs.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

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

      // These two lookups never break out of the block. Their results go straight to the
      // constructor as they are, null or not.
      id = R.id.scientistModeSwitchButton;
      ImageButton scientistModeSwitchButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.settingsButton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.sliding_layout;
      // The panel is found the same way as the buttons, through a search of all views below the
      // root. A view nested inside the panel is therefore found here as well.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.sliding_layout_button;
      // Because the lookup is typed as View, no cast can fail for this id. Only a missing view
      // stops the binding here.
      View slidingLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayoutButton == null) {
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

      // The arguments are positional and must follow the constructor's parameter order exactly.
      // Many of them share the type Button, so swapping two of them still compiles but binds each
      // field to the wrong view. rootView and mainConstraintLayout are passed as the same object.
      return new CalculatorMainBinding((ConstraintLayout) rootView, addButton, backButton,
          backspaceButton, clearButton, constraintLayout2, constraintLayout3, cosineButton,
          degreeButton, degreeTextView, divideButton, divideBy100Button, eButton, eightButton,
          emptyScientistMode1, emptyScientistMode2, equalsButton, exponentButton, factorialButton,
          fiveButton, fourButton, guideline1, guideline2, historyRecylcleView, input,
          inputHorizontalScrollView, invButton, leftParenthesisButton, logarithmButton,
          mainConstraintLayout, multiplyButton, naturalLogarithmButton, nineButton, oneButton,
          parenthesesButton, piButton, pointButton, resultDisplay,
          resultDisplayHorizontalScrollView, rightParenthesisButton, scientistModeRow2,
          scientistModeRow3, scientistModeSwitchButton, settingsButton, sevenButton, sineButton,
          sixButton, slidingLayout, slidingLayoutButton, squareButton, subtractButton, tableLayout,
          tangentButton, threeButton, twoButton, zeroButton);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.dalviren.opencalculator:id/addButton", so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException ends bind without returning a binding. For example, a tree without
    // the equals button fails here with a message naming the equalsButton id, and no later lookup
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
