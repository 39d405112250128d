package com.dalviren.opencalculator.history

/** One calculation of the history panel, as it was shown, and when its result was taken. */
data class History(
    val calculation: String,
    val result: String,
    val time: Long = System.currentTimeMillis(),
)
