/*
 * Replaces LocationServices' two client factories through a Robolectric shadow; the activity
 * overload goes through the same path as the context one. Each client is a java.lang.reflect.Proxy
 * bound to the context it was made for. getLastLocation and getCurrentLocation both answer with an
 * already completed Task holding that context's LocationManager last GPS location. Any other
 * method throws UnsupportedOperationException with the method's name.
 */
package com.norvilio.pe.wong

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The phone's fused location, which Play services give and Robolectric lacks: a test that names this shadow (with
 * com.google.android.gms.location instrumented) hands the screens a client that answers with the GPS fix the test
 * gave the device's LocationManager (ShadowLocationManager.simulateLocation).
 */
@Implements(LocationServices::class)
class FakeLocation {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        /**
         * Tasks.forResult makes a completed task, so the screens' success listeners run without
         * waiting; with no simulated fix the result is null.
         */
        private fun client(context: Context) = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { _, m, _ ->
            when (m.name) {
                "getLastLocation", "getCurrentLocation" -> Tasks.forResult(
                    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
                )
                else -> throw UnsupportedOperationException(m.name)
            }
        } as FusedLocationProviderClient
    }
}
