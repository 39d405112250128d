/*
 * Opens MainActivity when the Quick Settings tile is tapped, via a PendingIntent that collapses
 * the shade on API 34+, or a plain new-task start on older releases.
 */
package com.dalviren.opencalculator.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.service.quicksettings.TileService

import com.dalviren.opencalculator.activities.MainActivity

class MyTileService : TileService() {
    override fun onClick() {
        super.onClick()
        val activityIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            activityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startActivityAndCollapse(pendingIntent)
        } else {
            // A service has no task of its own, so starting an activity from it requires
            // FLAG_ACTIVITY_NEW_TASK.
            startActivity(Intent(activityIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
