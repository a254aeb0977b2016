/*
 * Waits the fragment's delay, then either stores the typed word and requests suggestions, or hides
 * the progress bar and suggestions and shows a minimum-length toast.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import android.text.Editable
import android.view.View

import com.norvilio.pe.wong.common.extentions.hide

import kotlinx.coroutines.delay

class SearchTextChange(private val fragment: EventFragment, private val s: Editable) {
    suspend fun invoke() {
        delay(fragment.delayMillis)

        // Length is measured before trimming, so "ab " (3 characters) passes while the stored word
        // is "ab".
        if (s.toString().length >= 3) {
            fragment.suggestViewModel.insertWord(s.toString().trim())
            fragment.suggestViewModel.getSearchSuggestions(s.toString())

        } else {
            fragment.binding.progressBar.hide()

            fragment.showUpToast("Para realizar una búsqueda necesitas introducir mínimo 3 caracteres")

            fragment.binding.apply {
                includeSuggestions.root.visibility = View.GONE
            }
        }
    }
}
