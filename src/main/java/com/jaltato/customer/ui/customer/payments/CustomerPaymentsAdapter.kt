/*
 * Binds each mass COD report to a row showing its barcode, COD sum with currency, creation date
 * and a received or pending status. The confirm and print buttons hand the row's report to the two
 * callbacks given to the constructor. The adapter never changes the list itself: its owner assigns
 * reports, and each assignment redraws every row.
 */
package com.jaltato.customer.ui.customer.payments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.R
import com.jaltato.customer.data.model.MassCodReport
import com.jaltato.customer.databinding.ItemMassCodReportBinding
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.Helper

/**
 * Rows of the customer's mass COD reports. Print is offered on every report; confirm only on
 * those the customer has not received yet.
 */
class CustomerPaymentsAdapter(
    private val onConfirm: (MassCodReport) -> Unit,
    private val onPrint: (MassCodReport) -> Unit
) : RecyclerView.Adapter<CustomerPaymentsAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row.
     */
    var reports: List<MassCodReport> = emptyList()
        /**
         * Each assignment refreshes the whole list with no diffing, so one changed report still
         * rebinds every row.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemMassCodReportBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMassCodReportBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val report = reports[position]
        val binding = holder.binding
        val context = binding.root.context
        // A null isReceived counts as not received, so the confirm button is shown for it.
        val isReceived = report.isReceived == true
        binding.textName.text = report.barcode ?: ""
        // A missing sum is shown as a formatted zero followed by the currency.
        binding.textCodAmount.text = Helper.format(report.codSum ?: 0.0) + " " + Helper.getAppCurrency()
        binding.textDate.text = Helper.formatServerDate(report.createdDate, DateFormats.DEFAULT_FORMAT)
        // The status reuses the delivered and pending-shipment strings for received and not
        // received.
        binding.textStatus.text =
            context.getString(if (isReceived) R.string.title_delivered else R.string.title_pending_shipments)
        // Both branches set the visibility, because a recycled row may still carry the previous
        // report's state.
        binding.buttonConfirm.visibility = if (isReceived) View.GONE else View.VISIBLE
        // The click listeners are set again on every bind, so a recycled row acts on the report it
        // now shows.
        binding.buttonConfirm.setOnClickListener { onConfirm(report) }
        binding.buttonPrint.setOnClickListener { onPrint(report) }
    }

    override fun getItemCount(): Int = reports.size
}
