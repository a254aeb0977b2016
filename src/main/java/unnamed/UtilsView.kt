/*
 * Saves and reads string values under caller-given keys in one private shared-preferences file,
 * opened from the given activity on each call; setValueSP writes with apply(), which commits to
 * disk asynchronously.
 */
package unnamed

import android.app.Activity
import android.content.Context

class UtilsView {
    companion object
    {
        fun setValueSP(activity: Activity, key: String, value: String) {
            val sharedPreferences =
                activity.getSharedPreferences("sharedOnBoarding", Context.MODE_PRIVATE)

            sharedPreferences.edit().putString(key, value).apply()
        }
        fun getSharedPreferences(activity: Activity, value: String): String {
            val sharedPreferences= activity.getSharedPreferences("sharedOnBoarding", Context.MODE_PRIVATE)

            // A key never written returns the default given here; the parameter named value serves
            // as the key.
            return sharedPreferences.getString(value,"").toString()
        }
    }
}
