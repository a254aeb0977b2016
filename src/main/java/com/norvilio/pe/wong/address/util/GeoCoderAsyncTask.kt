/*
 * Looks up up to five matches for the location text on a background thread, limited to the box the
 * corners below give. onPreExecute runs first on the main thread and creates the Geocoder, which
 * doInBackground then reads. Matches are kept in addresList, while doInBackground returns null.
 */
package com.norvilio.pe.wong.address.util

import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import com.norvilio.pe.wong.address.MapFragment
import java.io.IOException

class GeoCoderAsyncTask(val location: String,
                        val fragment: MapFragment) :
    AsyncTask<Void, Void, String>() {
    private lateinit var geocoder: Geocoder
    private var addresList: List<Address> = listOf()

    override fun doInBackground(vararg params: Void): String? {
        try {
            // Search area given by its lower-left and upper-right corners
            addresList = geocoder.getFromLocationName(
                location,
                5,
                -18.03851047279333,
                -81.58473369022907,
                -0.6126952532989882,
                -71.47304309858983
            )!!.toList()
        } catch (e: IOException) {
            // On an IOException the list keeps its previous value, which is empty on the first
            // run.
            e.printStackTrace()
        }

        return null
    }

    override fun onPreExecute() {
        super.onPreExecute()
        // requireContext throws if the fragment is no longer attached.
        geocoder = Geocoder(fragment.requireContext())
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
    }
}
