package com.dalviren.opencalculator.activities

/**
 * Clear the error color to the default color
 */
internal fun MainActivity.clearErrorColor() {
    // Passing false selects the non-error color.
    setErrorColor(false)
}
