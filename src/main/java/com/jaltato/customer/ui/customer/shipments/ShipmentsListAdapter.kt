package com.jaltato.customer.ui.customer.shipments

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.ItemShipmentBinding
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.TextCopyListener

/**
 * Rows of the customer's shipments. The rows themselves (menu, selection, copy) are bound by
 * ShipmentViewHolder; selectedItemsCountLiveData counts the selected rows.
 */
class ShipmentsListAdapter(
    val mContext: Context,
    val textCopyListener: TextCopyListener,
    val shipmentContextMenuListener: ShipmentContextMenuListener
) : RecyclerView.Adapter<ShipmentViewHolder>() {

    val packages = ArrayList<Package>()
    val selectedItemsCountLiveData = MutableLiveData(0)

    // Read when the list is made: the options menu hides items by the customer's and the company's settings.
    val customerInfo = SharedPreferenceWrapper.getCustomerInfo()
    val companyInfo = SharedPreferenceWrapper.getCompanyInfo()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder {
        val binding = ItemShipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShipmentViewHolder(binding, parent, this)
    }

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        holder.bind(packages[position])
    }

    override fun getItemCount(): Int = packages.size

    /** A first page replaces the list (and the selection); later pages are added after it. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<Package>, append: Boolean) {
        if (!append) {
            packages.clear()
            selectedItemsCountLiveData.value = 0
        }
        packages.addAll(list)
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        if (position !in packages.indices) return
        if (packages.removeAt(position).isSelected)
            selectedItemsCountLiveData.value = selectedItemsCountLiveData.value!! - 1
        notifyItemRemoved(position)
    }

    fun selectedPackages(): List<Package> = packages.filter { it.isSelected }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllSelected(selected: Boolean) {
        packages.forEach { it.isSelected = selected }
        selectedItemsCountLiveData.value = if (selected) packages.size else 0
        notifyDataSetChanged()
    }
}
