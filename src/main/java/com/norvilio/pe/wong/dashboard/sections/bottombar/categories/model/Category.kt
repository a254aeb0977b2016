/*
 * Parcelable category node parsed by Gson, nesting children recursively through subcategories and
 * carrying screen state alongside the server fields.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("iconSvg")
    val iconSvg: String? = "",
    @SerializedName("iconPdf")
    val iconPdf: String? = "",
    @SerializedName("categoryListOrder")
    val categoryListOrder: Int = 0,
    @SerializedName("categoriesIds")
    val categoriesIds: String = "",
    @SerializedName("filter")
    val filter: String = "",
    @SerializedName("parentId")
    val parentId: Int? = 0,
    @SerializedName("subcategories")
    val subcategories: List<Category> = listOf(),
    @SerializedName("food")
    val isFood: Boolean = false,
    val subCategoriesContainerHeight: Int = 0,
    var isExpandable: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable
