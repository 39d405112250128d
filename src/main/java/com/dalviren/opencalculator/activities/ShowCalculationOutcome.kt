/*
 * Writes either the formatted result or an error message to the result display, based on flags
 * from the calculator package. The when checks these flags top to bottom, so the first flag that
 * is set picks the message.
 */
package com.dalviren.opencalculator.activities

import com.dalviren.opencalculator.R
import com.dalviren.opencalculator.calculator.division_by_0
import com.dalviren.opencalculator.calculator.domain_error
import com.dalviren.opencalculator.calculator.is_infinity
import com.dalviren.opencalculator.calculator.require_real_number
import com.dalviren.opencalculator.calculator.syntax_error

import java.math.BigDecimal

fun MainActivity.showCalculationOutcome(formattedResult: String) {
    when {
        syntax_error -> {
            setErrorColor(true)
            binding.resultDisplay.text = getString(R.string.syntax_error)
        }
        domain_error -> {
            setErrorColor(true)
            binding.resultDisplay.text = getString(R.string.domain_error)
        }
        require_real_number -> {
            setErrorColor(true)
            binding.resultDisplay.text = getString(R.string.require_real_number)
        }
        division_by_0 -> {
            setErrorColor(true)
            binding.resultDisplay.text = getString(R.string.division_by_0)
        }
        // No error color is set for this case; a negative calculationResult shows "-" plus the
        // infinity string, while zero or a positive value shows the value-too-large message.
        is_infinity() -> {
            if (calculationResult < BigDecimal.ZERO) {
                binding.resultDisplay.text =
                    "-" + getString(R.string.infinity)
            } else {
                binding.resultDisplay.text =
                    getString(R.string.value_too_large)
            }
        }
        else -> {
            binding.resultDisplay.text = formattedResult
            // Set only on success, so error and infinity outcomes leave isEqualLastAction as it
            // was.
            isEqualLastAction = true
        }
    }
}
