/*
 * Tests the dialogs and screens reached from the main menu, and the quick-settings tile, under
 * Robolectric. menu() clicks a popup item, and dialog always reads the most recently shown dialog.
 * click() runs the main looper after each click so listeners and stored preferences have settled.
 * Choices are checked in the default shared preferences through PrefManager, where "" means
 * nothing is stored yet. The font test compares the height of text drawn in the history picture.
 * The tile test hands the tile service a proxy IQSService that records the PendingIntent the tile
 * starts.
 */
package com.dalviren.opencalculator

import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Binder
import android.service.quicksettings.IQSService
import android.service.quicksettings.TileService
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.preference.PreferenceFragmentCompat
import com.dalviren.opencalculator.activities.MainActivity
import com.dalviren.opencalculator.activities.SettingsActivity
import com.dalviren.opencalculator.history.History
import com.dalviren.opencalculator.services.MyTileService
import com.dalviren.opencalculator.utils.Apputils
import com.dalviren.opencalculator.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is read on every use, so after a second menu() it is the new dialog, not the closed
     * one.
     */
    private val dialog: Dialog get() = ShadowDialog.getLatestDialog()
    private fun stored(key: String) = PrefManager.getString(app, key)
    private fun checked(id: Int) = dialog.findViewById<RadioButton>(id).isChecked
    private fun click(id: Int) {
        dialog.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun theDisplayTypeDialogStoresTheChoiceAndShowsItNextTime() {
        val activity = startMain()
        activity.menu(R.id.display_type)
        // Before any choice, DQR is the checked option.
        assertTrue(checked(R.id.radioDQR))
        click(R.id.radioJPG)
        // Closing with the close icon discards the selected radio button, so nothing is stored.
        click(R.id.iv_close)
        assertFalse(dialog.isShowing)
        assertEquals("", stored("display_type"))

        activity.menu(R.id.display_type)
        click(R.id.radioJPG)
        // Only submit stores the choice, and the next opening of the dialog checks it again.
        click(R.id.btn_submit)
        assertEquals("JPG", stored("display_type"))
        activity.menu(R.id.display_type)
        assertTrue(checked(R.id.radioJPG))
    }

    /** How many pixel rows of the picture hold text. */
    private fun inkRows(picture: Bitmap) = (0 until picture.height).count { y ->
        (0 until picture.width).any { x -> Color.red(picture.getPixel(x, y)) < 128 }
    }

    @Test
    fun theFontSizeDialogSetsTheSizeOfTheHistoryPicture() {
        val activity = startMain()
        val rows = listOf(History("1+1", "2"))
        // This is measured before any choice, while the dialog still shows medium as checked.
        val medium = inkRows(Apputils.createBitmapWithHistory(app, rows))
        activity.menu(R.id.font_size)
        assertTrue(checked(R.id.radioMedium))
        click(R.id.radioLarge)
        click(R.id.btn_submit)
        assertEquals("LARGE", stored("fontsize"))
        // The picture reads the stored size each time it is drawn, so the new size applies at
        // once.
        assertTrue(inkRows(Apputils.createBitmapWithHistory(app, rows)) > medium)

        activity.menu(R.id.font_size)
        assertTrue(checked(R.id.radioLarge))
        click(R.id.radioSmall)
        click(R.id.btn_submit)
        assertTrue(inkRows(Apputils.createBitmapWithHistory(app, rows)) < medium)
    }

    @Test
    fun theUpiDialogRefusesAnEmptyFieldAndKeepsTheDetails() {
        val activity = startMain()
        activity.menu(R.id.upi_details)
        // Only the UPI id is filled in; the payee name is left empty.
        dialog.findViewById<EditText>(R.id.et_upi).setText("shop@upi")
        click(R.id.btn_submit)
        // Submitting with a blank field marks that field with an error, leaves the dialog open and
        // stores nothing.
        assertNotNull(dialog.findViewById<EditText>(R.id.et_payeename).error)
        assertTrue(dialog.isShowing)
        assertEquals("", stored("upi_id"))

        dialog.findViewById<EditText>(R.id.et_payeename).setText("Shop")
        click(R.id.btn_submit)
        assertFalse(dialog.isShowing)
        assertEquals("shop@upi", stored("upi_id"))
        assertEquals("Shop", stored("payee_name"))
        activity.menu(R.id.upi_details)
        // Opening the dialog again fills its fields from the stored values.
        assertEquals("shop@upi", dialog.findViewById<EditText>(R.id.et_upi).text.toString())
    }

    @Test
    fun aDonationImageOpensItsLink() {
        val activity = startMain()
        activity.menu(R.id.donate)
        click(R.id.githubImage)
        // nextStartedActivity takes the intent that the image click started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.getString(R.string.github_link), intent.dataString)
    }

    @Test
    fun theSettingsSwitchTurnsKeyVibrationOnAndOff() {
        val activity = startMain()
        activity.press(R.id.oneButton)
        // Key vibration is on at first: a key press performs a KEYBOARD_TAP haptic.
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(activity.binding.oneButton).lastHapticFeedbackPerformed())

        activity.menu(R.id.settings_menu)
        // The settings activity is built from the intent the menu item started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        // The first preference row is the switch this test turns off; clicking it toggles the
        // stored setting.
        fragment.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        activity.press(R.id.twoButton)
        // -1 means the second key recorded no haptic, so the running activity saw the changed
        // setting without a restart.
        assertEquals(-1, shadowOf(activity.binding.twoButton).lastHapticFeedbackPerformed())

        settings.findViewById<View>(R.id.settings_back_button).performClick()
        // The back button finishes the settings activity.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aClickOnTheTileOpensTheCalculator() {
        val started = mutableListOf<PendingIntent>()
        // the system's quick-settings host, which hands the tile's activity on
        val host = Proxy.newProxyInstance(IQSService::class.java.classLoader, arrayOf(IQSService::class.java)) { _, method, args ->
            if (method.name == "startActivity") started.add(args[1] as PendingIntent)
            // A boolean call to the host answers false and any other call answers null, since a
            // proxy cannot return null for a primitive boolean.
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as IQSService
        val service = Robolectric.buildService(MyTileService::class.java).create().get()
        // The tile service reads its host binder and token from these extras on bind.
        // attachInterface makes the binder's local lookup return the proxy itself.
        service.onBind(Intent()
            .putExtra(TileService.EXTRA_SERVICE, Binder().apply { attachInterface(host, "android.service.quicksettings.IQSService") })
            .putExtra(TileService.EXTRA_TOKEN, Binder()))
        service.onClick()
        // single() fails unless exactly one PendingIntent was started, and its saved intent must
        // name MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(started.single()).savedIntent.component!!.className)
    }
}
