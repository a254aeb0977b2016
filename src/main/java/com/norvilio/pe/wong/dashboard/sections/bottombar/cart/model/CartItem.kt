/*
 * Holds one shopping-cart line as Gson maps it from JSON through the SerializedName keys, together
 * with client-side state that has no JSON key: uuid, the selection and gift flags, isBlocked and
 * uniqueIndex. The class flattens itself into an Android Parcel by hand. writeToParcel writes
 * every constructor property in declaration order, and the nested Creator reads the same sequence
 * back positionally into the primary constructor. The companion CREATOR hands that Creator to the
 * framework. Adding, removing or reordering a property means changing the constructor,
 * writeToParcel and createFromParcel together, or every later read is shifted.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Highlight
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Promotion
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Specification
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.MegaResponse
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

/**
 * Because this is a data class, equals, hashCode and copy cover all constructor properties,
 * including the mutable UI flags and uuid. Two items built separately with the same JSON data
 * still compare unequal unless their uuid values match, while copy() keeps the original uuid.
 */
data class CartItem(

    @SerializedName("name")
    val name: String = "",

    @SerializedName("skuName")
    val skuName: String = "",

    @SerializedName("skuId")
    val skuId: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("priceValidUntil")
    val priceValidUntil: String = "",

    @SerializedName("ean")
    val ean: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("refId")
    val refId: String? = "",

    @SerializedName("productId")
    val productId: String = "",

    @SerializedName("price")
    val price: Float = 0f,

    @SerializedName("subTotal")
    val subTotal: Float = 0f,

    @SerializedName("listPrice")
    val listPrice: Float = 0f,

    @SerializedName("tcencoPrice")
    val cencoPrice: Double = 0.0,

    @SerializedName("primePrice")
    val primePrice: Double? = 0.0,

    @SerializedName("sellingPrice")
    val sellingPrice: Float = 0f,

    @SerializedName("brand")
    val brand: String = "",

    @SerializedName("brandId")
    val brandId: Float = 0f,

    @SerializedName("productCategoryIds")
    val productCategoryIds: String = "",

    @SerializedName("productCategories")
    val productCategories: List<ProductCategory> = emptyList(),

    @SerializedName("quantity")
    var quantity: Int = 0,

    @SerializedName("seller")
    val seller: String = "",

    @SerializedName("isFood")
    val isFood: Boolean = false,

    @SerializedName("imageUrl")
    val imageUrl: String = "",

    @SerializedName("detailUrl")
    val detailUrl: String = "",

    @SerializedName("availability")
    val availability: String = "",

    @SerializedName("measurementUnit")
    val measurementUnit: String = "",

    @SerializedName("unitMultiplier")
    val unitMultiplier: Float = 0f,

    @SerializedName("tax")
    val tax: Float = 0f,

    @SerializedName("department")
    val department: String = "",

    @SerializedName("category")
    val category: String? = "",

    @SerializedName("discountCoupon")
    val discountCoupon: DiscountCoupon? = null,

    @SerializedName("cartLimit")
    val cartLimit: Int = 0,

    @SerializedName("note")
    var note: String = "",

    @SerializedName("substituteType")
    val substituteType: Int = 0,

    @SerializedName("availableQuantity")
    val availableQuantity: Int? = 0,

    @SerializedName("octogonoId")
    val octogonoId: String? = "",

    @SerializedName("discountRate")
    val discountRate: Float = 0f,

    @SerializedName("highlights")
    val highlights: List<Highlight>? = emptyList(),

    @SerializedName("description")
    val description: String = "",

    @SerializedName("secondaryDescription")
    val secondaryDescription: String? = "",

    @SerializedName("productReference")
    val productReference: String? = "",

    @SerializedName("specifications")
    val specifications: List<Specification> = emptyList(),

    @SerializedName("certification")
    val certification: String = "",

    @SerializedName("promotions")
    val promotions: List<Promotion> = emptyList(),

    @SerializedName("categories")
    val categories: List<String>? = emptyList(),

    @SerializedName("available")
    val available: Boolean = false,

    @SerializedName("mega")
    val mega: MegaResponse? = null,

    @SerializedName("eqUnits")
    val equivalentUnits: Int? = 0,

    @SerializedName("eqWeight")
    val eqWeight: Double? = 0.0,

    @SerializedName("gift")
    var gift: Gift? = null,

    @SerializedName("tags")
    val tags: List<DynamicTag>? = emptyList(),

    @SerializedName("deliveredBy")
    val deliveredBy: String? = "",

    @SerializedName("sampling")
    val sampling: Sampling? = null,

    var uuid: UUID = UUID.randomUUID(),

    var isSelected: Boolean = false,

    var isAdding: Boolean = false,

    var isGiftSelected: Boolean = false,

    var isGift: Boolean? = false,

    var hasGift: Boolean = false,

    var isBlocked: Boolean = false,

    var uniqueIndex: String = ""

) : Parcelable {

    // Nullable values are written with a leading int flag: 1 followed by the value, or 0 alone.
    // Lists of parcelables are written as their size followed by each element. The flags argument
    // is passed unchanged to every nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(skuName)
        parcel.writeString(skuId)
        parcel.writeString(id)
        parcel.writeString(priceValidUntil)
        // ean, type and refId are nullable, but writeString encodes null itself, so these need no
        // flag. The reader keeps them nullable, while non-null strings are read back with !!.
        parcel.writeString(ean)
        parcel.writeString(type)
        parcel.writeString(refId)
        parcel.writeString(productId)
        parcel.writeFloat(price)
        parcel.writeFloat(subTotal)
        parcel.writeFloat(listPrice)
        parcel.writeDouble(cencoPrice)
        // For example, primePrice = 12.5 writes 1 and then 12.5, while null writes only 0. The
        // reader checks that int first and reads a double only when it is non-zero.
        primePrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeFloat(sellingPrice)
        parcel.writeString(brand)
        parcel.writeFloat(brandId)
        parcel.writeString(productCategoryIds)

        // productCategories cannot be null, so no flag comes first. With two categories this
        // writes 2 followed by two category records, and the reader rebuilds them with List(2) { …
        // }.
        parcel.writeInt(productCategories.size)
        productCategories.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(quantity)
        parcel.writeString(seller)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader turns them back with
        // != 0.
        parcel.writeInt(if (isFood) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(detailUrl)
        parcel.writeString(availability)
        parcel.writeString(measurementUnit)
        parcel.writeFloat(unitMultiplier)
        parcel.writeFloat(tax)
        parcel.writeString(department)
        parcel.writeString(category)

        // The coupon's own writeToParcel must produce exactly what DiscountCoupon.CREATOR
        // consumes, because reading continues straight after it with cartLimit.
        discountCoupon?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(cartLimit)
        parcel.writeString(note)
        parcel.writeInt(substituteType)

        // availableQuantity uses a flag even though it is an Int, because readInt cannot signal
        // null. Null becomes 0 alone, and 7 becomes 1 followed by 7.
        availableQuantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(octogonoId)
        parcel.writeFloat(discountRate)

        // A non-null list costs two ints before its elements: 1, then the size. An empty list
        // writes 1, 0 and reads back as an empty list, while null writes 0 and reads back as null.
        highlights?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { hl -> hl.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(description)
        parcel.writeString(secondaryDescription)
        parcel.writeString(productReference)

        // specifications and promotions are non-nullable lists, so they are written as a size and
        // elements with no presence flag, like productCategories.
        parcel.writeInt(specifications.size)
        specifications.forEach { spec -> spec.writeToParcel(parcel, flags) }

        parcel.writeString(certification)

        parcel.writeInt(promotions.size)
        promotions.forEach { promo -> promo.writeToParcel(parcel, flags) }

        // writeStringList accepts a null list, and createStringArrayList on the reading side
        // returns null for it, so categories keeps its null without a separate flag.
        parcel.writeStringList(categories)
        parcel.writeInt(if (available) 1 else 0)

        // The reader rebuilds mega through kotlinx.parcelize's parcelableCreator rather than a
        // CREATOR field. That creator must consume exactly what MegaResponse.writeToParcel emits
        // here.
        mega?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        equivalentUnits?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        eqWeight?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // gift is a var that can be reassigned after construction, so the flag reflects whatever
        // it holds when the item is parceled.
        gift?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        tags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { tag -> tag.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(deliveredBy)

        sampling?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // On the reading side the value is cast back with as UUID. A parcel holding anything else
        // at this position fails with a ClassCastException.
        parcel.writeSerializable(uuid) // Guardamos el UUID como Serializable
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isAdding) 1 else 0)
        parcel.writeInt(if (isGiftSelected) 1 else 0)

        // isGift has three states, so it may take two ints: null writes 0, true writes 1, 1, and
        // false writes 1, 0. The reader restores null only when the first int is 0.
        isGift?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (hasGift) 1 else 0)
        parcel.writeInt(if (isBlocked) 1 else 0)

        // uniqueIndex is the last value written, and createFromParcel ends with its matching
        // readString()!!.
        parcel.writeString(uniqueIndex)
    }

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int = 0

    // Reads the fields in the same order and with the same null flags that writeToParcel uses
    class Creator : Parcelable.Creator<CartItem> {
        /**
         * The arguments are positional, and Kotlin evaluates them left to right, which is what
         * keeps each read aligned with the matching write. Every non-null String is read with !!,
         * so a parcel whose strings at those positions are null throws NullPointerException
         * instead of building an item.
         */
        override fun createFromParcel(parcel: Parcel): CartItem {
            return CartItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                List(parcel.readInt()) { ProductCategory.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else DiscountCoupon.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Highlight.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { Specification.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                List(parcel.readInt()) { Promotion.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<MegaResponse>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else Gift.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { DynamicTag.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else Sampling.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as UUID,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Fills the array with nulls, leaving each slot for the framework to set when it unparcels
         * an array of items.
         */
        override fun newArray(size: Int): Array<CartItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = Creator()
    }
}
