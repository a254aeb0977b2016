/*
 * Backs a grid of Category cells: getView reuses a passed-back cell through bind or inflates a new
 * one, then fills in the name and image, and updateInfo swaps the whole list and asks the grid to
 * redraw.
 */
package com.norvilio.pe.wong.onboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.databinding.LayoutItemBoxCategoryBinding
import com.norvilio.pe.wong.onboarding.model.Category

/**
 * Grid of the categories the user can still pick as favourites; each cell shows the image and name.
 */
class CategoriesAdapter(
    private var categories: MutableList<Category>,
    private val context: Context
) : BaseAdapter() {

    override fun getCount(): Int = categories.size

    override fun getItem(position: Int): Category = categories[position]

    /**
     * The item id is the category's own id, not its position.
     */
    override fun getItemId(position: Int): Long = categories[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.let { LayoutItemBoxCategoryBinding.bind(it) }
            ?: LayoutItemBoxCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        val category = categories[position]
        binding.nameCategory.text = category.name
        // The image path is appended to CATEGORIES_IMAGES_BASE_URL with no separator added.
        binding.imgCategory.loadImage(context, Constants.CATEGORIES_IMAGES_BASE_URL + category.image)
        return binding.root
    }

    /**
     * Replaces the shown categories, for example after one was picked and removed.
     */
    fun updateInfo(categories: MutableList<Category>) {
        // The list is kept by reference; it is not copied.
        this.categories = categories
        notifyDataSetChanged()
    }
}
