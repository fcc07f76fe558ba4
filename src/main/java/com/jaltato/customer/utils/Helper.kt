/*
 * Gathers helpers shared across the app's screens for dates, numbers, dropdown lookups, phone and
 * version checks, toasts, popup menus, connectivity and picked images. The language-dependent
 * helpers check whether the Lingver locale string equals the Arabic value, then take an enum's
 * Arabic or English label. Behaviour that depends on the country, such as the map start point,
 * phone lengths, company id and logo, comes from isMultiCustomerApp and getAppCurrency, which read
 * the selected company from SharedPreferenceWrapper at each call. Picked images go through
 * validateCompressedImage, which resolves a file path with getRealPathFromURI and compresses it,
 * or falls back to convertImageToFileAndroid10 to re-encode the image into a cache file. The
 * companion keeps no fields of its own, only a computed property, so every call reads fresh stored
 * data.
 */
package com.jaltato.customer.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaltato.customer.R
import com.jaltato.customer.api.responses.GetCustomerInfoResponse
import com.jaltato.customer.api.responses.GetReportsHeaderValuesResponse
import com.jaltato.customer.data.model.HeaderSum
import com.jaltato.customer.data.model.Hub
import com.jaltato.customer.data.model.LoadedImage
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.MobileNumberValidationResult
import com.jaltato.customer.data.model.PricingList
import com.jaltato.customer.data.model.VehicleType
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import com.jaltato.customer.utils.interfaces.AdminMainContextMenuListener
import com.squareup.picasso.Picasso
import com.yariksoffice.lingver.Lingver

import id.zelory.compressor.Compressor

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class Helper {
    companion object {
        /**
         * Read from the stored customer info at each use, so the menus below see later changes.
         */
        val customerInfo: GetCustomerInfoResponse?
            get() = SharedPreferenceWrapper.getCustomerInfo()

        /**
         * font.value is used as a font resource id, so the result can be null when ResourcesCompat
         * cannot load that font.
         */
        fun getFontStyle(context: Context, font: AppFonts): Typeface? {
            return ResourcesCompat.getFont(context, font.value)
        }

        /**
         * Any failure, whether a null source, text that does not match the server pattern or a
         * parse result of null, is caught and turned into an empty string, so callers cannot tell
         * bad input from a blank field.
         */
        fun formatServerDate(source: String?, format: DateFormats): String {
            return try {
                val sdf = SimpleDateFormat(DateFormats.SERVER_FORMAT.value, Locale.US)
                val newFormat = SimpleDateFormat(format.value, Locale.US)
                val date = sdf.parse(source!!)!!
                // The parsed date is shifted by the local offset before formatting. If the server
                // pattern has no zone field, 10:00 read on a device at UTC+3 prints as 13:00.
                newFormat.format(getDateWithTimeZoneOffset(date))
            } catch (e: Exception) {
                ""
            }
        }

        private fun getDateWithTimeZoneOffset(date: Date): Date {
            // The offset used is the one in effect right now, not the one at the parsed date. At
            // UTC+3 this adds 10,800,000 ms to the time.
            return Date(date.time + TimeZone.getDefault().getOffset(Date().time))
        }

        /**
         * Same parsing and shifting as formatServerDate, but the output pattern is built with the
         * Arabic locale when the app language is Arabic, so month and day names follow that
         * language.
         */
        fun formatServerDateLocalized(source: String?, format: DateFormats): String {
            return try {
                val sdf = SimpleDateFormat(DateFormats.SERVER_FORMAT.value, Locale.US)
                val newFormat =
                    if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) SimpleDateFormat(
                        format.value,
                        Locale("ar")
                    ) else SimpleDateFormat(format.value, Locale.US)
                val date = sdf.parse(source!!)!!
                newFormat.format(getDateWithTimeZoneOffset(date))
            } catch (e: Exception) {
                ""
            }
        }

        fun replaceArabicNumbers(original: String): String {
            var mutableOriginal = original.replace(Regex("٠"), "0")
            mutableOriginal = mutableOriginal.replace(Regex("١"), "1")
            mutableOriginal = mutableOriginal.replace(Regex("٢"), "2")
            mutableOriginal = mutableOriginal.replace(Regex("٣"), "3")
            mutableOriginal = mutableOriginal.replace(Regex("٤"), "4")
            mutableOriginal = mutableOriginal.replace(Regex("٥"), "5")
            mutableOriginal = mutableOriginal.replace(Regex("٦"), "6")
            mutableOriginal = mutableOriginal.replace(Regex("٧"), "7")
            mutableOriginal = mutableOriginal.replace(Regex("٨"), "8")
            mutableOriginal = mutableOriginal.replace(Regex("٩"), "9")
            return mutableOriginal

        }

        /**
         * ResponseBody.string() reads the body, so the body cannot be read again afterwards. A
         * body that is not JSON, or one with no "error" key, throws JSONException to the caller.
         */
        @Throws(IOException::class, JSONException::class)
        fun getErrorMessage(errorBody: ResponseBody): String {
            return JSONObject(errorBody.string()).getString("error")
        }

        /**
         * color is a color resource id, not an ARGB value, and is resolved through ContextCompat.
         * SRC_ATOP tints the drawn pixels but keeps their transparency.
         */
        fun getColorFilter(context: Context, color: Int): ColorFilter? {
            return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, color),
                BlendModeCompat.SRC_ATOP
            )
        }

        /**
         * A null context gives false without touching any system service.
         */
        fun isLocationEnabled(context: Context?): Boolean {
            if (context == null) return false
            var locationMode = 0

            // From API 28 (Android P) on, the LocationManager flag decides. Before that, the
            // secure "location_mode" setting is read, and any non-zero mode counts as enabled.
            locationMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isLocationEnabled) 1 else 0
            } else {
                try {
                    locationMode = Settings.Secure.getInt(
                        context.contentResolver,
                        "location_mode"
                    )
                } catch (e: Settings.SettingNotFoundException) {
                    // A missing setting leaves locationMode at 0, so the method reports location
                    // as off.
                    0
                }
                if (locationMode != 0) 1 else 0
            }
            return locationMode == 1

        }

        /**
         * getAppCurrency is called again for each branch, so each call reads preferences.
         * Currencies not listed here, such as OMR and LYD, fall back to the Palestine location,
         * like the default case.
         */
        fun getMapDefaultLocation(): LatLng {
            return if (getAppCurrency() == AppCurrency.NIS.value) {
                CountriesDefaultLocations.PALESTINE.location
            } else if (getAppCurrency() == AppCurrency.BHD.value) {
                CountriesDefaultLocations.BAHRAIN.location
            } else if (getAppCurrency() == AppCurrency.KWD.value) {
                CountriesDefaultLocations.KUWAIT.location
            } else if (getAppCurrency() == AppCurrency.JOD.value) {
                CountriesDefaultLocations.JORDAN.location
            } else if (getAppCurrency() == AppCurrency.IQD.value) {
                CountriesDefaultLocations.IRAQ.location
            } else if (getAppCurrency() == AppCurrency.SAR.value) {
                CountriesDefaultLocations.KSA.location
            } else {
                CountriesDefaultLocations.PALESTINE.location
            }


        }

        fun isDouble(string: String): Boolean {
            return try {
                string.toDouble()
                true
            } catch (e: NumberFormatException) {
                false
            }
        }

        /**
         * Fractional values keep at most three decimals with a dot as the separator whatever the
         * device locale, so 1.23456 gives "1.235" and 2.5 gives "2.5". Whole values drop the
         * decimal part entirely, so 3.0 gives "3".
         */
        fun Double.format(): String {
            return if (this % 1 != 0.0) {
                val symbols = DecimalFormatSymbols(Locale.US)
                val df = DecimalFormat("##.###")
                df.decimalFormatSymbols = symbols
                df.format(this).toString()
            } else {
                this.toInt().toString()
            }
        }

        /**
         * The JVM name keeps this plain overload from clashing with the extension of the same name
         * when called from Java.
         */
        @JvmName("formatValue")
        fun format(value: Double): String = value.format()

        /**
         * p becomes 10 raised to decimals, so 3.14159.round(2) scales to 314.159, rounds to 314
         * and divides back to 3.14. A zero or negative decimals leaves p at 1, which rounds to a
         * whole number.
         */
        fun Double.round(decimals: Int): Double {
            var p: Double = 1.0
            for (i in 0 until decimals) {
                p *= 10
            }
            // kotlin.math.round sends exact halves to the even neighbour, so a scaled value of
            // 12.5 becomes 12, not 13.
            return (kotlin.math.round(this * p) / p)
        }

        @JvmName("roundValue")
        fun round(value: Double, decimals: Int): Double = value.round(decimals)

        /**
         * Keys are the ServiceTypes values, and labels come from string resources in the current
         * app language. The list order is the order shown in pickers.
         */
        fun getServiceTypes(context: Context): ArrayList<Lookup> {
            val values = ArrayList<Lookup>()
            values.add(
                Lookup(
                    ServiceTypes.STANDARD.value,
                    context.getString(R.string.service_type_standard)
                )
            )
            values.add(
                Lookup(
                    ServiceTypes.EXPRESS.value,
                    context.getString(R.string.service_type_express)
                )
            )
            values.add(
                Lookup(
                    ServiceTypes.THREE_TO_FIVE_DAYS.value,
                    context.getString(R.string.service_type_three_to_five_days)
                )
            )
            return values
        }

        /**
         * The first entry uses the literal key "NONE", which differs from the "NONE_LOOKUP" key
         * that getNoneValueLookup produces.
         */
        fun getMonthlyPackagesList(context: Context): ArrayList<Lookup> {
            val values = ArrayList<Lookup>()
            values.add(Lookup("NONE", context.getString(R.string.none)))
            values.add(
                Lookup(
                    ExpectedPackagesNumber.ONE_TO_FIFTY.value,
                    context.getString(R.string.one_to_fifty)
                )
            )
            values.add(
                Lookup(
                    ExpectedPackagesNumber.FIFTY_TO_TWO_HUNDRED.value,
                    context.getString(R.string.fifty_one_to_two_hundred)
                )
            )
            values.add(
                Lookup(
                    ExpectedPackagesNumber.MORE_THAN_TWO_HUNDRED.value,
                    context.getString(R.string.more_than_two_hundred)
                )
            )
            return values
        }

        fun getShipmentTypes(context: Context): ArrayList<Lookup> {
            val values = ArrayList<Lookup>()
            values.add(
                Lookup(
                    ShipmentTypes.COD.value,
                    context.getString(R.string.shipment_type_cod)
                )
            )
            values.add(
                Lookup(
                    ShipmentTypes.REGULAR.value,
                    context.getString(R.string.shipment_type_regular)
                )
            )
            values.add(
                Lookup(
                    ShipmentTypes.SWAP.value,
                    context.getString(R.string.shipment_type_swap)
                )
            )
            values.add(
                Lookup(
                    ShipmentTypes.BRING.value,
                    context.getString(R.string.shipment_type_bring)
                )
            )
            return values
        }

        /**
         * The order of these five entries matches the order of the HeaderSum list from
         * getReportHeaderValuesArray. Both must change together, so that an index picked here
         * lines up with its totals there.
         */
        fun getReportTypes(context: Context): ArrayList<Lookup> {
            val values = ArrayList<Lookup>()
            values.add(Lookup(CODTypes.ALL.value, context.getString(R.string.cod_type_all)))
            values.add(Lookup(CODTypes.READY.value, context.getString(R.string.cod_type_ready)))
            values.add(Lookup(CODTypes.AT_HAND.value, context.getString(R.string.cod_type_at_hand)))
            values.add(Lookup(CODTypes.FUTURE.value, context.getString(R.string.cod_type_future)))
            values.add(
                Lookup(
                    CODTypes.WITH_CUSTOMER.value,
                    context.getString(R.string.cod_type_with_customer)
                )
            )
            return values
        }

        /**
         * A vehicle type with a null name gets an empty label, and the key is the id's string
         * form.
         */
        fun getVehicleTypesLookup(vehicleTypes: ArrayList<VehicleType>): ArrayList<Lookup> {
            val values = ArrayList<Lookup>()
            vehicleTypes.forEach { item ->
                values.add(
                    Lookup(
                        item.id.toString(),
                        item.name ?: ""
                    )
                )
            }
            return values
        }


        /**
         * The loop always yields exactly five HeaderSum entries, each holding a cost and a COD
         * figure, in the same order as getReportTypes: all, ready to deliver, at hand, future,
         * with customer.
         */
        fun getReportHeaderValuesArray(model: GetReportsHeaderValuesResponse): ArrayList<HeaderSum> {
            val values = ArrayList<HeaderSum>()
            for (i in 0 until 5) {
                if (i == 0) {
                    values.add(HeaderSum(model.allCost, model.allCod))
                } else if (i == 1) {
                    values.add(HeaderSum(model.costReadyToDeliver, model.codReadyToDeliver))
                } else if (i == 2) {
                    values.add(HeaderSum(model.costAtHand, model.codAtHand))
                } else if (i == 3) {
                    values.add(HeaderSum(model.futureCost, model.futureCod))
                } else if (i == 4) {
                    values.add(HeaderSum(model.costWithCustomer, model.codWithCustomer))

                }
            }
            return values
        }


        /**
         * The shape drawable is tinted with the resolved color and then used as the text view's
         * background. A null textField gets nothing, though the drawable is still loaded.
         */
        fun changeShipmentStatusColor(context: Context, textField: TextView?, color: Int) {
            val shapeDrawable =
                ContextCompat.getDrawable(context, R.drawable.shape_track_node_status)
            shapeDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(
                        context,
                        color
                    ), BlendModeCompat.SRC_ATOP
                )
            textField?.setBackground(shapeDrawable)
        }

        /**
         * A null context shows nothing. The toast uses the custom failure layout, sits at the top
         * of the screen 70 px down, and stays for the long duration.
         */
        fun showErrorMessage(context: Context?, message: String?) {
            if (context != null) {
                val inflater = LayoutInflater.from(context)
                val layout = inflater.inflate(R.layout.custom_toast_fail, null)
                val text = layout.findViewById(R.id.text) as TextView
                text.text = message
                val toast = Toast(context)
                toast.setGravity(Gravity.TOP, 0, 70);
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
        }

        /**
         * optString gives an empty string when there is no "error" key, so an empty toast is shown
         * instead of an exception being thrown.
         */
        fun showErrorMessage(context: Context?, jObjError: JSONObject) = showErrorMessage(context, jObjError.optString("error"))

        /**
         * Same layout handling as showErrorMessage, but with the success layout.
         */
        fun showSuccessMessage(context: Context?, message: String?) {
            if (context != null) {
                val inflater = LayoutInflater.from(context)
                val layout = inflater.inflate(R.layout.custom_toast_success, null)
                val text = layout.findViewById(R.id.text) as TextView
                text.text = message
                val toast = Toast(context)
                toast.setGravity(Gravity.TOP, 0, 70);
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
        }


        /**
         * Uses the Android Patterns email regex on the whole string, so surrounding spaces make it
         * fail.
         */
        fun validateEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()


        /**
         * Only the length is checked, with 6 characters as the minimum, so "aaaaaa" passes.
         */
        fun validatePassword(password: String): Boolean = password.length >= 6

        /** A picker opening on today (and from today on when [fromToday]); the picked day goes into [field] in the default format. */
        fun pickDate(context: Context, field: OutlinedFormEditText, fromToday: Boolean = false) {
            // DatePickerDialog counts months from 0, hence monthValue - 1 here and month + 1 in
            // the callback. Choosing 5 March arrives as month 2 and is rebuilt as LocalDate
            // 2025-03-05, for example.
            val today = LocalDate.now()
            DatePickerDialog(context, { _, year, month, day ->
                field.setText(LocalDate.of(year, month + 1, day).format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)))
            }, today.year, today.monthValue - 1, today.dayOfMonth).apply {
                // minDate is set to the current time, so days before today cannot be picked, while
                // today stays selectable.
                if (fromToday) datePicker.minDate = System.currentTimeMillis()
            }.show()
        }

        /**
         * The clip's label and content are both the copied text. A success toast confirms the
         * copy.
         */
        fun copyTextToClipboard(context: Context, text: String) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(text, text)
            clipboard.setPrimaryClip(clip)
            showSuccessMessage(context, context.getString(R.string.success_text_copy))
        }

        /**
         * Items are shown or hidden from the stored customer flags each time a menu is built. A
         * null customerInfo hides both the payments item and the ask-for-driver item.
         */
        fun createContextMenu(
            context: Context,
            view: View,
            listener: MainContextMenuListener
        ): PopupMenu {
            val menu = PopupMenu(context, view)

            menu.inflate(R.menu.main_toolbar_options_menu)

            // Every click, including one on an item with no branch here, returns true, so the
            // click is always marked as handled.
            menu.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.item_ask_for_driver) {
                    listener.openAskForDriverDialog()
                } else if (item.itemId == R.id.item_logout) {
                    listener.logout()
                } else if (item.itemId == R.id.item_payments) {
                    listener.openPaymentsActivity()
                }
                return@setOnMenuItemClickListener true
            }

            val paymentsItem = menu.menu.findItem(R.id.item_payments)
            // findItem assumes the menu resource contains this id. Visibility is true only when
            // the flag is exactly true, so null counts as hidden.
            paymentsItem.isVisible = customerInfo?.isShowMassCodReports == true

            val askForDriverItem = menu.menu.findItem(R.id.item_ask_for_driver)
            askForDriverItem.isVisible = customerInfo?.isPickupSupported == true

            return menu
        }


        /**
         * Only the logout item has an action, and other items are consumed without effect.
         */
        fun createAdminContextMenu(
            context: Context,
            view: View,
            listener: AdminMainContextMenuListener
        ): PopupMenu {
            val menu = PopupMenu(context, view)
            menu.inflate(R.menu.admin_main_toolbar_options_menu)

            menu.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.item_logout) {
                    listener.logout()
                }
                return@setOnMenuItemClickListener true
            }
            return menu
        }

        /**
         * The stack trace text is logged before the exception is recorded, so it goes with that
         * report in Crashlytics.
         */
        fun logException(exception: Exception, stackTrace: String) {
            FirebaseCrashlytics.getInstance().log(stackTrace)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }


        /**
         * From API 23 the active network's capabilities are checked. Before that the legacy
         * NetworkInfo type is used. Either way, no active network, or any transport other than
         * Wi-Fi, cellular or Ethernet, returns false.
         */
        fun isInternetAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= 23) {
                val network = connectivityManager.activeNetwork ?: return false
                val connection =
                    connectivityManager.getNetworkCapabilities(network) ?: return false
                return when {
                    connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    connection.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo ?: return false
                val type = activeNetwork.type
                return when (type) {
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }
        }

        /**
         * Builds four labelled lines, for model, manufacturer, release and SDK level, each ending
         * with a newline, for use in support or log text.
         */
        fun getDeviceInfo(): String {
            var value = ""

            val model = StringBuilder()
            val manufacturer = StringBuilder()
            val releaseVersion = StringBuilder()
            val sdkVersion = StringBuilder()

            model.append("MODEL ").append(Build.MODEL)
            manufacturer.append("MANUFACTURER ").append(Build.MANUFACTURER)
            releaseVersion.append("Version Code ").append(Build.VERSION.RELEASE)
            sdkVersion.append("SDK Level ").append(Build.VERSION.SDK_INT)

            value += model.toString() + "\n"
            value += manufacturer.toString() + "\n"
            value += releaseVersion.toString() + "\n"
            value += sdkVersion.toString() + "\n"

            return value
        }


        /**
         * Only the length is checked, with no hyphen stripping and no check that the characters
         * are digits. The overload that takes a PhoneType applies per-currency rules.
         */
        fun validateMobileNumber(mobileNumber: String): Boolean {
            return mobileNumber.length == 9 || mobileNumber.length == 10
        }


        /**
         * If the package cannot be found, "0.0.0" is returned. That version pads to 0 in
         * isMinVersionHigher, so any server minimum with a non-zero part counts as higher.
         */
        fun getAppVersion(context: Context): String {
            val result: String = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                "0.0.0"
            }
            return result
        }


        /**
         * Joins the three dot-separated parts, each padded to four digits, into one number and
         * compares. For example, "1.10.0" becomes 000100100000 and "2.0.0" becomes 000200000000,
         * so the first is lower. Any version that does not have exactly three parts makes this
         * return true.
         */
        fun isMinVersionHigher(minVersion: String, context: Context): Boolean {
            val minVersionArray = minVersion.split(".")
            val myAppVersionArray = getAppVersion(context).split(".")

            var myAppVersion = StringBuilder()
            var serverMinVersion = StringBuilder()

            // When either side lacks exactly three parts, the padded strings are never built.
            if (minVersionArray.size == 3 && myAppVersionArray.size == 3) {
                for (i in 0..2) {
                    // padStart does not cut parts longer than four digits. A part that is not all
                    // digits, such as "0-beta", makes toLong throw NumberFormatException.
                    serverMinVersion.append(minVersionArray[i].padStart(4, '0'))
                    myAppVersion.append(myAppVersionArray[i].padStart(4, '0'))
                }
            } else {
                return true
            }
            return myAppVersion.toString().toLong() < serverMinVersion.toString().toLong()
        }


        /**
         * The input is compared with each constant's toString(), and the locale is checked again
         * inside each branch. A status that matches no constant gives an empty string.
         */
        fun getAdminStatus(status: String): String {
            if (status == AdminPackageStatus.DRAFT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.DRAFT.arabic
                }
                return AdminPackageStatus.DRAFT.english
            } else if (status == AdminPackageStatus.PENDING_CUSTOMER_CARE_APPROVAL.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.PENDING_CUSTOMER_CARE_APPROVAL.arabic
                }
                return AdminPackageStatus.PENDING_CUSTOMER_CARE_APPROVAL.english
            } else if (status == AdminPackageStatus.APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER.arabic
                }
                return AdminPackageStatus.APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER.english
            } else if (status == AdminPackageStatus.CANCELLED.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.CANCELLED.arabic
                }
                return AdminPackageStatus.CANCELLED.english
            } else if (status == AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.arabic
                }
                return AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.english
            } else if (status == AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.arabic
                }
                return AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.english
            } else if (status == AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.arabic
                }
                return AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.english
            } else if (status == AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.arabic
                }
                return AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.english
            } else if (status == AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.arabic
                }
                return AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.english
            } else if (status == AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.arabic
                }
                return AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.english
            } else if (status == AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.arabic
                }
                return AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.english
            } else if (status == AdminPackageStatus.DELIVERED_TO_RECIPIENT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.DELIVERED_TO_RECIPIENT.arabic
                }
                return AdminPackageStatus.DELIVERED_TO_RECIPIENT.english
            } else if (status == AdminPackageStatus.POSTPONED_DELIVERY.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.POSTPONED_DELIVERY.arabic
                }
                return AdminPackageStatus.POSTPONED_DELIVERY.english
            } else if (status == AdminPackageStatus.RETURNED_BY_RECIPIENT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.RETURNED_BY_RECIPIENT.arabic
                }
                return AdminPackageStatus.RETURNED_BY_RECIPIENT.english
            } else if (status == AdminPackageStatus.DELAYED.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.DELAYED.arabic
                }
                return AdminPackageStatus.DELAYED.english
            } else if (status == AdminPackageStatus.COD_RECEIVED_BY_ACCOUNTANT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.COD_RECEIVED_BY_ACCOUNTANT.arabic
                }
                return AdminPackageStatus.COD_RECEIVED_BY_ACCOUNTANT.english
            } else if (status == AdminPackageStatus.COD_SORTED_BY_ACCOUNTANT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.COD_SORTED_BY_ACCOUNTANT.arabic
                }
                return AdminPackageStatus.COD_SORTED_BY_ACCOUNTANT.english
            } else if (status == AdminPackageStatus.COD_OUT_OF_ACCOUNTANT_CUSTODY.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.COD_OUT_OF_ACCOUNTANT_CUSTODY.arabic
                }
                return AdminPackageStatus.COD_OUT_OF_ACCOUNTANT_CUSTODY.english
            } else if (status == AdminPackageStatus.COMPLETED.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.COMPLETED.arabic
                }
                return AdminPackageStatus.COMPLETED.english
            } else if (status == AdminPackageStatus.FAILED.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.FAILED.arabic
                }
                return AdminPackageStatus.FAILED.english
            } else if (status == AdminPackageStatus.TRANSFERRED_OUT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.TRANSFERRED_OUT.arabic
                }
                return AdminPackageStatus.TRANSFERRED_OUT.english
            } else if (status == AdminPackageStatus.PARTIALLY_DELIVERED.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.PARTIALLY_DELIVERED.arabic
                }
                return AdminPackageStatus.PARTIALLY_DELIVERED.english
            } else if (status == AdminPackageStatus.SWAPPED.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.SWAPPED.arabic
                }
                return AdminPackageStatus.SWAPPED.english
            } else if (status == AdminPackageStatus.BROUGHT.toString()) {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    return AdminPackageStatus.BROUGHT.arabic
                }
                return AdminPackageStatus.BROUGHT.english
            }
            return ""
        }

        /**
         * Hyphens are removed and surrounding spaces trimmed before the length checks, so
         * "059-123-4567" becomes "0591234567" (10 characters). Each result pairs a length text
         * with a validity flag.
         */
        fun validateMobileNumber(
            type: PhoneType,
            number: String?
        ): MobileNumberValidationResult {
            val normalizedNumber = number?.replace("-", "")?.trim()
            val currency = getAppCurrency()

            // A null number is always invalid, with the "9 - 10" text, whatever the currency.
            if (normalizedNumber == null) {
                return MobileNumberValidationResult("9 - 10", false)
            }

            return when (currency) {
                AppCurrency.NIS.value -> {
                    when (type) {
                        PhoneType.MOBILE -> {
                            if (normalizedNumber.length != 9 && normalizedNumber.length != 10) {
                                MobileNumberValidationResult("9 - 10", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                        PhoneType.TELEPHONE -> {
                            if (normalizedNumber.length != 9 && normalizedNumber.length != 10) {
                                MobileNumberValidationResult("10", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                    }
                }
                AppCurrency.JOD.value -> {
                    when (type) {
                        PhoneType.MOBILE -> {
                            if (normalizedNumber.length != 9 && normalizedNumber.length != 10) {
                                MobileNumberValidationResult("9 - 10", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                        PhoneType.TELEPHONE -> {
                            if (normalizedNumber.length != 9 && normalizedNumber.length != 10) {
                                MobileNumberValidationResult("9 - 10", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                    }
                }
                // Because 6 and 16 themselves fail, only lengths 7 through 15 pass for BHD.
                AppCurrency.BHD.value -> {
                    when (type) {
                        PhoneType.MOBILE -> {
                            if (normalizedNumber.length <= 6 || normalizedNumber.length >= 16) {
                                MobileNumberValidationResult("6 - 16", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                        PhoneType.TELEPHONE -> {
                            if (normalizedNumber.length <= 6 || normalizedNumber.length >= 16) {
                                MobileNumberValidationResult("6 - 16", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                    }
                }
                // Same bounds as BHD: lengths 7 through 15 pass.
                AppCurrency.KWD.value -> {
                    when (type) {
                        PhoneType.MOBILE -> {
                            if (normalizedNumber.length <= 6 || normalizedNumber.length >= 16) {
                                MobileNumberValidationResult("6 - 16", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                        PhoneType.TELEPHONE -> {
                            if (normalizedNumber.length <= 6 || normalizedNumber.length >= 16) {
                                MobileNumberValidationResult("6 - 16", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                    }
                }
                // IQD needs exactly 11 characters for both phone types.
                AppCurrency.IQD.value -> {
                    when (type) {
                        PhoneType.MOBILE -> {
                            if (normalizedNumber.length != 11) {
                                MobileNumberValidationResult("11", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                        PhoneType.TELEPHONE -> {
                            if (normalizedNumber.length != 11) {
                                MobileNumberValidationResult("11", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                    }
                }
                AppCurrency.SAR.value -> {
                    when (type) {
                        PhoneType.MOBILE -> {
                            if (normalizedNumber.length != 10) {
                                MobileNumberValidationResult("10", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                        PhoneType.TELEPHONE -> {
                            if (normalizedNumber.length != 10) {
                                MobileNumberValidationResult("10", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                    }
                }
                // OMR needs exactly 8 characters for both phone types.
                AppCurrency.OMR.value -> {
                    when (type) {
                        PhoneType.MOBILE -> {
                            if (normalizedNumber.length != 8) {
                                MobileNumberValidationResult("8", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                        PhoneType.TELEPHONE -> {
                            if (normalizedNumber.length != 8) {
                                MobileNumberValidationResult("8", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                    }
                }
                AppCurrency.LYD.value -> {
                    when (type) {
                        PhoneType.MOBILE -> {
                            if (normalizedNumber.length != 9 && normalizedNumber.length != 10) {
                                MobileNumberValidationResult("9 - 10", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                        PhoneType.TELEPHONE -> {
                            if (normalizedNumber.length != 9 && normalizedNumber.length != 10) {
                                MobileNumberValidationResult("10", false)
                            } else {
                                MobileNumberValidationResult("", true)
                            }
                        }
                    }
                }
                else -> MobileNumberValidationResult("9 - 10", false)
            }
        }

        /**
         * In single-customer mode this is always NIS. In multi-customer mode it is the selected
         * company's currency string, or NIS when no company or currency is stored.
         */
        fun getAppCurrency(): String {
            if (isMultiCustomerApp()) {
                return if (SharedPreferenceWrapper.getSelectedCompany()?.currency == "NIS") {
                    AppCurrency.NIS.value
                } else {
                    SharedPreferenceWrapper.getSelectedCompany()?.currency
                        ?: AppCurrency.NIS.value
                }
            }
            return AppCurrency.NIS.value
        }

        /**
         * In multi-customer mode, -1 means no company is selected. Otherwise the fixed id 155 is
         * returned.
         */
        fun getCompanyId(): Long {
            if (isMultiCustomerApp())
                return SharedPreferenceWrapper.getSelectedCompany()?.id ?: -1L
            return 155L
        }

        /**
         * Offset of the default zone right now, in minutes: UTC+3 gives 10,800,000 / 1000 / 60 =
         * 180, and zones west of UTC give negative values.
         */
        fun getUtcOffset(): Int {
            val currentLocalTime = Date(System.currentTimeMillis())
            return TimeZone.getDefault().getOffset(currentLocalTime.time) / 1000 / 60
        }

        /**
         * Matches on the enum constant name, so a null role or one with no match gives an empty
         * string.
         */
        fun getLocalizedUserRole(userRole: String?): String {
            UserRoles.values().forEach { role ->
                if (userRole == role.name)
                    return if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value)
                        role.arabic else role.english
            }
            return ""
        }

        /**
         * A method that returns the provided string resource value
         * @param resId the string resource id
         * @return a string resource value
         */
        fun getGlobalString(@StringRes resId: Int): String {
            return JaltaToApp.instance.resources.getString(resId)
        }

        /**
         * A hub with a null id gets the key "-1" and a null name an empty label, so several such
         * hubs share the key "-1".
         */
        fun getHubsLookup(hubs: List<Hub>): ArrayList<Lookup> {
            val listOfLookup = ArrayList<Lookup>()

            hubs.forEach { hub ->
                val lookup = Lookup(
                    key = hub.id?.toString() ?: "-1",
                    value = hub.name ?: "",
                )

                listOfLookup.add(lookup)
            }

            return listOfLookup
        }

        fun getPricingListsLookup(pricingLists: List<PricingList>): ArrayList<Lookup> {
            val listOfLookup = ArrayList<Lookup>()

            // The "none" entry is always at index 0, so positions in the result are one past the
            // matching positions in pricingLists.
            listOfLookup.add(getNoneValueLookup())

            pricingLists.forEach { pricingList ->
                val lookup = Lookup(
                    key = pricingList.id?.toString() ?: "-1",
                    value = pricingList.name ?: "",
                )

                listOfLookup.add(lookup)
            }

            return listOfLookup
        }


        /**
         * Admins get every UserRoles constant in enum order. Other users get a fixed set of five
         * roles: customer care, driver, handler, hub manager and dispatcher.
         */
        fun getUserRolesLookup(isAdmin: Boolean = true): ArrayList<Lookup> {
            val roles = UserRoles.values()
            var listOfLookup = ArrayList<Lookup>()
            if (isAdmin) {
                roles.forEach { role ->
                    if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                        listOfLookup.add(Lookup(role.name, role.arabic))
                    } else {
                        listOfLookup.add(Lookup(role.name, role.english))
                    }
                }
            } else {
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    listOfLookup.add(
                        Lookup(
                            UserRoles.CUSTOMER_CARE.name,
                            UserRoles.CUSTOMER_CARE.arabic
                        )
                    )
                    listOfLookup.add(Lookup(UserRoles.DRIVER.name, UserRoles.DRIVER.arabic))
                    listOfLookup.add(Lookup(UserRoles.HANDLER.name, UserRoles.HANDLER.arabic))
                    listOfLookup.add(
                        Lookup(
                            UserRoles.HUB_MANAGER.name,
                            UserRoles.HUB_MANAGER.arabic
                        )
                    )
                    listOfLookup.add(
                        Lookup(
                            UserRoles.DISPATCHER.name,
                            UserRoles.DISPATCHER.arabic
                        )
                    )

                } else {
                    listOfLookup.add(
                        Lookup(
                            UserRoles.CUSTOMER_CARE.name,
                            UserRoles.CUSTOMER_CARE.english
                        )
                    )
                    listOfLookup.add(Lookup(UserRoles.DRIVER.name, UserRoles.DRIVER.english))
                    listOfLookup.add(Lookup(UserRoles.HANDLER.name, UserRoles.HANDLER.english))
                    listOfLookup.add(
                        Lookup(
                            UserRoles.HUB_MANAGER.name,
                            UserRoles.HUB_MANAGER.english
                        )
                    )
                    listOfLookup.add(
                        Lookup(
                            UserRoles.DISPATCHER.name,
                            UserRoles.DISPATCHER.english
                        )
                    )
                }
            }

            return listOfLookup
        }

        /**
         * Returns the first role whose name equals roleKey, labelled in the current language. A
         * null or unknown key gives null.
         */
        fun getUserRoleLookupByRoleKey(roleKey: String?): Lookup? {
            val roles = UserRoles.values()

            roles.forEach { role ->
                if (role.name == roleKey) {
                    return if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value)
                        Lookup(role.name, role.arabic)
                    else Lookup(role.name, role.english)
                }
            }

            return null
        }

        /**
         * Only statuses whose isUsedForStatusChange is true are listed, in enum order, keyed by
         * constant name.
         */
        fun getAdminStatusesLookupList(): ArrayList<Lookup> {
            val adminPackageStatuses = AdminPackageStatus.values()
            var listOfLookup = ArrayList<Lookup>()

            adminPackageStatuses.forEach { status ->
                if (status.isUsedForStatusChange()) {
                    if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                        listOfLookup.add(Lookup(status.name, status.arabic))
                    } else {
                        listOfLookup.add(Lookup(status.name, status.english))
                    }
                }

            }

            return listOfLookup
        }

        /**
         * Every PaymentMethod constant is listed in enum order, keyed by name, with the label in
         * the current language.
         */
        fun getPaymentMethodsLookupList(): ArrayList<Lookup> {
            val paymentMethods = PaymentMethod.values()
            var listOfLookup = ArrayList<Lookup>()

            paymentMethods.forEach { paymentMethod ->
                if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
                    listOfLookup.add(Lookup(paymentMethod.name, paymentMethod.arabic))
                } else {
                    listOfLookup.add(Lookup(paymentMethod.name, paymentMethod.english))
                }
            }

            return listOfLookup
        }

        /**
         * Matches by constant name. A null or unknown key gives null.
         */
        fun getPaymentMethodLookupByPaymentMethodKey(paymentMethodKey: String?): Lookup? {
            for (paymentMethod in PaymentMethod.values()) {
                if (paymentMethod.name == paymentMethodKey) {
                    return if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value)
                        Lookup(paymentMethod.name, paymentMethod.arabic)
                    else Lookup(paymentMethod.name, paymentMethod.english)
                }
            }

            return null
        }


        /**
         * Built from the failure reasons stored in preferences. No stored reasons, or no
         * return-package group, gives an empty list.
         */
        fun getReturnPackageFailureReasonsLookupList(): ArrayList<Lookup> {
            val returnPackageFailureReasons =
                SharedPreferenceWrapper.getFailureReasons()?.returnPackage
            var listOfLookup = ArrayList<Lookup>()

            returnPackageFailureReasons?.forEach { failureReason ->
                listOfLookup.add(
                    Lookup(
                        key = failureReason.key,
                        value = failureReason.value
                    )
                )
            }

            return listOfLookup
        }

        /**
         * Same as the return-package list, but from the postpone group.
         */
        fun getPostponeFailureReasonsLookupList(): ArrayList<Lookup> {
            val postponeFailureReasons = SharedPreferenceWrapper.getFailureReasons()?.postpone
            var listOfLookup = ArrayList<Lookup>()

            postponeFailureReasons?.forEach { failureReason ->
                listOfLookup.add(
                    Lookup(
                        key = failureReason.key,
                        value = failureReason.value
                    )
                )
            }

            return listOfLookup
        }

        /**
         * In single-customer mode the image view is left untouched. Otherwise Picasso loads the
         * company logo and shows the default customer logo if loading fails.
         */
        fun loadCustomerLogo(imageView: ImageView) {
            if (isMultiCustomerApp()) {
                Picasso.get().load(SharedPreferenceWrapper.getSelectedCompany()?.logo)
                    .error(R.drawable.ic_customer_logo).into(imageView)
            }
        }

        /**
         * Same as the other failure-reason lists, but from the fail group.
         */
        fun getFailedPackageFailureReasonsLookupList(): ArrayList<Lookup> {
            val failedPackageFailureReasons = SharedPreferenceWrapper.getFailureReasons()?.fail
            var listOfLookup = ArrayList<Lookup>()

            failedPackageFailureReasons?.forEach { failureReason ->
                listOfLookup.add(
                    Lookup(
                        key = failureReason.key,
                        value = failureReason.value
                    )
                )
            }

            return listOfLookup
        }

        /**
         * The key "NONE_LOOKUP" marks the "none" choice, and the label comes from app resources
         * rather than an Activity context.
         */
        fun getNoneValueLookup() = Lookup(
            "NONE_LOOKUP",
            getGlobalString(R.string.value_none)
        )

        // The build flavor name is compared with the multi-customer flavor name
        fun isMultiCustomerApp(): Boolean {
            // getAppCurrency, getCompanyId and loadCustomerLogo all branch on this result.
            return "exampleCarrier" == "multiCustomer" || isBackendCustomer()
        }

        @Throws(IOException::class)
        fun createImageFile(mActivity: Activity): File? {
            // The timestamp is formatted with an English locale so the digits stay ASCII.
            // createTempFile adds its own random part between the prefix and the ".jpg" suffix, so
            // calls within the same second still get different files.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("en")).format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir: File = mActivity.filesDir

            return File.createTempFile(imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        }

        /**
         * The URI is resolved to a file path and compressed into a new file. If that throws
         * IOException, the image is re-encoded from the URI instead. doesDelete removes the
         * resolved source file, not the result.
         */
        fun validateCompressedImage(
            imageUri: Uri,
            doesDelete: Boolean,
            context: Context?
        ): LoadedImage? {
            val selectedImage = LoadedImage()
            var compressedMedia: File
            var fileUri: Uri? = null
            // An unresolved URI yields an empty path, and File("") then neither compresses nor
            // exists for deletion.
            val imagePath = getRealPathFromURI(context, imageUri) ?: ""
            var imageFile = File(imagePath)
            try {
                compressedMedia = Compressor(context).compressToFile(
                    imageFile,
                    "_" + imageFile.name
                )
                fileUri = Uri.fromFile(compressedMedia)
                selectedImage.setImageUri(fileUri)
            } catch (io: IOException) {
                // convertImageToFileAndroid10 may return null; fileUri then stays null and no
                // image is returned.
                fileUri = convertImageToFileAndroid10(context, imageUri)?.let { Uri.fromFile(it) }
                selectedImage.setImageUri(fileUri)
            }
            if (doesDelete) {
                if (imageFile.exists()) {
                    imageFile.delete()
                }
            }
            // Null when the fallback could not re-encode the image either.
            if (fileUri == null) {
                return null
            }
            return selectedImage
        }


        /**
         * A null context gives null. Document URIs are resolved per provider, "content" URIs are
         * queried for their data column, and "file" URIs give their path directly.
         */
        fun getRealPathFromURI(context: Context?, uri: Uri): String? {
            if (context == null) {
                return null
            }
            // Document URIs (KitKat and later) need to be resolved per provider
            if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(
                    context,
                    uri
                )
            ) {
                if (isExternalStorageDocument(uri)) {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    // A document id looks like "primary:DCIM/a.jpg" and maps to the external
                    // storage root plus "DCIM/a.jpg". Other volumes fall through and return null.
                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                    }
                } else if (isDownloadsDocument(uri)) {
                    val id: String = DocumentsContract.getDocumentId(uri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        // Newer providers give ids that are not numbers ("msf:12"); those have
                        // no path here.
                        id.toLongOrNull() ?: return null
                    )
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(uri)) {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    // A media document id looks like "image:42", so the type picks the MediaStore
                    // table and the number is passed as the _id selection argument.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {

                // Return the remote address
                if (isGooglePhotosUri(uri)) return uri.lastPathSegment
                return getDataColumn(context, uri, null, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
            return null
        }

        /**
         * Decodes the image behind imageUri and writes it as JPEG into a fresh file under the
         * cache "images" folder. Returns null if decoding or writing fails.
         */
        fun convertImageToFileAndroid10(context: Context?, imageUri: Uri?): File? {
            var tempFile: File? = null
            var bm: Bitmap? = null
            // ImageDecoder is used from API 28 (Android P) on, and the MediaStore bitmap loader
            // before that. A decode IOException leaves bm null, so no file is written and null is
            // returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val source: ImageDecoder.Source =
                        ImageDecoder.createSource(context!!.contentResolver, imageUri!!)
                    bm = ImageDecoder.decodeBitmap(source)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    bm = MediaStore.Images.Media.getBitmap(context?.contentResolver, imageUri)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (bm != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // JPEG quality 5 on the 0 to 100 scale makes the output very small.
                bm.compress(
                    Bitmap.CompressFormat.JPEG,
                    5 /*ignored for PNG*/,
                    byteArrayOutputStream
                )
                val bitmapData: ByteArray = byteArrayOutputStream.toByteArray()
                try {
                    tempFile = createImageFileForCompressedMedia(context)
                    val fileOutputStream = FileOutputStream(tempFile)
                    fileOutputStream.write(bitmapData)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Clearing tempFile on a write failure makes the method return null rather
                    // than a half-written file.
                    tempFile = null
                }
            }

            return tempFile
        }

        /**
         * Files go under the "images" folder of the cache directory. File.createTempFile throws
         * IOException when that folder is missing, which convertImageToFileAndroid10 turns into a
         * null result.
         */
        @Throws(IOException::class)
        fun createImageFileForCompressedMedia(context: Context?): File {
            // Create an image file name
            val timeStamp: String =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale("en")).format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val cacheDir: File = File(context?.cacheDir?.path + File.separator + "images")
            return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                cacheDir /* directory */
            )
        }

        private fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        private fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        private fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        private fun isGooglePhotosUri(uri: Uri): Boolean {
            return "com.google.android.apps.photos.content" == uri.authority
        }

        /**
         * Queries only the "_data" column and returns the first row's value, or null when there is
         * no cursor or no row. The finally block closes the cursor even when getColumnIndexOrThrow
         * throws because the column is missing.
         */
        private fun getDataColumn(
            context: Context, uri: Uri?, selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(
                column
            )
            try {
                cursor = context.contentResolver.query(
                    uri!!, projection, selection, selectionArgs,
                    null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    val index: Int = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(index)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        /**
         * Always false here, so isMultiCustomerApp depends only on its flavor name comparison.
         */
        fun isBackendCustomer(): Boolean {
            return false
        }

    }
}
