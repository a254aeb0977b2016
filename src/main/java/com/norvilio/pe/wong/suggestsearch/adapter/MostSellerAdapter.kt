/*
 * Lists best-seller words as plain strings, and a tap anywhere on a row passes that row's string
 * to the callback. The row is found from the adapter position at click time, because the listener
 * is attached once per holder and not on each bind.
 */
package com.norvilio.pe.wong.suggestsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.databinding.ItemMostSearchesBinding

class MostSellerAdapter(
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<MostSellerAdapter.MostSellerViewHolder>() {

    private var wordList: List<String> = emptyList()

    /**
     * A null list is ignored, which keeps the current words and skips the redraw. An empty list
     * clears all rows.
     */
    fun setWords(list: List<String>?) {
        if (list != null) {
            wordList = list
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostSellerViewHolder {
        val binding = ItemMostSearchesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MostSellerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MostSellerViewHolder, position: Int) {
        holder.bind(wordList[position])
    }

    override fun getItemCount(): Int = wordList.size

    inner class MostSellerViewHolder(
        private val binding: ItemMostSearchesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(word: String) {
            // Only sets the text. The click handling lives in init, so binding adds no new
            // listener.
            binding.tvRecenltyWord.text = word
        }

        /**
         * Runs once per holder, so the word has to be looked up from wordList when the click
         * happens instead of being captured here.
         */
        init {
            binding.root.setOnClickListener {
                val position: Int = this.adapterPosition
                // NO_POSITION occurs when a row was removed or the data was reset before layout,
                // and such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val word: String = wordList[position]
                    onItemClick(word)
                }
            }
        }
    }
}
