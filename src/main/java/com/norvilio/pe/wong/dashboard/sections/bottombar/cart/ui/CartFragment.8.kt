package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.view.Menu
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartMegaAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Filter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogDeleteCart
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.databinding.FragmentCartBinding

class CartFragment : CommunicationFragment(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener,
    CartAdapter.OnCartItemClickListener {

    /**
     * binding, cartItems, megaItems and cartResponse must be assigned before either menu is built
     * or used, or access throws.
     */
    private lateinit var binding: FragmentCartBinding
    private lateinit var cartItems: MutableList<CartItem>
    private lateinit var megaItems: MutableList<CartItem>
    private lateinit var optionMenu: PopupMenu
    private lateinit var cartMenu: PopupMenu
    private lateinit var cartResponse: CartResponse
    private var categoryId: String? = null
    private var goToCheckout = false

    /*

    Mostrar lista de categorias
     */
    private fun setFilterMenu(filterOptions: List<Filter>) {
        requireContext().let { context ->
            cartMenu = PopupMenu(context, binding.menu1ImageView)
            // Each option is added with its list index as both id and order, which is what lets
            // the click handler map a menu item back to its Filter.
            filterOptions.forEachIndexed { index, item ->
                cartMenu.menu.add(Menu.NONE, index, index, item.name)
            }

            //obtenemos el valor seleccionado del filtro
            cartMenu.setOnMenuItemClickListener { menuItem ->
                categoryId = filterOptions[menuItem.itemId].categoryId.toString()
                filterProductsByCategoryId(filterOptions[menuItem.itemId].categoryId)
                // The icon turns gray when the chosen filter has no categoryId and red otherwise,
                // so the color shows whether a category filter is active.
                binding.menu1ImageView.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        if (filterOptions[menuItem.itemId].categoryId == null) R.color.gray_75 else R.color.red_48
                    )
                )
                // Returning true marks the click as handled.
                true
            }

            //abrimos la opcion del filtro
            binding.menu1ImageView.setOnClickListener {
                cartMenu.show()
            }
        }
    }

    /*

    Mostrar la segunda opcion del aparatado del carrito.
     */
    private fun setOptionMenu() {
        requireContext().let { context ->
            optionMenu = PopupMenu(context, binding.menu2ImageView)
            // These ids 0, 1 and 2 must match the branches in the click handler below.
            optionMenu.menu.add(Menu.NONE, 0, 0, "Eliminación múltiple")
            optionMenu.menu.add(Menu.NONE, 1, 1, "Vaciar carrito")
            optionMenu.menu.add(Menu.NONE, 2, 2, "Agregar a lista")

            optionMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    //Mostrar la eliminación multiple
                    0 -> communication.onFragmentEvent(
                        CommunicationAction.OnShowMultipleDeleteFragment(
                            cartResponse, CartOptionMenuCallback(this@CartFragment)
                        )
                    )

                    //Mostramos la alerta para eliminar todos los productos del carrito.
                    1 -> DialogDeleteCart(
                        requireContext(),
                        cartResponse,
                        viewModel,
                    ).show()

                    // Creating a list needs cartItems; the first item's skuId is used both as the
                    // stored sku and as the argument to the lists screen.
                    2 -> {
                        //Mostramos la vista para crear lista
                        if (cartItems.isNotEmpty()) {
                            //indicamos el skuID
                            viewModel.preferences.setSkuAddList(cartItems[0].skuId)
                            //indicamos que la peticion vino desde el carrito
                            preferences.setFromCart(true)
                            //enviamos los productos del carrito para crear una lista
                            preferences.cartList = cartItems.map { item ->
                                ProductList(
                                    item.skuId,
                                    item.quantity,
                                    item.skuId,
                                    item.seller,
                                )
                            }
                            //mandamos a llamar a Mis Listas
                            communication.onFragmentEvent(
                                CommunicationAction.OnShowMyListsFragment(cartItems[0].skuId)
                            )
                        } else {
                            // When only megaItems exist no list is built from them; the dialog is
                            // shown instead, and with both lists empty nothing happens.
                            if (megaItems.isNotEmpty()) {
                                showDialogNoCreatedList()
                            }
                        }
                    }
                }
                true
            }

            //mostramos el opcion 2
            binding.menu2ImageView.setOnClickListener {
                optionMenu.show()
                // The tracking event fires each time the menu is opened, whatever option is then
                // picked.
                trackingEventFirebase(
                    getString(R.string.click_three_points_action),
                    getString(R.string.add_list_text_label)
                )
            }
        }
    }

    /*

    Filtrar los productos segun la categoria obtenida.
     */
    private fun filterProductsByCategoryId(category: String?) {
        // This cast throws if the recycler's adapter is not a CartAdapter, so it must be set
        // before any filter is chosen.
        val adapter = binding.recyclerView.adapter as CartAdapter
        adapter.filterItems(category, cartItems)
        // rvMega's adapter is only read when megaItems has entries, so the cast is skipped for an
        // empty mega list.
        if (megaItems.isNotEmpty()) {
            val adapterMega = binding.rvMega.adapter as CartMegaAdapter
            adapterMega.filterItems(category, megaItems)
        }
    }

    /*

    SendGift: guarda si se debe ir al checkout y envia el regalo.
     */

    fun sendGift(giftRequest: GiftRequest, goToCheckout: Boolean, quantityProduct: Int) {
        // The flag is stored before the request so it is already set when the gift result comes
        // back.
        this.goToCheckout = goToCheckout
        viewModel.sendGift(giftRequest, quantityProduct)
    }

}
