package com.melvalor.android;

/**
 * The tracking context of one activity; it is running while the activity is resumed.
 */
public interface Screen extends Context {

    /** True while the screen's activity is in the running state. */
    boolean isRunning();
}
