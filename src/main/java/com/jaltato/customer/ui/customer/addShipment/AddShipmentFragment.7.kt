package com.jaltato.customer.ui.customer.addShipment

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.LocalApiAdapter
import com.jaltato.customer.api.requests.CreateAddressBookRequestBody
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.LoadedImage
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.databinding.DialogCreateAddressBinding
import com.jaltato.customer.utils.AddressBookType
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AddShipmentFragment :
    JaltaToFragment(),
    View.OnClickListener,
    OnDropDownItemClickListener,
    OnAddressBookEditClick,
    OnShipmentItemDeleteClick,
    BarcodeScanListener,
    ParcelTypeListListener,
    ConfirmationDialogActionListener,
    ThumbnailsListListener {

    private var createAddressBinding: DialogCreateAddressBinding? = null

    private var selectedAddressBookForEdit: AddressBook? = null

    private fun callUploadAttachmentImage(loadedImage: LoadedImage?) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {

            // Runs off the main thread because the file read, JPEG compression and network call
            // all block; every UI callback below is switched back to Dispatchers.Main.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val imagePath = Helper.getRealPathFromURI(
                        context,
                        loadedImage?.imageUri!!
                    )
                    // A null real path becomes File(""), so getBitmap then fails and the outer
                    // catch handles it.
                    val file = File(imagePath ?: "")

                    val bitmapImg = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        Uri.fromFile(file)
                    )
                    val stream = ByteArrayOutputStream()

                    // Re-encodes at JPEG quality 50 so the upload is smaller than the original
                    // image, whatever format it was stored in.
                    bitmapImg.compress(Bitmap.CompressFormat.JPEG, 50, stream)

                    val byteArray = stream.toByteArray()
                    val requestBody = byteArray.toRequestBody(
                        "image/jpeg".toMediaTypeOrNull()
                    )

                    // An English locale keeps the timestamp digits in ASCII whatever the device
                    // language is, so the file name stays predictable.
                    val timeStamp: String = SimpleDateFormat(
                        "yyyyMMdd_HHmmss", Locale("en")
                    ).format(Date())
                    // For example, an upload at 14:05:09 on a given day produces a name like
                    // JPEG_yyyyMMdd_140509_.jpeg with that day's date filled in.
                    val imageFileName = "JPEG_" + timeStamp + "_"
                    val body = MultipartBody.Part.createFormData("file", "$imageFileName.jpeg", requestBody)

                    val response = ApiAdapter.apiClient.uploadAttachmentImage(body)

                    withContext(Dispatchers.Main) {
                        // Called before the response is inspected, so it runs once for every
                        // completed request, whether it succeeded or failed.
                        onUploadResponseReceived()
                    }

                    // A null or unsuccessful response, or a successful one with an empty body,
                    // falls through to the error path below.
                    if (response != null && response.isSuccessful) {
                        if (response.body() != null) {
                            withContext(Dispatchers.Main) {
                                onUploadSuccess(response)
                            }
                            // Returns early so that a successful upload never reaches the error
                            // handling below.
                            return@launch
                        }
                    }

                    // api call not successful
                    try {
                        // A missing error body, or one that is not valid JSON, throws here and is
                        // reported through onUploadFailed instead of onUploadError.
                        val jsonError = JSONObject(response?.errorBody()!!.string())
                        withContext(Dispatchers.Main) {
                            onUploadError(jsonError)
                        }

                    } catch (ex: Exception) {
                        withContext(Dispatchers.Main) {
                            onUploadFailed()
                        }
                    }
                    return@launch

                } catch (e: Exception) {
                    // Runs on the IO thread, unlike the other UI calls in this coroutine, which
                    // are wrapped in withContext(Dispatchers.Main).
                    hideWaitDialog()
                    Helper.logException(e, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        onUploadException(e)
                    }
                }
            }
        } else {
            // Without a connection no request is made and the wait dialog is closed straight away.
            hideWaitDialog()
            Helper.showErrorMessage(context, getString(R.string.error_check_internet_connection))
        }
    }

    fun showCreateAddressDialog(sender: AddressBook?) {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val view = DialogCreateAddressBinding.inflate(layoutInflater)
        // Kept in a field so that code outside this method can reach the open dialog's views; it
        // is cleared again when the dialog is dismissed.
        createAddressBinding = view
        dialog.setView(view.root)
        selectedAddressBookForEdit = sender
        // prepare view
        //region prepare view
        view.ivCloseDialog.setOnClickListener {
            dialog.dismiss()
        }

        // When the field loses focus, its text is replaced with the name of the selected village,
        // so free typing never stays in it. If nothing is selected, the cast throws.
        view.etAddress.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val selectedCity =
                    view.dropdownAddresses.rvDropdownList.selectedItem as Village
                view.etAddress.editText.setText(selectedCity.name)
            }

        }

        // search villages while the address field is being typed in
        view.etAddress.editText.textChangeObservable()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(view.etAddress.editText.detachEvents())
            .subscribe(
                {
                    // The focus check ignores text changes made by code, such as setText in the
                    // focus listener or when filling the form in edit mode, so only real typing
                    // starts a search.
                    if (view.etAddress.editText.hasFocus()) {
                        if (it.isNotEmpty()) {
                            // Clears the selection while the user types, so a village is only
                            // considered chosen once it is picked from the new results.
                            view.dropdownAddresses.rvDropdownList.selectedItem = null
                            val searchPhrase = it.toString()
                            val dropdownAdapter =
                                view.dropdownAddresses.rvDropdownList.adapter as DropdownListAdapter
                            searchVillages(searchPhrase, dropdownAdapter.tag)
                        }
                    }
                },
                { e -> Log.e("MainActivity", e.toString()) }
            )

        if (selectedAddressBookForEdit != null) {
            //edit mode
            view.btnCreate.text = getString(R.string.edit)
            view.tvDialogTitle.text = getString(R.string.edit_address)

            view.etSenderName.editText.setText(selectedAddressBookForEdit?.senderName)
            view.etMobileNumber.editText.setText(selectedAddressBookForEdit?.senderMobileNumber)
            view.etAddress.editText.setText(selectedAddressBookForEdit?.address?.street1)
            view.etAddressDescription.editText.setText(selectedAddressBookForEdit?.address?.description)
            view.etBusinessName.editText.setText(selectedAddressBookForEdit?.senderBusinessName ?: "")
            view.etEmail.editText.setText(selectedAddressBookForEdit?.senderEmail ?: "")

            val selectedItem = selectedAddressBookForEdit?.address?.village
            // A placeholder with a null id shows the current village name in the dropdown while
            // the full list is still loading.
            val loadingItem = Village(null, selectedItem?.name, selectedItem?.regionID, selectedItem?.cityID)

            view.dropdownAddresses.rvDropdownList.selectedItem = loadingItem

            //search for villages and select current one
            val searchPhrase = selectedItem?.name ?: ""
            val dropdownAdapter = view.dropdownAddresses.rvDropdownList.adapter as DropdownListAdapter
            val mainHandler = Handler(Looper.getMainLooper())
            // Posting to the main looper runs the search after this method returns, so it starts
            // only after the dialog has been set up.
            mainHandler.post(object : Runnable {
                override fun run() {
                    lifecycleScope.launch {

                        val addressList =
                            ArrayList(
                                LocalApiAdapter.localApiClient.getVillages(searchPhrase).villages
                            )

                        // Matches the stored village by id. If no result matches, selectedAddress
                        // is null and the selection is cleared.
                        val selectedAddress = addressList.findLast { item ->

                            val itemAddress = item as Village
                            itemAddress.id == selectedItem?.id
                        }
                        view.dropdownAddresses.rvDropdownList.selectedItem = selectedAddress

                        // The result list is stored in the adapter, so it also becomes the list of
                        // choices in the dropdown.
                        dropdownAdapter.items = addressList
                    }
                }
            })
            //end search



        } else {
            //create mode
            view.btnCreate.text = getString(R.string.create)
            view.tvDialogTitle.text = getString(R.string.create_new_address)
        }
        /// end prepare view
        //endregion

        view.btnCreate.setOnClickListener {
            if (validateInput(view)) {
                if (selectedAddressBookForEdit != null) {
                    //edit mode
                    val senderBusinessName = if (view.etBusinessName.editText.text.isNotEmpty()) view.etBusinessName.editText.text.toString() else null
                    val senderEmail = if (view.etEmail.editText.text.isNotEmpty()) view.etEmail.editText.text.toString() else null
                    // This relies on validateInput having made sure a village is selected; a null
                    // selection would make this cast throw.
                    val village = view.dropdownAddresses.rvDropdownList.selectedItem as Village
                    val body = CreateAddressBookRequestBody(
                        Address(
                            view.etAddressDescription.editText.text.toString(),
                            null,
                            null,
                            village.cityID,
                            null,
                            null,
                            village.id,
                            null,
                            village.regionID,
                            null
                        ),
                        view.etSenderName.editText.text.toString(),
                        AddressBookType.SENDER.value,
                        view.etMobileNumber.editText.text.toString(),
                        senderBusinessName,
                        senderEmail
                    )
                    // selectedAddressBookForEdit cannot change between the null check above and
                    // this line, so the non-null assertion holds here.
                    editSenderAddress(body, selectedAddressBookForEdit!!.id, dialog)
                } else {
                    //create mode
                    val senderBusinessName = if (view.etBusinessName.editText.text.isNotEmpty()) view.etBusinessName.editText.text.toString() else null
                    val senderEmail = if (view.etEmail.editText.text.isNotEmpty()) view.etEmail.editText.text.toString() else null
                    val village = view.dropdownAddresses.rvDropdownList.selectedItem as Village
                    val body = CreateAddressBookRequestBody(
                        Address(
                            view.etAddressDescription.editText.text.toString(),
                            null,
                            null,
                            village.cityID,
                            null,
                            null,
                            village.id,
                            null,
                            village.regionID,
                            null
                        ),
                        view.etSenderName.editText.text.toString(),
                        AddressBookType.SENDER.value,
                        view.etMobileNumber.editText.text.toString(),
                        senderBusinessName,
                        senderEmail
                    )

                    createSenderAddress(body, dialog)
                }
            }
        }

        // Handle dialog dismiss
        dialog.setOnDismissListener {
            // Clears the binding on dismiss so it no longer holds on to the views of a closed
            // dialog.
            createAddressBinding = null
        }
        // Show the dialog
        dialog.show()

    }

}
