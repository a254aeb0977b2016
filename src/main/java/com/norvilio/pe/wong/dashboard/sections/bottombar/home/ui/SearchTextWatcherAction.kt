/*
 * After the fragment's delay, and only if no search is running, it either records the typed text
 * and requests suggestions for it, or hides the suggestion UI and shows a minimum-length toast.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.text.Editable
import android.view.View

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide

import kotlinx.coroutines.delay

/**
 * Lambda para definir la lógica de búsqueda en el TextWatcher.
 */
internal class SearchTextWatcherAction(private val fragment: HomeFragment, private val s: Editable) {
    suspend fun run() {
        delay(fragment.delayMillis)
        if (!fragment.searching) {
            // The length check uses the untrimmed text while the stored word is trimmed, so "ab "
            // passes with length 3 and "ab" is inserted.
            if (s.toString().length >= 3) {
                fragment.suggestViewModel.insertWord(s.toString().trim())
                fragment.suggestViewModel.getSearchSuggestions(s.toString())
            } else {
                fragment.binding.progressBar.hide()
                fragment.showUpToast(fragment.getString(R.string.insert_min_characters), fragment.showingToast)
                fragment.binding.includeSuggestions.root.visibility = View.GONE
            }
        }
    }
}
