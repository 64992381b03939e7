package com.wellelin.databreachtracker.FCM

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import b.h.b.j
import b.h.b.k

import c.d.b.b0.g0

import com.google.firebase.messaging.FirebaseMessagingService
import com.wellelin.databreachtracker.Activities.SplashActivity
import com.wellelin.databreachtracker.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun f(remoteMessage: g0) {

        // Nothing is shown unless q() and its b, used as the body, are non-null.
        if (remoteMessage.q() != null) {
            if (remoteMessage.q()!!.b != null) {
                val notification_title = remoteMessage.q()!!.a
                val notification_body = remoteMessage.q()!!.b

                val intent = Intent(this, SplashActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    0
                )

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // "default" is replaced by the created channel's id on API 26 and up.
                val notificationBuilder = k(this, "default")
                notificationBuilder.e(notification_title)
                notificationBuilder.d(notification_body)
                val bigTextStyle = j()
                bigTextStyle.b(notification_body)
                notificationBuilder.g(bigTextStyle)
                notificationBuilder.r.icon = R.mipmap.notification_icon
                notificationBuilder.c(true)
                notificationBuilder.f = pendingIntent
                // API 26+ drops notifications without a channel, so the channel is created before
                // notify.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        MESSAGE_NOTIFICATION_ID.toString(),
                        CHANNEL_DELETE_MESSAGE, NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationBuilder.p = MESSAGE_NOTIFICATION_ID.toString()
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // A fixed id makes each new message replace the previous notification instead of
                // stacking.
                notificationManager.notify(MESSAGE_NOTIFICATION_ID, notificationBuilder.a())

            }

        }
    }


    override fun h(refreshedToken: String) {
        // The token is neither printed nor kept here.
        System.out.println("refreshedToken received")

    }

}
