/*
 * Drives MainActivity under Robolectric by clicking its keys and reading the input field and
 * result display. Expected texts assume separators of '.' for decimals and ',' for grouping,
 * except where a test switches to the German locale. start() gives each test a fresh activity.
 * press() runs the main looper after clicking, so the live result and regrouping have happened
 * before any assertion. The tests cover grouping and a refused second point, what equals and the
 * following key do, the error colour, the scientific row with degrees and inverse, and shrinking
 * of long results.
 */
package com.dalviren.opencalculator

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.dalviren.opencalculator.R.id.addButton
import com.dalviren.opencalculator.R.id.backspaceButton
import com.dalviren.opencalculator.R.id.clearButton
import com.dalviren.opencalculator.R.id.degreeButton
import com.dalviren.opencalculator.R.id.divideButton
import com.dalviren.opencalculator.R.id.eightButton
import com.dalviren.opencalculator.R.id.equalsButton
import com.dalviren.opencalculator.R.id.fiveButton
import com.dalviren.opencalculator.R.id.fourButton
import com.dalviren.opencalculator.R.id.invButton
import com.dalviren.opencalculator.R.id.multiplyButton
import com.dalviren.opencalculator.R.id.nineButton
import com.dalviren.opencalculator.R.id.oneButton
import com.dalviren.opencalculator.R.id.parenthesesButton
import com.dalviren.opencalculator.R.id.pointButton
import com.dalviren.opencalculator.R.id.rightParenthesisButton
import com.dalviren.opencalculator.R.id.scientistModeSwitchButton
import com.dalviren.opencalculator.R.id.sevenButton
import com.dalviren.opencalculator.R.id.sineButton
import com.dalviren.opencalculator.R.id.sixButton
import com.dalviren.opencalculator.R.id.subtractButton
import com.dalviren.opencalculator.R.id.threeButton
import com.dalviren.opencalculator.R.id.twoButton
import com.dalviren.opencalculator.R.id.zeroButton
import com.dalviren.opencalculator.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalculatorTest {
    private lateinit var activity: MainActivity
    /**
     * These getters re-read the activity field each time, so they follow the new activity assigned
     * at the locale switch.
     */
    private val input get() = activity.binding.input.text.toString()
    private val result get() = activity.binding.resultDisplay.text.toString()
    private val resultColor get() = activity.binding.resultDisplay.currentTextColor

    @Before
    fun start() {
        activity = startMain()
    }

    @Test
    fun digitsAreGroupedAndASecondDecimalSeparatorIsRefused() {
        activity.press(oneButton, twoButton, threeButton, fourButton, pointButton, fiveButton, pointButton)
        assertEquals("1,234.5", input)
        // The second point was refused: the cursor sits at 7, the end of the 7-character
        // "1,234.5", and the inserted comma was counted.
        assertEquals(7, activity.binding.input.selectionStart)

        // the point is refused in the integer part of a grouped number that has one already
        activity.press(clearButton, oneButton, twoButton, threeButton, fourButton, fiveButton, pointButton, sixButton)
        assertEquals("12,345.6", input)
        // This puts the cursor inside the integer part, after the first digit.
        activity.binding.input.setSelection(1)
        activity.press(pointButton)
        assertEquals("12,345.6", input)

        // The same bracket key opens a bracket at the start and closes it after 2+3.
        activity.press(clearButton, parenthesesButton, twoButton, addButton, threeButton, parenthesesButton)
        assertEquals("(2+3)", input)
        // The result is shown live, without pressing equals.
        assertEquals("5", result)

        // where the decimal separator is a comma, a point at the cursor is a grouping separator
        val locale = Locale.getDefault()
        // A new activity is started so it picks up the German separators. The finally block
        // restores the default locale so other tests in the same JVM keep theirs.
        Locale.setDefault(Locale.GERMANY)
        try {
            activity = startMain()
            activity.press(oneButton, twoButton, threeButton, fourButton, pointButton, fiveButton)
            // Here the point key typed the decimal ',' and the thousands were grouped with '.'.
            assertEquals("1.234,5", input)
            activity.binding.input.setSelection(1)
            activity.press(pointButton)
            assertEquals("1.234,5", input)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun equalsPutsTheResultInAndTheNextKeyContinuesOrStartsAgain() {
        activity.press(oneButton, twoButton, threeButton, fourButton, pointButton, fiveButton, multiplyButton, twoButton,
            subtractButton, oneButton, zeroButton, divideButton, fourButton)
        assertEquals("1,234.5×2−10÷4", input)
        // The live result is grouped like the input.
        assertEquals("2,466.5", result)

        activity.press(equalsButton)
        // Equals moves the result into the input, empties the result line and sets
        // isEqualLastAction.
        assertEquals("2,466.5", input)
        assertEquals("", result)
        assertTrue(activity.isEqualLastAction)

        // An operator after equals continues from the result: 2466.5+1 = 2467.5. A digit pressed
        // after equals replaces the input instead.
        activity.press(addButton, oneButton, equalsButton)
        assertEquals("2,467.5", input)
        activity.press(sevenButton)
        assertEquals("7", input)
    }

    @Test
    fun errorsShowInTheErrorColourUntilTheNextEdit() {
        val errorColor = ContextCompat.getColor(activity, R.color.calculation_error_color)
        activity.press(fiveButton, divideButton, zeroButton, equalsButton)
        assertEquals("5÷0", input)
        // The error message appears only after equals, taken from the app's string resource and
        // shown in the error colour.
        assertEquals(activity.getString(R.string.division_by_0), result)
        assertEquals(errorColor, resultColor)

        // Any edit clears the message and returns the display to the normal text colour.
        activity.press(backspaceButton)
        assertEquals("5÷", input)
        assertEquals("", result)
        assertEquals(ContextCompat.getColor(activity, R.color.text_color), resultColor)

        // "5÷" is incomplete, so equals now reports a syntax error in the error colour.
        activity.press(equalsButton)
        assertEquals(activity.getString(R.string.syntax_error), result)
        assertEquals(errorColor, resultColor)
    }

    @Test
    fun scientificKeysWorkInDegreesAndInverse() {
        // This row is hidden until the scientific-mode switch is pressed.
        val row = activity.binding.scientistModeRow2
        activity.press(scientistModeSwitchButton)
        assertEquals(View.VISIBLE, row.visibility)

        // The degree key switches to degrees and the label reads DEG. Sine inserts "sin(" and the
        // right-bracket key closes it.
        activity.press(degreeButton, sineButton, threeButton, zeroButton, rightParenthesisButton)
        assertEquals("DEG", activity.binding.degreeTextView.text.toString())
        assertEquals("sin(30)", input)
        assertEquals("0.5", result)

        // Inverse turns sine into sin⁻¹. The result 90 shows that degree mode outlived the clear
        // key and that the open bracket is closed for the live result.
        activity.press(clearButton, invButton, sineButton, oneButton)
        assertEquals("sin⁻¹(1", input)
        assertEquals("90", result)

        // the function name goes as one piece
        activity.press(backspaceButton, backspaceButton)
        // The first press removes the digit and the second removes "sin⁻¹(" whole.
        assertEquals("", input)
        assertEquals("", result)

        activity.press(scientistModeSwitchButton)
        assertEquals(View.GONE, row.visibility)
    }

    @Test
    fun longResultsShrinkToFit() {
        // 30sp converted to pixels with the display metrics is the largest size; the check allows
        // half a pixel of difference.
        val largest = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, activity.resources.displayMetrics)
        activity.press(nineButton)
        assertEquals(largest, activity.binding.resultDisplay.textSize, 0.5f)

        // Eight rounds of 897 after the 9 make a 25-digit number, whose grouped result is shown at
        // a smaller size.
        repeat(8) { activity.press(eightButton, nineButton, sevenButton) }
        assertTrue(activity.binding.resultDisplay.textSize < largest)
    }
}
