package com.dalviren.opencalculator

import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import com.dalviren.opencalculator.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.DataInputStream
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

// Steps the Robolectric tests share: starting the app, pressing keys, the USB display.

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun MainActivity.press(vararg ids: Int) {
    ids.forEach { findViewById<View>(it).performClick() }
    idle()
}

fun MainActivity.menu(itemId: Int) {
    binding.menuButton.performClick()
    val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    idle()
}

fun setPreference(key: String, value: String) {
    androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit().putString(key, value).commit()
}

/** Runs the main looper until the condition holds: background sends post their toasts to it. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle()
        Thread.sleep(10)
    }
}

fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

/** A display with one bulk OUT endpoint, attached with permission granted. */
fun attachDisplay() {
    val endpoint = UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0)
    val usbInterface = UsbInterface(0, 0, "display", 0xFF, 0, 0).apply { setEndpoints(arrayOf(endpoint)) }
    val configuration = UsbConfiguration(1, "display", 0, 0).apply { setInterfaces(arrayOf(usbInterface)) }
    val device = UsbDevice.Builder(
        "/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "maker", "display", "1.0",
        arrayOf(configuration), "1", false, false, false, false, false,
    ).build(object : IUsbSerialReader.Stub() {
        override fun getSerial(packageName: String?) = "1"
    })
    val usbManager = RuntimeEnvironment.getApplication().getSystemService(UsbManager::class.java)
    shadowOf(usbManager).addOrUpdateUsbDevice(device, true)
}

/**
 * Reads what the app writes to its display on another thread, as the pipe holds only 1 KB. It
 * waits for the first byte before it reads: the pipe fails a read while it is empty and its last
 * writer thread (the previous transfer's timer) is gone.
 */
class DisplayReader(activity: MainActivity) {
    private val connection: UsbDeviceConnection = ReflectionHelpers.getField(activity, "usbConnection")
    private val stream = shadowOf(connection).outgoingDataStream
    private val executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    private fun fill(buffer: ByteArray): ByteArray {
        while (stream.available() == 0) Thread.sleep(2)
        DataInputStream(stream).readFully(buffer)
        return buffer
    }

    fun bytes(count: Int): Future<ByteArray> = executor.submit<ByteArray> { fill(ByteArray(count)) }

    /** A JPG transfer: the header line and the file that follows it. */
    fun jpg(): Future<Pair<String, ByteArray>> = executor.submit<Pair<String, ByteArray>> {
        val header = StringBuilder()
        while (true) {
            val c = fill(ByteArray(1))[0].toInt().toChar()
            if (c == '\n') break
            header.append(c)
        }
        header.toString() to fill(ByteArray(header.split(" ").last().toInt()))
    }
}

fun <T> Future<T>.await(): T {
    val end = System.currentTimeMillis() + 20_000
    while (!isDone && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(10)
    }
    return get(1, TimeUnit.SECONDS)
}
