/*
 * Shows a row of category bubbles and turns taps on them into selection changes and product
 * requests. Each row's look depends on the isSelected flag stored on the shared Category objects,
 * so the holder changes those objects directly and the adapter keeps no selection state of its
 * own. A tap is sent to the analytics tracker first. It then updates the flags across the sibling
 * list and reports one category and a list to OnSubCategoriesBubbleClickListener.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import de.hdodenhof.circleimageview.CircleImageView

/**
 * subCategories supplies the rows, while allCategories is only read at index 0, when a selected
 * bubble without children is tapped again.
 */
class CollectionCategoriesBubbleAdapter(
    private var subCategories: List<Category>?,
    private var allCategories: List<Category>?,
    private val context: Context?,
    private val onSubCategoriesBubbleClickListener: OnSubCategoriesBubbleClickListener
) :
    RecyclerView.Adapter<CollectionCategoriesBubbleAdapter.ViewHolderSubCategoriesBubble>() {

    interface OnSubCategoriesBubbleClickListener {
        /**
         * Receives the category picked by a tap, together with either its sibling list or, for a
         * bubble that has children, its own child list.
         */
        fun OnShowProductsByCategory(subCategory: Category, subCategories: List<Category>)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderSubCategoriesBubble {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subcategory_bubble, parent, false)
        return ViewHolderSubCategoriesBubble(view)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder and its non-null assertions are never
        // reached in that case.
        return subCategories?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolderSubCategoriesBubble, position: Int) {
        // Requires subCategories, allCategories and context to be non-null whenever there is at
        // least one row, or the assertions throw.
        holder.bind(
            subCategories!![position],
            subCategories!!,
            allCategories!!,
            context!!,
            onSubCategoriesBubbleClickListener
        )
    }

    fun clearSubcategories() {
        // Only asks for a full rebind and leaves the lists untouched, so every row is redrawn from
        // the current isSelected flags.
        notifyDataSetChanged()
    }

    class ViewHolderSubCategoriesBubble(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tvCategory)
        val ivCategory: CircleImageView = itemView.findViewById(R.id.ivCategory)
        val ivShadow: ImageView = itemView.findViewById(R.id.ivShadow)
        private val tracking = EventTrackingAnalytics()
        /**
         * These are read once when the holder is built, before any bind changes the views, so they
         * keep the layout's own values.
         */
        private val selectedTextColors = title.textColors
        private val selectedBorderWidth = ivCategory.borderWidth

        fun bind(
            subcategory: Category,
            subCategories: List<Category>,
            allCategories: List<Category>,
            context: Context,
            onSubCategoriesBubbleClickListener: OnSubCategoriesBubbleClickListener
        ) {
            ivCategory.loadImage(context, Constants.CMS_BASE_URL + subcategory.icon)

            // The name and flags come from the list entry at adapterPosition, while the icon uses
            // the subcategory argument; both are the same entry when bind is called from
            // onBindViewHolder.
            val category = subCategories[adapterPosition]
            title.text = category.name
            // A selected bubble only gets a shadow when it has no children; its text colour and
            // border are restored to the inflated layout's styling.
            if (category.isSelected) {
                title.setTextColor(selectedTextColors)
                ivCategory.borderWidth = selectedBorderWidth
                if (category.subcategories.isEmpty()) {
                    ivShadow.show()
                } else {
                    ivShadow.hide()
                }
            } else {
                ivShadow.hide()
                title.setTextColor(context.resources.getColor(R.color.gray_75))
                ivCategory.borderWidth = 0
            }

            // Example with siblings A and B, where B has children. Tapping an unselected B clears
            // both flags, selects B and reports B with B's children. Tapping A then selects only A
            // and reports A with the siblings. Tapping A again clears it and reports
            // allCategories[0] with the siblings, while tapping a selected B only clears it and
            // reports nothing. No notify call is made here, so the new styles appear once the rows
            // are rebound.
            itemView.setOnClickListener {
                trackingEventFirebase(context.getString(R.string.clic_action_2), category.name ?: "")
                if (category.isSelected) {
                    category.isSelected = false
                    if (category.subcategories.isEmpty()) {
                        onSubCategoriesBubbleClickListener.OnShowProductsByCategory(
                            allCategories[0],
                            subCategories
                        )
                    }
                } else {
                    for (item in subCategories) {
                        item.isSelected = false
                    }
                    category.isSelected = true

                    if (category.subcategories.isEmpty()) {
                        onSubCategoriesBubbleClickListener.OnShowProductsByCategory(
                            category,
                            subCategories
                        )
                    } else {
                        onSubCategoriesBubbleClickListener.OnShowProductsByCategory(
                            category,
                            category.subcategories
                        )
                    }
                }
            }
        }

        fun clearFocusSubcategories(
            subcategorySelected: Category,
            subCategories: List<Category>
        ): List<Category> {
            // Clears every flag, then selects the entries whose id matches. Entry 0 is selected as
            // well in every case, so an empty list throws IndexOutOfBoundsException at that index
            // access.
            for (subcategory in subCategories) {
                subcategory.isSelected = false
                if (subcategory.id == subcategorySelected.id) {
                    subcategory.isSelected = true
                }
            }
            subCategories[0].isSelected = true
            return subCategories
        }

        fun clearFocusDeselectedSubcategories(subCategories: List<Category>): List<Category> {
            // Clears every flag in place and returns the same list instance it was given.
            for (subcategory in subCategories) {
                subcategory.isSelected = false
            }
            return subCategories
        }

        private fun trackingEventFirebase(actionEvent: String, label: String) {
            // Sends a usability event with a fixed category and the tapped name as its label,
            // which is empty when the name is null, plus empty strings for the last three fields.
            tracking.createUsabilityEventAnalytics(
                "Filtro Categorías en PLP",
                actionEvent,
                label,
                "",
                "",
                ""
            )
        }
    }
}
