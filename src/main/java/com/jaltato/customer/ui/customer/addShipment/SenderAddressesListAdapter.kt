package com.jaltato.customer.ui.customer.addShipment

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.databinding.ItemSenderAddressBinding

/**
 * The customer's sender addresses in the sender dialog: one is picked with its radio button; the
 * edit button closes the dialog and hands the address to the listener for editing; the delete
 * button, on every address but the default, hands it to [onDelete].
 */
class SenderAddressesListAdapter(
    private val addressBooks: ArrayList<AddressBook>,
    private val listener: OnAddressBookEditClick,
    private val dialog: AlertDialog,
    private val onDelete: (AddressBook) -> Unit
) : RecyclerView.Adapter<SenderAddressesListAdapter.ViewHolder>() {

    /**
     * The address marked selected in the list it was given, until another one is picked. The last
     * mark wins: the default at the head keeps its mark while another sender is chosen.
     */
    var selectedItem: AddressBook? = addressBooks.lastOrNull { it.isSelected }

    class ViewHolder(val binding: ItemSenderAddressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSenderAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = addressBooks[position]
        holder.binding.textName.text =
            if (item.businessName.isNullOrEmpty()) item.fullName else "${item.fullName} - ${item.businessName}"
        holder.binding.textAddress.text = item.address?.toStringAddress()
        holder.binding.textMobile.text = item.phone1
        holder.binding.radioIsSelected.isChecked = item.id == selectedItem?.id
        holder.binding.buttonDelete.visibility = if (item.isDefault) View.GONE else View.VISIBLE
        holder.binding.buttonDelete.setOnClickListener { onDelete(item) }
        val select = View.OnClickListener {
            selectedItem = item
            notifyDataSetChanged()
        }
        holder.binding.root.setOnClickListener(select)
        holder.binding.radioIsSelected.setOnClickListener(select)
        holder.binding.buttonEdit.setOnClickListener {
            dialog.dismiss()
            listener.editAddressBook(item)
        }
    }

    override fun getItemCount(): Int = addressBooks.size

    /** Takes a deleted address out of the list; it is no longer the selection. */
    fun remove(item: AddressBook) {
        val position = addressBooks.indexOf(item)
        addressBooks.removeAt(position)
        notifyItemRemoved(position)
        if (selectedItem?.id == item.id) selectedItem = null
    }
}
