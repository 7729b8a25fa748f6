// STAND-IN, not the real server: a small in-memory replacement of the app's backend, which can't
// be had. It serves the app's HTTP API on 127.0.0.1, port from system property antpay.backend.port
// (default 8080; 0 = a free port), and answers in the app's envelope BaseApiResponse
// {code, message, data, status}: code 200 = success, 1004 = login expired, 400/404 = refused.
// Passwords arrive SHA-256-hex hashed by the app and are kept as sent. E-mail codes are printed to
// stdout (the inbox) and readable with StandInBackend.lastCode; StandInBackend.credit stands in
// for an on-chain deposit (also POST stand-in/credit {email, currency, amount}, for runs by hand);
// StandInBackend.expireToken makes a session expire.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

class ApiError(val code: Int, override val message: String) : Exception(message)

internal fun j(v: Any?): JsonElement = when (v) {
    null, Unit -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray(v.map(::j))
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to j(it.second) })
internal fun JsonObject.s(k: String) = this[k]!!.jsonPrimitive.content
internal fun JsonObject.d(k: String) = s(k).toDouble()
internal fun round2(x: Double) = BigDecimal.valueOf(x).setScale(2, RoundingMode.HALF_UP).toDouble()
internal fun money(x: Double) = String.format(Locale.US, "%.2f", x)
private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
private fun digits(n: Int) = (1..n).joinToString("") { Random.nextInt(10).toString() }

private class Account(val userId: String, val email: String, var password: String, val inviteCode: String, val invitedBy: Account?) {
    val registeredAt = now()
    val wallet = Seed.walletCurrencies.associateWith { 0.0 }.toMutableMap()
    val walletTx = mutableListOf<JsonObject>()
    val exchanges = mutableListOf<JsonObject>()
    val cards = mutableListOf<Card>()
    val recipients = mutableListOf<JsonObject>()
    val transfers = mutableListOf<JsonObject>()
    val subscriptions = mutableSetOf<String>()
    val commissions = mutableListOf<Commission>()
    val done = mutableMapOf<String, JsonObject>()
}

private class Card(val id: String, val level: JsonObject, val product: JsonObject, val number: String) {
    val cvv = digits(3)
    val expiry = LocalDateTime.now().plusMonths(product["feeDetails"]!!.jsonObject.d("validityPeriodMonths").toLong())
    var status = "INACTIVE"
    var balance = 0.0
    var activatedAt: String? = null
    val tx = mutableListOf<JsonObject>()
    val fees get() = product["feeDetails"]!!.jsonObject
}

private class Commission(val from: Account, val amount: Double, val cardId: String, val level: Int, val time: String)

private class Session(val account: Account, var expiresAt: Long)

private class EmailCode(val code: String, val sentAt: Long)

private class Call(ex: HttpExchange) {
    val method: String = ex.requestMethod
    val path = ex.requestURI.path.trim('/')
    val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
    val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }
    private val text = ex.requestBody.readBytes().decodeToString()
    val body: JsonObject by lazy {
        runCatching { Json.parseToJsonElement(text.ifBlank { "{}" }).jsonObject }.getOrElse { throw ApiError(400, "Body is not a JSON object") }
    }

    fun str(k: String) = opt(k) ?: throw ApiError(400, "$k is required")
    fun opt(k: String) = (body[k] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
    fun num(k: String) = str(k).toDoubleOrNull()?.takeIf { it > 0 } ?: throw ApiError(400, "$k must be a positive number")
    fun page() = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
    fun pageSize() = (query["pageSize"]?.toIntOrNull() ?: 20).coerceIn(1, 100)
}

object StandInBackend {
    private const val TOKEN_TTL_MS = 7 * 24 * 3600 * 1000L
    private const val CODE_TTL_MS = 10 * 60 * 1000L
    private val codeTypes = setOf("REGISTER", "LOGIN", "RESET_PASSWORD", "CARD_SENSITIVE", "TRANSFER", "CARD_CANCEL")

    private var server: HttpServer? = null
    private val accounts = mutableMapOf<String, Account>()
    private val sessions = mutableMapOf<String, Session>()
    private val codes = mutableMapOf<Pair<String, String>, EmailCode>()
    private val lastCodes = mutableMapOf<String, String>()

    /** Starts the server once (a second call returns the running port) and returns the port it listens on. */
    @Synchronized
    fun start(port: Int = System.getProperty("antpay.backend.port")?.toInt() ?: 8080): Int {
        server?.let { return it.address.port }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The last e-mail code sent to [email], of any type, or null. */
    @Synchronized
    fun lastCode(email: String): String? = lastCodes[email.trim().lowercase()]

    /** Credits [amount] of [currency] (USD or USDT) to the wallet of [email]: the stand-in for an on-chain deposit. */
    @Synchronized
    fun credit(email: String, currency: String, amount: Double) {
        val a = accounts[email.trim().lowercase()] ?: throw ApiError(404, "No account $email")
        move(a, currency(currency), amount, "DEPOSIT", "Deposit")
    }

    /** Makes every session of [email] expire, so its next authorized call answers code 1004. */
    @Synchronized
    fun expireToken(email: String) {
        sessions.values.filter { it.account.email == email.trim().lowercase() }.forEach { it.expiresAt = 0 }
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val reply = try {
            obj("code" to 200, "message" to "success", "data" to route(Call(ex)), "status" to "success")
        } catch (e: ApiError) {
            obj("code" to e.code, "message" to e.message, "data" to null, "status" to "error")
        } catch (e: Exception) {
            obj("code" to 500, "message" to (e.message ?: e.toString()), "data" to null, "status" to "error")
        }
        val bytes = reply.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(c: Call): Any? {
        val a by lazy { auth(c) }
        val p = c.path
        fun tail(prefix: String) = if (p.startsWith(prefix) && p.length > prefix.length && '/' !in p.substring(prefix.length)) p.substring(prefix.length) else null
        return when (c.method) {
            "GET" -> when {
                p == "user/info" -> userInfo(a)
                p == "invite/detail" -> inviteDetail(a)
                p == "invite/stats" -> inviteStats(a)
                p == "invite/records" -> inviteRecords(a, c)
                p == "invite/commissions" -> inviteCommissions(a, c)
                p == "card/products" -> { auth(c); obj("levels" to Seed.levels) }
                p == "card/my" -> a.cards.map(::myCard)
                p == "card/transactions" -> cardTransactions(a, c)
                p == "card/consumption" -> cardConsumption(a, c)
                p.startsWith("card/") && p.endsWith("/product") -> cardProduct(a, p.removePrefix("card/").removeSuffix("/product"))
                tail("card/detail/") != null -> cardDetail(a, tail("card/detail/")!!, c)
                p == "wallet/balance" -> balances(a, Seed.walletCurrencies)
                tail("wallet/balance/") != null -> balances(a, listOf(currency(tail("wallet/balance/")!!)))
                p == "wallet/deposit/addresses" -> depositAddresses(a, c)
                p == "wallet/withdraw/chains" -> { auth(c); Seed.chains.filter { it.s("currency") == (c.query["currency"] ?: "USDT") } }
                p == "wallet/transactions" -> walletTransactions(a, c)
                p == "wallet/exchange/pairs" -> { auth(c); exchangePairs() }
                p == "wallet/exchange/rates" -> { auth(c); obj("rates" to exchangePairsList().map { rate(it.first, it.second) }) }
                p == "wallet/exchange/rate" -> { auth(c); rate(c.query["from"] ?: "USDT", c.query["to"] ?: "USD") }
                p == "wallet/exchange/history" -> exchangeHistory(a, c)
                p == "recipient" -> a.recipients
                p == "transfer/purposes" -> { auth(c); Seed.purposes }
                p == "transfer/list" -> transferList(a, c)
                p == "subscription/my" -> Seed.services.map { JsonObject(it + ("isSubscribed" to j(it.s("code") in a.subscriptions))) }
                else -> notFound(c)
            }
            "POST" -> when {
                p == "stand-in/credit" -> credit(c.str("email"), c.str("currency"), c.num("amount"))
                p == "sendCode" -> sendCode(c)
                p == "register" -> register(c)
                p == "login" -> login(c)
                p == "checkEmailExists" -> obj("exists" to (email(c) in accounts))
                p == "validateRegistration" -> validateRegistration(c)
                p == "validateCredentials" -> obj("valid" to (accounts[email(c)]?.password == c.str("password")))
                p == "resetPassword" -> resetPassword(c)
                p == "user/updatePassword" -> updatePassword(a, c)
                p == "user/logout" -> logout(a, c)
                p == "card/apply" -> applyCard(a, c)
                tail("card/activate/") != null -> activateCard(a, tail("card/activate/")!!, c)
                p == "card/recharge" -> rechargeCard(a, c)
                p == "card/withdraw" -> withdrawCard(a, c)
                tail("card/freeze/") != null -> freeze(a, tail("card/freeze/")!!, true)
                tail("card/unfreeze/") != null -> freeze(a, tail("card/unfreeze/")!!, false)
                tail("card/cancel/") != null -> cancelCard(a, tail("card/cancel/")!!, c)
                tail("card/balance/refresh/") != null -> card(a, tail("card/balance/refresh/")!!).let {
                    obj("balance" to it.balance, "cardId" to it.id, "currency" to "USD", "message" to "success", "updatedAt" to now())
                }
                p == "wallet/exchange" -> exchange(a, c)
                p == "wallet/withdraw" -> walletWithdraw(a, c)
                p == "recipient" -> createRecipient(a, c)
                p == "transfer" -> transfer(a, c)
                p == "subscription/subscribe" -> subscribe(a, c)
                else -> notFound(c)
            }
            "DELETE" -> when {
                tail("recipient/") != null -> deleteRecipient(a, tail("recipient/")!!)
                else -> notFound(c)
            }
            else -> notFound(c)
        }
    }

    private fun notFound(c: Call): Nothing = throw ApiError(404, "Not found: ${c.method} /${c.path}")

    private fun auth(c: Call): Account {
        val s = c.token?.let { sessions[it] }
        if (s == null || s.expiresAt < System.currentTimeMillis()) throw ApiError(1004, "Login expired, please sign in again")
        return s.account
    }

    private fun email(c: Call) = c.str("email").trim().lowercase()

    private fun currency(cur: String) = cur.uppercase().also { if (it !in Seed.walletCurrencies) throw ApiError(400, "Unsupported currency $cur") }

    private fun <T> page(list: List<T>, c: Call) = list.drop((c.page() - 1) * c.pageSize()).take(c.pageSize())

    // ---- user, e-mail codes, sessions, invitations

    private fun sendCode(c: Call): Any? {
        val email = email(c)
        val type = c.str("type")
        if ('@' !in email) throw ApiError(400, "Invalid e-mail address")
        if (type !in codeTypes) throw ApiError(400, "Unknown code type $type")
        val code = digits(6)
        codes[email to type] = EmailCode(code, System.currentTimeMillis())
        lastCodes[email] = code
        println("[stand-in backend inbox] to=$email type=$type code=$code")
        return null
    }

    private fun useCode(email: String, type: String, code: String?) {
        val sent = codes[email to type]
        if (sent == null || sent.code != code || System.currentTimeMillis() - sent.sentAt > CODE_TTL_MS) {
            throw ApiError(400, "Invalid or expired verification code")
        }
        codes.remove(email to type)
    }

    private fun newSession(a: Account): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = Session(a, System.currentTimeMillis() + TOKEN_TTL_MS)
        return obj("token" to token)
    }

    private fun inviter(code: String?) = code?.let { k -> accounts.values.firstOrNull { it.inviteCode == k.trim().uppercase() } ?: throw ApiError(400, "Invalid invite code") }

    private fun validateRegistration(c: Call): JsonObject {
        val valid = email(c) !in accounts && runCatching { inviter(c.opt("inviteCode")) }.isSuccess
        return obj("valid" to valid)
    }

    private fun register(c: Call): JsonObject {
        val email = email(c)
        if ('@' !in email) throw ApiError(400, "Invalid e-mail address")
        if (email in accounts) throw ApiError(400, "E-mail already registered")
        val inviter = inviter(c.opt("inviteCode"))
        val password = c.str("password")
        useCode(email, "REGISTER", c.opt("code"))
        var invite: String
        do {
            invite = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        } while (accounts.values.any { it.inviteCode == invite })
        val a = Account((10001 + accounts.size).toString(), email, password, invite, inviter)
        accounts[email] = a
        return newSession(a)
    }

    private fun login(c: Call): JsonObject {
        val a = accounts[email(c)]
        if (a == null || a.password != c.str("password")) throw ApiError(400, "Incorrect e-mail or password")
        useCode(a.email, "LOGIN", c.opt("code"))
        return newSession(a)
    }

    private fun resetPassword(c: Call): Any? {
        val a = accounts[email(c)] ?: throw ApiError(404, "E-mail not registered")
        val password = c.str("newPassword")
        useCode(a.email, "RESET_PASSWORD", c.opt("code"))
        a.password = password
        return null
    }

    private fun updatePassword(a: Account, c: Call): JsonObject {
        if (a.password != c.str("oldPassword")) throw ApiError(400, "Old password is incorrect")
        a.password = c.str("newPassword")
        return obj("message" to "Password updated")
    }

    private fun logout(a: Account, c: Call): JsonObject {
        sessions.remove(c.token)
        return obj("logoutTime" to now(), "message" to "Logged out ${a.email}")
    }

    private fun userInfo(a: Account) = obj("email" to a.email, "userId" to a.userId, "kycLevel" to 0, "inviteCode" to a.inviteCode)

    private fun invitees(a: Account) = accounts.values.filter { it.invitedBy == a }
    private fun secondLevel(a: Account) = invitees(a).flatMap(::invitees)
    private fun mask(email: String) = email.substringBefore('@').take(3) + "***@" + email.substringAfter('@')

    private fun inviteDetail(a: Account) = obj(
        "inviteCode" to a.inviteCode,
        "inviteLink" to "antpay://invite?code=${a.inviteCode}",
        "totalCommission" to round2(a.commissions.sumOf { it.amount }),
        "commissionRates" to listOf(invitees(a).size, secondLevel(a).size).mapIndexed { i, n ->
            obj("rate" to "${(Seed.commissionRates[i] * 100).toInt()}%", "type" to "LEVEL_${i + 1}", "count" to "$n")
        },
    )

    private fun inviteStats(a: Account): JsonObject {
        val direct = invitees(a)
        return obj(
            "cardsActivated" to "${direct.count { u -> u.cards.any { it.activatedAt != null } }}",
            "cardsOpened" to "${direct.count { it.cards.isNotEmpty() }}",
            "totalInvited" to "${direct.size}",
        )
    }

    private fun inviteRecords(a: Account, c: Call): JsonObject {
        val all = (invitees(a).map { it to 1 } + secondLevel(a).map { it to 2 }).sortedByDescending { it.first.registeredAt }
        val list = page(all, c).map { (u, level) ->
            obj(
                "inviterAccount" to mask(u.email),
                "cardOpeningStatusText" to if (u.cards.isEmpty()) "Not opened" else "Opened",
                "pushMethodText" to "Level $level",
                "inviteTime" to u.registeredAt,
                "totalAmount" to money(a.commissions.filter { it.from == u }.sumOf { it.amount }),
                "inviteUid" to u.userId,
            )
        }
        return obj("list" to list, "total" to all.size)
    }

    private fun inviteCommissions(a: Account, c: Call): JsonObject {
        val list = page(a.commissions.reversed(), c).map {
            obj(
                "accountNumber" to it.cardId, "amount" to money(it.amount), "createTime" to it.time,
                "fromUser" to mask(it.from.email), "pushMethodText" to "Level ${it.level}", "status" to "SUCCESS",
            )
        }
        return obj("list" to list, "total" to a.commissions.size)
    }

    // ---- wallet

    private fun rate(from: String, to: String): JsonObject {
        val f = Seed.usdValue[from.uppercase()] ?: throw ApiError(400, "Unsupported currency $from")
        val t = Seed.usdValue[to.uppercase()] ?: throw ApiError(400, "Unsupported currency $to")
        val r = BigDecimal.valueOf(f / t).setScale(6, RoundingMode.HALF_UP).toDouble()
        return obj(
            "fromCurrency" to from.uppercase(), "toCurrency" to to.uppercase(), "rate" to r, "feeRate" to "0",
            "effectiveRate" to "$r", "minAmount" to "1", "maxAmount" to "100000",
        )
    }

    private fun exchangePairsList() = Seed.walletCurrencies.flatMap { f -> Seed.walletCurrencies.filter { it != f }.map { f to it } }

    private fun exchangePairs() = Seed.walletCurrencies.map { f ->
        fun pair(cur: String) = obj("currency" to cur, "name" to cur, "icon" to Seed.icons[cur])
        obj("from" to pair(f), "to" to Seed.walletCurrencies.filter { it != f }.map(::pair))
    }

    /** Adds [amount] (negative = takes) to the [cur] wallet of [a] and records it in the wallet's history. */
    private fun move(a: Account, cur: String, amount: Double, type: String, typeDisplay: String) {
        val after = round2(a.wallet.getValue(cur) + amount)
        if (after < 0) throw ApiError(400, "Insufficient balance")
        a.wallet[cur] = after
        a.walletTx.add(0, obj(
            "currency" to cur, "currencyIcon" to Seed.icons[cur], "typeDisplay" to typeDisplay,
            "directionDisplay" to if (amount >= 0) "IN" else "OUT", "amount" to round2(amount),
            "statusDisplay" to "SUCCESS", "createdAt" to now(), "type" to type,
        ))
    }

    /**
     * Takes [amount] of [cur] from the wallet of [a]: from that currency first, the rest from the
     * other currency at the exchange rate (the app counts the wallet as USD + USDT x rate).
     */
    private fun pay(a: Account, cur: String, amount: Double, type: String, typeDisplay: String) {
        val other = Seed.walletCurrencies.first { it != cur }
        val otherRate = rate(other, cur).d("rate")
        val fromOwn = minOf(a.wallet.getValue(cur), round2(amount))
        val rest = round2(amount - fromOwn)
        val fromOther = round2(rest / otherRate)
        if (rest > 0 && a.wallet.getValue(other) < fromOther) throw ApiError(400, "Insufficient balance")
        if (fromOwn > 0) move(a, cur, -fromOwn, type, typeDisplay)
        if (rest > 0) move(a, other, -fromOther, type, typeDisplay)
    }

    private fun balances(a: Account, currencies: List<String>): JsonObject {
        val list = currencies.map { cur ->
            val b = a.wallet.getValue(cur)
            val usd = b * Seed.usdValue.getValue(cur)
            obj(
                "currency" to cur, "accountId" to "${a.userId}-$cur", "availableBalance" to b, "frozenBalance" to 0.0,
                "totalBalance" to b, "icon" to Seed.icons[cur], "valueInCny" to round2(usd * 7.2),
                "valueInEur" to round2(usd * 0.92), "valueInUsd" to round2(usd),
            )
        }
        return obj(
            "balances" to list, "currencies" to currencies.joinToString(","),
            "totalValueCny" to round2(list.sumOf { it.d("valueInCny") }), "totalValueEur" to round2(list.sumOf { it.d("valueInEur") }),
            "totalValueUsd" to round2(list.sumOf { it.d("valueInUsd") }),
        )
    }

    private fun depositAddresses(a: Account, c: Call): JsonObject {
        val cur = currency(c.query["currency"] ?: "USDT")
        val seed = a.userId.hashCode().toLong()
        val hex = Random(seed).let { r -> (1..40).joinToString("") { "0123456789abcdef"[r.nextInt(16)].toString() } }
        val b58 = Random(seed).let { r -> (1..33).joinToString("") { "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"[r.nextInt(58)].toString() } }
        val list = if (cur != "USDT") emptyList() else Seed.chains.map {
            val chain = it.s("chain")
            obj(
                "address" to if (chain == "TRC20") "T$b58" else "0x$hex", "chain" to chain, "currency" to cur, "tokenType" to it.s("tokenType"),
                "enabled" to true, "icon" to Seed.icons[cur], "memo" to null, "minDeposit" to "1", "networkName" to it.s("networkName"),
                "depositArrival" to if (chain == "TRC20") "1" else "12",
            )
        }
        return obj("addresses" to list, "currency" to cur, "total" to list.size)
    }

    private fun walletTransactions(a: Account, c: Call): JsonObject {
        val all = a.walletTx.filter { c.query["currency"].isNullOrBlank() || it.s("currency") == c.query["currency"] }
        return obj("list" to page(all, c).map { JsonObject(it - "type") }, "page" to c.page(), "total" to all.size)
    }

    private fun exchange(a: Account, c: Call): JsonObject {
        val key = c.opt("idempotencyKey")
        key?.let { a.done["exchange:$it"] }?.let { return it }
        val from = currency(c.str("fromCurrency"))
        val to = currency(c.str("toCurrency"))
        if (from == to) throw ApiError(400, "Pick two different currencies")
        val r = rate(from, to)
        val byTarget = c.opt("type") == "to_amount"
        val fromAmount = round2(if (byTarget) c.num("amount") / r.d("rate") else c.num("amount"))
        if (fromAmount < r.d("minAmount") || fromAmount > r.d("maxAmount")) throw ApiError(400, "Amount must be between ${r.s("minAmount")} and ${r.s("maxAmount")} $from")
        val toAmount = round2(if (byTarget) c.num("amount") else fromAmount * r.d("rate"))
        move(a, from, -fromAmount, "EXCHANGE", "Exchange")
        move(a, to, toAmount, "EXCHANGE", "Exchange")
        val at = now()
        a.exchanges.add(0, obj(
            "fromCurrency" to from, "fromAmount" to money(fromAmount), "toCurrency" to to, "toAmount" to toAmount,
            "createdAt" to at, "completedAt" to at, "status" to "SUCCESS",
        ))
        return obj("createdAt" to at, "exchangeId" to UUID.randomUUID().toString()).also { r2 -> key?.let { a.done["exchange:$it"] = r2 } }
    }

    private fun exchangeHistory(a: Account, c: Call): JsonObject {
        val pages = (a.exchanges.size + c.pageSize() - 1) / c.pageSize()
        return obj("list" to page(a.exchanges, c), "page" to c.page(), "total" to a.exchanges.size, "totalPages" to pages, "hasMore" to (c.page() < pages))
    }

    private fun walletWithdraw(a: Account, c: Call): JsonObject {
        val key = c.opt("idempotencyKey")
        key?.let { a.done["withdraw:$it"] }?.let { return it }
        val cur = currency(c.str("currency"))
        val chain = Seed.chains.firstOrNull { it.s("currency") == cur && it.s("chain") == c.str("chainId") } ?: throw ApiError(400, "Unknown chain ${c.str("chainId")}")
        val amount = round2(c.num("amount"))
        val address = c.str("address")
        if (amount < chain.d("minWithdraw") || amount > chain.d("maxWithdraw")) {
            throw ApiError(400, "Amount must be between ${chain.s("minWithdraw")} and ${chain.s("maxWithdraw")} $cur")
        }
        val fee = chain.d("withdrawFee")
        if (a.wallet.getValue(cur) < amount + fee) throw ApiError(400, "Insufficient balance")
        move(a, cur, -(amount + fee), "WITHDRAW", "Withdraw to $address")
        return obj(
            "amount" to money(amount), "createTime" to now(), "fee" to money(fee), "netAmount" to money(amount),
            "status" to "SUCCESS", "transactionId" to UUID.randomUUID().toString(),
        ).also { r -> key?.let { a.done["withdraw:$it"] = r } }
    }

    // ---- cards

    private fun card(a: Account, id: String) = a.cards.firstOrNull { it.id == id } ?: throw ApiError(404, "Card not found")

    private fun myCard(k: Card) = obj(
        "balance" to k.balance, "brandCode" to k.product.s("brand"), "id" to k.id, "cardCurrency" to "USD",
        "cardType" to k.product.s("cardType"), "status" to k.status, "maskCardNumber" to "**** **** **** " + k.number.takeLast(4),
        "level" to obj("id" to k.level.s("id"), "code" to k.level.s("code"), "name" to k.level["name"]!!.jsonObject.s("zh")),
    )

    private fun cardProduct(a: Account, id: String): JsonObject =
        a.cards.firstOrNull { it.id == id }?.product
            ?: Seed.levels.flatMap { it["products"]!!.jsonArray }.map { it.jsonObject }.firstOrNull { it.s("id") == id }
            ?: throw ApiError(404, "Card not found")

    private fun usable(k: Card, vararg statuses: String) {
        if (k.status !in statuses) throw ApiError(400, "Card is ${k.status}")
    }

    private fun cardTx(k: Card, type: String, typeDisplay: String, amount: Double, fee: Double) {
        val usd = round2(amount)
        k.tx.add(0, obj(
            "amount" to (if (amount >= 0) "+" else "") + money(amount), "amountAbs" to money(kotlin.math.abs(amount)),
            "amountInUsd" to usd, "amountInEur" to round2(usd * 0.92), "amountInCny" to round2(usd * 7.2),
            "createTime" to now(), "direction" to if (amount >= 0) "IN" else "OUT", "currency" to "USD", "status" to "SUCCESS",
            "statusDisplay" to "Success", "feeInUsd" to money(fee), "type" to type, "balanceAfter" to money(k.balance), "typeDisplay" to typeDisplay,
        ))
    }

    private fun applyCard(a: Account, c: Call): JsonObject {
        val level = Seed.levels.firstOrNull { it.s("id") == c.str("cardLevelId") } ?: throw ApiError(404, "Card level not found")
        val product = level["products"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.s("id") == c.str("cardProductId") }
            ?: throw ApiError(404, "Card product not found in this level")
        val openFee = level.d("openFee")
        pay(a, "USDT", openFee, "CARD_OPEN", "Card opening fee")
        val k = Card(UUID.randomUUID().toString(), level, product, product.s("cardNumber") + digits(15))
        a.cards.add(k)
        var up = a.invitedBy
        for ((i, share) in Seed.commissionRates.withIndex()) {
            val inviter = up ?: break
            val amount = round2(openFee * share)
            if (amount > 0) {
                inviter.commissions.add(Commission(a, amount, k.id, i + 1, now()))
                move(inviter, "USDT", amount, "COMMISSION", "Invitation commission")
            }
            up = inviter.invitedBy
        }
        return obj("card_id" to k.id, "message" to "Card opened, activate it with a first deposit", "status" to k.status)
    }

    private fun activateCard(a: Account, id: String, c: Call): JsonObject {
        val k = card(a, id)
        usable(k, "INACTIVE")
        val amount = round2(c.num("amount"))
        if (amount < k.fees.d("minActivationAmount")) throw ApiError(400, "Minimum activation amount is ${k.fees.s("minActivationAmount")} USD")
        pay(a, "USD", amount, "CARD_ACTIVATE", "Card activation")
        k.balance = amount
        k.status = "ACTIVE"
        k.activatedAt = now()
        cardTx(k, "activate", "Activation", amount, 0.0)
        return obj("card_id" to k.id, "activated_at" to k.activatedAt)
    }

    private fun fee(amount: Double, fixed: Double, rate: Double, min: Double, max: Double) = round2((fixed + amount * rate).coerceIn(min, max))

    private fun rechargeCard(a: Account, c: Call): JsonObject {
        val k = card(a, c.str("cardId"))
        usable(k, "ACTIVE")
        val cur = currency(c.opt("currency") ?: "USD")
        val amount = round2(c.num("amount"))
        val f = k.fees
        if (amount < f.d("minRechargeAmount") || amount > f.d("maxRechargeAmount")) {
            throw ApiError(400, "Recharge amount must be between ${f.s("minRechargeAmount")} and ${f.s("maxRechargeAmount")} USD")
        }
        val fee = fee(amount, f.d("rechargeFeeFixed"), f.d("rechargeFeeRate"), f.d("rechargeFeeMin"), f.d("rechargeFeeMax"))
        val before = k.balance
        pay(a, cur, amount + fee, "CARD_RECHARGE", "Card recharge")
        k.balance = round2(before + amount)
        cardTx(k, "recharge", "Recharge", amount, fee)
        return transferResult(k, amount, before, fee, cur, amount + fee)
    }

    private fun withdrawCard(a: Account, c: Call): JsonObject {
        val k = card(a, c.str("cardId"))
        usable(k, "ACTIVE")
        val target = currency(c.opt("targetWallet") ?: "USD")
        val amount = round2(c.num("amount"))
        val f = k.fees
        if (amount < f.d("minWithdrawAmount") || amount > f.d("maxWithdrawAmount")) {
            throw ApiError(400, "Withdraw amount must be between ${f.s("minWithdrawAmount")} and ${f.s("maxWithdrawAmount")} USD")
        }
        val fee = fee(amount, f.d("withdrawFeeFixed"), f.d("withdrawFeeRate"), f.d("withdrawFeeMin"), f.d("withdrawFeeMax"))
        if (amount + fee > k.balance) throw ApiError(400, "Insufficient card balance")
        val before = k.balance
        k.balance = round2(before - amount - fee)
        val credited = round2(amount * rate("USD", target).d("rate"))
        move(a, target, credited, "CARD_WITHDRAW", "Card withdrawal")
        cardTx(k, "withdraw", "Withdraw", -amount, fee)
        return transferResult(k, amount, before, fee, target, credited)
    }

    private fun transferResult(k: Card, amount: Double, before: Double, fee: Double, walletCur: String, walletAmount: Double) = obj(
        "amount" to money(amount), "cardBalanceAfter" to money(k.balance), "cardBalanceBefore" to money(before), "createdAt" to now(),
        "currency" to "USD", "exchangeRate" to "${rate(walletCur, "USD").d("rate")}", "fee" to money(fee), "recordId" to UUID.randomUUID().toString(),
        "sourceAmount" to money(walletAmount), "sourceCurrency" to walletCur, "status" to "SUCCESS", "success" to true,
        "transactionId" to UUID.randomUUID().toString(),
    )

    private fun freeze(a: Account, id: String, freeze: Boolean): JsonObject {
        val k = card(a, id)
        usable(k, if (freeze) "ACTIVE" else "FROZEN")
        k.status = if (freeze) "FROZEN" else "ACTIVE"
        return obj("cardId" to k.id, "message" to if (freeze) "Card frozen" else "Card unfrozen")
    }

    private fun cancelCard(a: Account, id: String, c: Call): JsonObject {
        val k = card(a, id)
        usable(k, "INACTIVE", "ACTIVE", "FROZEN")
        useCode(a.email, "CARD_CANCEL", c.opt("verificationCode"))
        val fee = k.fees.d("cancelFee")
        val refund = round2(k.balance - fee)
        if (refund < 0) pay(a, k.fees.s("cancelFeeCurrency"), -refund, "CARD_CANCEL", "Card cancellation fee")
        if (refund > 0) move(a, "USD", refund, "CARD_CANCEL", "Card cancellation refund")
        val before = k.balance
        k.balance = 0.0
        k.status = "CANCELLED"
        cardTx(k, "cancel", "Cancellation", -before, fee)
        return obj("cardId" to k.id, "message" to "Card cancelled", "status" to k.status, "refundAmount" to money(maxOf(refund, 0.0)))
    }

    private fun cardDetail(a: Account, id: String, c: Call): JsonObject {
        val k = card(a, id)
        useCode(a.email, "CARD_SENSITIVE", c.query["code"])
        return obj(
            "card_number" to k.number, "cvv" to k.cvv, "expiry_month" to "%02d".format(k.expiry.monthValue),
            "expiry_year" to "${k.expiry.year}", "cardholder_name" to a.email.substringBefore('@').uppercase(),
            "billing_address" to obj("line1" to "1 Main Street", "city" to "Wilmington", "state" to "DE", "postal_code" to "19801", "country" to "US"),
        )
    }

    private fun cardsOf(a: Account, c: Call) = c.query["cardId"]?.takeIf { it.isNotBlank() }?.let { listOf(card(a, it)) } ?: a.cards

    private fun cardTransactions(a: Account, c: Call): JsonObject {
        val type = c.query["type"]?.takeIf { it.isNotBlank() }
        val all = cardsOf(a, c).flatMap { it.tx }.filter { type == null || it.s("type").equals(type, true) }.sortedByDescending { it.s("createTime") }
        return obj("list" to page(all, c), "page" to c.page(), "pageSize" to c.pageSize(), "total" to all.size)
    }

    /** The stand-in has no merchants: consumption lists the card's own movements in CardConsumption form. */
    private fun cardConsumption(a: Account, c: Call): JsonObject {
        val all = cardsOf(a, c).flatMap { it.tx }.sortedByDescending { it.s("createTime") }
        val list = page(all, c).map {
            obj(
                "amount" to it.d("amountInUsd"), "currency" to "USD", "status" to "SUCCESS", "statusDisplay" to it.s("statusDisplay"),
                "fee" to it.s("feeInUsd"), "type" to it.s("type"), "typeDisplay" to it.s("typeDisplay"), "dateTime" to it.s("createTime"),
                "merchantName" to null,
            )
        }
        return obj("list" to list, "page" to c.page(), "pageSize" to c.pageSize(), "total" to all.size, "cardId" to (c.query["cardId"] ?: ""))
    }

    // ---- transfer

    private fun createRecipient(a: Account, c: Call): JsonObject {
        val r = obj(
            "id" to UUID.randomUUID().toString(), "userId" to a.userId, "firstName" to c.str("firstName"), "lastName" to c.str("lastName"),
            "phoneNumber" to c.opt("phoneNumber"), "alipayAccount" to c.str("alipayAccount"), "createdAt" to now(),
        )
        a.recipients.add(r)
        return obj("id" to r.s("id"), "alipayAccount" to r.s("alipayAccount"))
    }

    private fun deleteRecipient(a: Account, id: String): JsonObject {
        if (!a.recipients.removeIf { it.s("id") == id }) throw ApiError(404, "Recipient not found")
        return obj("message" to "Recipient deleted")
    }

    private fun subscribe(a: Account, c: Call): JsonObject {
        val code = c.str("serviceCode")
        val s = Seed.services.firstOrNull { it.s("code") == code } ?: throw ApiError(404, "Service not found")
        if (s.s("isAvailable") != "true") throw ApiError(400, "Service not available")
        if (code in a.subscriptions) throw ApiError(400, "Already subscribed")
        pay(a, s.s("currency"), s.d("price"), "SUBSCRIPTION", "Subscription")
        a.subscriptions.add(code)
        return obj("message" to "Subscribed", "paymentAmount" to s.d("price"), "paymentCurrency" to s.s("currency"), "serviceCode" to code)
    }

    private fun transfer(a: Account, c: Call): JsonObject {
        val code = c.str("type")
        val s = Seed.services.firstOrNull { it.s("code") == code } ?: throw ApiError(404, "Service not found")
        if (code !in a.subscriptions) throw ApiError(400, "Subscribe to this service first")
        val r = a.recipients.firstOrNull { it.s("id") == c.str("recipientId") } ?: throw ApiError(404, "Recipient not found")
        val purpose = Seed.purposes.firstOrNull { it.s("code") == c.opt("purpose") } ?: throw ApiError(400, "Pick a transfer purpose")
        val amount = round2(c.num("amount"))
        val fi = s["feeInfo"]!!.jsonObject
        val cur = fi.s("feeCurrency")
        if (amount < fi.d("minAmount")) throw ApiError(400, "Minimum transfer amount is ${fi.s("minAmount")} $cur")
        if (amount > fi.d("singleLimit")) throw ApiError(400, "Single transfer limit is ${fi.s("singleLimit")} $cur")
        useCode(a.email, "TRANSFER", c.opt("verificationCode"))
        val fee = fee(amount, fi.d("fixedFee"), fi.d("percentageFee") / 100, fi.d("minFee"), fi.d("maxFee"))
        pay(a, cur, amount + fee, "TRANSFER", "Transfer")
        val at = now()
        a.transfers.add(0, obj(
            "amount" to amount, "createdAt" to at, "currency" to cur, "fee" to money(fee), "gatewayOrderId" to "T" + digits(16),
            "purposeLabel" to purpose.s("name"), "recipientInfo" to "${r.s("firstName")} ${r.s("lastName")} (${r.s("alipayAccount")})",
            "status" to "SUCCESS", "statusLabel" to "Success",
        ))
        return obj("amount" to amount, "createdAt" to at)
    }

    private fun transferList(a: Account, c: Call) = obj("transfers" to page(a.transfers, c), "total" to a.transfers.size, "page" to c.page())
}

fun main() {
    val port = StandInBackend.start()
    println("Stand-in backend listening on http://127.0.0.1:$port/")
    Thread.currentThread().join()
}
