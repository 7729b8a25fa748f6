/*
 * Wraps two composable restart calls as a Function2 that receives the Composer and an Int of
 * change flags; tag picks which call runs. The public constructor takes the tag last and reorders
 * the arguments for the private one. The stored fields are cast to a different type in each
 * branch.
 */
package com.ant.pay.data.network.service

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.presentation.ui.screens.mine.MineMenuItem
import com.ant.pay.presentation.ui.screens.wallet.exchange.ExchangeTransactionScreen
import com.ant.pay.presentation.viewmodel.ExchangeTransactionViewModel
import app.locale.AppStrings
import org.jetbrains.compose.resources.e_2
import java.io.Serializable

internal class CardTransactionsLambdaUi private constructor(
    private val tag: Int,
    private val owner: Any?,
    private val cardId: Serializable?,
    private val page: Int,
    private val pageSize: Int,
    private val type: Any?,
    private val request: Any?
) : Function2<Any?, Any?, Any?> {

    constructor(
        owner: Any?,
        cardId: Serializable?,
        type: Any?,
        request: Any?,
        page: Int,
        pageSize: Int,
        tag: Int
    ) : this(tag, owner, cardId, page, pageSize, type, request)

    // The tag selects which of the merged lambda bodies runs.
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (tag) {
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // The flags come from page with its lowest bit set, not from p2. pageSize goes to
                // MineMenuItem as its last argument.
                val changedFlags = updateChangedFlags(page or 1)
                MineMenuItem(
                    owner as e_2,
                    cardId as String,
                    type as String,
                    request as () -> Unit,
                    composer,
                    changedFlags,
                    pageSize
                )
                Unit
            }
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Passes p2 through as the changed flags and forwards page and pageSize unchanged.
                ExchangeTransactionScreen.restartContent(
                    owner as ExchangeTransactionScreen,
                    cardId as Screen,
                    type as AppStrings,
                    request as ExchangeTransactionViewModel,
                    page,
                    pageSize,
                    composer,
                    changed
                )
            }
            else -> Unit
        }
    }
}
