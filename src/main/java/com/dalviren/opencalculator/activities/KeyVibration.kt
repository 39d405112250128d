package com.dalviren.opencalculator.activities

import android.view.View

fun MainActivity.keyVibration(view: View) {
    // In Kotlin, a member with the same signature takes precedence over this extension.
    keyVibration(view)
}
