/*
 * Inflates every layout listed in layouts through DataBindingUtil under the app theme and runs one
 * binding pass on it. It then checks three things in order: a binding came back, it is exactly the
 * expected generated Impl class, and no public final view or nested-binding field of its base
 * class is null. Problems from all layouts go into one list that is asserted at the end, so one
 * run names every broken layout instead of stopping at the first. missingFields does the field
 * check by reflection.
 */
package com.jaltato.customer.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.jaltato.customer.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the data-binding mapper names inflates through DataBindingUtil into its binding
 * class, binds without error, and every view (or nested binding) that class exposes was found in
 * the layout.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    /** Each mapped layout with the binding class the mapper builds for it. */
    private val layouts: List<Pair<Int, Class<out ViewDataBinding>>> = listOf(
        R.layout.activity_company_selection to ActivityCompanySelectionBindingImpl::class.java,
        R.layout.activity_customer_payments to ActivityCustomerPaymentsBindingImpl::class.java,
        R.layout.activity_location_selection_map to ActivityLocationSelectionMapBindingImpl::class.java,
        R.layout.activity_login to ActivityLoginBindingImpl::class.java,
        R.layout.activity_server_selection to ActivityServerSelectionBindingImpl::class.java,
        R.layout.activity_sign_up to ActivitySignUpBindingImpl::class.java,
        R.layout.activity_web_view to ActivityWebViewBindingImpl::class.java,
        R.layout.bottom_sheet_admin_package_search to BottomSheetAdminPackageSearchBindingImpl::class.java,
        R.layout.bottom_sheet_admin_shipment_status to BottomSheetAdminShipmentStatusBindingImpl::class.java,
        R.layout.bottom_sheet_create_customer to BottomSheetCreateCustomerBindingImpl::class.java,
        R.layout.bottom_sheet_create_user to BottomSheetCreateUserBindingImpl::class.java,
        R.layout.bottom_sheet_date_picker to BottomSheetDatePickerBindingImpl::class.java,
        R.layout.bottom_sheet_notifications to BottomSheetNotificationsBindingImpl::class.java,
        R.layout.bottom_sheet_profile to BottomSheetProfileBindingImpl::class.java,
        R.layout.bottom_sheet_shipment_status to BottomSheetShipmentStatusBindingImpl::class.java,
        R.layout.bottom_sheet_shipment_track to BottomSheetShipmentTrackBindingImpl::class.java,
        R.layout.bottom_sheet_user_type to BottomSheetUserTypeBindingImpl::class.java,
        R.layout.bottom_sheet_wasilni_express_profile to BottomSheetWasilniExpressProfileBindingImpl::class.java,
        R.layout.dialog_add_note to DialogAddNoteBindingImpl::class.java,
        R.layout.dialog_admin_change_package_status to DialogAdminChangePackageStatusBindingImpl::class.java,
        R.layout.dialog_admin_edit_password to DialogAdminEditPasswordBindingImpl::class.java,
        R.layout.dialog_admin_postpone_package to DialogAdminPostponePackageBindingImpl::class.java,
        R.layout.dialog_ask_for_driver to DialogAskForDriverBindingImpl::class.java,
        R.layout.dialog_confirm_action to DialogConfirmActionBindingImpl::class.java,
        R.layout.dialog_create_address to DialogCreateAddressBindingImpl::class.java,
        R.layout.dialog_deliver_mass_report to DialogDeliverMassReportBindingImpl::class.java,
        R.layout.dialog_edit_cod to DialogEditCodBindingImpl::class.java,
        R.layout.dialog_edit_package_content to DialogEditPackageContentBindingImpl::class.java,
        R.layout.dialog_edit_password to DialogEditPasswordBindingImpl::class.java,
        R.layout.dialog_edit_profile to DialogEditProfileBindingImpl::class.java,
        R.layout.dialog_force_update to DialogForceUpdateBindingImpl::class.java,
        R.layout.dialog_package_attachments to DialogPackageAttachmentsBindingImpl::class.java,
        R.layout.dialog_phone_type to DialogPhoneTypeBindingImpl::class.java,
        R.layout.dialog_receiver_address_book_rating to DialogReceiverAddressBookRatingBindingImpl::class.java,
        R.layout.dialog_resolve_failed_messages to DialogResolveFailedMessagesBindingImpl::class.java,
        R.layout.dialog_resolve_failed_shipment to DialogResolveFailedShipmentBindingImpl::class.java,
        R.layout.dialog_sender_addresses to DialogSenderAddressesBindingImpl::class.java,
        R.layout.edit_text_jaltato to EditTextJaltatoBindingImpl::class.java,
        R.layout.fragment_add_shipment to FragmentAddShipmentBindingImpl::class.java,
        R.layout.fragment_admin_add_shipment to FragmentAdminAddShipmentBindingImpl::class.java,
        R.layout.fragment_admin_reports to FragmentAdminReportsBindingImpl::class.java,
        R.layout.fragment_admin_shipments to FragmentAdminShipmentsBindingImpl::class.java,
        R.layout.fragment_admin_summary to FragmentAdminSummaryBindingImpl::class.java,
        R.layout.fragment_admin_users to FragmentAdminUsersBindingImpl::class.java,
        R.layout.fragment_distributor_admin_add_shipment to FragmentDistributorAdminAddShipmentBindingImpl::class.java,
        R.layout.fragment_profile to FragmentProfileBindingImpl::class.java,
        R.layout.fragment_reports to FragmentReportsBindingImpl::class.java,
        R.layout.fragment_shipments to FragmentShipmentsBindingImpl::class.java,
        R.layout.fragment_summary to FragmentSummaryBindingImpl::class.java,
        R.layout.icon_circular_package to IconCircularPackageBindingImpl::class.java,
        R.layout.item_add_shipment_section_title to ItemAddShipmentSectionTitleBindingImpl::class.java,
        R.layout.item_add_shipment_section_title_dark to ItemAddShipmentSectionTitleDarkBindingImpl::class.java,
        R.layout.item_admin_shipment to ItemAdminShipmentBindingImpl::class.java,
        R.layout.item_cod_customer to ItemCodCustomerBindingImpl::class.java,
        R.layout.item_customer to ItemCustomerBindingImpl::class.java,
        R.layout.item_dashboard_entry to ItemDashboardEntryBindingImpl::class.java,
        R.layout.item_dashboard_large_subentry to ItemDashboardLargeSubentryBindingImpl::class.java,
        R.layout.item_dashboard_subentry to ItemDashboardSubentryBindingImpl::class.java,
        R.layout.item_dropdown to ItemDropdownBindingImpl::class.java,
        R.layout.item_mass_cod_report to ItemMassCodReportBindingImpl::class.java,
        R.layout.item_package_content to ItemPackageContentBindingImpl::class.java,
        R.layout.item_package_property to ItemPackagePropertyBindingImpl::class.java,
        R.layout.item_parcel_type to ItemParcelTypeBindingImpl::class.java,
        R.layout.item_radio_button to ItemRadioButtonBindingImpl::class.java,
        R.layout.item_report_package to ItemReportPackageBindingImpl::class.java,
        R.layout.item_sender_address to ItemSenderAddressBindingImpl::class.java,
        R.layout.item_shipment to ItemShipmentBindingImpl::class.java,
        R.layout.item_shipment_failure_note to ItemShipmentFailureNoteBindingImpl::class.java,
        R.layout.item_thumbnail to ItemThumbnailBindingImpl::class.java,
        R.layout.item_user to ItemUserBindingImpl::class.java,
        R.layout.shape_location_bubble to ShapeLocationBubbleBindingImpl::class.java
    )

    /**
     * Each layout is handled inside its own try block, so an exception in one layout becomes one
     * line of the report and the loop goes on to the next.
     */
    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // Robolectric's application context gives access to the app's real resources, which both
        // inflation and getResourceEntryName below need.
        val app: Context = ApplicationProvider.getApplicationContext()
        // Inflating through a context themed with AppTheme, rather than the bare application, lets
        // theme attributes referenced by the layouts resolve as they would inside one of the app's
        // screens.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        val failures = mutableListOf<String>()
        for ((layoutId, expected) in layouts) {
            // The resource entry name, e.g. activity_login, starts each report line, so the
            // failing layout can be read without looking up its id.
            val name = app.resources.getResourceEntryName(layoutId)
            try {
                // There is no parent and attachToParent is false, so the root view stands alone.
                // DataBindingUtil answers null when the generated mapper has no binding for the
                // id; the nullable type lets the when below report that instead of crashing.
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, null, false)
                // Forces the binding expressions to run now rather than on the next frame. No
                // variables were set, so an expression that cannot cope with its variables still
                // being null throws here and lands in the catch.
                binding?.executePendingBindings()
                // The branches are checked in order, so the field check only runs on a binding
                // that is non-null and of the expected class.
                when {
                    binding == null -> failures += "$name: no binding"
                    // The class must match exactly: a different generated class, even one of the
                    // same base type, is reported with both simple names.
                    binding.javaClass != expected ->
                        failures += "$name: got ${binding.javaClass.simpleName}, expected ${expected.simpleName}"
                    else -> missingFields(binding).forEach { failures += "$name: field $it is null" }
                }
            } catch (e: Throwable) {
                // Catching Throwable rather than Exception means errors thrown while loading
                // generated classes or inflating also become report lines.
                failures += "$name: ${e.javaClass.simpleName}: ${e.message}"
            }
        }
        // Builds one message from every problem: two problems give "2 layout problem(s):" followed
        // by one line each. The assertion fails only when the list is non-empty.
        assertTrue(failures.joinToString("\n", "${failures.size} layout problem(s):\n"), failures.isEmpty())
    }

    /** Public final fields of the binding base class that hold a view or a nested binding but are null. */
    private fun missingFields(binding: ViewDataBinding): List<String> =
        binding.javaClass.superclass.declaredFields
            .filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) }
            .filter {
                // The view fields are declared on the abstract generated binding class that each
                // Impl extends, hence superclass.declaredFields above. Fields of any other type
                // are skipped, and because the checked fields are public, get reads them without
                // setAccessible.
                View::class.java.isAssignableFrom(it.type) ||
                    ViewDataBinding::class.java.isAssignableFrom(it.type) ||
                    ViewBinding::class.java.isAssignableFrom(it.type)
            }
            .filter { it.get(binding) == null }
            .map { it.name }
}
