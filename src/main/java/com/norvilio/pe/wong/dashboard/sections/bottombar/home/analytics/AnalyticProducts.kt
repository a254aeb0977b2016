/*
 * Turns product data into Firebase Analytics e-commerce events for the list-view, item-select,
 * item-view, add-to-cart and remove-from-cart steps. Each method builds a fresh item Bundle from a
 * Product: SKU, name, brand, price, a one-based index and usually a category. It then wraps that
 * Bundle in an ITEMS array inside an event Bundle and logs it right away. Methods with the Pasillo
 * suffix tag items with list id "L001" and a list name built from the caller's categoryName. The
 * others use the fixed "L004" id and name. Nothing is kept between calls, so the methods can be
 * called in any order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A stateless singleton: every method takes its Context per call and only reads the Product it is
 * given.
 */
object AnalyticProducts{

    /**
     * Logs one view_item_list event holding every product in the response, in response order. An
     * empty products list still logs the event with an empty ITEMS array.
     */
    fun analyticList(productsResponse: ProductsResponse, context: Context) {
        var mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        var index = 0
        // The list id and name go on the event Bundle here; the item Bundles built below do not
        // repeat them.
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L004")
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Home vitrina: Recomendados")

        var arrayList = ArrayList<Bundle>()
            // Each product gets its own item Bundle, so no keys leak from one product to the next.
            productsResponse.products.forEachIndexed { i, product ->
                var bundle1: Bundle = Bundle()
                bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
                bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
                // When categories is null, no ITEM_CATEGORY key is written at all. When it is
                // present, the first entry is used unless that entry is missing or empty, which
                // gives "CATEGORY". For example, an empty list or a list whose first entry is ""
                // both yield "CATEGORY".
                if (product.categories != null) {
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  product.categories?.getOrNull(0).let { if (it?.isNotEmpty() == true) it else "CATEGORY" })
                }
                bundle1.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
                bundle1.putDouble(FirebaseAnalytics.Param.PRICE ,product.price)

                // The item data is copied into a new Bundle before the index is added, and that
                // copy is what goes into the list.
                val bundleAction = Bundle(bundle1)
                index = i
                // Unlike the other methods, this index stays zero-based and is stored as a Long:
                // the third product gets 2.
                bundleAction.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())

                arrayList.add(bundleAction)
            }
            // The list is converted to a Parcelable array sized to its contents, because
            // putParcelableArray needs an array rather than an ArrayList.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayList.toArray(arrayOf<Parcelable>()))

        // Logged with a literal event name rather than a FirebaseAnalytics.Event constant.
        mFirebaseAnalytics.logEvent("view_item_list", bundle)
    }

    /**
     * Logs select_item for one product tapped in the "L004" list. position is expected to be
     * zero-based.
     */
    fun analitycClickProduct(product: Product, context: Context,position: Int){
        var mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)


        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L004")
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: Recomendados")

        val bundleProduct = Bundle()
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        // The index is sent one-based and as text: position 0 becomes "1".
        bundleProduct.putString(FirebaseAnalytics.Param.INDEX, "${position+1}")
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName )
        if (product.categories != null) {
            bundleProduct.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  product.categories?.getOrNull(0).let { if (it?.isNotEmpty() == true) it else "CATEGORY" })
        }
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        bundleProduct.putDouble(FirebaseAnalytics.Param.PRICE,  product.price)


        // The list id and name that reach Firebase are the ones on this event Bundle, which wraps
        // the single item.
        val analiticBundle = Bundle()
        analiticBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L004")
        analiticBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: Recomendados")
        // The single item Bundle is sent as a one-element ITEMS array.
        analiticBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleProduct))

        mFirebaseAnalytics.logEvent("select_item", analiticBundle)
    }

    /**
     * Same select_item event as analitycClickProduct, but tagged "L001" with a list name taken
     * from categoryName.
     */
    fun analitycClickProductPasillo(product: Product, context: Context, categoryName: String,position: Int){

        var mFirebaseAnalytics =  FirebaseAnalytics.getInstance(context.applicationContext)

        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L001")
        // With categoryName "Ofertas", the list name becomes "Home vitrina: Ofertas".
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: $categoryName")

        val bundleProduct = Bundle()
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        bundleProduct.putString(FirebaseAnalytics.Param.INDEX, "${position+1}")
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName )
        if (product.categories != null) {
            bundleProduct.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  product.categories?.getOrNull(0).let { if (it?.isNotEmpty() == true) it else "CATEGORY" })
        }
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        bundleProduct.putDouble(FirebaseAnalytics.Param.PRICE,  product.price)


        val analiticBundle = Bundle()
        analiticBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L001")
        analiticBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: $categoryName")
        analiticBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleProduct))


        mFirebaseAnalytics?.logEvent("select_item", analiticBundle)
    }

    /**
     * Logs VIEW_ITEM for a product reached from a categoryName list. Here the list id and name sit
     * inside the item Bundle, and no ITEM_CATEGORY is written.
     */
    fun analyticsDetailProductPasillo(product: Product, context: Context,categoryName: String,position: Int){

        val mFirebaseAnalytics =  FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()

        val bundleProduct = Bundle()
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        bundleProduct.putString(FirebaseAnalytics.Param.INDEX, "${position+1}")
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName )

        // The list id and name are stored per item here, not on the event Bundle.
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L001")
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: $categoryName")
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        bundleProduct.putDouble(FirebaseAnalytics.Param.PRICE,  product.price)

        // Currency is fixed to "PEN", and VALUE equals one unit's price, because a view carries no
        // quantity.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, product.price)
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleProduct))

        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

    }
    /**
     * Logs VIEW_ITEM for a product from the "L004" list. It matches analyticsDetailProductPasillo,
     * plus the same category fallback used elsewhere.
     */
    fun analyticsDetailProduct(product: Product, context: Context,position: Int){

        val mFirebaseAnalytics =  FirebaseAnalytics.getInstance(context).also {  }
        val bundle = Bundle()

        val bundleProduct = Bundle()
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        bundleProduct.putString(FirebaseAnalytics.Param.INDEX, "${position+1}")
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName )

        // The list id and name are again stored per item, as in analyticsDetailProductPasillo.
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L004")
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: Recomendados")
        if (product.categories != null) {
            bundleProduct.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  product.categories?.getOrNull(0).let { if (it?.isNotEmpty() == true) it else "CATEGORY" })
        }
        bundleProduct.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        bundleProduct.putDouble(FirebaseAnalytics.Param.PRICE,  product.price)

        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, product.price)
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleProduct))

        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

    }

    /**
     * Logs ADD_TO_CART for quantity units of a product from the "L004" list. The event VALUE is
     * the line total, not the unit price.
     */
    fun analyticAddProduct(quantity:Int, product: Product, context: Context, position: Int) {

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)


        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        bundle.putString(FirebaseAnalytics.Param.INDEX, "${position+1}")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        if (product.categories != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  product.categories?.getOrNull(0).let { if (it?.isNotEmpty() == true) it else "CATEGORY" })
        }
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L004")
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: Recomendados")
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        bundle.putDouble(FirebaseAnalytics.Param.PRICE,  product.price)

        // The item data is copied first, and QUANTITY is added only to the copy that goes into
        // ITEMS.
        val bundleProduct = Bundle(bundle)

        // The Int quantity is widened to Long to match the type used for QUANTITY.
        bundleProduct.putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())

        val bundleCart = Bundle()

        bundleCart.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        // The Int times Double product gives a Double: a quantity of 3 at price 4.5 yields 13.5,
        // and a quantity of 0 yields 0.0.
        bundleCart.putDouble(FirebaseAnalytics.Param.VALUE, quantity * product.price)
        bundleCart.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleProduct))


        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundleCart)
    }
    /**
     * The ADD_TO_CART counterpart for the categoryName list: list id "L001" and a list name built
     * from categoryName. Otherwise it matches analyticAddProduct.
     */
    fun analyticAddProductPasillo(quantity:Int, product: Product, context: Context, categoryName: String,position: Int) {

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        bundle.putString(FirebaseAnalytics.Param.INDEX, "${position+1}")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        if (product.categories != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  product.categories?.getOrNull(0).let { if (it?.isNotEmpty() == true) it else "CATEGORY" })
        }
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L001")
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: $categoryName")
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        bundle.putDouble(FirebaseAnalytics.Param.PRICE,  product.price)

        val bundleProduct = Bundle(bundle)

        bundleProduct.putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())

        val bundleCart = Bundle()

        bundleCart.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        // As in analyticAddProduct, the value is quantity times price: 2 at 10.0 gives 20.0.
        bundleCart.putDouble(FirebaseAnalytics.Param.VALUE, quantity * product.price)
        bundleCart.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleProduct))


        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundleCart)
    }

    /**
     * Logs remove_from_cart for a product in the "L004" list. Every call counts exactly one unit,
     * whatever the cart held.
     */
    fun analyticRemoveProduct(product: Product, context: Context, position: Int) {

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        bundle.putString(FirebaseAnalytics.Param.INDEX, "${position+1}")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L004")
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: Recomendados")
        if (product.categories != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  product.categories?.getOrNull(0).let { if (it?.isNotEmpty() == true) it else "CATEGORY" })
        }
        // The quantity is hard-set to 1, which keeps it in line with the VALUE computed below.
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        bundle.putDouble(FirebaseAnalytics.Param.PRICE,  product.price)


        val bundleCart = Bundle()

        bundleCart.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        // Because the quantity is fixed at 1, the value is just the unit price. The item Bundle is
        // placed into ITEMS directly, without the copy step used in the add methods.
        bundleCart.putDouble(FirebaseAnalytics.Param.VALUE, 1 * product.price)
        bundleCart.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))


        mFirebaseAnalytics?.logEvent("remove_from_cart", bundleCart)
    }

    /**
     * The remove_from_cart counterpart for the categoryName list: "L001" and a list name from
     * categoryName, one unit per call.
     */
    fun analyticRemoveProductPasillo(product: Product, context: Context,categoryName: String, position: Int) {

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        bundle.putString(FirebaseAnalytics.Param.INDEX, "${position+1}")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,"L001")
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,"Home vitrina: $categoryName")
        if (product.categories != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,  product.categories?.getOrNull(0).let { if (it?.isNotEmpty() == true) it else "CATEGORY" })
        }
        // The fixed quantity of 1 mirrors analyticRemoveProduct, so the logged VALUE below equals
        // product.price.
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        bundle.putDouble(FirebaseAnalytics.Param.PRICE,  product.price)


        val bundleCart = Bundle()

        bundleCart.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        bundleCart.putDouble(FirebaseAnalytics.Param.VALUE, 1 * product.price)
        bundleCart.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))


        // Logged under the literal event name "remove_from_cart", the same string
        // analyticRemoveProduct uses.
        mFirebaseAnalytics.logEvent("remove_from_cart", bundleCart)
    }



}
