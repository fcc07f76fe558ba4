/*
 * Callback asking the owner to delete the thumbnail at a list position.
 */
package com.jaltato.customer.utils.interfaces

interface ThumbnailsListListener {
    fun onDeleteImage(position: Int)
}
