/*
 * Declares the HTTP endpoints of an admin client as a Retrofit interface of suspend methods, which
 * Retrofit implements at runtime. Each method returns Retrofit's Response wrapper, so a non-2xx
 * status comes back as a Response with isSuccessful false and an error body, not as an exception;
 * network and conversion failures still throw from the suspending call. Request models travel as
 * @Body, filters as @Query and ids are filled into URL templates through @Path. Lists page with
 * pageSize and a page number starting at 1, and several calls send a UTC offset read from Helper
 * when the call is made.
 */
package com.jaltato.customer.api

import com.jaltato.customer.api.requests.AddShipmentRequestBody
import com.jaltato.customer.api.requests.ChangePackageStatusRequestBody
import com.jaltato.customer.api.requests.ChangeUserPasswordRequestBody
import com.jaltato.customer.api.requests.CreateAddressBookRequestBody
import com.jaltato.customer.api.requests.DeliverMassCodReportRequestBody
import com.jaltato.customer.api.requests.GetAdminPackageCostRequestBody
import com.jaltato.customer.api.requests.GetAdminPackagesRequestBody
import com.jaltato.customer.api.requests.IdsListRequestBody
import com.jaltato.customer.api.requests.LogExceptionRequestBody
import com.jaltato.customer.api.requests.LoginRequestBody
import com.jaltato.customer.api.requests.PostponePackageRequestBody
import com.jaltato.customer.api.requests.PrintMultipleAWBsRequestBody
import com.jaltato.customer.api.requests.ResolveFailedShipmentRequestBody
import com.jaltato.customer.api.responses.GetAdminDashboardInfoResponse
import com.jaltato.customer.api.responses.GetAdminInfoResponse
import com.jaltato.customer.api.responses.GetAdminPackagesResponse
import com.jaltato.customer.api.responses.GetCodCustomersResponse
import com.jaltato.customer.api.responses.GetCustomersResponseBody
import com.jaltato.customer.api.responses.GetFailureReasonsResponse
import com.jaltato.customer.api.responses.GetHubsResponse
import com.jaltato.customer.api.responses.GetLatestVersionCodeResponse
import com.jaltato.customer.api.responses.GetPackageContentResponse
import com.jaltato.customer.api.responses.GetPackageCostResponse
import com.jaltato.customer.api.responses.GetParcelTypesResponse
import com.jaltato.customer.api.responses.GetPricingListsResponse
import com.jaltato.customer.api.responses.GetShelvesResponse
import com.jaltato.customer.api.responses.GetUsersResponse
import com.jaltato.customer.api.responses.LoginResponse
import com.jaltato.customer.api.responses.PrintAwbResponse
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.Customer
import com.jaltato.customer.data.model.Device
import com.jaltato.customer.data.model.Notification
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.User
import com.jaltato.customer.utils.Helper

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method's 2xx body is parsed into its type argument by the configured converter; where that
 * type is ResponseBody the body stays raw, and the caller reads or closes it.
 */
interface JaltaToAdminApi {

    /**
     * A rejected login shows up as a non-successful Response carrying the server's error body, not
     * as a thrown exception.
     */
    @POST("api/auth/user/login")
    suspend fun adminLogin(@Body loginRequestBody: LoginRequestBody): Response<LoginResponse>

    /**
     * Default utcOffset is read from Helper.getUtcOffset() at each call, not fixed when the
     * interface is built; a null date leaves that bound out of the request.
     */
    @GET("api/admin/dashboard")
    suspend fun getAdminDashboardInfo(
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("utcOffset") utcOffset: Int = Helper.getUtcOffset(),
    ): Response<GetAdminDashboardInfoResponse>

    @GET("api/admin/admin-info")
    suspend fun getAdminInfo(): Response<GetAdminInfoResponse>

    /**
     * Filters are split between the JSON body and query parameters, and status is the only
     * required query value. Retrofit drops null query values, so fromDate, toDate or pageSize
     * passed as null vanish from the URL; pageSize = null sends no page size at all instead of 20.
     * Example: getAdminPackages(body, status = s) sends page=1, pageSize=20, isMobile=true and the
     * current utcOffset.
     */
    @POST("api/admin/packages")
    suspend fun getAdminPackages(
        @Body body: GetAdminPackagesRequestBody,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("search") search: String = "",
        @Query("status") status: String,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("page") page: Int = 1,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("utcOffset") utcOffset: Int = Helper.getUtcOffset(),
    ): Response<GetAdminPackagesResponse>

    /**
     * Takes exactly the parameters of getAdminPackages, so the same filter values can be passed to
     * both; the reply body is read as a bare integer, and the paging values are sent here too.
     */
    @POST("api/admin/packages/count")
    suspend fun getAdminPackagesCount(
        @Body body: GetAdminPackagesRequestBody,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("search") search: String = "",
        @Query("status") status: String,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("page") page: Int = 1,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("utcOffset") utcOffset: Int = Helper.getUtcOffset(),
    ): Response<Int>

    /**
     * Replies with a bare list of drivers, not a paged wrapper; search is the only parameter.
     */
    @GET("api/admin/drivers")
    suspend fun getDrivers(
        @Query("search") search: String = "",
    ): Response<List<User>>

    /**
     * type has no default and must be given; dates and paging follow the same null-omission and
     * page-from-1 rules as the package list.
     */
    @GET("api/accountant/cod-customers/by-type")
    suspend fun getCodCustomers(
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("page") page: Int = 1,
        @Query("search") search: String = "",
        @Query("type") type: String,
        @Query("utcOffset") utcOffset: Int = Helper.getUtcOffset(),
    ): Response<GetCodCustomersResponse>

    @PUT("api/admin/packages/change")
    suspend fun changePackageStatus(
        @Body body: ChangePackageStatusRequestBody,
    ): Response<ResponseBody>

    /**
     * Writes to a driver route rather than an admin one and reuses
     * ResolveFailedShipmentRequestBody as the note payload.
     */
    @PUT("api/driver/packages/{packageId}/notes")
    suspend fun addNote(
        @Path("packageId") packageId: Long,
        @Body body: ResolveFailedShipmentRequestBody,
    ): Response<ResponseBody>

    @PUT("api/admin/packages/{packageId}/postpone")
    suspend fun postponePackage(
        @Path("packageId") packageId: Long,
        @Body body: PostponePackageRequestBody,
    ): Response<ResponseBody>

    /**
     * Unlike the dashboard and list calls, utcOffset has no default here, so every caller supplies
     * it, for example from Helper.getUtcOffset().
     */
    @POST("api/admin/packages/reports")
    suspend fun printAwbs(
        @Query("utcOffset") utcOffset: Int,
        @Body body: PrintMultipleAWBsRequestBody,
    ): Response<PrintAwbResponse>

    /**
     * The Kotlin parameter searchPhrase goes out under the query name search.
     */
    @GET("api/admin/users")
    suspend fun getUsers(
        @Query("pageSize") pageSize: Int? = 20,
        @Query("page") page: Int = 1,
        @Query("search") searchPhrase: String = "",
    ): Response<GetUsersResponse>

    @POST("api/admin/users/new")
    suspend fun createUser(
        @Body body: User,
    ): Response<ResponseBody>

    @PUT("api/admin/users/{userId}/modify")
    suspend fun editUser(
        @Path("userId") userId: Long,
        @Body body: User,
    ): Response<ResponseBody>

    @PUT("api/admin/users/{userId}/changePassword")
    suspend fun changeUserPassword(
        @Path("userId") userId: Long,
        @Body body: ChangeUserPasswordRequestBody,
    ): Response<ResponseBody>

    @DELETE("api/admin/users/{userId}/delete")
    suspend fun deleteUser(
        @Path("userId") userId: Long,
    ): Response<ResponseBody>

    @GET("api/driver/all-failure-reasons")
    suspend fun getFailureReasons(): Response<GetFailureReasonsResponse>

    @GET("api/admin/customers")
    suspend fun getCustomers(
        @Query("pageSize") pageSize: Int? = 20,
        @Query("page") page: Int = 1,
        @Query("search") search: String = "",
        @Query("status") status: String,
    ): Response<GetCustomersResponseBody>

    /**
     * Shares ChangeUserPasswordRequestBody with changeUserPassword; only the path differs,
     * customers instead of users.
     */
    @PUT("api/admin/customers/{customerId}/changePassword")
    suspend fun changeCustomerPassword(
        @Path("customerId") customerId: Long,
        @Body body: ChangeUserPasswordRequestBody,
    ): Response<ResponseBody>

    @DELETE("api/admin/customers/{customerId}/delete")
    suspend fun deleteCustomer(
        @Path("customerId") customerId: Long,
    ): Response<ResponseBody>

    /**
     * A PUT with no body: the customer id in the path is the whole request.
     */
    @PUT("api/admin/customers/{customerId}/verify")
    suspend fun verifyCustomer(
        @Path("customerId") customerId: Long,
    ): Response<ResponseBody>

    @POST("api/admin/customers/new")
    suspend fun createCustomer(
        @Body body: Customer,
    ): Response<ResponseBody>

    @PUT("api/admin/customers/{customerId}/modify")
    suspend fun editCustomer(
        @Body body: Customer,
        @Path("customerId") customerId: Long?,
    ): Response<ResponseBody>

    /**
     * pageSize is a non-null Int here, so it is always sent; this call has no page parameter.
     */
    @GET("api/admin/packages/parcels")
    suspend fun getParcelTypes(@Query("pageSize") pageSize: Int = 20): Response<GetParcelTypesResponse>

    /**
     * Defaults to 100 items per page, where most lists here default to 20.
     */
    @GET("api/admin/contents/item")
    suspend fun getPackageContent(
        @Query("pageSize") pageSize: Int? = 100,
        @Query("page") page: Int = 1,
    ): Response<GetPackageContentResponse>

    @POST("api/admin/packages/cost")
    suspend fun getPackageCost(
        @Body body: GetAdminPackageCostRequestBody,
    ): Response<GetPackageCostResponse>

    @POST("api/admin/ship/request")
    suspend fun addShipment(
        @Body body: AddShipmentRequestBody,
    ): Response<ResponseBody>

    /**
     * type is required, the default page size is 50, and the reply is a bare List<AddressBook>
     * rather than a wrapper object.
     */
    @GET("api/admin/ship/address-books")
    suspend fun getSenderAddressBooks(
        @Query("pageSize") pageSize: Int = 50,
        @Query("page") page: Int = 1,
        @Query("type") type: String,
    ): Response<List<AddressBook>>

    @POST("api/admin/ship/address-books")
    suspend fun createAddressBook(
        @Body body: CreateAddressBookRequestBody,
    ): Response<ResponseBody>

    /**
     * Create and edit send the same CreateAddressBookRequestBody; edit PUTs it to the URL of the
     * given id.
     */
    @PUT("api/admin/ship/address-books/{addressBookId}")
    suspend fun editAddressBook(
        @Body body: CreateAddressBookRequestBody,
        @Path("addressBookId") addressBookId: Long,
    ): Response<ResponseBody>

    @DELETE("api/admin/ship/address-books/{addressBookId}")
    suspend fun deleteAddressBook(
        @Path("addressBookId") addressBookId: Long,
    ): Response<ResponseBody>

    @GET("api/accountant/pricing/pricing-lists")
    suspend fun getPricingLists(): Response<GetPricingListsResponse>

    /**
     * is-get-customer defaults to true and is always sent; the reply is parsed straight into the
     * Package model.
     */
    @GET("api/admin/packages/{packageId}")
    suspend fun getPackageById(
        @Path("packageId") packageId: Long,
        @Query("is-get-customer") isGetCustomer: Boolean = true,
    ): Response<Package>

    /**
     * Sends the whole Package model as the body to the modify route of packageId.
     */
    @PUT("api/admin/packages/{packageId}/modify")
    suspend fun editShipment(
        @Path("packageId") packageId: Long,
        @Body pkg: Package,
    ): Response<ResponseBody>

    @POST("api/admin/packages/{packageId}/swap-sender-receiver")
    suspend fun swapSenderAndReceiver(
        @Path("packageId") packageId: Long,
    ): Response<ResponseBody>

    /**
     * Sort and export send the same IdsListRequestBody of ids, each to its own accountant route.
     */
    @PUT("api/accountant/customers/sort")
    suspend fun sortMassReport(
        @Body body: IdsListRequestBody,
    ): Response<ResponseBody>

    /**
     * The report id goes in the path while the delivery details travel in
     * DeliverMassCodReportRequestBody.
     */
    @PUT("api/accountant/mass-packages/{reportId}/deliver")
    suspend fun deliverMassReport(
        @Path("reportId") reportId: Long,
        @Body body: DeliverMassCodReportRequestBody,
    ): Response<ResponseBody>

    @PUT("api/accountant/mass-packages/export")
    suspend fun exportMassReport(
        @Body body: IdsListRequestBody,
    ): Response<ResponseBody>

    /**
     * utcOffset must be passed explicitly, and the reply reuses PrintAwbResponse, as printAwbs
     * does.
     */
    @GET("api/accountant/sorted/mass-packages/{reportId}/cod-packages/pdf")
    suspend fun printMassCodReport(
        @Path("reportId") reportId: Long,
        @Query("utcOffset") utcOffset: Int,
    ): Response<PrintAwbResponse>

    @POST("api/admin/packages/delete")
    suspend fun deletePackage(
        @Body body: IdsListRequestBody,
    ): Response<ResponseBody>

    /**
     * Replies with a mutable ArrayList of notifications, paged by pageSize and a page starting at
     * 1.
     */
    @GET("api/users/notifications")
    suspend fun getNotifications(
        @Query("pageSize") pageSize: Int = 20,
        @Query("page") page: Int = 1,
    ): Response<ArrayList<Notification>>

    @GET("api/admin/companies/address")
    suspend fun getCompanyAddress(): Response<Address>

    /**
     * A default pageSize of 1000 with page 1 asks for up to 1000 hubs in one request;
     * getHubShelves uses the same defaults for one hub's shelves.
     */
    @GET("api/admin/hubs")
    suspend fun getHubs(
        @Query("pageSize") pageSize: Int? = 1000,
        @Query("page") page: Int = 1,
    ): Response<GetHubsResponse>

    @GET("api/admin/hubs/{hubId}/shelves")
    suspend fun getHubShelves(
        @Path("hubId") hubId: Long,
        @Query("pageSize") pageSize: Int? = 1000,
        @Query("page") page: Int = 1,
    ): Response<GetShelvesResponse>

    /**
     * Sends the Device model as the body; the reply is left raw.
     */
    @PUT("api/users/devices/reset-notification-token")
    suspend fun resetNotificationToken(
        @Body device: Device,
    ): Response<ResponseBody>

    /**
     * Looks a package up by barcode passed as a query value, with utcOffset defaulted when the
     * call is made, as in the dashboard call.
     */
    @GET("api/admin/packages/tracking")
    suspend fun trackPackage(
        @Query("barcode") barcode: String,
        @Query("utcOffset") utcOffset: Int = Helper.getUtcOffset(),
    ): Response<Package>

    /**
     * The path sits under api/guests, apart from the admin routes, and the call takes no
     * arguments.
     */
    @GET("api/guests/admin/android/min-version")
    suspend fun getMinVersion(): Response<GetLatestVersionCodeResponse>

    /**
     * Posts a LogExceptionRequestBody; the reply is not parsed.
     */
    @POST("api/admin/api-exception")
    suspend fun logException(
        @Body body: LogExceptionRequestBody,
    ): Response<ResponseBody>

    /**
     * Logout is a DELETE with no body and no parameters, so the caller gets only the status and
     * raw body.
     */
    @DELETE("api/auth/user/logout")
    suspend fun logout(): Response<ResponseBody>
}
