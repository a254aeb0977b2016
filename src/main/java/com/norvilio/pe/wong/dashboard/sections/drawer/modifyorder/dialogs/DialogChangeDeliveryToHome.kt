/*
 * Shows a horizontal row of product previews with confirm and cancel buttons, and reports the
 * choice to a registered Listener before closing. The binding is inflated when the dialog is
 * constructed, so setProducts and setListener can be called before show. onCreate then attaches
 * the layout, sizes the window and hands the same products list to the adapter.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.databinding.DialogChangeDeliveryHomeBinding
import com.norvilio.pe.wong.databinding.ItemChangeDeliveryProductBinding

class DialogChangeDeliveryToHome(context: Context) : Dialog(context) {

    data class ProductPreview(
        val imageUrl: String,
        val name: String,
        val detail: String,
        val subtotalText: String
    )

    /**
     * Inflated at construction rather than in onCreate, so binding.rvProducts already exists when
     * setProducts runs early, although its adapter stays null until setupUi.
     */
    private val binding: DialogChangeDeliveryHomeBinding =
        DialogChangeDeliveryHomeBinding.inflate(LayoutInflater.from(context))

    private var listener: Listener? = null
    /**
     * This list is passed by reference to ProductAdapter in setupUi, so the dialog and the adapter
     * both change this one instance.
     */
    private val products: MutableList<ProductPreview> = mutableListOf()

    fun setListener(l: Listener) {
        listener = l
    }

    /**
     * Before onCreate the adapter cast yields null, so only the list is filled and setupUi shows
     * it later; after onCreate, submit clears and refills the shared list and redraws every row.
     */
    fun setProducts(previews: List<ProductPreview>) {
        products.clear()
        products.addAll(previews)
        // The adapter shares the products list, so it is refilled from previews
        (binding.rvProducts.adapter as? ProductAdapter)?.submit(previews)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // Stretches the window to full width with wrapped height, and swaps the default window
        // background for a transparent one.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        setupUi()
        setupClicks()
    }

    private fun setupUi() {
        binding.rvProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvProducts.adapter = ProductAdapter(products)
    }

    private fun setupClicks() {
        // Each button notifies the listener, if one is set, and then dismisses; with no listener
        // the dialog just closes.
        binding.btnPrimary.setOnClickListener {
            listener?.onConfirmChange()
            dismiss()
        }
        binding.btnSecondary.setOnClickListener {
            listener?.onCancelChange()
            dismiss()
        }
    }

    interface Listener {
        fun onConfirmChange()
        fun onCancelChange()
    }

    private class ProductViewHolder(private val binding: ItemChangeDeliveryProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductPreview) {
            Glide.with(binding.root.context).load(item.imageUrl).into(binding.imageProduct)
            binding.textName.text = item.name
            binding.textDetail.text = item.detail
            binding.textSubtotal.text = item.subtotalText
        }
    }

    private class ProductAdapter(private val items: MutableList<ProductPreview>) : RecyclerView.Adapter<ProductViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val binding = ItemChangeDeliveryProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ProductViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        /**
         * Replaces every row and reports a full data change, without comparing old and new items.
         */
        fun submit(newItems: List<ProductPreview>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }
    }
}
