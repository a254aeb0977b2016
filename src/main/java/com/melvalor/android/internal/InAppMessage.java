/*
 * Builds and runs a floating in-app message for one campaign. The constructor merges built-in
 * defaults, then Config overrides, then the campaign's JSON data into sizes, colors and gesture
 * settings, and probes MotionEvent by reflection for raw screen coordinates. showOrUpdateView puts
 * a BaseLayout window over the last running Activity, waiting for the decor view to attach if
 * needed, and tags that decor view so removeViewFromActivityIfFound can find the window again.
 * BaseLayout turns the JSON title, body and buttonMap into views and fades in. Its
 * SwipeAndTapListener drags the window and, on release, runs a tap action, flings the window off
 * by VelocityTracker speed and runs a swipe Action, or animates it back to the center.
 */
package com.melvalor.android.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvalor.android.R;
import com.melvalor.android.internal.util.DeviceUtil;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.NetworkingUtil;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Describes how a {@link CampaignImpl.InAppMessageCampaign} should be presented as an Android
 * view.
 * @hide Internal use only.
 */
class InAppMessage {
    private static final String TAG = "InAppMessage";

    /**
     * Read once, when the object is created. showOrUpdateView and updateViewWindow return at once
     * when it is null. It is the Context for every BaseLayout and for all the views built inside
     * one.
     */
    private Context appContext = DependencyManager.getAppContext();

    /**
     * Its JSON data is read twice: once in the constructor for settings, and again by each new
     * BaseLayout for the title, body, buttonMap and interactionMap. The same object is passed to
     * every tracking call.
     */
    final CampaignImpl.InAppMessageCampaign campaign;
    /**
     * The window this message currently owns, or null when nothing is shown. updateViewWindow
     * replaces it when the message moves to another Activity, and removeView clears it.
     */
    private BaseLayout baseLayout;
    private com.melvalor.android.Context globalContext;
    private UIManager uiManager;

    /**
     * Set the first time a fade-in ends at full alpha. A rebuilt BaseLayout shares this flag, so a
     * message moved across Activities still reports at most one impression.
     */
    private boolean trackedImpression;

    // Configured Properties
    private long animDurationMs;
    /**
     * Holds only "top", "bottom" or "center", because the constructor ignores any other JSON
     * value. addViewToWindow and updateExitThresholds switch on it, and any value other than
     * bottom and center behaves like top.
     */
    private String position;
    private int heightMin; // In device independent pixels (dp)
    private int widthMin; // In device independent pixels (dp)
    private int marginHorizontal; // In device independent pixels (dp)
    private int marginVertical; // In device independent pixels (dp)
    private int paddingHorizontal; // In device independent pixels (dp)
    private int paddingVertical; // In device independent pixels (dp)
    private int backgroundColor;
    private float cornerRadius; // In device independent pixels (dp)
    private int borderWidth; // In device independent pixels (dp)
    private int borderColor;
    private int buttonsSpacing; // In device independent pixels (dp)
    private int buttonsHeightMin; // In device independent pixels (dp)
    private int buttonsWidthMin; // In device independent pixels (dp)
    /**
     * When true, every button gets width 0 and weight 1, the row measures all buttons by its
     * largest child, and the row fills the content width. When false, buttons and the row wrap
     * their content.
     */
    private boolean buttonsWidthStrict;
    /**
     * How far a drag must travel before it commits to one axis. The window does not move until
     * that happens, as long as the value is above zero.
     */
    private int swipeAxisLockThreshold; // In device independent pixels (dp)
    /**
     * How far the finger may leave the content bounds, along an axis the window is not following,
     * before the gesture is dropped.
     */
    private int swipeKeepHoldThreshold; // In device independent pixels (dp)
    /**
     * The longest gap, in ms, between the last move and the release for the release to still count
     * as a fling.
     */
    private long swipeTimeThresholdMs;
    /**
     * The slowest fling, in dp per second, that still counts as a swipe. BaseLayout converts it to
     * px per second with the same dpToPx used for distances.
     */
    private int swipeVelocityThreshold; // In device independent pixels (dp)
    private long swipeResetAnimDurationMs;
    /**
     * The longest press, in ms from down to up, that can count as a tap. A press also stops
     * counting as a tap once the window has moved.
     */
    private long tapThresholdMs;
    // Additional properties that can be overridden via config
    private boolean animAcrossActivities;
    /**
     * Starts as the configured wish to read raw screen coordinates through reflection. It is set
     * to false for good, for this message, if the reflective setup here fails or a later read in
     * getCoords throws. From then on, view-relative getX and getY are used.
     */
    private boolean usePrivateRawCoords;
    /**
     * When true, onAttachedToWindow copies the visible display frame into displayFrame. It is one
     * of two bounds for the exit thresholds.
     */
    private boolean useDisplayFrame;
    /**
     * When true, the display size is read at layout construction, on attach and on every global
     * layout. It is the other bound for the exit thresholds.
     */
    private boolean useDisplaySize;
    /**
     * Ring size of the VelocityTracker. A value of zero or below is replaced by 20 there.
     */
    private int velMaxSamples;
    /**
     * How far back, in ms, the velocity calculation may reach. A value of zero or below is
     * replaced by 100 in VelocityTracker.
     */
    private int velLookbackIntervalMs;

    // Internal Properties
    private Field fieldNativePtr;
    /**
     * Value of MotionEvent.HISTORY_CURRENT read by reflection. It is passed as the history index
     * so the native call returns the event's current sample rather than a historical one.
     */
    private int historyPos;
    /**
     * Resolved once with either a long or an int native-pointer signature. getCoords chooses which
     * pointer type to pass by looking at fieldNativePtr's declared type.
     */
    private Method methodNativeGetRawAxisValue;

    /**
     * Later stages overwrite earlier ones: built-in defaults, then Config keys, then the campaign
     * JSON, then its interactionSettings object. A key that is absent or of the wrong type leaves
     * the value from the earlier stage in place. Only Config can change the tap threshold and the
     * reflection and velocity options. Only the campaign can change layout, colors and swipe
     * tuning.
     */
    InAppMessage(CampaignImpl.InAppMessageCampaign campaign) {
        Config config = DependencyManager.getConfig();
        globalContext = DependencyManager.getGlobalContext();
        uiManager = DependencyManager.getUiManager();
        this.campaign = campaign;
        JSONObject data = campaign.getData();

        // Set Defaults
        this.animDurationMs = 300L;
        this.position = "top";
        this.heightMin = 44;
        this.widthMin = 44;
        this.marginHorizontal = 10;
        this.marginVertical = 10;
        this.paddingHorizontal = 10;
        this.paddingVertical = 10;
        this.backgroundColor = Color.BLACK;
        this.cornerRadius = 0f;
        this.borderWidth = 0;
        this.borderColor = Color.WHITE;
        this.buttonsSpacing = 10;
        this.buttonsHeightMin = 12 * 3;
        this.buttonsWidthMin = 36 * 3;
        this.buttonsWidthStrict = true;
        this.swipeAxisLockThreshold = 10; // In device independent pixels (dp)
        this.swipeKeepHoldThreshold = 10 * 2; // In device independent pixels (dp)
        this.swipeTimeThresholdMs = 100;
        this.swipeVelocityThreshold = 500; // In device independent pixels per second (dp/sec)
        this.swipeResetAnimDurationMs = 300;
        this.tapThresholdMs = 300;
        this.animAcrossActivities = true;
        this.usePrivateRawCoords = true;
        this.useDisplayFrame = true;
        this.useDisplaySize = true;
        this.velMaxSamples = 20;
        this.velLookbackIntervalMs = 100;

        // Apply config overrides
        {
            Double x;
            Boolean b;
            Integer i;
            // Config gives times in seconds, stored here in ms with the fraction truncated. For
            // example, 0.25 becomes (long) 250.0, so 250 ms.
            if ((x = config.doubleForKey("tapThreshold")) != null) {
                this.tapThresholdMs = (long) (1000 * x);
            }
            if ((b = config.boolForKey("uiAnimAcrossActivities")) != null) {
                this.animAcrossActivities = b;
            }
            if ((b = config.boolForKey("uiUseRawCoords")) != null) {
                this.usePrivateRawCoords = b;
            }
            if ((b = config.boolForKey("uiUseDisplayFrame")) != null) {
                this.useDisplayFrame = b;
            }
            if ((b = config.boolForKey("uiUseDisplaySize")) != null) {
                this.useDisplaySize = b;
            }
            if ((i = config.intForKey("velMaxSamples")) != null) {
                this.velMaxSamples = i;
            }
            if ((x = config.doubleForKey("velLookbackInterval")) != null) {
                // Seconds to whole ms, the same way as tapThreshold. A result of zero or below is
                // later replaced by 100 in VelocityTracker.
                this.velLookbackIntervalMs = (int) (1000 * x);
            }
        }

        // Apply In-App Message Campaign JSON Data Overrides
        {
            Double x;
            String s;
            Integer i;
            Boolean b;
            // Seconds to ms, so 0.5 gives 500. It sets the length of a full fade and caps how long
            // a swipe animation may run.
            if ((x = JSONUtil.getDouble(data, "animDuration")) != null) {
                this.animDurationMs = (long) (1000 * x);
            }
            if ((s = JSONUtil.getString(data, "position")) != null) {
                // Lowercased with the POSIX locale, so "Bottom" matches. Any string other than the
                // three listed leaves the current position, "top" by default.
                s = s.toLowerCase(Constants.LOCALE_POSIX);
                switch (s) {
                    case "top":
                    case "bottom":
                    case "center":
                        this.position = s;
                        break;
                }
            }
            // These sizes, margins and paddings are whole dp. BaseLayout converts them to pixels
            // with the device's display metrics.
            if ((i = JSONUtil.getInteger(data, "heightMin")) != null) {
                this.heightMin = i;
            }
            if ((i = JSONUtil.getInteger(data, "widthMin")) != null) {
                this.widthMin = i;
            }
            if ((i = JSONUtil.getInteger(data, "marginHorizontal")) != null) {
                this.marginHorizontal = i;
            }
            if ((i = JSONUtil.getInteger(data, "marginVertical")) != null) {
                this.marginVertical = i;
            }
            if ((i = JSONUtil.getInteger(data, "paddingHorizontal")) != null) {
                this.paddingHorizontal = i;
            }
            if ((i = JSONUtil.getInteger(data, "paddingVertical")) != null) {
                this.paddingVertical = i;
            }
            // A string that StringUtil cannot parse as a color leaves the default black.
            // borderColor below behaves the same way with white.
            if ((s = JSONUtil.getString(data, "backgroundColor")) != null) {
                Integer color = StringUtil.colorFromHexString(s);
                if (color != null) {
                    this.backgroundColor = color;
                }
            }
            // Read as a double so fractional dp radii are kept. It is converted to pixels only
            // when the background drawable is built.
            if ((x = JSONUtil.getDouble(data, "cornerRadius")) != null) {
                this.cornerRadius = x.floatValue();
            }
            if ((i = JSONUtil.getInteger(data, "borderWidth")) != null) {
                this.borderWidth = i;
            }
            if ((s = JSONUtil.getString(data, "borderColor")) != null) {
                Integer color = StringUtil.colorFromHexString(s);
                if (color != null) {
                    this.borderColor = color;
                }
            }

            // Override with values from the interactionSettings JSON sub-object
            JSONObject d = JSONUtil.getJSONObject(data, "interactionSettings");
            if (d != null) {
                if ((i = JSONUtil.getInteger(d, "buttonsHeightMin")) != null) {
                    this.buttonsHeightMin = i;
                }
                if ((i = JSONUtil.getInteger(d, "buttonsWidthMin")) != null) {
                    this.buttonsWidthMin = i;
                }
                if ((i = JSONUtil.getInteger(d, "buttonsSpacing")) != null) {
                    this.buttonsSpacing = i;
                }
                if ((b = JSONUtil.getBoolean(d, "buttonsWidthStrict")) != null) {
                    this.buttonsWidthStrict = b;
                }
                // The JSON keys use "swipes" while the field names use "swipe". A maintainer
                // renaming either side must keep the JSON spelling.
                if ((i = JSONUtil.getInteger(d, "swipesAxisLockThreshold")) != null) {
                    this.swipeAxisLockThreshold = i;
                }
                if ((i = JSONUtil.getInteger(d, "swipesKeepHoldThreshold")) != null) {
                    this.swipeKeepHoldThreshold = i;
                }
                // Both swipe times come in seconds and are stored as truncated ms.
                if ((x = JSONUtil.getDouble(d, "swipesTimeThreshold")) != null) {
                    this.swipeTimeThresholdMs = (long) (1000 * x);
                }
                if ((i = JSONUtil.getInteger(d, "swipesVelocityThreshold")) != null) {
                    this.swipeVelocityThreshold = i;
                }
                if ((x = JSONUtil.getDouble(d, "swipesResetAnimDuration")) != null) {
                    this.swipeResetAnimDurationMs = (long) (1000 * x);
                }
            }
        }

        // Obtain Private Coordinates, if enabled
        if (usePrivateRawCoords) {
            try {
                fieldNativePtr = MotionEvent.class.getDeclaredField("mNativePtr");
                fieldNativePtr.setAccessible(true);

                Field fieldHistoryCurrent = MotionEvent.class.getDeclaredField("HISTORY_CURRENT");
                fieldHistoryCurrent.setAccessible(true);
                historyPos = fieldHistoryCurrent.getInt(null);

                String methodName = "nativeGetRawAxisValue";
                // The long-pointer signature is tried first. Only a NoSuchMethodException falls
                // through to the int-pointer signature, and a failure there reaches the outer
                // catch.
                try {
                    // long native pointer
                    Class<?>[] parameterTypes = {long.class, int.class, int.class, int.class};
                    methodNativeGetRawAxisValue = MotionEvent.class.getDeclaredMethod(methodName, parameterTypes);
                } catch (NoSuchMethodException e) {
                    // int native pointer
                    Class<?>[] parameterTypes = {int.class, int.class, int.class, int.class};
                    methodNativeGetRawAxisValue = MotionEvent.class.getDeclaredMethod(methodName, parameterTypes);
                }
                // getCoords casts each invocation result to float. Any other return type is
                // therefore rejected here, before a touch event ever needs it.
                if (methodNativeGetRawAxisValue.getReturnType() != float.class) {
                    throw new RuntimeException("Expected float class but found: " + methodNativeGetRawAxisValue.getReturnType());
                }
                methodNativeGetRawAxisValue.setAccessible(true);
            } catch (Exception e) {
                usePrivateRawCoords = false;
                Logger.log(4000, TAG, e, "Unable to access private raw coords, falling back to public relative coords");
            }
        }
    }

    /**
     * Must run on the main thread. It does nothing without an app context or a running Activity,
     * and reports a failure if the Activity has no window. If the decor view has no window token
     * yet, it registers a one-shot attach listener and returns. The window is added only when that
     * view attaches, this message is still the current one, and the same decor view still belongs
     * to the last running Activity.
     */
    void showOrUpdateView() {
        SafetyUtil.assertOnMain();
        if (appContext == null) {
            return;
        }
        Activity lastRunningActivity = ScreenImpl.lastRunningActivity();
        if (lastRunningActivity == null) {
            Logger.log(4000, TAG, null, "Unable to show/update view, no running activity yet");
            return;
        }
        View parent = viewForActivity(lastRunningActivity);
        if (parent == null) {
            SafetyUtil.assertFail(2000, "Unable to show/update view, no view for Activity: " + lastRunningActivity.toString(), null, false);
            return;
        }

        // Without an application window token there is no parent window yet for the
        // TYPE_APPLICATION window that addViewToWindow creates.
        if (parent.getApplicationWindowToken() == null) {
            Logger.log(4000, TAG, null, "Waiting for activity to attach to window");
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // The listener removes itself on either callback, so it fires at most once per
                    // wait. Later attach events of the same view are left alone.
                    view.removeOnAttachStateChangeListener(this);
                    if (uiManager.currentInAppMessage() != InAppMessage.this) {
                        return;
                    }
                    Activity lastRunningActivity = ScreenImpl.lastRunningActivity();
                    // Compares decor-view identity, so an attach event from an Activity that is no
                    // longer last running is dropped.
                    if (lastRunningActivity == null || view != viewForActivity(lastRunningActivity)) {
                        return;
                    }
                    updateViewWindow(lastRunningActivity);
                }
                @Override
                public void onViewDetachedFromWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                }
            });
            return;
        }

        updateViewWindow(lastRunningActivity);
    }

    /**
     * With animateOff true, this only starts the fade-out, and the end of the fade removes the
     * window. The reference is cleared at once either way, so a later showOrUpdateView builds a
     * fresh layout, and a second call returns immediately.
     */
    void removeView(boolean animateOff) {
        SafetyUtil.assertOnMain();
        if (baseLayout == null) {
            return;
        }
        baseLayout.removeViewFromWindow(animateOff);
        baseLayout = null;
    }

    /**
     * Finds a message window through the tag that addViewToWindow put on the Activity's decor
     * view, and removes it at once without animation. If the tag is not a BaseLayout, nothing is
     * removed. If the layout's Activity differs from this one, the tag is cleared first and that
     * layout is still removed.
     */
    static void removeViewFromActivityIfFound(Activity activity) {
        SafetyUtil.assertOnMain();
        View parent = viewForActivity(activity);
        if (parent == null) {
            return;
        }
        Object tag = parent.getTag(R.id.melvalor_in_app_message);
        if (tag == null) {
            return;
        }
        if (!(tag instanceof BaseLayout)) {
            Logger.log(2000, TAG, null, "Unexpectedly found as tag on Activity: " + tag);
            return;
        }
        BaseLayout baseLayout = (BaseLayout) tag;

        if (baseLayout.weakParentActivity.get() != activity) {
            Logger.log(2000, TAG, null, "Unexpectedly found Activity mismatch on tag");
            parent.setTag(R.id.melvalor_in_app_message, null); // Try to fix
        }
        baseLayout.removeViewFromWindow(false);
    }

    /**
     * Returns early when the current layout already belongs to this Activity and is still
     * attached. Otherwise the old layout fades out, and a new one is built and added for this
     * Activity. If construction fails, the message is hidden, but only when uiManager still
     * reports this message as current.
     */
    private void updateViewWindow(Activity activity) {
        if (appContext == null) {
            return;
        }

        WindowManager windowManager = activity.getWindowManager();
        if (windowManager == null) {
            SafetyUtil.assertFail(2000, "Unable to update view, windowManager null, activity: " + activity.toString(), null, false);
            return;
        }

        // Zero means a fresh fade-in from invisible. With animAcrossActivities, the fade instead
        // continues from the old alpha. For example, a message caught at 0.6 fades from 0.6 to 1
        // in 40% of animDurationMs.
        float initialAlpha = 0f;
        if (baseLayout != null) {
            if (baseLayout.weakParentActivity.get() == activity && baseLayout.getParent() != null) {
                return; // Exit early, we don't need to update anything
            }
            if (animAcrossActivities) {
                // The alpha is read before removeView(true), because that call starts the fade-out
                // that changes it.
                initialAlpha = baseLayout.contentLayout.getAlpha();
            }
            removeView(true);
        }

        try {
            // Adding to the window triggers onAttachedToWindow, which starts the fade-in, so the
            // layout must be fully built first.
            baseLayout = new BaseLayout(appContext, windowManager, initialAlpha, activity);
            baseLayout.addViewToWindow();
        } catch (SafetyUtil.ConstructionException e) {
            if (uiManager.currentInAppMessage() == InAppMessage.this) {
                Logger.log(1000, TAG, e, "Unable to parse view");
                uiManager.hideInAppMessage();
            }
        }
    }

    /**
     * Returns the window's decor view, or null when the Activity has no window. The decor view is
     * both the attach target and the holder of the message tag.
     */
    private static View viewForActivity(Activity activity) {
        if (activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView();
    }

    /**
     * The applyDimension result is truncated toward zero. For example, 10 dp at density 2.625
     * gives 26.25, which becomes 26 px.
     */
    private static int dpToPx(DisplayMetrics displayMetrics, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * left, start, right and end keep the text vertically centered, and center centers both ways.
     * The match ignores case under the POSIX locale. Null or any other value is logged and returns
     * fallbackGravity.
     */
    private static int gravityFromString(String gravityOrAlignment, int fallbackGravity) {
        if (gravityOrAlignment != null) {
            gravityOrAlignment = gravityOrAlignment.toLowerCase(Constants.LOCALE_POSIX);
            switch (gravityOrAlignment) {
                case "left":
                    return Gravity.LEFT | Gravity.CENTER_VERTICAL;
                case "start":
                    return Gravity.START | Gravity.CENTER_VERTICAL;
                case "right":
                    return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                case "end":
                    return Gravity.END | Gravity.CENTER_VERTICAL;
                case "center":
                    return Gravity.CENTER;
            }
        }
        Logger.log(2000, TAG, null, "Gravity/Alignment not supported: ", gravityOrAlignment);
        return fallbackGravity;
    }

    /**
     * Maps small, medium or large to the platform TextAppearance style and reads its textSize
     * attribute as a string. Only strings ending in "sp" are parsed, so "14.0sp" yields 14.0. An
     * unknown style, another unit, or any exception is logged and returns null, and the caller
     * then keeps the TextView's current size.
     */
    private static Float textSizeForStyle(Context context, String style) {
        int textSizeResId = 0;
        if (style != null) {
            style = style.toLowerCase(Constants.LOCALE_POSIX);
            switch (style) {
                case "small":
                    textSizeResId = android.R.style.TextAppearance_Small;
                    break;
                case "medium":
                    textSizeResId = android.R.style.TextAppearance_Medium;
                    break;
                case "large":
                    textSizeResId = android.R.style.TextAppearance_Large;
                    break;
            }
        }
        if (textSizeResId != 0) {
            TypedArray a = null;
            final int[] attrs = new int[] { android.R.attr.textSize };

            try {
                a = context.obtainStyledAttributes(textSizeResId, attrs);
                if (a.length() != 0) {
                    String textSizeStr = a.getString(0);
                    // Only values given in sp are parsed
                    if (textSizeStr != null && textSizeStr.length() >= 3 && textSizeStr.endsWith("sp")) {
                        return Float.parseFloat(textSizeStr.substring(0, textSizeStr.length() - 2));
                    }
                }
            } catch (Exception e) {
                // Handled below
            } finally {
                // The TypedArray is recycled in finally, so it is released even when parsing
                // throws or the method returns early.
                if (a != null) {
                    a.recycle();
                }
            }
        }
        Logger.log(2000, TAG, null, "Style not obtainable: ", style);
        return null;
    }

    /**
     * A full-width window root whose margins surround contentLayout, which holds the title, body
     * and button row. All pixel sizes are computed once from the display metrics at construction.
     * While disabled, it intercepts and swallows touches. It starts disabled, is enabled after a
     * full fade-in or a finished recenter, and is disabled again for every exit or position
     * animation.
     */
    private class BaseLayout extends FrameLayout {
        private final WindowManager windowManager;
        private final DisplayMetrics displayMetrics;
        /**
         * Stays empty unless useDisplayFrame is on and the view has attached. updateExitThresholds
         * and the down handler treat an empty frame as unknown.
         */
        private final Rect displayFrame;
        /**
         * Both coordinates stay 0 unless useDisplaySize is on. A 0 in either coordinate is treated
         * as unknown.
         */
        private final Point displaySize;
        private final int swipeAxisLockThresholdPx; // In real pixels (px)
        private final int swipeKeepHoldThresholdPx; // In real pixels (px)
        private final int swipeVelocityThresholdPx; // In real pixels per second (px/sec)

        /**
         * A WeakReference does not keep the Activity reachable. updateViewWindow and
         * removeViewFromActivityIfFound compare its target with the Activity in hand.
         */
        private final WeakReference<Activity> weakParentActivity;
        private final LinearLayout contentLayout;
        /**
         * One animator is shared by the swipe and recenter animations. Each cancels the previous
         * one before starting, so at most one drives the window position.
         */
        private ValueAnimator positionAnimator;
        /**
         * Once true, it is never reset. animateRemoveAlpha returns early, recenter stops updating
         * alpha and stops re-enabling, and performAction defers opening links to the end of the
         * fade.
         */
        private boolean removingOnAnimationEnd;
        /**
         * Set by performAction and opened when the fade-out ends, after the window has been
         * removed. It is cleared once opened, so a link opens at most once from here.
         */
        private String urlToOpenOnAnimationEnd;

        /**
         * Builds the view tree from the campaign JSON, installs the touch listener, and leaves the
         * layout disabled at initialAlpha. Nothing is on screen until addViewToWindow runs.
         */
        private BaseLayout(Context context, WindowManager windowManager, float initialAlpha,
                           Activity parentActivity) throws SafetyUtil.ConstructionException {
            super(context);
            this.windowManager = windowManager;
            this.weakParentActivity = new WeakReference<>(parentActivity);

            // Determine the needed layout sizes
            displayMetrics = new DisplayMetrics();
            // Later dp conversions for this layout use these metrics, including the per-button
            // values in buttonFromJSON.
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            displayFrame = new Rect(0, 0, 0 , 0);
            displaySize = new Point(0, 0);
            if (useDisplaySize) {
                windowManager.getDefaultDisplay().getSize(displaySize);
            }
            int heightMinPx = dpToPx(displayMetrics, heightMin);
            int widthMinPx = dpToPx(displayMetrics, widthMin);
            int marginHorizontalPx = dpToPx(displayMetrics, marginHorizontal);
            int marginVerticalPx = dpToPx(displayMetrics, marginVertical);
            int paddingHorizontalPx = dpToPx(displayMetrics, paddingHorizontal);
            int paddingVerticalPx = dpToPx(displayMetrics, paddingVertical);
            int buttonsHeightMinPx = dpToPx(displayMetrics, buttonsHeightMin);
            int buttonsWidthMinPx = dpToPx(displayMetrics, buttonsWidthMin);
            int buttonsSpacingPx = dpToPx(displayMetrics, buttonsSpacing);
            swipeAxisLockThresholdPx = dpToPx(displayMetrics, swipeAxisLockThreshold);
            swipeKeepHoldThresholdPx = dpToPx(displayMetrics, swipeKeepHoldThreshold);
            swipeVelocityThresholdPx = dpToPx(displayMetrics, swipeVelocityThreshold);

            // The content layout
            contentLayout = new LinearLayout(context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setGravity(Gravity.CENTER);
            {
                GradientDrawable background = new GradientDrawable();
                background.setColor(backgroundColor);
                // Radius and stroke width are converted to pixels here. The fill and stroke colors
                // come straight from the parsed settings.
                background.setCornerRadius(dpToPx(displayMetrics, cornerRadius));
                background.setStroke(dpToPx(displayMetrics, borderWidth), borderColor);
                contentLayout.setBackground(background);
            }
            contentLayout.setMinimumWidth(widthMinPx);
            contentLayout.setMinimumHeight(heightMinPx);
            contentLayout.setPadding(paddingHorizontalPx, paddingVerticalPx, paddingHorizontalPx, paddingVerticalPx);
            {
                // The margins are set on contentLayout inside this FrameLayout. They become
                // transparent space around the visible box within the window.
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(marginHorizontalPx, marginVerticalPx, marginHorizontalPx, marginVerticalPx);
                addView(contentLayout, layoutParams);
            }

            // The main title
            {
                // The title is limited to one line. Bold is applied after configureTextView
                // because that call resets the typeface. The view is added only if its text passes
                // StringUtil.isValid, so a title without a "text" key is dropped.
                JSONObject subJSON = JSONUtil.getJSONObject(campaign.getData(), "title");
                if (subJSON != null) {
                    TextView titleTextView = new MeasureStateTextView(context);
                    configureTextView(titleTextView, subJSON, 1, "small");
                    titleTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD); // Force bold
                    if (StringUtil.isValid(titleTextView.getText())) {
                        contentLayout.addView(titleTextView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            // The message text
            {
                JSONObject subJSON = JSONUtil.getJSONObject(campaign.getData(), "body");
                if (subJSON != null) {
                    TextView bodyTextView = new MeasureStateTextView(context);
                    // The body allows two lines and is ellipsized at the end like the title. It is
                    // also dropped when its text is not valid.
                    configureTextView(bodyTextView, subJSON, 2, "small");
                    if (StringUtil.isValid(bodyTextView.getText())) {
                        contentLayout.addView(bodyTextView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            // The buttons
            LinearLayout buttonsLayout = null;
            {
                // Buttons are read under the keys "0", "1" and so on, up to the map's size. A gap
                // stops the scan, so keys 0, 1 and 3 show only 0 and 1. A button that
                // buttonFromJSON rejects is skipped without ending the scan. Spacing is added only
                // before buttons after the first accepted one.
                JSONObject buttonMap = JSONUtil.getJSONObject(campaign.getData(), "buttonMap");
                if (buttonMap != null) {
                    buttonsLayout = new LinearLayout(context);
                    buttonsLayout.setMeasureWithLargestChildEnabled(buttonsWidthStrict);
                    buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
                    buttonsLayout.setGravity(Gravity.CENTER);

                    // One for each defined button
                    Button lastButton = null;
                    for (int i=0; i < buttonMap.length(); i++) {
                        String buttonKey = Integer.toString(i);
                        JSONObject buttonJSON = JSONUtil.getJSONObject(buttonMap, buttonKey);
                        if (buttonJSON == null) {
                            break; // We've gotten to the end of the contiguous buttons
                        }
                        Button subButton = buttonFromJSON(buttonJSON, buttonKey);
                        if (subButton != null) {
                            // TextView's setMinHeight and View's setMinimumHeight set separate
                            // minimums, so both are applied. The widths are handled the same way.
                            subButton.setMinHeight(buttonsHeightMinPx);
                            subButton.setMinimumHeight(buttonsHeightMinPx);
                            subButton.setMinWidth(buttonsWidthMinPx);
                            subButton.setMinimumWidth(buttonsWidthMinPx);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            layoutParams.weight = 1f; // Divide the buttons evenly
                            if (buttonsWidthStrict) {
                                // Zero width plus weight 1 splits the row equally. With
                                // measure-with-largest-child also on, each button gets the widest
                                // button's width.
                                layoutParams.width = 0;
                            }
                            if (lastButton != null) {
                                layoutParams.leftMargin = buttonsSpacingPx;
                            }
                            buttonsLayout.addView(subButton, layoutParams);
                            lastButton = subButton;
                        }
                    }

                    // If no button was accepted, buttonsLayout becomes null. The null is passed on
                    // and makes the whole message tappable.
                    if (lastButton != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonsWidthStrict ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        if (contentLayout.getChildCount() > 0) {
                            // The vertical padding doubles as the gap above the buttons, and is
                            // used only when a title or body sits above them.
                            layoutParams.topMargin = paddingVerticalPx;
                        }
                        contentLayout.addView(buttonsLayout, layoutParams);
                    } else {
                        buttonsLayout = null;
                    }
                }
            }

            // Add the interaction listener
            {
                // interactionMap may be null. The listener then has only the default tap action,
                // and only when there are no buttons, and it has no swipe directions.
                JSONObject interactionMap = JSONUtil.getJSONObject(campaign.getData(), "interactionMap");
                contentLayout.setOnTouchListener(new SwipeAndTapListener(interactionMap, buttonsLayout == null));
            }

            if (useDisplaySize) {
                // The display size is refreshed on each layout pass, so the exit thresholds follow
                // later size changes.
                contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (useDisplaySize) {
                            windowManager.getDefaultDisplay().getSize(displaySize);
                        }
                    }
                });
            }

            // Disable while initially hidden
            setEnabled(false);
            // Starting disabled means early touches are intercepted and swallowed. animateAddAlpha
            // enables the layout only after alpha reaches exactly 1.
            contentLayout.setAlpha(initialAlpha);
        }

        /**
         * Used for buttons too, since Button extends TextView. The steps run in order: line
         * limits, a reset of typeface and caps, then size from the JSON textStyle or the caller's
         * default. Next comes color, which defaults to white, then alignment, which defaults to
         * center. The text is set only from a "text" key, and callers drop any view left with
         * empty text.
         */
        private void configureTextView(TextView textView, JSONObject subJSON, int maxLines, String defaultTextStyle) {
            textView.setMaxLines(maxLines);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Reset possibly recycled views with these values
            textView.setTypeface(Typeface.DEFAULT);
            textView.setAllCaps(false);

            // Override with values from sub JSON, or otherwise use the defaults
            String s;
            if ((s = JSONUtil.getString(subJSON, "textStyle")) != null) {
                defaultTextStyle = s;
            }
            if (defaultTextStyle != null) {
                // textSizeForStyle returns null for unknown styles or unparseable sizes, and the
                // view then keeps its current size. For example, "large" reads
                // TextAppearance_Large.
                Float textSizeSp = textSizeForStyle(textView.getContext(), defaultTextStyle);
                if (textSizeSp != null) {
                    textView.setTextSize(textSizeSp);
                }
            }
            // A missing textColor and one that cannot be parsed both give white.
            if ((s = JSONUtil.getString(subJSON, "textColor")) != null) {
                Integer color = StringUtil.colorFromHexString(s);
                if (color != null) {
                    textView.setTextColor(color);
                } else {
                    textView.setTextColor(Color.WHITE);
                }
            } else {
                textView.setTextColor(Color.WHITE);
            }
            if ((s = JSONUtil.getString(subJSON, "textAlignment")) != null) {
                // An unsupported alignment string also falls back to center through
                // gravityFromString.
                textView.setGravity(gravityFromString(s, Gravity.CENTER));
            } else {
                textView.setGravity(Gravity.CENTER);
            }
            if ((s = JSONUtil.getString(subJSON, "text")) != null) {
                textView.setText(s);
            }
        }

        /**
         * Returns null, after logging, when the JSON is missing or the text is not valid.
         * Otherwise the background starts from a 10 dp radius, 10 dp horizontal padding, no
         * vertical padding, a transparent fill and a black border of width 0. Any of these can be
         * overridden by the button JSON, and a click runs the button's Action.
         */
        private Button buttonFromJSON(JSONObject buttonMap, String buttonKey) {
            String logPrefix = "Button [" + buttonKey + "]: ";
            if (buttonMap == null) {
                Logger.log(2000, TAG, null, logPrefix, "Missing JSON");
                return null;
            }

            Button button = new MeasureStateButton(getContext());
            configureTextView(button, buttonMap, 1, "small");
            if (!StringUtil.isValid(button.getText())) {
                Logger.log(2000, TAG, null, logPrefix, "Missing text");
                return null;
            }
            {
                GradientDrawable background = new GradientDrawable();
                // Defaults are already in pixels. Every override below is converted with the same
                // display metrics before use.
                float defaultCornerRadius = dpToPx(displayMetrics, 10f);
                int defaultPaddingHorizontal = dpToPx(displayMetrics, 10f);
                int defaultPaddingVertical = 0;
                int defaultBackgroundColor = Color.TRANSPARENT;
                int defaultBorderColor = Color.BLACK;
                int defaultBorderWidth = 0;

                String s;
                Integer i;
                Double x;
                if ((s = JSONUtil.getString(buttonMap, "backgroundColor")) != null) {
                    i = StringUtil.colorFromHexString(s);
                    // An unparseable background color gives 0, which is Color.TRANSPARENT. An
                    // unparseable border color gives black.
                    defaultBackgroundColor = i != null ? i : 0;
                }
                if ((x = JSONUtil.getDouble(buttonMap, "cornerRadius")) != null) {
                    defaultCornerRadius = dpToPx(displayMetrics, x.floatValue());
                }
                if ((s = JSONUtil.getString(buttonMap, "borderColor")) != null) {
                    i = StringUtil.colorFromHexString(s);
                    defaultBorderColor = i != null ? i : Color.BLACK;
                }
                if ((x = JSONUtil.getDouble(buttonMap, "borderWidth")) != null) {
                    // The width is truncated to whole dp before conversion, so 1.5 becomes 1 dp.
                    defaultBorderWidth = dpToPx(displayMetrics, x.intValue());
                }
                if ((x = JSONUtil.getDouble(buttonMap, "paddingHorizontal")) != null) {
                    defaultPaddingHorizontal = dpToPx(displayMetrics, x.floatValue());
                }
                if ((x = JSONUtil.getDouble(buttonMap, "paddingVertical")) != null) {
                    defaultPaddingVertical = dpToPx(displayMetrics, x.floatValue());
                }
                background.setColor(defaultBackgroundColor);
                background.setCornerRadius(defaultCornerRadius);
                background.setStroke(defaultBorderWidth, defaultBorderColor);
                button.setBackground(background);
                button.setPadding(defaultPaddingHorizontal, defaultPaddingVertical, defaultPaddingHorizontal, defaultPaddingVertical);
            }

            // Without a "tap" object, an empty one is used. The Action then hides the message and
            // tracks a dismissal, and has no link and no tracked action.
            JSONObject actionFrom = JSONUtil.getJSONObject(buttonMap, "tap");
            if (actionFrom == null) {
                actionFrom = new JSONObject();
                Logger.log(4000, TAG, null, "No button action defined, will use default tap action");
            }
            // The name written into the log prefix reads like "button0-tap".
            final Action action = new Action(actionFrom, "button" + buttonKey + "-tap");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.performAction();
                }
            });

            return button;
        }

        /**
         * Parsed once from its JSON. hide and trackDismissal default to true, and link and
         * trackAction default to null.
         */
        private class Action {
            private final String logPrefix;
            private boolean actionHide;
            private boolean actionDismiss;
            private String actionLink;
            private String actionTrack;

            private Action(JSONObject actionMap, String actionName) {
                this.actionHide = true;
                this.actionDismiss = true;
                this.actionLink = null;
                this.actionTrack = null;
                logPrefix = "Action [" + actionName + "]: ";

                // 'hide' & 'trackDismissal' default to true, other keys default to null for no action
                Boolean b;
                String s;
                if ((b = JSONUtil.getBoolean(actionMap, "hide")) != null) {
                    actionHide = b;
                }
                if ((b = JSONUtil.getBoolean(actionMap, "trackDismissal")) != null) {
                    actionDismiss = b;
                }
                if ((s = JSONUtil.getString(actionMap, "link")) != null) {
                    actionLink = s;
                }
                if ((s = JSONUtil.getString(actionMap, "trackAction")) != null) {
                    actionTrack = s;
                }
            }

            /**
             * Runs in this order: a clickthrough when there is a link, a dismissal, the pending
             * link, then fade-out and hide when hiding. The tracked action comes next, then the
             * link. The link opens now only if the window is detached or no removal is under way.
             * For example, a tap with hide true leaves it for the fade's end, while a swipe's
             * action runs after the window is gone and opens it at once.
             */
            private void performAction() {
                SafetyUtil.assertOnMain();
                Logger.log(3000, TAG, null, logPrefix, "Performing");
                if (StringUtil.isValid(actionLink)) {
                    globalContext.trackClickthrough(campaign);
                }
                if (actionDismiss) {
                    globalContext.trackDismissal(campaign);
                }
                // The pending link is stored before animateRemoveAlpha, so the fade's end listener
                // sees it.
                urlToOpenOnAnimationEnd = actionLink;
                if (actionHide) {
                    animateRemoveAlpha();
                    // Hiding is requested only if this message is still uiManager's current one.
                    // That keeps an old window's action from hiding a newer message.
                    if (uiManager.currentInAppMessage() == InAppMessage.this) {
                        uiManager.hideInAppMessage();
                    }
                }
                if (StringUtil.isValid(actionTrack)) {
                    globalContext.trackAction(actionTrack);
                }
                if (StringUtil.isValid(actionLink)) {
                    if (getParent() == null || !removingOnAnimationEnd) {
                        NetworkingUtil.openURLFromString(getContext(), actionLink);
                        urlToOpenOnAnimationEnd = null;
                    }
                }
            }
        }

        /**
         * Per-gesture state lives in these fields. Each down resets it, and the up or cancel path
         * resets it again in finally, so a lost event cannot carry offsets into the next gesture.
         */
        private class SwipeAndTapListener implements View.OnTouchListener {
            private final Action tapAction;
            private final Map<String, Action> swipeDirectionActionMap;

            private int activePointerId;
            private float startX;
            private float startY;
            private float totalDX;
            private float totalDY;
            /**
             * A non-zero offset marks which axis is locked. It holds the signed lock threshold,
             * subtracted so the window starts moving from where the lock happened instead of
             * jumping.
             */
            private float axisLockOffsetX;
            private float axisLockOffsetY;
            /**
             * Signed offsets at which the content is fully off screen in each direction. An empty
             * Rect means the display size is unknown.
             */
            private Rect exitThresholds;
            private float lastX; // Just the latest event, not processed history
            private float lastY; // Just the latest event, not processed history
            private long lastTimeMs;
            private VelocityTracker velocityTracker;

            /**
             * The message is tappable only when it has no buttons. With buttons, any tap entry is
             * ignored and tapAction stays null. A tappable message without a tap entry gets the
             * default Action. A swipe direction is enabled only when its entry exists in
             * interactionMap.
             */
            private SwipeAndTapListener(JSONObject interactionMap, boolean tappable) {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                startX = startY = totalDX = totalDY = 0;
                exitThresholds = new Rect();
                lastX = lastY = 0;
                lastTimeMs = 0;

                JSONObject tapActionMap = null;
                if (interactionMap != null) {
                    tapActionMap = JSONUtil.getJSONObject(interactionMap, "tap");
                }
                if (!tappable) {
                    if (tapActionMap != null) {
                        Logger.log(4000, TAG, null, "Ignoring defined tap action: ", tapActionMap.toString());
                    }
                    tapActionMap = null;
                } else if (tapActionMap == null) {
                    tapActionMap = new JSONObject();
                    Logger.log(4000, TAG, null, "No tap action defined, will use default tap action");
                }
                tapAction = (tapActionMap != null) ? new Action(tapActionMap, "message-tap") : null;

                Map<String, Action> map = new HashMap<>();
                if (interactionMap != null) {
                    String[] directions = new String[] { "swipeLeft", "swipeRight", "swipeUp", "swipeDown" };
                    for (String direction : directions) {
                        JSONObject subJSON = JSONUtil.getJSONObject(interactionMap, direction);
                        if (subJSON != null) {
                            map.put(direction, new Action(subJSON, direction));
                        }
                    }
                }
                swipeDirectionActionMap = Collections.unmodifiableMap(map);
                Logger.log(4000, TAG, null, "Swipe directions: ", map.keySet().toString());

                // The tracker is created with time 0. Each down resets it to the event time, so
                // the first move is measured from the press.
                velocityTracker = new VelocityTracker(0, velMaxSamples, velLookbackIntervalMs);
            }

            /**
             * Records the event time and the position of one pointer. The raw path calls the
             * native getter with the axis values of AXIS_X and AXIS_Y, which are screen
             * coordinates independent of the moving window. Any failure switches to the
             * view-relative getX and getY for the rest of this message's life.
             */
            private void getCoords(MotionEvent motionEvent, int pointerIndex) {
                lastTimeMs = motionEvent.getEventTime();
                if (usePrivateRawCoords) {
                    try {
                        if (fieldNativePtr.getType() == long.class) {
                            long nativePtr = fieldNativePtr.getLong(motionEvent);
                            lastX = (float) methodNativeGetRawAxisValue.invoke(null, nativePtr, 0, pointerIndex, historyPos);
                            lastY = (float) methodNativeGetRawAxisValue.invoke(null, nativePtr, 1, pointerIndex, historyPos);
                        } else {
                            int nativePtr = fieldNativePtr.getInt(motionEvent);
                            lastX = (float) methodNativeGetRawAxisValue.invoke(null, nativePtr, 0, pointerIndex, historyPos);
                            lastY = (float) methodNativeGetRawAxisValue.invoke(null, nativePtr, 1, pointerIndex, historyPos);
                        }
                        return;
                    } catch (Exception e) {
                        usePrivateRawCoords = false;
                        Logger.log(4000, TAG, e, "Unable to get private raw coords, falling back to public relative coords");
                    }
                }
                lastX = motionEvent.getX(pointerIndex);
                lastY = motionEvent.getY(pointerIndex);
            }

            /**
             * For each dimension it takes the smaller positive value of the display frame and the
             * display size. For example, a 1080 px width and a 1000 px content width give right
             * 1040 and left -1040. Vertically, a top message may move down the full display height
             * but up only its own height, and bottom is the mirror. If either dimension is
             * unknown, the Rect is set empty.
             */
            private void updateExitThresholds() {
                int displayWidthPx = Integer.MAX_VALUE;
                if (displayFrame.width() > 0) {
                    displayWidthPx = displayFrame.width();
                }
                if (displaySize.x > 0 && displaySize.x < displayWidthPx) {
                    displayWidthPx = displaySize.x;
                }
                int displayHeightPx = Integer.MAX_VALUE;
                if (displayFrame.height() > 0) {
                    displayHeightPx = displayFrame.height();
                }
                if (displaySize.y > 0 && displaySize.y < displayHeightPx) {
                    displayHeightPx = displaySize.y;
                }

                if (displayWidthPx != Integer.MAX_VALUE && displayHeightPx != Integer.MAX_VALUE) {
                    exitThresholds.right = (displayWidthPx + contentLayout.getWidth()) / 2;
                    exitThresholds.left = -exitThresholds.right;
                    if (InAppMessage.this.position.equals("top")) {
                        exitThresholds.top = -contentLayout.getHeight();
                        exitThresholds.bottom = displayHeightPx;
                    } else if (InAppMessage.this.position.equals("bottom")) {
                        exitThresholds.top = -displayHeightPx;
                        exitThresholds.bottom = contentLayout.getHeight();
                    } else { // "center"
                        exitThresholds.bottom = (displayHeightPx + contentLayout.getHeight()) / 2;
                        exitThresholds.top = -exitThresholds.bottom;
                    }
                } else {
                    exitThresholds.set(0, 0, 0, 0);
                }
            }

            /**
             * Alpha falls linearly as the offset nears the exit threshold on each axis, and the
             * lower of the two wins. For example, dx 520 against right 1040 gives 0.5. The y
             * offset is negated for bottom gravity, where WindowManager measures y upward from the
             * bottom edge. With unknown thresholds, alpha is left as it is.
             */
            private void updateAlphaForTranslation(WindowManager.LayoutParams layoutParams) {
                updateExitThresholds();
                if (exitThresholds.isEmpty()) {
                    return;
                }

                int dx = layoutParams.x;
                int dy = ((layoutParams.gravity & Gravity.BOTTOM) == Gravity.BOTTOM) ? -layoutParams.y : layoutParams.y;
                float alpha = 1f;

                if (dx > 0) {
                    alpha = Math.min(alpha, Math.max(0f, 1f - (float) dx / exitThresholds.right));
                } else if (dx < 0) {
                    alpha = Math.min(alpha, Math.max(0f, 1f - (float) dx / exitThresholds.left));
                }

                if (dy > 0) {
                    alpha = Math.min(alpha, Math.max(0f, 1f - (float) dy / exitThresholds.bottom));
                } else if (dy < 0) {
                    alpha = Math.min(alpha, Math.max(0f, 1f - (float) dy / exitThresholds.top));
                }

                contentLayout.setAlpha(alpha);
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        Logger.log(3000, TAG, null, "onTouch down");
                        // If either check below fails, activePointerId stays invalid. Later moves
                        // are then ignored, and the release is processed as a cancel.
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        startX = startY = totalDX = totalDY = 0f;
                        axisLockOffsetX = axisLockOffsetY = 0f;
                        lastX = lastY = 0f;
                        lastTimeMs = 0L;

                        if (displayFrame.isEmpty() && (displaySize.x == 0 || displaySize.y == 0)) {
                            Logger.log(2000, TAG, null, "Unable to move/drag window, couldn't determine display frame/size");
                            break; // Exit the switch
                        }
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
                            // FLAG_LAYOUT_NO_LIMITS lets the window be placed partly or fully
                            // beyond the screen edges while dragging and swiping.
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                            windowManager.updateViewLayout(BaseLayout.this, layoutParams);
                        } catch (Exception e) {
                            Logger.log(2000, TAG, e, "Unable to move/drag window, couldn't update window flags");
                            break; // Exit the switch
                        }

                        int index = motionEvent.getActionIndex();
                        activePointerId = motionEvent.getPointerId(index);
                        getCoords(motionEvent, index); // Important: Call before storing startX/Y
                        startX = lastX;
                        startY = lastY;
                        velocityTracker.reset(motionEvent.getEventTime());
                        break; // Exit the switch
                    }

                    // Each move reads the pointer, updates the totals, applies or takes the axis
                    // lock, checks the keep-hold limit, then moves and fades the window. The
                    // sample is added to the velocity tracker last.
                    case MotionEvent.ACTION_MOVE: {
                        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                            Logger.log(4000, TAG, null, "Ignoring unexpected move while active pointer invalid");
                            break; // Exit the switch
                        }
                        int index = motionEvent.findPointerIndex(activePointerId);
                        if (index < 0) {
                            Logger.log(2000, TAG, null, "Unable to move/drag window, couldn't find pointer index");
                            break; // Exit the switch
                        }

                        getCoords(motionEvent, index); // Important: Call before updating totals
                        // Raw coordinates give the displacement from the start directly. Relative
                        // coordinates are measured from the window, which has already been moved.
                        // Adding each event's difference onto the running total keeps the total
                        // tracking the finger while the window follows it.
                        if (usePrivateRawCoords) {
                            totalDX = lastX - startX;
                            totalDY = lastY - startY;
                        } else {
                            totalDX += lastX - startX;
                            totalDY += lastY - startY;
                        }
                        float totalDXLocked = totalDX;
                        float totalDYLocked = totalDY;

                        // Once an axis is locked, only movement along it counts, minus the lock offset
                        if (axisLockOffsetX != 0) {
                            totalDYLocked = 0;
                            totalDXLocked -= axisLockOffsetX;
                        } else if (axisLockOffsetY != 0) {
                            totalDXLocked = 0;
                            totalDYLocked -= axisLockOffsetY;
                        }
                        float totalAbsDX = Math.abs(totalDX);
                        float totalAbsDY = Math.abs(totalDY);

                        // A direction counts only if it has a configured Action. With no swipe
                        // entries, the window never moves.
                        boolean allowHorizontal = (totalDXLocked < 0f && swipeDirectionActionMap.get("swipeLeft") != null) || (totalDXLocked > 0f && swipeDirectionActionMap.get("swipeRight") != null);
                        boolean allowVertical = (totalDYLocked < 0f && swipeDirectionActionMap.get("swipeUp") != null) || (totalDYLocked > 0f && swipeDirectionActionMap.get("swipeDown") != null);

                        // Evaluate swipeAxisLockThresholdPx; no movement until an axis is locked
                        if (swipeAxisLockThresholdPx > 0 && axisLockOffsetX == 0 && axisLockOffsetY == 0) {
                            if (allowHorizontal && totalAbsDX >= swipeAxisLockThresholdPx && (!allowVertical || totalAbsDX >= totalAbsDY)) {
                                allowVertical = false;
                                axisLockOffsetX = totalDXLocked > 0 ? swipeAxisLockThresholdPx : -swipeAxisLockThresholdPx;
                                totalDXLocked -= axisLockOffsetX;
                            } else {
                                if (allowVertical && totalAbsDY >= swipeAxisLockThresholdPx) {
                                    axisLockOffsetY = totalDYLocked > 0 ? swipeAxisLockThresholdPx : -swipeAxisLockThresholdPx;
                                    totalDYLocked -= axisLockOffsetY;
                                } else {
                                    allowVertical = false;
                                }
                                allowHorizontal = false;
                            }
                        }

                        // Evaluate swipeKeepHoldThresholdPx and drop out if necessary
                        if (swipeKeepHoldThresholdPx > 0) {
                            float indexX = motionEvent.getX(index);
                            float indexY = motionEvent.getY(index);
                            // Uses view-relative coordinates against the content bounds, on the
                            // axes the window is not following. Disabling makes BaseLayout
                            // intercept later events, and an intercepting ViewGroup sends
                            // ACTION_CANCEL to contentLayout, whose cancel path recenters the
                            // window.
                            if ((!allowHorizontal && (indexX < -swipeKeepHoldThresholdPx || indexX > contentLayout.getWidth() + swipeKeepHoldThresholdPx)) || (!allowVertical && (indexY < -swipeKeepHoldThresholdPx || indexY > contentLayout.getHeight() + swipeKeepHoldThresholdPx))) {
                                Logger.log(4000, TAG, null, "Swipe lost hold");
                                setEnabled(false); // This will end this progression of events
                                break; // Exit the switch
                            }
                        }

                        // Update the position
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
                            // The axes that are not allowed are pinned to 0. For bottom gravity, y
                            // is negated so a downward drag still moves the window down.
                            layoutParams.x = allowHorizontal ? (int) totalDXLocked : 0;
                            layoutParams.y = 0;
                            if (allowVertical) {
                                layoutParams.y = ((layoutParams.gravity & Gravity.BOTTOM) == Gravity.BOTTOM) ? -(int) totalDYLocked : (int) totalDYLocked;
                            }
                            windowManager.updateViewLayout(BaseLayout.this, layoutParams);
                            updateAlphaForTranslation(layoutParams);
                        } catch (Exception e) {
                            Logger.log(2000, TAG, null, "Unable to move/drag window, couldn't update window position");
                        }

                        // Add the latest movement history to the velocity tracker
                        velocityTracker.addMovement(motionEvent.getEventTime(), totalDX, totalDY);
                        break; // Exit the switch
                    }

                    case MotionEvent.ACTION_UP: // Intended fall-through. Special handling just for the log
                    case MotionEvent.ACTION_CANCEL: // Intended fall-through. Special handling just for the log
                    {
                        // An up counts as a tap only when tapAction exists, the press lasted at
                        // most tapThresholdMs and the window is still at its origin. For example,
                        // a 120 ms press with no drag qualifies. The window recenters after a
                        // cancel, after a tap, or when animateSwipe declines. Any exception fades
                        // the message out and hides it.
                        boolean actionUp = (motionEvent.getActionMasked() == MotionEvent.ACTION_UP);
                        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                            Logger.log(4000, TAG, null, "Unexpected ", (actionUp ? "up" : "cancel"), " while active pointer invalid, processing as cancel");
                            actionUp = false;
                        }

                        // Do all of this in a try/finally, and no matter what be sure to clean up
                        try {
                            Logger.log(3000, TAG, null, "onTouch ", (!actionUp ? "cancel" : "up"));
                            long duration = motionEvent.getEventTime() - motionEvent.getDownTime();
                            boolean tapped = false;
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
                            if (actionUp && tapAction != null && duration <= tapThresholdMs && layoutParams.x == 0 && layoutParams.y == 0) {
                                tapped = true;
                                tapAction.performAction();
                            }
                            // Short-circuit order matters: animateSwipe runs only for a real up
                            // that was not a tap. Its false return falls back to recentering.
                            if (!actionUp || tapped || !animateSwipe(motionEvent.getEventTime() - lastTimeMs, layoutParams)) {
                                animateRecenter(layoutParams);
                            }
                        } catch (Exception e) {
                            Logger.log(2000, TAG, e, "Unable to recenter/swipe");
                            animateRemoveAlpha();
                            if (uiManager.currentInAppMessage() == InAppMessage.this) {
                                uiManager.hideInAppMessage();
                            }
                        } finally {
                            // Cleanup
                            activePointerId = MotionEvent.INVALID_POINTER_ID;
                            startX = startY = totalDX = totalDY = 0f;
                            axisLockOffsetX = axisLockOffsetY = 0f;
                            lastX = lastY = 0f;
                            lastTimeMs = 0L;
                            velocityTracker.reset(0);
                        }
                        break; // Exit the switch
                    }

                    // When the active finger lifts, the offset is kept and tracking moves to
                    // another pointer. For example, an active pointer that went from start 100 to
                    // 160 has diff 60, and a remaining pointer at 300 gets startX 240, so the
                    // totals continue without a jump. Other fingers going down or up are ignored.
                    case MotionEvent.ACTION_POINTER_UP: {
                        // Hand over to the remaining pointer, keeping the accumulated offset
                        int index = motionEvent.getActionIndex();
                        if (motionEvent.getPointerId(index) != activePointerId) {
                            break; // Exit switch, not our active pointer
                        }

                        getCoords(motionEvent, index); // Important: Call before storing startX/Y
                        float diffX = lastX - startX;
                        float diffY = lastY - startY;
                        // Only pointer indexes 0 and 1 are considered as the replacement.
                        int newIndex = (index == 0) ? 1 : 0;
                        activePointerId = motionEvent.getPointerId(newIndex); // The new primary pointer
                        getCoords(motionEvent, newIndex); // Important: Call before storing startX/Y
                        startX = lastX - diffX;
                        startY = lastY - diffY;
                        break; // Exit the switch
                    }
                }
                return true;
            }

            /**
             * Returns false to make the caller recenter. A swipe needs an enabled direction whose
             * speed reaches the threshold, and a release within swipeTimeThresholdMs of the last
             * move. Each axis's time is its remaining distance to the exit threshold divided by
             * its speed, and the shorter time picks the Action direction. Both axes then travel at
             * their velocity for that time.
             */
            private boolean animateSwipe(long msSinceLastUpdate, WindowManager.LayoutParams layoutParams) {
                final int startDX = layoutParams.x;
                // The sign is flipped for bottom gravity, so startDY uses the same
                // downward-positive convention as the exit thresholds.
                final int startDY = ((layoutParams.gravity & Gravity.BOTTOM) == Gravity.BOTTOM) ? -layoutParams.y : layoutParams.y;
                velocityTracker.computeCurrentVelocity();
                float velX = velocityTracker.getXVelocity();
                float velY = velocityTracker.getYVelocity();
                Logger.log(4000, TAG, null, "View drag release, evaluating for swipe, ", "timeSincePositionUpdate: ", Long.toString(msSinceLastUpdate), " X: ", Float.toString(startDX), " Y: ", Float.toString(startDY), " velX: ", Float.toString(velX), " velY: ", Float.toString(velY));

                updateExitThresholds();
                if (exitThresholds.isEmpty()) {
                    return false; // Exit and use the fallback animateRecenter() call instead
                }

                // An axis lock cancels the velocity on the other axis, so a flick can't carry the
                // window along an axis it never moved on.
                if (axisLockOffsetX != 0) {
                    velY = 0;
                } else if (axisLockOffsetY != 0) {
                    velX = 0;
                }

                boolean swipeX = (velX < 0 && swipeDirectionActionMap.get("swipeLeft") != null) || (velX > 0 && swipeDirectionActionMap.get("swipeRight") != null);
                boolean swipeY = (velY < 0 && swipeDirectionActionMap.get("swipeUp") != null) || (velY > 0 && swipeDirectionActionMap.get("swipeDown") != null);
                float absVelX = Math.abs(velX);
                float absVelY = Math.abs(velY);
                if (!((swipeX && !(absVelX < swipeVelocityThresholdPx)) || (swipeY && !(absVelY < swipeVelocityThresholdPx)))) {
                    return false; // We don't have a swipe velocity. Go to the recenter animation.
                } else if (msSinceLastUpdate > swipeTimeThresholdMs) {
                    // A possible swipe, but it's been too long since the last position update
                    Logger.log(DeviceUtil.isEmulator() ? 2000 : 3000, TAG, null, "Will recenter instead of swipe animation, ms between last movement and 'release' : ", Long.toString(msSinceLastUpdate), " ms. If using an emulator, try physically clicking & releasing the mouse/trackpad.");
                    return false; // Go to the recenter animation.
                }
                Logger.log(3000, TAG, null, "View swipe");

                // Remaining distances to the exit thresholds
                final float velLeft = Math.max(0, (velX >= 0) ? exitThresholds.right - (float) startDX : (float) startDX - exitThresholds.left);
                final float velUp = Math.max(0, (velY >= 0) ? exitThresholds.bottom - (float) startDY : (float) startDY - exitThresholds.top);

                final float animDurationSec;
                final String actionDirection;
                {
                    float durationX = Float.MAX_VALUE;
                    float durationY = Float.MAX_VALUE;
                    if (absVelX != 0 && swipeX) {
                        durationX = velLeft / absVelX;
                    }
                    if (absVelY != 0 && swipeY) {
                        durationY = velUp / absVelY;
                    }
                    // Horizontal wins ties. A swipe on a qualifying axis has a non-zero speed
                    // there, so at least one duration is finite.
                    if (durationX <= durationY) {
                        animDurationSec = durationX;
                        actionDirection = velX < 0 ? "swipeLeft" : "swipeRight";
                    } else {
                        animDurationSec = durationY;
                        actionDirection = velY < 0 ? "swipeUp" : "swipeDown";
                    }
                }

                // Only the duration is capped, not the distance. For example, startDX 100, right
                // 1040 and velX 2000 px/s give 0.47 s and deltaDX 940. With a 300 ms cap, the
                // window still reaches the edge, just faster.
                final float deltaDX = swipeX ? velX * animDurationSec : 0f;
                final float deltaDY = swipeY ? velY * animDurationSec : 0f;
                final float startAlpha = contentLayout.getAlpha();
                final float maxAnimDurationSec = InAppMessage.this.animDurationMs / 1000f;

                // Set up the animation
                removingOnAnimationEnd = true;
                if (positionAnimator != null) {
                    positionAnimator.cancel();
                }
                setEnabled(false);
                positionAnimator = ValueAnimator.ofFloat(0f, 1f);
                positionAnimator.setDuration((long) (1000f * (animDurationSec < maxAnimDurationSec ? animDurationSec : maxAnimDurationSec))); // Animate at most the configured duration
                positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        try {
                            float progress = (float) animation.getAnimatedValue();
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
                            layoutParams.x = (int) (startDX + deltaDX * progress);
                            layoutParams.y = (int) (startDY + deltaDY * progress);
                            if ((layoutParams.gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                                layoutParams.y = -layoutParams.y;
                            }
                            windowManager.updateViewLayout(BaseLayout.this, layoutParams);
                            // Alpha fades linearly from its value at release to 0 as the window
                            // moves off.
                            contentLayout.setAlpha(startAlpha * (1f - progress));
                        } catch (Exception e) {
                            Logger.log(2000, TAG, null, "Unable to animate swipe, couldn't update window position");
                            animation.cancel();
                        }
                    }
                });
                positionAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Logger.log(4000, TAG, null, "Swiped ", actionDirection);
                        removeViewFromWindow(false);
                        if (uiManager.currentInAppMessage() == InAppMessage.this) {
                            uiManager.hideInAppMessage();
                        }
                        Action action = swipeDirectionActionMap.get(actionDirection);
                        if (action != null) {
                            action.performAction();
                        }
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                positionAnimator.start();

                return true;
            }

            /**
             * Scales the current offsets from full to zero over swipeResetAnimDurationMs. Scaling
             * keeps the sign, so no flip for bottom gravity is needed here. Already at the origin,
             * it only re-enables the layout. The layout stays disabled while animating and
             * re-enables at the end only if no removal has begun.
             */
            private void animateRecenter(WindowManager.LayoutParams layoutParams) {
                final int startX = layoutParams.x;
                final int startY = layoutParams.y;
                if (startX == 0 && startY == 0) {
                    setEnabled(true);
                    return;
                }
                Logger.log(3000, TAG, null, "View recenter");

                // Set up the animation
                if (positionAnimator != null) {
                    positionAnimator.cancel();
                }
                setEnabled(false);
                positionAnimator = ValueAnimator.ofFloat(1f, 0f);
                positionAnimator.setDuration(swipeResetAnimDurationMs);
                positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
                            layoutParams.x = (int) (startX * (float) animation.getAnimatedValue());
                            layoutParams.y = (int) (startY * (float) animation.getAnimatedValue());
                            windowManager.updateViewLayout(BaseLayout.this, layoutParams);
                            // While the message is leaving, the recenter no longer raises alpha,
                            // so it cannot fight the fade-out.
                            if (!removingOnAnimationEnd) {
                                updateAlphaForTranslation(layoutParams);
                            }
                        } catch (Exception e) {
                            Logger.log(2000, TAG, null, "Unable to recenter, couldn't update window position");
                            animation.cancel();
                        }
                    }
                });
                positionAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!removingOnAnimationEnd) {
                            setEnabled(true);
                        }
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                positionAnimator.start();
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
            // Intercepting while disabled keeps children such as the buttons, and the swipe
            // listener, from seeing touches during fades and position animations.
            return !isEnabled(); // Used to allow the underlying view to handle touch events when visible
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            // Returning true while disabled consumes the event instead of handing it back to the
            // default FrameLayout handling.
            if (!isEnabled()) {
                return true; // Do nothing, and intercept
            }
            return super.onTouchEvent(motionEvent);
        }

        /**
         * The window spans the full width and wraps its height. It is not focusable and not
         * touch-modal, so touches outside it reach the Activity beneath. Top, and any other
         * unexpected value, anchors at the top, bottom at the bottom, and center keeps the default
         * gravity. The decor view is tagged only after a successful add, so
         * removeViewFromActivityIfFound can find the window.
         */
        private void addViewToWindow() {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
            params.setTitle("MelvalorInAppMessage");
            switch (position) {
                case "top":
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    break;
                case "center":
                    // Keep the default window gravity
                    break;
                case "bottom":
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    break;
                default:
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            }

            Logger.log(3000, TAG, null, "Adding view");
            Activity parentActivity = weakParentActivity.get();
            try {
                windowManager.addView(this, params);
                if (parentActivity != null) {
                    View decorView = viewForActivity(parentActivity);
                    if (decorView != null) {
                        decorView.setTag(R.id.melvalor_in_app_message, this);
                    }
                }
            } catch (Exception e) {
                SafetyUtil.assertFail(2000, "Unable to add view to windowManager, parentActivity: " + (parentActivity != null ? parentActivity.toString() : null), e, false);
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            Logger.log(4000, TAG, null, "View attached");
            if (useDisplaySize) {
                windowManager.getDefaultDisplay().getSize(displaySize);
            }
            if (useDisplayFrame) {
                getWindowVisibleDisplayFrame(displayFrame); // Check the view's visible window, accounting for any other internal app windows
            }
            animateAddAlpha();
        }

        /**
         * With animateOut true, it only starts the fade-out, which calls back here with false when
         * done. Otherwise it stops both animations, removes the window immediately when attached,
         * and clears the decor-view tag. If removal throws, the layout is set to GONE so it no
         * longer shows.
         */
        private void removeViewFromWindow(boolean animateOut) {
            if (animateOut) {
                animateRemoveAlpha();
                return;
            }
            if (positionAnimator != null) {
                positionAnimator.cancel();
            }
            contentLayout.animate().cancel();
            if (getParent() == null) {
                return;
            }

            Logger.log(3000, TAG, null, "Removing view");
            Activity attachedActivity = weakParentActivity.get();
            try {
                windowManager.removeViewImmediate(this);
                if (attachedActivity != null) {
                    View decorView = viewForActivity(attachedActivity);
                    if (decorView != null) {
                        decorView.setTag(R.id.melvalor_in_app_message, null);
                    }
                }
            } catch (Exception e) {
                SafetyUtil.assertFail(1000, "Unable to remove view from windowManager, parentActivity: " + (attachedActivity != null ? attachedActivity.toString() : null), e, false);
                setVisibility(GONE);
            }
        }

        /**
         * The duration scales with the alpha still to gain. For example, starting at 0.6 with 300
         * ms gives 120 ms. Only a fade that ends at exactly alpha 1 enables touches and reports
         * the impression, once per message.
         */
        private void animateAddAlpha() {
            float alphaDiff = 1f - contentLayout.getAlpha();
            long durationMs = (long) (InAppMessage.this.animDurationMs * (alphaDiff / 1f));
            contentLayout.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (contentLayout.getAlpha() == 1f) {
                        Logger.log(3000, TAG, null, "View enabled");
                        setEnabled(true);
                        if (!trackedImpression) {
                            trackedImpression = true;
                            globalContext.trackImpression(campaign);
                        }
                    }
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).setDuration(durationMs).alpha(1f);
        }

        /**
         * Runs at most once per layout, because the flag is set even when the window is already
         * detached. The duration scales with the current alpha, so 0.5 with 300 ms gives 150 ms.
         * When it ends, the window is removed and any pending link opens.
         */
        private void animateRemoveAlpha() {
            if (removingOnAnimationEnd) {
                return;
            }
            removingOnAnimationEnd = true;
            contentLayout.animate().cancel();
            if (getParent() == null) {
                return;
            }
            Logger.log(4000, TAG, null, "View animating out");
            float alpha = contentLayout.getAlpha();
            float alphaDiff = alpha;
            long durationMs = (long) (InAppMessage.this.animDurationMs * (alphaDiff / 1f));
            setEnabled(false);
            contentLayout.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    removeViewFromWindow(false);
                    if (urlToOpenOnAnimationEnd != null) {
                        NetworkingUtil.openURLFromString(getContext(), urlToOpenOnAnimationEnd);
                        urlToOpenOnAnimationEnd = null;
                    }
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).setDuration(durationMs).alpha(0f);
        }
    }

    // Minimal velocity tracker over the latest samples of total deltas from the active pointer
    private static class VelocityTracker {
        /**
         * Parallel arrays hold sample times and total displacements, oldest at index 0. length
         * counts the valid entries and is always at least 1 after reset.
         */
        private long[] timesMs;
        private float[] xTotalDeltas;
        private float[] yTotalDeltas;
        private int length;
        private int lookbackMs;
        private float xVelComputed;
        private float yVelComputed;

        /**
         * A size or interval of zero or below falls back to 20 samples and 100 ms.
         */
        private VelocityTracker(long initialTimeMs, int maxSamples, int lookbackIntervalMs) {
            if (maxSamples <= 0) {
                maxSamples = 20;
            }
            if (lookbackIntervalMs <= 0) {
                lookbackIntervalMs = 100;
            }
            this.lookbackMs = lookbackIntervalMs;
            timesMs = new long[maxSamples];
            xTotalDeltas = new float[maxSamples];
            yTotalDeltas = new float[maxSamples];
            xVelComputed = 0f;
            yVelComputed = 0f;
            reset(initialTimeMs);
        }

        /**
         * Leaves a single baseline sample with zero totals at the given time. Velocity is then
         * measured against it until moves arrive.
         */
        private void reset(long initialTimeMs) {
            timesMs[0] = initialTimeMs;
            xTotalDeltas[0] = 0f;
            yTotalDeltas[0] = 0f;
            length = 1;
        }

        /**
         * When all slots are full, the oldest sample is dropped by shifting the others down one
         * place. The newest is always at length - 1.
         */
        private void addMovement(long timeMs, float xTotalDelta, float yTotalDelta) {
            if (length == timesMs.length) {
                // Shift tracking over by 1
                System.arraycopy(timesMs, 1, timesMs, 0, length - 1);
                System.arraycopy(xTotalDeltas, 1, xTotalDeltas, 0, length - 1);
                System.arraycopy(yTotalDeltas, 1, yTotalDeltas, 0, length - 1);
                length--;
            }
            timesMs[length] = timeMs;
            xTotalDeltas[length] = xTotalDelta;
            yTotalDeltas[length] = yTotalDelta;
            length++;
        }

        /**
         * Walks back from the second-newest sample while it lies within lookbackMs of the newest.
         * It then steps forward one place, unless that next sample shares the newest time. For
         * example, times 0, 40, 80, 130 and 160 with a 100 ms lookback stop at 40 and use 80, so
         * velocity is (delta at 160 minus delta at 80) / 0.08 s. With one sample, or all samples
         * at one time, both velocities become 0.
         */
        private void computeCurrentVelocity() {
            long latestTimeMs = timesMs[length - 1];
            if (length >= 2 && timesMs[0] != latestTimeMs) {
                int computeBasePos = length - 2;
                while (computeBasePos >= 0 && (latestTimeMs - timesMs[computeBasePos]) <= lookbackMs) {
                    computeBasePos--;
                }
                if (timesMs[computeBasePos + 1] != latestTimeMs) {
                    computeBasePos++;
                }
                // Otherwise the next sample shares the latest timestamp, so the older sample is used
                final float computeTimeDeltaSec = ((float) (latestTimeMs - timesMs[computeBasePos])) / 1000f;
                float computeTotalXDelta = xTotalDeltas[length - 1] - xTotalDeltas[computeBasePos];
                float computeTotalYDelta = yTotalDeltas[length - 1] - yTotalDeltas[computeBasePos];
                xVelComputed = (computeTotalXDelta) / computeTimeDeltaSec;
                yVelComputed = (computeTotalYDelta) / computeTimeDeltaSec;
            } else {
                xVelComputed = 0f;
                yVelComputed = 0f;
            }
        }

        /**
         * Returns the value from the last computeCurrentVelocity call, or 0 before any call.
         */
        private float getXVelocity() {
            return xVelComputed;
        }

        private float getYVelocity() {
            return yVelComputed;
        }
    }

    /**
     * After normal measuring, an ellipsized line in the text adds MEASURED_STATE_TOO_SMALL to the
     * width state, telling the parent the label did not fit. The measured sizes themselves are
     * unchanged.
     */
    private static class MeasureStateButton extends Button {
        private MeasureStateButton(Context context) {
            super(context);
        }
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            Layout layout = getLayout();
            if (layout != null) {
                for (int i=0; i < layout.getLineCount(); i++) {
                    if (layout.getEllipsisCount(i) > 0) {
                        // Append MEASURED_STATE_TOO_SMALL as the 'state'
                        setMeasuredDimension(getMeasuredWidthAndState() | View.MEASURED_STATE_TOO_SMALL, getMeasuredHeightAndState());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same as MeasureStateButton, for the title and body TextViews: any ellipsized line sets the
     * too-small bit in the measured width state.
     */
    private static class MeasureStateTextView extends TextView {
        private MeasureStateTextView(Context context) {
            super(context);
        }
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            Layout layout = getLayout();
            if (layout != null) {
                for (int i=0; i < layout.getLineCount(); i++) {
                    if (layout.getEllipsisCount(i) > 0) {
                        // Append MEASURED_STATE_TOO_SMALL as the 'state'
                        setMeasuredDimension(getMeasuredWidthAndState() | View.MEASURED_STATE_TOO_SMALL, getMeasuredHeightAndState());
                        break;
                    }
                }
            }
        }
    }
}
