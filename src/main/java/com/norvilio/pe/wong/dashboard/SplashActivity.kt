/*
 * Shows the splash screen and then opens MainActivity no sooner than 2.8 seconds after this
 * activity object was created, passing on the launch intent's action, data and extras. onCreate
 * installs the system splash, inflates the layout and calls loadSplashBackground, which reads the
 * configured background URLs and hands off to goNextOnce. The hasNavigated flag lets only the
 * first goNextOnce call schedule navigation. That navigation is posted on a main-looper Handler,
 * which onDestroy clears.
 */
package com.norvilio.pe.wong.dashboard

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.SplashScreenBinding
import com.norvilio.pe.wong.utils.AppConfigHolder
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: SplashScreenBinding

    /**
     * Captured when the instance is constructed, before onCreate runs; goNextOnce measures elapsed
     * splash time from this value.
     */
    private val splashStartTime = System.currentTimeMillis()

    /**
     * Minimum splash time in milliseconds, wrapped in a lazy delegate so it is first computed when
     * goNextOnce reads it.
     */
    private val minSplashDuration by lazy {
        2800L
    }

    /**
     * Flipped once by compareAndSet in goNextOnce, so every later call returns early and at most
     * one navigation is scheduled.
     */
    private val hasNavigated = AtomicBoolean(false)

    /**
     * Runs the delayed navigation on the main thread; onDestroy removes its pending posts so none
     * run after teardown.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash API requires this call before super.onCreate, so the system splash
        // can hand over to this activity.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Logs the launch payload that goNextOnce later copies into the MainActivity intent.
        Log.i("PUSH_DEBUG", "Splash extras: ${intent?.extras?.keySet()}")
        Log.i("PUSH_DEBUG", "Splash data: ${intent?.data}")

        loadSplashBackground()
    }

    private fun loadSplashBackground() {
        // Each URL is null when the config holder, the subscription, or its app section is
        // missing.
        val config = AppConfigHolder.config?.primeSuscription

        val primaryUrl = config?.app?.appBackground
        val backupUrl = config?.app?.appBackgroundBackup

        goNextOnce()
    }

    /**
     * Carga el primer recurso de forma exitosa desde [primaryUrl] y [backupUrl],
     * sino carga la imagen local.
     * */
    private fun loadRemoteSplash(primaryUrl: String?, backupUrl: String?) {
        val requestBuilder = Glide.with(this)
            .asDrawable()
            .load(primaryUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        if (!backupUrl.isNullOrBlank()) {
            requestBuilder.error(
                Glide.with(this)
                    .asDrawable()
                    .load(backupUrl)
                    .error(R.drawable.wong_prime_splash)
            )
        } else {
            requestBuilder.error(R.drawable.wong_prime_splash)
        }

        // Both callbacks call goNextOnce, so navigation is scheduled whether the image loads or
        // fails; returning false lets Glide still deliver the result to the target.
        requestBuilder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                binding.splashImg.setImageResource(R.drawable.wong_prime_splash)
                goNextOnce()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                goNextOnce()
                return false
            }
        }).into(binding.splashImg)
    }

    private fun goNextOnce() {
        if (!hasNavigated.compareAndSet(false, true)) return

        val elapsed = System.currentTimeMillis() - splashStartTime
        // Example: called 1000 ms after construction gives 2800 - 1000 = 1800 ms of delay, while a
        // call after 3000 ms is clamped to 0 and posts immediately.
        val remaining = (minSplashDuration - elapsed).coerceAtLeast(0L)

        handler.postDelayed({
            // The delayed post can fire after the user has left, so navigation is skipped once the
            // activity is finishing or destroyed.
            if (isFinishing || isDestroyed) return@postDelayed

            // Copies action, data and extras so MainActivity receives the same launch payload that
            // reached the splash.
            val intent = Intent(this, MainActivity::class.java).apply {
                action = this@SplashActivity.intent?.action
                data = this@SplashActivity.intent?.data
                this@SplashActivity.intent?.extras?.let { putExtras(it) }

                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task, clearing
                // activities above it and delivering this intent to onNewIntent instead of
                // creating a new instance.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            Log.i("PUSH_DEBUG", "Main extras to forward: ${intent.extras?.keySet()}")
            Log.i("PUSH_DEBUG", "Main data to forward: ${intent.data}")

            startActivity(intent)
            // Removes the splash from the back stack so pressing Back does not return to it.
            finish()
        }, remaining)
    }

    override fun onDestroy() {
        // Cancels the pending navigation post, if there is one.
        handler.removeCallbacksAndMessages(null)
        // binding is lateinit and stays unset if onCreate never reached inflation; clearing the
        // drawable releases the splash image.
        if (::binding.isInitialized) {
            binding.splashImg.setImageDrawable(null)
        }
        super.onDestroy()
    }
}
