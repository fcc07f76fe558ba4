package com.jaltato.customer.ui.admin.shipments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.R
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.ItemAdminShipmentBinding
import com.jaltato.customer.utils.Helper

/**
 * Rows of the company's packages: barcode, status name, receiver and COD. A tap on a row hands its
 * barcode to [onTrack]; a long press selects it, and while rows are selected a tap selects or
 * unselects. The options icon's menu hands the chosen item's id and the row's package to
 * [onMenuItem]. [onSelectionChanged] hears the number of selected rows.
 */
class AdminShipmentsListAdapter(
    private val onTrack: (String) -> Unit,
    private val onMenuItem: (Int, Package) -> Unit,
    private val onSelectionChanged: (Int) -> Unit = {}
) : RecyclerView.Adapter<AdminShipmentsListAdapter.ViewHolder>() {

    val packages = ArrayList<Package>()
    val selectedPackages = ArrayList<Package>()

    class ViewHolder(val binding: ItemAdminShipmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAdminShipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pkg = packages[position]
        holder.binding.textBarcode.text = pkg.barcode
        holder.binding.textPackageStatus.text = pkg.status?.let { Helper.getAdminStatus(it) }
        holder.binding.textReceiverName.text = pkg.receiverName
        holder.binding.textCodAmount.text = "${pkg.cod?.let { Helper.format(it) }} ${Helper.getAppCurrency()}"
        holder.binding.textViewOptions.setOnClickListener { view ->
            PopupMenu(view.context, view).apply {
                inflate(R.menu.admin_shipment_item_options_menu)
                setOnMenuItemClickListener { onMenuItem(it.itemId, pkg); true }
            }.show()
        }
        holder.binding.root.setBackgroundResource(if (pkg in selectedPackages) R.color.selectedShipmentItemBackground else 0)
        holder.binding.root.setOnClickListener {
            if (selectedPackages.isEmpty()) pkg.barcode?.let(onTrack) else toggle(pkg)
        }
        holder.binding.root.setOnLongClickListener { toggle(pkg); true }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggle(pkg: Package) {
        if (!selectedPackages.remove(pkg)) selectedPackages.add(pkg)
        notifyDataSetChanged()
        onSelectionChanged(selectedPackages.size)
    }

    /** Selects every loaded row, or none when [all] is false. */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(all: Boolean) {
        selectedPackages.clear()
        if (all) selectedPackages.addAll(packages)
        notifyDataSetChanged()
        onSelectionChanged(selectedPackages.size)
    }

    override fun getItemCount(): Int = packages.size

    /** A first page replaces the list and drops the selection; later pages are added after it. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<Package>, append: Boolean) {
        if (!append) packages.clear()
        packages.addAll(list)
        if (!append && selectedPackages.isNotEmpty()) selectAll(false)
        notifyDataSetChanged()
    }
}
