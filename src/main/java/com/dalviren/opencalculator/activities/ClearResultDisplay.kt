/*
 * Blanks the result display text and leaves the input field as it is.
 */
package com.dalviren.opencalculator.activities

fun MainActivity.clearResultDisplay() {
    binding.resultDisplay.text = ""
}
