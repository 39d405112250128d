/*
 * Shows a short toast asking the user to connect a USB device first.
 */
package com.dalviren.opencalculator.activities

import android.widget.Toast

fun MainActivity.toastEnterNotConnected() {
    Toast.makeText(this, "First Connect USB Device.", Toast.LENGTH_SHORT).show()
}
