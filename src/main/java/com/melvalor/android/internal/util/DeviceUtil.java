/*
 * Reports device name, emulator detection, OS release and default time-zone ID from
 * android.os.Build and java.util.TimeZone, reading them again on every call.
 */
package com.melvalor.android.internal.util;

import android.os.Build;

import java.util.TimeZone;

// Device and OS information helpers.
public class DeviceUtil {
  public static String machine() {
    if (isEmulator())
      return "Android emulator";
    // Reached only when the fingerprint check fails; joins manufacturer and model with a single
    // space.
    return Build.MANUFACTURER + " " + Build.MODEL;
  }

  // Heuristic: emulator build fingerprints contain "generic" or "vbox".
  public static boolean isEmulator() {
    return (Build.FINGERPRINT.contains("generic") || Build.FINGERPRINT.contains("vbox"));
  }

  public static String osVersion() {
    return Build.VERSION.RELEASE;
  }

  public static String timeZoneString() {
    TimeZone timeZone = TimeZone.getDefault();
    if (null == timeZone)
      return null;
    return timeZone.getID();
  }
}
