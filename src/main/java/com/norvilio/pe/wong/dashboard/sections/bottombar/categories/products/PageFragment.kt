/*
 * Shows a category's web page in a WebView, with the category name as title and a back arrow. The
 * companion factory puts the category and the sections parameter into arguments and also keeps the
 * sections object in a field. When the view is created, the page URL is read from that field or,
 * after the system recreates the fragment, from the arguments. Each resume reports the screen name
 * for tracking.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.databinding.FragmentPageBinding

class PageFragment : CommunicationFragment() {

    companion object {
        /**
         * The category and the sections parameter are stored in arguments so they survive if the
         * system recreates the fragment.
         */
        fun newInstance(subCategory: Category, sections: Sections): PageFragment {
            val fragment = PageFragment()
            val args = Bundle()
            args.putParcelable("category", subCategory)
            args.putString("parameter", sections.parameter)
            fragment.arguments = args
            // This field is not saved, so it is null after recreation, and the URL then comes from
            // the stored argument.
            fragment.sections = sections
            return fragment
        }
    }

    private lateinit var binding: FragmentPageBinding

    /**
     * When set, this field's parameter takes precedence over the argument copy when the URL is
     * chosen.
     */
    private var sections: Sections? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = requireArguments().getParcelable<Category>("category")

        binding.apply {
            titleTextView.text = title?.name

            // A plain WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            wvPage.webViewClient = WebViewClient()
            // JavaScript and DOM storage are set before loadUrl, so the first page load already
            // uses them.
            wvPage.settings.javaScriptEnabled = true
            wvPage.settings.domStorageEnabled = true
            // A null parameter loads an empty URL.
            wvPage.loadUrl(sections?.parameter ?: requireArguments().getString("parameter") ?: "")

            // The back arrow uses the activity's back handling, which pops this fragment like the
            // system back key.
            arrowImageView.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports it again.
        NavigationManager.trackScreen(PageFragment::class.java.simpleName)
    }
}
