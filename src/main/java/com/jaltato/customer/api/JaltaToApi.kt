/*
 * Declares the customer app's HTTP endpoints as a Retrofit service interface. Each suspend method
 * maps one relative path and verb to its query, path, body or multipart parameters, and Retrofit
 * builds the implementation at runtime. Every method returns a Response wrapper, so a non-2xx
 * reply comes back as a value whose status and body the caller must check, while transport
 * failures are thrown from the suspended call. Some defaults are computed at call time, such as
 * the company id and the device time zone. Many list calls share page and pageSize paging that
 * starts at page 1 with 50 items.
 */
package com.jaltato.customer.api

import com.jaltato.customer.api.requests.AddCodChangeRequestBody
import com.jaltato.customer.api.requests.AddShipmentRequestBody
import com.jaltato.customer.api.requests.ApproveDraftPackageRequestBody
import com.jaltato.customer.api.requests.CreateAddressBookRequestBody
import com.jaltato.customer.api.requests.DeleteImageRequestBody
import com.jaltato.customer.api.requests.EditCustomerPasswordRequestBody
import com.jaltato.customer.api.requests.EditCustomerProfileRequestBody
import com.jaltato.customer.api.requests.GetPackageCostRequestBody
import com.jaltato.customer.api.requests.GetPackagesRequestBody
import com.jaltato.customer.api.requests.LogExceptionRequestBody
import com.jaltato.customer.api.requests.LoginRequestBody
import com.jaltato.customer.api.requests.PrintMultipleAWBsRequestBody
import com.jaltato.customer.api.requests.RequestDriverRequestBody
import com.jaltato.customer.api.requests.ResolveFailedShipmentRequestBody
import com.jaltato.customer.api.requests.SignUpRequestBody
import com.jaltato.customer.api.responses.GetCODReportsResponse
import com.jaltato.customer.api.responses.GetCustomerInfoResponse
import com.jaltato.customer.api.responses.GetCustomerMassCodReportsResponse
import com.jaltato.customer.api.responses.GetDashboardInfoResponse
import com.jaltato.customer.api.responses.GetLatestVersionCodeResponse
import com.jaltato.customer.api.responses.GetNotificationsResponse
import com.jaltato.customer.api.responses.GetPackageAttachmentsResponse
import com.jaltato.customer.api.responses.GetPackageCostResponse
import com.jaltato.customer.api.responses.GetPackagesResponse
import com.jaltato.customer.api.responses.GetParcelTypesResponse
import com.jaltato.customer.api.responses.GetReportsHeaderValuesResponse
import com.jaltato.customer.api.responses.GetUnreadNotificationsCountResponse
import com.jaltato.customer.api.responses.GetVillagesResponse
import com.jaltato.customer.api.responses.LoginResponse
import com.jaltato.customer.api.responses.PrintAwbResponse
import com.jaltato.customer.api.responses.UploadImageResponse
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.CompanyInfo
import com.jaltato.customer.data.model.Device
import com.jaltato.customer.data.model.FailureResolveMessage
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.VehicleType
import com.jaltato.customer.utils.Helper

import java.util.ArrayList
import java.util.TimeZone

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods declare only the request shape; the base URL and the converters for the typed bodies
 * come from the Retrofit instance that creates this interface.
 */
interface JaltaToApi {

    /**
     * verifyUrl is sent as the verify-url query parameter, and callers that omit it send the fixed
     * default string instead.
     */
    @POST("api/auth/customer/signup")
    suspend fun signUp(
        @Body body: SignUpRequestBody,
        @Query("verify-url") verifyUrl: String = "aa"
    ): Response<ResponseBody>

    @POST("api/auth/customer/login")
    suspend fun login(@Body loginRequestBody: LoginRequestBody): Response<LoginResponse>

    @DELETE("api/auth/customer/logout")
    suspend fun logout(): Response<ResponseBody>

    @GET("api/customers/info")
    suspend fun getCustomerInfo(): Response<GetCustomerInfoResponse>

    @GET("api/guests/customer/android/min-version")
    suspend fun getLatestVersionCode(): Response<GetLatestVersionCodeResponse>

    /**
     * search has no default, so every caller must pass a value, even when only paging through
     * villages; page counts from 1.
     */
    @GET("api/addresses/villages")
    suspend fun getVillages(
        @Query("pageSize") pageSize: Int = 50,
        @Query("page") page: Int = 1,
        @Query("search") search: String
    ): Response<GetVillagesResponse>

    @GET("api/customers/vehicle-types")
    suspend fun getVehicleTypes(): Response<ArrayList<VehicleType>>

    @GET("api/customers/parcels")
    suspend fun getParcelTypes(
        @Query("pageSize") pageSize: Int = 50
    ): Response<GetParcelTypesResponse>

    /**
     * Unlike the receiver list below, the sender list takes no search filter, only paging.
     */
    @GET("api/customers/sender-address-books")
    suspend fun getSenderAddressBooks(
        @Query("pageSize") pageSize: Int = 50,
        @Query("page") page: Int = 1
    ): Response<List<AddressBook>>

    @GET("api/customers/receiver-address-books")
    suspend fun getReceiverAddressBooks(
        @Query("pageSize") pageSize: Int = 50,
        @Query("page") page: Int = 1,
        @Query("search") search: String
    ): Response<List<AddressBook>>

    /**
     * Returns a single AddressBook rather than a list.
     */
    @GET("api/customers/sender-address-book/default")
    suspend fun getDefaultAddressBook(): Response<AddressBook>

    @POST("api/customers/package/cost")
    suspend fun getPackageCost(@Body body: GetPackageCostRequestBody): Response<GetPackageCostResponse>

    @PUT("api/customers/devices/reset-notification-token")
    suspend fun resetNotificationToken(@Body device: Device): Response<ResponseBody>

    @POST("api/ship/customer/request")
    suspend fun addShipment(@Body body: AddShipmentRequestBody): Response<ResponseBody>

    /**
     * packageId fills the path while the whole Package object is serialized as the body, so both
     * must refer to the same shipment.
     */
    @PUT("api/customers/packages/{packageId}/modify")
    suspend fun editShipment(@Path("packageId") packageId: Long, @Body pkg: Package): Response<ResponseBody>

    /**
     * The reply is parsed as GetPackageAttachmentsResponse, but the request goes to the package's
     * signature sub-resource.
     */
    @GET("api/customers/packages/{packageId}/signature")
    suspend fun getPackageAttachments(@Path("packageId") packageId: Long?): Response<GetPackageAttachmentsResponse>

    @GET("api/customers/packages/{packageId}")
    suspend fun getShipmentById(@Path("packageId") packageId: Long): Response<Package>
    
    /**
     * Customer-scoped tracking by barcode; the guest variant below adds the company id to the path
     * instead.
     */
    @GET("api/customers/packages/tracking")
    suspend fun trackPackageCustomer(@Query("barcode") barcode: String): Response<Package>
    
    /**
     * Helper.getCompanyId() is read at each call, so guest tracking follows whatever company id
     * is current at that moment.
     */
    @GET("api/guests/{companyId}/packages/tracking")
    suspend fun trackPackageGuest(
        @Path("companyId") companyId: Long = Helper.getCompanyId(),
        @Query("barcode") barcode: String
    ): Response<Package>

    /**
     * Shares its body type with addNote; the two calls differ only in the path suffix, resolve
     * versus notes.
     */
    @PUT("api/customers/packages/{packageId}/resolve")
    suspend fun resolveFailedShipment(@Path("packageId") packageId: Long, @Body body: ResolveFailedShipmentRequestBody): Response<ResponseBody>

    @PUT("api/customers/packages/{packageId}/cancel")
    suspend fun cancelShipment(@Path("packageId") packageId: Long): Response<ResponseBody>

    @PUT("api/customers/packages/{packageId}/notes")
    suspend fun addNote(@Path("packageId") packageId: Long, @Body body: ResolveFailedShipmentRequestBody): Response<ResponseBody>

    @GET("api/customers/packages/{packageId}/pdf-report")
    suspend fun printAwb(@Path("packageId") packageId: Long): Response<PrintAwbResponse>

    /**
     * utcOffset has no default, so the caller supplies the offset. type defaults to PDF, and the
     * reply is parsed as PrintAwbResponse, the same as a single AWB.
     */
    @GET("api/customers/packages/mass-packages/{packageId}")
    suspend fun printMassCodReport(@Path("packageId") packageId: Long, @Query("utcOffset") utcOffset: Int, @Query("type") type: String = "PDF"): Response<PrintAwbResponse>

    /**
     * Package ids for a batch travel in the POST body rather than in the path.
     */
    @POST("api/customers/packages/reports")
    suspend fun printMultipleAWBs(@Body body: PrintMultipleAWBsRequestBody): Response<PrintAwbResponse>

    @PUT("api/auth/customer/changePassword")
    suspend fun editCustomerPassword(@Body body: EditCustomerPasswordRequestBody): Response<ResponseBody>

    @PUT("api/auth/customer/edit")
    suspend fun editCustomerProfile(@Body body: EditCustomerProfileRequestBody): Response<ResponseBody>

    @GET("api/customers/notifications")
    suspend fun getNotifications(
        @Query("pageSize") pageSize: Int = 50,
        @Query("page") page: Int = 1
    ): Response<GetNotificationsResponse>
    
    @GET("api/customers/notifications/unread")
    suspend fun getUnreadNotificationsCount(): Response<GetUnreadNotificationsCountResponse>

    @Multipart
    @POST("api/customers/packages/attachment/upload-multipart")
    suspend fun uploadAttachmentImage(@Part upload_form: MultipartBody.Part): Response<UploadImageResponse>

    @HTTP(method = "DELETE", path = "api/customers/image", hasBody = true)
    suspend fun deleteAttachmentImage(@Body body: DeleteImageRequestBody): Response<ResponseBody>

    @POST("api/customers/address-books")
    suspend fun createAddressBook(@Body body: CreateAddressBookRequestBody): Response<ResponseBody>

    @DELETE("api/customers/address-books/{addressBookId}")
    suspend fun deleteAddressBook(@Path("addressBookId") addressBookId: Long): Response<ResponseBody>

    /**
     * Retrofit matches parameters by annotation, so the body coming before the path id has no
     * effect on the request.
     */
    @PUT("api/customers/address-books/{addressBookId}")
    suspend fun editAddressBook(@Body body: CreateAddressBookRequestBody, @Path("addressBookId") addressBookId: Long): Response<ResponseBody>

    @POST("api/customers/draft-pickup")
    suspend fun requestDriver(@Body body: RequestDriverRequestBody): Response<ResponseBody>

    /**
     * Queries by id on the same endpoint that getCompanyInfoByName queries by name. The default
     * reads Helper.getCompanyId() at each call and converts it to text, and the nullable type lets
     * a successful reply carry no body.
     */
    @GET("api/guests/companies/info-by-domain")
    suspend fun getCompanyInfo(@Query("id") companyId: String = Helper.getCompanyId().toString()): Response<CompanyInfo?>
    
    @GET("api/guests/companies/info-by-domain")
    suspend fun getCompanyInfoByName(@Query("name") name: String): Response<CompanyInfo?>

    @POST("api/customers/api-exception")
    suspend fun logException(@Body body: LogExceptionRequestBody): Response<ResponseBody>

    /**
     * Uses the same body type as approveDraftPackage, but with PUT on returned/confirm instead of
     * POST on approve.
     */
    @PUT("api/customers/packages/returned/confirm")
    suspend fun confirmReturnedPackage(@Body body: ApproveDraftPackageRequestBody): Response<ResponseBody>

    @POST("api/customers/packages/approve")
    suspend fun approveDraftPackage(@Body body: ApproveDraftPackageRequestBody): Response<ResponseBody>

    @PUT("api/customers/mass-packages/{massCodReportId}/confirm")
    suspend fun confirmMassCodReport(@Path("massCodReportId") massCodReportId: Long?): Response<ResponseBody>

    /**
     * Filters are split between the JSON body and the query string. Retrofit drops null query
     * values from the URL, so with the defaults, getPackages(body) sends page=1 and pageSize=50
     * plus search, with no from or to bounds. Passing pageSize = null removes the page size from
     * the request.
     */
    @POST("api/customers/packages")
    suspend fun getPackages(
        @Body body: GetPackagesRequestBody,
        @Query("from") fromDate: String? = null,
        @Query("to") toDate: String? = null,
        @Query("search") search: String = "",
        @Query("pageSize") pageSize: Int? = 50,
        @Query("page") page: Int = 1
    ): Response<GetPackagesResponse>

    /**
     * type and search are required, and the date range is sent under the keys from and to.
     */
    @GET("api/customers/cod")
    suspend fun getCODReports(
        @Query("from") fromDate: String? = null,
        @Query("to") toDate: String? = null,
        @Query("type") type: String,
        @Query("pageSize") pageSize: Int = 50,
        @Query("page") page: Int = 1,
        @Query("search") search: String
    ): Response<GetCODReportsResponse>

    /**
     * Lists mass-packages with the same date, search and paging filters as getCODReports, but
     * without a type.
     */
    @GET("api/customers/mass-packages")
    suspend fun getCustomerPayments(
        @Query("from") fromDate: String? = null,
        @Query("to") toDate: String? = null,
        @Query("pageSize") pageSize: Int = 50,
        @Query("page") page: Int = 1,
        @Query("search") search: String
    ): Response<GetCustomerMassCodReportsResponse>

    /**
     * Takes the same date and search filters as getCODReports, without type or paging, and returns
     * a single header object.
     */
    @GET("api/customers/cod/values")
    suspend fun getReportsHeaderValues(
        @Query("from") fromDate: String? = null,
        @Query("to") toDate: String? = null,
        @Query("search") search: String
    ): Response<GetReportsHeaderValuesResponse>

    @POST("api/customers/cod/request/new")
    suspend fun sendCodChangeRequest(@Body body: AddCodChangeRequestBody): Response<ResponseBody>

    /**
     * The path prefix here is api/customer, singular, unlike the other customer routes. Null dates
     * leave the range out of the query.
     */
    @GET("api/customer/dashboard/info")
    suspend fun getDashboardInfo(
        @Query("from") fromDate: String? = null,
        @Query("to") toDate: String? = null
    ): Response<GetDashboardInfoResponse>

    @GET("api/customers/notify-to-deliver-mass-cod")
    suspend fun notifyAdminToDeliverMassCodReport(): Response<ResponseBody>

    /**
     * Dates are sent as fromDate and toDate here, not from and to as in getCODReports, so filters
     * reused from the list call must be mapped to these names. timezone defaults to the device's
     * zone ID, such as Europe/Berlin, read when the call is made.
     */
    @GET("api/customers/cod/pdf")
    suspend fun getCodReportPdf(
        @Query("type") type: String,
        @Query("search") search: String,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("timezone") timezone: String = TimeZone.getDefault().id
    ): Response<PrintAwbResponse>

    /**
     * Matches getCodReportPdf in every parameter except the path; both replies are parsed as
     * PrintAwbResponse.
     */
    @GET("api/customers/cod/excel")
    suspend fun getCodReportExcel(
        @Query("type") type: String,
        @Query("search") search: String,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("timezone") timezone: String = TimeZone.getDefault().id
    ): Response<PrintAwbResponse>

    /**
     * The body is a bare JSON list of messages rather than a wrapper object.
     */
    @GET("api/customers/packages/{packageId}/failure-notes")
    suspend fun getFailureNotes(@Path("packageId") packageId: Long): Response<List<FailureResolveMessage>>

}
