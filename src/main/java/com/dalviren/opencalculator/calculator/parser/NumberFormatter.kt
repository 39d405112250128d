package com.dalviren.opencalculator.calculator.parser

import java.text.DecimalFormatSymbols

object NumberFormatter {

    /**
     * Splits the text at every character that is neither a digit, the decimal separator nor the
     * locale's grouping separator, so a grouped number stays whole: the numbers in order, with an
     * empty piece where the text starts or ends with an operator, so that first() is the number
     * at the start of the text and last() the one at its end.
     */
    fun extractNumbers(text: String, decimalSeparator: String): List<String> =
        text.split(Regex("[^0-9" + Regex.escape(decimalSeparator + DecimalFormatSymbols.getInstance().groupingSeparator) + "]"))

    /**
     * Drops the grouping separators of the text and groups the integer part of every number in
     * threes again; fraction digits after the decimal separator stay as they are.
     */
    fun format(text: String, decimalSeparator: String, groupingSeparator: String): String =
        Regex("(" + Regex.escape(decimalSeparator) + ")?(\\d+)")
            .replace(text.replace(groupingSeparator, "")) { match ->
                if (match.groupValues[1].isNotEmpty()) match.value
                else match.value.reversed().chunked(3).joinToString(groupingSeparator).reversed()
            }
}
