package com.dalviren.opencalculator.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log

import androidmads.library.qrgenearator.QRGEncoder
import com.dalviren.opencalculator.history.History
import com.google.zxing.WriterException

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Apputils {

    fun getBytesFromAsset(context: Context, fileName: String?): ByteArray? {
        var inputStream: InputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        return try {
            // A null name throws NullPointerException here, which the IOException handler does not
            // catch. A read failure returns null.
            inputStream = context.assets.open(fileName!!)
            byteArrayOutputStream = ByteArrayOutputStream()
            val bufferSize = 2048
            val buffer = ByteArray(bufferSize)
            while (true) {
                val len = inputStream.read(buffer)
                if (len == -1) break
                byteArrayOutputStream.write(buffer, 0, len)
            }
            byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            try {
                inputStream?.close()
                byteArrayOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    fun getBitmapFromAssets(context: Context, fileName: String?): Bitmap {
        // A null name becomes the literal "null". An undecodable stream throws on the !!.
        return context.assets.open(fileName.toString()).use {
            BitmapFactory.decodeStream(it)!!
        }
    }
    @Throws(IOException::class)
    fun getBitmapToPay(context: Context): Bitmap {
        return context.assets.open("topay.bmp").use { BitmapFactory.decodeStream(it)!! }
    }
    fun mergeToPin(context: Context, bitmapTopay: Bitmap, bitmapQr: Bitmap, amount: String): Bitmap {
        // The output has the background's size and config. The QR code is drawn over it and the
        // text goes on top.
        val bitmap = Bitmap.createBitmap(bitmapTopay.width, bitmapTopay.height, bitmapTopay.config)
        val canvas = Canvas(bitmap)
        // For a 400 px wide background and a 250 px QR code, drawX = 75 and drawY = 75 + 160 =
        // 235.
        val drawX = ((bitmapTopay.width - bitmapQr.width) / 2).toFloat()
        val drawY = ((bitmapTopay.width - bitmapQr.width) / 2 + 160).toFloat()
        canvas.drawBitmap(bitmapTopay, 0f, 0f, null)
        canvas.drawBitmap(bitmapQr, drawX, drawY, null)

        // Set custom font
        val typeface = Typeface.createFromAsset(context.assets, "OpenSans-Bold.ttf")

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLUE // Set text color
            textSize = 35f     // Set text size
            // Set custom font
            this.typeface = typeface
        }

        // Text and positions
        val text = "₹ $amount"
        val textWidth = paint.measureText(text)
        // Centered by measured width, so the whole amount string stays centered whatever its
        // length.
        val textX = (bitmapTopay.width - textWidth) / 2 // Center text horizontally
        val textY = 115f // Y-coordinate for the text

        canvas.drawText(text, textX, textY, paint)
        return bitmap
    }
    fun mergeToPin1(context: Context, bitmapTopay: Bitmap, bitmapQr: Bitmap, amount: String): Bitmap {
        val bitmap = Bitmap.createBitmap(bitmapTopay.width, bitmapTopay.height, bitmapTopay.config)
        val canvas = Canvas(bitmap)
        val drawX =   ((bitmapTopay.width-bitmapQr.width)/2).toFloat()
        val drawY = ((bitmapTopay.width-bitmapQr.width)/2+160).toFloat()
        canvas.drawBitmap(bitmapTopay, 0f, 0f, null)
        canvas.drawBitmap(bitmapQr, drawX, drawY, null)
        // Set custom font
        val typeface = Typeface.createFromAsset(context.assets, "OpenSans-Bold.ttf")

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLUE // Set text color
            textSize = 35f     // Set text size
            // Set custom font
            this.typeface = typeface
        }
        // The x position is a fixed estimate that does not depend on the text. For a 400 px
        // background it is 155.
        canvas.drawText("₹ $amount", ((bitmapTopay.width-90)/2).toFloat(), 115f, paint) // Adjust position as needed
        return bitmap
    }

    fun createBitmapWithText(text: String): Bitmap {
        val width = 320
        val height = 480
        // Create a blank bitmap with white background
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)  // Set background color to white

        // Set up the paint for text drawing
        val paint = Paint().apply {
            color = Color.BLACK          // Set text color to black
            textSize = 20f               // Set text size
            isAntiAlias = true           // Enable anti-aliasing for smooth text
            // With RIGHT alignment, x marks where each line ends, 10 px from the right edge.
            textAlign = Paint.Align.RIGHT // Align text to the right
        }

        // Split the text into lines and draw each line
        val lines = text.split("\n")
        // Baselines at 40, 70, … 460 fit 15 lines. Lines after that fall outside the 480 px
        // bitmap.
        var yPosition = 40f
        for (line in lines) {
            // Draw each line of text (right-aligned)
            val x = width - 10f  // Adjust x-position for padding from the right
            canvas.drawText(line, x, yPosition, paint)

            // Increment y-position for the next line
            yPosition += 30f
        }

        return bitmap
    }
    fun createBitmapWithText1(text: String): Bitmap {
        val width = 320
        val height = 480
        // Create a blank bitmap with white background
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)  // Set background color to white

        // Set up the paint for text drawing
        val paint = Paint().apply {
            color = Color.BLACK          // Set text color to black
            textSize = 20f               // Set text size
            isAntiAlias = true           // Enable anti-aliasing for smooth text
        }

        // Split the text into lines and draw each line
        val lines = text.split("\n")
        // Same layout as the right-aligned version, but lines start 10 px from the left edge.
        var yPosition = 40f
        for (line in lines) {
            // Draw each line of text
            canvas.drawText(line, 10f, yPosition, paint) // Adjust x, y positions as needed

            // Increment y-position for the next line
            yPosition += 30f
        }

        return bitmap
    }

    fun createBitmapWithHistory(context: Context, historyList: List<History>): Bitmap {
        val width = 320
        val height = 480
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val fontSize = PrefManager.getString(context, "fontsize")
        var textsize = 20f
        // Any preference value other than LARGE or SMALL, including none, keeps 20.
        if (fontSize == "LARGE"){
            textsize = 24f
        }else if(fontSize == "SMALL"){
            textsize = 16f
        }
        val paint = Paint().apply {
            color = Color.BLACK
            textSize = textsize
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT // Align text to the right
        }


        // Line spacing follows text size. For LARGE (24) the baselines are 44, 78, 112, and so on.
        var yPosition = 20f + textsize
        for (history in historyList) {
            val line = "${history.calculation} = ${history.result}"
            // Calculate the x position for right alignment
            val x = width - 10f  // 10f is a small padding from the right edge

            canvas.drawText(line, x, yPosition, paint)
            yPosition += 10f + textsize
        }

        return bitmap
    }
    fun createBitmapWithHistory1(historyList: List<History>): Bitmap {
        val width = 320
        val height = 480
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val paint = Paint().apply {
            color = Color.BLACK
            textSize = 20f
            isAntiAlias = true
        }

        // This uses a fixed 20 px size and ignores the font preference. Entries below 480 px are
        // clipped.
        var yPosition = 40f
        for (history in historyList) {
            val line = "${history.calculation} = ${history.result}"
            canvas.drawText(line, 10f, yPosition, paint)
            yPosition += 30f
        }

        return bitmap
    }

    fun getUpiString(upiPayee: String, payeeName: String, amt: String, txid: String): String {
        var upiString = "upi://pay?pa=<upi_payee>&pn=<payee_name>&am=<amt>&cu=INR&tn=<txid>&tr=<txid>&tid=<txid>"
        upiString = upiString.replace("<upi_payee>", upiPayee)
        upiString = upiString.replace("<payee_name>", payeeName)
        upiString = upiString.replace("<amt>", amt)
        // One txid fills the tn, tr and tid fields. Values are inserted as given.
        upiString = upiString.replace("<txid>", txid)

        return upiString
    }
    fun getCurrentDateTime(): String {
        // 14 digits, year through seconds, with no separators.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        return sdf.format(Date())
    }
fun generateQRCode(content: String): Bitmap? {
    return try {
        // The QR bitmap is 250 px. Only WriterException is turned into null.
        val qrgEncoder = QRGEncoder(content, null, "TEXT_TYPE", 250)

        qrgEncoder.setColorBlack(Color.WHITE)
        qrgEncoder.setColorWhite(Color.BLACK)

        qrgEncoder.bitmap
    } catch (e: WriterException) {
        // Handle exception if the QR code could not be generated
        null
    }
}
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // JPEG has no alpha channel, so transparent areas do not survive.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return outputStream.toByteArray()
    }
    fun compressImage(imageBytes: ByteArray): ByteArray {
        // Convert byte array to bitmap
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        // Create an output stream to compress the bitmap
        val outputStream = ByteArrayOutputStream()

        // Compress bitmap to JPEG format with quality level
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // Get the compressed byte array
        var compressedBytes = outputStream.toByteArray()

        // Loop to ensure the image size is 80000 bytes or less
        while (compressedBytes.size > 80000 && quality > 0) {
            outputStream.reset() // Clear the stream for reuse
            quality -= 5 // Reduce quality in steps
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            compressedBytes = outputStream.toByteArray()
        }

        return compressedBytes // Return the compressed byte array
    }
    fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width: Int = bm.width
        val height: Int = bm.height
        val scaleWidth: Float = newWidth.toFloat() / width
        val scaleHeight: Float = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false
        )
        // The input is recycled only when a new bitmap came back, so callers must not touch bm
        // afterward. For example, 640x480 to 320x240 scales both axes by 0.5.
        if (resizedBitmap != bm) {
            bm.recycle()
        }
        return resizedBitmap
    }
    fun ToBmp16(bitmap: Bitmap): ByteArray {

        var resultBufferIndex = 0

        var mResultBitmapImageDataBytes = ByteArray(0)
        try {
            mResultBitmapImageDataBytes =
                ByteArray(bitmap.width * bitmap.height * 2) // 2 bytes(16 bit) for each pixel
            var value: Short

            var red: Byte
            var green: Byte
            var blue: Byte

            // Iterate through each pixel, bottom row first, and convert it to RGB565 format
            for (i in 0 until bitmap.height) {
                for (j in 0 until bitmap.width) {
                    // Rows are read bottom row first, so row 0 of the output is the bitmap's last
                    // row.
                    val pixel = bitmap.getPixel(j, bitmap.height - i - 1)

                    red = ((Color.red(pixel) shr 3) and 0x1F).toByte()   // take 5 bit
                    green = ((Color.green(pixel) shr 2) and 0x3F).toByte() // take 6 bit
                    blue = ((Color.blue(pixel) shr 3) and 0x1F).toByte()  // take 5 bit

                    // Packs pixel bits as RRRRRGGGGGGBBBBB. For example, (255, 128, 64) gives 31,
                    // 32 and 8, which is 0xFC08.
                    value = ((red.toInt() shl 11) or (green.toInt() shl 5) or blue.toInt()).toShort()

                    // Store the 16-bit value in the byte array
                    mResultBitmapImageDataBytes[resultBufferIndex++] = (value.toInt() shr 8).toByte()
                    mResultBitmapImageDataBytes[resultBufferIndex++] = value.toByte()
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "Exception  $e")
        }

        return mResultBitmapImageDataBytes
    }
}
