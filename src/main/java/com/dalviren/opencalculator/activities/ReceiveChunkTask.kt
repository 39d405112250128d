package com.dalviren.opencalculator.activities

import android.util.Log
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Each run sends one chunk of activity.imageBytes and advances the shared index; once the index
 * reaches totalChunks, the timer is cancelled.
 */
class ReceiveChunkTask(private val currentIndex: Ref.IntRef, private val totalChunks: Int, private val chunkSize: Int, private val activity: MainActivity, private val timer: Timer) : TimerTask() {

    override fun run() {
        Log.e("TAG", "currentIndex ${currentIndex.element}")
        if (currentIndex.element < totalChunks) {
            val start = currentIndex.element * chunkSize
            Log.e("TAG", "startIndex $start")

            // The last chunk may be shorter: with 1000 bytes and chunkSize 256, chunk 3 covers
            // bytes 768 to 1000.
            val end = Math.min(start + chunkSize, activity.imageBytes.size)
            val chunk = activity.imageBytes.copyOfRange(start, end)

            // Send the chunk
            activity.send1(chunk)

            // Move to the next chunk
            currentIndex.element++
        } else {
            // Cancel the timer once all chunks are sent
            timer.cancel()
        }
    }
}
