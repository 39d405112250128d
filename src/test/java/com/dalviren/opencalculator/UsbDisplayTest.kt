/*
 * Checks how the calculator's send menu entries reach a USB display, or refuse to when none is
 * usable. Without a device, both entries only show a toast. When a device lacks permission, the
 * system service is replaced with a proxy that counts permission requests across a pause and
 * resume. With a device attached, the history goes out as a 320×480 RGB565 frame to the default
 * display type, and the calculation goes out as a JPEG header and file to a JPG display.
 */
package com.dalviren.opencalculator

import android.hardware.usb.IUsbManager
import android.hardware.usb.UsbManager
import com.dalviren.opencalculator.R.id.addButton
import com.dalviren.opencalculator.R.id.equalsButton
import com.dalviren.opencalculator.R.id.fourButton
import com.dalviren.opencalculator.R.id.oneButton
import com.dalviren.opencalculator.R.id.send_calculation
import com.dalviren.opencalculator.R.id.send_history
import com.dalviren.opencalculator.R.id.twoButton
import com.dalviren.opencalculator.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.lang.reflect.Proxy
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UsbDisplayTest {
    @Test
    fun withoutADeviceBothEntriesAskToConnectOne() {
        val activity = startMain()
        activity.press(oneButton, addButton, twoButton, equalsButton)
        assertFalse(activity.connected)

        activity.menu(send_history)
        waitForToast("First Connect USB Device.")
        // The reset clears the first toast, so the second wait must see a new one and not the
        // toast left over from the history entry.
        ShadowToast.reset()
        activity.menu(send_calculation)
        waitForToast("First Connect USB Device.")
    }

    @Test
    fun aDeviceWithoutPermissionIsAskedForItOnceNotAtEachResume() {
        attachDisplay()
        val app = RuntimeEnvironment.getApplication()
        val usbManager = app.getSystemService(UsbManager::class.java)
        shadowOf(usbManager).revokePermission(usbManager.deviceList.values.first(), app.packageName)
        var requests = 0
        // the system's USB service, whose permission dialog pauses the calculator until it is answered
        ReflectionHelpers.setField(usbManager, "mService", Proxy.newProxyInstance(IUsbManager::class.java.classLoader, arrayOf(IUsbManager::class.java)) { _, method, _ ->
            if (method.name == "requestDevicePermission") requests++
            null
        })
        // setup() runs through resume once, and the extra pause and resume must not trigger a
        // second request.
        val calculator = Robolectric.buildActivity(MainActivity::class.java).setup()
        calculator.pause().resume()
        assertEquals(1, requests)
        // Since the proxy never grants access, the activity stays unconnected.
        assertFalse(calculator.get().connected)
    }

    @Test
    fun theHistoryGoesToADq11DisplayAsRgb565() {
        attachDisplay()
        val activity = startMain()
        assertTrue(activity.connected)
        // The keys build a history of two results, 1+2 and 4+4.
        activity.press(oneButton, addButton, twoButton, equalsButton, fourButton, addButton, fourButton, equalsButton)

        // The reader expects 320 × 480 pixels at two bytes each, which is 307200 bytes.
        val picture = DisplayReader(activity).bytes(320 * 480 * 2)
        activity.menu(send_history)
        val bytes = picture.await()
        // white background, bottom row first
        assertEquals(0xFFFF, (bytes[0].toInt() and 0xFF shl 8) or (bytes[1].toInt() and 0xFF))
    }

    @Test
    fun theCalculationGoesToAJpgDisplayAsAHeaderAndItsFileInChunks() {
        setPreference("display_type", "JPG")
        attachDisplay()
        val activity = startMain()
        activity.press(oneButton, addButton, twoButton)

        val transfer = DisplayReader(activity).jpg()
        activity.menu(send_calculation)
        val (header, file) = transfer.await()
        // The header must name a numbered .jpeg file and give a byte count equal to the size of
        // the file that follows it.
        assertTrue(header, header.matches(Regex("StartSendingFile \\d+\\.jpeg ${file.size}")))
        val image = ImageIO.read(ByteArrayInputStream(file))
        assertEquals(320, image.width)
        assertEquals(480, image.height)
    }
}
