package com.jaltato.customer.ui.customer.payments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.MassCodReport
import com.jaltato.customer.databinding.ActivityCustomerPaymentsBinding
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity

/**
 * The customer's payments: the mass COD reports the company made for them. A report not yet
 * received can be confirmed here, and any report can be printed as a PDF.
 */
class CustomerPaymentsActivity : JaltaToActivity() {

    private lateinit var binding: ActivityCustomerPaymentsBinding
    private val adapter = CustomerPaymentsAdapter({ confirmReport(it) }, { printReport(it) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_payments)
        binding.rvPayments.layoutManager = LinearLayoutManager(this)
        binding.rvPayments.adapter = adapter
        getPayments()
    }

    private fun getPayments() {
        callApi({ ApiAdapter.apiClient.getCustomerPayments(search = "") }) { response ->
            adapter.reports = response.data.orEmpty()
        }
    }

    /** A confirmed report is received; the list is reloaded to show it so. */
    private fun confirmReport(report: MassCodReport) {
        callApi({ ApiAdapter.apiClient.confirmMassCodReport(report.id) }) {
            Helper.showSuccessMessage(this, getString(R.string.data_saved_successfully))
            getPayments()
        }
    }

    private fun printReport(report: MassCodReport) {
        val id = report.id ?: return
        callApi({ ApiAdapter.apiClient.printMassCodReport(id, Helper.getUtcOffset()) }) { response ->
            // Opens the returned file link in whatever app handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.url)))
        }
    }
}
