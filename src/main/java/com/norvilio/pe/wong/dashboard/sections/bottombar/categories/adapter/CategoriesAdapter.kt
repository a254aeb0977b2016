/*
 * Shows categories in a RecyclerView, with an expandable panel of subcategories under each one.
 * Each row's open or closed state lives in `Category.isExpandable`, which a click toggles. `bind`
 * then uses that flag to set the panel without animation when it is closed, or to animate it open.
 * The expand and collapse animations change the panel's height frame by frame, and their length
 * depends on the height in dp. Each expand also sends a usability tracking event with the category
 * name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class CategoriesAdapter(
    private var categories: List<Category>,
    private var communication: CommunicationCallback,
    private val preferences: IPreferenceHelper,
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolderCategories>() {
    /**
     * Set in `onCreateViewHolder`, which always runs before a holder is bound, so
     * `onBindViewHolder` can read it.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategories {
        this.context = parent.context

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_category, parent, false)

        return ViewHolderCategories(view, preferences)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolderCategories, position: Int) {
        holder.bind(context, communication, categories, position)
    }

    class ViewHolderCategories(
        itemView: View, private val preferences: IPreferenceHelper,
    ) : RecyclerView.ViewHolder(itemView) {
        private val container: CardView = itemView.findViewById(R.id.container)
        private val icon: ImageView = itemView.findViewById(R.id.iconImageView)
        private val title: TextView = itemView.findViewById(R.id.titleTextView)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        private val subCategoriesContainer: LinearLayout =
            itemView.findViewById(R.id.subCategoriesContainer)
        private val arrowIcon: ImageView = itemView.findViewById(R.id.arrowImageView)
        private val tracking = EventTrackingAnalytics()

        fun bind(
            context: Context,
            communication: CommunicationCallback,
            categories: List<Category>,
            position: Int,
        ) {
            // Reads the item at the holder's current adapter position rather than the `position`
            // argument.
            val category = categories[adapterPosition]
            // The image path is added to the CMS base URL. When an event id is set, the image is
            // cropped to fill the view; otherwise it is stretched to fit.
            icon.loadImage(context, Constants.CMS_BASE_URL + category.image)
            if (preferences.eventId != "") {
                icon.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                icon.scaleType = ImageView.ScaleType.FIT_XY
            }

            title.text = category.name

            // Each list holds the parent category followed by its subcategories, built separately
            // by `newSubcategories`. The parent's name must not be null, or `!!` throws a
            // NullPointerException.
            recyclerView.adapter = SubCategoriesAdapter(
                newSubcategories(category, category.subcategories),
                newSubcategories(category, category.subcategories),
                context, communication,
                category.name!!
            )

            category.isExpandable = category.isExpandable

            hideSubCategories(category.isExpandable, context, category)

            // The flag is stored on the model, not the view, so a recycled holder shows the right
            // state when it is bound again.
            itemView.setOnClickListener {
                category.isExpandable = !category.isExpandable
                stateSubcategories(category.isExpandable, context, category)
            }
        }

        // The parent category goes first, followed by its subcategories
        private fun newSubcategories(category: Category, categories: List<Category>): ArrayList<Category> {
            val subCategoriesList = ArrayList<Category>()
            subCategoriesList.add(category)
            for(item in categories){
                subCategoriesList.add(item)
            }
            return subCategoriesList
        }

        /**
         * Used on bind. A closed row snaps shut at once, with the arrow reset and the panel GONE.
         * An open row goes through `expand`, so it animates and sends a tracking event again on
         * every rebind.
         */
        private fun hideSubCategories(
            isExpandable: Boolean,
            context: Context,
            category: Category,
        ) {
            if (!isExpandable) {
                arrowIcon.rotation = 0f
                subCategoriesContainer.visibility =
                    if (isExpandable) View.VISIBLE else View.GONE
            }
            if (isExpandable) {
                expand(subCategoriesContainer, arrowIcon, context, category)
            }
        }

        private fun stateSubcategories(
            isExpandable: Boolean,
            context: Context,
            category: Category,
        ) {
            if (!isExpandable) {
                collapse(subCategoriesContainer, arrowIcon)
            } else {
                expand(subCategoriesContainer, arrowIcon, context, category)
            }
        }

        private fun expand(v: View, arrow: View?, context: Context, category: Category) {
            tracking.createUsabilityEventAnalytics(
                context.getString(R.string.category_event),
                context.getString(R.string.click_action),
                category.name!!,
                "",
                "",
                ""
            )

            // Measures the panel before it becomes visible, to get the height the animation grows
            // it to.
            v.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            val targetHeight = v.measuredHeight

            if (arrow != null) {
                CardAnimation.toggleArrow(arrow, true,-90f)
            }

            // Starts from 1 pixel so the content is not drawn at full height before the first
            // animation frame.
            v.layoutParams.height = 1
            v.visibility = View.VISIBLE
            val a: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    // Sets WRAP_CONTENT on the last frame instead of the fixed pixel height, so
                    // the panel can still resize if its content changes later.
                    v.layoutParams.height =
                        if (interpolatedTime == 1f)
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        else (targetHeight * interpolatedTime).toInt()

                    v.requestLayout()
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            // Lasts one millisecond per dp of height: a 300 px panel at density 2 gives 150 dp, so
            // 150 ms.
            a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
            v.startAnimation(a)
        }

        private fun collapse(v: View, arrow: View) {
            CardAnimation.toggleArrow(arrow, true, 0f)
            // Uses the height from the last layout pass, and shrinks it linearly toward 0 as the
            // animation runs.
            val initialHeight = v.measuredHeight
            val a: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    // On the last frame the panel becomes GONE instead of taking a height of 0.
                    // The leftover fixed height does no harm, because `expand` resets it to 1
                    // before showing the panel.
                    if (interpolatedTime == 1f) {
                        v.visibility = View.GONE
                    } else {
                        v.layoutParams.height =
                            initialHeight - (initialHeight * interpolatedTime).toInt()

                        v.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            // Uses the same one-millisecond-per-dp rule as `expand`, so opening and closing the
            // same panel take the same time.
            a.duration =
                (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()

            v.startAnimation(a)
        }
    }
}
