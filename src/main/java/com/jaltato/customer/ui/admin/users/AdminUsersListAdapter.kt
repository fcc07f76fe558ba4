package com.jaltato.customer.ui.admin.users

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.User
import com.jaltato.customer.databinding.ItemUserBinding
import com.jaltato.customer.utils.Helper

/**
 * Rows of the company's users: name, role and phone. A tap on a row hands its user to [onEdit],
 * a tap on its options button hands that button and the user to [onOptions].
 */
class AdminUsersListAdapter(private val onEdit: (User) -> Unit, private val onOptions: (View, User) -> Unit) :
    RecyclerView.Adapter<AdminUsersListAdapter.ViewHolder>() {

    val users = ArrayList<User>()

    class ViewHolder(val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        holder.binding.textName.text = user.toString()
        holder.binding.textRole.text = Helper.getLocalizedUserRole(user.role)
        holder.binding.textPhone.text = user.phone
        holder.binding.textViewOptions.setOnClickListener { onOptions(it, user) }
        holder.binding.root.setOnClickListener { onEdit(user) }
    }

    override fun getItemCount(): Int = users.size

    /** A first page replaces the list; later pages are added after it. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<User>, append: Boolean) {
        if (!append) users.clear()
        users.addAll(list)
        notifyDataSetChanged()
    }
}
