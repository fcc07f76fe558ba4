package com.jaltato.customer.utils

/**
 * Company user roles; name is the server's key, as in User.role.
 */
enum class UserRoles(val english: String, val arabic: String) {
    ADMIN("Admin", "مدير النظام"),
    ACCOUNTANT("Accountant", "محاسب"),
    ACCOUNTING_MANAGER("Accounting manager", "مدير الحسابات"),
    CLERK("Clerk", "موظف"),
    CUSTOMER_CARE("Customer care", "خدمة العملاء"),
    DRIVER("Driver", "سائق"),
    HANDLER("Handler", "مناول"),
    HUB_MANAGER("Hub manager", "مدير الفرع"),
    DISPATCHER("Dispatcher", "موزع")
}
