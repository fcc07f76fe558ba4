/*
 * Checks the Helper utility object under Robolectric. It covers dates shifted by the default time
 * zone, digit and number formatting, phone validation, version comparison, document-uri paths, and
 * the labels and lookup lists built from enums or from data saved through SharedPreferenceWrapper.
 * State shared across the JVM is handled per test. The default time zone is captured on
 * construction and restored after each test. The Arabic language is applied through Lingver only
 * in the one test that needs it, after its English checks.
 */
package com.jaltato.customer.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.provider.DocumentsContract
import androidx.test.core.app.ApplicationProvider
import com.jaltato.customer.api.responses.GetCustomerInfoResponse
import com.jaltato.customer.api.responses.GetFailureReasonsResponse
import com.jaltato.customer.api.responses.GetReportsHeaderValuesResponse
import com.jaltato.customer.data.model.HeaderSum
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.MobileNumberValidationResult
import com.yariksoffice.lingver.Lingver
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelperTest {

    private val app: JaltaToApp = ApplicationProvider.getApplicationContext()
    /**
     * Captured before any test changes it, so restoreZone can reset the JVM-wide default and later
     * tests see the original zone.
     */
    private val defaultZone: TimeZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    /** The Lingver stand-in keeps the language in its "lingver" preferences; init applies it. */
    private fun useArabic() {
        // Lingver.init only uses its language argument when these preferences hold none, so they
        // are cleared first; commit writes them before init reads.
        app.getSharedPreferences("lingver", Context.MODE_PRIVATE).edit().clear().commit()
        Lingver.init(app, AppLanguages.ARABIC.value)
    }

    @Test
    fun serverDateIsShiftedByTheZoneOffset() {
        // GMT+03:00 moves server times three hours forward: 22:30 on 5 March becomes 01:30 on 6
        // March, while 20:59:59 only reaches 23:59:59 and stays on the 5th.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"))
        assertEquals("06/03/2024", Helper.formatServerDate("2024-03-05T22:30:00", DateFormats.DEFAULT_FORMAT))
        assertEquals("05/03/2024", Helper.formatServerDate("2024-03-05T20:59:59", DateFormats.DEFAULT_FORMAT))
        assertEquals(180, Helper.getUtcOffset())

        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"))
        // GMT-05:00 moves them back: 02:00 on 5 March is 21:00 on the 4th, and the offset is -300
        // minutes.
        assertEquals("04/03/2024", Helper.formatServerDate("2024-03-05T02:00:00", DateFormats.DEFAULT_FORMAT))
        assertEquals(-300, Helper.getUtcOffset())

        // A null date and a date not in the server's form both give an empty string, not an
        // exception.
        assertEquals("", Helper.formatServerDate(null, DateFormats.DEFAULT_FORMAT))
        assertEquals("", Helper.formatServerDate("05/03/2024", DateFormats.DEFAULT_FORMAT))
    }

    @Test
    fun arabicDigitsBecomeAsciiAndNothingElseChanges() {
        assertEquals("0123456789", Helper.replaceArabicNumbers("٠١٢٣٤٥٦٧٨٩"))
        // Only digits change; the Arabic word, space, hyphen, Latin letter and Arabic decimal
        // separator stay as they were.
        assertEquals("رقم 12-a٫", Helper.replaceArabicNumbers("رقم ١٢-a٫"))
    }

    @Test
    fun numbersAreFormattedAndRounded() {
        // Whole values drop their .0 and at most three decimals remain, so 1.23456 gives 1.235.
        assertEquals("5", Helper.format(5.0))
        assertEquals("2.5", Helper.format(2.5))
        assertEquals("1.235", Helper.format(1.23456))
        assertEquals(2.57, Helper.round(2.5678, 2), 0.0)
        assertEquals(-2.6, Helper.round(-2.5678, 1), 0.0)
        assertEquals(2.0, Helper.round(2.4, 0), 0.0)
    }

    @Test
    fun mobileNumbersFollowTheShekelCountryRules() {
        assertEquals(AppCurrency.NIS.value, Helper.getAppCurrency())
        // Dashes and surrounding spaces are ignored: ten digits with dashes and nine digits
        // without the leading zero both pass with an empty message.
        assertEquals(MobileNumberValidationResult("", true), Helper.validateMobileNumber(PhoneType.MOBILE, "059-123-4567"))
        assertEquals(MobileNumberValidationResult("", true), Helper.validateMobileNumber(PhoneType.MOBILE, " 591234567 "))
        assertEquals(MobileNumberValidationResult("9 - 10", false), Helper.validateMobileNumber(PhoneType.MOBILE, "05912345"))
        assertEquals(MobileNumberValidationResult("9 - 10", false), Helper.validateMobileNumber(PhoneType.MOBILE, "05912345678"))
        assertEquals(MobileNumberValidationResult("10", false), Helper.validateMobileNumber(PhoneType.TELEPHONE, "02-29-1234"))
        assertEquals(MobileNumberValidationResult("", true), Helper.validateMobileNumber(PhoneType.TELEPHONE, "02-291-2345"))
        assertEquals(MobileNumberValidationResult("9 - 10", false), Helper.validateMobileNumber(PhoneType.MOBILE, null))

        assertTrue(Helper.validateMobileNumber("0591234567"))
        assertFalse(Helper.validateMobileNumber("05912345"))
    }

    @Test
    fun mapOpensOnTheCapitalOfTheCurrencysCountry() {
        assertEquals(CountriesDefaultLocations.PALESTINE.location, Helper.getMapDefaultLocation())
    }

    @Test
    fun minVersionIsHigherOnlyWhenTheServersVersionIsGreaterPartByPart() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.3"
        // Parts compare left to right: 1.3.0 beats 1.2.3 at the second part and 1.2.4 beats it at
        // the third, while an equal or lower version is not higher.
        assertTrue(Helper.isMinVersionHigher("1.3.0", app))
        assertTrue(Helper.isMinVersionHigher("1.2.4", app))
        assertFalse(Helper.isMinVersionHigher("1.2.3", app))
        assertFalse(Helper.isMinVersionHigher("1.1.9", app))
        assertTrue(Helper.isMinVersionHigher("1.2", app))

        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.10.0"
        // Parts compare as numbers: in 1.9.12 against 1.10.0, 9 is below 10, although as text
        // "1.9" sorts after "1.10".
        assertTrue(Helper.isMinVersionHigher("2.0.0", app))
        assertFalse(Helper.isMinVersionHigher("1.9.12", app))
    }

    @Test
    fun aDownloadWhoseIdIsNoNumberHasNoPath() {
        val downloads = "com.android.providers.downloads.documents"
        // Registers a provider for PROVIDER_INTERFACE with the Downloads authority, so the built
        // uri is taken as a document uri of that provider.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE),
            ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = downloads; packageName = "downloads"; name = "Provider" } })
        // The id msf:12 is not a number, and the expected answer is null rather than a parsing
        // error.
        assertNull(Helper.getRealPathFromURI(app, DocumentsContract.buildDocumentUri(downloads, "msf:12")))
    }

    @Test
    fun adminStatusLabelsFollowTheAppLanguage() {
        assertEquals("Delivered", Helper.getAdminStatus("DELIVERED_TO_RECIPIENT"))
        assertEquals(AdminPackageStatus.BROUGHT.english, Helper.getAdminStatus("BROUGHT"))
        assertEquals("", Helper.getAdminStatus("NOT_A_STATUS"))

        // After switching to Arabic, the same keys give each enum entry's arabic label, for
        // statuses and roles alike.
        useArabic()
        assertEquals(AdminPackageStatus.DELIVERED_TO_RECIPIENT.arabic, Helper.getAdminStatus("DELIVERED_TO_RECIPIENT"))
        assertEquals(UserRoles.DRIVER.arabic, Helper.getLocalizedUserRole("DRIVER"))
    }

    @Test
    fun statusLookupsOfferOnlyStatusChangeStatusesInEnumOrder() {
        // Only entries with isUsedForStatusChange true are offered, keyed by enum name, labelled
        // in English and in declaration order.
        val lookups = Helper.getAdminStatusesLookupList()
        val expected = AdminPackageStatus.values().filter { it.isUsedForStatusChange() }
        assertEquals(expected.map { it.name }, lookups.map { it.key })
        assertEquals(expected.map { it.english }, lookups.map { it.value })
        assertTrue(lookups.none { it.key == AdminPackageStatus.DRAFT.name || it.key == AdminPackageStatus.COMPLETED.name })
    }

    @Test
    fun reportHeaderSumsLineUpWithTheReportTypes() {
        // The values 1 to 10 are all different, so a field put in the wrong pair or position fails
        // the comparison.
        val model = GetReportsHeaderValuesResponse(
            allCost = 1.0, allCod = 2.0, costReadyToDeliver = 3.0, codReadyToDeliver = 4.0,
            costAtHand = 5.0, codAtHand = 6.0, futureCost = 7.0, futureCod = 8.0,
            costWithCustomer = 9.0, codWithCustomer = 10.0
        )
        assertEquals(
            listOf(HeaderSum(1.0, 2.0), HeaderSum(3.0, 4.0), HeaderSum(5.0, 6.0), HeaderSum(7.0, 8.0), HeaderSum(9.0, 10.0)),
            Helper.getReportHeaderValuesArray(model)
        )
        // The report types come in the same order as the header sums, so header sum i belongs to
        // report type i.
        assertEquals(
            listOf(CODTypes.ALL, CODTypes.READY, CODTypes.AT_HAND, CODTypes.FUTURE, CODTypes.WITH_CUSTOMER).map { it.value },
            Helper.getReportTypes(app).map { it.key }
        )
    }

    @Test
    fun roleLookupsByKeyAndByCaller() {
        // Unknown and null role keys give an empty label, while a lookup by an unknown key gives
        // null.
        assertEquals("Driver", Helper.getLocalizedUserRole("DRIVER"))
        assertEquals("", Helper.getLocalizedUserRole("PILOT"))
        assertEquals("", Helper.getLocalizedUserRole(null))
        assertEquals(Lookup("HUB_MANAGER", UserRoles.HUB_MANAGER.english), Helper.getUserRoleLookupByRoleKey("HUB_MANAGER"))
        assertNull(Helper.getUserRoleLookupByRoleKey("PILOT"))

        assertEquals(UserRoles.values().map { it.name }, Helper.getUserRolesLookup().map { it.key })
        assertEquals(
            listOf("CUSTOMER_CARE", "DRIVER", "HANDLER", "HUB_MANAGER", "DISPATCHER"),
            Helper.getUserRolesLookup(false).map { it.key }
        )
    }

    @Test
    fun failureReasonLookupsComeFromTheStoredReasons() {
        // Robolectric starts each test with empty preferences, so nothing is stored yet and the
        // list is empty rather than an error.
        assertTrue(Helper.getReturnPackageFailureReasonsLookupList().isEmpty())

        SharedPreferenceWrapper.saveFailureReasons(
            GetFailureReasonsResponse(
                returnPackage = listOf(Lookup("R1", "Refused")),
                postpone = listOf(Lookup("P1", "Not home"), Lookup("P2", "Asked later")),
                fail = listOf(Lookup("F1", "Wrong address"))
            )
        )
        assertEquals(listOf(Lookup("R1", "Refused")), Helper.getReturnPackageFailureReasonsLookupList())
        assertEquals(listOf("P1", "P2"), Helper.getPostponeFailureReasonsLookupList().map { it.key })
        assertEquals(listOf(Lookup("F1", "Wrong address")), Helper.getFailedPackageFailureReasonsLookupList())
    }

    @Test
    fun customerMenuFlagsFollowTheStoredCustomerInfo() {
        assertNull(Helper.customerInfo)
        SharedPreferenceWrapper.saveCustomerInfo(GetCustomerInfoResponse(isPickupSupported = true))
        assertEquals(true, Helper.customerInfo?.isPickupSupported)
    }
}
