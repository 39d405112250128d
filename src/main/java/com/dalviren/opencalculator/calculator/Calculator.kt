package com.dalviren.opencalculator.calculator

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

// The outcome flags of the last calculation, reset by each Calculator.evaluate.
var syntax_error = false
var domain_error = false
var require_real_number = false
var division_by_0 = false
private var infinity = false

fun is_infinity() = infinity

/**
 * Evaluates the input as the keypad writes it, with "." as the decimal separator and no grouping
 * separators: + − × ÷, ^, √, !, %, π, e, parentheses (unclosed ones are closed at the end) and
 * the functions in FUNCTIONS. A number written next to another operand multiplies it (2π).
 */
object Calculator {
    /** The function keys' texts, longest first, so that each is matched and deleted whole. */
    val FUNCTIONS = listOf("sin⁻¹(", "cos⁻¹(", "tan⁻¹(", "log₂(", "sin(", "cos(", "tan(", "log(", "ln(")

    /**
     * Returns the value; on an error it sets that error's flag and returns zero, and on a value
     * too large to hold it sets is_infinity() and returns the value's sign.
     */
    fun evaluate(expression: String, isDegreeModeActivated: Boolean): BigDecimal {
        syntax_error = false
        domain_error = false
        require_real_number = false
        division_by_0 = false
        infinity = false
        return try {
            Parser(expression, isDegreeModeActivated).parse()
        } catch (e: Overflow) {
            infinity = true
            BigDecimal(e.sign)
        } catch (e: CalculationError) {
            BigDecimal.ZERO
        }
    }
}

private class CalculationError : Exception()

private class Overflow(val sign: Int) : Exception()

private val MC = MathContext.DECIMAL128
/** The largest result shown; intermediate values may be larger. */
private val MAX = BigDecimal(Double.MAX_VALUE)
private const val MAX_FACTORIAL = 1000
private val HUNDRED = BigDecimal(100)
private val PI = BigDecimal("3.141592653589793238462643383279503")
private val E = BigDecimal("2.718281828459045235360287471352662")

private class Parser(private val text: String, private val degrees: Boolean) {
    private var pos = 0

    fun parse(): BigDecimal {
        if (text.isEmpty()) syntaxError()
        val value = expression()
        if (pos < text.length) syntaxError()
        if (value.abs() > MAX) throw Overflow(value.signum())
        return value
    }

    private fun expression(): BigDecimal {
        var value = term()
        while (true) {
            value = when {
                eat("+") -> value.add(term(), MC)
                eat("−") || eat("-") -> value.subtract(term(), MC)
                else -> return value
            }
        }
    }

    private fun term(): BigDecimal {
        var value = unary()
        while (true) {
            value = when {
                eat("×") || eat("*") -> value.multiply(unary(), MC)
                eat("÷") || eat("/") -> divide(value, unary())
                startsOperand() -> value.multiply(power(), MC)
                else -> return value
            }
        }
    }

    private fun unary(): BigDecimal = when {
        eat("−") || eat("-") -> unary().negate()
        eat("+") -> unary()
        else -> power()
    }

    private fun power(): BigDecimal {
        val base = postfix()
        return if (eat("^")) pow(base, unary()) else base
    }

    private fun postfix(): BigDecimal {
        var value = primary()
        while (true) {
            value = when {
                eat("!") -> factorial(value)
                eat("%") -> value.divide(HUNDRED, MC)
                else -> return value
            }
        }
    }

    private fun primary(): BigDecimal {
        if (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) return number()
        if (eat("π")) return PI
        if (eat("e")) return E
        if (eat("√")) {
            val value = unary()
            if (value.signum() < 0) fail { require_real_number = true }
            return fromDouble(Math.sqrt(value.toDouble()))
        }
        if (eat("(")) return closed(expression())
        val function = Calculator.FUNCTIONS.firstOrNull { text.startsWith(it, pos) } ?: syntaxError()
        pos += function.length
        return function(function, closed(expression()))
    }

    private fun number(): BigDecimal {
        val start = pos
        while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
        return text.substring(start, pos).toBigDecimalOrNull() ?: syntaxError()
    }

    /** Takes the closing parenthesis, which may be left out at the end of the input. */
    private fun closed(value: BigDecimal): BigDecimal {
        if (!eat(")") && pos < text.length) syntaxError()
        return value
    }

    private fun function(name: String, x: BigDecimal): BigDecimal {
        val angle = if (degrees) Math.toRadians(x.toDouble()) else x.toDouble()
        val result = when (name) {
            "sin(" -> Math.sin(angle)
            "cos(" -> Math.cos(angle)
            "tan(" -> {
                if (degrees && x.remainder(BigDecimal(180)).abs().compareTo(BigDecimal(90)) == 0) fail { domain_error = true }
                Math.tan(angle)
            }
            "ln(", "log(", "log₂(" -> {
                if (x.signum() <= 0) fail { domain_error = true }
                when (name) {
                    "ln(" -> Math.log(x.toDouble())
                    "log(" -> Math.log10(x.toDouble())
                    else -> Math.log(x.toDouble()) / Math.log(2.0)
                }
            }
            else -> {
                val inverse = when (name) {
                    "sin⁻¹(" -> Math.asin(x.toDouble())
                    "cos⁻¹(" -> Math.acos(x.toDouble())
                    else -> Math.atan(x.toDouble())
                }
                if (degrees) Math.toDegrees(inverse) else inverse
            }
        }
        if (result.isNaN()) fail { domain_error = true }
        return fromDouble(result)
    }

    private fun pow(base: BigDecimal, exponent: BigDecimal): BigDecimal {
        val isInteger = exponent.signum() == 0 || exponent.stripTrailingZeros().scale() <= 0
        if (isInteger && exponent.abs() < BigDecimal(999_999_999)) {
            if (base.signum() == 0 && exponent.signum() < 0) fail { division_by_0 = true }
            return try {
                base.pow(exponent.toInt(), MC)
            } catch (e: ArithmeticException) {
                throw Overflow(if (base.signum() < 0 && exponent.toInt() % 2 != 0) -1 else 1)
            }
        }
        val result = Math.pow(base.toDouble(), exponent.toDouble())
        if (result.isNaN()) fail { require_real_number = true }
        return fromDouble(result)
    }

    private fun factorial(value: BigDecimal): BigDecimal {
        if (value.signum() < 0 || value.stripTrailingZeros().scale() > 0) fail { domain_error = true }
        if (value > BigDecimal(MAX_FACTORIAL)) throw Overflow(1)
        var result = BigDecimal.ONE
        for (i in 2..value.toInt()) result = result.multiply(BigDecimal(i))
        return result
    }

    private fun divide(dividend: BigDecimal, divisor: BigDecimal): BigDecimal {
        if (divisor.signum() == 0) fail { division_by_0 = true }
        return dividend.divide(divisor, MC)
    }

    /** Rounds away the last bits of a double's error, so that sin(180°) is 0 and tan(45°) is 1. */
    private fun fromDouble(value: Double): BigDecimal {
        if (value.isInfinite()) throw Overflow(if (value < 0) -1 else 1)
        return BigDecimal(value).setScale(15, RoundingMode.HALF_UP).stripTrailingZeros()
    }

    private fun startsOperand(): Boolean = pos < text.length &&
        (text[pos].isDigit() || text[pos] in ".(π√e" || Calculator.FUNCTIONS.any { text.startsWith(it, pos) })

    private fun eat(token: String): Boolean {
        if (!text.startsWith(token, pos)) return false
        pos += token.length
        return true
    }

    private fun fail(setFlag: () -> Unit): Nothing {
        setFlag()
        throw CalculationError()
    }

    private fun syntaxError(): Nothing = fail { syntax_error = true }
}
