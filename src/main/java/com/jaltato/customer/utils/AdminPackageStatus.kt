/*
 * Pairs each status with English and Arabic labels. The private flag defaults to false and is read
 * only through isUsedForStatusChange.
 */
package com.jaltato.customer.utils

/**
 * The company-side package statuses; name is the server's key. The statuses flagged
 * usedForStatusChange are the ones an admin can pick in the change-status dialog.
 */
enum class AdminPackageStatus(
    val english: String,
    val arabic: String,
    private val usedForStatusChange: Boolean = false
) {
    /**
     * Fourteen statuses pass true; the other ten, starting with DRAFT, keep the default false and
     * stay out of the change-status dialog.
     */
    DRAFT("Draft", "مسودة"),
    PENDING_CUSTOMER_CARE_APPROVAL("Pending customer care approval", "بانتظار موافقة خدمة العملاء", true),
    APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER(
        "Approved, waiting for dispatcher", "تمت الموافقة وبانتظار الموزع", true
    ),
    CANCELLED("Cancelled", "ملغاة", true),
    ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL("Assigned to driver", "مسندة إلى سائق", true),
    /**
     * The constant name is matched against the server's key, so renaming it, spelling included,
     * breaks that match.
     */
    REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT("Rejected by driver", "رفضها السائق", true),
    ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP("Pending pickup", "بانتظار الاستلام", true),
    SCANNED_BY_DRIVER_AND_IN_CAR("In car", "في السيارة", true),
    SCANNED_BY_HANDLER_AND_UNLOADED("Unloaded in hub", "تم تفريغها في الفرع", true),
    MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY("On shelf", "على الرف", true),
    OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT("Issue opened", "تم فتح مشكلة", true),
    DELIVERED_TO_RECIPIENT("Delivered", "تم التسليم", true),
    POSTPONED_DELIVERY("Postponed", "مؤجلة", true),
    RETURNED_BY_RECIPIENT("Returned", "مرتجعة", true),
    /**
     * DELAYED, the COD, COMPLETED, FAILED, TRANSFERRED_OUT, SWAPPED and BROUGHT statuses keep the
     * default false.
     */
    DELAYED("Delayed", "متأخرة"),
    COD_RECEIVED_BY_ACCOUNTANT("COD received by accountant", "استلم المحاسب التحصيل"),
    COD_SORTED_BY_ACCOUNTANT("COD sorted by accountant", "فرز المحاسب التحصيل"),
    COD_OUT_OF_ACCOUNTANT_CUSTODY("COD paid out", "تم صرف التحصيل"),
    COMPLETED("Completed", "مكتملة"),
    FAILED("Failed", "فاشلة"),
    TRANSFERRED_OUT("Transferred out", "محولة للخارج"),
    PARTIALLY_DELIVERED("Partially delivered", "تم تسليمها جزئيا", true),
    SWAPPED("Swapped", "تم التبديل"),
    BROUGHT("Brought", "تم الإحضار");

    /**
     * Exposes the flag read-only; callers filter entries().
     */
    fun isUsedForStatusChange(): Boolean = usedForStatusChange
}
