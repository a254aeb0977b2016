/*
 * Binds a list of Category bubbles into RecyclerView rows, each showing an icon, a title and a
 * selection look taken from the item's isSelected flag. A click changes isSelected on the Category
 * objects held in subCategories and allCategories. It then passes one chosen category and a
 * category list to OnSubCategoriesBubbleClickListener, which decides what is shown next. The
 * adapter keeps references to the caller's lists rather than copies, so flag changes made on click
 * are visible to the caller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.annotation.SuppressLint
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
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import de.hdodenhof.circleimageview.CircleImageView

class SubCategoriesBubbleAdapter
    (
    private var subCategories: List<Category>?,
    private var allCategories: List<Category>?,
    private val context: Context?,
    private val onSubCategoriesBubbleClickListener: OnSubCategoriesBubbleClickListener
) : RecyclerView.Adapter<SubCategoriesBubbleAdapter.ViewHolderSubCategoriesBubble>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSubCategoriesBubble {

        val inflater = LayoutInflater.from(parent.context)
        return ViewHolderSubCategoriesBubble(inflater.inflate(R.layout.item_subcategory_bubble, parent, false))
    }

    override fun getItemCount(): Int {
        // A null subCategories gives zero rows, so onBindViewHolder is never asked to bind from a
        // null list.
        return this.subCategories?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolderSubCategoriesBubble, position: Int) {

        // subCategories is non-null whenever rows exist, but allCategories and context must also
        // be non-null or the !! throws NullPointerException.
        holder.bind(
            subCategories!![position],
            subCategories!!,
            allCategories!!,
            context!!,
            onSubCategoriesBubbleClickListener
        )
        if (position == 0) holder.separator.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSubcategories() {
        // Rebinds every row from the current lists, which this method does not change.
        notifyDataSetChanged()
    }

    interface OnSubCategoriesBubbleClickListener {
        /**
         * Receives the category to show products for and the list of bubbles to show alongside it.
         */
        fun OnShowProductsByCategory(subCategory: Category, subCategories: List<Category>)
    }

    class ViewHolderSubCategoriesBubble(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val title: TextView = itemView.findViewById(R.id.tvCategory)
        val ivCategory: CircleImageView = itemView.findViewById(R.id.ivCategory)
        val ivShadow: ImageView = itemView.findViewById(R.id.ivShadow)
        val separator: View = itemView.findViewById(R.id.vSeparator)

        private val ivSelected: ImageView = itemView.findViewById(R.id.ivSelected)
        /**
         * Each holder creates its own tracking instance, which is used only to report clicks.
         */
        private val tracking: EventTrackingAnalytics = EventTrackingAnalytics()

        @SuppressLint("ClickableViewAccessibility")
        fun bind(
            subcategory: Category,
            subCategories: List<Category>,
            allCategories: List<Category>,
            context: Context,
            onSubCategoriesBubbleClickListener: OnSubCategoriesBubbleClickListener
        ) {

            // The icon path from subcategory is appended to Constants.CMS_BASE_URL. The title and
            // state come from subCategories[adapterPosition], which is the same item when bound
            // from onBindViewHolder.
            ivCategory.loadImage(context, "${Constants.CMS_BASE_URL}${subcategory.icon}")
            // Category at bind time; the click handler works on this same item
            val category = subCategories[adapterPosition]
            val mainCategoryName: String? =
                if (category.parentId != null &&
                    category.parentId == 0
                ) "Ver todo" else category.name

            title.text = mainCategoryName

            if (category.isSelected) {
                ivCategory.borderColor = context.resources.getColor(R.color.red_48)
                ivCategory.borderWidth = 8
                title.setTextColor(context.resources.getColor(R.color.red_48))
                title.textSize = 12f

                // When selected, a parentId of 0 or an empty subcategory list hides the check
                // mark; only an empty list shows the shadow. Both indicators are reset first so a
                // recycled holder does not keep its earlier visibility.
                ivSelected.hide()
                ivShadow.hide()
                if (category.parentId == 0 ||
                    category.subcategories.isEmpty()
                ) {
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

            // The branch is chosen from what the last bind made visible. A visible check mark
            // means the item was selected with subcategories and parentId not 0. A visible shadow
            // means it was selected with no subcategories.
            itemView.setOnClickListener {
                // When the subcategory has no name, the watch_all_action string is reported
                // instead.
                val nameInCMS = subcategory.name ?: context.getString(R.string.watch_all_action)
                trackingEventFirebase(context, nameInCMS)

                if (ivSelected.isVisible) {
                    category.isSelected = false
                    // Deselecting hands control back to allCategories[0], which must exist or this
                    // throws IndexOutOfBoundsException.
                    allCategories[0].isSelected = true
                    onSubCategoriesBubbleClickListener.OnShowProductsByCategory(allCategories[0], allCategories)
                } else {
                    category.isSelected = true
                    // The test reads the first item of the list, not the clicked one. When the
                    // list is a set of top-level entries, the clicked category is sent with its
                    // own subcategories, so a category with 3 subcategories yields a 4-item list
                    // with itself first.
                    if (subCategories[0].parentId == 0) run {
                        onSubCategoriesBubbleClickListener.OnShowProductsByCategory(
                            category,
                            addCategory(category, category.subcategories)
                        )
                    } else {
                        // A second click on an item with no subcategories unselects it and falls
                        // back to the first bubble.
                        if (ivShadow.isVisible) {
                            category.isSelected = false
                            // Both calls reset the same list object and return it, leaving only
                            // index 0 selected.
                            onSubCategoriesBubbleClickListener.OnShowProductsByCategory(
                                clearFocusDeselectedSubcategories(subCategories)[0],
                                clearFocusDeselectedSubcategories(subCategories)
                            )

                        } else if (ivShadow.isVisible) {

                            category.isSelected = false
                            onSubCategoriesBubbleClickListener.OnShowProductsByCategory(
                                clearFocusDeselectedSubcategories(subCategories)[0],
                                clearFocusDeselectedSubcategories(subCategories)
                            )
                        } else {
                            // Keeps the clicked item and the first bubble selected and clears
                            // every other one.
                            onSubCategoriesBubbleClickListener.OnShowProductsByCategory(
                                category,
                                clearFocusSubcategories(category, subCategories)
                            )
                        }
                    }
                }
            }
        }

        /**
         * Builds a new list with the category first and then its subcategories in order; the input
         * list is not modified.
         */
        private fun addCategory(category: Category, subCategories: List<Category>): MutableList<Category> {
            val categories = mutableListOf<Category>()
            categories.add(category)
            subCategories.forEach { categories.add(it) }
            return categories
        }

        /**
         * Changes the flags in place and returns the same list. For ids [1, 5, 7] with 7 selected,
         * the flags become [true, false, true], since index 0 is always forced on. Every item
         * sharing the selected id is marked, and an empty list throws at index 0.
         */
        private fun clearFocusSubcategories(
            subcategorySelected: Category,
            subCategories: List<Category>
        ): List<Category> {
            subCategories.forEach {
                it.isSelected = false
                if (it.id == subcategorySelected.id) {
                    it.isSelected = true
                }
            }
            subCategories[0].isSelected = true
            return subCategories
        }

        /**
         * Clears every flag and then selects index 0, so three items become [true, false, false].
         * An empty list throws IndexOutOfBoundsException.
         */
        private fun clearFocusDeselectedSubcategories(subCategories: List<Category>): List<Category> {
            subCategories.forEach {
                it.isSelected = false
            }
            subCategories[0].isSelected = true
            return subCategories
        }

        private fun trackingEventFirebase(context: Context, subcategory: String) {
            // Sends the filter event name from resources with the subcategory label; the other
            // four fields are blank.
            tracking.createUsabilityEventAnalytics(
                context.getString(R.string.filter_categories_plp_event),
                subcategory,
                "",
                "",
                "",
                "",
            )
        }

    }
}
