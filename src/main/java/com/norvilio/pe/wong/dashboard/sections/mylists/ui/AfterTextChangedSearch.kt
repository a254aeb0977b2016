/*
 * Handles a changed search text for MyListsFragment. It first waits delayMillis and then acts only
 * while searching is false: it either requests suggestions, or hides the progress bar and
 * suggestions panel and shows a minimum-length toast.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import android.text.Editable
import android.view.View
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import kotlinx.coroutines.delay

internal suspend fun MyListsFragment.afterTextChangedSearch(s: Editable?) {
    delay(delayMillis)
    if (!searching) {
        // The length is checked before trimming. "ab" (2 characters) takes the toast branch, while
        // "abc" stores the trimmed word and fetches suggestions for the untrimmed text.
        if (s.toString().length >= 3) {
            suggestViewModel.insertWord(s.toString().trim())
            suggestViewModel.getSearchSuggestions(s.toString())

        } else {
            binding.progressBar.hide()
            showUpToast(
                getString(R.string.insert_min_characters),
                showingToast,
            )
            binding.includeSuggestions.root.visibility = View.GONE
        }
    }
}
