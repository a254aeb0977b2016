/*
 * Builds a GoogleMap whose delegates are dynamic proxies all answered by answer. Calls that
 * register listeners or camera bounds are stored in fields, getCameraPosition returns camera, and
 * addMarker is counted and recorded with its options; every other call gets a default chosen by
 * its return type. Building a FakeMap also hands proxies to CameraUpdateFactory and
 * BitmapDescriptorFactory through their zza methods, ahead of the map. Tests then drive the map
 * with drag, idle and tapInfoWindow, which call the stored listeners directly and synchronously.
 */
package com.norvilio.pe.wong

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzad
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The map as the device's Google Play services would hand it to the app's onMapReady: Robolectric has no Play
 * services, so the served GoogleMap gets a delegate that accepts every call, keeps the camera-idle listener and
 * answers the camera position a test sets, and counts the markers added. [drag] moves the camera and, like [idle], fires the idle listener as the map does.
 */
class FakeMap {
    private var idleListener: zzp? = null
    /**
     * The position getCameraPosition answers until drag replaces it.
     */
    private var camera = CameraPosition(LatLng(-12.047484, -77.042525), 13f, 0f, 0f)
    /**
     * Counter behind the distinct strings m0, m1 and onward given to any call returning a String.
     */
    private var ids = 0
    var markers = 0
    val map: GoogleMap
    /** The markers added, with the options they were added with. */
    private val placed = LinkedHashMap<Any, MarkerOptions>()
    private var markerClick: zzav? = null
    private var infoWindowClick: zzad? = null
    /**
     * placed is a LinkedHashMap, so titles and positions come in the order the markers were added.
     */
    val titles: List<String?> get() = placed.values.map { it.title }
    val positions: List<LatLng> get() = placed.values.map { it.position }
    /** The rectangle the screen keeps the camera target in. */
    var cameraBounds: LatLngBounds? = null

    init {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(proxy(zzk::class.java))
        map = GoogleMap(proxy(IGoogleMapDelegate::class.java))
    }

    fun drag(lat: Double, lng: Double) {
        // A drag always lands at zoom 18, and the idle listener runs before drag returns.
        camera = CameraPosition(LatLng(lat, lng), 18f, 0f, 0f)
        idle()
    }

    /** The user taps the marker titled [title], then the info window it opens. */
    fun tapInfoWindow(title: String) {
        // The first marker with that title is used, and a missing title throws
        // NoSuchElementException. The marker click listener is optional, but the info window
        // listener must have been set, or !! throws.
        val marker = placed.entries.first { it.value.title == title }.key as zzaj
        markerClick?.zzb(marker)
        infoWindowClick!!.zzb(marker)
    }

    /** The camera stops moving. */
    fun idle() = idleListener!!.zzb()

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, args -> answer(self, m, args) } as T

    private fun answer(self: Any, m: Method, args: Array<Any?>?): Any? {
        // Registering calls fall through to the return-type defaults below after storing, which is
        // also how addMarker, after counting, reaches its marker branch.
        when (m.name) {
            "setOnCameraIdleListener" -> idleListener = args?.get(0) as zzp?
            "setLatLngBoundsForCameraTarget" -> cameraBounds = args?.get(0) as LatLngBounds?
            "addMarker" -> markers++
            "setOnMarkerClickListener" -> markerClick = args?.get(0) as zzav?
            "setOnInfoWindowClickListener" -> infoWindowClick = args?.get(0) as zzad?
            "getCameraPosition" -> return camera
            "equals" -> return self === args?.get(0)
            "hashCode" -> return System.identityHashCode(self)
            "toString" -> return "FakeMap"
        }
        // A marker's position and id (zzj, zzk) as the map keeps them.
        placed[self]?.let { if (m.name == "zzj") return it.position; if (m.name == "zzk") return "marker" + System.identityHashCode(self) }
        // Defaults by return type: primitives get zero or false, and void methods end in the null
        // branch.
        val t = m.returnType
        return when {
            t == IObjectWrapper::class.java -> ObjectWrapper.wrap(Any())
            // Each String asked for is a new id, so two calls never share one.
            t == String::class.java -> "m${ids++}"
            t == java.lang.Boolean.TYPE -> false
            t == Integer.TYPE -> 0
            t == java.lang.Float.TYPE -> 0f
            t == java.lang.Double.TYPE -> 0.0
            t == java.lang.Long.TYPE -> 0L
            // The marker proxy is recorded with the MarkerOptions passed as the call's first
            // argument, for tapInfoWindow, titles and positions.
            t == zzaj::class.java && m.name == "addMarker" -> proxy(zzaj::class.java).also { placed[it] = args!![0] as MarkerOptions }
            // Other interface results get a fresh proxy, so chained calls on them keep working;
            // non-interface objects get null.
            t.isInterface -> proxy(t)
            else -> null
        }
    }
}
