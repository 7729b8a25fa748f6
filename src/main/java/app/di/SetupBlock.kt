/*
 * Picks one of three behaviours from the selector fixed at construction and applies it to the
 * single argument of invoke. Selector 7 treats the argument as a Koin Module and registers every
 * listed view model, plus DepositInitialState, as a factory, each backed by a numbered definition
 * object. Selector 8 tests the argument for null, and every other selector hands the argument
 * back. No state is kept beyond the selector, so one instance can be invoked any number of times
 * with the same behaviour.
 */
package app.di

import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositInitialState
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.AssetsTransactionViewModel
import com.ant.pay.presentation.viewmodel.AuthCodeViewModel
import com.ant.pay.presentation.viewmodel.AuthViewModel
import com.ant.pay.presentation.viewmodel.CardApplicationViewModel
import com.ant.pay.presentation.viewmodel.CardCancelViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.ExchangeTransactionViewModel
import com.ant.pay.presentation.viewmodel.InviteDetailViewModel
import com.ant.pay.presentation.viewmodel.MineViewModel
import com.ant.pay.presentation.viewmodel.ModuleDefinition
import com.ant.pay.presentation.viewmodel.NewContactViewModel
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel
import com.ant.pay.presentation.viewmodel.RetrievePasswordViewModel
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import com.ant.pay.presentation.viewmodel.TransferViewModel
import com.ant.pay.presentation.viewmodel.RecipientInfoViewModel
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.presentation.viewmodel.WalletViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Shared callback whose behaviour is picked by selector: the view-model Koin module (7), plus small predicates and mappers.
class SetupBlock(val selector: Int) : Function1<Any?, Any?> {
    /**
     * Each selector expects exactly the receiver type cast at the top of its branch. A selector
     * paired with another type fails only at runtime, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? {
        // The selector is read on each call but never changes after construction, so the branch
        // depends only on its value: 7, 8 or anything else; for example SetupBlock(3) invoked with
        // x returns x.
        return when (selector) {
            7 -> {
                // The cast runs before any registration, so a non-Module argument with selector 7
                // throws ClassCastException and leaves nothing half registered.
                val module = target as Module

                // ── Auth ──────────────────────────────────────────────────────────
                module.factory<AuthViewModel>(definition = FactoryDispatcher(13) as Definition<AuthViewModel>)

                // Definition numbers follow no order by screen: AuthViewModel takes 13 while
                // AuthCodeViewModel takes 2, so a new entry must be matched to its definition by
                // number, not by its position in this list.
                module.factory<AuthCodeViewModel>(definition = FactoryDispatcher(2) as Definition<AuthCodeViewModel>)

                module.factory<ResetPasswordViewModel>(definition = FactoryDispatcher(5) as Definition<ResetPasswordViewModel>)

                module.factory<RetrievePasswordViewModel>(definition = FactoryDispatcher(6) as Definition<RetrievePasswordViewModel>)

                // ── Mine ──────────────────────────────────────────────────────────
                module.factory<MineViewModel>(definition = FactoryDispatcher(7) as Definition<MineViewModel>)

                // ── Invite ────────────────────────────────────────────────────────
                module.factory<InviteDetailViewModel>(definition = FactoryDispatcher(8) as Definition<InviteDetailViewModel>)

                module.factory<ReferralRecordsViewModel>(definition = FactoryDispatcher(9) as Definition<ReferralRecordsViewModel>)

                module.factory<CardViewModel>(definition = FactoryDispatcher(10) as Definition<CardViewModel>)

                // These Definition casts are unchecked because of generic erasure. A definition
                // that yields the wrong type is not caught at registration but only where the
                // resolved instance is first used as that type.
                module.factory<CardApplicationViewModel>(definition = FactoryDispatcher(11) as Definition<CardApplicationViewModel>)

                module.factory<WalletViewModel>(definition = FactoryDispatcher(12) as Definition<WalletViewModel>)

                // DepositInitialState is a factory too, so each request starts from a new initial
                // state.
                module.factory<DepositInitialState>(definition = FactoryDispatcher(14) as Definition<DepositInitialState>)

                module.factory<AssetsTransactionViewModel>(definition = FactoryDispatcher(15) as Definition<AssetsTransactionViewModel>)

                module.factory<UsdtWithdrawViewModel>(definition = FactoryDispatcher(16) as Definition<UsdtWithdrawViewModel>)

                module.factory<ExchangeTransactionViewModel>(definition = FactoryDispatcher(17) as Definition<ExchangeTransactionViewModel>)

                module.factory<UpdatePasswordViewModel>(definition = FactoryDispatcher(18) as Definition<UpdatePasswordViewModel>)

                module.factory<CardRechargeViewModel>(definition = FactoryDispatcher(19) as Definition<CardRechargeViewModel>)

                module.factory<CardCancelViewModel>(definition = FactoryDispatcher(20) as Definition<CardCancelViewModel>)

                // ── 转账 ──────────────────────────────────────────────────────────
                module.factory<TransferViewModel>(definition = ModuleDefinition(29) as Definition<TransferViewModel>)

                // Unlike its neighbours, TransferViewModel just above is bound to
                // ModuleDefinition(29) rather than to a FactoryDispatcher number.
                module.factory<AlipayTransferViewModel>(definition = FactoryDispatcher(0) as Definition<AlipayTransferViewModel>)

                module.factory<TransferRecordsViewModel>(definition = FactoryDispatcher(1) as Definition<TransferRecordsViewModel>)

                module.factory<NewContactViewModel>(definition = FactoryDispatcher(3) as Definition<NewContactViewModel>)

                module.factory<RecipientInfoViewModel>(definition = FactoryDispatcher(4) as Definition<RecipientInfoViewModel>)
                // Returning Unit gives this branch the result a Koin ModuleDeclaration returns.
                Unit
            }
            // For example invoke(null) gives true and invoke(0) gives false; the Boolean comes
            // back boxed as Any?.
            8 -> {
                // Predicate that is true only for null.
                target == null
            }
            else -> {
                // Identity mapping.
                target
            }
        }
    }
}
