/*
 * Inflates every view-binding class of the app's layouts under Robolectric with the app theme. A
 * layout that cannot inflate, or that lacks a view its binding expects, throws and fails the test.
 * The main layout is also checked for four views of its scientific mode and its log₂ key. No other
 * property is checked; an inflation that completes counts as a pass.
 */
package com.dalviren.opencalculator

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dalviren.opencalculator.databinding.ActivityMain2Binding
import com.dalviren.opencalculator.databinding.ActivityMainBinding
import com.dalviren.opencalculator.databinding.ActivityUsbmainBinding
import com.dalviren.opencalculator.databinding.DeviceListHeaderBinding
import com.dalviren.opencalculator.databinding.DialogDisplaySettingsBinding
import com.dalviren.opencalculator.databinding.DialogDonationBinding
import com.dalviren.opencalculator.databinding.DialogFontBinding
import com.dalviren.opencalculator.databinding.DialogQrActionBinding
import com.dalviren.opencalculator.databinding.DialogUpiBinding
import com.dalviren.opencalculator.databinding.HistoryItem2Binding
import com.dalviren.opencalculator.databinding.HistoryItemBinding
import com.dalviren.opencalculator.databinding.SettingsActivityBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesFromItsLayout() {
        // Layouts that refer to theme attributes need a context carrying the app's theme to
        // inflate. Wrapping the application context gives it AppTheme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val main = ActivityMainBinding.inflate(inflater)
        // These views are checked by name, so a layout change that drops one of them fails here
        // and not first in the activity.
        assertNotNull(main.log2Button)
        assertNotNull(main.scientistModeSwitchButton)
        assertNotNull(main.emptyScientistMode1)
        assertNotNull(main.emptyScientistMode2)
        // The remaining bindings are only inflated; an exception raised while inflating is the
        // failure.
        ActivityMain2Binding.inflate(inflater)
        ActivityUsbmainBinding.inflate(inflater)
        DeviceListHeaderBinding.inflate(inflater)
        DialogDisplaySettingsBinding.inflate(inflater)
        DialogDonationBinding.inflate(inflater)
        DialogFontBinding.inflate(inflater)
        DialogQrActionBinding.inflate(inflater)
        DialogUpiBinding.inflate(inflater)
        HistoryItemBinding.inflate(inflater)
        HistoryItem2Binding.inflate(inflater)
        SettingsActivityBinding.inflate(inflater)
    }
}
