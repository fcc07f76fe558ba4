/*
 * Status names; BLACK_LIST's name is compared with AddressBook.blackListStatus.
 */
package com.jaltato.customer.utils

enum class BlackListStatus {
    BLACK_LIST
}
