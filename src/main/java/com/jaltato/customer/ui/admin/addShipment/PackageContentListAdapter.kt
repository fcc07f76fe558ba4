package com.jaltato.customer.ui.admin.addShipment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.PackageContentInfo
import com.jaltato.customer.databinding.ItemPackageContentBinding

/**
 * The contents of a distributor's order, one row each with its name. A tap on a row hands its
 * position to [onEdit]; the row's delete button takes the content out of the order.
 */
class PackageContentListAdapter(private val onEdit: (Int) -> Unit) :
    RecyclerView.Adapter<PackageContentListAdapter.ViewHolder>() {

    val contents = ArrayList<PackageContentInfo>()

    class ViewHolder(val binding: ItemPackageContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPackageContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textName.text = contents[position].name
        holder.binding.root.setOnClickListener { onEdit(holder.adapterPosition) }
        holder.binding.buttonDelete.setOnClickListener {
            val at = holder.adapterPosition
            contents.removeAt(at)
            notifyItemRemoved(at)
        }
    }

    override fun getItemCount(): Int = contents.size

    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<PackageContentInfo>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }
}
