/*
 * Turns incoming Firebase Cloud Messaging pushes into tappable system notifications that open
 * MainActivity, and logs new registration tokens. onMessageReceived checks the data map before the
 * notification block: a message with data both posts a notification and enqueues MyWorker, while a
 * notification-only message just posts. sendNotification copies the known data keys into the
 * launch Intent, wraps it in an immutable PendingIntent, and posts through a channel that it
 * creates the first time on API 26 and above. Each notification gets a time-based id, so a new one
 * is added rather than replacing the last.
 */
package com.norvilio.pe.wong.firebase.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A non-empty data map wins even when a notification block is also present, and only this
        // branch enqueues background work.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            sendNotification(remoteMessage)
            scheduleJob()
        } else if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.notification?.body)
            sendNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        // sendRegistrationToServer only logs the token, so nothing leaves the device here.
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
        // Enqueues one MyWorker run per data message, with no constraints or uniqueness, so bursts
        // of pushes queue several runs.
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java).build()
        WorkManager.getInstance().beginWith(work).enqueue()
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Each extra is copied only when its key is in the data map; absent keys leave the extra
        // unset rather than null.
        val intent = Intent(this, MainActivity::class.java)
        // Agregar datos adicionales al Intent desde el RemoteMessage
        remoteMessage.data["productSkuId"]?.let { productSkuId ->
            intent.putExtra("productSkuId", productSkuId)
        }

        remoteMessage.data["orderId"]?.let { orderId ->
            intent.putExtra("orderId", orderId)
        }

        remoteMessage.data["productClusterId"]?.let { productClusterId ->
            intent.putExtra("productClusterId", productClusterId)
        }

        remoteMessage.data["productNameByPush"]?.let { productNameByPush ->
            intent.putExtra("productNameByPush", productNameByPush)
        }

        remoteMessage.data["typePush"]?.let { typePush ->
            intent.putExtra("typePush", typePush)
        }

        remoteMessage.data["title"]?.let { title ->
            intent.putExtra("title", title)
        }

        remoteMessage.data["utmContent"]?.let { utmContent ->
            intent.putExtra("utmContent", utmContent)
        }

        remoteMessage.data["utmTerm"]?.let { utmTerm ->
            intent.putExtra("utmTerm", utmTerm)
        }

        // Seconds since the epoch, wrapped into Int range: 1,700,000,000,123 ms becomes
        // 1,700,000,000, which is below Int.MAX_VALUE and stays as is. Extras do not count toward
        // PendingIntent identity, so a fresh request code keeps this message's extras from
        // resolving to an earlier PendingIntent; two pushes in the same second share a code.
        val requestCode = Date().time.let { (it / 1000 % Int.MAX_VALUE).toInt() } // Generar un código de solicitud único
        // If MainActivity is already in the task, activities above it are removed so it receives
        // the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this, requestCode, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // The same id names the builder's channel and the channel created below; both must match
        // for the notification to show on API 26 and above.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        ContextCompat.getColor(this,R.color.red_50)
        val yellowColor = ContextCompat.getColor(this,R.color.yellow_50)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo_metro)
            .setColor(yellowColor)
            .setContentTitle(remoteMessage.data["title"] ?: remoteMessage.notification?.title)
            .setContentText(
                remoteMessage.data["body"] ?: remoteMessage.notification?.body
            )
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    remoteMessage.notification?.body ?: remoteMessage.data["body"]
                )
            )
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Crear el canal si estás en Android Oreo (API level 26) o superior
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = manager.getNotificationChannel(channelId)
            // Created only once; afterwards the system keeps the stored channel, so changing the
            // importance, lights or vibration below has no effect on devices where it already
            // exists.
            if (channel == null) {
                // Si el canal no existe, crea uno nuevo
                val newChannel = NotificationChannel(
                    channelId,
                    "Nombre del Canal",
                    NotificationManager.IMPORTANCE_HIGH
                )

                // Establecer detalles adicionales para el canal
                newChannel.description = "Descripción del canal"
                newChannel.enableLights(true)
                newChannel.lightColor = Color.RED
                newChannel.enableVibration(true)
                // Waits 100 ms, vibrates 200 ms, pauses 300 ms, then vibrates 400 ms.
                newChannel.vibrationPattern = longArrayOf(100, 200, 300, 400)

                // Crear el canal en la configuración de notificaciones
                manager.createNotificationChannel(newChannel)
            }
        }

        // The low 32 bits of the current milliseconds give each notification its own id, so
        // earlier ones stay in the shade.
        manager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
