/*
 * Shows one row per customer with COD in the list that update fills: a first call clears it, later
 * calls append. Each bind sets the row's texts and wires its buttons to the delegate. Sort passes
 * the customer's id, while print, export and deliver pass the row's mass report id.
 */
package com.jaltato.customer.ui.admin.reports

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.R
import com.jaltato.customer.data.model.CodCustomer
import com.jaltato.customer.databinding.ItemCodCustomerBinding
import com.jaltato.customer.utils.Helper

/**
 * Rows of the customers with COD of one report type: name, location and sums. Sort acts on the customer (its
 * received COD becomes a mass report); print, export and deliver act on the row's mass report, so a row without
 * one offers none of them.
 */
class CodCustomersListAdapter(private val delegate: AdminReportsDelegate) :
    RecyclerView.Adapter<CodCustomersListAdapter.ViewHolder>() {

    /**
     * Changed only by update; getItemCount reads its size.
     */
    val customers = ArrayList<CodCustomer>()

    class ViewHolder(val binding: ItemCodCustomerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCodCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The listeners are set again on every bind, so they capture this row's customerId and
     * reportId.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = customers[position]
        val binding = holder.binding
        val context = binding.root.context
        // A null value is shown as Helper.format(0.0) between the label and the app's currency.
        fun amount(label: Int, value: Double?) =
            "${context.getString(label)}: ${Helper.format(value ?: 0.0)} ${Helper.getAppCurrency()}"
        binding.itemDetailCustomerName.textItem.text = row.customerName
        binding.itemDetailLocation.textItem.text = row.address?.toStringAddress()
        binding.textTotalCodWithoutCost.text = amount(R.string.label_cod_without_cost, row.totalCodWithoutCost)
        binding.textCost.text = amount(R.string.delivery_cost, row.cost)
        binding.textTotalReceivedCod.text = amount(R.string.label_received_cod, row.totalReceivedCod)
        // A null package count shows as 0.
        binding.textTotalPackagesNumber.text = "${context.getString(R.string.label_packages_number)}: ${row.packagesNumber ?: 0}"
        val reportId = row.massReportId
        binding.buttonPrintPdf.visibility = if (reportId == null) View.GONE else View.VISIBLE
        binding.buttonPrintPdf.setOnClickListener { reportId?.let { delegate.printMassCodReport(it) } }
        binding.textViewOptions.setOnClickListener { anchor ->
            val popup = PopupMenu(context, anchor)
            popup.inflate(R.menu.cod_customer_options_menu)
            // Sort stays visible on every row; hiding export and deliver when there is no report
            // is what keeps the !! below from running on null.
            popup.menu.findItem(R.id.action_export_report).isVisible = reportId != null
            popup.menu.findItem(R.id.action_deliver_report).isVisible = reportId != null
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // A row whose customerId is null does nothing on sort.
                    R.id.action_sort_report -> row.customerId?.let { delegate.sortMassReport(it) }
                    R.id.action_export_report -> delegate.exportMassReport(reportId!!)
                    R.id.action_deliver_report -> delegate.showDeliverMassReportDialog(reportId!!)
                }
                // Returns true for every item, which marks the click as handled.
                true
            }
            popup.show()
        }
    }

    override fun getItemCount(): Int = customers.size

    /** A first page replaces the list; later pages are added after it. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<CodCustomer>, append: Boolean) {
        // With append true, rows are added after the current ones, so page 2 follows page 1.
        if (!append) customers.clear()
        customers.addAll(list)
        notifyDataSetChanged()
    }
}
