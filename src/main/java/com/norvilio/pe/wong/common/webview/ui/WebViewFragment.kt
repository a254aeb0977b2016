/*
 * Displays a web page whose address and title come from the fragment arguments, in a WebView with
 * JavaScript, DOM storage and cookies enabled, and hides parts of the site's layout by injecting
 * scripts. newInstance writes the arguments, and the lazy properties read them. onCreateView
 * creates the binding that onViewCreated and hideElements share, so hideElements works only once
 * the view exists. onViewCreated configures the view, installs the page client and scroll
 * listener, sets cookies and then loads the page. Hiding runs when each load finishes, again five
 * seconds later, and on every scroll change on API 23 and above.
 */
package com.norvilio.pe.wong.common.webview.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentWebviewBinding

class WebViewFragment : CommunicationFragment() {
    /**
     * Assigned in onCreateView and never cleared; reading it before then, as an early hideElements
     * call would, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWebviewBinding
    /**
     * Holds the WebView's own settings object after onViewCreated, so changes through it apply to
     * that view.
     */
    private lateinit var setting: WebSettings
    /**
     * requireArguments throws when the fragment has no arguments bundle, so instances must come
     * from newInstance; a bundle without the key yields an empty string instead of null, and the
     * value is read once, on first use.
     */
    private val url by lazy { requireArguments().getString("url").orEmpty() }
    private val title by lazy { requireArguments().getString("title").orEmpty() }

    companion object {
        /**
         * The address and title are kept in the arguments bundle, so a fragment recreated by the
         * system shows the same page; callers must go through this factory.
         */
        fun newInstance(url: String, title: String): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
            return fragment
        }
    }

    /**
     * Inflated without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The client carrying onPageFinished and the cookie setup are both in place before loadUrl, so
     * the very first load already triggers hideElements.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        binding.run {
            wv.run {
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                isHorizontalScrollBarEnabled = false
                // Also deletes disk files, so the cache-first mode set below only reuses resources
                // fetched after this call.
                clearCache(true)
                setting = wv.settings
                setting.javaScriptEnabled = true
                setting.javaScriptCanOpenWindowsAutomatically = true
                setting.loadWithOverviewMode = true
                // Uses any cached copy, even an expired one, and goes to the network only when
                // none is stored.
                setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                // Together with loadWithOverviewMode, the page is laid out at its viewport width
                // and zoomed out so its full width fits the screen.
                setting.useWideViewPort = true
                setting.setSupportZoom(true)
                setting.builtInZoomControls = false
                setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                // Enables the page's localStorage and sessionStorage.
                setting.domStorageEnabled = true
                setting.setSaveFormData(true)
                setting.setAllowFileAccess(true)
                setting.useWideViewPort = true
                setting.setRenderPriority(WebSettings.RenderPriority.HIGH)

                requestFocus()
            }

            // Fixed text from the arguments; it does not follow the loaded page's own title.
            titleTextViewWebView.text = title

            // onPageFinished fires for every completed load, including links followed inside the
            // view, so each navigation hides elements at once and schedules one more pass five
            // seconds later.
            wv.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    if (wv != null) {
                        hideElements()
                    }
                    // Run again later for elements the page adds after loading
                    wv.postDelayed({ hideElements() }, 5000)
                }
            }

            // View.setOnScrollChangeListener exists only from API 23, so older devices hide
            // elements only after loads; on newer ones every scroll event reruns all the scripts
            // in hideElements.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                wv.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    hideElements()

                }
            }

            // Cookies are accepted globally and third-party cookies for this WebView, then one
            // cookie is set and flush writes the store to persistent storage before the page is
            // requested.
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true)
            CookieManager.getInstance().setCookie("www.store.example;", "aceptacookie = yes")
            CookieManager.getInstance().flush()

            wv.loadUrl(url)
            // The back arrow goes through the activity's back handling, so it behaves like the
            // system back button.
            arrowImageViewWebView.run {
                setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one is tracked again.
        NavigationManager.trackScreen("WebViewFragment")
    }

    // Hides the site's own header, banners, footer and similar page elements inside the web view
    fun hideElements() {
        var binding = binding
        val wv = binding.wv

        // Each javascript: URL runs its script in the current page without navigating. When index
        // 0 finds no element, reading style from undefined throws, but because each script is a
        // separate loadUrl call the rest still run. The scripts only set inline display to none,
        // so repeated runs on one page leave the same result.
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementById('header-mobile').style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('cintillo-imagen-topbar')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('metroio-metroiocompo3app-0-x-modal__app')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function(){document && (document.querySelectorAll('.wongio-wongiocompo3app-0-x-modal__app')[0].style.display = 'none');})()""")
        binding.wv.loadUrl("""javascript:(function(){document.querySelectorAll('.vtex-sticky-layout-0-x-wrapper--sticky-header-mobile')[0].style.display = 'none';})()""")
        binding.wv.loadUrl("""javascript:(function(){document.querySelectorAll('metroio-metroiocompo3app-0-x-modal__app')[0].style.display = 'none';})()""")
        // The length test skips the script when nothing matches; otherwise the parent of the first
        // match is hidden rather than the match itself. The next two scripts follow the same
        // pattern.
        binding.wv.loadUrl("""javascript:(function(){document.querySelectorAll('.vtex-flex-layout-0-x-flexRow--banner_app').length && (document.querySelectorAll('.vtex-flex-layout-0-x-flexRow--banner_app')[0].parentNode.style.display = 'none');})()""")
        binding.wv.loadUrl("""javascript:(function(){document.querySelectorAll('.vtex-flex-layout-0-x-flexRow--row-breadcrumb-institucional').length && (document.querySelectorAll('.vtex-flex-layout-0-x-flexRow--row-breadcrumb-institucional')[0].parentNode.style.display = 'none');})()""")
        binding.wv.loadUrl("""javascript:(function(){document.querySelectorAll('.vtex-flex-layout-0-x-flexRow--info_boxes').length && (document.querySelectorAll('.vtex-flex-layout-0-x-flexRow--info_boxes')[0].parentNode.style.display = 'none');})()""")
        binding.wv.loadUrl("""javascript:(function(){document.querySelectorAll('.vtex-flex-layout-0-x-flexRow--newsletter_bar').length && (document.querySelectorAll('.vtex-flex-layout-0-x-flexRow--newsletter_bar')[0].parentNode.style.display = 'none');})()""")
        // No length test here, and the element two levels above the first match is hidden.
        binding.wv.loadUrl("""javascript:(function(){document.querySelectorAll('.vtex-store-footer-2-x-footerLayout--mobile-footer')[0].parentNode.parentNode.style.display = 'none';})()""")
        // Hides every match through forEach instead of only the first.
        binding.wv.loadUrl("""javascript:(function(){document.querySelectorAll('.vtex-flex-layout-0-x-flexColChild--col-consultas-faq').length && (document.querySelectorAll('.vtex-flex-layout-0-x-flexColChild--col-consultas-faq').forEach(e => e.style.display = 'none'));})()""")

        // These repeat earlier targets through getElementsByClassName and hide the first match
        // itself, so where an earlier script hid a parent, both the parent and the element end up
        // hidden.
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('wongio-wongiocompo3app-0-x-modal__app')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-sticky-layout-0-x-wrapper--sticky-header-mobile')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-flex-layout-0-x-flexRow--banner_app')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-flex-layout-0-x-flexRow--row-breadcrumb-institucional')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-flex-layout-0-x-flexRow--info_boxes')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-flex-layout-0-x-flexRow--newsletter_bar')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-store-footer-2-x-footerLayout--mobile-footer')[0].style.display='none'; })()""")

        // A space-separated name list matches only elements carrying all the listed classes, in
        // any order.
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-store-footer-2-x-footerLayout vtex-store-footer-2-x-footerLayout--mobile-footer')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-rich-text-0-x-wrapper vtex-rich-text-0-x-wrapper--titulo-subconsulta-faq')[0].style.display='none'; })()""")

        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('vtex-rich-text-0-x-container vtex-rich-text-0-x-container--button-consulta-faq flex tc items-center justify-center t-body c-on-base')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('description')[0].style.display='none'; })()""")
        // Three separate scripts hide the first, second and third matches; with fewer matches, the
        // scripts for the higher indices throw and change nothing.
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('btn-print')[0].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('btn-print')[1].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('btn-print')[2].style.display='none'; })()""")
        binding.wv.loadUrl("""javascript:(function() {var head = document.getElementsByClassName('sc-bdfBQB lgJtrJ')[0].style.display ='none'; })()""")

    }
}
