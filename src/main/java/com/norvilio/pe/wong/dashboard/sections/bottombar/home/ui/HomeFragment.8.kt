package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.location.LocationListener
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters.HomeAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.utils.Constants
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : CommunicationFragment(), MainActivity.MainProduct,
    LocationListener {

    private var currentSearch: String? = null

    private lateinit var adapter: HomeAdapter
    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterBrands: MostSellerAdapter
    private lateinit var adapterCategories: MostSellerAdapter

    private var searchJob: Job? = null
    private var searching: Boolean = false
    private var showingToast = false


    private fun setClickListeners() {
        setClickListenerSelectDelivery()
        binding.includedToolbar.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.includeSeachOptions.root.visibility = View.VISIBLE
                binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                suggestionsSearch()
            } else {
                hideSearchOptions()
            }
            trackingEventFirebase(
                "${getString(R.string.home_event)}:${
                    getString(R.string.foco_search_text_label)
                }",
                getString(R.string.click_action)
            )
        }
        binding.includedToolbar.ivCloseSearch.setOnClickListener {
            hideSearchOptions()
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit allows a new Enter search. This also runs when the field is cleared
                // after a search.
                searching = false
            }

            override fun afterTextChanged(s: Editable) {
                // Skips text already turned into a request, so a repeat with only padding changed
                // starts no second search. The value compared is the untrimmed text from when the
                // last search started.
                if (s.toString().trim() == currentSearch) return

                val rawInput = s.toString()
                // Any run of two or more whitespace characters becomes one space, e.g. "milk
                // bread" becomes "milk bread". Tabs and line breaks in such runs become a space
                // too.
                val normalizedInput = rawInput.replace("\\s{2,}".toRegex(), " ")

                // setText fires this watcher again with the cleaned text, so this pass stops and
                // the next pass does the search work. Moving the cursor to the end keeps typing
                // from jumping back to the start.
                if (rawInput != normalizedInput) {
                    binding.includedToolbar.etSearch.setText(normalizedInput)
                    binding.includedToolbar.etSearch.setSelection(normalizedInput.length)
                    return
                }

                if (s.toString().isBlank()) {
                    binding.progressBar.hide()
                    // The flag is consumed once: the first blank text after it is set hides the
                    // search options, and later blank texts show them again.
                    if (Constants.useNavigationPrime) {
                        Constants.useNavigationPrime = false
                        binding.includeSeachOptions.root.visibility = View.GONE
                    } else {
                        binding.includeSeachOptions.root.visibility = View.VISIBLE
                    }
                    binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                    suggestionsSearch()
                    return
                }

                if (s.toString() == " ") {
                    return
                }
                currentSearch = s.toString()
                binding.includeSeachOptions.root.visibility = View.GONE
                binding.includedToolbar.ivCloseSearch.visibility = View.GONE

                // Cancelling the pending job means only the last keystroke within a second reaches
                // the view model.
                searchJob?.cancel()
                // Debounced request for suggestions of the typed text
                searchJob = lifecycleScope.launch {
                    delay(1000)
                    // Reads the field again after the delay, because the text may have been
                    // cleared while waiting. A blank field sends no request.
                    if (binding.includedToolbar.etSearch.text.toString().isNotBlank()) {
                        suggestViewModel.getWordsSuggestions(
                            binding.includedToolbar.etSearch.text.toString().trim()
                        )
                    }
                }
            }

        }

        binding.includedToolbar.etSearch.addTextChangedListener(textWatcher)
        binding.includedToolbar.etSearch.setOnClickListener {
            // Adds the same watcher again on each click. Once two are attached, every edit runs
            // the filtering and debounce steps twice.
            binding.includedToolbar.etSearch.addTextChangedListener(textWatcher)
            binding.includeSeachOptions.root.visibility = View.VISIBLE
            binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
            trackingEventFirebase(
                "${getString(R.string.home_event)}:${
                    getString(R.string.foco_search_text_label)
                }",
                getString(R.string.click_action)
            )
        }
        binding.includedToolbar.etSearch.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                this.view?.hideKeyboard()
                // The list holds the untrimmed text, while insertWord below gets the trimmed text.
                var keyList = mutableListOf<String>()
                keyList.add(binding.includedToolbar.etSearch.text.toString())
                // Stops a second Enter from opening the next screen twice before the text changes
                // again.
                if (!searching) {
                    if (binding.includedToolbar.etSearch.text.toString()
                            .isNotBlank() && binding.includedToolbar.etSearch.text.length > 2
                    ) {
                        searching = true
                        showingToast = false

                        suggestViewModel.insertWord(binding.includedToolbar.etSearch.text.toString().trim())
                        binding.includeSeachOptions.root.visibility = View.GONE
                        // Removes the click listener, so tapping the field after a search no
                        // longer reopens the options or re-adds the watcher.
                        binding.includedToolbar.etSearch.setOnClickListener(null)
                        goToNextScreen(keyList)
                    } else {
                        showUpToast(
                            getString(R.string.insert_min_characters),
                            showingToast
                        )
                    }
                }
                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString()
                )
                // Clearing the text runs the watcher's blank branch, which shows the options again
                // and reloads the suggestions. It also resets the searching flag through
                // onTextChanged.
                binding.includedToolbar.etSearch.setText("")
            }
            // Returning false lets the EditText handle the key in its usual way as well.
            false
        }
        binding.includeSeachOptions.apply {
            voiceSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)
            }
            multipleSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
            }
            scanProductSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)
            }
        }
        binding.ivCartHeader.setOnClickListener {
            if (preferences.isGuestUser)
                showGuestDialog()
            else
                communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
        }
    }

    private fun setUpMultipleSearch(searchKey: String) {
        // Blank keys do nothing. There is no tracking and the field is not cleared.
        if (searchKey.trim() != "") {
            this.view?.hideKeyboard()
            var keyList = mutableListOf<String>()
            keyList.add(searchKey)
            if (!searching) {
                searching = true
                goToNextScreen(keyList)
            }
            trackingEventFirebase(
                getString(R.string.search_action),
                binding.includedToolbar.etSearch.text.toString()
            )
            binding.includedToolbar.etSearch.setText("")
        }
    }

    private fun setUpSuggestions(result: SearchSuggestionResponse) {
        var show = false
        // New adapters are built on every response, so each list gets the callbacks created for
        // that result. Each callback clears the searching flag first, so a tap always navigates
        // even after an earlier search.
        adapterSuggestions = SuggestionAdapter {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            setUpMultipleSearch(it)
        }
        adapterBrands = MostSellerAdapter {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            // The brand is joined to the last typed text. If nothing has been searched yet,
            // currentSearch is null and the key becomes "null <brand>".
            setUpMultipleSearch("$currentSearch $it")
        }
        adapterCategories = MostSellerAdapter {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            setUpMultipleSearch(it)
        }
        // Brands and categories show only when there are suggestions. A response with brands but
        // no suggestions counts as not found.
        result.suggestions?.let {
            if (it.isNotEmpty()) {
                show = true
                adapterSuggestions.setWords(result.suggestions)
                binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
                binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE
                result.brands?.let {
                    if (it.isNotEmpty()) {
                        adapterBrands.setWords(result.brands)

                        // The width is read inside post because it is 0 before layout. A zero
                        // width would always give two rows.
                        binding.includeSuggestions.rvSuggestionsBrands.post {
                            val itemWidth = binding.includeSuggestions.rvSuggestionsBrands.width
                            val itemWidthSize =
                                resources.getDimensionPixelSize(R.dimen.item_width)
                            // Uses one row when every brand fits across the list, otherwise two.
                            // For example, width 1080 with an item width of 300 gives 3, so 3
                            // brands use one row and 4 use two.
                            val spans =
                                if (itemWidth / itemWidthSize >= result.brands!!.size) {
                                    1
                                } else {
                                    2
                                }
                            val layoutManager = GridLayoutManager(
                                requireContext(),
                                spans,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.includeSuggestions.rvSuggestionsBrands.layoutManager =
                                layoutManager
                            binding.includeSuggestions.rvSuggestionsBrands.adapter =
                                adapterBrands
                            binding.includeSuggestions.rvSuggestionsBrands.apply {
                                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                                isNestedScrollingEnabled = false
                            }
                            binding.includeSuggestions.rvSuggestionsBrands.visibility =
                                View.VISIBLE
                        }
                    }
                }
                result.categories?.let {
                    if (it.isNotEmpty()) {
                        adapterCategories.setWords(result.categories)

                        binding.includeSuggestions.rvSuggestionsCategories.post {
                            val itemWidth =
                                binding.includeSuggestions.rvSuggestionsCategories.width
                            val itemWidthSize =
                                resources.getDimensionPixelSize(R.dimen.item_width)
                            // This uses the same rule as the brands list: one row when all
                            // categories fit across the width, otherwise two.
                            val spans =
                                if (itemWidth / itemWidthSize >= result.categories!!.size) {
                                    1
                                } else {
                                    2
                                }
                            val layoutManager = GridLayoutManager(
                                requireContext(),
                                spans,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.includeSuggestions.rvSuggestionsCategories.layoutManager =
                                layoutManager
                            binding.includeSuggestions.rvSuggestionsCategories.adapter =
                                adapterCategories
                            binding.includeSuggestions.rvSuggestionsCategories.apply {
                                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                                isNestedScrollingEnabled = false
                            }
                            binding.includeSuggestions.rvSuggestionsCategories.visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }
        // Clears the response in the view model. This likely stops the same result from being
        // handled again, such as after the view is recreated.
        suggestViewModel.emptySearchResult()
        if (show) {
            binding.includeSuggestions.root.visibility = View.VISIBLE
        } else {
            binding.includeSuggestions.root.visibility = View.GONE
            binding.includeSeachOptions.root.visibility = View.GONE
            // No suggestions also clears the search field before the not-found screen opens.
            navigateErrorNotFound()
        }
        binding.progressBar.hide()
    }

    /**
     * The text is cleared first, so the search field is empty when the user comes back.
     */
    private fun navigateErrorNotFound() {
        binding.includedToolbar.etSearch.setText("")
        communication.onFragmentEvent(CommunicationAction.OnShowErrorNotFoundWordFragment)
    }
}
