package com.jaltato.customer.data.model

/**
 * An entry of a dropdown list. The list shows each entry through its toString(), and the click
 * listener gets the entry back to check its concrete type.
 */
interface DropdownItem
