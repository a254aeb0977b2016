/*
 * Switches which of two launcher components is enabled, so the Christmas icon shows in December
 * and the default icon shows otherwise. updateIcon works out the month, and setComponentEnabled
 * applies each state through the package manager.
 */
package com.norvilio.pe.wong.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import java.util.Calendar

/**
 * Helper for switching between the Christmas and default app icons based on the current month.
 */
object ChristmasIconHelper {

    private const val CHRISTMAS_LAUNCHER = "com.norvilio.pe.wong.launcher.ChristmasLauncher"
    private const val DEFAULT_LAUNCHER = "com.norvilio.pe.wong.launcher.DefaultLauncher"

    /**
     * Updates the app icon based on the current month.
     * - December (month = 11): Christmas icon (ChristmasLauncher)
     * - Other months: Default icon (DefaultLauncher)
     */
    fun updateIcon(context: Context) {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based and read in the device's default time zone, so the switch
        // follows local month boundaries.
        val isDecember = calendar.get(Calendar.MONTH) == Calendar.DECEMBER

        setComponentEnabled(context, CHRISTMAS_LAUNCHER, isDecember)
        setComponentEnabled(context, DEFAULT_LAUNCHER, !isDecember)
    }

    private fun setComponentEnabled(context: Context, className: String, enabled: Boolean) {
        val componentName = ComponentName(context, className)
        val newState = if (enabled)
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        // DONT_KILL_APP keeps the running process alive while the launcher component changes
        // state.
        context.packageManager.setComponentEnabledSetting(
            componentName,
            newState,
            PackageManager.DONT_KILL_APP
        )
    }
}
