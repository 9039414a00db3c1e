// Stand-in for the app's backend (yjw API under /api): members, packages, orders, wallet, dictionaries, regions, OSS file store; SMS codes are printed, LianLian payments stay unpaid until markPaid.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import kotlin.random.Random

typealias Obj = MutableMap<String, Any?>

class ApiError(val code: String, message: String) : Exception(message)

/** One request: its parameters (query and JSON body), the signed-in member, and this server's own base URL. */
class Call(val params: Obj, val member: Obj?, val base: String) {
    fun str(key: String): String? = params[key]?.let { if (it is Number) num(it) else it.toString() }?.takeIf { it != "" }
    fun need(key: String): String = str(key) ?: throw ApiError("PARAM_MISSING", "缺少参数 $key")
    fun dbl(key: String): Double = str(key)?.toDoubleOrNull() ?: throw ApiError("PARAM_MISSING", "缺少参数 $key")
    val me: Obj get() = member ?: throw ApiError("401", "请先登录")
}

fun num(n: Any?): String = (n as? Number)?.toDouble()?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: n.toString()

@Suppress("UNCHECKED_CAST")
class BackendServer(seed: File, port: Int = 0) {
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create()
    private val db = gson.fromJson(seed.readText(), Map::class.java) as Obj
    private val tokens = HashMap<String, String>()
    private val codes = LinkedHashMap<String, Pair<String, Long>>()
    private val stsTokens = HashSet<String>()
    private val objects = HashMap<String, ByteArray>()
    var codeTtlMillis = 5 * 60_000L
    private var seq = 1000
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port
    private val routes = HashMap<String, Pair<Boolean, (Call) -> Any?>>()

    private fun table(name: String) = db.getOrPut(name) { ArrayList<Obj>() } as MutableList<Obj>
    private fun find(name: String, id: String?) = table(name).find { it["id"] == id }
    private fun nextId(prefix: String) = "$prefix${++seq}"
    private fun now() = LocalDateTime.now().format(FMT)
    private fun money(d: Double) = Math.round(d * 100) / 100.0
    private fun route(key: String, auth: Boolean = false, fn: (Call) -> Any?) { routes[key] = auth to fn }

    // ---- codes (SMS, captcha, withdrawal): made here, kept for the check, printed instead of sent
    private fun issue(key: String, label: String): String {
        val code = (1..4).map { Random.nextInt(10) }.joinToString("")
        codes[key] = code to System.currentTimeMillis() + codeTtlMillis
        println("[backend] $label code: $code")
        return code
    }
    private fun check(key: String, code: String?) {
        val kept = codes[key]
        if (kept == null || code == null || kept.first != code || kept.second < System.currentTimeMillis()) throw ApiError("CODE_INVALID", "验证码错误或已过期")
        codes.remove(key)
    }
    /** The SMS code last sent to a phone for a type, for tests. */
    fun smsCode(phone: String, type: Int): String? = codes["sms:$phone:$type"]?.first
    /** The SMS code of the last withdrawal still waiting for it, for tests. */
    fun withdrawalCode(): String? = codes.entries.lastOrNull { it.key.startsWith("withdraw:") }?.value?.first
    /** Each API call this server was sent, its path and parameters, oldest first; for tests. */
    val received: MutableList<Pair<String, Obj>> = java.util.Collections.synchronizedList(ArrayList())

    // ---- payments (LianLian stand-in): a plain page; only markPaid, called by a test, settles one
    private fun payPage(c: Call, kind: String, amount: Double, target: String?): String {
        val p: Obj = mutableMapOf("id" to nextId("pay"), "kind" to kind, "memberId" to c.me["id"], "amount" to money(amount), "target" to target, "status" to "UNPAID")
        table("payments").add(p)
        return "${c.base}/pay/${p["id"]}"
    }
    fun markPaid(paymentId: String) {
        val p = find("payments", paymentId) ?: throw ApiError("NOT_FOUND", "no payment $paymentId")
        if (p["status"] == "PAID") return
        p["status"] = "PAID"
        val m = find("members", p["memberId"] as String?) ?: return
        when (p["kind"]) {
            "openacct" -> m["accountStatus"] = "NORMAL"
            "agreement" -> m["papAgreeNo"] = p["id"]
            "recharge" -> addBalance(m, (p["amount"] as Number).toDouble())
            "bill" -> payBill(find("bills", p["target"] as String?)!!)
        }
    }
    private fun addBalance(m: Obj, amount: Double) {
        m["balance"] = money((m["balance"] as Number).toDouble() + amount)
        table("statements").add(mutableMapOf("memberId" to m["id"], "date_acct" to now(), "amt" to "%.2f".format(amount),
            "amt_bal" to "%.2f".format((m["balance"] as Number).toDouble()), "jno_acct" to nextId("J")))
    }
    /** Settles a bill; the down payment takes the service fee with it. An order shows a bill's id (serviceBillId, downBillId, billId) once it is paid, as the app reads it. */
    private fun payBill(bill: Obj) {
        val order = find("orders", bill["orderId"] as String?)!!
        for (b in if (bill["type"] == 2L) bills(order).filter { it["type"] != 3L } else listOf(bill)) {
            b["paid"] = true
            order[listOf("serviceBillId", "downBillId", "billId")[(b["type"] as Long).toInt() - 1]] = b["id"]
        }
        if (bill["type"] == 2L) {
            order["orderStatus"] = 20L
            newBill(order, 3, (order["totalAmount"] as Number).toDouble() - (order["downPaymentMoney"] as Number).toDouble())
        }
        if (bill["type"] == 3L) order["orderStatus"] = 30L
    }
    private fun bills(order: Obj) = table("bills").filter { it["orderId"] == order["id"] }
    private fun newBill(order: Obj, type: Int, amount: Double) {
        table("bills").add(mutableMapOf("id" to nextId("bill"), "orderId" to order["id"], "type" to type.toLong(), "amount" to money(amount), "paid" to false))
    }

    // ---- views
    private fun memberView(m: Obj) = mapOf("memberId" to m["id"], "memberCode" to m["memberCode"], "memberName" to m["memberName"], "memberType" to m["memberType"],
        "phoneNumber" to m["phoneNumber"], "phoneStatus" to m["phoneStatus"], "sex" to m["sex"], "identity" to m["identity"])
    private fun session(m: Obj): Any {
        val token = UUID.randomUUID().toString()
        tokens[token] = m["id"] as String
        val company = HashMap(db["company"] as Map<String, Any?>)
        company["companyMemberInfo"] = mapOf("id" to m["id"], "code" to m["memberCode"], "memberName" to m["memberName"])
        return mapOf("token" to token, "member" to memberView(m), "company" to company, "applications" to table("applications"))
    }
    private fun packageView(p: Obj): Obj = HashMap(p).also { it["supplierName"] = find("suppliers", p["supplier"] as String?)?.get("name") }
    private fun withPackage(row: Obj): Obj = HashMap(find("packages", row["bargainingPackageId"] as String?)?.let(::packageView) ?: emptyMap()).also { it.putAll(row) }
    private fun memberByPhone(phone: String?) = table("members").find { it["phoneNumber"] == phone }
    private fun mine(name: String, c: Call) = table(name).filter { it["memberId"] == c.me["id"] }

    /** Paged list in HttpClient's shape; equal-valued search keys filter (a name key by a part of the name), ids and saleProvinceCode have their own rule. */
    private fun page(rows: List<Obj>, c: Call): Any {
        val skip = setOf("currentPage", "pageSize", "companyId", "createMember", "hasFile")
        val ids = (c.params["ids"] as? List<*>)?.map { it?.toString() }
        val sale = c.str("saleProvinceCode")?.takeIf { it != "-1" }
        val hits = rows.filter { r ->
            (ids == null || r["id"] in ids || r["bargainingPackageId"] in ids) &&
                (sale == null || (r["saleProvinceCodes"] as? List<*>)?.contains(sale) != false) &&
                c.params.keys.filter { it !in skip && it != "ids" && it != "saleProvinceCode" && r.containsKey(it) && c.str(it) != null }
                    .all { if (it.endsWith("ame")) r[it]?.toString()?.contains(c.str(it)!!) == true else c.str(it) == r[it]?.let(::num) }
        }
        val size = c.str("pageSize")?.toDouble()?.toInt() ?: hits.size.coerceAtLeast(1)
        val current = c.str("currentPage")?.toDouble()?.toInt() ?: 1
        val total = (hits.size + size - 1) / size
        return mapOf("list" to hits.drop((current - 1) * size).take(size), "totalItem" to hits.size, "totalPage" to total.coerceAtLeast(1), "currentPage" to current)
    }

    init {
        // ---- login, register, password, account (loginServerUrl /baseServer/common/member, userServerUrl /baseServer/user/member)
        route("common/verificationCode") {
            val key = UUID.randomUUID().toString()
            val code = issue("captcha:$key", "captcha $key")
            val svg = "<svg xmlns='http://www.w3.org/2000/svg' width='90' height='36'><rect width='90' height='36' fill='#eee'/><text x='14' y='26' font-size='22'>$code</text></svg>"
            mapOf("verKey" to key, "image" to "data:image/svg+xml;base64," + Base64.getEncoder().encodeToString(svg.toByteArray()))
        }
        route("member/sendShortCode") { c ->
            val phone = c.need("phoneNumber")
            val pair = c.params["[verCode, verKey]"] as? List<*>
            check("captcha:${c.str("verKey") ?: pair?.getOrNull(1)}", c.str("verCode") ?: pair?.getOrNull(0)?.toString())
            val type = c.str("type") ?: "1"
            if (!Regex("1\\d{10}").matches(phone)) throw ApiError("PHONE_INVALID", "手机号格式错误")
            if (type != "1" && memberByPhone(phone) == null) throw ApiError("MEMBER_NOT_FOUND", "该手机号未注册")
            issue("sms:$phone:$type", "SMS to $phone (type $type)"); null
        }
        route("member/login") { c ->
            val code = c.need("memberCode")
            val m = table("members").find { it["memberCode"] == code || it["phoneNumber"] == code }
            if (m == null || m["password"] != c.str("loginPassword")) throw ApiError("LOGIN_FAILED", "账号或密码错误")
            session(m)
        }
        route("member/loginPhone") { c ->
            val phone = c.need("phoneNumber")
            check("sms:$phone:2", c.str("shortCode"))
            session(memberByPhone(phone) ?: throw ApiError("MEMBER_NOT_FOUND", "该手机号未注册"))
        }
        route("member/updatePwdShortCode") { c ->
            val m = memberByPhone(c.need("phoneNumber")) ?: throw ApiError("MEMBER_NOT_FOUND", "该手机号未注册")
            val pwd = c.need("newPassword")
            if (pwd.length < 6) throw ApiError("PASSWORD_WEAK", "密码至少6位")
            check("sms:${m["phoneNumber"]}:1", c.str("shortCode"))
            m["password"] = pwd; null
        }
        for ((key, identity) in listOf("member/register" to "buyer", "member/supplierRegister" to "supplier")) route(key) { c ->
            val phone = c.need("phoneNumber")
            val pwd = c.need("password")
            val name = c.need("memberName")
            if (pwd.length < 6) throw ApiError("PASSWORD_WEAK", "密码至少6位")
            if (pwd != c.str("passwordAgain")) throw ApiError("PASSWORD_MISMATCH", "两次输入的密码不一致")
            if (memberByPhone(phone) != null) throw ApiError("MEMBER_EXISTS", "该手机号已注册")
            check("sms:$phone:1", c.str("shortCode"))
            val m: Obj = mutableMapOf("id" to nextId("m"), "memberCode" to phone, "phoneNumber" to phone, "password" to pwd, "memberName" to name,
                "memberType" to if (identity == "buyer") 1L else 2L, "identity" to identity, "sex" to 1L, "phoneStatus" to 1L, "idCode" to c.str("idCode"),
                "invitationCode" to c.str("invitationCode"), "balance" to 0.0, "frozenBalance" to 0.0, "linkedAccounts" to ArrayList<Obj>())
            if (identity == "supplier") m["supplierId"] = nextId("s").also { table("suppliers").add(mutableMapOf("id" to it, "name" to name)) }
            table("members").add(m)
            mapOf("memberId" to m["id"])
        }
        route("member/logout", true) { c -> tokens.values.removeAll { it == c.me["id"] }; null }
        route("member/delete", true) { c ->
            if (c.need("phoneNumber") != c.me["phoneNumber"]) throw ApiError("PHONE_MISMATCH", "手机号与当前账号不符")
            check("sms:${c.me["phoneNumber"]}:4", c.str("shortCode"))
            table("members").remove(c.me); tokens.values.removeAll { it == c.me["id"] }; null
        }
        route("companyRuleCode/findRuleCode") { c ->
            mapOf("code" to (c.str("codeKey") ?: "NO") + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + ++seq)
        }

        // ---- LianLian wallet (/baseServer/front/lianlian)
        route("lianlian/userinfo", true) { c -> mapOf("user_name" to c.me["memberName"], "bank_account" to (c.me["bankAccount"] ?: "")) }
        route("lianlian/balance", true) { c ->
            val bal = (c.me["balance"] as Number).toDouble(); val frozen = (c.me["frozenBalance"] as Number).toDouble()
            mapOf("totalBalance" to money(bal + frozen), "balance" to bal, "frozenBalance" to frozen, "userStatus" to (c.me["accountStatus"] ?: "PENDING"),
                "papAgreeNo" to c.me["papAgreeNo"], "userOpenUrl" to "")
        }
        route("lianlian/openacct", true) { c -> mapOf("url" to payPage(c, "openacct", 0.0, null)) }
        route("lianlian/papAgreeApply", true) { c -> mapOf("url" to payPage(c, "agreement", 0.0, null)) }
        route("lianlian/accountManage", true) { c -> mapOf("url" to "${c.base}/pay/account") }
        route("lianlian/createLZB", true) { c ->
            val amount = c.dbl("amount")
            if (amount <= 0) throw ApiError("AMOUNT_INVALID", "金额必须大于0")
            mapOf("url" to payPage(c, "recharge", amount, null))
        }
        route("lianlian/applyPasswordElement", true) { c -> mapOf("flag_chnl" to (c.str("flag_chnl") ?: "H5"), "sign" to UUID.randomUUID().toString()) }
        route("lianlian/withdrawal", true) { c ->
            val amount = c.dbl("order_amount")
            val payer = c.params["payer_info"] as? Map<*, *>; val payee = c.params["payee_info"] as? Map<*, *>
            if (payer?.get("password") == null || payer["random_key"] == null) throw ApiError("PASSWORD_MISSING", "请输入支付密码")
            if ((c.me["linkedAccounts"] as List<Obj>).none { it["linked_acct_no"] == payee?.get("linked_acctno") }) throw ApiError("CARD_NOT_FOUND", "银行卡不存在")
            if (amount <= 0 || amount > (c.me["balance"] as Number).toDouble()) throw ApiError("BALANCE_LOW", "可用余额不足")
            val txn = nextId("txn"); val token = UUID.randomUUID().toString()
            table("withdrawals").add(mutableMapOf("id" to txn, "token" to token, "memberId" to c.me["id"], "amount" to amount))
            issue("withdraw:$txn", "withdrawal SMS to ${c.me["phoneNumber"]}")
            mapOf("token" to token, "txn_seqno" to txn)
        }
        route("lianlian/validationSms", true) { c ->
            val w = table("withdrawals").find { it["id"] == c.str("txn_seqno") && it["token"] == c.str("token") && it["memberId"] == c.me["id"] }
                ?: throw ApiError("TXN_NOT_FOUND", "交易不存在")
            check("withdraw:${w["id"]}", c.str("verify_code"))
            table("withdrawals").remove(w)
            addBalance(c.me, -(w["amount"] as Number).toDouble()); null
        }
        route("lianlian/query-linkedacct", true) { c -> page(c.me["linkedAccounts"] as List<Obj>, c) }
        route("lianlian/query-acctserial", true) { c -> page(mine("statements", c).reversed(), c) }

        // ---- dictionaries
        route("companyDictionaries/jsonInfo") { c -> jsonInfo("companyDictionaries", c.need("dicKey")) }
        route("commonDictionaries/jsonInfo") { c ->
            val key = c.need("dicKey")
            if (key != "BARGAINING_PACKAGE_TRANSACTION_AMOUNT") jsonInfo("commonDictionaries", key)
            else table("orders").filter { it["orderStatus"] == 40L || it["orderStatus"] == 50L }.let { done ->
                // in 亿元, the unit the trade card shows, to the 万元
                mapOf("platformTransactionAmount" to Math.round(done.sumOf { (it["totalAmount"] as Number).toDouble() } / 1e4) / 1e4,
                    "bargainingPackageCount" to table("packages").size, "tradeItemCount" to done.size)
            }
        }
        route("dictionaries/list") { c ->
            val keys = (c.params["dicKeys"] as? List<*>)?.map { it.toString() } ?: listOf(c.need("dicKey"))
            mapOf("list" to table("projectDictionaries").filter { it["dicKey"] in keys })
        }
        route("dictionaries/multistage") { c -> mapOf("list" to table("projectDictionaries").filter { it["dicKey"] == c.need("dicKey") }) }

        // ---- packages, suppliers, adverts, categories (/shopServer/common)
        route("bargainingPackage/details") { c -> packageView(find("packages", c.need("id")) ?: throw ApiError("NOT_FOUND", "议价包不存在")) }
        route("bargainingPackage/list") { c -> page(table("packages").map(::packageView), c) }
        route("supplier/details") { c -> find("suppliers", c.need("id")) ?: throw ApiError("NOT_FOUND", "供应商不存在") }
        route("advertise/list") { c -> mapOf("list" to table("advertisements").filter { num(it["regionType"]) == c.need("regionType") }) }
        route("category/rootList") { mapOf("list" to table("categories").filter { it["parentId"] == null }) }
        route("category/list") { c -> mapOf("list" to table("categories").filter { it["warehouseId"] == c.str("warehouseId") }) }
        route("commodity/list") { c ->
            mapOf("list" to table("commodities").filter { (c.str("houseId") ?: it["houseId"]) == it["houseId"] && (it["path"] as String).startsWith(c.str("path") ?: "") })
        }

        // ---- orders (/shopServer/front/packageOrder, list packageOrderUser)
        route("packageOrder/add", true) { c ->
            val p = find("packages", c.need("bargainingPackageId")) ?: throw ApiError("NOT_FOUND", "议价包不存在")
            val number = c.dbl("number")
            if (p["bargainingStatus"] != 10L || LocalDateTime.parse(p["expirationTime"] as String, FMT).isBefore(LocalDateTime.now())) throw ApiError("PACKAGE_CLOSED", "议价包已结束")
            if (number < (p["minNumber"] as Number).toDouble()) throw ApiError("NUMBER_LOW", "未达到起订量")
            if (number > (p["totalNumber"] as Number).toDouble()) throw ApiError("STOCK_LOW", "库存不足")
            if (c.dbl("price") != (p["currentPrice"] as Number).toDouble()) throw ApiError("PRICE_CHANGED", "价格已变动，请刷新")
            val total = number * (p["currentPrice"] as Number).toDouble()
            val down = total * (p["downPaymentRatio"] as Number).toDouble(); val fee = total * (p["serviceFeeRatio"] as Number).toDouble()
            val bal = (c.me["balance"] as Number).toDouble()
            if (bal < down + fee) throw ApiError("BALANCE_LOW", "保证金余额不足")
            c.me["balance"] = money(bal - down - fee); c.me["frozenBalance"] = money((c.me["frozenBalance"] as Number).toDouble() + down + fee)
            p["totalNumber"] = (p["totalNumber"] as Number).toDouble() - number
            val o: Obj = mutableMapOf("id" to nextId("o"), "code" to nextId("PO"), "memberId" to c.me["id"], "bargainingPackageId" to p["id"], "number" to number,
                "price" to p["currentPrice"], "totalAmount" to money(total), "downPaymentMoney" to money(down), "frozenAmount" to money(down + fee), "orderStatus" to 10L,
                "deliveryType" to c.str("deliveryType"), "contactsName" to c.str("contactsName"), "contactsPhone" to c.str("contactsPhone"), "provinceCode" to c.need("provinceCode"),
                "cityCode" to c.str("cityCode"), "countyCode" to c.str("countyCode"), "address" to c.str("address"), "traderMember" to c.me["id"],
                "traderMemberName" to c.me["memberName"], "createTime" to now())
            newBill(o, 2, down); newBill(o, 1, fee)
            table("orders").add(o)
            mapOf("id" to o["id"])
        }
        route("packageOrder/details", true) { c -> withPackage(mine("orders", c).find { it["id"] == c.need("id") } ?: throw ApiError("NOT_FOUND", "订单不存在")) }
        route("packageOrderUser/list", true) { c -> page(mine("orders", c).reversed().map(::withPackage), c) }
        route("packageOrder/pay", true) { c ->
            val o = mine("orders", c).find { it["id"] == c.need("id") } ?: throw ApiError("NOT_FOUND", "订单不存在")
            val bill = bills(o).find { it["type"] == if (c.str("billType") == "2") 2L else 3L } ?: throw ApiError("NO_BILL", "暂无待支付账单")
            mapOf("payUrl" to if (bill["paid"] == true) "SUCCESS" else payPage(c, "bill", (bill["amount"] as Number).toDouble(), bill["id"] as String))
        }
        route("packageOrder/paymentBill", true) { c ->
            val bill = find("bills", c.need("billId"))?.takeIf { b -> mine("orders", c).any { it["id"] == b["orderId"] } } ?: throw ApiError("NO_BILL", "账单不存在")
            // a paid bill answers the page of the payment that settled it, which shows it paid
            val paid = table("payments").find { it["target"] == bill["id"] && it["status"] == "PAID" }
            mapOf("payUrl" to if (paid != null) "${c.base}/pay/${paid["id"]}" else if (bill["paid"] == true) "" else payPage(c, "bill", (bill["amount"] as Number).toDouble(), bill["id"] as String))
        }
        route("packageOrder/cancel", true) { c ->
            val o = mine("orders", c).find { it["id"] == c.need("id") } ?: throw ApiError("NOT_FOUND", "订单不存在")
            if (o["orderStatus"] != 10L || table("bills").any { it["orderId"] == o["id"] && it["type"] == 2L && it["paid"] == true }) throw ApiError("ORDER_LOCKED", "订单已支付，不能取消")
            val frozen = (o["frozenAmount"] as Number).toDouble()
            c.me["frozenBalance"] = money((c.me["frozenBalance"] as Number).toDouble() - frozen); c.me["balance"] = money((c.me["balance"] as Number).toDouble() + frozen)
            find("packages", o["bargainingPackageId"] as String?)?.let { it["totalNumber"] = (it["totalNumber"] as Number).toDouble() + (o["number"] as Number).toDouble() }
            o["orderStatus"] = 60L; null
        }
        route("packageOrder/stat", true) { c ->
            val by = mine("orders", c).groupingBy { it["orderStatus"] }.eachCount()
            mapOf("packIngCount" to (by[10L] ?: 0), "agrCompletedCount" to (by[20L] ?: 0), "payCount" to (by[30L] ?: 0), "sendCount" to (by[40L] ?: 0))
        }

        // ---- addresses, favourites, history (/shopServer/front)
        route("receivingAddress/add", true) { c ->
            val region = table("regions").find { it["countyCode"] == (c.str("countyCode") ?: c.str("countCode")) } ?: table("regions").find { it["cityCode"] == c.str("cityCode") }
            val a: Obj = mutableMapOf("id" to nextId("addr"), "memberId" to c.me["id"], "memberName" to c.need("memberName"), "phoneNumber" to c.need("phoneNumber"),
                "provinceCode" to c.need("provinceCode"), "cityCode" to c.str("cityCode"), "countyCode" to (c.str("countyCode") ?: c.str("countCode")), "address" to c.need("address"),
                "latitude" to c.params["latitude"], "longitude" to c.params["longitude"], "provinceName" to region?.get("provinceName"), "cityName" to region?.get("cityName"))
            table("addresses").add(a); mapOf("id" to a["id"])
        }
        route("receivingAddress/list", true) { c -> page(mine("addresses", c), c) }
        route("bargainingCollection/find", true) { c -> mine("collections", c).find { it["bargainingPackageId"] == c.need("bargainingPackageId") } ?: emptyMap<String, Any>() }
        route("bargainingCollection/add", true) { c ->
            val pid = c.need("bargainingPackageId")
            find("packages", pid) ?: throw ApiError("NOT_FOUND", "议价包不存在")
            (mine("collections", c).find { it["bargainingPackageId"] == pid }
                ?: mutableMapOf<String, Any?>("id" to nextId("fav"), "memberId" to c.me["id"], "bargainingPackageId" to pid, "createTime" to now()).also { table("collections").add(it) })
        }
        route("bargainingCollection/cancel", true) { c ->
            if (!table("collections").removeIf { it["id"] == c.need("id") && it["memberId"] == c.me["id"] }) throw ApiError("NOT_FOUND", "收藏不存在"); null
        }
        route("bargainingCollection/list", true) { c -> page(mine("collections", c).reversed().map(::withPackage), c) }
        route("browsingHistory/add", true) { c ->
            val pid = c.need("bargainingPackageId")
            table("history").removeIf { it["bargainingPackageId"] == pid && it["memberId"] == c.me["id"] }
            table("history").add(mutableMapOf("id" to nextId("h"), "memberId" to c.me["id"], "bargainingPackageId" to pid, "createTime" to now())); null
        }
        route("browsingHistory/list", true) { c -> page(mine("history", c).reversed().map(::withPackage), c) }

        // ---- regions (/baseServer/common/region)
        route("region/geocode") { c ->
            val lat = c.dbl("latitude"); val lng = c.dbl("longitude")
            // A point farther than 0.5° (about 50 km) from every seeded region lies in none of them: the answer is empty
            val r = table("regions").associateWith { Math.hypot((it["latitude"] as Number).toDouble() - lat, (it["longitude"] as Number).toDouble() - lng) }
                .filterValues { it < 0.5 }.minByOrNull { it.value }?.key ?: return@route emptyMap<String, Any>()
            HashMap(r).also { it["latitude"] = lat; it["longitude"] = lng; it["coordinate"] = c.str("coordinate") ?: "GCJ02"; it["address"] = "${r["provinceName"]}${r["cityName"]}${r["countyName"]}" }
        }
        route("region/provinceList") { mapOf("list" to table("regions").distinctBy { it["provinceCode"] }.map { mapOf("provinceCode" to it["provinceCode"], "provinceName" to it["provinceName"]) }) }
        route("region/codes") { c ->
            fun hit(field: String, name: String?) = table("regions").find { r -> name != null && (r[field] as String).let { it.startsWith(name) || name.startsWith(it) } }
            mapOf("codes" to listOf(hit("provinceName", c.str("provinceName"))?.get("provinceCode") ?: "", hit("cityName", c.str("cityName"))?.get("cityCode") ?: "",
                hit("countyName", c.str("countyName"))?.get("countyCode") ?: ""))
        }

        // ---- file storage keys (/baseServer/front/oss); the storage itself is the OSS stand-in
        route("oss/sts", true) { c ->
            mapOf("backUrl" to c.base, "endpoint" to ossEndpoint(c), "bucketName" to "yjw", "accessKeyId" to "sts-${c.me["id"]}",
                "securityToken" to UUID.randomUUID().toString().also { stsTokens.add(it) }, "accessKeySecret" to UUID.randomUUID().toString())
        }
        route("oss/callback", true) { c -> table("files").add(HashMap(c.params).also { it["memberId"] = c.me["id"] }); null }
        route("oss/url") { c -> mapOf("url" to fileUrl(c, table("files").find { it["fileKey"] == c.need("fileKey") } ?: throw ApiError("NOT_FOUND", "文件不存在"))) }
        route("file/list") { c ->
            val keys = (c.params["fileKeys"] as? List<*>)?.map { it.toString() } ?: emptyList()
            mapOf("list" to table("files").filter { it["fileKey"] in keys }.map { f ->
                mapOf("fileKey" to f["fileKey"], "fileName" to (f["fileName"] ?: f["fileKey"]), "fileExpandName" to (f["fileExpandName"] ?: ""),
                    "fileSize" to (f["fileSize"] ?: 0), "fileUrl" to fileUrl(c, f))
            })
        }

        server.createContext("/") { ex -> ex.use { handle(it) } }
    }

    private fun fileUrl(c: Call, f: Map<String, Any?>) = "${ossEndpoint(c)}/${f["bucketName"] ?: "yjw"}/${f["fileKey"]}"
    // The OSS SDK puts objects of an endpoint with an IP host at /<bucket>/<key> of that host
    private fun ossEndpoint(c: Call) = System.getProperty("backend.ossEndpoint") ?: c.base

    /** The OSS stand-in: keeps what the SDK PUTs with issued STS credentials at /<bucket>/<key>, and serves it back by GET. */
    private fun ossObject(ex: HttpExchange, path: String) {
        if (ex.requestMethod == "PUT") {
            // This stub matches only the x-oss-security-token header and never checks the request
            // signature. Alibaba Cloud OSS, by contrast, refuses a PUT whose signature does not
            // match the access key secret.
            val known = ex.requestHeaders.getFirst("x-oss-security-token") in stsTokens
            println("[backend] OSS PUT $path -> ${if (known) "ok" else "unknown security token"}")
            if (!known) return reply(ex, 403, "application/xml", "<Error><Code>InvalidAccessKeyId</Code><Message>unknown security token</Message></Error>")
            val bytes = ex.requestBody.readBytes()
            objects[path] = bytes
            ex.responseHeaders.set("ETag", "\"" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) } + "\"")
            return reply(ex, 200, "text/plain", "")
        }
        val bytes = objects[path] ?: return reply(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>")
        ex.responseHeaders.set("Content-Type", URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
    private fun jsonInfo(table: String, key: String): Any =
        gson.fromJson(table(table).find { it["dicKey"] == key }?.get("jsonInfo") as String? ?: throw ApiError("NOT_FOUND", "字典 $key 不存在"), Map::class.java)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")
        if (path.startsWith("/pay/")) return reply(ex, 200, "text/html", payHtml(path.removePrefix("/pay/")))
        if (ex.requestMethod == "PUT" || path.startsWith("/yjw/")) return ossObject(ex, path)
        val params: Obj = HashMap()
        ex.requestURI.rawQuery?.split("&")?.filter { "=" in it }?.forEach { val (k, v) = it.split("=", limit = 2); params[dec(k)] = dec(v) }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.isNotBlank()) runCatching { params.putAll(gson.fromJson(body, Map::class.java) as Obj) }
        received.add(path to params)
        val key = path.trimEnd('/').split("/").takeLast(2).joinToString("/")
        val (auth, fn) = routes[key] ?: return reply(ex, 404, "application/json", gson.toJson(fail("NOT_FOUND", "no api $path")))
        val member = ex.requestHeaders.getFirst("Authorization")?.let { tokens[it] }?.let { find("members", it) }
        val out = synchronized(this) {
            try {
                if (auth && member == null) throw ApiError("401", "请先登录")
                mapOf("success" to true, "data" to fn(Call(params, member, base)))
            } catch (e: ApiError) { fail(e.code, e.message ?: "") }
        }
        println("[backend] ${ex.requestMethod} $path${params["companyId"]?.let { " (company $it)" } ?: ""} -> ${if (out["success"] == true) "ok" else out["errorMsg"]}")
        reply(ex, if (out["errorCode"] == "401") 401 else 200, "application/json", gson.toJson(out))
    }
    private fun fail(code: String, msg: String) = mapOf("success" to false, "errorCode" to code, "errorMsg" to msg)
    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
    private fun payHtml(id: String): String {
        val p = find("payments", id)
        val text = if (p == null) "连连支付账户管理（演示页）" else "连连支付（演示页）：${p["kind"]} ¥${num(p["amount"])}，状态：${if (p["status"] == "PAID") "已支付" else "未支付"}"
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>LianLian</title></head><body><p>$text</p></body></html>"
    }
    private fun reply(ex: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    fun start() = apply { server.start() }
    fun stop() = server.stop(0)

    companion object { val FMT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss") }
}

/** Starts the stand-in: port from -Dbackend.port (or the first argument, default 8090), seed from -Dbackend.seed. */
fun main(args: Array<String>) {
    val port = (System.getProperty("backend.port") ?: args.getOrNull(0) ?: "8090").toInt()
    val server = BackendServer(File(System.getProperty("backend.seed") ?: "stubs/backend/seed.json"), port).start()
    println("[backend] listening on http://127.0.0.1:${server.port}/api")
    Thread.currentThread().join()
}
