package com.ant.pay.data.network.service

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ant.pay.presentation.ui.bottomsheet.UnlockRuleItem
import com.ant.pay.presentation.ui.screens.card.apply.cardLevelSelection
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import org.koin.compose.b
import org.koin.core.Koin

// mode 0 and 1 build paged history URLs, modes 2 to 4 restart composables
class PagedUrlBuilder private constructor(
    private val mode: Int,
    private val target: Any?,
    private val first: Int,
    private val second: Int,
    private val extra: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * For modes 0 and 1, first and second are the paging values and builder is the request whose
     * query parameters are added.
     */
    constructor(target: Any?, first: Int, second: Int, builder: HttpRequestBuilder, mode: Int) :
        this(mode, target, first, second, builder)
    /**
     * This serves modes 2 and 4, where extra holds the second string or the content lambda.
     */
    constructor(target: Any?, extra: Any?, first: Int, second: Int, mode: Int) :
        this(mode, target, first, second, extra)
    /**
     * This is always mode 3: levels go to target, selectedLevel to first and changedFlags to
     * second.
     */
    constructor(selectedLevel: Int, changedFlags: Int, levels: List<*>, onLevelSelected: Function1<*, *>) :
        this(3, levels, selectedLevel, changedFlags, onLevelSelected)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                with(p1 as URLBuilder) {
                    // This is plain string concatenation, so baseUrl must end in a slash: "api/" +
                    // "transfer/list" gives api/transfer/list, but "api" gives apitransfer/list.
                    takeFrom((target as TransferApiServiceImpl).ktorfit.baseUrl + "transfer/list")
                    (extra as HttpRequestBuilder).run {
                        parameter("page", first.toString())
                        parameter("pageSize", second.toString())
                        Unit
                    }
                }
            }
            1 -> {
                with(p1 as URLBuilder) {
                    takeFrom((target as WalletApiServiceImpl).ktorfit.baseUrl + "wallet/exchange/history")
                    (extra as HttpRequestBuilder).run {
                        // Mode 1 sends first as pageSize and second as page, the reverse of mode
                        // 0.
                        parameter("pageSize", first.toString())
                        parameter("page", second.toString())
                        Unit
                    }
                }
            }
            2 -> {
                val composer = p1 as Composer
                // In mode 2, first holds the changed flags and second is handed to UnlockRuleItem
                // as its last argument.
                val changed = updateChangedFlags(first or 1)
                val hint = target as String
                val value = extra as String
                UnlockRuleItem(hint, value, composer, changed, second)
            }
            3 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(second or 1)
                val levels = target as List<*>
                val onLevelSelected = extra as Function1<*, *>
                cardLevelSelection(levels, first, onLevelSelected, composer, changed)
            }
            else -> {
                val composer = p1 as Composer
                // Only this branch reads p2, taking it as the changed flags. first and second are
                // passed through as given.
                b(target as Koin, extra as Function2<*, *, *>, first, second, composer, p2 as Int)
            }
        }
    }
}
