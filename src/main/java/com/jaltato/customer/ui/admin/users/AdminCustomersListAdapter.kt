/*
 * Backs a RecyclerView with an in-memory list of customers that the owner fills page by page
 * through update, and binds each row's text and buttons from it. Rows take no action themselves:
 * the verify button passes the bound customer to the first callback, and the options button passes
 * the tapped view (as a menu anchor) and the customer to the second, so the owning screen decides
 * what each does.
 */
package com.jaltato.customer.ui.admin.users

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.Customer
import com.jaltato.customer.databinding.ItemCustomerBinding
import com.jaltato.customer.utils.Helper

/**
 * Rows of the company's customers: name, business, email, phone and location. A customer waiting
 * for verification shows the verify button ([onVerify]); the options button goes to [onOptions].
 */
class AdminCustomersListAdapter(
    private val onVerify: (Customer) -> Unit,
    private val onOptions: (View, Customer) -> Unit
) : RecyclerView.Adapter<AdminCustomersListAdapter.ViewHolder>() {

    /**
     * Public and mutable, but update is the path that also notifies the RecyclerView of the
     * change.
     */
    val customers = ArrayList<Customer>()

    class ViewHolder(val binding: ItemCustomerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val customer = customers[position]
        holder.binding.textName.text = customer.fullName
        holder.binding.textBusinessName.text = customer.businessName
        holder.binding.itemUserEmail.textItem.text = customer.email
        holder.binding.itemUserPhone.textItem.text = customer.phone
        // An empty string is copied when the phone is null, so the clipboard helper never receives
        // null.
        holder.binding.itemUserPhone.buttonCopy.setOnClickListener { Helper.copyTextToClipboard(it.context, customer.phone.orEmpty()) }
        holder.binding.itemUserLocation.textItem.text = customer.address?.toStringAddress()
        // Set in both branches because holders are recycled; a verified customer's row would
        // otherwise keep the button a previous row made visible.
        holder.binding.buttonVerifyCustomer.visibility =
            if (customer.status == Customer.NOT_VERIFIED) View.VISIBLE else View.GONE
        holder.binding.buttonVerifyCustomer.setOnClickListener { onVerify(customer) }
        holder.binding.textViewOptions.setOnClickListener { onOptions(it, customer) }
    }

    override fun getItemCount(): Int = customers.size

    /** A first page replaces the list; later pages are added after it. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<Customer>, append: Boolean) {
        if (!append) customers.clear()
        customers.addAll(list)
        notifyDataSetChanged()
    }
}
