package com.dalviren.opencalculator.activities

import com.dalviren.opencalculator.calculator.parser.NumberFormatter

/**
 * Writes the formatted input and places the cursor. A second decimal separator in the number at
 * the cursor is rejected and leaves the input unchanged.
 */
internal fun MainActivity.updateDisplayInput(
    value: String,
    cursorPosition: Int,
    newValueFormatted: String,
    isValueInt: Boolean,
    newValue: String,
    leftValueFormatted: String,
) {
    if (value == decimalSeparatorSymbol) {
        if (binding.input.text.toString().contains(decimalSeparatorSymbol)) {
            // check if previous number has already a decimal separator
            if (binding.input.text.toString().isNotEmpty()) {
                var numberBeforeCursor = ""
                if (cursorPosition > 0) {
                    val lastNumberPattern = "0123456789\\$decimalSeparatorSymbol"
                    // A number before the cursor is only taken when the character just before the
                    // cursor is a digit or separator.
                    if (lastNumberPattern.contains(binding.input.text.toString().substring(0, cursorPosition).last())) {
                        numberBeforeCursor = NumberFormatter.extractNumbers(binding.input.text.toString().substring(0, cursorPosition), decimalSeparatorSymbol).last()
                    }
                }
                var numberAfterCursor = ""
                // A space stands in when the cursor is at the end, so nothing is read past the
                // text.
                val currentChar = if (cursorPosition <= binding.input.text.length - 1) binding.input.text[cursorPosition] else ' '
                if (cursorPosition <= binding.input.text.length - 1) {
                    numberAfterCursor = NumberFormatter.extractNumbers(binding.input.text.toString().substring(cursorPosition, binding.input.text.length), decimalSeparatorSymbol).first()
                    if (currentChar.toString() == decimalSeparatorSymbol) {
                        numberAfterCursor = currentChar.toString()
                    }
                }
                if (numberBeforeCursor.contains(decimalSeparatorSymbol) || numberAfterCursor.contains(decimalSeparatorSymbol)) {
                    return
                }
            }
        }
    }

    binding.input.setText(newValueFormatted)
    // Set cursor position after the formatted number
    if (isValueInt) {
        // Move the cursor after the separator symbols
        val numberOfSeparatorsAdded = newValueFormatted.length - newValue.length
        binding.input.setSelection(cursorPosition + value.length + numberOfSeparatorsAdded)
    } else {
        // leftValueFormatted.length + value.length(operator length)
        val cursorPlacement = (leftValueFormatted.length + value.length).coerceAtMost(binding.input.text.length)
        binding.input.setSelection(cursorPlacement)
    }
}
