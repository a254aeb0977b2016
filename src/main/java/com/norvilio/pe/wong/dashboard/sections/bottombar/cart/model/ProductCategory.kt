/*
 * Empty Parcelable that writes no bytes and rebuilds as a fresh instance from any Parcel.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry of a cart item's productCategories; the app reads none of its fields, so nothing is
 * parcelled.
 */
class ProductCategory : Parcelable {

    /**
     * Nothing is written, so createFromParcel must read nothing. Adding a field means updating
     * both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCategory = ProductCategory()

        override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
    }
}
