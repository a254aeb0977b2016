/*
 * Embeds a fixed remote page in a WebView on the product detail screen. onViewCreated runs three
 * steps in order. First it sets up the clients, settings and cookies. Then it installs a touch
 * listener so scrolling parents do not steal the WebView's gestures, and finally it loads the URL.
 * Because of this order, the first request already runs with JavaScript, storage and cookies
 * enabled.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.databinding.FragmentProductDetailWebviewBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class ProductDetailWebViewFragment : CommunicationFragment() {

    /**
     * Assigned in onCreateView and replaced on each new view; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProductDetailWebviewBinding
    private val tracking = EventTrackingAnalytics()

    // URL Flixar embebida
    private val flixUrl =
        "https://media.flixcar.com/delivery/webcall/content/12814/pe/ean/8806096338995"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings and cookie rules must be in place before loadFlixUrl starts the first request,
        // or that request runs with defaults.
        setupWebView()
        enableScrollingInsideContainers()
        loadFlixUrl()
    }

    private fun setupWebView() {
        binding.wbDescription.webViewClient = object : WebViewClient() {
            // Returning false keeps every navigation, links included, inside this WebView instead
            // of handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean = false
        }

        binding.wbDescription.webChromeClient = WebChromeClient()

        binding.wbDescription.settings.apply {
            // Lets the page run scripts and use local and session storage; databaseEnabled turns
            // on the Web SQL database API.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            databaseEnabled = true
            // Compatibility mode allows some insecure subresources on a secure page, following the
            // browser-like policy defined by WebSettings.
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // CookieManager is process-wide, so setAcceptCookie affects every WebView in the app,
        // while the third-party setting applies only to this one.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(binding.wbDescription, true)
        }
    }

    private fun loadFlixUrl() {
        binding.wbDescription.loadUrl(flixUrl)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enableScrollingInsideContainers() {
        // On down and move, ancestors such as a ScrollView or ViewPager are told not to intercept,
        // so the WebView gets the whole drag; up or cancel gives interception back.
        binding.wbDescription.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> v.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> v.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // The event stays unconsumed, so the WebView's own handling still scrolls and taps.
            false
        }

        // Asegurar barras de scroll visibles si se quiere
        binding.wbDescription.isVerticalScrollBarEnabled = true
        // The overscroll effect shows only when the page is taller than the view.
        binding.wbDescription.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
    }
}
