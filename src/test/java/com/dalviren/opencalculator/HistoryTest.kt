/*
 * Checks that finished calculations enter the history panel and that a new MainActivity reloads
 * them from the stored preferences. It also checks that tapping a row inserts its result at the
 * cursor. rows() reads every row of the history RecyclerView, so it needs every item to be laid
 * out.
 */
package com.dalviren.opencalculator

import android.widget.TextView
import com.dalviren.opencalculator.R.id.addButton
import com.dalviren.opencalculator.R.id.equalsButton
import com.dalviren.opencalculator.R.id.fiveButton
import com.dalviren.opencalculator.R.id.fourButton
import com.dalviren.opencalculator.R.id.multiplyButton
import com.dalviren.opencalculator.R.id.threeButton
import com.dalviren.opencalculator.R.id.twoButton
import com.dalviren.opencalculator.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * A row that is not laid out has no view holder, and the !! then fails the test.
     */
    private fun MainActivity.rows() = (0 until binding.historyRecylcleView.adapter!!.itemCount).map {
        binding.historyRecylcleView.findViewHolderForAdapterPosition(it)!!.itemView
    }

    private fun MainActivity.results() = rows().map { it.findViewById<TextView>(R.id.history_item_result).text.toString() }

    @Test
    fun calculationsStayAcrossRestartsAndARowPutsItsResultIn() {
        val first = startMain()
        // A digit after equals starts a new calculation, giving two entries, 2+3 = 5 and then 4×5
        // = 20, oldest first.
        first.press(twoButton, addButton, threeButton, equalsButton, fourButton, multiplyButton, fiveButton, equalsButton)
        assertEquals(listOf("5", "20"), first.results())
        assertEquals("2+3", first.rows()[0].findViewById<TextView>(R.id.history_item_calculation).text.toString())

        // The second activity runs in the same application with the same preferences, so it must
        // load the stored history.
        val restarted = startMain()
        assertEquals(listOf("5", "20"), restarted.results())

        restarted.press(twoButton, multiplyButton)
        // Row 1 holds 20, so tapping it after "2×" completes the input as 2×20.
        restarted.rows()[1].performClick()
        assertEquals("2×20", restarted.binding.input.text.toString())
    }
}
