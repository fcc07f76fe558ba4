/*
 * Lists parcel types and tracks one pick in two places: the selected field, and the selected flag
 * on each ParcelType, which drives each row's highlight. A row tap clears every flag, marks the
 * tapped item, redraws the list and tells the listener. initList rebuilds the flags from the
 * stored pick by id. update and setSelectedItem leave the flags as they are.
 */
package com.jaltato.customer.ui.customer.addShipment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.ParcelType
import com.jaltato.customer.databinding.ItemParcelTypeBinding

/**
 * The company's parcel types with their sizes; one can be picked, and the pick is told to the
 * listener.
 */
class ParcelTypeListAdapter(
    parcelTypes: List<ParcelType>,
    private val listener: ParcelTypeListListener
) : RecyclerView.Adapter<ParcelTypeListAdapter.ViewHolder>() {

    /**
     * The constructor list is copied; update later stores the caller's list itself.
     */
    private var parcelTypes: MutableList<ParcelType> = parcelTypes.toMutableList()
    private var selected: ParcelType? = null

    val selectedItem: ParcelType? get() = selected

    class ViewHolder(val binding: ItemParcelTypeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the pick only; no flag or row changes until initList runs or a row is tapped. Call it
     * before initList for a preset to show.
     */
    fun setSelectedItem(parcelType: ParcelType) {
        selected = parcelType
    }

    /** Shows a freshly loaded list, keeping a pick made beforehand (the edited package's type). */
    fun initList(list: List<ParcelType>) {
        parcelTypes = list.toMutableList()
        // Matches by id, and a null id never matches. Example: with a stored pick of id 3, only
        // the item with id 3 is flagged; with no pick, every item is unflagged.
        parcelTypes.forEach { it.selected = it.id != null && it.id == selected?.id }
        notifyDataSetChanged()
    }

    /**
     * The items keep whatever flags they carry, and the selected field is not checked against the
     * new list.
     */
    fun update(list: MutableList<ParcelType>) {
        parcelTypes = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemParcelTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = parcelTypes[position]
        holder.binding.textType.text = item.name
        // A missing dimension shows as empty text rather than "null".
        holder.binding.textLength.text = item.length?.toString() ?: ""
        holder.binding.textWidth.text = item.width?.toString() ?: ""
        holder.binding.textHeight.text = item.height?.toString() ?: ""
        holder.binding.linearLayoutContainer.isSelected = item.selected
        holder.binding.root.setOnClickListener {
            parcelTypes.forEach { it.selected = false }
            item.selected = true
            selected = item
            notifyDataSetChanged()
            // The listener gets the tapped, non-null item only after the flags and rows have been
            // updated.
            listener.onParcelTypeSelect(item)
        }
    }

    override fun getItemCount(): Int = parcelTypes.size
}
