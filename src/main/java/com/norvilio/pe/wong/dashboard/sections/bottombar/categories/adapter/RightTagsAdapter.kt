/*
 * Renders a list of product tags in one of two layouts, a compact row or a larger detail row, and
 * the type string given to setTags picks that layout for the whole list. setTags stores the tags,
 * a context and that type, then redraws everything. getItemViewType maps the type to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands each tag to its
 * holder. Each holder switches on the tag's own type to show an octagon icon from TagsUtils, an
 * image loaded by Glide, or plain text. setTags must run before any row is bound, because both
 * holders read the context it sets.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import com.norvilio.pe.wong.databinding.ItemTagsDetailRightBinding
import com.norvilio.pe.wong.databinding.ItemTagsRightBinding
import com.norvilio.pe.wong.utils.TagsUtils
import com.norvilio.pe.wong.utils.Utils

class RightTagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list starts empty, so getItemCount is 0 and no row reads the lateinit fields until
     * setTags fills them.
     */
    private var listTags = listOf<DynamicTag>()
    private lateinit var context: Context
    private lateinit var type: String

    /**
     * Replaces the whole list and redraws every row. Both holders use this context for Glide and
     * for dp-to-pixel conversion, and type decides the layout of all rows.
     */
    fun setTags(list: List<DynamicTag>, context: Context, type: String) {
        this.listTags = list
        this.context = context
        this.type = type
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_DETAIL = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding =
                    ItemTagsRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NormalViewHolder(binding)
            }
            VIEW_TYPE_DETAIL -> {
                val binding = ItemTagsDetailRightBinding.inflate(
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
     * The view type depends only on the adapter-wide type and never on position, so every row uses
     * the same layout. Any type other than "normal" or "detalle" throws here as soon as a row is
     * laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            "normal" -> VIEW_TYPE_NORMAL
            "detalle" -> VIEW_TYPE_DETAIL
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * itemViewType is the value getItemViewType returned, so each cast matches the holder that
     * onCreateViewHolder built for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listTags[position]
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> (holder as NormalViewHolder).bind(item)
            VIEW_TYPE_DETAIL -> (holder as DetalleViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
        return listTags.size
    }

    /**
     * Compact row: icon heights default to 18 dp, and the text width is limited against the
     * container.
     */
    inner class NormalViewHolder(private val binding: ItemTagsRightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DynamicTag) {
            // A tag type outside these three leaves the recycled row showing whatever its previous
            // bind set.
            when (item.type) {
                "octogono" -> {
                    binding.containerTag.visibility = View.VISIBLE
                    binding.tvTag.text = ""
                    // description is asserted non-null, so an octagon tag without one throws. A
                    // result of 0 means no drawable matched, and the icon is then hidden.
                    val img = TagsUtils.getImageOctogon(item.description!!)
                    if (img != 0) {
                        binding.ivOctogono.visibility = View.VISIBLE
                        val layoutParams = binding.ivOctogono.layoutParams
                        // height is in dp and is converted to pixels with the screen density, then
                        // truncated. For example, a height of 20 at density 2.0 gives 40 px, and a
                        // missing height gives 18 dp, which is 36 px at that density.
                        if (item.height != null)
                            layoutParams.height =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    item.height.toFloat(),
                                    context.resources.displayMetrics
                                ).toInt()
                        else
                            layoutParams.height =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    18f,
                                    context.resources.displayMetrics
                                ).toInt()
                        // Assigning the params back makes the view request a new layout, so the
                        // new height takes effect.
                        binding.ivOctogono.layoutParams = layoutParams

                        Glide.with(context).load(context.resources.getDrawable(img))
                            .into(binding.ivOctogono)
                    } else
                        binding.ivOctogono.visibility = View.GONE
                }

                "image" -> {
                    // Image and octagon icons share the ivOctogono view, so the same height rule
                    // as the octagon branch applies here.
                    if (item.image != null) {

                        binding.containerTag.visibility = View.VISIBLE
                        binding.tvTag.text = ""
                        binding.ivOctogono.visibility = View.VISIBLE
                        val layoutParams = binding.ivOctogono.layoutParams
                        if (item.height != null)
                            layoutParams.height =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    item.height.toFloat(),
                                    context.resources.displayMetrics
                                ).toInt()
                        else
                            layoutParams.height =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    18f,
                                    context.resources.displayMetrics
                                ).toInt()
                        binding.ivOctogono.layoutParams = layoutParams


                        Glide.with(context).load(item.image)
                            .into(binding.ivOctogono)

                    } else {
                        // With no image the whole container is hidden, not only the icon, and it
                        // becomes visible again when a later bind shows a tag.
                        binding.containerTag.visibility = View.GONE
                    }
                }

                "text" -> {

                    binding.containerTag.visibility = View.VISIBLE
                    binding.ivOctogono.visibility = View.GONE
                    binding.tvTag.text = item.description
                    // Clearing the limit first keeps a width limit from an earlier bind of this
                    // recycled view from carrying over, before Utils.limitMaxWidthTo is called
                    // with the container and a 0.6 factor.
                    binding.tvTag.maxWidth = Integer.MAX_VALUE
                    Utils.limitMaxWidthTo(binding.tvTag,binding.containerTag,0.6f)
                }
            }
        }
    }

    /**
     * Detail row: icons are drawn larger, at 2.2 times the tag height or 30 dp by default, and
     * tvTag is hidden while an icon shows.
     */
    inner class DetalleViewHolder(private val binding: ItemTagsDetailRightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DynamicTag) {
            when (item.type) {
                "octogono" -> {
                    // As in the compact row, description must be non-null, and 0 means no drawable
                    // matched.
                    val img = TagsUtils.getImageOctogon(item.description!!)
                    if (img != 0) {
                        binding.ivOctogono.visibility = View.VISIBLE
                        binding.tvTag.visibility = View.GONE
                        val layoutParams = binding.ivOctogono.layoutParams
                        // For example, a height of 10 gives 22 dp, which becomes 66 px at density
                        // 3.0. Without a height, 30 dp gives 90 px at that density.
                        if (item.height != null)
                            layoutParams.height =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    (item.height * 2.2).toFloat(),
                                    context.resources.displayMetrics
                                ).toInt()
                        else
                            layoutParams.height =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    30f,
                                    context.resources.displayMetrics
                                ).toInt()
                        binding.ivOctogono.layoutParams = layoutParams

                        Glide.with(context).load(context.resources.getDrawable(img))
                            .into(binding.ivOctogono)
                    } else
                        binding.ivOctogono.visibility = View.GONE
                }
                "image" -> {
                    if (item.image != null) {
                        binding.ivOctogono.visibility = View.VISIBLE
                        binding.tvTag.text = ""
                        binding.tvTag.visibility = View.GONE
                        val layoutParams = binding.ivOctogono.layoutParams
                        if (item.height != null)
                            layoutParams.height =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    (item.height * 2.2).toFloat(),
                                    context.resources.displayMetrics
                                ).toInt()
                        else
                            layoutParams.height =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    30f,
                                    context.resources.displayMetrics
                                ).toInt()
                        binding.ivOctogono.layoutParams = layoutParams


                        Glide.with(context).load(item.image)
                            .into(binding.ivOctogono)

                    } else {
                        // Without an image only the icon is hidden here, and the container and
                        // tvTag are left as they were.
                        binding.ivOctogono.visibility = View.GONE
                    }
                }
                "text" -> {
                    // The text branch makes tvTag visible again, since a row may have hidden it
                    // earlier for an icon.
                    binding.containerTag.visibility = View.VISIBLE
                    binding.tvTag.visibility = View.VISIBLE
                    binding.ivOctogono.visibility = View.GONE
                    binding.tvTag.text = item.description
                }
            }
        }
    }
}
