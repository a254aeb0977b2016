/*
 * Renders category bubbles and styles the selected ones. On a tap, it rewrites the isSelected
 * flags of the shared Categories objects, then hands a list and the chosen item to the click
 * listener. The adapter only draws and flags items; it has no way to replace its lists, so what is
 * shown next is up to the listener. Each holder reads its row from the list by adapterPosition, so
 * the list given to bind must be the one the adapter counts.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Categories

import de.hdodenhof.circleimageview.CircleImageView

class CategoriesBySearchBubbleAdapter(
    subCategories: List<Categories>,
    allCategories: List<Categories>,
    private val context: Context?
) :
    RecyclerView.Adapter<CategoriesBySearchBubbleAdapter.CategoriesBySearchViewHolder>() {
    private var onSubCategoriesBubbleClickListener: OnSubCategoriesBubbleClickListener? = null
    private var subCategories: List<Categories>? = subCategories
    private var allCategories: List<Categories>? = allCategories

    fun interface OnSubCategoriesBubbleClickListener {
        fun onShowProductsByCategory(subCategory: List<Categories>, subCategories: Categories)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesBySearchViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_subcategory_bubble, parent, false
        )

        return CategoriesBySearchViewHolder(v)
    }

    override fun onBindViewHolder(holder: CategoriesBySearchViewHolder, position: Int) {
        // Each row gets both lists. subCategories holds the row and its siblings, and
        // allCategories is the fallback when a bubble marked with ivSelected is tapped again.
        holder.bind(subCategories!![position], subCategories!!, allCategories!!,
            context!!, onSubCategoriesBubbleClickListener)
        // Only the first row gets its separator shown.
        if (position == 0) {
            holder.separator.show()
        }
    }

    fun clearSubcategories() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return subCategories!!.size
    }

    class CategoriesBySearchViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tvCategory)
        val ivCategory: CircleImageView =
            itemView.findViewById(R.id.ivCategory)
        val ivSelected: ImageView = itemView.findViewById(R.id.ivSelected)
        val ivShadow: ImageView = itemView.findViewById(R.id.ivShadow)
        val separator: View = itemView.findViewById(R.id.vSeparator)

        fun bind(
            subcategory: Categories,
            subCategories: List<Categories>,
            allCategories: List<Categories>,
            context: Context,
            onSubCategoriesBubbleClickListener: OnSubCategoriesBubbleClickListener?
        ) {
            ivCategory.loadImage(context, Constants.CMS_BASE_URL + subcategory.icon)
            // This reads the row by adapterPosition rather than using the bound item. The two
            // match as long as the list is unchanged since binding.
            val category = subCategories[adapterPosition]
            title.text = category.name
            // A selected bubble gets a red border of width 8 and a red 12sp title. Its marker
            // depends on its level. Any item without children shows ivShadow. A top-level item
            // (parentId 0) with children shows no marker. A child item with its own children shows
            // ivSelected.
            if (category.isSelected) {
                ivCategory.borderColor = context.resources.getColor(R.color.red_48)
                ivCategory.borderWidth = 8
                title.setTextColor(context.resources.getColor(R.color.red_48))
                title.textSize = 12f
                if (category.parentId == 0 || category.subcategories.isEmpty()) {
                    if (category.subcategories.isEmpty()) {
                        ivShadow.show()
                    }
                } else {
                    ivSelected.show()
                }
            } else {
                ivSelected.hide()
                ivShadow.hide()
                title.setTextColor(context.resources.getColor(R.color.gray_75))
                ivCategory.borderWidth = 0
            }
            itemView.setOnClickListener {
                // Tapping a bubble whose ivSelected marker is showing clears it. Selection falls
                // back to the first entry of allCategories, and the whole allCategories list is
                // sent.
                if (ivSelected.isVisible) {
                    category.isSelected = false
                    allCategories[0].isSelected = true
                    onSubCategoriesBubbleClickListener?.onShowProductsByCategory(
                        allCategories,
                        allCategories[0]
                    )
                } else {
                    // Otherwise the tapped item is marked selected. The branch taken depends on
                    // whether the first sibling has a non-zero parentId, meaning these rows are
                    // below the top level.
                    category.isSelected = true
                    if (subCategories[0].parentId != 0) {
                        // Tapping a selected item that shows ivShadow undoes its selection. Every
                        // sibling is cleared, and the first one is selected again and reported.
                        if (ivShadow.isVisible) {
                            category.isSelected = false
                            onSubCategoriesBubbleClickListener?.onShowProductsByCategory(
                                clearFocusDeselectedSubcategories(subCategories),
                                clearFocusDeselectedSubcategories(subCategories)[0]
                            )
                        } else if (ivShadow.isVisible) {
                            category.isSelected = false
                            onSubCategoriesBubbleClickListener?.onShowProductsByCategory(
                                clearFocusDeselectedSubcategories(subCategories),
                                clearFocusDeselectedSubcategories(subCategories)[0]
                            )
                        } else {
                            // A child bubble not yet marked is selected together with the first
                            // sibling, and the tapped item is reported.
                            onSubCategoriesBubbleClickListener?.onShowProductsByCategory(
                                clearFocusSubcategories(category, subCategories),
                                category
                            )
                        }
                    } else {
                        // At the top level, the listener gets a new list: the tapped category
                        // followed by its children. A category with two subcategories gives
                        // [category, child1, child2].
                        onSubCategoriesBubbleClickListener?.onShowProductsByCategory(
                            addCategory(category, category.subcategories),
                            category
                        )
                    }
                }
            }
        }

        private fun addCategory(category: Categories, subCategories: List<Categories>): List<Categories> {
            val categories: MutableList<Categories> = ArrayList()
            categories.add(category)
            for (element in subCategories) {
                categories.add(element)
            }
            return categories
        }

        private fun clearFocusSubcategories(
            subcategorySelected: Categories,
            subCategories: List<Categories>
        ): List<Categories> {
            // Changes the shared objects in place and returns the same list. Afterwards only the
            // chosen item and index 0 are selected, so tapping the third of four children leaves
            // items 0 and 2 selected. It throws on an empty list.
            return subCategories.onEach {
                it.isSelected = false
                if (it.id == subcategorySelected.id) {
                    it.isSelected = true
                }
            }.also {
                it[0].isSelected = true
            }
        }

        private fun clearFocusDeselectedSubcategories(subCategories: List<Categories>): List<Categories> {
            // Same reset with no chosen item: only index 0 stays selected. It throws on an empty
            // list.
            return subCategories.onEach { it.isSelected = false }.also { it[0].isSelected = true }
        }
    }

}
