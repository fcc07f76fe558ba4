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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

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
        call({ ApiAdapter.apiClient.getCustomerPayments(search = "") }) { response ->
            adapter.reports = response.data.orEmpty()
        }
    }

    /** A confirmed report is received; the list is reloaded to show it so. */
    private fun confirmReport(report: MassCodReport) {
        call({ ApiAdapter.apiClient.confirmMassCodReport(report.id) }) {
            Helper.showSuccessMessage(this, getString(R.string.data_saved_successfully))
            getPayments()
        }
    }

    private fun printReport(report: MassCodReport) {
        val id = report.id ?: return
        call({ ApiAdapter.apiClient.printMassCodReport(id, Helper.getUtcOffset()) }) { response ->
            // Opens the returned file link in whatever app handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.url)))
        }
    }

    /**
     * Runs [request] on IO with the wait dialog shown and hands a successful body to [onSuccess]
     * on Main; a failed response shows its "error" text, an exception its message.
     */
    private fun <T> call(request: suspend () -> Response<T>, onSuccess: (T) -> Unit) {
        if (!Helper.isInternetAvailable(this)) {
            Helper.showErrorMessage(this, getString(R.string.error_check_internet_connection))
            return
        }
        showWaitDialog()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = request()
                if (response.isSuccessful && response.body() != null) {
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                        onSuccess(response.body()!!)
                    }
                } else {
                    val error = try {
                        JSONObject(response.errorBody()!!.string()).optString("error")
                    } catch (e: Exception) {
                        getString(R.string.error_general)
                    }
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                        Helper.showErrorMessage(this@CustomerPaymentsActivity, error)
                    }
                }
            } catch (e: Exception) {
                Helper.logException(e, Throwable().stackTraceToString())
                withContext(Dispatchers.Main) {
                    hideWaitDialog()
                    Helper.showErrorMessage(this@CustomerPaymentsActivity, e.message ?: getString(R.string.error_general))
                }
            }
        }
    }
}
