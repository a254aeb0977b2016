/*
 * Binds a fixed list of debug options into a RecyclerView, one row per option showing its title
 * and description. A tap on a row passes that row's option to the click callback the caller
 * supplied.
 */
package com.norvilio.pe.wong.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.databinding.ItemDebugOptionBinding

class DebugNavigationAdapter(
    private val debugOptions: List<DebugOption>,
    private val onOptionClick: (DebugOption) -> Unit
) : RecyclerView.Adapter<DebugNavigationAdapter.DebugOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugOptionViewHolder {
        val binding = ItemDebugOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DebugOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DebugOptionViewHolder, position: Int) {
        holder.bind(debugOptions[position])
    }

    override fun getItemCount(): Int = debugOptions.size

    inner class DebugOptionViewHolder(
        private val binding: ItemDebugOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: DebugOption) {
            binding.tvTitle.text = option.title
            binding.tvDescription.text = option.description
            
            // The listener is set again on every bind, so a recycled row always reports the option
            // it now shows, not the one it held before.
            binding.root.setOnClickListener {
                onOptionClick(option)
            }
        }
    }
}
