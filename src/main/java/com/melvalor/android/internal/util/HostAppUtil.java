/*
 * Reads facts about the host app: package name, install and update times, version name and code,
 * and whether it is a debug build. Each method gets the context or Application from
 * DependencyManager and returns null, or false, after a debug log when it is absent. Debug
 * detection first reflects on the app's BuildConfig.DEBUG and caches that result, then falls back
 * to the debuggable flag. updateManifestComponents enables or disables MelvalorActivity through
 * PackageManager, logging its current and cached manifest-default states first.
 */
package com.melvalor.android.internal.util;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melvalor.android.MelvalorActivity;
import com.melvalor.android.internal.DependencyManager;

import java.lang.reflect.Field;

// Utility methods related to host application.
public class HostAppUtil {
  private static final String TAG = "HostAppUtil";

  /**
   * Milliseconds since the epoch; null when there is no context or the package lookup fails.
   */
  public static Long appInstallDateInMillis() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null, "App Context null, unable to get app install date");
      return null;
    }

    PackageManager pm = context.getPackageManager();
    try {
      // Flags 0 ask for only the basic package info, which already holds both timestamps.
      PackageInfo info = pm.getPackageInfo(packageName(), 0);
      return info.firstInstallTime;
    } catch (PackageManager.NameNotFoundException e) {
      Logger.log(1000, TAG, null, "Unable to get app install date, package not found : ", packageName());
      return null;
    }
  }

  public static Long appUpgradedDateInMillis() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null, "App Context null, unable to get app upgraded date");
      return null;
    }

    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo info = pm.getPackageInfo(packageName(), 0);
      return info.lastUpdateTime;
    } catch (PackageManager.NameNotFoundException e) {
      Logger.log(1000, TAG, null, "Unable to get app upgraded date, package not found : ", packageName());
      return null;
    }
  }

  public static String packageName() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null, "App Context null, unable to get app package name");
      return null;
    }

    return context.getPackageName();
  }

  public static String appVersionName() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null, "App Context null, unable to get app version name");
      return null;
    }

    try {
      PackageInfo packageInfo =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      // Fall back to the versionCode when no versionName is set.
      return StringUtil.isValid(packageInfo.versionName) ? packageInfo.versionName : String.valueOf(packageInfo.versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      // Logged at debug level with the exception attached, and null is returned to the caller.
      Logger.log(4000, TAG, e, "Unable to get app version");
      return null;
    }
  }

  public static Integer appVersionCode() {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null, "App Context null, unable to get app version code");
      return null;
    }

    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      return packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      Logger.log(4000, TAG, e, "Unable to get app version code");
      return null;
    }
  }

  // True if the host app's BuildConfig.DEBUG is set or the app is marked debuggable.
  public static boolean appIsDebugBuildOrDebuggable() {
    Application application = DependencyManager.getApplication();
    if (application == null) {
      Logger.log(4000, TAG, null, "Application null, unable to determine app debug/debuggable");
      return false;
    }

    // A true DEBUG wins at once; the manifest flag is only checked when DEBUG is false or
    // unreadable.
    if (getBuildConfigDebug(application))
      return true;

    ApplicationInfo applicationInfo = application.getApplicationInfo();
    if (applicationInfo == null) {
      Logger.log(2000, TAG, null, "Unable to get ApplicationInfo");
      return false;
    }
    // Tests the single FLAG_DEBUGGABLE bit, so any other flag bits do not affect the result.
    return (0 != (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
  }

  /**
   * Null until the first lookup, then holds the result for the process; only read and written
   * inside the synchronized getter.
   */
  private static Boolean buildConfigDebug;
  private static synchronized boolean getBuildConfigDebug(Application application) {
    if (null != buildConfigDebug)
      return buildConfigDebug.booleanValue();

    // Typical case: getPackageName() is accurate w.r.t. package where BuildConfig exists.
    Class<?> buildConfigClass = getBuildConfigClassForPackage(packageName());
    // Otherwise try the package of the Application class.
    if (null == buildConfigClass) {
      // Covers a package name that differs from the code package, such as "com.example.app.debug"
      // with classes in "com.example.app"; framework packages are skipped.
      String packageFromApplication = application.getClass().getPackage().getName();
      if (packageFromApplication != null &&
          !packageFromApplication.startsWith("android.") &&
          !packageFromApplication.startsWith("com.google.")) {
        buildConfigClass = getBuildConfigClassForPackage(packageFromApplication);
      }
    }

    // Set before any lookup, so a missing or unreadable BuildConfig caches false and the
    // reflection is not retried.
    buildConfigDebug = Boolean.FALSE;

    if (null == buildConfigClass) {
      Logger.log(4000, TAG, null, "Unable to find BuildConfig");
      return buildConfigDebug;
    }

    try {
      Field debug = buildConfigClass.getField("DEBUG");
      Class<?> debugType = debug.getType();

      // Could do more types...
      if (debugType != boolean.class && debugType != Boolean.class) {
        // Thrown so that an unexpected type goes through the same logging catch as a missing
        // field.
        throw new Exception("DEBUG unexpected type: " + debugType);
      }

      // static accessor
      buildConfigDebug = (Boolean)debug.getBoolean(null);
    } catch (Exception e) {
      Logger.log(4000, TAG, e, "Unable to access BuildConfig/DEBUG");
    }
    return buildConfigDebug;
  }
  private static Class<?> getBuildConfigClassForPackage(String package_) {
    try {
      // For "com.example.app" this loads "com.example.app.BuildConfig"; any failure yields null.
      return Class.forName(package_ + ".BuildConfig");
    } catch (Exception e) {
      return null;
    }
  }

  // Sets the enabled state of MelvalorActivity in the manifest to componentState.
  public static void updateManifestComponents(int componentState) {
    Context context = DependencyManager.getAppContext();
    if (context == null) {
      Logger.log(4000, TAG, null, "App Context null, unable to update manifest components");
      return;
    }

    try {
      PackageManager pm = context.getPackageManager();
      ComponentName melvalorActivityName = new ComponentName(context, MelvalorActivity.class);
      // Returns one of PackageManager's COMPONENT_ENABLED_STATE values, where the default state
      // means the manifest setting applies.
      int currentState = pm.getComponentEnabledSetting(melvalorActivityName);
      String defaultState = getDefaultActivityState(pm);

      Logger.log(4000, TAG, null, "Updating/refreshing MelvalorActivity state, desired: ", String.valueOf(componentState),
                 ", current: ", String.valueOf(currentState), ", default: ", defaultState);

      // DONT_KILL_APP keeps the host process running after the component state changes.
      pm.setComponentEnabledSetting(melvalorActivityName, componentState, PackageManager.DONT_KILL_APP);
    }
    catch (IllegalArgumentException e) { // getComponentEnabledSetting or setComponentEnabledSetting failed, component probably not found
      Logger.log(4000, TAG, null, "MelvalorActivity not found. May have been optionally removed by manifest merge.");
    }
    catch (Exception e) {
      Logger.log(2000, TAG, e, "Unable to update/refresh MelvalorActivity state.");
    }
  }

  /**
   * Cached after the first lookup: "1" if the manifest enables the activity, "2" if it disables
   * it, mirroring the enabled and disabled state constants.
   */
  private static String defaultActivityState;
  private static String getDefaultActivityState(PackageManager pm) {
    if (null != defaultActivityState)
      return defaultActivityState;
    try {
      // GET_DISABLED_COMPONENTS makes the activity show up in the list even while it is disabled.
      PackageInfo packageInfo = pm.getPackageInfo(packageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_DISABLED_COMPONENTS);

      for (ActivityInfo activityInfo : packageInfo.activities) {
        if (MelvalorActivity.class.getName().equals(activityInfo.name)) {
          defaultActivityState = (activityInfo.isEnabled() ? "1" : "2");
          break;
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      Logger.log(4000, TAG, null, "Unable to get default MelvalorActivity state, package not found : ", packageName());
    }
    // "unknown" is cached too, so a failed lookup is not repeated on later calls.
    if (null == defaultActivityState)
      defaultActivityState = "unknown";
    return defaultActivityState;
  }
}
