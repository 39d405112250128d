/*
 * Draws either a list of history entries or a text string into a bitmap, scales it to 320 by 480,
 * and sends it over the connection in the format named by the "display_type" preference. Both
 * overloads do nothing for empty input. When the activity's connected flag is false, they show a
 * toast and stop. DQ11 converts the bitmap with ToBmp16 and passes the result to send1. JPG stores
 * the encoded bytes in the activity's imageBytes and sends only a header line that carries their
 * count.
 */
package com.dalviren.opencalculator.activities

import android.util.Log
import android.widget.Toast

import com.dalviren.opencalculator.history.History
import com.dalviren.opencalculator.utils.Apputils
import com.dalviren.opencalculator.utils.PrefManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An empty list returns at once, with no toast and nothing sent.
 */
suspend fun MainActivity.loadTotalDisplayData(history: List<History>) {
    if (history.isNotEmpty()) {
        if (!connected) {
            // Toasts are shown on the main thread, so only this call switches to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@loadTotalDisplayData, "First Connect USB Device.", Toast.LENGTH_SHORT)
                    .show()
            }
            return
        }

        Log.e("TAG", "history1  " + history.size)
        val bitmapSizeAdjust = Apputils.getResizedBitmap(
            Apputils.createBitmapWithHistory(this, history), 320, 480
        )
        // valueOf matches names exactly, so a stored "jpg" is not JPG and falls back to DQ11
        // below.
        val displayType = PrefManager.getString(this, "display_type")
        val format: DisplayOption = try {
            DisplayOption.valueOf(displayType)
        } catch (e: IllegalArgumentException) {
            // Handle the case where the string value does not match any enum constant
            DisplayOption.DQ11 // Default value
        }

        when (format) {
            DisplayOption.DQ11 -> {
                send1(Apputils.ToBmp16(bitmapSizeAdjust))
            }

            DisplayOption.JPG -> {
                // This is the activity's imageBytes field, not a local, and this branch does not
                // send the bytes themselves.
                imageBytes = Apputils.bitmapToByteArray(bitmapSizeAdjust)
                // The header reads "StartSendingFile <millis>.jpeg <byteCount>" and ends in a
                // newline; the millisecond timestamp gives each call its own file name.
                val data = "StartSendingFile " + System.currentTimeMillis() +
                        ".jpeg " + imageBytes.size + "\n"
                Log.e("TAG", "write string : $data")
                send(data)
            }

            else -> {
                // Reached for any DisplayOption constant other than DQ11 and JPG.
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@loadTotalDisplayData, "Invalid Display Type.", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}

/**
 * Follows the same steps as the list overload, but draws the string with createBitmapWithText.
 */
internal suspend fun MainActivity.loadTotalDisplayData(data: String) {
    if (data.isNotEmpty()) {
        if (!connected) {
            withContext(Dispatchers.Main) {
                Toast.makeText(this@loadTotalDisplayData, "First Connect USB Device.", Toast.LENGTH_SHORT).show()
            }
            return
        }
        val value = PrefManager.getString(this@loadTotalDisplayData, "display_type")
        val displayType = try {
            DisplayOption.valueOf(value)
        } catch (e: IllegalArgumentException) {
            DisplayOption.DQ11
        }

        val bitmap = Apputils.createBitmapWithText(data)
        val resizedBitmap = Apputils.getResizedBitmap(bitmap, 320, 480)

        when (displayType) {
            DisplayOption.DQ11 -> {
                val colorArray = Apputils.ToBmp16(resizedBitmap)
                send1(colorArray)
            }
            DisplayOption.JPG -> {
                imageBytes = Apputils.bitmapToByteArray(resizedBitmap)
                // This local shadows the parameter, so from here on data is the header line, not
                // the input text.
                val data = "StartSendingFile " + System.currentTimeMillis() + ".jpeg " + imageBytes.size + "\n"
                Log.e("TAG", "write string : $data")
                send(data)
            }
            else -> {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@loadTotalDisplayData, "Invalid Display Type.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
