/*
 * Shows previously searched words as rows, each with the word's text and a delete button. Taps on
 * the text and on the button go to the two callbacks given at construction. The adapter does not
 * remove anything itself, so the owner must pass a new list to setWords to change the rows.
 */
package com.norvilio.pe.wong.suggestsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.databinding.ItemRecentlySearchesBinding

class HistoryWordsAdapter(
    private val onItemClick: (Word) -> Unit,
    private val onDelete: (Word) -> Unit
) : RecyclerView.Adapter<HistoryWordsAdapter.HistoryViewHolder>() {

    private var wordList: List<Word> = emptyList()

    /**
     * Swaps in the new list and redraws every row with no diffing, so each call rebinds all items.
     */
    fun setWords(list: List<Word>) {
        wordList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemRecentlySearchesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // position always lies in 0 until wordList.size, because getItemCount reports that size.
        holder.bind(wordList[position])
    }

    override fun getItemCount(): Int = wordList.size

    inner class HistoryViewHolder(
        private val binding: ItemRecentlySearchesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both listeners are set again on each bind, so a recycled holder reports the Word it
         * shows now and not an earlier one.
         */
        fun bind(word: Word) {
            binding.tvRecenltyWord.text = word.word

            binding.tvRecenltyWord.setOnClickListener {
                onItemClick(word)
            }

            binding.btnDeleteRecentlyWord.setOnClickListener {
                onDelete(word)
            }
        }
    }
}
