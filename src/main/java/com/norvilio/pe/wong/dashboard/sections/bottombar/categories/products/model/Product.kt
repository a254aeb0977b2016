/*
 * Holds one product decoded from JSON by Gson through the @SerializedName keys, and flattens it to
 * and from an Android Parcel so it can be passed between components. writeToParcel and the Parcel
 * constructor must handle the properties in exactly the same order and with the same encoding,
 * because a Parcel carries no field names. Each nested list is written as its size followed by
 * each element's own parcel form. Nested Specification, SpecificationGroup, SkuData, Highlight,
 * Promotion, DynamicTag and PromotionalProduct values are rebuilt through their CREATOR objects,
 * and MegaResponse through parcelableCreator. The companion CREATOR is the entry point the
 * framework uses to rebuild instances.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

import android.os.Parcel
import android.os.Parcelable
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.MegaResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Product(
    @SerializedName("price") val price: Double,
    @SerializedName("listPrice") val listPrice: Double,
    @SerializedName("tcencoPrice") val cencoPrice: Double,
    @SerializedName("primePrice") val primePrice: Double?,
    @SerializedName("discountRate") val discountRate: Float,
    @SerializedName("availableQuantity") val availableQuantity: Int,
    @SerializedName("available") val available: Boolean,
    @SerializedName("addToCartLink") val addToCartLink: String?,
    @SerializedName("shareLink") val shareLink: String,
    @SerializedName("images") val images: List<String>,
    @SerializedName("salesChannel") val salesChannel: String?,
    @SerializedName("sellerId") val sellerId: String,
    @SerializedName("type") val type: String?,
    @SerializedName("specifications") val specifications: List<Specification> = emptyList(),
    @SerializedName("specificationGroups") val specificationGroups: List<SpecificationGroup>? = emptyList(),
    @SerializedName("skuData") val skuData: List<SkuData>,
    @SerializedName("skuId") val skuId: String,
    @SerializedName("highlights") val highlights: List<Highlight>?,
    @SerializedName("certification") val certification: String = "",
    @SerializedName("promotions") val promotions: List<Promotion>,
    @SerializedName("categories") val categories: List<String>? = emptyList(),
    @SerializedName("productName") val productName: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("description") val description: String = "",
    @SerializedName("secondaryDescription") val secondaryDescription: String?,
    @SerializedName("productReference") val productReference: String?,
    @SerializedName("brand") val brand: String,
    @SerializedName("octogonoId") val octogonoId: String,
    @SerializedName("mega") val mega: MegaResponse?,
    @SerializedName("ean") val ean: String?,
    @SerializedName("eqUnits") val eqUnit: Int?,
    @SerializedName("eqWeight") val eqWeight: Double?,
    @SerializedName("tags") val tags: List<DynamicTag>? = emptyList(),
    @SerializedName("promotionalProduct") val promotionalProduct: PromotionalProduct? = null,
    @SerializedName("categoriesIds") val categoriesIds: String = "",
    @SerializedName("deliveredBy") val deliveredBy: String? = "",
    var currentQuantity: Int?,
    var sectionType: String?,
    var index: Int? = 0,
    var sectionName: String? = "",
    var isFromCampaign: Boolean = false
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        {
            // Kotlin evaluates constructor arguments left to right, so each lambda invoked inline
            // consumes its bytes at exactly its parameter's position. For a primePrice of 9.9 the
            // stream holds 1 and then 9.9. For null it holds only 0, and no double is read.
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
        }.invoke(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<Specification>().apply {
            // A count of 0 runs the loop zero times, so an empty specifications list survives the
            // round trip as an empty list.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(Specification.CREATOR.createFromParcel(parcel))
            }
        },
        {
            // Unlike specifications, this list is nullable, so a flag comes before the count. Null
            // is encoded as 0 alone, while an empty list is 1 followed by 0, which keeps the two
            // cases apart after reading.
            if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = arrayListOf<SpecificationGroup>()
                for (i in 0 until count) {
                    list.add(SpecificationGroup.CREATOR.createFromParcel(parcel))
                }
                list
            }
        }.invoke(),
        mutableListOf<SkuData>().apply {
            // skuData is non-null, so only its size precedes the elements, with no presence flag.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(SkuData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        {
            if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = arrayListOf<Highlight>()
                for (i in 0 until count) {
                    list.add(Highlight.CREATOR.createFromParcel(parcel))
                }
                list
            }
        }.invoke(),
        parcel.readString()!!,
        mutableListOf<Promotion>().apply {
            // Promotions follow certification and precede the categories string list, matching the
            // write order in writeToParcel.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(Promotion.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        {
            if (parcel.readInt() == 0) {
                null
            } else {
                // mega was written by its own writeToParcel with no class name in front, so it has
                // to be read back with MegaResponse's creator rather than a generic lookup.
                parcelableCreator<MegaResponse>().createFromParcel(parcel)
            }
        }.invoke(),
        parcel.readString(),
        {
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        }.invoke(),
        {
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
        }.invoke(),
        {
            if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = arrayListOf<DynamicTag>()
                for (i in 0 until count) {
                    list.add(DynamicTag.CREATOR.createFromParcel(parcel))
                }
                list
            }
        }.invoke(),
        {
            if (parcel.readInt() == 0) {
                null
            } else {
                // Only read when the flag is nonzero, mirroring the optional promotionalProduct
                // write.
                PromotionalProduct.CREATOR.createFromParcel(parcel)
            }
        }.invoke(),
        parcel.readString()!!,
        parcel.readString(),
        {
            // This flag-and-int pair is currentQuantity. The pair after sectionType is index,
            // whose default of 0 stays distinct from null on the wire.
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        }.invoke(),
        parcel.readString(),
        {
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        }.invoke(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    // Writes every property in declaration order, and each step has a matching read in the Parcel
    // constructor. Reordering one side without the other shifts every later read. The flags
    // argument is passed through unchanged to each nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeDouble(listPrice)
        parcel.writeDouble(cencoPrice)
        // Copied into a local so the smart cast to Double holds after the null check.
        val primePrice = this.primePrice
        if (primePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(primePrice)
        }
        parcel.writeFloat(discountRate)
        parcel.writeInt(availableQuantity)
        // Booleans are stored as ints, 1 for true and 0 for false. Reading treats any nonzero
        // value as true.
        parcel.writeInt(if (available) 1 else 0)
        // writeString accepts null itself, so nullable strings need no separate flag. Non-null
        // strings are read back with !!, which throws if a null string arrives in one of those
        // positions.
        parcel.writeString(addToCartLink)
        parcel.writeString(shareLink)
        // writeStringList pairs with createStringArrayList on the read side, which returns an
        // ArrayList.
        parcel.writeStringList(images)
        parcel.writeString(salesChannel)
        parcel.writeString(sellerId)
        parcel.writeString(type)
        parcel.writeInt(specifications.size)
        specifications.forEach {
            it.writeToParcel(parcel, flags)
        }
        val specificationGroups = this.specificationGroups
        if (specificationGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written only after the presence flag 1, so the reader knows a count
            // follows.
            parcel.writeInt(specificationGroups.size)
            specificationGroups.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(skuData.size)
        skuData.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(skuId)
        val highlights = this.highlights
        if (highlights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highlights.size)
            highlights.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(certification)
        parcel.writeInt(promotions.size)
        promotions.forEach {
            it.writeToParcel(parcel, flags)
        }
        // categories may be null. writeStringList records a null list as a length of -1, which
        // createStringArrayList turns back into null.
        parcel.writeStringList(categories)
        parcel.writeString(productName)
        parcel.writeString(productId)
        parcel.writeString(description)
        parcel.writeString(secondaryDescription)
        parcel.writeString(productReference)
        parcel.writeString(brand)
        parcel.writeString(octogonoId)
        val mega = this.mega
        if (mega == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mega.writeToParcel(parcel, flags)
        }
        parcel.writeString(ean)
        val eqUnit = this.eqUnit
        if (eqUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eqUnit)
        }
        val eqWeight = this.eqWeight
        if (eqWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(eqWeight)
        }
        // tags follows the same flag, size and elements layout as specificationGroups and
        // highlights.
        val tags = this.tags
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val promotionalProduct = this.promotionalProduct
        if (promotionalProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promotionalProduct.writeToParcel(parcel, flags)
        }
        parcel.writeString(categoriesIds)
        parcel.writeString(deliveredBy)
        // From here on the values are the mutable tail properties, in the same order as their
        // constructor reads.
        val currentQuantity = this.currentQuantity
        if (currentQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentQuantity)
        }
        parcel.writeString(sectionType)
        val index = this.index
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(sectionName)
        // This is the final value, and the constructor's last argument reads it back as a boolean.
        parcel.writeInt(if (isFromCampaign) 1 else 0)
    }

    // Returns 0, reporting no special objects such as file descriptors in the flattened form.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a Product by delegating to the Parcel constructor. newArray returns an array of the
    // requested size with every slot null.
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
