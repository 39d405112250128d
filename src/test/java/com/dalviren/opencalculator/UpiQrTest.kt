/*
 * Checks the UPI payment QR menu entry from start to end, with a display attached and with the
 * cases that stop it. Each test stores the UPI ID and payee name as preferences first, builds the
 * activity, and enters an amount with the keypad. It then arms a DisplayReader before firing the
 * menu entry, so the transfer that the entry triggers is captured and can be awaited. A DQ11-type
 * display receives raw RGB565 frames that are turned back into ARGB and read with ZXing, while a
 * JPG display receives a header followed by the file.
 */
package com.dalviren.opencalculator

import android.view.View
import android.widget.EditText
import com.dalviren.opencalculator.R.id.fiveButton
import com.dalviren.opencalculator.R.id.twoButton
import com.dalviren.opencalculator.R.id.upi_qr
import com.dalviren.opencalculator.R.id.zeroButton
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpiQrTest {
    @Before
    fun upiDetails() {
        setPreference("upi_id", "shop@upi")
        setPreference("payee_name", "Shop")
    }

    /** The display's RGB565 picture, bottom row first, as ARGB pixels top row first. */
    private fun pixels(rgb565: ByteArray) = IntArray(320 * 480) { i ->
        val source = ((479 - i / 320) * 320 + i % 320) * 2
        // Each pixel is two bytes, high byte first, so 0xFF,0xFF gives v = 0xFFFF.
        val v = (rgb565[source].toInt() and 0xFF shl 8) or (rgb565[source + 1].toInt() and 0xFF)
        (0xFF shl 24) or ((v shr 11 and 0x1F) shl 19) or ((v shr 5 and 0x3F) shl 10) or ((v and 0x1F) shl 3)
    }

    private fun decodeQr(rgb565: ByteArray): String {
        // HybridBinarizer thresholds the luminance of the restored frame into black and white
        // before decoding, and decoding throws if no QR code is found.
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(320, 480, pixels(rgb565))))
        // dark modules on a light ground, as payers' scanners read them
        return MultiFormatReader().decode(image).text
    }

    /**
     * Clicks a button in the most recent dialog, which is the status picker shown after the QR
     * code.
     */
    private fun statusButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    @Config(qualifiers = "bn") // a language whose own digits and letters are not ASCII
    fun aDq11DisplayGetsTheQrCodeOfTheResultThenAStatusPicture() {
        // A Bengali payee name, which cannot be encoded in ISO-8859-1, has to reach the decoded
        // text intact.
        setPreference("payee_name", "দোকান")
        attachDisplay()
        val activity = startMain()
        activity.press(twoButton, fiveButton, zeroButton)
        val display = DisplayReader(activity)

        val qr = display.bytes(320 * 480 * 2)
        activity.menu(upi_qr)
        val upi = decodeQr(qr.await())
        // The keys 2, 5, 0 must give am=250.00, and the back-references require tn, tr and tid to
        // be the same 14-digit value.
        assertTrue(upi, upi.matches(Regex("upi://pay\\?pa=shop@upi&pn=দোকান&am=250.00&cu=INR&tn=(\\d{14})&tr=\\1&tid=\\1")))

        val status = display.bytes(320 * 480 * 2)
        statusButton(R.id.btnSuccess)
        // Index 320 * 240 is column 0 of row 240 in the top-first order.
        val pixel = pixels(status.await())[320 * 240]
        // The status picture must have a green channel stronger than its red one at that point.
        assertTrue((pixel shr 8 and 0xFF) > (pixel shr 16 and 0xFF))
    }

    @Test
    fun aJpgDisplayGetsTheQrFileThenTheStatusFile() {
        setPreference("display_type", "JPG")
        attachDisplay()
        val activity = startMain()
        activity.press(fiveButton)
        val display = DisplayReader(activity)

        val qr = display.jpg()
        activity.menu(upi_qr)
        val (header, file) = qr.await()
        assertTrue(header, header.startsWith("StartSendingFile "))
        // The file has to decode as an image that is 480 pixels tall.
        assertEquals(480, ImageIO.read(ByteArrayInputStream(file)).height)

        val status = display.jpg()
        statusButton(R.id.btnFail)
        val failed = RuntimeEnvironment.getApplication().assets.open("failed.jpg").readBytes()
        // The fail button must send the bundled failed.jpg asset byte for byte.
        assertArrayEquals(failed, status.await().second)
    }

    @Test
    fun withoutAnAmountDetailsAConnectionOrAKnownTypeNothingIsSent() {
        val unconnected = startMain()
        unconnected.menu(upi_qr)
        assertEquals(unconnected.getString(R.string.no_amount), ShadowToast.getTextOfLatestToast())
        unconnected.press(twoButton)
        unconnected.menu(upi_qr)
        assertEquals("First Connect USB Device.", ShadowToast.getTextOfLatestToast())

        setPreference("upi_id", "")
        // With the ID blank, the entry dialog appears even though no device is connected, so the
        // details are asked for before a connection is needed.
        unconnected.menu(upi_qr)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_upi))

        setPreference("upi_id", "shop@upi")
        setPreference("display_type", "PNG")
        attachDisplay()
        val connected = startMain()
        connected.press(twoButton)
        connected.menu(upi_qr)
        assertEquals("Invalid Display Type.", ShadowToast.getTextOfLatestToast())
    }
}
