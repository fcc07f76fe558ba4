/*
 * Edits package search filters in a bottom sheet: it pre-fills four text fields from the incoming
 * request body, lets the user clear any field or fill two of them by camera scan, and on Done
 * builds a fresh request body that it hands to the listener before dismissing. Scanning works
 * through static fields on BarcodeScanActivity, so results come back through onScan with a tag
 * that picks the field. The views exist only between onCreateView and onDestroyView.
 */
package com.jaltato.customer.ui.bottomSheets

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltato.customer.R
import com.jaltato.customer.api.requests.GetAdminPackagesRequestBody
import com.jaltato.customer.data.model.SearchQuery
import com.jaltato.customer.databinding.BottomSheetAdminPackageSearchBinding
import com.jaltato.customer.utils.BarcodeScanActivity
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToApp

class AdminPackageSearchBottomSheet(private var getAdminPackagesRequestBody: GetAdminPackagesRequestBody? = null, private val packageSearchListener:AdminPackageSearchListener? = null): BottomSheetDialogFragment(), View.OnClickListener,
    BarcodeScanListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the getter below throws if views are
     * touched outside that window.
     */
    private var _binding: BottomSheetAdminPackageSearchBinding? = null

    private val binding get() = _binding!!
    /**
     * onScan compares against these two tags, so they must differ: 10 routes a scan into the
     * barcode field and 20 into the invoice field.
     */
    private val barcodeScanTag: Int = 10
    private val invoiceScanTag: Int = 20


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created in onCreateDialog, or the custom theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Recreated by the system (rotation, restore), the sheet has no packageSearchListener to
        // answer to.
        if (packageSearchListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_admin_package_search, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        // fillData writes into the bound fields, so it can only run once onCreateView has set the
        // binding.
        fillData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet container is looked up only once the dialog is showing, and its
        // behavior is taken from it there.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // open the sheet fully expanded when it is shown
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, matching the single CAMERA permission requested in
        // onClick. The scan listener and tag were set before the request, so a scan started here
        // still fills the right field.
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(requireActivity(), BarcodeScanActivity::class.java)
            requireActivity().startActivity(intent)
        }else {
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_camera_permission_is_needed)
            )
        }
    }
    /**
     * Reads strings from the application's resources, not through the fragment's own context.
     */
    private fun getStringForFragment (resourceId: Int) : String {
        return JaltaToApp.instance.resources.getString(resourceId)
    }

    /**
     * Hides the keyboard using the fragment view's window token, then drops focus from all four
     * input fields.
     */
    private fun clearFocus() {
        val imm =
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.hideSoftInputFromWindow((requireView().windowToken), 0)
        binding.etGlobalSearch.clearFocus()
        binding.etSearchInvoiceNumber.clearFocus()
        binding.etSearchBarcode.clearFocus()
        binding.etReceiverPhone.clearFocus()

    }

    private fun initListeners(){
        binding.imageShowScannerForBarcode.setOnClickListener(this)
        binding.imageShowScannerForInvoice.setOnClickListener(this)
        binding.buttonDone.setOnClickListener(this)
        binding.textGeneralSearchCancel.setOnClickListener(this)
        binding.textPackageNumberSearchCancel.setOnClickListener(this)
        binding.textInvoiceNumberSearchCancel.setOnClickListener(this)
        binding.textReceiverPhoneSearchCancel.setOnClickListener(this)
        binding.containerView.setOnClickListener(this)

    }
    /**
     * Each query whose fieldName is one of the three known names fills its field, and other names
     * are ignored. If a name repeats, the later entry wins. A null body or list leaves the fields
     * empty, and the search phrase is set only when it is non-empty.
     */
    private fun fillData(){
        getAdminPackagesRequestBody?.searchQueryList?.forEach {
            when(it.fieldName){
                "receiverPhone"->{
                    binding.etReceiverPhone.setText(it.value)
                }
                "invoiceNumber"->{
                    binding.etSearchInvoiceNumber.setText(it.value)
                }
                "barcode"->{
                    binding.etSearchBarcode.setText(it.value)
                }
            }
        }
        if(!getAdminPackagesRequestBody?.searchPhrase.isNullOrEmpty()){
            binding.etGlobalSearch.setText(getAdminPackagesRequestBody?.searchPhrase)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.button_done -> {
                // Blank fields are left out of the list. For example, barcode "123", invoice
                // blank, phone "555" and global text "abc" give [barcode=123, receiverPhone=555]
                // with searchPhrase "abc". Entries are always added in the order barcode, invoice,
                // phone.
                val searchQueryList = ArrayList<SearchQuery>()
                var globalSearch: String = ""
                if (binding.etGlobalSearch.text.toString().isNotEmpty()
                ) {
                    globalSearch =
                        binding.etGlobalSearch.text.toString()
                }
                if (binding.etSearchBarcode.text.toString()
                        .isNotEmpty()
                ) {
                    searchQueryList.add(
                        SearchQuery(
                            "barcode",
                            binding.etSearchBarcode.text.toString()
                        )
                    )
                }
                if (binding.etSearchInvoiceNumber.text.toString().isNotEmpty()
                ) {
                    searchQueryList.add(
                        SearchQuery(
                            "invoiceNumber",
                            binding.etSearchInvoiceNumber.text.toString()
                        )
                    )
                }
                if (binding.etReceiverPhone.text.toString().isNotEmpty()
                ) {
                    searchQueryList.add(
                        SearchQuery(
                            "receiverPhone",
                            binding.etReceiverPhone.text.toString()
                        )
                    )
                }
                // When no listener was given, the new body is dropped, but the sheet still
                // dismisses.
                packageSearchListener?.onPackageSearch(
                    GetAdminPackagesRequestBody(
                        searchQueryList,
                        globalSearch
                    )
                )
                dismiss()
            }
            R.id.image_show_scanner_for_barcode -> {
                // The static listener and tag are set before the permission check, so they are in
                // place whether the scanner opens now or after the grant.
                BarcodeScanActivity.barcodeScanListener = this
                BarcodeScanActivity.viewTag = barcodeScanTag
                val intent = Intent(requireActivity(), BarcodeScanActivity::class.java)
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // Request code 2 is used for both scan buttons. Returning here means the
                    // scanner opens only from onRequestPermissionsResult once the camera is
                    // granted.
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        2
                    )
                    return
                }
                requireActivity().startActivity(intent)
            }
            // Same flow as the barcode button, but tag 20 sends the scanned value to the invoice
            // field.
            R.id.image_show_scanner_for_invoice -> {
                BarcodeScanActivity.barcodeScanListener = this
                BarcodeScanActivity.viewTag = invoiceScanTag
                val intent = Intent(requireActivity(), BarcodeScanActivity::class.java)
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        2
                    )
                    return
                }
                requireActivity().startActivity(intent)
            }
            R.id.text_general_search_cancel -> {
                // Clearing a field changes only the screen; the request body changes only when
                // Done builds a new one.
                binding.etGlobalSearch.setText("")
                clearFocus()
            }
            R.id.text_package_number_search_cancel -> {
                binding.etSearchBarcode.setText("")
                clearFocus()
            }
            R.id.text_invoice_number_search_cancel -> {
                binding.etSearchInvoiceNumber.setText("")
                clearFocus()
            }
            R.id.text_receiver_phone_search_cancel -> {
                binding.etReceiverPhone.setText("")
                clearFocus()
            }
            // A tap on the background container only dismisses the keyboard and focus; field
            // contents stay as they are.
            R.id.container_view ->{
                clearFocus()
            }
        }
    }

    /**
     * A tag matching neither of the two values leaves both fields unchanged.
     */
    override fun onScan(scannedValue: String, viewTag: Int) {
        if(viewTag == barcodeScanTag){
            binding.etSearchBarcode.setText(scannedValue)
        } else if(viewTag == invoiceScanTag){
            binding.etSearchInvoiceNumber.setText(scannedValue)
        }
    }
}
