/*
 * Thin static wrappers around Android window-insets animation constructors; the overloads share
 * one name and differ only by parameter types, so the arguments pick which object is built.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final /* synthetic */ class ViewStructureCompat$$ExternalSyntheticApiModelOutline0 {
    /**
     * Has an empty body, so a call has no effect.
     */
    public static void m() {
    }

    /**
     * Arguments go to the constructor unchanged: i as the insets type mask, then interpolator and
     * duration.
     */
    public static /* synthetic */ WindowInsetsAnimation m(int i, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(i, interpolator, durationMillis);
    }

    public static /* synthetic */ WindowInsets.Builder m(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * The first Insets is the lower bound, the second the upper bound.
     */
    public static /* synthetic */ WindowInsetsAnimation.Bounds m(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
}
