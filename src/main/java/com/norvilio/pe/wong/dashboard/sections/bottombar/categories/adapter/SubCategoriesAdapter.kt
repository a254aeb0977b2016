package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

/**
 * The same list objects go to every holder and on to the callback, so an isSelected change is seen
 * by each of them.
 */
class SubCategoriesAdapter(
    private var subCategories: MutableList<Category>,
    private var allCategories: MutableList<Category>,
    private val context: Context,
    private val communication: CommunicationCallback,
    private val principalCategory: String
) : RecyclerView.Adapter<SubCategoriesAdapter.ViewHolderSubCategories>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSubCategories {
        return ViewHolderSubCategories(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_sub_category, parent, false)
        )
    }

    override fun getItemCount(): Int = subCategories.size

    override fun onBindViewHolder(holder: ViewHolderSubCategories, position: Int) {
        holder.bind(
            subCategories[position],
            context,
            communication,
            subCategories,
            allCategories,
            principalCategory
        )
    }

    /**
     * Views are looked up once per inflated row and reused by every later bind of it. Each holder
     * keeps its own EventTrackingAnalytics instance.
     */
    class ViewHolderSubCategories(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val actionItemContainer: ConstraintLayout = itemView.findViewById(R.id.actionItem)
        private val title: TextView = itemView.findViewById(R.id.subCategoryNameTextView)
        private val categoryArrow: ImageView = itemView.findViewById(R.id.arrowImageView)
        private val ivSubCategory: ImageView = itemView.findViewById(R.id.ivSubCategory)

        private val tracking = EventTrackingAnalytics()

        fun bind(
            category: Category,
            context: Context,
            communication: CommunicationCallback,
            subCategories: MutableList<Category>,
            allCategories: MutableList<Category>,
            principalCategory: String
        ) {

            // The image address is Constants.CMS_BASE_URL followed directly by category.icon.
            ivSubCategory.loadImage(
                context,
                "${Constants.CMS_BASE_URL}${category.icon}"
            )
            // A null parentId falls to the else branch, which shows the name.
            if(category.parentId != null && category.parentId == 0){
                title.text = "Ver todo"
            }else{
                title.text = category.name
            }

            // The listener reads adapterPosition when tapped instead of capturing category, so it
            // acts on whichever entry occupies this row at that moment.
            itemView.setOnClickListener {
                // The label joins principalCategory, the colon string resource and the entry name,
                // and the last three arguments are left empty.
                tracking.createUsabilityEventAnalytics(
                    context.getString(R.string.category_event),
                    context.getString(R.string.click_action),
                    principalCategory + context.getString(R.string.colon) + subCategories[adapterPosition].name,
                    "", "", ""
                )

                // The flag is set on the shared list item and is not cleared anywhere in this
                // adapter.
                subCategories[adapterPosition].isSelected = true
                if (subCategories[adapterPosition].parentId != null && subCategories[adapterPosition].parentId == 0) {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowProductsFragment(
                            subCategories[adapterPosition],
                            subCategories,
                            allCategories
                        )
                    )
                } else {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowProductsFragment(
                            subCategories[adapterPosition],
                            addCategory(
                                subCategories[adapterPosition],
                                subCategories[adapterPosition].subcategories
                            ),
                            allCategories
                        )
                    )
                }
            }
        }

        /**
         * Builds a new list with the category first and its subcategories after it in their order.
         * For example, A with [B, C] gives [A, B, C], and an empty list gives [A].
         */
        private fun addCategory(category: Category, subCategories: List<Category>): MutableList<Category> {
            val processedCategories = mutableListOf<Category>()
            processedCategories.add(category)
            for (subCategory in subCategories) {
                processedCategories.add(subCategory)
            }
            return processedCategories
        }

    }

}
