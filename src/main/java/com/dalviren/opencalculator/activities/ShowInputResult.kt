/*
 * Replaces the whole text of the input field with the formatted result.
 */
package com.dalviren.opencalculator.activities

fun MainActivity.showInputResult(formattedResult: String) {
    binding.input.setText(formattedResult)
}
