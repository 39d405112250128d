package com.dalviren.opencalculator

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Shrinks a text, between the largest and the smallest size of its type, until it fits the width
 * of the view that holds it (the text view itself may grow inside a scroll view).
 */
class TextSizeAdjuster(private val context: Context) {

    enum class AdjustableTextType(val maxSizeSp: Float, val minSizeSp: Float) {
        Output(30f, 18f)
    }

    fun adjustTextSize(textView: TextView, adjustableTextType: AdjustableTextType) {
        val container = textView.parent as? View ?: textView
        val availableWidth = container.width - textView.paddingLeft - textView.paddingRight
        if (availableWidth <= 0) return
        val metrics = context.resources.displayMetrics
        val minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adjustableTextType.minSizeSp, metrics)
        val paint = Paint(textView.paint)
        var size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adjustableTextType.maxSizeSp, metrics)
        paint.textSize = size
        while (size > minSize && paint.measureText(textView.text.toString()) > availableWidth) {
            size = (size - 1).coerceAtLeast(minSize)
            paint.textSize = size
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
