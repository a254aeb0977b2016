/*
 * Runs once the search text changes: it waits the fragment's delay and, if no search is running,
 * either stores the word and asks for suggestions or, for short input, shows a toast.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import android.text.Editable
import android.view.View
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import kotlinx.coroutines.delay

class SearchResultFragmentAfterTextChanged(private val fragment: SearchResultFragment, private val s: Editable?) {
    suspend operator fun invoke() {
        delay(fragment.delayMillis)
        if (!fragment.searching) {
            // Length counts the untrimmed text, so "ab " passes with three characters, while the
            // stored word is trimmed to "ab".
            if (s.toString().length >= 3) {
                fragment.suggestViewModel.insertWord(s.toString().trim())
                fragment.suggestViewModel.getSearchSuggestions(s.toString())

            } else {
                fragment.binding.progressBarSearch.hide()
                fragment.showUpToast(fragment.getString(R.string.insert_min_characters),
                    fragment.showingToast)
                fragment.binding.includeSuggestions.root.visibility = View.GONE
            }
        }
    }
}
