/*
 * Turns each incoming Firebase message that carries a notification body into a local notification
 * that opens SplashActivity when tapped. onMessageReceived uses the body as both the collapsed and
 * the expanded text. On Android O and later it also creates the "Messages" channel, then posts the
 * notification under the fixed id. onNewToken receives refreshed registration tokens but only logs
 * that one arrived.
 */
package com.wellelin.databreachtracker.FCM

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat


import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.wellelin.databreachtracker.Activities.SplashActivity
import com.wellelin.databreachtracker.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Nothing is shown unless the notification and its body are non-null.
        if (remoteMessage.notification != null) {
            if (remoteMessage.notification!!.body != null) {
                // The title may still be null, in which case the notification is posted without
                // one.
                val notification_title = remoteMessage.notification!!.title
                val notification_body = remoteMessage.notification!!.body

                // Tapping the notification launches SplashActivity; the intent carries no data
                // from the message.
                val intent = Intent(this, SplashActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    0
                )

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val notificationBuilder = NotificationCompat.Builder(this, "default")
                notificationBuilder.setContentTitle(notification_title)
                notificationBuilder.setContentText(notification_body)
                val bigTextStyle = NotificationCompat.BigTextStyle()
                // BigTextStyle lets a long body expand beyond the single line that setContentText
                // shows when collapsed.
                bigTextStyle.bigText(notification_body)
                notificationBuilder.setStyle(bigTextStyle)
                notificationBuilder.setSmallIcon(R.mipmap.notification_icon)
                // Auto-cancel removes the notification once it is tapped.
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setContentIntent(pendingIntent)
                // From Android O a notification needs a channel. Creating a channel whose id
                // already exists makes no duplicate, so this can run on every message. On older
                // versions the "default" id passed to the builder is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        MESSAGE_NOTIFICATION_ID.toString(),
                        CHANNEL_DELETE_MESSAGE, NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationBuilder.setChannelId(MESSAGE_NOTIFICATION_ID.toString())
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // Because the id is constant, a new message replaces any notification still shown
                // instead of adding a second one.
                notificationManager.notify(MESSAGE_NOTIFICATION_ID, notificationBuilder.build())

            }

        }
    }


    override fun onNewToken(refreshedToken: String) {
        // Only logs that a token arrived; the token itself is neither printed nor kept.
        System.out.println("refreshedToken received")

    }

    companion object {
        /** One id for every message: its channel's id and the notification's id. */
        const val MESSAGE_NOTIFICATION_ID = 1
        /**
         * Shown to users as the channel's name in system settings.
         */
        const val CHANNEL_DELETE_MESSAGE = "Messages"
    }

}
