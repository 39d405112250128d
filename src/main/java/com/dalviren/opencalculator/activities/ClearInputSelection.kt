/*
 * Moves the caret to the input's end, hides it, and blanks the result.
 */
package com.dalviren.opencalculator.activities

fun MainActivity.clearInputSelection() {
    binding.input.setSelection(binding.input.length())

    binding.input.setCursorVisible(false)

    binding.resultDisplay.text = ""
}
