/*
 * Shows a one-button dialog with a star rating and a message for a single address-book receiver;
 * each showDialog call builds a new binding and dialog.
 */
package com.jaltato.customer.ui.shared.dialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.R
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.databinding.DialogReceiverAddressBookRatingBinding
import com.jaltato.customer.utils.BlackListStatus

/**
 * Shows how a receiver from the address book stands: a black-listed receiver gets one star and
 * the black-list warning, any other receiver five stars.
 */
class ReceiverAddressBookRatingDialog(
    private val context: Context,
    private val addressBook: AddressBook?
) {

    fun showDialog() {
        val binding: DialogReceiverAddressBookRatingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_receiver_address_book_rating, null, false
        )
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // A null addressBook, or any status other than BLACK_LIST, counts as not black-listed.
        // That case shows five stars, and a null fullName leaves the message empty.
        val isBlackListed = addressBook?.blackListStatus == BlackListStatus.BLACK_LIST.name
        binding.textMessage.text =
            if (isBlackListed) context.getString(R.string.error_black_listed_recipient) else addressBook?.fullName
        // Only two ratings are ever shown: 1 when black-listed and 5 otherwise.
        binding.ratingBar.rating = if (isBlackListed) 1f else 5f
        binding.buttonDone.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
