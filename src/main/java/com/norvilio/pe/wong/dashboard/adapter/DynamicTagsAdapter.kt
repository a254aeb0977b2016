/*
 * Displays up to limit dynamic tags in a RecyclerView, with origin picking the row layout for the
 * whole adapter. The value "PDP" selects the detail row, and any other value selects the standard
 * row. Both holder types bind the same way: they load the tag image and description, then show or
 * hide the image and text according to the tag's type.
 */
package com.norvilio.pe.wong.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import com.norvilio.pe.wong.databinding.RowTagsBinding
import com.norvilio.pe.wong.databinding.RowTagsDetailBinding

/**
 * items is indexed by adapter position; limit caps how many of them are shown.
 */
class DynamicTagsAdapter(
    private val items: List<DynamicTag>,
    private val origin: String,
    private val limit: Int
) : RecyclerView.Adapter<DynamicTagsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout depends only on origin and never on viewType, so all rows of one adapter
        // share a holder class; the match is exact and case-sensitive.
        return if (origin == "PDP") {
            val binding = RowTagsDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder.RowTagsDetailViewHolder(binding)
        } else {
            val binding = RowTagsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder.RowTagsViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // Acts as min(items.size, limit): 5 items with limit 3 show 3 rows, 2 items with limit 3
        // show 2, and limit 0 shows none.
        return if (items.size <= limit) items.size else limit
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The sealed hierarchy lets this when cover both holder classes; position stays below both
        // limit and items.size, so indexing is in range.
        when (holder) {
            is ViewHolder.RowTagsViewHolder -> holder.bind(items[position])
            is ViewHolder.RowTagsDetailViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Sealed base that turns each row binding's root into itemView; the subclasses keep their own
     * typed binding.
     */
    sealed class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        class RowTagsViewHolder(
            private val binding: RowTagsBinding
        ) : ViewHolder(binding) {

            private val COLLECTION_TYPE: String = "collection"
            private val FLAG_TYPE: String = "flag"
            private val PROMOTION_TYPE: String = "promotion"

            fun bind(dynamicTag: DynamicTag) {
                // A null image URL is passed as an empty string.
                binding.ivTag.loadImage(itemView.context, dynamicTag.image.orEmpty())
                binding.tvTagDelivered.text = dynamicTag.description
                // Only the three known types change visibility. Any other or null type leaves the
                // views as a recycled row last had them, and FLAG hides the text without touching
                // the image.
                when (dynamicTag.type) {
                    COLLECTION_TYPE -> {
                        binding.tvTagDelivered.visibility = View.VISIBLE
                        binding.ivTag.visibility = View.VISIBLE
                    }

                    FLAG_TYPE -> binding.tvTagDelivered.visibility = View.GONE
                    PROMOTION_TYPE -> {
                        binding.tvTagDelivered.visibility = View.VISIBLE
                        binding.ivTag.visibility = View.GONE
                    }
                }
            }
        }

        class RowTagsDetailViewHolder(
            private val binding: RowTagsDetailBinding
        ) : ViewHolder(binding) {

            private val COLLECTION_TYPE: String = "collection"
            private val FLAG_TYPE: String = "flag"
            private val PROMOTION_TYPE: String = "promotion"

            /**
             * Follows the same binding rules as RowTagsViewHolder, applied to the detail layout's
             * views.
             */
            fun bind(dynamicTag: DynamicTag) {
                binding.ivTag.loadImage(itemView.context, dynamicTag.image.orEmpty())
                binding.tvTagDelivered.text = dynamicTag.description
                when (dynamicTag.type) {
                    COLLECTION_TYPE -> {
                        binding.tvTagDelivered.visibility = View.VISIBLE
                        binding.ivTag.visibility = View.VISIBLE
                    }

                    FLAG_TYPE -> binding.tvTagDelivered.visibility = View.GONE
                    PROMOTION_TYPE -> {
                        binding.tvTagDelivered.visibility = View.VISIBLE
                        binding.ivTag.visibility = View.GONE
                    }
                }
            }
        }
    }
}
