/*
 * Packs several UI callbacks into one Function1: kind picks the branch, first and second hold what
 * the callback captured, and value is the argument the UI passes in. Kinds 10 to 12 wrap the
 * screen host and the completion callback from value into a CancelEmailAction, then hand it to a
 * view model's email-code request. Kinds 13, 15 and 16 write the picked item into view model state
 * before they hide the bottom sheet. Kind 14 fills a lazy list with the wallet assets. Kinds
 * without a branch return Unit.
 */
package app.ui.actions

import app.function.Function0
import app.function.Function1
import balance.BalanceVisibilityIcon
import screen.ScreenHost
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import coil3.disk.a_2
import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.presentation.ui.screens.card.cancel.CancelEmailAction
import com.ant.pay.presentation.ui.screens.wallet.`WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$1`
import com.ant.pay.presentation.ui.screens.wallet.`WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$3`
import com.ant.pay.presentation.ui.screens.wallet.`WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$4`
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositInitialState
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositStateUpdater
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.CardCancelViewModel
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.presentation.viewmodel.WalletViewState

// One class shared by several small callbacks; [kind] selects which one runs.
class ActionLambdaUi(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {

        // Drops the pending callback once the work is cancelled
        2 -> {
            (first as BalanceVisibilityIcon).handler.removeCallbacks(second as Runnable)
            Unit
        }

        10 -> {
            // The third argument to CancelEmailAction differs per kind: 0 here, 1 in kind 11 and 2
            // in kind 12. Value must be a Function0, or the cast throws.
            val action = CancelEmailAction(second as ScreenHost, value as Function0<Unit>, 0)
            (first as CardCancelViewModel).requestEmailCode(action)
            Unit
        }

        11 -> {
            val action = CancelEmailAction(second as ScreenHost, value as Function0<Unit>, 1)
            (first as CardViewModel).loadEmailCode(action)
            Unit
        }

        12 -> {
            val action = CancelEmailAction(second as ScreenHost, value as Function0<Unit>, 2)
            (first as AlipayTransferViewModel).sendEmailCode(action)
            Unit
        }

        // Stores the chosen purpose, then closes the sheet
        13 -> {
            (first as AlipayTransferViewModel).updateState(
                a_2(value as TransferPurpose, 5),
            )

            (second as BottomSheetNavigator).hide()
        }

        14 -> {
            val scope = value as LazyListScope
            // The assets come from the WalletViewState captured when this callback was built, not
            // from a live State, so a newer state needs a new callback.
            val assets = (first as WalletViewState).assets
            val contentType =
                `WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$1`.INSTANCE
            // There is one row per asset. The key is null, so rows are keyed by position. The row
            // content gets the same assets list and the navigator.
            scope.items(
                assets.size,
                null,
                `WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$3`(
                    contentType,
                    assets,
                ),
                composableLambdaInstance(
                    -632812321,
                    true,
                    `WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$4`(
                        assets,
                        second as Navigator,
                    ),
                ),
            )
            Unit
        }

        // Stores the chosen channel index, then closes the sheet
        15 -> {
            (first as DepositInitialState).updateState(
                DepositStateUpdater(value as Int, 0),
            )

            (second as BottomSheetNavigator).hide()
        }

        // Stores the chosen chain, then closes the sheet
        16 -> {
            (first as UsdtWithdrawViewModel).updateState(
                a_2(value as WalletWithdrawChain, 11),
            )

            (second as BottomSheetNavigator).hide()
        }

        else -> Unit
    }
}
