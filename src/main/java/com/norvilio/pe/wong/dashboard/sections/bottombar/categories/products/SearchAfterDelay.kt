/*
 * Runs a delayed search step for the products fragment. After waiting delayMillis, it either
 * stores the trimmed text and requests suggestions, or hides the progress bar and suggestions and
 * shows a minimum-length toast.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import android.text.Editable
import android.view.View

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide

import kotlinx.coroutines.delay

private suspend fun ProductsFragment.searchAfterDelay(textChanged: Editable) {
    delay(delayMillis)
    // Nothing happens if a search began during the wait.
    if (!searching) {
        // Length is measured before trimming, so "ab " counts as three characters and passes.
        if (textChanged.toString().length >= 3) {
            suggestViewModel.insertWord(textChanged.toString().trim())
            suggestViewModel.getSearchSuggestions(textChanged.toString())
        } else {
            binding.progressBar.hide()
            showUpToast(
                getString(
                    R.string.insert_min_characters
                ), showingToast
            )
            binding.includeSuggestions.root.visibility = View.GONE
        }
    }
}
