/*
 * Builds a list of up to 15 search terms from a search box, shows it in a list where items can be
 * deleted, and then passes the whole list on as one multiple search. processInput splits typed
 * text on commas into keySearch, and the SearchResultAdapter is refreshed through updateData after
 * every change. Starting a search sends a copy of the list through the communication callback and
 * logs an analytics event. SearchViewModel outcomes are observed once the view exists: successes
 * refresh a product row in the result list fragment's ProductsAdapter, and failures close the
 * progress views and show an error.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.search.SearchActions
import com.norvilio.pe.wong.dashboard.sections.search.adapter.SearchResultAdapter
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel
import com.norvilio.pe.wong.databinding.FragmentMultipleSearchBinding
import com.norvilio.pe.wong.databinding.FragmentSearchResultListBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MultipleSearchFragment : CommunicationFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the current terms, trimmed, unique and non-empty after processInput. processInput
     * replaces it with a filtered copy on each input, so the adapter is kept in step through
     * updateData rather than through the list it was built with.
     */
    private var keySearch = mutableListOf<String>()
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: SearchResultAdapter
    private lateinit var binding: FragmentMultipleSearchBinding
    private val preferences : Preferences by lazy { Preferences(requireContext()) }
    private val tracking = EventTrackingAnalytics()
    private lateinit var searchResultListFragmentBinding: FragmentSearchResultListBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills viewModelFactory here, before onViewCreated needs it in initViewModel.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMultipleSearchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setUI()

    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("MultipleSearchFragment")
    }

    private fun setUI(){
        view?.hideKeyboard()
        adapter = SearchResultAdapter(keySearch, requireContext(), this)
        binding.rvKeysSearch.isNestedScrollingEnabled = false
        binding.rvKeysSearch.adapter = adapter

        // Enter or the IME Done action only adds the typed terms to the list and does not start a
        // search. Returning false leaves the event unconsumed, so the editor's default handling
        // still runs.
        binding.searchBox.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                // Input is accepted only while fewer than 15 terms are held, and processInput
                // checks the cap again for each term.
                if (keySearch.size <= 14 && keySearch.size < 15) {
                    processInput(binding.searchBox.text.toString())
                    binding.searchBox.setText("")
                } else {
                    view?.snackBar("Ingrese máximo 15 items.","cerrar")
                }
            }
            return@setOnEditorActionListener false
        }

        // With text in the box, the terms are added and the search starts at once. With an empty
        // box, the existing list is searched, or a prompt is shown if the list is empty.
        binding.searchButton.setOnClickListener {
            if (binding.searchBox.text?.toString()?.length!! > 0) {
                if (keySearch.size <= 14 && keySearch.size < 15) {
                    processInput(binding.searchBox.text.toString())
                    binding.searchBox.setText("")
                    search()
                } else {
                    view?.snackBar("Ingrese máximo 15 items.","cerrar")
                }
            } else {
                if (keySearch.size > 0) {
                    search()
                } else {
                    view?.snackBar("ingrese un item.","cerrar")
                }
            }
        }

        binding.arrowBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }
    private fun processInput(input: String) {
        // Example: "a, b,,a" splits into "a", " b", "" and "a". Then "a" and "b" are added, the
        // empty piece is skipped and the second "a" is a duplicate.
        val splitValues = input.split(",")
        splitValues.let {
            for (newData in splitValues) {
                if (!keySearch.contains(newData.trim())) {
                    if (keySearch.size <= 14) {
                        // The emptiness check runs on the untrimmed piece, so a piece such as " "
                        // is added as an empty string and is then removed by the filter below.
                        if (newData.isNotEmpty()) {
                            keySearch.add(newData.trim())
                        }
                    }
                }
                // This check sits inside the loop, so once the cap is reached the message is shown
                // again for each remaining piece.
                if (keySearch.size == 15) {
                    view?.snackBar("Ingrese máximo 15 items.","cerrar")
                }
            }
        }

        keySearch = keySearch.filter { it.isNotEmpty() }.toMutableList()
        adapter.updateData(keySearch)
    }

    private fun initViewModel() {

        // The view model is scoped to this fragment. Registering it as a lifecycle observer lets
        // it react to the fragment's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        lifecycle.addObserver(viewModel)
        listenToObserver()
    }

    /**
     * Listen to observer from VM
     */
    private fun listenToObserver() {
        // The observer is bound to the view lifecycle, so it is dropped when the view is
        // destroyed. Outcomes other than success and failure are ignored.
        viewModel.outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> onSuccess(outcome.data as SearchActions)
                is Outcome.Failure -> onError(outcome.e)
                else -> {
                }
            }
        }
    }

    private fun onSuccess(data: SearchActions) {
        closeProgressBar(binding.progressBar, binding.loadingImageView)

            when (data) {
                is SearchActions.OnProductAdded -> productAddedOrUpdated(data.count, data.productId)
                is SearchActions.ProductSuccessWithInternalError -> handleSuccessWithInternalError(data.message, data.productId)
                else -> {

                }
            }

    }
    private fun handleSuccessWithInternalError(message: String,productId: Int){
        // Finds the result list fragment by id in the fragment manager and refreshes the product's
        // row in its ProductsAdapter. The binding is stored so productAddedOrUpdated can reuse it.
        val fragment = (fragmentManager?.findFragmentById(R.id.searchResultListFragment) as? SearchResultListFragment)
        val binding = fragment?.binding
        searchResultListFragmentBinding = binding!!
        searchResultListFragmentBinding.recyclerView.adapter
        val adapter = searchResultListFragmentBinding.recyclerView.adapter as ProductsAdapter
        adapter.updateProduct(productId)
        searchResultListFragmentBinding.container.snackBar(message, getString(R.string.close))
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        showErrorMessage(error)
    }

    private fun search() {
        view?.hideKeyboard()
        goToNextScreen()
    }

    private fun goToNextScreen() {
        // The label is the list's toString form, for example "[leche, pan]".
        trackingEventFirebase(keySearch.toString(), "Búsqueda por Lista")
        // Sends a new ArrayList copy, so later edits to keySearch do not change the list already
        // passed on.
        communication
            .onFragmentEvent(CommunicationAction
                .OnSearchResult(ArrayList(keySearch), isMultiple = true))
    }



    /**
     * position must be a valid index into keySearch, or removeAt throws IndexOutOfBoundsException.
     */
    fun deleteItemInList(position: Int) {
        keySearch.removeAt(position)
        adapter.updateData(keySearch)
    }

    private fun productAddedOrUpdated(quantity: Int, productId: Int) {
        // Reads searchResultListFragmentBinding, which only handleSuccessWithInternalError
        // assigns, so that method must have run first.
        val adapter = searchResultListFragmentBinding.recyclerView.adapter as ProductsAdapter
        adapter.updateProduct(productId)
    }

    private fun trackingEventFirebase(label: String, action: String){
        val category = getString(R.string.search_box_event)
        tracking.createUsabilityEventAnalytics(
            category,
            action,
            label,
            "",
            "espacio",
            getString(R.string.home_space)
        )
    }


}
