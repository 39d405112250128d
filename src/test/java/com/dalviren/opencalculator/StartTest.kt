/*
 * Checks that the package's launch intent names MainActivity, and that the activity started from
 * it shows the keypad, an empty input and a collapsed history panel.
 */
package com.dalviren.opencalculator

import android.view.View
import com.dalviren.opencalculator.activities.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theLauncherOpensTheCalculatorWithItsKeypadAndHistoryPanel() {
        val app = RuntimeEnvironment.getApplication()
        // !! fails the test at once if the package has no launch intent.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals(View.VISIBLE, activity.binding.tableLayout.visibility)
        assertEquals("", activity.binding.input.text.toString())
        assertEquals(PanelState.COLLAPSED, activity.binding.slidingLayout.panelState)
    }
}
