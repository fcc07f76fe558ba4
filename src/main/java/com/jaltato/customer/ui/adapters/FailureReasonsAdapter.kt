/*
 * Shows a list of Lookup values as rows with a radio button and text, and keeps at most one row
 * checked through a single stored index. A row is bound as checked only when its position equals
 * that index. A tap stores the row's position, rebinds every row so the old check clears, and
 * passes that reason to the listener. Both updateList and clearSelection reset the index to none,
 * and neither calls the listener.
 */
package com.jaltato.customer.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.databinding.ItemRadioButtonBinding
import com.jaltato.customer.utils.interfaces.RadioGroupListAdapterListener

/**
 * The failure reasons as a radio group: one row can be checked, and checking it hands its reason
 * to the listener.
 */
class FailureReasonsAdapter(
    private var reasons: ArrayList<Lookup>,
    private val listener: RadioGroupListAdapterListener
) : RecyclerView.Adapter<FailureReasonsAdapter.ViewHolder>() {

    /**
     * NO_POSITION never equals a bound position, so no row shows as checked until one is tapped.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    class ViewHolder(val binding: ItemRadioButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textview.text = reasons[position].value
        holder.binding.radioButton.isChecked = position == selectedPosition
        /**
         * The position is read when the tap happens, not when the row is bound, so a recycled
         * holder reports the row it now shows. The full rebind is what unchecks the previously
         * checked row.
         */
        val select = {
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            listener.onItemSelected(reasons[selectedPosition])
        }
        /**
         * Both the button and the whole row select, so a tap on the label works too.
         */
        holder.binding.radioButton.setOnClickListener { select() }
        holder.binding.root.setOnClickListener { select() }
    }

    override fun getItemCount(): Int = reasons.size

    /** A new list starts with no row checked. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<Lookup>) {
        // The new list is held by reference, not copied.
        reasons = list
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Unchecks every row without telling the listener.
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }
}
