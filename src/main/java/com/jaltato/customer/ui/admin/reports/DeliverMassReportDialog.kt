package com.jaltato.customer.ui.admin.reports

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.R
import com.jaltato.customer.api.requests.DeliverMassCodReportRequestBody
import com.jaltato.customer.databinding.DialogDeliverMassReportBinding
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.PaymentMethod

/**
 * How a mass COD report is paid to its customer: one payment type at a time, the document number of a cheque or
 * bank transfer, the delivery date, and whether the report is printed once delivered. Done hands the values to
 * the delegate; the dialog stays open until the delegate dismisses it.
 */
class DeliverMassReportDialog(
    private val context: Context,
    private val reportId: Long,
    private val delegate: AdminReportsDelegate
) : View.OnClickListener {

    private lateinit var binding: DialogDeliverMassReportBinding
    private lateinit var alertDialog: AlertDialog
    private var paymentMethod = PaymentMethod.CASH

    val doesPrintReport get() = binding.switchDoesPrintReport.isChecked

    fun showDialog() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_deliver_mass_report, null, false
        )
        alertDialog = AlertDialog.Builder(context).setView(binding.root).create()
        listOf(
            binding.containerCashRadioButton, binding.radioButtonCash, binding.containerChequeRadioButton,
            binding.radioButtonCheque, binding.containerBankTransferRadioButton, binding.radioButtonBankTransfer,
            binding.deliveryDateOverlay, binding.buttonDone, binding.buttonCancel
        ).forEach { it.setOnClickListener(this) }
        selectPaymentMethod(PaymentMethod.CASH)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    fun dismiss() = alertDialog.dismiss()

    /** Checks the method's radio alone; the document number is asked only for a cheque or a bank transfer. */
    private fun selectPaymentMethod(method: PaymentMethod) {
        paymentMethod = method
        binding.radioButtonCash.isChecked = method == PaymentMethod.CASH
        binding.radioButtonCheque.isChecked = method == PaymentMethod.CHEQUE
        binding.radioButtonBankTransfer.isChecked = method == PaymentMethod.BANK_TRANSFER
        binding.etDocumentNumber.visibility = if (method == PaymentMethod.CASH) View.GONE else View.VISIBLE
    }

    private fun done() {
        val documentNumber = binding.etDocumentNumber.text.trim().takeIf { paymentMethod != PaymentMethod.CASH }
        if (documentNumber?.isEmpty() == true) {
            binding.etDocumentNumber.makeInvalid()
            Helper.showErrorMessage(context, context.getString(R.string.error_fill_all_mandatory_fields))
            return
        }
        binding.etDocumentNumber.makeValid()
        delegate.deliverMassReport(
            reportId,
            DeliverMassCodReportRequestBody(paymentMethod.name, binding.etDeliveryDate.text.ifEmpty { null }, documentNumber)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.container_cash_radio_button, R.id.radio_button_cash -> selectPaymentMethod(PaymentMethod.CASH)
            R.id.container_cheque_radio_button, R.id.radio_button_cheque -> selectPaymentMethod(PaymentMethod.CHEQUE)
            R.id.container_bank_transfer_radio_button, R.id.radio_button_bank_transfer ->
                selectPaymentMethod(PaymentMethod.BANK_TRANSFER)
            R.id.delivery_date_overlay -> Helper.pickDate(context, binding.etDeliveryDate)
            R.id.button_done -> done()
            R.id.button_cancel -> alertDialog.dismiss()
        }
    }
}
