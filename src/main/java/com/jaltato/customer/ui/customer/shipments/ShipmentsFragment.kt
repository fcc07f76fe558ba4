/*
 * Loads the customer's packages page by page through getPackages, which builds each request from
 * the fragment's filter fields (status, date range, search phrase) and a page number, then either
 * replaces or appends rows in ShipmentsListAdapter. Every filter change and pull to refresh
 * restarts at page 1; scrolling to the end asks for page + 1. The fragment is the listener for row
 * menus, copy taps, the status sheet and the date sheet. Several row actions call the API and then
 * show a message and reload page 1, while cancelling removes only the one row and lowers the
 * count.
 */
package com.jaltato.customer.ui.customer.shipments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.MainActivity
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.AddCodChangeRequestBody
import com.jaltato.customer.api.requests.ApproveDraftPackageRequestBody
import com.jaltato.customer.api.requests.GetPackagesRequestBody
import com.jaltato.customer.api.requests.PrintMultipleAWBsRequestBody
import com.jaltato.customer.api.requests.ResolveFailedShipmentRequestBody
import com.jaltato.customer.data.model.FailureResolveMessage
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.DialogAddNoteBinding
import com.jaltato.customer.databinding.DialogEditCodBinding
import com.jaltato.customer.databinding.DialogResolveFailedMessagesBinding
import com.jaltato.customer.databinding.DialogResolveFailedShipmentBinding
import com.jaltato.customer.databinding.FragmentShipmentsBinding
import com.jaltato.customer.databinding.ItemPackagePropertyBinding
import com.jaltato.customer.databinding.ItemShipmentFailureNoteBinding
import com.jaltato.customer.ui.bottomSheets.DatePickerBottomSheet
import com.jaltato.customer.ui.bottomSheets.ShipmentStatusBottomSheet
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.PackageStatus
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.TextCopyListener
import com.jaltato.customer.utils.interfaces.DatePickerListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The customer's shipments, a page at a time, filtered by the status the dashboard saved (a tile
 * tap or the status sheet saves it), a search phrase and a date range. Each row's menu acts on its
 * package; a long press starts selecting rows.
 */
class ShipmentsFragment : JaltaToFragment(), ShipmentContextMenuListener, TextCopyListener,
    StatusFilterChangeListener, DatePickerListener {

    /**
     * Valid only between onCreateView and onDestroyView; binding throws a NullPointerException
     * outside that span.
     */
    private var _binding: FragmentShipmentsBinding? = null
    private val binding get() = _binding!!

    /**
     * Null while detached; set and cleared by onAttach and onDetach.
     */
    private var mContext: Context? = null
    /**
     * A new adapter is made for each view, so a selection does not survive a view rebuild.
     */
    private lateinit var adapter: ShipmentsListAdapter
    /**
     * null means no status filter; it is sent as the request body's status.
     */
    private var status: String? = null
    private var search = ""
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * The last page loaded; it is set in the response block, so it only advances once a page has
     * arrived.
     */
    private var page = 1
    /**
     * The total the server reports for the current filter; the scroll listener stops paging once
     * the adapter holds that many rows.
     */
    private var totalRecordsNo = 0
    /**
     * Keeps the scroll listener from starting a second load while one is running; onDone clears
     * it.
     */
    private var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipments, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * The view is made again each time the tab is shown, so the saved filter is read here. It is
     * kept, not cleared: the tab shows the last chosen status until a tile or the sheet saves
     * another ("" is what the sheet's "All" saves).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCustomerToolbar(binding.toolbarMain)
        // ifEmpty turns a saved empty status into null, which the request and showTotal read as no
        // filter.
        status = SharedPreferenceWrapper.getFilterStatus()?.ifEmpty { null }
        // The fragment is passed twice, once as the TextCopyListener and once as the
        // ShipmentContextMenuListener.
        adapter = ShipmentsListAdapter(requireContext(), this, this)
        binding.rvShipments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvShipments.adapter = adapter
        // The next page loads when the list is scrolled to its end and the server has more.
        binding.rvShipments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom; with 20 of 45 rows held the next
                // page loads, while with 45 of 45 nothing is requested.
                if (!isLoading && !recyclerView.canScrollVertically(1) && adapter.itemCount < totalRecordsNo)
                    getPackages(page + 1)
            }
        })
        // Pull to refresh restarts at page 1; the onDone block in getPackages stops the spinner.
        binding.refreshLayoutShipments.setOnRefreshListener { getPackages(1) }
        // Observed with the view's lifecycle so the observer ends with this view; the selection
        // bar shows only while at least one row is selected.
        adapter.selectedItemsCountLiveData.observe(viewLifecycleOwner) { count ->
            binding.containerSelectedItemsControls.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.textSelectedShipmentsCount.text = count.toString()
        }
        binding.buttonSelectAllShipments.setOnClickListener { adapter.setAllSelected(true) }
        binding.buttonCancelSelection.setOnClickListener { adapter.setAllSelected(false) }
        binding.buttonApproveDraftPackages.setOnClickListener {
            // Packages without an id are dropped from the request.
            approvePackages(adapter.selectedPackages().mapNotNull { it.id })
        }
        binding.buttonPrintSelectedAwbs.setOnClickListener {
            val ids = adapter.selectedPackages().mapNotNull { it.id }
            // The server answers with a URL, which openUrl hands to the system to view.
            request({ ApiAdapter.apiClient.printMultipleAWBs(PrintMultipleAWBsRequestBody(ids)) }) { openUrl(it.url) }
        }
        binding.buttonShowStatusSelector.setOnClickListener {
            // The sheet gets the current status to mark it and reports the choice through
            // updateSelectedAdminStatus.
            ShipmentStatusBottomSheet(this, status).show(childFragmentManager, ShipmentStatusBottomSheet::class.qualifiedName)
        }
        binding.buttonShowSearchBar.setOnClickListener { showSearchDialog() }
        binding.buttonDateFilter.setOnClickListener {
            // Shown on the activity's fragment manager, not childFragmentManager like the status
            // sheet; the choice comes back through onDateSelected.
            DatePickerBottomSheet(this, startDate, endDate).show(requireActivity().supportFragmentManager, DatePickerBottomSheet::class.qualifiedName)
        }
        // The first load for each newly created view.
        getPackages(1)
    }

    /** One field for the phrase the list is searched by; an empty phrase lists every package again. */
    private fun showSearchDialog() {
        // The field starts with the current phrase; the phrase is trimmed on Search, so spaces
        // alone act as an empty phrase, and the list restarts at page 1.
        val input = EditText(requireContext()).apply { setText(search) }
        AlertDialog.Builder(requireContext()).setView(input)
            .setPositiveButton(R.string.action_search) { _, _ ->
                search = input.text.toString().trim()
                getPackages(1)
            }.show()
    }

    /** The sheet's choice is saved as a dashboard tile saves its status, so the tab reopens with it. */
    override fun updateSelectedAdminStatus(status: String?) {
        this.status = status
        // A null status is stored as an empty string, which onViewCreated reads back as no filter.
        SharedPreferenceWrapper.saveFilterStatus(status ?: "")
        getPackages(1)
    }

    /** A start date alone lists that one day; no dates list every day. */
    override fun onDateSelected(startDate: LocalDate?, endDate: LocalDate?) {
        this.startDate = startDate
        this.endDate = endDate
        getPackages(1)
    }

    private fun getPackages(page: Int) {
        isLoading = true
        // Both dates are formatted with DateFormats.DEFAULT_FORMAT; with no start date fromDate is
        // null.
        val fromDate = startDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))
        // toDate falls back to fromDate, which is how a lone start date becomes a range from that
        // day to the same day.
        val toDate = endDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)) ?: fromDate
        // status travels in the body, while the dates, search and page are separate arguments;
        // onDone resets isLoading and the refresh spinner.
        request({
            ApiAdapter.apiClient.getPackages(GetPackagesRequestBody(status = status), fromDate, toDate, search, page = page)
        }, onDone = {
            isLoading = false
            binding.refreshLayoutShipments.isRefreshing = false
        }) { response ->
            this.page = page
            // Taken from every response, so the local decrement made by cancelShipment is replaced
            // on the next load.
            totalRecordsNo = response.totalRecordsNo
            // Page 1 replaces the rows and clears the selection; any later page is appended.
            adapter.update(response.packages, append = page > 1)
            showTotal()
        }
    }

    /** The filter's status (its title, as the rows show it) before the count; no filter shows the count alone. */
    private fun showTotal() {
        // The status is looked up among the PackageStatus values for its title; a value with no
        // matching entry is shown as its raw text.
        val title = PackageStatus.values().firstOrNull { it.value == status }?.let { getString(it.title) } ?: status
        // A title T with 12 records gives "T: 12"; with no status the text is just "12".
        binding.textTotalShipmentsCount.text = if (title != null) "$title: $totalRecordsNo" else totalRecordsNo.toString()
    }

    private fun openUrl(url: String?) {
        // ACTION_VIEW passes the URL to the system, so the AWB opens in another app.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun showSavedAndReload() {
        // Shared by approve, add note, resolve and confirm returned: after each change the list
        // reloads from page 1 to show the server's statuses.
        Helper.showSuccessMessage(mContext, getString(R.string.data_saved_successfully))
        getPackages(1)
    }

    private fun approvePackages(ids: List<Long>) {
        // Used for a single row through approveDraftPackage and for all selected rows; every id
        // goes in one request.
        request({ ApiAdapter.apiClient.approveDraftPackage(ApproveDraftPackageRequestBody(ids)) }) { showSavedAndReload() }
    }

    override fun copyText(text: String) {
        Helper.copyTextToClipboard(requireContext(), text)
    }

    override fun trackShipment(barcode: String) {
        (requireActivity() as JaltaToActivity).trackShipment(barcode)
    }

    /** The add-shipment tab opens the saved package for editing. */
    override fun editShipment(packageId: Long) {
        // The package is looked up among the loaded rows; if no row has that id, nothing happens.
        val pkg = adapter.packages.firstOrNull { it.id == packageId } ?: return
        // Saved before navigating, since the edit tab reads the package from storage.
        SharedPreferenceWrapper.savePackageForEdit(pkg)
        (requireActivity() as MainActivity).navigateToEditShipment()
    }

    /** The customer asks the company for a new COD amount; the package keeps its COD until then. */
    override fun editShipmentCod(pkg: Package, context: Context) {
        val dialogBinding = DialogEditCodBinding.inflate(layoutInflater)
        // Built on the context the row passed in, not on requireContext().
        val dialog = AlertDialog.Builder(context).setView(dialogBinding.root).create()
        // show hides any property row whose value is null or empty, so the dialog lists only what
        // the package has.
        dialogBinding.itemDetailShipmentId.show(pkg.barcode)
        dialogBinding.itemDetailCreatedDate.show(Helper.formatServerDate(pkg.createdDate, DateFormats.DEFAULT_FORMAT))
        dialogBinding.itemDetailReceiverName.show(pkg.receiverName)
        dialogBinding.itemDetailLocation.show(pkg.destinationAddress?.toStringAddress())
        dialogBinding.itemDetailInvoice.show(pkg.invoiceNumber)
        dialogBinding.itemDetailComment.show(pkg.notes)
        dialogBinding.textPackageStatus.text = pkg.status
        dialogBinding.textPriceAmount.text = "${pkg.cost?.let { Helper.format(it) }} ${Helper.getAppCurrency()}"
        dialogBinding.textCodAmount.text = "${pkg.cod?.let { Helper.format(it) }} ${Helper.getAppCurrency()}"
        dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonSendEditCodRequest.setOnClickListener {
            val cod = dialogBinding.etCodValue.text.toDoubleOrNull()
            if (cod == null) {
                dialogBinding.etCodValue.makeInvalid()
                Helper.showErrorMessage(context, getString(R.string.please_insert_valid_cod))
                return@setOnClickListener
            }
            // pkg.id!! throws when the package has no id; the dialog closes only once the
            // request's block runs.
            request({ ApiAdapter.apiClient.sendCodChangeRequest(AddCodChangeRequestBody(pkg.id!!, cod)) }) {
                dialog.dismiss()
                Helper.showSuccessMessage(mContext, getString(R.string.data_saved_successfully))
            }
        }
        dialog.show()
    }

    override fun printAwb(packageId: Long) {
        // The same URL flow as the multi-print button, for one package.
        request({ ApiAdapter.apiClient.printAwb(packageId) }) { openUrl(it.url) }
    }

    override fun cancelShipment(packageId: Long, position: Int) {
        request({ ApiAdapter.apiClient.cancelShipment(packageId) }) {
            // Only this row is removed rather than reloading the list, and the total is lowered by
            // one to match; removeAt ignores a position outside the list.
            adapter.removeAt(position)
            totalRecordsNo--
            showTotal()
        }
    }

    override fun showAddNoteDialog(pkg: Package) {
        val dialogBinding = DialogAddNoteBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // The field starts with the package's current note.
        dialogBinding.etNote.setText(pkg.notes)
        dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonDone.setOnClickListener {
            val note = dialogBinding.etNote.text.toString().trim()
            // An empty note does nothing and shows no message, unlike the resolve dialog.
            if (note.isEmpty()) return@setOnClickListener
            // The note is carried in a ResolveFailedShipmentRequestBody; pkg.id!! throws when the
            // id is null.
            request({ ApiAdapter.apiClient.addNote(pkg.id!!, ResolveFailedShipmentRequestBody(note)) }) {
                dialog.dismiss()
                showSavedAndReload()
            }
        }
        dialog.show()
    }

    override fun approveDraftPackage(packageId: Long?) {
        approvePackages(listOfNotNull(packageId))
    }

    override fun showFailureNotes(packageId: Long) {
        // The dialog is built only after the notes arrive, so nothing is shown until the call
        // returns.
        request({ ApiAdapter.apiClient.getFailureNotes(packageId) }) { notes ->
            val dialogBinding = DialogResolveFailedMessagesBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
            dialogBinding.rvMessages.layoutManager = LinearLayoutManager(requireContext())
            // Each note becomes one row of FailureNotesAdapter; the list is fixed while the dialog
            // is open.
            dialogBinding.rvMessages.adapter = FailureNotesAdapter(notes)
            dialogBinding.buttonClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    override fun resolveFailedShipment(packageId: Long) {
        val dialogBinding = DialogResolveFailedShipmentBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonDone.setOnClickListener {
            val notes = dialogBinding.etNotes.text.toString().trim()
            // Notes are required here; an empty field shows an error and keeps the dialog open.
            if (notes.isEmpty()) {
                Helper.showErrorMessage(mContext, getString(R.string.error_message_fill_all_fields))
                return@setOnClickListener
            }
            request({ ApiAdapter.apiClient.resolveFailedShipment(packageId, ResolveFailedShipmentRequestBody(notes)) }) {
                dialog.dismiss()
                showSavedAndReload()
            }
        }
        dialog.show()
    }

    override fun confirmReturnedPackage(pkg: Package) {
        // Confirming reuses the approve request body with a one-id list; pkg.id!! throws when the
        // id is null.
        request({ ApiAdapter.apiClient.confirmReturnedPackage(ApproveDraftPackageRequestBody(listOf(pkg.id!!))) }) {
            showSavedAndReload()
        }
    }

    /**
     * Used by the COD dialog and the note rows: it sets the text and hides the whole property row
     * when the value is null or empty.
     */
    private fun ItemPackagePropertyBinding.show(value: String?) {
        textItem.text = value ?: ""
        root.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The notes left on a failed package, oldest first as the server sends them. */
    private inner class FailureNotesAdapter(private val notes: List<FailureResolveMessage>) :
        RecyclerView.Adapter<FailureNotesAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemShipmentFailureNoteBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemShipmentFailureNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * The author, date, text and driver rows each hide when their value is empty.
             */
            val note = notes[position]
            holder.binding.itemDetailAuthor.show(note.createdBy)
            holder.binding.itemDetailNoteDate.show(Helper.formatServerDate(note.createdDate, DateFormats.DEFAULT_FORMAT))
            holder.binding.itemDetailComment.show(note.notes)
            holder.binding.itemDetailDriverName.show(note.driverName)
        }

        override fun getItemCount() = notes.size
    }
}
