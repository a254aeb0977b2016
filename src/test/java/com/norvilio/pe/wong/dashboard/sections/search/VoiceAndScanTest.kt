/*
 * Runs a guest's voice and barcode searches under Robolectric and checks which screens follow.
 * Voice tests grant the microphone, register a speech recognition service when asked, and open the
 * voice start screen from the home search options. They then drive the latest
 * ShadowSpeechRecognizer with results or errors. Scan tests draw an EAN-13 label into a temporary
 * PNG, name it in the camera scene system property and open the scanner the same way. noScene
 * clears that property after every test, so one picture cannot reach the next test.
 */
package com.norvilio.pe.wong.dashboard.sections.search

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultListFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchScanInitFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchVoiceInitFragment
import com.norvilio.pe.wong.dashboard.sections.search.util.DialogErrorScanProduct
import com.norvilio.pe.wong.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A guest searches by voice and by scanning a barcode from the home search options. */
@RunWith(RobolectricTestRunner::class)
class VoiceAndScanTest {

    /**
     * The rule provides the activities, the waits, the visible fragments and the text lookups used
     * below.
     */
    @get:Rule val host = AppHost()

    @After
    fun noScene() {
        // The property is cleared after voice tests too, though they never set it.
        System.clearProperty("camerax.standin.scene")
    }

    @Test
    fun spokenWordIsSearchedAndTheVoiceScreensLeaveTheStack() {
        val activity = openVoiceSearch(recogniser = true)
        // A recogniser exists only once listening has started, so it is awaited rather than read
        // at once.
        val recognizer = shadowOf(host.waitFor("listening") { ShadowSpeechRecognizer.getLatestSpeechRecognizer() })
        recognizer.triggerOnResults(Bundle().apply {
            // The best candidate has spaces around it and a wrong candidate follows. The wait
            // below still expects the milk results.
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(" leche ", "lecho"))
        })
        host.waitFor("results") {
            host.shown(activity).filterIsInstance<SearchResultListFragment>().firstOrNull()
                ?.takeIf { host.texts(it.requireView()).any { t -> t.startsWith("Leche evaporada") } }
        }
        val shown = host.shown(activity)
        // Once results show, neither voice screen may still be shown.
        assertTrue(shown.none { it is SearchVoiceInitFragment || it is ListendVoiceSearchFragment })
    }

    @Test
    fun nothingHeardShowsTheErrorAndTheMicrophoneListensAgain() {
        val activity = openVoiceSearch(recogniser = true)
        val listen = host.waitFor("listen screen") { host.shown(activity).filterIsInstance<ListendVoiceSearchFragment>().firstOrNull() }
        val status = listen.requireView().findViewById<TextView>(R.id.textView3)
        val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        // A result of only spaces counts as nothing heard. The status is checked without any wait,
        // so it must change while the callback runs.
        shadowOf(first).triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(" ")) })
        assertEquals(activity.getString(R.string.voice_search_error), status.text.toString())
        // A later no-match error from the same recogniser leaves the same error text.
        shadowOf(first).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals(activity.getString(R.string.voice_search_error), status.text.toString())
        // A tap on the microphone image listens again, the status returns to the listening text,
        // and no result list may open.
        listen.requireView().findViewById<View>(R.id.mainImg).tap()
        assertEquals(activity.getString(R.string.voice_search_listening), status.text.toString())
        assertTrue(host.shown(activity).none { it is SearchResultListFragment })
    }

    @Test
    fun withoutARecogniserOrThePermissionNoListeningStarts() {
        // Without a registered recognition service, the listen screen opens on the error and no
        // recogniser is ever created.
        val activity = openVoiceSearch(recogniser = false)
        val listen = host.waitFor("listen screen") { host.shown(activity).filterIsInstance<ListendVoiceSearchFragment>().firstOrNull() }
        assertEquals(activity.getString(R.string.voice_search_error), listen.requireView().findViewById<TextView>(R.id.textView3).text.toString())
        assertTrue(ShadowSpeechRecognizer.getLatestSpeechRecognizer() == null)

        // The second case denies the microphone and opens a fresh activity. The start button must
        // then bring up the permission snackbar instead of the listen screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val second = host.main(guest = true)
        searchOption(second, R.id.voiceSearch)
        val init = host.waitFor("voice start") { host.shown(second).filterIsInstance<SearchVoiceInitFragment>().firstOrNull() }
        init.requireView().findViewById<View>(R.id.searchButton).tap()
        ShadowChoreographer.setPaused(true) // the snackbar lasts 3 s of the waits' clock (see SearchJobsTest)
        // Strings are read from the first activity, which shares the application's resources with
        // the second.
        val message = activity.getString(R.string.enabled_audio_permission)
        host.waitFor("permission message") { host.texts(second.window.decorView).takeIf { message in it } }
        assertTrue(host.shown(second).none { it is ListendVoiceSearchFragment })
    }

    @Test
    fun scannedBarcodeOpensTheProductFoundByEan() {
        // The catalogue knows this code, so the detail screen must open on the milk product and
        // the scanner must leave the screen.
        val activity = openScanner("7750000000052")
        val detail = host.waitFor("detail") { host.shown(activity).filterIsInstance<ProductDetailFragment>().firstOrNull() }
        val name = detail.requireView().findViewById<TextView>(R.id.nameTextView)
        host.waitFor("name") { name.takeIf { it.text.toString() == "Leche evaporada entera 400 g" } }
        assertTrue(host.shown(activity).none { it is ScanProductFragment })
    }

    @Test
    fun unknownCodeShowsTheErrorDialogOnceAndCloseLeavesTheScanner() {
        // This code is a valid EAN-13 that no product carries.
        val activity = openScanner("7750000009994")
        val dialog = host.waitFor("error dialog") { (ShadowDialog.getLatestDialog() as? DialogErrorScanProduct)?.takeIf { it.isShowing } }
        // More time passes after the first dialog while the same label stays in view, and the
        // count must still be one.
        host.settle(600)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is DialogErrorScanProduct })
        dialog.findViewById<View>(R.id.closeButton).tap()
        // Closing the dialog removes the scanner and goes back to the scan start screen.
        host.waitFor("scanner closed") { host.shown(activity).takeIf { s -> s.none { it is ScanProductFragment } } }
        assertFalse(dialog.isShowing)
        assertTrue(host.shown(activity).any { it is SearchScanInitFragment })
    }

    /** One of the home's search options, as a person reaches it: a tap on the search field opens them. */
    private fun searchOption(activity: MainActivity, id: Int) {
        val home = host.waitFor("home") { host.shown(activity).filterIsInstance<HomeFragment>().firstOrNull() }.requireView()
        home.findViewById<View>(R.id.etSearch).tap()
        home.findViewById<View>(id).tap()
    }

    /**
     * Always grants the microphone first. With recogniser set, it also adds a package service with
     * the RecognitionService.SERVICE_INTERFACE filter, which is how the platform finds a speech
     * service. It then opens home as a guest, reaches the voice start screen and taps its button,
     * so listening has begun when the activity is returned.
     */
    private fun openVoiceSearch(recogniser: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        if (recogniser) {
            // The device's speech service, as the system lists it.
            val service = ComponentName("com.google.android.tts", "com.google.android.tts.RecognitionService")
            shadowOf(app.packageManager).addServiceIfNotPresent(service)
            shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        val activity = host.main(guest = true)
        searchOption(activity, R.id.voiceSearch)
        host.waitFor("voice start") { host.shown(activity).filterIsInstance<SearchVoiceInitFragment>().firstOrNull() }
            .requireView().findViewById<View>(R.id.searchButton).tap()
        return activity
    }

    /** The camera stand-in films a printed retail label (EAN-13, whose writer checks the check digit) of [ean]; the scanner is opened from the home search options. */
    private fun openScanner(ean: String): MainActivity {
        // 400 by 200 is the requested size. The picture below takes its size from the matrix,
        // which can be larger.
        val bits = EAN13Writer().encode(ean, BarcodeFormat.EAN_13, 400, 200)
        val picture = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        // Set bits become black pixels and all others white, giving a black label on white.
        for (x in 0 until bits.width) for (y in 0 until bits.height) picture.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        // deleteOnExit removes the file only when the JVM exits, not at the end of the test.
        val file = File.createTempFile("scene", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        System.setProperty("camerax.standin.scene", file.path)
        // The camera permission is granted before the activity opens, so the scanner can start at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = host.main(guest = true)
        searchOption(activity, R.id.scanProductSearch)
        host.waitFor("scan start") { host.shown(activity).filterIsInstance<SearchScanInitFragment>().firstOrNull() }
            .requireView().findViewById<View>(R.id.scanButton).tap()
        return activity
    }
}
