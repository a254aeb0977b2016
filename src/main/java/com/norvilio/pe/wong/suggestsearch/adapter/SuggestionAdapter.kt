/*
 * Lists suggested search words as text rows. Tapping a word's text passes that string to the
 * callback given at construction.
 */
package com.norvilio.pe.wong.suggestsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.databinding.ItemSuggestionsSearchesBinding

class SuggestionAdapter(
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<SuggestionAdapter.SuggestionsViewHolder>() {

    private var wordList: List<String> = emptyList()

    /**
     * Takes a non-null list and always redraws all rows. Passing an empty list clears them.
     */
    fun setWords(list: List<String>) {
        wordList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder {
        val binding = ItemSuggestionsSearchesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionsViewHolder, position: Int) {
        holder.bind(wordList[position])
    }

    override fun getItemCount(): Int = wordList.size

    inner class SuggestionsViewHolder(
        private val binding: ItemSuggestionsSearchesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the text view is clickable, not the whole row. Its listener is replaced on each
         * bind, so a recycled row reports its current word.
         */
        fun bind(word: String) {
            binding.tvSuggestionWord.text = word

            binding.tvSuggestionWord.setOnClickListener {
                onItemClick(word)
            }
        }
    }
}
