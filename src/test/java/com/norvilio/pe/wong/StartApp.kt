/*
 * Walks the app's start-up chain. Each activity is built with setup, the main looper is run for
 * five seconds of looper time, and the next activity it started, if any, is built from that
 * intent; the walk ends at an activity that starts none. That last activity is then reported on
 * standard output, with its visible fragments depth first and its non-blank texts, and its decor
 * view is drawn to a PNG, which needs the NATIVE graphics mode.
 */
package com.norvilio.pe.wong

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norvilio.pe.wong.dashboard.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: runs the app under Robolectric from its launcher, SplashActivity, as a phone would, against the
 * stand-in servers (AppHost); lets the splash pass, follows each activity the app starts, and prints which activity and
 * fragments show with their visible texts. Saves a PNG of the last screen to target/start.png.
 * README: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val host = AppHost()

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // null when the splash started no activity, in which case the splash itself is reported.
        var next: Intent? = settle(activity)
        while (next != null) {
            // The class comes from the intent's component, and !! throws for an intent without
            // one; passing the intent hands its extras to the new activity.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            next = settle(activity)
        }
        println("activity: " + activity.javaClass.name)
        if (activity is FragmentActivity) {
            fragments(activity.supportFragmentManager.fragments).forEach { println("fragment: " + it.javaClass.name) }
        }
        texts(activity.window.decorView).forEach { println("text: $it") }
        screenshot(activity.window.decorView, File("target/start.png"))
    }

    private fun settle(activity: Activity): Intent? {
        // Only the looper clock moves, not real time, so posted delays of up to five seconds run
        // but work on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // nextStartedActivity takes the intent off the queue, and only the first activity started
        // is followed.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Filters before recursing, so children of a hidden fragment are never listed.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.filter { it.isVisible }.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        // Sizes are raised to at least 1, because createBitmap rejects zero.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // use closes the stream even when compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + file.absolutePath)
    }
}
