/*
 * Shows a fixed empty-result layout with no arguments, listeners or view model. The binding is
 * inflated without attaching, because the Fragment attaches the returned root itself.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvilio.pe.wong.databinding.FragmentEmptySearchBinding

/**
 * Tab of SearchResultFragment for a keyword that found no products.
 */
class EmptySearchFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentEmptySearchBinding.inflate(inflater, container, false).root
    }
}
