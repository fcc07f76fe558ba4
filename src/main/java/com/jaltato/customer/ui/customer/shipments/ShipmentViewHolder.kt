/*
 * Binds one shipment Package into a RecyclerView row: it fills the text fields, colours the row
 * and the status tag, and wires click handlers that either toggle multi-selection or open a
 * per-status options popup. Selection state lives on the Package itself (isSelected), while the
 * adapter's selectedItemsCountLiveData holds how many rows are selected. Each click path keeps the
 * two in step by adding or subtracting one and calling notifyItemChanged, so bind reruns and
 * repaints the background. Popup choices are forwarded to the adapter's
 * shipmentContextMenuListener rather than handled here.
 */
package com.jaltato.customer.ui.customer.shipments

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.R
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.ItemShipmentBinding
import com.jaltato.customer.utils.AppFonts
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.PackageStatus

/**
 * The holder reads its context, listeners, customer and company info and the shared selection
 * count from mAdapter. It uses parent only for the context passed to the font lookups.
 */
class ShipmentViewHolder(
    private val binding: ItemShipmentBinding,
    private val parent: ViewGroup,
    private val mAdapter: ShipmentsListAdapter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every (re)bind, so all listeners are reassigned and capture the current pkg. Every
     * view state (background, visibility, maxLines) is reset here rather than carried over from
     * the previously bound package.
     */
    fun bind(pkg: Package) {
        // A tap on a selected row deselects it. If any row is selected (count above 0), the tap
        // selects this one too. Otherwise the tap means track this shipment. Example: with count 0
        // a tap calls trackShipment; after a long press makes the count 1, tapping another row
        // makes it 2.
        binding.root.setOnClickListener {
            if (pkg.isSelected) {
                pkg.isSelected = false
                mAdapter.notifyItemChanged(adapterPosition)
                // The !! assumes the adapter has already given the LiveData a value; setting value
                // this way is only allowed on the main thread, where click listeners run.
                mAdapter.selectedItemsCountLiveData.value =
                    mAdapter.selectedItemsCountLiveData.value!! - 1
            } else if (mAdapter.selectedItemsCountLiveData.value!! > 0) {
                pkg.isSelected = true
                mAdapter.notifyItemChanged(adapterPosition)
                mAdapter.selectedItemsCountLiveData.value =
                    mAdapter.selectedItemsCountLiveData.value!! + 1
            } else {
                mAdapter.shipmentContextMenuListener.trackShipment(pkg.barcode.toString())
            }
        }
        // A long press starts selection mode; on an already selected row it changes nothing.
        // Returning true consumes the event, so the click listener does not also fire.
        binding.root.setOnLongClickListener {
            if (!pkg.isSelected) {
                pkg.isSelected = true
                mAdapter.notifyItemChanged(adapterPosition)
                mAdapter.selectedItemsCountLiveData.value =
                    mAdapter.selectedItemsCountLiveData.value!! + 1
            }
            true
        }
        // Selected rows get the fixed selection colour, which takes precedence over the service
        // type colour.
        if (pkg.isSelected) {
            val bg = GradientDrawable()
            bg.setColor(
                ContextCompat.getColor(
                    mAdapter.mContext,
                    R.color.selectedShipmentItemBackground
                )
            )
            binding.viewBackground.background = bg
        } else {
            // Lengths 7 and 9 match the #RRGGBB and #AARRGGBB forms that Color.parseColor accepts;
            // any other length or a null value falls back to white.
            if (pkg.serviceTypeColor != null && (pkg.serviceTypeColor?.length == 7 || pkg.serviceTypeColor?.length == 9)) {
                val bg = GradientDrawable()
                bg.setColor(Color.parseColor(pkg.serviceTypeColor))
                binding.viewBackground.background = bg
            } else {
                val bg = GradientDrawable()
                bg.setColor(Color.WHITE)
                binding.viewBackground.background = bg
            }
        }
        binding.itemDetailShipmentId.textItem.text = pkg.barcode
        binding.itemDetailShipmentId.buttonCopy.setOnClickListener {
            mAdapter.textCopyListener.copyText(pkg.barcode!!)
        }
        // This raw server string is replaced further down by the formatted date.
        binding.itemDetailCreatedDate.textItem.text = pkg.createdDate
        binding.textPackageStatus.text = pkg.status
        binding.itemDetailShipmentId.textItem.typeface =
            Helper.getFontStyle(parent.context, AppFonts.ROBOTO_MEDIUM)
        binding.itemDetailShipmentId.textItem.text = pkg.barcode
        // The middle name is included only when it is non-null, so the name reads first, middle,
        // last or just first, last.
        if (pkg.receiverMiddleName != null) {
            binding.itemDetailReceiverName.textItem.text =
                pkg.receiverFirstName + " " + pkg.receiverMiddleName + " " + pkg.receiverLastName
        } else {
            binding.itemDetailReceiverName.textItem.text =
                pkg.receiverFirstName + " " + pkg.receiverLastName
        }
        binding.itemDetailReceiverPhone.textItem.text = pkg.receiverPhone
        binding.itemDetailReceiverPhone.buttonCopy.setOnClickListener {
            // A null phone is passed to the copy listener as an empty string.
            mAdapter.textCopyListener.copyText(pkg.receiverPhone ?: "")
        }
        // Location starts collapsed to one line on every bind. A tap animates maxLines from its
        // current value up to 25 over 4000 ms.
        binding.itemDetailLocation.textItem.maxLines = 1
        binding.itemDetailLocation.textItem.text = pkg.destinationAddress?.toStringAddress()
        binding.itemDetailCreatedDate.textItem.typeface =
            Helper.getFontStyle(parent.context, AppFonts.ROBOTO_MEDIUM)
        binding.itemDetailCreatedDate.textItem.text =
            Helper.formatServerDate(pkg.createdDate, DateFormats.DEFAULT_FORMAT)
        binding.itemDetailInvoice.textItem.typeface =
            Helper.getFontStyle(parent.context, AppFonts.ROBOTO_MEDIUM)
        binding.itemDetailInvoice.textItem.text = pkg.invoiceNumber
        binding.itemDetailComment.textItem.text = pkg.notes
        // A null cost or COD is shown as 0.0 formatted, followed by the app currency.
        binding.textPriceAmount.text = "${Helper.format(pkg.cost ?: 0.0)} ${Helper.getAppCurrency()}"
        binding.textCodAmount.text = "${Helper.format(pkg.cod ?: 0.0)} ${Helper.getAppCurrency()}"
        // The invoice row is shown only for a non-null, non-empty invoice number; GONE removes its
        // space from the layout.
        if (pkg.invoiceNumber != null && pkg.invoiceNumber.toString().isNotEmpty()) {
            binding.itemDetailInvoice.textItem.text = pkg.invoiceNumber
            binding.itemDetailInvoice.root.visibility = View.VISIBLE
        } else {
            binding.itemDetailInvoice.root.visibility = View.GONE
        }
        if (pkg.notes != null && pkg.notes!!.isNotEmpty()) {
            binding.itemDetailComment.textItem.text = pkg.notes
            binding.itemDetailComment.root.visibility = View.VISIBLE
        } else {
            binding.itemDetailComment.root.visibility = View.GONE
        }
        // The comment is collapsed to one line here, after its visibility is decided, and expands
        // on tap like the location.
        binding.itemDetailComment.textItem.maxLines = 1
        binding.itemDetailLocation.textItem.setOnClickListener {
            val animation =
                ObjectAnimator.ofInt(binding.itemDetailLocation.textItem, "maxLines", 25)
            animation.duration = 4000
            animation.start()
        }
        binding.itemDetailComment.textItem.setOnClickListener {
            val animation = ObjectAnimator.ofInt(binding.itemDetailComment.textItem, "maxLines", 25)
            animation.duration = 4000
            animation.start()
        }
        // customerStatusType must be non-null; the !! makes bind throw otherwise.
        handleStatusTagColor(pkg.customerStatusType!!)
        // The options button is hidden for cancelled and returned packages. The next check must
        // run after this one, because it re-shows the button for returned packages that can still
        // be confirmed.
        if (pkg.customerStatusType != PackageStatus.CANCELLED.value
            && pkg.customerStatusType != PackageStatus.RETURNED.value
        ) {
            binding.textViewOptions.visibility = View.VISIBLE
        } else {
            binding.textViewOptions.visibility = View.GONE
        }
        if (pkg.customerStatusType == PackageStatus.RETURNED.value && pkg.isReturnedPackageCanBeConfirmed == true) {
            binding.textViewOptions.visibility = View.VISIBLE
        }
        // failuresNumber must be non-null for failed packages. Example text: the attempts label, a
        // space, then 3.
        if (pkg.customerStatusType == PackageStatus.FAILED.value) {
            binding.containerNumberOfAttempts.visibility = View.VISIBLE
            binding.textNumberOfAttempts.text =
                mAdapter.mContext.getString(R.string.text_number_of_attempts) + " " + pkg.failuresNumber!!
        } else {
            binding.containerNumberOfAttempts.visibility = View.GONE
        }
        // A new popup is inflated on each tap. The steps below only toggle item visibility before
        // show, and a later step overrides an earlier one for the same item.
        binding.textViewOptions.setOnClickListener {
            val popup = PopupMenu(
                mAdapter.mContext,
                binding.textViewOptions
            )
            popup.inflate(R.menu.shipment_item_options_menu)
            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.track_shipment -> mAdapter.shipmentContextMenuListener.trackShipment(pkg.barcode.toString())

                    R.id.edit_shipment -> mAdapter.shipmentContextMenuListener.editShipment(pkg.id!!)

                    R.id.edit_cod -> mAdapter.shipmentContextMenuListener.editShipmentCod(pkg, mAdapter.mContext)

                    R.id.print_awb -> mAdapter.shipmentContextMenuListener.printAwb(pkg.id!!)

                    // The adapter position is passed along so the listener can update that row.
                    R.id.delete_shipment -> mAdapter.shipmentContextMenuListener.cancelShipment(
                        pkg.id!!,
                        adapterPosition
                    )

                    R.id.action_add_note -> mAdapter.shipmentContextMenuListener.showAddNoteDialog(
                        pkg
                    )

                    // The id is passed without !!, so the listener receives it possibly null.
                    R.id.approve_draft -> mAdapter.shipmentContextMenuListener.approveDraftPackage(
                        pkg.id
                    )

                    R.id.show_messages -> mAdapter.shipmentContextMenuListener.showFailureNotes(pkg.id!!)

                    R.id.resolve_failure -> {
                        // isFailureResolved must be non-null. An already resolved failure shows an
                        // error message instead of calling the listener.
                        if (pkg.isFailureResolved!!) {
                            Helper.showErrorMessage(
                                mAdapter.mContext,
                                mAdapter.mContext.getString(R.string.error_failure_already_resolved)
                            )
                        } else {
                            mAdapter.shipmentContextMenuListener.resolveFailedShipment(pkg.id!!)
                        }
                    }

                    R.id.action_confirm_returned_package -> mAdapter.shipmentContextMenuListener.confirmReturnedPackage(
                        pkg
                    )
                }
                // Returning true marks every menu click as handled, including ids not listed.
                true
            }
            // approve_draft is hidden for every non-draft package. For drafts it is hidden only
            // when customer info is present and isAddDraftPackages is false; otherwise it keeps
            // its inflated visibility.
            if (pkg.customerStatusType == PackageStatus.DRAFT.value) {
                if (mAdapter.customerInfo != null && mAdapter.customerInfo!!.isAddDraftPackages == false) {
                    popup.menu.findItem(R.id.approve_draft).isVisible = false
                }
            } else {
                popup.menu.findItem(R.id.approve_draft).isVisible = false
            }
            // Confirm returned is visible exactly when the package is returned and
            // isReturnedPackageCanBeConfirmed is true.
            popup.menu.findItem(R.id.action_confirm_returned_package)
                .setVisible(pkg.customerStatusType == PackageStatus.RETURNED.value && pkg.isReturnedPackageCanBeConfirmed == true)
            // Statuses without a branch, such as cancelled, keep the item visibility from the menu
            // resource. Every listed branch sets all seven items handled by
            // handleMenuItemsVisibility.
            when (pkg.customerStatusType) {
                PackageStatus.PENDING.value -> handleMenuItemsVisibility(popup)
                PackageStatus.BEING_PROCESSED.value -> handleMenuItemsVisibility(popup)
                PackageStatus.IN_PROGRESS.value -> handleMenuItemsVisibility(
                    popup,
                    canEditShipment = false,
                    canDeleteShipment = false,
                )

                PackageStatus.DELIVERED.value -> handleMenuItemsVisibility(
                    popup,
                    canEditShipment = false,
                    canEditCod = false,
                    canDeleteShipment = false,
                )

                PackageStatus.POSTPONED.value -> handleMenuItemsVisibility(
                    popup,
                    canEditShipment = false,
                    canDeleteShipment = false,
                )

                PackageStatus.FAILED.value -> handleMenuItemsVisibility(
                    popup,
                    canEditShipment = false,
                    canDeleteShipment = false,
                    isShowMessageVisible = true,
                    isResolveFailureVisible = true
                )

                PackageStatus.DRAFT.value -> handleMenuItemsVisibility(popup)

                PackageStatus.RETURNED.value -> handleMenuItemsVisibility(
                    popup,
                    canEditShipment = false,
                    canEditCod = false,
                    canPrintAwb = false,
                    canDeleteShipment = false,
                    canAddNote = false
                )
            }

            // if company is trucking or distributor disable Edit Shipment Option
            if (mAdapter.companyInfo != null
                && (mAdapter.companyInfo!!.isTrucking == true || mAdapter.companyInfo!!.isDistributor == true)
            ) {
                // This runs after the status rules, so trucking or distributor companies never see
                // edit shipment, whatever the status.
                popup.menu.findItem(R.id.edit_shipment).isVisible = false
            }
            popup.show()
        }
    }

    /**
     * Defaults show edit, COD, AWB, delete and add note and hide messages and resolve failure;
     * callers pass only the exceptions. Track, approve draft and confirm returned are not touched
     * here.
     */
    private fun handleMenuItemsVisibility(
        popup: PopupMenu, canEditShipment: Boolean = true,
        canEditCod: Boolean = true,
        canPrintAwb: Boolean = true,
        canDeleteShipment: Boolean = true,
        isShowMessageVisible: Boolean = false,
        isResolveFailureVisible: Boolean = false,
        canAddNote: Boolean = true,
    ) {
        popup.menu.findItem(R.id.edit_shipment).isVisible = canEditShipment
        popup.menu.findItem(R.id.edit_cod).isVisible = canEditCod
        popup.menu.findItem(R.id.print_awb).isVisible = canPrintAwb
        popup.menu.findItem(R.id.delete_shipment).isVisible = canDeleteShipment
        popup.menu.findItem(R.id.show_messages).isVisible = isShowMessageVisible
        popup.menu.findItem(R.id.resolve_failure).isVisible = isResolveFailureVisible
        popup.menu.findItem(R.id.action_add_note).isVisible = canAddNote
    }


    /**
     * Maps each known status string to a tag colour. A status with no branch, such as draft,
     * leaves the tag background as it already was.
     */
    private fun handleStatusTagColor(status: String) {
        if (status == PackageStatus.DELIVERED.value) {
            changeTextFieldBackground(binding.textPackageStatus, R.color.deliveredGreen)
        } else if (status == PackageStatus.BEING_PROCESSED.value) {
            changeTextFieldBackground(binding.textPackageStatus, R.color.fontCornflowerBlue)
        } else if (status == PackageStatus.FAILED.value) {
            changeTextFieldBackground(binding.textPackageStatus, R.color.selectedBottomBarItemTint)
        } else if (status == PackageStatus.IN_PROGRESS.value) {
            changeTextFieldBackground(binding.textPackageStatus, R.color.borderCircularProfile)
        } else if (status == PackageStatus.PENDING.value) {
            changeTextFieldBackground(binding.textPackageStatus, R.color.fontDashboardTurquoise)
        } else if (status == PackageStatus.POSTPONED.value) {
            changeTextFieldBackground(binding.textPackageStatus, R.color.fontDashboardBlack)
        } else if (status == PackageStatus.RETURNED.value) {
            changeTextFieldBackground(binding.textPackageStatus, R.color.fontDashboardViolet)
        } else if (status == PackageStatus.CANCELLED.value) {
            changeTextFieldBackground(binding.textPackageStatus, R.color.fontDashboardBrown)
        }
    }

    /**
     * Loads the status shape and tints it with SRC_ATOP, which recolours only the shape's drawn
     * pixels and so keeps its outline. If the drawable is null, the background is set to null.
     */
    private fun changeTextFieldBackground(textField: TextView?, color: Int) {
        val shape =
            ContextCompat.getDrawable(mAdapter.mContext, R.drawable.shape_track_node_status)

        shape?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(mAdapter.mContext, color), BlendModeCompat.SRC_ATOP
        )

        textField?.background = shape
    }


}
