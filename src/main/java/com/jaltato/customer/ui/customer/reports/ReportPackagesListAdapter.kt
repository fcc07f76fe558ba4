/*
 * Binds each Package of the list given to the constructor to one row: barcode, optional COD
 * barcode, sender, receiver, address, optional note, delivery cost and COD amount. That list is
 * changed in place by clearList, loadData and update, and getItemCount reads its size directly.
 * The copy buttons pass the row's text to the TextCopyListener.
 */
package com.jaltato.customer.ui.customer.reports

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.R
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.ItemReportPackageBinding
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.TextCopyListener

/**
 * Rows of the packages of one COD report type. loadData appends a further page; update replaces
 * the whole list.
 */
class ReportPackagesListAdapter(
    private val packagesList: ArrayList<Package>,
    private val textCopyListener: TextCopyListener
) : RecyclerView.Adapter<ReportPackagesListAdapter.ViewHolder>() {

    /**
     * Keeps the row binding so binding a row needs no view lookups.
     */
    class ViewHolder(val binding: ItemReportPackageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemReportPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pkg = packagesList[position]
        val binding = holder.binding
        val context = binding.root.context
        // The copy listener is set again on every bind, so a recycled row copies its current
        // package's barcode; a null barcode copies an empty string.
        binding.itemDetailShipmentId.textItem.text = pkg.barcode
        binding.itemDetailShipmentId.buttonCopy.setOnClickListener {
            textCopyListener.copyText(pkg.barcode ?: "")
        }
        // The COD row holds the COD barcode; it is hidden when the package has none, so a recycled
        // row does not keep an old value visible.
        binding.itemDetailCod.textItem.text = pkg.codBarcode
        binding.itemDetailCod.root.visibility = if (pkg.codBarcode.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.itemDetailCod.buttonCopy.setOnClickListener {
            textCopyListener.copyText(pkg.codBarcode ?: "")
        }
        binding.itemDetailSender.textItem.text = pkg.senderName
        binding.itemDetailReceiverName.textItem.text = pkg.receiverName
        binding.itemDetailLocation.textItem.text = pkg.destinationAddress?.toStringAddress()
        binding.itemDetailComment.textItem.text = pkg.notes
        // The note row follows the same rule as the COD row: hidden when empty and reset on every
        // bind.
        binding.itemDetailComment.root.visibility = if (pkg.notes.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A missing cost or COD is shown as Helper.format(0.0) followed by the app currency.
        binding.textCostAmount.text =
            "${context.getString(R.string.delivery_cost)}: ${Helper.format(pkg.cost ?: 0.0)} ${Helper.getAppCurrency()}"
        binding.textCodTitle.text = context.getString(R.string.shipment_type_cod)
        binding.textCodAmount.text = "${Helper.format(pkg.cod ?: 0.0)} ${Helper.getAppCurrency()}"
    }

    override fun getItemCount(): Int = packagesList.size

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        packagesList.clear()
        // Every row changes, so the whole list is redrawn, which is why the lint warning is
        // suppressed.
        notifyDataSetChanged()
    }

    fun loadData(list: List<Package>) {
        // New rows start where the old list ended; 20 rows plus a page of 10 notify positions 20
        // to 29 only, and an empty page notifies a zero-length range.
        val start = packagesList.size
        packagesList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<Package>) {
        // Unlike loadData, this redraws every row, because the old items are replaced rather than
        // extended.
        packagesList.clear()
        packagesList.addAll(list)
        notifyDataSetChanged()
    }
}
