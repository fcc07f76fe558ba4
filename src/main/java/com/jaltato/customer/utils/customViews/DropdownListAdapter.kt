package com.jaltato.customer.utils.customViews

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.databinding.ItemDropdownBinding
import com.jaltato.customer.utils.DropdownTag

/**
 * Rows of a dropdown list: each row shows its entry's toString(), and a click hands the entry and
 * this list's tag to the listener.
 */
class DropdownListAdapter(
    items: List<DropdownItem>,
    private val listener: OnDropDownItemClickListener,
    val tag: DropdownTag
) : RecyclerView.Adapter<DropdownListAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row.
     */
    var items: List<DropdownItem> = items
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemDropdownBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textItem.text = item.toString()
        holder.binding.root.setOnClickListener {
            listener.onItemClick(item, tag)
        }
    }

    override fun getItemCount(): Int = items.size

    fun update(list: List<DropdownItem>) {
        items = list
    }
}
