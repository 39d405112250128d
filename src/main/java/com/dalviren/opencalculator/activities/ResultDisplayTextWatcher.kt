package com.dalviren.opencalculator.activities

import android.text.Editable
import android.text.TextWatcher
import com.dalviren.opencalculator.TextSizeAdjuster

/**
 * TextWatcher for the result display to adjust text size dynamically
 */
class ResultDisplayTextWatcher(
    private val textSizeAdjuster: TextSizeAdjuster,
    private val activity: MainActivity,
) : TextWatcher {
    private var beforeTextLength = 0
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextLength = s?.length ?: 0
    }

    /**
     * Resizes on every edit, reading the view from the activity binding rather than from s.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textSizeAdjuster.adjustTextSize(activity.binding.resultDisplay, TextSizeAdjuster.AdjustableTextType.Output)
    }

    override fun afterTextChanged(s: Editable?) {}
}
