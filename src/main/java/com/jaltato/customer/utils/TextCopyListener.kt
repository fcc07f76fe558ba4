/*
 * Single callback that is handed a string to copy; implementers decide how.
 */
package com.jaltato.customer.utils

interface TextCopyListener {
    fun copyText(text: String)
}
