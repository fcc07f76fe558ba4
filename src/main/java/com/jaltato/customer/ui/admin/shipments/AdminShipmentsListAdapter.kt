package com.jaltato.customer.ui.admin.shipments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.ItemAdminShipmentBinding
import com.jaltato.customer.utils.Helper

/**
 * Rows of the company's packages: barcode, status, receiver and COD. A tap on a row hands its
 * barcode to [onTrack].
 */
class AdminShipmentsListAdapter(private val onTrack: (String) -> Unit) :
    RecyclerView.Adapter<AdminShipmentsListAdapter.ViewHolder>() {

    val packages = ArrayList<Package>()

    class ViewHolder(val binding: ItemAdminShipmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAdminShipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pkg = packages[position]
        holder.binding.textBarcode.text = pkg.barcode
        holder.binding.textPackageStatus.text = pkg.status
        holder.binding.textReceiverName.text = pkg.receiverName
        holder.binding.textCodAmount.text = "${pkg.cod?.let { Helper.format(it) }} ${Helper.appCurrency}"
        // The row's options belong to the status-change feature, which is not here yet.
        holder.binding.textViewOptions.visibility = View.GONE
        holder.binding.root.setOnClickListener { pkg.barcode?.let(onTrack) }
    }

    override fun getItemCount(): Int = packages.size

    /** A first page replaces the list; later pages are added after it. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<Package>, append: Boolean) {
        if (!append) packages.clear()
        packages.addAll(list)
        notifyDataSetChanged()
    }
}
