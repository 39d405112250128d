/*
 * Shows a short "Invalid Display Type." toast using the activity as context.
 */
package com.dalviren.opencalculator.activities

import android.widget.Toast

fun MainActivity.toastEnterInvalidType() {
    Toast.makeText(this, "Invalid Display Type.", Toast.LENGTH_SHORT).show()
}
