/*
 * Maps a numeric description code to its octagon drawable resource id. Codes 9 to 12 reuse the
 * same drawables as codes 5 to 8. Code "0" returns 0, and any unlisted code returns -1.
 */
package com.norvilio.pe.wong.utils

import com.norvilio.pe.wong.R

object TagsUtils {

    fun getImageOctogon(description: String): Int {
        return when(description){
            "0" -> 0
            "1" -> R.drawable.octogon_satur
            "2" -> R.drawable.octogon_grasas_trans
            "3" -> R.drawable.octogon_azuca
            "4" -> R.drawable.octogon_sodio
            "5" -> R.drawable.octogon_sat_azu
            "6" -> R.drawable.octogon_sat_sod
            "7" -> R.drawable.octogon_azu_sod
            "8" -> R.drawable.octogon_triple
            "9" -> R.drawable.octogon_sat_azu
            "10" -> R.drawable.octogon_sat_sod
            "11" -> R.drawable.octogon_azu_sod
            "12" -> R.drawable.octogon_triple
            else -> -1
        }
    }
}
