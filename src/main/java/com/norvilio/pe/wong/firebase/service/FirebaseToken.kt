/*
 * Returns the current Firebase Cloud Messaging registration token from a suspend function, turning
 * the callback-based Task into a value the coroutine awaits.
 */
package com.norvilio.pe.wong.firebase.service

import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FirebaseToken {

    suspend fun getToken():String = withContext(Dispatchers.IO){
        val deferred = CompletableDeferred<String>()

        FirebaseMessaging.getInstance().token.addOnCompleteListener {task ->
            if (task.isSuccessful){
                val result = task.result!!
                deferred.complete(result)
            }else{
                Log.w("Token failed:","Fetching FCM registration token failed",task.exception)
                // On failure the warning is logged, and the caller resumes with an empty string
                // instead of an exception.
                deferred.complete("")
            }
        }
        return@withContext deferred.await()
    }

}
