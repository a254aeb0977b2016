/*
 * Answers one yes or no question from build tags and file presence; it keeps no state, so each
 * call checks afresh.
 */
package com.norvilio.pe.wong.common

import android.os.Build
import java.io.File

/**
 * Tells whether the device looks rooted: a build signed with test keys, or an su binary or
 * Superuser app in one of the usual places.
 */
object RootUtil {

    /**
     * Probed one by one as exact paths.
     */
    private val suPaths = listOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    /**
     * Short-circuits: on a test-keys build the file system is never touched.
     */
    fun isDeviceRooted(): Boolean = isTestKeysBuild() || hasSuBinary()

    /**
     * Build.TAGS may be null; comparing with true turns that case into false.
     */
    private fun isTestKeysBuild(): Boolean = Build.TAGS?.contains("test-keys") == true

    /**
     * any stops at the first path that exists.
     */
    private fun hasSuBinary(): Boolean = suPaths.any { File(it).exists() }
}
