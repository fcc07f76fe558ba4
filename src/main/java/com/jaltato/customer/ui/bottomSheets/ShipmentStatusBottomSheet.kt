/*
 * Shows one row per shipment status plus an "All" row and reports the picked status when Done is
 * pressed. The selectors map pairs each row view with its status. onViewCreated labels every row
 * and routes its click through select, which stores the value and updates the highlight on every
 * row. selectors reads the binding, so it and select may only run between onCreateView and
 * onDestroyView.
 */
package com.jaltato.customer.ui.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltato.customer.R
import com.jaltato.customer.databinding.BottomSheetShipmentStatusBinding
import com.jaltato.customer.ui.customer.shipments.StatusFilterChangeListener
import com.jaltato.customer.utils.PackageStatus
import com.jaltato.customer.utils.customViews.StatusSelector

/**
 * The customer's status filter sheet: one row per PackageStatus, or "All" (null). The choice is
 * held as the status's value in selectedStatus and passed to the listener only when Done is
 * pressed; Reset, like "All", clears it.
 */
class ShipmentStatusBottomSheet(
    private val statusFilterChangeListener: StatusFilterChangeListener? = null,
    private var selectedStatus: String? = null,
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetShipmentStatusBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * A getter, not a stored map: it is rebuilt from the current binding on every read, so it
     * never keeps views of a destroyed layout. mapOf keeps insertion order, so the "All" row with
     * its null status comes first.
     */
    private val selectors: Map<StatusSelector, PackageStatus?>
        get() = mapOf(
            binding.selectorAll to null,
            binding.selectorPending to PackageStatus.PENDING,
            binding.selectorBeingProcessed to PackageStatus.BEING_PROCESSED,
            binding.selectorInProgress to PackageStatus.IN_PROGRESS,
            binding.selectorDelivered to PackageStatus.DELIVERED,
            binding.selectorPostponed to PackageStatus.POSTPONED,
            binding.selectorFailed to PackageStatus.FAILED,
            binding.selectorReturned to PackageStatus.RETURNED,
            binding.selectorReturnedAndReceived to PackageStatus.RETURNED_AND_RECEIVED,
            binding.selectorCancelled to PackageStatus.CANCELLED,
            binding.selectorDraft to PackageStatus.DRAFT,
            binding.selectorBrought to PackageStatus.BROUGHT,
            binding.selectorSwapped to PackageStatus.SWAPPED,
            binding.selectorCompleted to PackageStatus.COMPLETED,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetShipmentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectors.forEach { (selector, status) ->
            selector.textView.setText(status?.title ?: R.string.cod_type_all)
            // The row passes the status's value string, not the enum; the "All" row passes null.
            selector.setOnClickListener { select(status?.value) }
        }
        binding.buttonReset.setOnClickListener { select(null) }
        binding.buttonDone.setOnClickListener {
            // Whatever selectedStatus holds at this moment goes out: null after "All" or Reset, or
            // a value with no row of its own that was passed in and never changed.
            statusFilterChangeListener?.updateSelectedAdminStatus(selectedStatus)
            dismiss()
        }
        // Applies the status given to the constructor, so its row is highlighted when the sheet
        // opens.
        select(selectedStatus)
    }

    /** Highlights the row of [status]; a value with no row here (IN_CAR) shows as "All" but is kept. */
    private fun select(status: String?) {
        selectedStatus = status
        // Finds the row status whose value equals the string. For null, the "All" entry matches
        // first. For a value no row has, nothing matches and shown is null, so the "All" row,
        // whose status is null, is the one highlighted.
        val shown = selectors.values.firstOrNull { it?.value == status }
        // Each status appears once and null appears once, so exactly one row is highlighted and
        // every other row is explicitly unselected.
        selectors.forEach { (selector, rowStatus) -> if (rowStatus == shown) selector.makeSelected() else selector.makeUnselected() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
