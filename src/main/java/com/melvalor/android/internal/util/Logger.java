package com.melvalor.android.internal.util;

import android.util.Log;

// NOTE: Make only minimal use assumptions.
// In particular, related to thread initialization.
public class Logger {
  /**
   * Volatile so a threshold set on one thread is seen by loggers on others.
   */
  private static volatile int logThreshold = -1; // Negative until set; nothing is logged below 1000 anyway.

  // If keepExisting and logThreshold already set, does nothing.
  public static void setLogThresholdToDefault(boolean keepExisting) {
    // Debug or debuggable host apps log up to level 2000; others log nothing by default.
    if (keepExisting && logThreshold >= 0)
      return;
    // Release builds get 0, which suppresses every level except Integer.MAX_VALUE.
    setLogThreshold(HostAppUtil.appIsDebugBuildOrDebuggable() ? 2000 : 0);
  }

  public static void setLogThreshold(int logLevel) {
    logThreshold = logLevel;
  }

  // Levels: 1000 error, 2000 warn, 3000 info, 4000+ debug; Integer.MAX_VALUE is always logged as error.
  public static void log(int logLevel, String logType, Throwable throwable, String ... messages) {
    // Below 1000 is never logged; a level is logged when at or under the threshold, e.g. threshold
    // 2000 logs 1000 and 2000 but not 3000.
    if (logLevel < 1000 || !(logLevel <= logThreshold || logLevel == Integer.MAX_VALUE))
      return;

    // Output looks like " [Type] message", with all message parts joined without separators.
    StringBuilder messageWithType = new StringBuilder(" [");
    messageWithType.append(logType);
    messageWithType.append("] ");
    if (messages != null) {
      for (String message : messages)
        messageWithType.append(message);
    }

    if (logLevel == Integer.MAX_VALUE)
      Log.e("Melvalor", messageWithType.toString(), throwable);
    else if (logLevel >= 4000)
      Log.d("Melvalor", messageWithType.toString(), throwable);
    else if (logLevel >= 3000)
      Log.i("Melvalor", messageWithType.toString(), throwable);
    else if (logLevel >= 2000)
      Log.w("Melvalor", messageWithType.toString(), throwable);
    else if (logLevel >= 1000)
      Log.e("Melvalor", messageWithType.toString(), throwable);
  }
}
