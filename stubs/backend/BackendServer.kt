// Stand-in for the app's REST backend, which can't be had here: a small HTTP server on 127.0.0.1 that keeps
// its state in memory, loaded from a seed data file (seed.json beside this file), and serves only the
// endpoints of JaltaToApi / JaltaToAdminApi that the app calls. Every answer is computed from that state
// and the request; errors are {"error": "..."} with a 4xx status, the message also under the other keys the app reads.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

class BackendServer(seedFile: File = File("stubs/backend/seed.json")) {

    private val gson = GsonBuilder().serializeNulls().create()
    private val state: JsonObject = gson.fromJson(seedFile.readText(Charsets.UTF_8), JsonObject::class.java)
    private val sessions = HashMap<String, Session>()
    private val files = HashMap<String, ByteArray>()
    private var server: HttpServer? = null
    private var port = 0
    private var devices = 0L

    private class Session(val kind: Kind, val record: JsonObject, val device: JsonObject)
    private enum class Kind { GUEST, CUSTOMER, USER }
    private class Req(val query: Map<String, String>, val raw: ByteArray, val session: Session?, val groups: List<String>) {
        val body = raw.toString(Charsets.UTF_8)
    }
    private class HttpError(val status: Int, message: String) : Exception(message)
    private class Route(val method: String, path: String, val kind: Kind, val handle: (Req) -> Any) {
        val pattern = Regex("/$path")
    }

    private val routes = listOf(
        Route("POST", "api/auth/customer/login", Kind.GUEST) { login(it, "customers", "customer", Kind.CUSTOMER) },
        Route("POST", "api/auth/user/login", Kind.GUEST) { login(it, "users", "user", Kind.USER) },
        Route("DELETE", "api/auth/customer/logout", Kind.CUSTOMER) { logout(it) },
        Route("DELETE", "api/auth/user/logout", Kind.USER) { logout(it) },
        Route("PUT", "api/auth/customer/edit", Kind.CUSTOMER) { editCustomer(it) },
        Route("PUT", "api/auth/customer/changePassword", Kind.CUSTOMER) { changePassword(it) },
        Route("GET", "api/guests/customer/android/min-version", Kind.GUEST) { state["versions"] },
        Route("GET", "api/guests/companies/info-by-domain", Kind.GUEST) { companyInfo(it) },
        Route("POST", "api/(customers|admin)/api-exception", Kind.GUEST) { store("apiExceptions", it, null) },
        Route("GET", "api/guests/(\\d+)/packages/tracking", Kind.GUEST) { req ->
            track(req) { companyOf(it) == req.groups[0].toLong() }
        },
        Route("GET", "api/customers/info", Kind.CUSTOMER) { it.session!!.record["info"] },
        Route("GET", "api/customer/dashboard/info", Kind.CUSTOMER) { dashboard(it) },
        Route("GET", "api/customers/packages/tracking", Kind.CUSTOMER) { req ->
            track(req) { it.long("customerId") == req.accountId }
        },
        Route("POST", "api/customers/packages", Kind.CUSTOMER) { customerPackages(it) },
        Route("PUT", "api/customers/packages/(\\d+)/cancel", Kind.CUSTOMER) { cancelPackage(it) },
        Route("GET", "api/customers/packages/(\\d+)/pdf-report", Kind.CUSTOMER) { req -> printAwbs(req, listOf(ownPackage(req))) },
        Route("POST", "api/customers/packages/reports", Kind.CUSTOMER) { req ->
            printAwbs(req, req.ids().map { ownPackage(req, it) })
        },
        Route("PUT", "api/customers/packages/(\\d+)/notes", Kind.CUSTOMER) { req ->
            ownPackage(req).apply { addProperty("notes", req.notes()) }
        },
        Route("PUT", "api/customers/packages/(\\d+)/resolve", Kind.CUSTOMER) { resolveFailure(it) },
        Route("GET", "api/customers/packages/(\\d+)/failure-notes", Kind.CUSTOMER) { req ->
            ownPackage(req).getAsJsonArray("failureNotes") ?: JsonArray()
        },
        Route("POST", "api/customers/packages/approve", Kind.CUSTOMER) { approveDrafts(it) },
        Route("PUT", "api/customers/packages/returned/confirm", Kind.CUSTOMER) { confirmReturned(it) },
        Route("POST", "api/customers/cod/request/new", Kind.CUSTOMER) { codChangeRequest(it) },
        Route("GET", "api/customers/notifications", Kind.CUSTOMER) { notifications(it) },
        Route("GET", "api/customers/notifications/unread", Kind.CUSTOMER) { req ->
            obj("count" to accountNotifications(req).count { !it.bool("isRead") })
        },
        Route("PUT", "api/customers/devices/reset-notification-token", Kind.CUSTOMER) { resetToken(it) },
        Route("PUT", "api/users/devices/reset-notification-token", Kind.USER) { resetToken(it) },
        Route("GET", "api/customers/vehicle-types", Kind.CUSTOMER) { state["vehicleTypes"] },
        Route("POST", "api/customers/draft-pickup", Kind.CUSTOMER) { store("pickupRequests", it, it.accountId) },
        Route("GET", "api/customers/mass-packages", Kind.CUSTOMER) { massReports(it) },
        Route("GET", "api/customers/cod", Kind.CUSTOMER) { codReports(it) },
        Route("GET", "api/customers/cod/values", Kind.CUSTOMER) { codValues(it) },
        Route("GET", "api/customers/cod/(pdf|excel)", Kind.CUSTOMER) { printCodReport(it) },
        Route("PUT", "api/customers/mass-packages/(\\d+)/confirm", Kind.CUSTOMER) { confirmMassReport(it) },
        Route("GET", "api/customers/packages/mass-packages/(\\d+)", Kind.CUSTOMER) { printMassReport(it, reportOf(it)) },
        Route("GET", "api/customers/parcels", Kind.CUSTOMER) { obj("parcelTypes" to state["parcelTypes"]) },
        // The app puts the default sender (its own route) at the head of this list.
        Route("GET", "api/customers/sender-address-books", Kind.CUSTOMER) { req ->
            JsonArray().apply { page(addressBooks(req, "SENDER").filterNot { it.bool("isDefault") }, req).forEach { add(it) } }
        },
        Route("GET", "api/customers/sender-address-book/default", Kind.CUSTOMER) { req ->
            addressBooks(req, "SENDER").firstOrNull { it.bool("isDefault") } ?: throw HttpError(404, "No default sender address")
        },
        Route("GET", "api/customers/receiver-address-books", Kind.CUSTOMER) { req ->
            val search = req.query["search"].orEmpty().trim()
            JsonArray().apply {
                page(addressBooks(req, "RECEIVER").filter { book ->
                    listOf("fullName", "phone1", "businessName").any { book.str(it)?.contains(search, true) == true }
                }, req).forEach { add(it) }
            }
        },
        Route("POST", "api/customers/address-books", Kind.CUSTOMER) { saveAddressBook(it, null) },
        Route("PUT", "api/customers/address-books/(\\d+)", Kind.CUSTOMER) { saveAddressBook(it, it.groups[0].toLong()) },
        Route("DELETE", "api/customers/address-books/(\\d+)", Kind.CUSTOMER) { deleteAddressBook(it) },
        Route("GET", "api/addresses/villages", Kind.CUSTOMER) { villages(it) },
        Route("GET", "api/addresses/villages", Kind.USER) { villages(it) },
        Route("POST", "api/customers/package/cost", Kind.CUSTOMER) { packageCost(it) },
        Route("POST", "api/ship/customer/request", Kind.CUSTOMER) { createPackage(it) },
        Route("PUT", "api/customers/packages/(\\d+)/modify", Kind.CUSTOMER) { modifyPackage(it) },
        Route("POST", "api/customers/packages/attachment/upload-multipart", Kind.CUSTOMER) { uploadImage(it) },
        Route("DELETE", "api/customers/image", Kind.CUSTOMER) { req ->
            files.remove(req.json().str("imageUrl").orEmpty().substringAfterLast("/files/")) ?: throw HttpError(404, "No such image")
            obj("success" to true)
        },
        Route("GET", "files/([\\w.-]+\\.(?:pdf|csv|jpeg))", Kind.GUEST) {
            files[it.groups[0]] ?: throw HttpError(404, "File not found")
        },
        Route("GET", "api/admin/admin-info", Kind.USER) { req ->
            val company = company(req.companyId)
            obj(
                "isTrucking" to company.bool("isTrucking"),
                "isDistributor" to company.bool("isDistributor"),
                "isHideDeliveredToSenderInChangeStatus" to company.bool("isHideDeliveredToSenderInChangeStatus")
            )
        },
        Route("GET", "api/admin/dashboard", Kind.USER) { adminDashboard(it) },
        Route("POST", "api/admin/packages", Kind.USER) { adminPackages(it) },
        Route("PUT", "api/admin/packages/change", Kind.USER) { changePackagesStatus(it) },
        Route("PUT", "api/admin/packages/(\\d+)/postpone", Kind.USER) { postponePackage(it) },
        Route("POST", "api/admin/packages/reports", Kind.USER) { req ->
            printAwbs(req, req.ids().map { companyPackageById(req, it) })
        },
        Route("GET", "api/users/notifications", Kind.USER) { notifications(it).asJsonObject["notifications"] },
        Route("GET", "api/admin/drivers", Kind.USER) { req ->
            val search = req.query["search"].orEmpty().trim()
            JsonArray().apply {
                state.arr("drivers").filter { it.long("companyId") == req.companyId }.map { it.obj("user") }.filter { user ->
                    listOf("firstName", "lastName", "phone").any { user.str(it)?.contains(search, true) == true }
                }.forEach { add(it) }
            }
        },
        Route("GET", "api/admin/hubs", Kind.USER) { req ->
            obj("data" to JsonArray().apply { page(companyHubs(req), req).forEach { add(obj("id" to it["id"], "name" to it["name"])) } })
        },
        Route("GET", "api/admin/hubs/(\\d+)/shelves", Kind.USER) { req ->
            obj("data" to JsonArray().apply { page(companyHub(req, req.groups[0].toLong()).arr("shelves"), req).forEach { add(it) } })
        },
        Route("GET", "api/admin/users", Kind.USER) { users(it) },
        Route("POST", "api/admin/users/new", Kind.USER) { saveUser(it, null) },
        Route("PUT", "api/admin/users/(\\d+)/modify", Kind.USER) { saveUser(it, it.groups[0].toLong()) },
        Route("PUT", "api/admin/users/(\\d+)/changePassword", Kind.USER) { req ->
            setPassword(req, companyUsers(req).firstOrNull { it.obj("user").long("id") == req.groups[0].toLong() } ?: throw HttpError(404, "No user"))
        },
        Route("GET", "api/accountant/cod-customers/by-type", Kind.USER) { codCustomers(it) },
        Route("PUT", "api/accountant/customers/sort", Kind.USER) { sortCustomersCod(it) },
        Route("PUT", "api/accountant/mass-packages/export", Kind.USER) { exportMassReports(it) },
        Route("PUT", "api/accountant/mass-packages/(\\d+)/deliver", Kind.USER) { deliverMassReport(it) },
        Route("GET", "api/accountant/sorted/mass-packages/(\\d+)/cod-packages/pdf", Kind.USER) { printMassReport(it, companyReport(it)) },
        Route("GET", "api/driver/all-failure-reasons", Kind.USER) { state["failureReasons"] },
        Route("GET", "api/admin/packages/tracking", Kind.USER) { req ->
            track(req) { companyOf(it) == req.companyId }
        },
        Route("GET", "api/admin/customers", Kind.USER) { companyCustomers(it) },
        Route("POST", "api/admin/customers/new", Kind.USER) { saveCustomer(it, null) },
        Route("PUT", "api/admin/customers/(\\d+)/modify", Kind.USER) { saveCustomer(it, companyCustomer(it)) },
        Route("PUT", "api/admin/customers/(\\d+)/verify", Kind.USER) { req ->
            companyCustomer(req).obj("customer").apply { addProperty("status", "VERIFIED") }
        },
        Route("PUT", "api/admin/customers/(\\d+)/changePassword", Kind.USER) { setPassword(it, companyCustomer(it)) },
        Route("GET", "api/accountant/pricing/pricing-lists", Kind.USER) { req ->
            obj("data" to JsonArray().apply { state.arr("pricingLists").filter { it.long("companyId") == req.companyId }.forEach { add(it) } })
        },
        Route("GET", "api/admin/packages/parcels", Kind.USER) { obj("parcelTypes" to state["parcelTypes"]) },
        Route("POST", "api/admin/packages/cost", Kind.USER) { packageCost(it) },
        Route("POST", "api/admin/ship/request", Kind.USER) { req ->
            val customerId = req.json().getAsJsonObject("pkg")?.get("customerId")?.takeUnless { it.isJsonNull }?.asLong
            if (companyCustomerRecords(req).none { it.obj("customer").long("id") == customerId }) throw HttpError(400, "Customer is required")
            createPackage(req, customerId)
        },
        Route("GET", "api/admin/contents/item", Kind.USER) { req ->
            obj("data" to JsonArray().apply { page(state.arr("packageContents").filter { it.long("companyId") == req.companyId }, req).forEach { add(it) } })
        },
        // The company's own address books of the type asked (SENDER: senderAddressBooks), kept in the company's record.
        Route("GET", "api/admin/ship/address-books", Kind.USER) { req ->
            state.arr("companies").first { it.long("id") == req.companyId }.getAsJsonArray("${req.query["type"].orEmpty().lowercase()}AddressBooks") ?: JsonArray()
        },
        Route("GET", "api/admin/packages/(\\d+)", Kind.USER) { req ->
            val pkg = companyPackageById(req)
            packageRow(pkg).apply { add("customer", state.arr("customers").map { it.obj("customer") }.firstOrNull { it.long("id") == pkg.long("customerId") }) }
        },
        // An admin edits as the customer does, in any status, and may also change the cost.
        Route("PUT", "api/admin/packages/(\\d+)/modify", Kind.USER) { req ->
            val pkg = companyPackageById(req)
            modifyPackage(req, pkg, byCompany = true).also { req.json()["cost"]?.takeUnless { it.isJsonNull }?.let { pkg.add("cost", it) } }
        },
    )

    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server.createContext("/") { exchange -> exchange.use { respond(it) } }
        server.executor = Executors.newFixedThreadPool(4)
        server.start()
        this.server = server
        this.port = server.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        (server?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        server = null
    }

    private fun respond(exchange: HttpExchange) {
        // The answer is written out while the lock is held, as it may be a live part of the state.
        val (status, answer) = try {
            200 to synchronized(state) { dispatch(exchange).let { it as? ByteArray ?: gson.toJson(it as JsonElement) } }
        } catch (e: HttpError) {
            e.status to gson.toJson(error(e.message))
        } catch (e: Exception) {
            400 to gson.toJson(error(e.message ?: e.javaClass.simpleName))
        }
        val bytes = if (answer is ByteArray) answer else (answer as String).toByteArray(Charsets.UTF_8)
        val type = mapOf("csv" to "text/csv", "jpeg" to "image/jpeg")[exchange.requestURI.path.substringAfterLast('.')] ?: "application/pdf"
        exchange.responseHeaders.add("Content-Type", if (answer is ByteArray) type else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun error(message: String?) = obj("error" to message, "developerMessage" to message, "message" to message, "errorMessage" to message)

    private fun dispatch(exchange: HttpExchange): Any {
        val path = exchange.requestURI.rawPath
        val matching = routes.filter { it.pattern.matches(path) }
        val session = sessions[exchange.requestHeaders.getFirst("Authorization-Token") ?: ""]
        // Where a path is served to customers and company users alike, the signed-in kind picks its route.
        val route = matching.filter { it.method == exchange.requestMethod }.let { same -> same.firstOrNull { it.kind == session?.kind } ?: same.firstOrNull() }
            ?: throw HttpError(if (matching.isEmpty()) 404 else 405, "No such endpoint: ${exchange.requestMethod} $path")
        if (route.kind != Kind.GUEST && session?.kind != route.kind) throw HttpError(401, "Unauthorized")
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            val parts = it.split("=", limit = 2)
            decode(parts[0]) to decode(parts.getOrElse(1) { "" })
        }
        val groups = route.pattern.matchEntire(path)!!.groupValues.drop(1)
        val req = Req(query, exchange.requestBody.readBytes(), session, groups)
        return route.handle(req)
    }

    // ---- accounts and sessions

    private fun login(req: Req, list: String, accountKey: String, kind: Kind): JsonElement {
        val body = req.json()
        val email = body.str("email") ?: throw HttpError(400, "Email is required")
        val password = body.str("password") ?: throw HttpError(400, "Password is required")
        val record = state.arr(list).firstOrNull {
            it.obj(accountKey).str("email").equals(email, ignoreCase = true) && it.str("password") == password
        } ?: throw HttpError(400, "Wrong email or password")
        val token = UUID.randomUUID().toString()
        val device = obj("id" to ++devices, "notificationToken" to null)
        sessions[token] = Session(kind, record, device)
        return obj("authToken" to token, accountKey to record[accountKey], "device" to device)
    }

    private fun logout(req: Req): JsonElement {
        sessions.values.remove(req.session)
        return JsonObject()
    }

    /** Changes the signed-in customer's own fields; later logins answer with them. */
    private fun editCustomer(req: Req): JsonElement {
        val body = req.json()
        val customer = req.session!!.record.obj("customer")
        for (key in listOf("fullName", "phone")) {
            val value = body.str(key)?.trim().takeUnless { it.isNullOrEmpty() } ?: throw HttpError(400, "$key is required")
            customer.addProperty(key, value)
        }
        body["businessName"]?.let { customer.add("businessName", it) }
        body["isShowSenderAddressInReport"]?.let { customer.add("isShowSenderAddressInReport", it) }
        return customer
    }

    /** The old password must match; the new one is needed from the next login on. */
    private fun changePassword(req: Req): JsonElement {
        val body = req.json()
        val record = req.session!!.record
        if (body.str("oldPassword") != record.str("password")) throw HttpError(400, "The old password is wrong")
        return setPassword(req, record)
    }

    /** The account [record] signs in with the request's new password from the next login on. */
    private fun setPassword(req: Req, record: JsonObject): JsonElement {
        val newPassword = req.json().str("newPassword").takeUnless { it.isNullOrEmpty() } ?: throw HttpError(400, "A new password is required")
        record.addProperty("password", newPassword)
        return obj("success" to true)
    }

    private fun resetToken(req: Req): JsonElement {
        val session = req.session!!
        session.device.add("notificationToken", req.json()["notificationToken"] ?: JsonNull.INSTANCE)
        return session.device
    }

    /** Keeps a posted body (an exception log, a driver request) with its time and, if given, the customer. */
    private fun store(list: String, req: Req, customerId: Long?): JsonElement {
        val entry = req.json().deepCopy()
        val stored = state.getAsJsonArray(list) ?: JsonArray().also { state.add(list, it) }
        entry.addProperty("id", stored.size() + 1L)
        entry.addProperty("createdDate", now())
        if (customerId != null) entry.addProperty("customerId", customerId)
        stored.add(entry)
        return obj("id" to entry["id"], "success" to true)
    }

    private val Req.accountId get() = session!!.record.obj(if (session.kind == Kind.USER) "user" else "customer").long("id")
    private val Req.companyId get() = session!!.record.long("companyId")

    private fun company(id: Long) = state.arr("companies").first { it.long("id") == id }

    private fun companyInfo(req: Req): JsonElement {
        val id = req.query["id"]
        val name = req.query["name"]
        return state.arr("companies").firstOrNull {
            (id != null && it.long("id").toString() == id) ||
                (name != null && (it.str("domain").equals(name, true) || it.str("name").equals(name, true)))
        } ?: throw HttpError(404, "Company not found")
    }

    // ---- packages

    /** The customer status the app shows for each server status. */
    private val customerStatus = mapOf(
        "DRAFT" to "DRAFT",
        "PENDING_CUSTOMER_CARE_APPROVAL" to "PENDING",
        "APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER" to "PENDING",
        "ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL" to "PENDING",
        "REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT" to "PENDING",
        "ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP" to "PENDING",
        "SCANNED_BY_DRIVER_AND_IN_CAR" to "IN_PROGRESS",
        "SCANNED_BY_HANDLER_AND_UNLOADED" to "BEING_PROCESSED",
        "MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY" to "BEING_PROCESSED",
        "OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT" to "IN_PROGRESS",
        "DELAYED" to "IN_PROGRESS",
        "TRANSFERRED_OUT" to "IN_PROGRESS",
        "POSTPONED_DELIVERY" to "POSTPONED",
        "FAILED" to "FAILED",
        "RETURNED_BY_RECIPIENT" to "RETURNED",
        "CANCELLED" to "CANCELLED",
        "COMPLETED" to "COMPLETED",
        "SWAPPED" to "SWAPPED",
        "BROUGHT" to "BROUGHT",
    ) // every other status (delivered, COD with the accountant) is DELIVERED

    /** What a customer status reads as, answered in a customer package's status (the key stays in customerStatusType). */
    private val customerStatusText = mapOf(
        "DRAFT" to "Draft", "PENDING" to "Pending", "BEING_PROCESSED" to "Being processed", "IN_PROGRESS" to "In progress",
        "DELIVERED" to "Delivered", "POSTPONED" to "Postponed", "FAILED" to "Failed", "RETURNED" to "Returned",
        "RETURNED_AND_RECEIVED" to "Returned and received", "CANCELLED" to "Cancelled", "COMPLETED" to "Completed packages",
        "SWAPPED" to "Swapped", "BROUGHT" to "Brought packages",
    )

    // Where the COD of a package stands: collected by the driver, with the accountant, in a mass report not yet received.
    private val codWithDriver = setOf("DELIVERED_TO_RECIPIENT", "PARTIALLY_DELIVERED", "SWAPPED", "BROUGHT")
    private val codWithAccountant = setOf("COD_RECEIVED_BY_ACCOUNTANT")
    private val codInReport = setOf("COD_SORTED_BY_ACCOUNTANT", "COD_OUT_OF_ACCOUNTANT_CUSTODY")

    /** The packages of each COD report type (the app's CODTypes but ALL, which is any of them); the dashboard's COD sums use the same split. */
    private val codTypes: Map<String, (JsonObject) -> Boolean> = linkedMapOf(
        "READY" to { pkg -> pkg.str("status") in codInReport },
        "AT_HAND" to { pkg -> pkg.str("status") in codWithDriver + codWithAccountant },
        "FUTURE" to { pkg -> pkg.str("customerStatusType") in setOf("PENDING", "BEING_PROCESSED", "IN_PROGRESS", "POSTPONED", "FAILED") },
        "WITH_CUSTOMER" to { pkg -> pkg.str("status") == "COMPLETED" },
    )

    init {
        state.arr("packages").forEach { setStatus(it, it.str("status")!!) }
    }

    private fun setStatus(pkg: JsonObject, status: String) {
        pkg.addProperty("status", status)
        pkg.addProperty("customerStatusType", customerStatus[status] ?: "DELIVERED")
    }

    private fun customerOf(pkg: JsonObject) = state.arr("customers").first { it.obj("customer").long("id") == pkg.long("customerId") }

    private fun companyOf(pkg: JsonObject) = customerOf(pkg).long("companyId")

    private fun track(req: Req, visible: (JsonObject) -> Boolean): JsonElement {
        val barcode = req.query["barcode"]?.trim().takeUnless { it.isNullOrEmpty() } ?: throw HttpError(400, "Barcode is required")
        return state.arr("packages").firstOrNull { it.str("barcode") == barcode && visible(it) }
            ?: throw HttpError(404, "No package with barcode $barcode")
    }

    // ---- the customer's shipments

    /**
     * One page of the customer's packages, newest first. The status filter matches customerStatusType, as the
     * dashboard counts it; IN_CAR matches the in-car status its inCarCount counts.
     */
    private fun customerPackages(req: Req): JsonElement {
        val status = req.json().str("status")
        val search = req.query["search"].orEmpty().trim()
        fun hasStatus(pkg: JsonObject) = status == null ||
            if (status == "IN_CAR") pkg.str("status") == "SCANNED_BY_DRIVER_AND_IN_CAR" else pkg.str("customerStatusType") == status
        fun matches(pkg: JsonObject) = search.isEmpty() ||
            listOf("barcode", "receiverName", "receiverPhone", "invoiceNumber").any { pkg.str(it)?.contains(search, true) == true }
        val packages = packagesBetween(req.query["from"], req.query["to"], 0) {
            it.long("customerId") == req.accountId && hasStatus(it) && matches(it)
        }.sortedByDescending { it.str("createdDate") }
        return obj(
            "totalRecordsNo" to packages.size,
            "packages" to JsonArray().apply {
                page(packages, req).forEach { add(packageRow(it).apply { addProperty("status", customerStatusText[it.str("customerStatusType")]) }) }
            },
        )
    }

    /** A package as a list row: the receiver's name also split in first and last, as the row shows it. */
    private fun packageRow(pkg: JsonObject) = pkg.deepCopy().apply {
        val names = pkg.str("receiverName").orEmpty().split(" ", limit = 2)
        addProperty("receiverFirstName", names[0])
        addProperty("receiverLastName", names.getOrElse(1) { "" })
        remove("failureNotes")
    }

    private fun ownPackage(req: Req, id: Long = req.groups[0].toLong()) =
        state.arr("packages").firstOrNull { it.long("id") == id && it.long("customerId") == req.accountId }
            ?: throw HttpError(404, "No package $id")

    private fun companyPackageById(req: Req, id: Long = req.groups[0].toLong()) =
        state.arr("packages").firstOrNull { it.long("id") == id && companyOf(it) == req.companyId }
            ?: throw HttpError(404, "No package $id")

    private fun Req.ids() = json().getAsJsonArray("ids")?.map { it.asLong }?.takeIf { it.isNotEmpty() }
        ?: throw HttpError(400, "No packages given")

    private fun Req.notes() = json().str("notes")?.trim().takeUnless { it.isNullOrEmpty() }
        ?: throw HttpError(400, "Notes are required")

    private fun addNode(pkg: JsonObject, name: String) {
        pkg.getAsJsonArray("deliveryRoute")?.add(obj("name" to name, "createdDate" to now()))
    }

    // ---- adding and editing shipments

    private fun customerRecord(req: Req) = state.arr("customers").first { it.obj("customer").long("id") == req.accountId }

    /** The customer's sender or receiver address books (the lists are kept in the customer's record). */
    private fun bookArray(req: Req, type: String): JsonArray {
        val key = if (type == "SENDER") "senderAddressBooks" else "receiverAddressBooks"
        val record = customerRecord(req)
        return record.getAsJsonArray(key) ?: JsonArray().also { record.add(key, it) }
    }

    private fun addressBooks(req: Req, type: String) = bookArray(req, type).map { it.asJsonObject }

    private fun nextAddressBookId(): Long = (state.arr("customers").flatMap { c ->
        listOf("senderAddressBooks", "receiverAddressBooks").flatMap { c.getAsJsonArray(it)?.map { b -> b.asJsonObject } ?: emptyList() }
    }.maxOfOrNull { it.long("id") } ?: 500L) + 1

    /** Deletes one of the customer's address books; the default sender stays. */
    private fun deleteAddressBook(req: Req): JsonElement {
        val id = req.groups[0].toLong()
        val list = listOf("SENDER", "RECEIVER").map { bookArray(req, it) }.firstOrNull { list -> list.any { it.asJsonObject.long("id") == id } }
            ?: throw HttpError(404, "No address book $id")
        val book = list.first { it.asJsonObject.long("id") == id }
        if (book.asJsonObject.bool("isDefault")) throw HttpError(400, "The default sender address can't be deleted")
        list.remove(book)
        return obj("success" to true)
    }

    /** Creates (id null) or edits an address book from a CreateAddressBookRequestBody. */
    private fun saveAddressBook(req: Req, id: Long?): JsonElement {
        val body = req.json()
        val name = body.str("name")?.trim().takeUnless { it.isNullOrEmpty() } ?: throw HttpError(400, "Name is required")
        val phone = body.str("phone")?.trim().takeUnless { it.isNullOrEmpty() } ?: throw HttpError(400, "Phone is required")
        val address = body.getAsJsonObject("address") ?: throw HttpError(400, "Address is required")
        val type = body.str("type") ?: "SENDER"
        val book = if (id == null) {
            obj("id" to nextAddressBookId(), "isDefault" to false).also { bookArray(req, type).add(it) }
        } else {
            addressBooks(req, type).firstOrNull { it.long("id") == id } ?: throw HttpError(404, "No address book $id")
        }
        val village = state.arr("villages").firstOrNull { it.long("id") == address.get("villageID")?.takeUnless { v -> v.isJsonNull }?.asLong }
        book.addProperty("fullName", name)
        book.addProperty("phone1", phone)
        book.addProperty("businessName", body.str("businessName"))
        book.addProperty("email", body.str("email"))
        book.add("address", address.deepCopy().apply {
            if (village != null) {
                addProperty("village", village.str("name")); addProperty("city", village.str("cityName")); addProperty("region", village.str("regionName"))
            }
        })
        return book
    }

    /** Keeps the multipart body's file part as a photo served under files/ and answers its link. */
    private fun uploadImage(req: Req): JsonElement {
        val text = String(req.raw, Charsets.ISO_8859_1)
        val boundary = text.substringBefore("\r\n")
        val start = text.indexOf("\r\n\r\n") + 4
        val end = text.indexOf("\r\n$boundary", start)
        if (boundary.isEmpty() || start < 4 || end <= start) throw HttpError(400, "An image file is required")
        val name = "${UUID.randomUUID()}.jpeg"
        files[name] = req.raw.copyOfRange(start, end)
        return obj("url" to "http://127.0.0.1:$port/files/$name")
    }

    /** A parcel type's price, plus a surcharge when the package leaves the sender's region. */
    private fun cost(parcelTypeId: Long?, sender: Long?, receiver: Long?): Double {
        val parcelType = state.arr("parcelTypes").firstOrNull { it.long("id") == parcelTypeId }
            ?: throw HttpError(400, "Unknown parcel type")
        val surcharge = if (sender != null && receiver != null && sender != receiver) 10.0 else 0.0
        return parcelType.num("price") + surcharge
    }

    private fun packageCost(req: Req): JsonElement {
        val body = req.json()
        return obj("cost" to cost(body.id("parcelTypeId"), body.id("senderRegionId"), body.id("receiverRegionId")))
    }

    /** A swap or bring package's COD: what is collected from the receiver, less what is paid to them. */
    private fun deriveCod(pkg: JsonObject) {
        if (pkg.str("shipmentType") in setOf("SWAP", "BRING"))
            pkg.addProperty("cod", pkg.num("toCollectFromReceiver") - pkg.num("toPayToReceiver"))
    }

    /** The receiver and shipment fields a new or edited package must hold. */
    private fun checkPackage(pkg: JsonObject, to: JsonObject?) {
        if (pkg.str("receiverName").isNullOrBlank()) throw HttpError(400, "Receiver name is required")
        if (pkg.str("receiverPhone").isNullOrBlank()) throw HttpError(400, "Receiver phone is required")
        if (pkg.str("shipmentType").isNullOrBlank()) throw HttpError(400, "Shipment type is required")
        if (to?.get("villageID")?.takeUnless { it.isJsonNull } == null) throw HttpError(400, "Receiver village is required")
    }

    /**
     * A new package from an AddShipmentRequestBody: pending, with a fresh barcode and the parcel type's cost (or the
     * cost an admin gave). A company user adds it for one of the company's customers ([customerId]); the receiver's
     * village is all the server needs of it then, as a distributor's pickup point has no name or phone.
     */
    private fun createPackage(req: Req, customerId: Long? = null): JsonElement {
        val body = req.json()
        val pkg = body.getAsJsonObject("pkg")?.deepCopy() ?: throw HttpError(400, "Package is required")
        val to = body.getAsJsonObject("to")
        if (customerId == null) checkPackage(pkg, to)
        else if (to?.get("villageID")?.takeUnless { it.isJsonNull } == null) throw HttpError(400, "Receiver village is required")
        val packages = state.getAsJsonArray("packages")
        val id = state.arr("packages").maxOf { it.long("id") } + 1
        val barcode = (state.arr("packages").mapNotNull { it.str("barcode")?.toLongOrNull() }.maxOrNull() ?: 100000000L) + 1
        val now = now()
        pkg.addProperty("id", id)
        pkg.addProperty("customerId", customerId ?: req.accountId)
        pkg.addProperty("barcode", barcode.toString())
        pkg.addProperty("createdDate", now)
        pkg.add("originAddress", body.getAsJsonObject("from") ?: JsonNull.INSTANCE)
        pkg.add("destinationAddress", to)
        if (customerId == null || pkg.get("cost")?.takeUnless { it.isJsonNull } == null)
            pkg.addProperty("cost", runCatching { cost(pkg.id("parcelTypeId"), body.getAsJsonObject("from")?.id("regionID"), to?.id("regionID")) }.getOrDefault(0.0))
        deriveCod(pkg)
        pkg.add("deliveryRoute", JsonArray().apply { add(obj("name" to "Created", "createdDate" to now)) })
        setStatus(pkg, "PENDING_CUSTOMER_CARE_APPROVAL")
        packages.add(pkg)
        return packageRow(pkg)
    }

    /**
     * Edits a package not yet on its way (a company user's, in any status) with the fields the app sends; id, barcode,
     * owner and status stay, and the cost follows the edited parcel type and regions as the cost route shows it.
     */
    private fun modifyPackage(req: Req, pkg: JsonObject = ownPackage(req), byCompany: Boolean = false): JsonElement {
        if (!byCompany && pkg.str("customerStatusType") !in setOf("DRAFT", "PENDING", "BEING_PROCESSED"))
            throw HttpError(400, "This package can no longer be edited")
        val edit = req.json()
        checkPackage(edit, edit.getAsJsonObject("destinationAddress") ?: pkg.getAsJsonObject("destinationAddress"))
        val kept = setOf("id", "barcode", "customerId", "status", "customerStatusType", "createdDate", "deliveryRoute", "cost")
        edit.entrySet().filter { it.key !in kept && !it.value.isJsonNull }.forEach { pkg.add(it.key, it.value) }
        pkg.addProperty("cost", runCatching {
            cost(pkg.id("parcelTypeId"), (pkg["originAddress"] as? JsonObject)?.id("regionID"), (pkg["destinationAddress"] as? JsonObject)?.id("regionID"))
        }.getOrDefault(pkg.num("cost")))
        deriveCod(pkg)
        return packageRow(pkg)
    }

    /** Only a package not yet on its way (draft, pending pickup, in the hub) can be cancelled. */
    private fun cancelPackage(req: Req): JsonElement {
        val pkg = ownPackage(req)
        if (pkg.str("customerStatusType") !in setOf("DRAFT", "PENDING", "BEING_PROCESSED"))
            throw HttpError(400, "This package can no longer be cancelled")
        setStatus(pkg, "CANCELLED")
        addNode(pkg, "Cancelled by customer")
        return packageRow(pkg)
    }

    /**
     * The AWBs of [packages], one block each, as a PDF served under files/. The sender's address (the package's
     * origin, else the customer's own) is printed when the customer's isShowSenderAddressInReport is on.
     */
    private fun printAwbs(req: Req, packages: List<JsonObject>): JsonElement {
        fun text(address: JsonObject?) = listOfNotNull(address?.str("addressLine1"), address?.str("village"), address?.str("city")).joinToString(", ")
        val lines = packages.flatMap { pkg ->
            val customer = customerOf(pkg).obj("customer")
            val origin = pkg.get("originAddress")?.takeIf { it.isJsonObject }?.asJsonObject ?: customer.getAsJsonObject("address")
            listOfNotNull(
                "AWB ${pkg.str("barcode")}",
                "Sender: ${pkg.str("senderName")} (${customer.str("businessName")})",
                ("Sender address: " + text(origin)).takeIf { customer.bool("isShowSenderAddressInReport") },
                "Receiver: ${pkg.str("receiverName")}  ${pkg.str("receiverPhone")}",
                "Address: " + text(pkg.getAsJsonObject("destinationAddress")),
                String.format(Locale.ROOT, "COD: %.2f   Cost: %.2f", pkg.num("cod"), pkg.num("cost")),
                "",
            )
        }
        val name = "awb-${packages.joinToString("-") { it.long("id").toString() }}.pdf"
        files[name] = Pdf.of(lines)
        return obj("url" to "http://127.0.0.1:$port/files/$name")
    }

    private fun resolveFailure(req: Req): JsonElement {
        val pkg = ownPackage(req)
        val notes = req.notes()
        if (pkg.str("customerStatusType") != "FAILED") throw HttpError(400, "Only a failed package can be resolved")
        if (pkg.bool("isFailureResolved")) throw HttpError(400, "This failure was already resolved")
        val list = pkg.getAsJsonArray("failureNotes") ?: JsonArray().also { pkg.add("failureNotes", it) }
        list.add(obj(
            "id" to list.size() + 1L,
            "notes" to notes,
            "createdBy" to req.session!!.record.obj("customer").str("fullName"),
            "createdDate" to now(),
        ))
        pkg.addProperty("isFailureResolved", true)
        return list
    }

    private fun approveDrafts(req: Req): JsonElement {
        val packages = req.ids().map { ownPackage(req, it) }
        packages.firstOrNull { it.str("customerStatusType") != "DRAFT" }?.let {
            throw HttpError(400, "Package ${it.str("barcode")} is not a draft")
        }
        packages.forEach {
            setStatus(it, "PENDING_CUSTOMER_CARE_APPROVAL")
            addNode(it, "Approved by customer")
        }
        return obj("success" to true)
    }

    /** The customer confirms a returned package came back; it is then returned and received, with nothing left to confirm. */
    private fun confirmReturned(req: Req): JsonElement {
        val packages = req.ids().map { ownPackage(req, it) }
        packages.firstOrNull { it.str("customerStatusType") != "RETURNED" || !it.bool("isReturnedPackageCanBeConfirmed") }?.let {
            throw HttpError(400, "Package ${it.str("barcode")} cannot be confirmed as returned")
        }
        packages.forEach {
            it.addProperty("isReturnedPackageCanBeConfirmed", false)
            it.addProperty("customerStatusType", "RETURNED_AND_RECEIVED")
            addNode(it, "Return confirmed by customer")
        }
        return obj("success" to true)
    }

    /** Kept for the company to decide; the package keeps its COD meanwhile. */
    private fun codChangeRequest(req: Req): JsonElement {
        val body = req.json()
        val pkg = ownPackage(req, body.get("packageId")?.asLong ?: throw HttpError(400, "packageId is required"))
        if (body.num("cod") < 0) throw HttpError(400, "COD cannot be negative")
        if (pkg.str("customerStatusType") in setOf("DELIVERED", "COMPLETED", "RETURNED", "CANCELLED", "SWAPPED", "BROUGHT"))
            throw HttpError(400, "The COD of this package can no longer be changed")
        return store("codChangeRequests", req, req.accountId)
    }

    /** Packages created within [from, to] (local dates, inclusive; null leaves that side open) at utcOffset minutes. */
    private fun packagesBetween(from: String?, to: String?, utcOffset: Long, keep: (JsonObject) -> Boolean): List<JsonObject> {
        val start = from?.let { parseDate(it) }
        val end = to?.let { parseDate(it) }
        return state.arr("packages").filter { pkg ->
            val day = LocalDateTime.parse(pkg.str("createdDate")).plusMinutes(utcOffset).toLocalDate()
            keep(pkg) && (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))
        }
    }

    /** The server's timestamp format, seconds always written (toString() drops ":00"). */
    private fun now(): String = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    private fun parseDate(text: String): LocalDate =
        listOf("dd/MM/yyyy", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
            runCatching { LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern)) }.getOrNull()
        } ?: throw HttpError(400, "Bad date: $text")

    private fun dashboard(req: Req): JsonElement {
        val packages = packagesBetween(req.query["from"], req.query["to"], 0) { it.long("customerId") == req.accountId }
        fun count(vararg types: String) = packages.count { it.str("customerStatusType") in types }
        fun cod(match: (JsonObject) -> Boolean) = packages.filter(match).sumOf { it.num("cod") }
        val done = count("DELIVERED", "SWAPPED", "BROUGHT") + count("COMPLETED")
        return obj(
            "allCount" to packages.size,
            "pendingCount" to count("PENDING"),
            "inCarCount" to packages.count { it.str("status") == "SCANNED_BY_DRIVER_AND_IN_CAR" },
            "processedCount" to count("BEING_PROCESSED"),
            "inProgressCount" to count("IN_PROGRESS"),
            "deliveredCount" to count("DELIVERED", "SWAPPED", "BROUGHT"),
            "completedCount" to count("COMPLETED"),
            "postponedCount" to count("POSTPONED"),
            "failedCount" to count("FAILED"),
            "returnedCount" to count("RETURNED"),
            "cancelledCount" to count("CANCELLED"),
            "serviceLevel" to if (packages.isEmpty()) 0.0 else round2(done * 100.0 / packages.size),
            "futureCod" to cod(codTypes.getValue("FUTURE")),
            "codAtHand" to cod(codTypes.getValue("AT_HAND")),
            "readyToDeliverCod" to cod(codTypes.getValue("READY")),
            "codWithCustomer" to cod(codTypes.getValue("WITH_CUSTOMER")),
        )
    }

    private fun adminDashboard(req: Req): JsonElement {
        val offset = req.query["utcOffset"]?.toLongOrNull() ?: 0L
        val from = req.query["fromDate"]
        val to = req.query["toDate"]
        val packages = packagesBetween(from, to, offset) { companyOf(it) == req.companyId }
        fun with(vararg statuses: String) = packages.filter { it.str("status") in statuses }
        fun ofType(vararg types: String) = packages.filter { it.str("customerStatusType") in types }
        fun List<JsonObject>.cod() = sumOf { it.num("cod") }
        val toDeliver = ofType("BEING_PROCESSED", "IN_PROGRESS", "POSTPONED")
        val inHub = with("SCANNED_BY_HANDLER_AND_UNLOADED", "MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY")
        val delivered = ofType("DELIVERED", "SWAPPED", "BROUGHT", "COMPLETED")
        val customers = state.arr("customers").filter { it.long("companyId") == req.companyId }
        val start = from?.let { parseDate(it) }
        val end = to?.let { parseDate(it) }
        val newCustomers = customers.count {
            val day = LocalDateTime.parse(it.str("createdDate")).plusMinutes(offset).toLocalDate()
            (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))
        }
        return obj(
            "totalPackagesCount" to packages.size,
            "toDeliverPackagesCount" to toDeliver.size,
            "toDeliverPackagesCod" to toDeliver.cod(),
            "inHubPackagesCount" to inHub.size,
            "inHubPackagesCod" to inHub.cod(),
            "inCarPackagesCount" to with("SCANNED_BY_DRIVER_AND_IN_CAR").size,
            "pendingPickupPackagesCount" to with("ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP").size,
            "unCompletedPackagesCount" to with("FAILED", "OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT").size,
            "cancelledPackagesCount" to with("CANCELLED").size,
            "postponedPackagesCount" to with("POSTPONED_DELIVERY").size,
            "inCarReturnedPackagesCount" to with("RETURNED_BY_RECIPIENT").size,
            "broughtPackagesCount" to with("BROUGHT").size,
            "deliveredPackagesCount" to delivered.size,
            "totalPackagesCod" to packages.cod(),
            "totalDriversCarriedCod" to packages.filter { it.str("status") in codWithDriver }.cod(),
            "customersDueCod" to packages.filter { it.str("status") in codWithAccountant + codInReport }.cod(),
            "packagesCostSum" to packages.sumOf { it.num("cost") },
            "customersCount" to customers.size,
            "newCustomersCount" to newCustomers,
            "delvieryRate" to if (packages.isEmpty()) 0.0 else round2(delivered.size * 100.0 / packages.size),
        )
    }

    /**
     * One page of the company's packages, newest first. The status query matches the status exactly (the
     * dashboard's single-status counts); an empty one lists every status.
     */
    private fun adminPackages(req: Req): JsonElement {
        val status = req.query["status"].orEmpty()
        // The search sheet's body: every field query must match its field, and the phrase any of the searched fields.
        val body = runCatching { req.json() }.getOrNull() ?: JsonObject()
        val queries = body.getAsJsonArray("searchQueryList")?.map { it.asJsonObject }.orEmpty()
        val phrase = body.str("searchPhrase").orEmpty().trim()
        fun matches(pkg: JsonObject) = queries.all { pkg.str(it.str("fieldName") ?: "")?.contains(it.str("value").orEmpty().trim(), true) == true } &&
            (phrase.isEmpty() || listOf("barcode", "receiverName", "receiverPhone", "invoiceNumber").any { pkg.str(it)?.contains(phrase, true) == true })
        val packages = packagesBetween(req.query["fromDate"], req.query["toDate"], req.query["utcOffset"]?.toLongOrNull() ?: 0L) {
            companyOf(it) == req.companyId && (status.isEmpty() || it.str("status") == status) && matches(it)
        }.sortedByDescending { it.str("createdDate") }
        return obj(
            "totalRecordsNo" to packages.size,
            "packages" to JsonArray().apply { page(packages, req).forEach { add(packageRow(it)) } },
        )
    }

    private fun companyHubs(req: Req) = state.arr("hubs").filter { it.long("companyId") == req.companyId }

    private fun companyHub(req: Req, id: Long) = companyHubs(req).firstOrNull { it.long("id") == id } ?: throw HttpError(404, "No hub $id")

    /**
     * Moves the company's packages to the status; what the status needs (a driver, a hub, a shelf of that hub, a date,
     * notes, attempts for a failed scan) must be in the body, and every id given must be one of the company's packages.
     */
    private fun changePackagesStatus(req: Req): JsonElement {
        val body = req.json()
        fun long(key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asLong
        val status = body.str("status")?.takeIf { it in customerStatus || it in codWithDriver } ?: throw HttpError(400, "Unknown status")
        val ids = body.getAsJsonArray("packagesIds")?.map { it.asLong }?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "No packages given")
        val packages = ids.map { companyPackageById(req, it) }
        val driver = companyDriver(req, long("driverId"))
        val hub = long("toHubId")?.let { companyHub(req, it) }
        val shelf = long("toShelfId")?.let { id -> hub?.arr("shelves")?.firstOrNull { it.long("id") == id } ?: throw HttpError(404, "No shelf $id in the hub") }
        val byDriver = setOf("ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL", "REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT",
            "ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP", "SCANNED_BY_DRIVER_AND_IN_CAR")
        when {
            status in byDriver && driver == null -> throw HttpError(400, "A driver is required")
            status in setOf("SCANNED_BY_HANDLER_AND_UNLOADED", "MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY") && hub == null ->
                throw HttpError(400, "A hub is required")
            status == "MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY" && shelf == null -> throw HttpError(400, "A shelf is required")
            body.bool("isFailed") && (long("attempts") ?: 0L) <= 0L -> throw HttpError(400, "The number of attempts is required")
            status == "POSTPONED_DELIVERY" && body.str("postponeDate").isNullOrBlank() -> throw HttpError(400, "A postpone date is required")
            status in setOf("POSTPONED_DELIVERY", "RETURNED_BY_RECIPIENT", "PARTIALLY_DELIVERED") && body.str("notes").isNullOrBlank() ->
                throw HttpError(400, "Notes are required")
        }
        packages.forEach { changeStatus(it, status, body, driver, hub, shelf) }
        return obj("count" to packages.size)
    }

    private fun companyDriver(req: Req, id: Long?) = id?.let {
        state.arr("drivers").firstOrNull { d -> d.long("companyId") == req.companyId && d.obj("user").long("id") == id } ?: throw HttpError(404, "No driver $id")
    }

    /**
     * Moves [pkg] to [status] with what the body gives. The driver is kept by id and phone, as the tracking sheet reads it;
     * the dates, sent as the app shows them, in the server's timestamp format under the names the app reads.
     */
    private fun changeStatus(pkg: JsonObject, status: String, body: JsonObject, driver: JsonObject?, hub: JsonObject? = null, shelf: JsonObject? = null) {
        val dates = mapOf("postponeDate" to "postponedDeliveryDate", "deliveryDate" to "deliveryDate").mapNotNull { (key, field) ->
            body.str(key)?.takeIf { it.isNotBlank() }?.let { field to parseDate(it).atTime(12, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
        }
        setStatus(pkg, status)
        addNode(pkg, status)
        driver?.obj("user")?.let {
            pkg.addProperty("driverId", it.long("id"))
            pkg.addProperty("driverPhone", it.str("phone"))
        }
        hub?.let { pkg.addProperty("hubId", it.long("id")) }
        shelf?.let { pkg.addProperty("shelfId", it.long("id")) }
        listOf("notes", "rejectionReason").forEach { key -> body.str(key)?.let { pkg.addProperty(key, it) } }
        dates.forEach { (field, date) -> pkg.addProperty(field, date) }
        if (body.bool("isFailed")) {
            pkg.addProperty("isFailed", true)
            pkg.addProperty("failuresNumber", body.get("attempts").asLong)
        }
    }

    /** Postpones one of the company's packages to the body's date, with the driver and notes it gives. */
    private fun postponePackage(req: Req): JsonElement {
        val body = req.json()
        if (body.str("postponeDate").isNullOrBlank()) throw HttpError(400, "A postpone date is required")
        val pkg = companyPackageById(req)
        changeStatus(pkg, "POSTPONED_DELIVERY", body, companyDriver(req, body.get("driverId")?.takeUnless { it.isJsonNull }?.asLong))
        return packageRow(pkg)
    }

    /**
     * One page of the company's customers with packages of the COD report type (ALL: of any type) in the range whose
     * name, business name or phone holds the search phrase, by name: the COD and cost sums and the count of those
     * packages, and the latest mass report holding any of them (null until their COD is sorted).
     */
    private fun codCustomers(req: Req): JsonElement {
        val type = req.query["type"]?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "type is required")
        val match = if (type == "ALL") { pkg: JsonObject -> codTypes.values.any { it(pkg) } }
            else codTypes[type] ?: throw HttpError(400, "Unknown type $type")
        val search = req.query["search"].orEmpty().trim()
        val packages = packagesBetween(req.query["fromDate"], req.query["toDate"], req.query["utcOffset"]?.toLongOrNull() ?: 0L) {
            companyOf(it) == req.companyId && match(it)
        }
        val rows = companyCustomerRecords(req).map { it.obj("customer") }.filter { customer ->
            listOf("fullName", "businessName", "phone").any { customer.str(it)?.contains(search, true) == true }
        }.sortedBy { it.str("fullName") }.mapNotNull { customer ->
            val own = packages.filter { it.long("customerId") == customer.long("id") }.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val ids = own.map { it.long("id") }
            val report = state.arr("massCodReports").filter { report -> report.getAsJsonArray("packageIds").any { it.asLong in ids } }
                .maxByOrNull { it.str("createdDate")!! }
            val cod = own.sumOf { it.num("cod") }
            val cost = own.sumOf { it.num("cost") }
            obj(
                "customerId" to customer["id"], "massReportId" to report?.get("id"), "customerName" to customer["fullName"],
                "address" to customer["address"], "totalReceivedCod" to cod, "cost" to cost,
                "totalCodWithoutCost" to round2(cod - cost), "packagesNumber" to own.size,
            )
        }
        return obj("totalRecordsNo" to rows.size, "data" to JsonArray().apply { page(rows, req).forEach { add(it) } })
    }

    /** Each given customer's COD received by the accountant is sorted into a new mass report for that customer. */
    private fun sortCustomersCod(req: Req): JsonElement {
        val received = req.ids().map { id ->
            state.arr("packages").filter { it.long("customerId") == id && companyOf(it) == req.companyId && it.str("status") in codWithAccountant }
                .takeIf { it.isNotEmpty() } ?: throw HttpError(400, "Customer $id has no received COD to sort")
        }
        val reports = state.getAsJsonArray("massCodReports")
        return JsonArray().apply {
            received.forEach { packages ->
                val all = state.arr("massCodReports")
                val report = obj(
                    "id" to all.maxOf { it.long("id") } + 1, "customerId" to packages[0]["customerId"],
                    "barcode" to (all.maxOf { it.str("barcode")!!.toLong() } + 1).toString(),
                    "createdDate" to now(), "receivedDate" to null,
                    "packageIds" to JsonArray().apply { packages.forEach { add(it["id"]) } },
                )
                reports.add(report)
                packages.forEach { setStatus(it, "COD_SORTED_BY_ACCOUNTANT"); addNode(it, "COD_SORTED_BY_ACCOUNTANT") }
                add(reportJson(report))
            }
        }
    }

    /** The company's mass COD report named in the path. */
    private fun companyReport(req: Req, id: Long = req.groups[0].toLong()) =
        state.arr("massCodReports").firstOrNull { it.long("id") == id && companyOf(it) == req.companyId }
            ?: throw HttpError(404, "No mass COD report $id")

    private fun exportMassReports(req: Req): JsonElement {
        val reports = req.ids().map { companyReport(req, it) }
        reports.forEach { it.addProperty("exportedDate", now()) }
        return obj("count" to reports.size)
    }

    /**
     * Stores how the report was paid to its customer (a cheque or bank transfer with its document number) and moves its
     * packages out of the accountant's custody; a report is delivered once.
     */
    private fun deliverMassReport(req: Req): JsonElement {
        val report = companyReport(req)
        val body = req.json()
        val type = body.str("paymentType")?.takeIf { it in setOf("CASH", "CHEQUE", "BANK_TRANSFER") } ?: throw HttpError(400, "Unknown payment type")
        when {
            type != "CASH" && body.str("documentNumber").isNullOrBlank() -> throw HttpError(400, "A document number is required")
            report.has("payment") || !report["receivedDate"].isJsonNull -> throw HttpError(400, "This report was already delivered")
        }
        report.add("payment", obj("paymentType" to type, "documentNumber" to body.str("documentNumber"), "deliveryDate" to body.str("deliveryDate")))
        reportPackages(report).forEach { setStatus(it, "COD_OUT_OF_ACCOUNTANT_CUSTODY"); addNode(it, "COD_OUT_OF_ACCOUNTANT_CUSTODY") }
        return reportJson(report)
    }

    // ---- notifications

    /** The signed-in account's notifications: a customer's by customerId, a company user's by userId. */
    private fun accountNotifications(req: Req) =
        state.arr("notifications").filter { it.str(if (req.session!!.kind == Kind.USER) "userId" else "customerId")?.toLong() == req.accountId }

    private fun notifications(req: Req): JsonElement {
        val all = accountNotifications(req).sortedByDescending { it.str("createdDate") }
        val shown = page(all, req).map { obj("id" to it["id"], "title" to it["title"], "body" to it["body"], "createdDate" to it["createdDate"]) }
        return obj("notifications" to JsonArray().apply { shown.forEach { add(it) } })
    }

    private fun <T> page(items: List<T>, req: Req): List<T> {
        val size = req.query["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 50
        val page = req.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return items.drop((page - 1) * size).take(size)
    }

    // ---- mass COD reports

    private fun reportOf(req: Req): JsonObject {
        val id = req.groups[0].toLong()
        return state.arr("massCodReports").firstOrNull { it.long("id") == id && it.long("customerId") == req.accountId }
            ?: throw HttpError(404, "No mass COD report $id")
    }

    private fun reportPackages(report: JsonObject): List<JsonObject> {
        val ids = report.getAsJsonArray("packageIds").map { it.asLong }
        return state.arr("packages").filter { it.long("id") in ids }
    }

    private fun reportJson(report: JsonObject) = obj(
        "id" to report["id"],
        "barcode" to report["barcode"],
        "createdDate" to report["createdDate"],
        "isReceived" to !report["receivedDate"].isJsonNull,
        "codSum" to reportPackages(report).sumOf { it.num("cod") },
    )

    private fun massReports(req: Req): JsonElement {
        val search = req.query["search"].orEmpty().trim()
        val start = req.query["from"]?.let { parseDate(it) }
        val end = req.query["to"]?.let { parseDate(it) }
        val reports = state.arr("massCodReports").filter {
            val day = LocalDateTime.parse(it.str("createdDate")).toLocalDate()
            it.long("customerId") == req.accountId && it.str("barcode")!!.contains(search) &&
                (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))
        }.sortedByDescending { it.str("createdDate") }
        return obj(
            "data" to JsonArray().apply { page(reports, req).forEach { add(reportJson(it)) } },
            "totalRecordsNo" to reports.size,
        )
    }

    private fun confirmMassReport(req: Req): JsonElement {
        val report = reportOf(req)
        if (!report["receivedDate"].isJsonNull) throw HttpError(400, "This report was already received")
        val now = now()
        report.addProperty("receivedDate", now)
        reportPackages(report).forEach { pkg ->
            setStatus(pkg, "COMPLETED")
            pkg.getAsJsonArray("deliveryRoute")?.add(obj("name" to "Completed", "createdDate" to now))
        }
        return reportJson(report)
    }

    /** The report's packages with their sums and, once the accountant delivered it, how it was paid, as a PDF. */
    private fun printMassReport(req: Req, report: JsonObject): JsonElement {
        if (req.query["type"] ?: "PDF" != "PDF") throw HttpError(400, "Unsupported report type ${req.query["type"]}")
        val offset = req.query["utcOffset"]?.toLongOrNull() ?: 0L
        fun local(date: String?) = date?.let { LocalDateTime.parse(it).plusMinutes(offset).toString().replace('T', ' ') } ?: "-"
        val packages = reportPackages(report)
        val cod = packages.sumOf { it.num("cod") }
        val cost = packages.sumOf { it.num("cost") }
        val customer = state.arr("customers").first { it.obj("customer").long("id") == report.long("customerId") }.obj("customer")
        val payment = report.getAsJsonObject("payment")
        val lines = listOf(
            "Mass COD report ${report.str("barcode")}",
            "Customer: ${customer.str("fullName")} (${customer.str("businessName")})",
            "Created: ${local(report.str("createdDate"))}",
            "Paid: " + (payment?.let { listOfNotNull(it.str("paymentType"), it.str("documentNumber"), it.str("deliveryDate")).joinToString(" ") } ?: "-"),
            "Received: ${local(report.str("receivedDate"))}",
            "",
            String.format(Locale.ROOT, "%-12s %-20s %8s %8s", "Barcode", "Receiver", "COD", "Cost"),
        ) + packages.map {
            String.format(Locale.ROOT, "%-12s %-20s %8.2f %8.2f", it.str("barcode"), it.str("receiverName"), it.num("cod"), it.num("cost"))
        } + listOf(
            "",
            String.format(Locale.ROOT, "Packages: %d   COD: %.2f   Cost: %.2f   Net: %.2f", packages.size, cod, cost, cod - cost),
        )
        val name = "mass-cod-report-${report.long("id")}.pdf"
        files[name] = Pdf.of(lines)
        return obj("url" to "http://127.0.0.1:$port/files/$name")
    }

    // ---- COD reports

    /** The customer's packages of a COD type, created within from/to (fromDate/toDate for prints), matching the search; newest first. */
    private fun codPackages(req: Req, type: String?): List<JsonObject> {
        val inType = if (type == "ALL") { pkg: JsonObject -> codTypes.values.any { it(pkg) } }
            else codTypes[type] ?: throw HttpError(400, "Unknown COD type $type")
        val search = req.query["search"].orEmpty().trim()
        val from = req.query["from"] ?: req.query["fromDate"]
        val to = req.query["to"] ?: req.query["toDate"]
        return packagesBetween(from, to, 0) { pkg ->
            pkg.long("customerId") == req.accountId && inType(pkg) &&
                listOf("barcode", "receiverName", "receiverPhone").any { pkg.str(it).orEmpty().contains(search, ignoreCase = true) }
        }.sortedByDescending { it.str("createdDate") }
    }

    private fun codReports(req: Req): JsonElement {
        val packages = codPackages(req, req.query["type"])
        return obj(
            "totalRecordsNo" to packages.size,
            "reportPackages" to JsonArray().apply { page(packages, req).forEach { add(it) } },
        )
    }

    private fun codValues(req: Req): JsonElement {
        fun sums(type: String, cost: String, cod: String): List<Pair<String, Double>> {
            val packages = codPackages(req, type)
            return listOf(cost to packages.sumOf { it.num("cost") }, cod to packages.sumOf { it.num("cod") })
        }
        val values = sums("ALL", "allCost", "allCod") + sums("READY", "costReadyToDeliver", "codReadyToDeliver") +
            sums("AT_HAND", "costAtHand", "codAtHand") + sums("FUTURE", "futureCost", "futureCod") +
            sums("WITH_CUSTOMER", "costWithCustomer", "codWithCustomer")
        return obj(*values.toTypedArray())
    }

    /** Writes the packages of the asked type as a PDF, or for excel as a CSV file, and answers its link. */
    private fun printCodReport(req: Req): JsonElement {
        val type = req.query["type"]
        val packages = codPackages(req, type)
        val cod = packages.sumOf { it.num("cod") }
        val cost = packages.sumOf { it.num("cost") }
        val pdf = req.groups[0] == "pdf"
        val name = "cod-report-${type!!.lowercase()}-${files.size + 1}.${if (pdf) "pdf" else "csv"}"
        files[name] = if (pdf) Pdf.of(
            listOf(
                "COD report: $type",
                "Customer: ${req.session!!.record.obj("customer").str("fullName")}",
                "",
                String.format(Locale.ROOT, "%-12s %-20s %8s %8s", "Barcode", "Receiver", "COD", "Cost"),
            ) + packages.map {
                String.format(Locale.ROOT, "%-12s %-20s %8.2f %8.2f", it.str("barcode"), it.str("receiverName"), it.num("cod"), it.num("cost"))
            } + listOf("", String.format(Locale.ROOT, "Packages: %d   COD: %.2f   Cost: %.2f", packages.size, cod, cost))
        ) else (listOf("Barcode,Receiver,COD,Cost") + packages.map {
            listOf(it.str("barcode"), "\"${it.str("receiverName").orEmpty().replace("\"", "\"\"")}\"", it.num("cod"), it.num("cost")).joinToString(",")
        }).joinToString("\n", postfix = "\n").toByteArray(Charsets.UTF_8)
        return obj("url" to "http://127.0.0.1:$port/files/$name")
    }

    // ---- villages and company users

    private fun villages(req: Req): JsonElement {
        val search = req.query["search"].orEmpty().trim()
        return obj("data" to JsonArray().apply {
            page(state.arr("villages").filter { it.str("name")!!.contains(search, true) }, req).forEach { add(it) }
        })
    }

    private fun companyCustomerRecords(req: Req) = state.arr("customers").filter { it.long("companyId") == req.companyId }

    private fun companyCustomer(req: Req) = req.groups[0].toLong().let { id ->
        companyCustomerRecords(req).firstOrNull { it.obj("customer").long("id") == id } ?: throw HttpError(404, "No customer $id")
    }

    /**
     * One page of the company's customers whose name, business name, phone or email holds the search phrase and, if a
     * status is asked for, with that status (a customer without one is verified).
     */
    private fun companyCustomers(req: Req): JsonElement {
        val search = req.query["search"].orEmpty().trim()
        val status = req.query["status"].orEmpty()
        val found = companyCustomerRecords(req).map { it.obj("customer") }.filter { customer ->
            (status.isEmpty() || (customer.str("status") ?: "VERIFIED") == status) &&
                listOf("fullName", "businessName", "phone", "email").any { customer.str(it)?.contains(search, true) == true }
        }
        return obj("totalRecordsNo" to found.size, "data" to JsonArray().apply { page(found, req).forEach { add(it) } })
    }

    /**
     * Creates a company customer ([record] null) or changes one. Names, email, phone and an address are needed, the
     * email may belong to no other customer, and a new customer needs a password, with which it signs in; a customer
     * the company creates is verified.
     */
    private fun saveCustomer(req: Req, record: JsonObject?): JsonElement {
        val body = req.json()
        val fields = listOf("firstName", "lastName", "email", "phone").associateWith { key ->
            body.str(key)?.trim().takeUnless { it.isNullOrEmpty() } ?: throw HttpError(400, "$key is required")
        }
        if (state.arr("customers").any { it !== record && it.obj("customer").str("email").equals(fields["email"], true) })
            throw HttpError(400, "The email ${fields["email"]} is already used")
        val address = body["address"]?.takeIf { it.isJsonObject } ?: throw HttpError(400, "address is required")
        val password = body.str("password").takeUnless { it.isNullOrEmpty() }
        val saved = record ?: obj("companyId" to req.companyId, "createdDate" to now(), "info" to obj("role" to "OWNER")).also {
            if (password == null) throw HttpError(400, "password is required")
            it.add("customer", obj("id" to state.arr("customers").maxOf { c -> c.obj("customer").long("id") } + 1, "status" to "VERIFIED"))
            state.getAsJsonArray("customers").add(it)
        }
        if (password != null) saved.addProperty("password", password)
        val customer = saved.obj("customer")
        fields.forEach { (key, value) -> customer.addProperty(key, value) }
        customer.addProperty("fullName", "${fields["firstName"]} ${fields["lastName"]}")
        customer.add("address", address)
        for (key in listOf("businessName", "authorizedGovRegistrationNumber", "pricingListId", "paymentMethod", "bankAccount",
                "isAllowLoginWithoutAttachments", "isAddDraftPickups", "isShowSenderAddressInReport", "isAllowApprovingPackages"))
            customer.add(key, body[key] ?: JsonNull.INSTANCE)
        // A new customer sends from its own address by default, as every seeded customer does.
        if (record == null) saved.add("senderAddressBooks", JsonArray().apply {
            add(obj("id" to nextAddressBookId(), "fullName" to customer["fullName"], "businessName" to customer["businessName"],
                "phone1" to fields["phone"], "email" to fields["email"], "isDefault" to true, "address" to address))
        })
        return customer
    }

    private fun companyUsers(req: Req) = state.arr("users").filter { it.long("companyId") == req.companyId }

    /** One page of the company's users whose name, email or phone holds the search phrase. */
    private fun users(req: Req): JsonElement {
        val search = req.query["search"].orEmpty().trim()
        val found = companyUsers(req).map { it.obj("user") }.filter { user ->
            listOf("firstName", "lastName", "email", "phone").any { user.str(it)?.contains(search, true) == true }
        }
        return obj("totalRecordsNo" to found.size, "data" to JsonArray().apply { page(found, req).forEach { add(it) } })
    }

    /**
     * Creates a company user (id null) or changes one of the company's users. Names, email, phone, role and one of
     * the company's hubs are needed, the email may belong to no other account, and a new user needs a password
     * (an edit keeps the old one unless another is given); the user signs in with it.
     */
    private fun saveUser(req: Req, id: Long?): JsonElement {
        val body = req.json()
        val record = id?.let { userId -> companyUsers(req).firstOrNull { it.obj("user").long("id") == userId } ?: throw HttpError(404, "No user $userId") }
        val fields = listOf("firstName", "lastName", "email", "phone", "role").associateWith { key ->
            body.str(key)?.trim().takeUnless { it.isNullOrEmpty() } ?: throw HttpError(400, "$key is required")
        }
        if (state.arr("users").any { it !== record && it.obj("user").str("email").equals(fields["email"], true) })
            throw HttpError(400, "The email ${fields["email"]} is already used")
        val hub = companyHubs(req).firstOrNull { body["hubID"]?.takeUnless { h -> h.isJsonNull }?.asLong == it.long("id") }
            ?: throw HttpError(400, "A hub of the company is required")
        val password = body.str("password").takeUnless { it.isNullOrEmpty() }
        val saved = record ?: obj("companyId" to req.companyId).also {
            if (password == null) throw HttpError(400, "password is required")
            val ids = state.arr("users").map { u -> u.obj("user").long("id") } + state.arr("drivers").map { d -> d.obj("user").long("id") }
            it.add("user", obj("id" to (ids.maxOrNull() ?: 0L) + 1))
            state.getAsJsonArray("users").add(it)
        }
        if (password != null) saved.addProperty("password", password)
        val user = saved.obj("user")
        fields.forEach { (key, value) -> user.addProperty(key, value) }
        user.add("hubID", hub["id"])
        user.add("hubName", hub["name"])
        for (key in listOf("address", "isReturnPackages", "isPostponePackages", "isDeliverPackages"))
            user.add(key, body[key] ?: JsonNull.INSTANCE)
        return user
    }

    // ---- JSON helpers

    private fun Req.json(): JsonObject =
        runCatching { gson.fromJson(body, JsonObject::class.java) }.getOrNull() ?: throw HttpError(400, "A JSON body is required")

    private fun JsonObject.arr(key: String) = getAsJsonArray(key).map { it.asJsonObject }
    private fun JsonObject.obj(key: String): JsonObject = getAsJsonObject(key)
    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.num(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
    private fun JsonObject.long(key: String) = get(key).asLong
    private fun JsonObject.id(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asLong
    private fun JsonObject.bool(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

    private fun round2(value: Double) = Math.round(value * 100) / 100.0

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (key, value) ->
            add(key, when (value) {
                null -> JsonNull.INSTANCE
                is JsonElement -> value
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            })
        }
    }
}

fun main(args: Array<String>) {
    val port = BackendServer().start(args.getOrNull(0)?.toInt() ?: 8080)
    println("Backend stand-in listening on http://127.0.0.1:$port/")
    Thread.currentThread().join()
}
