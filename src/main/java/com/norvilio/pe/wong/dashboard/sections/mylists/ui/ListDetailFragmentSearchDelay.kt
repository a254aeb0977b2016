package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import android.text.Editable
import android.view.View

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide

import kotlinx.coroutines.delay

// Waits for typing to settle, then asks for suggestions once the query has at least three characters
suspend fun ListDetailFragment.searchAfterDelay(s: Editable) {
    // The delay comes first, so a coroutine cancelled during it never searches, and the text below
    // is read as it stands after the wait.
    delay(delayMillis)
    if (!searching) {
        // Length is measured before trimming, so "ab " passes the three-character check and "ab"
        // is stored.
        if (s.toString().length >= 3) {
            suggestViewModel.insertWord(s.toString().trim())
            suggestViewModel.getSearchSuggestions(s.toString())
        } else {
            binding.progressBarListDetail.hide()
            showUpToast(getString(R.string.insert_min_characters))
            binding.includeSuggestions.root.visibility = View.GONE
        }
    }
}
