/*
 * Shows a bottom-sheet filter where the user picks one admin package status, or all statuses, and
 * reports that choice through a listener when Done is tapped. The choice is kept in selectedStatus
 * as the enum constant's name string, with null meaning no filter. It starts from the constructor
 * value and is rewritten on each row tap. When the view is created, click handling is attached,
 * each status row gets its Arabic label from AdminPackageStatus, and the highlight is drawn from
 * selectedStatus. Every tap clears all highlights before marking one row, so exactly one row shows
 * as selected.
 */
package com.jaltato.customer.ui.bottomSheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltato.customer.R
import com.jaltato.customer.databinding.BottomSheetAdminShipmentStatusBinding
import com.jaltato.customer.ui.customer.shipments.StatusFilterChangeListener
import com.jaltato.customer.utils.AdminPackageStatus

/**
 * Dialog fragment that doubles as the click listener for every row and both buttons.
 * statusFilterChangeListener receives the result, and selectedStatus is the working selection.
 * Both come only from the constructor, and the listener may be null.
 */
class AdminShipmentStatusBottomSheet(
    private val statusFilterChangeListener: StatusFilterChangeListener?=null,
    private var selectedStatus: String? = null,
) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so it is non-null only while the view exists.
     */
    private var _binding: BottomSheetAdminShipmentStatusBinding? = null
    /**
     * Non-null accessor used by all view code. It throws if read before onCreateView or after
     * onDestroyView, so it must only be used within the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built in onCreateDialog, for the custom
        // bottom-sheet theme to apply to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToParent set to false because the dialog places the
        // returned root into its own sheet container.
        _binding=DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_admin_shipment_status, container, false)
        return binding.root
    }

    // Opens the bottom sheet fully expanded when it is shown
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behavior is looked up when the dialog is shown, once the content sits inside
        // Material's design_bottom_sheet frame. The !! throws if that frame cannot be found.
        // Forcing STATE_EXPANDED skips the collapsed peek height, so the long list of rows opens
        // at full height.
        dialog.setOnShowListener { dialogInterface ->
            BottomSheetBehavior.from((dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
                .state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three steps touch binding, so they can only run after onCreateView.
        // reflectFilterData comes last and draws the highlight for whatever selectedStatus holds
        // at this point, whether that is the constructor value or a value from earlier taps.
        initListeners()
        fillLabels()
        reflectFilterData()
    }

    /**
     * Pairs each status row with its AdminPackageStatus constant by hand and shows that constant's
     * arabic text. selectorAll gets no text here. Adding a status means adding a row to the layout
     * and a matching line here, in resetSelection, reflectFilterData, initListeners and onClick.
     */
    private fun fillLabels() {
        binding.selectorDeliveredToRecipient.textView.text =
            AdminPackageStatus.DELIVERED_TO_RECIPIENT.arabic
        binding.selectorPostponedDelivery.textView.text =
            AdminPackageStatus.POSTPONED_DELIVERY.arabic
        binding.selectorPendingCustomerCareApproval.textView.text =
            AdminPackageStatus.PENDING_CUSTOMER_CARE_APPROVAL.arabic
        binding.selectorReturnedByRecipient.textView.text =
            AdminPackageStatus.RETURNED_BY_RECIPIENT.arabic
        binding.selectorDelayed.textView.text = AdminPackageStatus.DELAYED.arabic
        binding.selectorCancelled.textView.text = AdminPackageStatus.CANCELLED.arabic
        binding.selectorCompleted.textView.text = AdminPackageStatus.COMPLETED.arabic
        binding.selectorFailed.textView.text = AdminPackageStatus.FAILED.arabic
        binding.selectorDraft.textView.text = AdminPackageStatus.DRAFT.arabic
        binding.selectorAssignedToDriverAndPendingApproval.textView.text =
            AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.arabic
        binding.selectorRejectedByDriverAndPendingMangement.textView.text =
            AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.arabic
        binding.selectorAcceptedByDriverAndPendingPickup.textView.text =
            AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.arabic
        binding.selectorScannedByDriverAndInCar.textView.text =
            AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.arabic
        binding.selectorScannedByHandlerAndUnloaded.textView.text =
            AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.arabic
        binding.selectorMovedToShelfAndOutOfHandlerCustody.textView.text =
            AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.arabic
        binding.selectorApprovedByCustomerCareAndWaitingForDispatcher.textView.text =
            AdminPackageStatus.APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER.arabic
        binding.selectorOpenedIssueAndWaitingForManagement.textView.text =
            AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.arabic

        binding.selectorTransferredOut.textView.text =
            AdminPackageStatus.TRANSFERRED_OUT.arabic

        binding.selectorPartiallyDelivered.textView.text =
            AdminPackageStatus.PARTIALLY_DELIVERED.arabic

        binding.selectorSwapped.textView.text =
            AdminPackageStatus.SWAPPED.arabic

        binding.selectorBrought.textView.text =
            AdminPackageStatus.BROUGHT.arabic

    }

    /**
     * Clears the highlight on all 22 rows, the All row plus 21 status rows. Every path that marks
     * a row calls this first, which keeps the single-selection rule.
     */
    private fun resetSelection() {
        binding.selectorAll.makeUnselected()
        binding.selectorDeliveredToRecipient.makeUnselected()
        binding.selectorPostponedDelivery.makeUnselected()
        binding.selectorPendingCustomerCareApproval.makeUnselected()
        binding.selectorReturnedByRecipient.makeUnselected()
        binding.selectorDelayed.makeUnselected()
        binding.selectorCancelled.makeUnselected()
        binding.selectorCompleted.makeUnselected()
        binding.selectorFailed.makeUnselected()
        binding.selectorDraft.makeUnselected()
        binding.selectorAssignedToDriverAndPendingApproval.makeUnselected()
        binding.selectorRejectedByDriverAndPendingMangement.makeUnselected()
        binding.selectorAcceptedByDriverAndPendingPickup.makeUnselected()
        binding.selectorScannedByDriverAndInCar.makeUnselected()
        binding.selectorScannedByHandlerAndUnloaded.makeUnselected()
        binding.selectorMovedToShelfAndOutOfHandlerCustody.makeUnselected()
        binding.selectorApprovedByCustomerCareAndWaitingForDispatcher.makeUnselected()
        binding.selectorOpenedIssueAndWaitingForManagement.makeUnselected()
        binding.selectorTransferredOut.makeUnselected()
        binding.selectorPartiallyDelivered.makeUnselected()
        binding.selectorSwapped.makeUnselected()
        binding.selectorBrought.makeUnselected()
    }

    /**
     * Highlights the row whose constant name equals selectedStatus. Any value that matches no
     * name, including null, falls through to the All row.
     */
    private fun reflectFilterData() {
        resetSelection()

        // Matching is exact string equality on the enum name. "DELAYED" selects the Delayed row,
        // but "delayed" matches nothing and ends at All.
        if (selectedStatus == AdminPackageStatus.DELIVERED_TO_RECIPIENT.name) {
            binding.selectorDeliveredToRecipient.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.POSTPONED_DELIVERY.name) {
            binding.selectorPostponedDelivery.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.PENDING_CUSTOMER_CARE_APPROVAL.name) {
            binding.selectorPendingCustomerCareApproval.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.RETURNED_BY_RECIPIENT.name) {
            binding.selectorReturnedByRecipient.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.DELAYED.name) {
            binding.selectorDelayed.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.CANCELLED.name) {
            binding.selectorCancelled.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.COMPLETED.name) {
            binding.selectorCompleted.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.FAILED.name) {
            binding.selectorFailed.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.DRAFT.name) {
            binding.selectorDraft.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.name) {
            binding.selectorAssignedToDriverAndPendingApproval.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.name) {
            binding.selectorRejectedByDriverAndPendingMangement.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.name) {
            binding.selectorAcceptedByDriverAndPendingPickup.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.name) {
            binding.selectorScannedByDriverAndInCar.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.name) {
            binding.selectorScannedByHandlerAndUnloaded.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.name) {
            binding.selectorMovedToShelfAndOutOfHandlerCustody.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER.name) {
            binding.selectorApprovedByCustomerCareAndWaitingForDispatcher.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.name) {
            binding.selectorOpenedIssueAndWaitingForManagement.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.TRANSFERRED_OUT.name) {
            binding.selectorTransferredOut.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.PARTIALLY_DELIVERED.name) {
            binding.selectorPartiallyDelivered.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.SWAPPED.name) {
            binding.selectorSwapped.makeSelected()
        } else if (selectedStatus == AdminPackageStatus.BROUGHT.name) {
            binding.selectorBrought.makeSelected()
        } else {
            // Reached for null or an unmatched string. The field itself still keeps an unmatched
            // value until a row or Reset is tapped.
            binding.selectorAll.makeSelected()
        }
    }

    /**
     * Routes every row and both buttons to this fragment's onClick, which tells them apart by view
     * id. Each view registered here therefore needs a matching R.id branch there, or its taps do
     * nothing.
     */
    private fun initListeners() {
        binding.selectorAll.setOnClickListener(this)
        binding.selectorDeliveredToRecipient.setOnClickListener(this)
        binding.selectorPostponedDelivery.setOnClickListener(this)
        binding.selectorPendingCustomerCareApproval.setOnClickListener(this)
        binding.selectorReturnedByRecipient.setOnClickListener(this)
        binding.selectorDelayed.setOnClickListener(this)
        binding.selectorCancelled.setOnClickListener(this)
        binding.selectorCompleted.setOnClickListener(this)
        binding.selectorFailed.setOnClickListener(this)
        binding.selectorDraft.setOnClickListener(this)
        binding.selectorAssignedToDriverAndPendingApproval.setOnClickListener(this)
        binding.selectorRejectedByDriverAndPendingMangement.setOnClickListener(this)
        binding.selectorAcceptedByDriverAndPendingPickup.setOnClickListener(this)
        binding.selectorScannedByDriverAndInCar.setOnClickListener(this)
        binding.selectorScannedByHandlerAndUnloaded.setOnClickListener(this)
        binding.selectorMovedToShelfAndOutOfHandlerCustody.setOnClickListener(this)
        binding.selectorApprovedByCustomerCareAndWaitingForDispatcher.setOnClickListener(this)
        binding.selectorOpenedIssueAndWaitingForManagement.setOnClickListener(this)
        binding.selectorTransferredOut.setOnClickListener(this)
        binding.selectorPartiallyDelivered.setOnClickListener(this)
        binding.selectorSwapped.setOnClickListener(this)
        binding.selectorBrought.setOnClickListener(this)

        // Reset and Done share the same onClick dispatch as the rows.
        binding.buttonReset.setOnClickListener(this)
        binding.buttonDone.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference, because the fragment can outlive its view and would
        // otherwise keep the destroyed views reachable.
        _binding = null
    }

    /**
     * Each row branch follows the same three steps: store the constant's name in selectedStatus,
     * clear all rows, then mark the tapped row. Taps only change local state, and nothing is
     * reported until Done. The v!! throws if a null view is passed, and ids with no branch are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.selector_all -> {
               // Null stands for "all statuses". It is the same value that reflectFilterData maps
               // back to the All row.
               selectedStatus = null
                resetSelection()
                binding.selectorAll.makeSelected()
            }
            R.id.selector_delivered_to_recipient -> {
                // The string stored here is exactly what reflectFilterData compares against, so
                // tapping a row and later rebuilding the view lead to the same highlight.
                selectedStatus = AdminPackageStatus.DELIVERED_TO_RECIPIENT.name
                resetSelection()
                binding.selectorDeliveredToRecipient.makeSelected()
            }
            R.id.selector_postponed_delivery -> {
                selectedStatus = AdminPackageStatus.POSTPONED_DELIVERY.name
                resetSelection()
                binding.selectorPostponedDelivery.makeSelected()
            }
            R.id.selector_pending_customer_care_approval -> {
                selectedStatus = AdminPackageStatus.PENDING_CUSTOMER_CARE_APPROVAL.name
                resetSelection()
                binding.selectorPendingCustomerCareApproval.makeSelected()
            }
            R.id.selector_returned_by_recipient -> {
                selectedStatus = AdminPackageStatus.RETURNED_BY_RECIPIENT.name
                resetSelection()
                binding.selectorReturnedByRecipient.makeSelected()
            }
            R.id.selector_delayed -> {
                selectedStatus = AdminPackageStatus.DELAYED.name
                resetSelection()
                binding.selectorDelayed.makeSelected()
            }
            R.id.selector_cancelled -> {
                selectedStatus = AdminPackageStatus.CANCELLED.name
                resetSelection()
                binding.selectorCancelled.makeSelected()
            }
            R.id.selector_completed -> {
                selectedStatus = AdminPackageStatus.COMPLETED.name
                resetSelection()
                binding.selectorCompleted.makeSelected()
            }
            R.id.selector_failed -> {
                selectedStatus = AdminPackageStatus.FAILED.name
                resetSelection()
                binding.selectorFailed.makeSelected()
            }
            R.id.selector_draft -> {
                selectedStatus = AdminPackageStatus.DRAFT.name
                resetSelection()
                binding.selectorDraft.makeSelected()
            }
            R.id.selector_assigned_to_driver_and_pending_approval -> {
                selectedStatus = AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.name
                resetSelection()
                binding.selectorAssignedToDriverAndPendingApproval.makeSelected()
            }
            R.id.selector_rejected_by_driver_and_pending_mangement -> {
                selectedStatus =
                    AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.name
                resetSelection()
                binding.selectorRejectedByDriverAndPendingMangement.makeSelected()
            }
            R.id.selector_accepted_by_driver_and_pending_pickup -> {
                selectedStatus = AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.name
                resetSelection()
                binding.selectorAcceptedByDriverAndPendingPickup.makeSelected()
            }
            R.id.selector_scanned_by_driver_and_in_car -> {
                selectedStatus = AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.name
                resetSelection()
                binding.selectorScannedByDriverAndInCar.makeSelected()
            }
            R.id.selector_scanned_by_handler_and_unloaded -> {
                selectedStatus = AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.name
                resetSelection()
                binding.selectorScannedByHandlerAndUnloaded.makeSelected()
            }
            R.id.selector_moved_to_shelf_and_out_of_handler_custody -> {
                selectedStatus =
                    AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.name
                resetSelection()
                binding.selectorMovedToShelfAndOutOfHandlerCustody.makeSelected()
            }
            R.id.selector_approved_by_customer_care_and_waiting_for_dispatcher -> {
                selectedStatus =
                    AdminPackageStatus.APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER.name
                resetSelection()
                binding.selectorApprovedByCustomerCareAndWaitingForDispatcher.makeSelected()
            }
            R.id.selector_opened_issue_and_waiting_for_management -> {
                selectedStatus = AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.name
                resetSelection()
                binding.selectorOpenedIssueAndWaitingForManagement.makeSelected()
            }

            R.id.selector_transferred_out -> {
                selectedStatus = AdminPackageStatus.TRANSFERRED_OUT.name
                resetSelection()
                binding.selectorTransferredOut.makeSelected()
            }
            R.id.selector_partially_delivered -> {
                selectedStatus = AdminPackageStatus.PARTIALLY_DELIVERED.name
                resetSelection()
                binding.selectorPartiallyDelivered.makeSelected()
            }
            R.id.selector_swapped -> {
                selectedStatus = AdminPackageStatus.SWAPPED.name
                resetSelection()
                binding.selectorSwapped.makeSelected()
            }
            R.id.selector_brought -> {
                selectedStatus = AdminPackageStatus.BROUGHT.name
                resetSelection()
                binding.selectorBrought.makeSelected()
            }

            // Acts exactly like tapping All. It only resets the local selection, without notifying
            // the listener or closing the sheet.
            R.id.button_reset -> {
                selectedStatus = null
                resetSelection()
                binding.selectorAll.makeSelected()
            }
            R.id.button_done -> {
                // Reports the current selection, either a constant name or null for all statuses.
                // With no listener, the choice is dropped, but the sheet still closes.
                statusFilterChangeListener?.updateSelectedAdminStatus(selectedStatus)
                // Done is the only path in this class that reports a selection, so closing the
                // sheet by any other means leaves the caller's filter unchanged.
                this.dismiss()
            }
        }
    }
}
