/*
 * Tests the expression evaluator directly through Calculator.evaluate, without an activity, along
 * with the NumberFormatter helpers. Evaluate returns a decimal number and reports trouble through
 * top-level flags and is_infinity(), which are read after each call. value() requires every flag
 * to be clear and returns the rounded result as plain text. flagOf() names the first flag that is
 * set. Operators are the display's own symbols (×, ÷, −), not ASCII.
 */
package com.dalviren.opencalculator

import com.dalviren.opencalculator.calculator.Calculator
import com.dalviren.opencalculator.calculator.division_by_0
import com.dalviren.opencalculator.calculator.domain_error
import com.dalviren.opencalculator.calculator.is_infinity
import com.dalviren.opencalculator.calculator.parser.NumberFormatter
import com.dalviren.opencalculator.calculator.require_real_number
import com.dalviren.opencalculator.calculator.syntax_error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CalculatorEngineTest {
    /**
     * Rounding to 15 significant digits hides the tail of inexact results, so sin(π÷2) reads 1.
     * stripTrailingZeros with toPlainString then turns 0.50 into 0.5, and 2E+1 into 20 rather than
     * scientific notation.
     */
    private fun value(expression: String, degrees: Boolean = false): String {
        val result = Calculator.evaluate(expression, degrees)
        // The expression is the assertion message, so a failure names the input that set a flag.
        assertFalse(expression, syntax_error || domain_error || require_real_number || division_by_0 || is_infinity())
        return result.round(java.math.MathContext(15)).stripTrailingZeros().toPlainString()
    }

    private fun flagOf(expression: String, degrees: Boolean = false): String {
        val result = Calculator.evaluate(expression, degrees)
        // The flags are tested in this order, so when one calculation sets several, only the first
        // of them is reported.
        return when {
            syntax_error -> "syntax"
            domain_error -> "domain"
            require_real_number -> "real"
            division_by_0 -> "division"
            // The result's sign tells the two overflows apart: 10^400 gives "infinity1" and
            // −10^400 gives "infinity-1".
            is_infinity() -> "infinity" + result.signum()
            else -> "none"
        }
    }

    @Test
    fun operatorsFollowTheirPrecedence() {
        // Traced: 1234.5×2 = 2469 and 10÷4 = 2.5, so 2469−2.5 = 2466.5.
        assertEquals("2466.5", value("1234.5×2−10÷4"))
        assertEquals("50", value("2+3×4^2"))
        // A leading minus binds looser than ^, so this is −(2²), not (−2)².
        assertEquals("-4", value("−2^2"))
        // ^ groups to the right: 2^(3^2) = 2^9 = 512, not 8^2 = 64.
        assertEquals("512", value("2^3^2"))
        assertEquals("0.5", value("2^−1"))
        // A bracket followed directly by a number multiplies.
        assertEquals("20", value("(2+3)4"))
        // An unclosed bracket is closed at the end of the text.
        assertEquals("5", value("(2+3"))
        assertEquals("6.28318530717959", value("2π"))
        // % divides by 100: 12.5 becomes 0.125.
        assertEquals("0.125", value("12.5%"))
        assertEquals("120", value("5!"))
        assertEquals("4", value("√16"))
    }

    @Test
    fun functionsWorkInDegreesAndRadians() {
        assertEquals("0.5", value("sin(30)", degrees = true))
        assertEquals("0", value("cos(90)", degrees = true))
        assertEquals("1", value("tan(45)", degrees = true))
        assertEquals("90", value("cos⁻¹(0)", degrees = true))
        assertEquals("1", value("sin(π÷2)"))
        // In radians tan⁻¹(1) is π/4, shown to 15 digits.
        assertEquals("0.785398163397448", value("tan⁻¹(1)"))
        assertEquals("3", value("log(1000)"))
        assertEquals("1", value("ln(e)"))
        assertEquals("3", value("log₂(8)"))
    }

    @Test
    fun eachErrorSetsItsOwnFlag() {
        assertEquals("division", flagOf("5÷0"))
        // 0^−1 is 1÷0, so it counts as division by zero, not infinity.
        assertEquals("division", flagOf("0^−1"))
        assertEquals("real", flagOf("√(−4)"))
        // A fractional power of a negative base is reported as needing a real number, like the
        // square root above.
        assertEquals("real", flagOf("(−8)^0.5"))
        assertEquals("domain", flagOf("ln(0)"))
        assertEquals("domain", flagOf("log(−1)"))
        // In degrees tan(90) has no value, which is a domain error rather than infinity.
        assertEquals("domain", flagOf("tan(90)", degrees = true))
        assertEquals("domain", flagOf("sin⁻¹(2)"))
        // Factorial takes only non-negative integers; −3 and 2.5 are both outside its domain.
        assertEquals("domain", flagOf("(−3)!"))
        assertEquals("domain", flagOf("2.5!"))
        assertEquals("syntax", flagOf("1+"))
        assertEquals("syntax", flagOf("1.2.3"))
        assertEquals("syntax", flagOf("2)"))
        assertEquals("syntax", flagOf(""))
        assertEquals("infinity1", flagOf("10^400"))
        assertEquals("infinity-1", flagOf("−10^400"))
        // 171! is reported as positive infinity, while 5! above stays finite.
        assertEquals("infinity1", flagOf("171!"))
        // each calculation starts with the flags cleared
        assertEquals("none", flagOf("1+1"))
    }

    @Test
    fun theFormatterGroupsIntegerPartsAndSplitsNumbers() {
        // The integer part is regrouped from its digits: 1234567 reversed is 7654321, cut in
        // threes is 765,432,1, and reversed back is 1,234,567. The .891 follows the decimal
        // separator, so it stays whole.
        assertEquals("1,234,567.891", NumberFormatter.format("1234567.891", ".", ","))
        // Misplaced separators are dropped first: 1,2345 becomes 12345, then 12,345. The fraction
        // 12345 after the point is not grouped.
        assertEquals("12,345+0.12345", NumberFormatter.format("1,2345+0.12345", ".", ","))
        // With ',' as the decimal separator and '.' for grouping, the roles swap.
        assertEquals("1.234,5", NumberFormatter.format("1234,5", ",", "."))
        // The text is split at + and ×, and the trailing × leaves an empty last piece.
        assertEquals(listOf("12", "3.4", ""), NumberFormatter.extractNumbers("12+3.4×", "."))
        assertEquals(listOf("", ""), NumberFormatter.extractNumbers(")", "."))
        // the locale's grouping separator belongs to the number it stands in
        val grouping = java.text.DecimalFormatSymbols.getInstance().groupingSeparator
        // Only the JVM's default grouping separator is kept inside a number; the leading − leaves
        // an empty first piece.
        assertEquals(listOf("", "19${grouping}234.56"), NumberFormatter.extractNumbers("−19${grouping}234.56", "."))
    }
}
