/*
 * Adapter that shows a list of DynamicTag items in one of two row layouts, normal or detail,
 * picked by a single type string for the whole list. setTags sets the list, the context and that
 * type together, and then refreshes. Each holder binds either a text tag or an image tag. Because
 * holders are reused, every bind first puts back the container background and height that were
 * saved when the holder was created, and then changes them for the current tag.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import com.norvilio.pe.wong.databinding.ItemTagsDetailLeftBinding
import com.norvilio.pe.wong.databinding.ItemTagsLeftBinding
import com.norvilio.pe.wong.utils.Utils

class LeftTagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used for the Glide loads, the display density and the transparent drawable. It is assigned
     * only in setTags, which also fills the list, so any row that gets bound already has a
     * context.
     */
    private lateinit var context: Context
    private var listTags: List<DynamicTag> = emptyList()
    /**
     * Applies to every row. Only "normal" and "detalle" are accepted, and any other value makes
     * getItemViewType throw once a row is laid out.
     */
    private lateinit var type: String

    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_DETAIL = 2
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTags(list: List<DynamicTag>, context: Context, type: String) {
        // The whole list is replaced without diffing. Context and type are stored before
        // notifyDataSetChanged, so the next layout pass reads the new values.
        listTags = list
        this.context = context
        this.type = type
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = ItemTagsLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NormalViewHolder(binding)
            }

            VIEW_TYPE_DETAIL -> {
                val binding = ItemTagsDetailLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DetalleViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Position is ignored, so all rows share one layout chosen by type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            "normal" -> VIEW_TYPE_NORMAL
            "detalle" -> VIEW_TYPE_DETAIL
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tag = listTags[position]

        // itemViewType holds the value getItemViewType gave when this holder was created in
        // onCreateViewHolder, so each cast below matches the holder class built there.
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> {
                val normalHolder = holder as NormalViewHolder
                normalHolder.bind(tag)
            }
            VIEW_TYPE_DETAIL -> {
                val detalleHolder = holder as DetalleViewHolder
                detalleHolder.bind(tag)
            }
        }
    }

    override fun getItemCount(): Int {
        return listTags.size
    }

    inner class NormalViewHolder(private val binding: ItemTagsLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both values are read once from the freshly inflated layout. Image binds replace the
         * background with a transparent one and change the height, so text binds use these saved
         * values to undo that on a reused row.
         */
        private val defaultContainerBackground = binding.containerTag.background
        private val defaultContainerHeight = binding.containerTag.layoutParams.height
        fun bind(item: DynamicTag) {
            when (item.type) {
                "text" -> {
                    binding.containerTag.visibility = View.VISIBLE
                    binding.containerTag.background = defaultContainerBackground
                    binding.containerTag.layoutParams = binding.containerTag.layoutParams.apply { height = defaultContainerHeight }
                    binding.ivTag.visibility = View.GONE
                    binding.tvTag.text = item.description
                    // The earlier maxWidth is cleared first, so a width left on a reused row is
                    // not carried into the Utils.limitMaxWidthTo call with the container and 0.6f.
                    binding.tvTag.maxWidth = Int.MAX_VALUE
                    Utils.limitMaxWidthTo(binding.tvTag, binding.containerTag, 0.6f)
                }

                "image" -> {
                    binding.containerTag.visibility = View.VISIBLE
                    // The image stays hidden until the code below has checked that an image
                    // reference exists.
                    binding.ivTag.visibility = View.GONE
                    binding.tvTag.text = ""
                    if (item.horizontalMargin != null) {
                        val layoutParams = binding.ivTag.layoutParams as ViewGroup.MarginLayoutParams
                        // The margin is used as raw pixels, with no dp conversion, and truncated
                        // by toInt. Only the left margin is set.
                        layoutParams.leftMargin = item.horizontalMargin!!.toInt()
                        binding.ivTag.layoutParams = layoutParams
                    }

                    if (item.height!= null) {
                        val density = context.resources.displayMetrics.density
                        // The height is in dp and is turned into pixels with the screen density.
                        // For example, 20 at density 2.75 gives 55 px, and both the image and the
                        // container get that value.
                        val itemHeight = (item.height!!.toFloat() * density).toInt()
                        val layoutParams = binding.ivTag.layoutParams
                        layoutParams.height = itemHeight
                        binding.ivTag.layoutParams = layoutParams
                        // The container is given the same height as the image.
                        binding.containerTag.layoutParams = binding.containerTag.layoutParams.apply { height = itemHeight }
                    } else {
                        // With no height the image falls back to 18 dp and the container returns to
                        // its own height.
                        binding.containerTag.layoutParams = binding.containerTag.layoutParams.apply { height = defaultContainerHeight }
                        // The 18 dp fallback is applied only to the image. At density 3 it comes
                        // to 54 px.
                        val defaultHeight = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18f,
                            context.resources.displayMetrics
                        ).toInt()

                        val layoutParams = binding.ivTag.layoutParams
                        layoutParams.height = defaultHeight
                        binding.ivTag.layoutParams = layoutParams
                    }

                    if (item.image != null) {
                        binding.ivTag.visibility = View.VISIBLE
                        Glide.with(context).load(item.image).into(binding.ivTag)
                        // The background becomes transparent so that only the loaded image shows
                        // behind the tag.
                        binding.containerTag.background = context.getDrawable(R.color.transparent)
                    } else {
                        // With no image, the whole container is hidden. A later text bind on this
                        // holder makes it visible again.
                        binding.containerTag.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class DetalleViewHolder(private val binding: ItemTagsDetailLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val defaultContainerBackground = binding.containerTag.background
        private val defaultContainerHeight = binding.containerTag.layoutParams.height
        fun bind(item: DynamicTag) {
            when (item.type) {
                "text" -> {
                    binding.containerTag.visibility = View.VISIBLE
                    // Unlike the normal row, no width limit is applied to the text here.
                    binding.ivTag.visibility = View.GONE
                    binding.tvTag.text = item.description
                    // The background and height are restored for the same reason as in the normal
                    // holder, because an earlier image bind may have changed them.
                    binding.containerTag.background = defaultContainerBackground
                    binding.containerTag.layoutParams = binding.containerTag.layoutParams.apply { height = defaultContainerHeight }
                }

                "image" -> {
                    binding.containerTag.visibility = View.VISIBLE
                    binding.ivTag.visibility = View.GONE
                    binding.tvTag.text = ""
                    if (item.horizontalMargin != null) {
                        val layoutParams = binding.ivTag.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.leftMargin = item.horizontalMargin!!.toInt()
                        binding.ivTag.layoutParams = layoutParams
                    }
                    if (item.height != null) {
                        // The detail row doubles the given height before converting dp to pixels.
                        // For example, a height of 12 becomes 24 dp, which is 48 px at density 2.
                        // The container gets the same value.
                        val defaultHeight = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            (item.height!! * 2).toFloat(),
                            context.resources.displayMetrics
                        ).toInt()

                        val layoutParams = binding.ivTag.layoutParams
                        layoutParams.height = defaultHeight
                        binding.ivTag.layoutParams = layoutParams
                        binding.containerTag.layoutParams = binding.containerTag.layoutParams.apply { height = defaultHeight }
                    } else {
                        binding.containerTag.layoutParams = binding.containerTag.layoutParams.apply { height = defaultContainerHeight }
                        // The fallback here is 24 dp, against 18 dp in the normal row, and it is
                        // applied only to the image.
                        val defaultHeight = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24f,
                            context.resources.displayMetrics
                        ).toInt()

                        val layoutParams = binding.ivTag.layoutParams
                        layoutParams.height = defaultHeight
                        binding.ivTag.layoutParams = layoutParams
                    }

                    // Same rule as the normal row: an image reference shows and loads the image on
                    // a transparent background, and without one the whole tag is hidden.
                    if (item.image != null) {
                        binding.ivTag.visibility = View.VISIBLE
                        Glide.with(context).load(item.image).into(binding.ivTag)
                        binding.containerTag.background = context.getDrawable(R.color.transparent)
                    } else {
                        binding.containerTag.visibility = View.GONE
                    }
                }
            }
        }
    }
}
