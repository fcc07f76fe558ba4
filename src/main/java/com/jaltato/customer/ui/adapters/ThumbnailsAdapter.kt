/*
 * Shows each loaded image as a thumbnail with a delete button, reading the list on every bind and
 * count. A delete tap only reports the row's current position to the listener. The adapter neither
 * removes the image nor notifies about it, so the listener must do both.
 */
package com.jaltato.customer.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.data.model.LoadedImage
import com.jaltato.customer.databinding.ItemThumbnailBinding
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener

/**
 * The picked attachment images as thumbnails; the list is the caller's own, so the caller's
 * changes show after a notify.
 */
class ThumbnailsAdapter(
    private val images: ArrayList<LoadedImage>,
    private val listener: ThumbnailsListListener
) : RecyclerView.Adapter<ThumbnailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imageThumbnail.setImageURI(images[position].imageUri)
        holder.binding.buttonDelete.setOnClickListener {
            // The position is read at tap time, so it stays right after earlier rows were removed
            // and notified.
            listener.onDeleteImage(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = images.size
}
