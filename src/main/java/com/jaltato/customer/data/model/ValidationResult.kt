package com.jaltato.customer.data.model

/**
 * Valid until a check sets isValid to false; each failed check appends the name of its field, one
 * a line, to messages.
 */
class ValidationResult {
    var isValid: Boolean = true
    var messages: String = ""
        private set

    fun appendMessage(message: String) {
        messages = if (messages.isEmpty()) message else messages + "\n" + message
    }
}
