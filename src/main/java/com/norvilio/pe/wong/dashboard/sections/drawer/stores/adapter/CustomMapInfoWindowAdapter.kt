/*
 * Builds the custom map info window for a marker by inflating a layout and filling it from the
 * marker. The title becomes the store name, and the snippet is split into address text and an
 * image URL. Glide loads the image, showing the logo placeholder first.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class CustomMapInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * Never reached for display: the Maps library only asks for contents when getInfoWindow
     * returns null, and getInfoWindow here always returns a view.
     */
    override fun getInfoContents(merker: Marker): View? {
        return null
    }

    @SuppressLint("InflateParams")
    override fun getInfoWindow(marker: Marker): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val infoWindow = inflater.inflate(R.layout.layout_map_info_window, null)

        val imageStore = infoWindow.findViewById<ImageView>(R.id.image_store)
        val nameStore = infoWindow.findViewById<TextView>(R.id.text_name_store)
        val addressStore = infoWindow.findViewById<TextView>(R.id.text_address_store)

        val title = marker.title
        // Snippet format: "<address>|<image url>"
        val snippmiNippet = marker.snippet?.split("|")?.get(0)
        // The snippet "Av. Lima 100|img" gives address "Av. Lima 100" and image "img". A snippet
        // without "|" makes get(1) throw, and a null snippet leaves both values null.
        val image = marker.snippet?.split("|")?.get(1)

        Glide.with(context).load(image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.logo_metro))
            .into(imageStore)

        nameStore.text = title
        addressStore.text = snippmiNippet

        return infoWindow
    }
}
