/*
 * Packs many two-argument functions into one class by switching on a fixed index. Indices 0 to 20
 * build view models and a deposit state, resolving constructor arguments from the Koin scope
 * passed as the first argument and ignoring the second. The remaining indices combine or inspect
 * coroutine context values.
 */
package app.di

import com.ant.pay.data.repository.UserRepository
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
import com.ant.pay.presentation.viewmodel.NewContactViewModel
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel
import com.ant.pay.presentation.viewmodel.RetrievePasswordViewModel
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import com.ant.pay.presentation.viewmodel.RecipientInfoViewModel
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.presentation.viewmodel.WalletViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.scope.Scope

/**
 * Two-argument function selected by [index]: 0..20 are Koin factories,
 * the higher values are coroutine context fold operations.
 */
class FactoryDispatcher(val index: Int) : (Any?, Any?) -> Any? {
    /**
     * Indices 21, 22, 27 and 29 upward all reach the else branch, and an argument of the wrong
     * type throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        // Each get() infers the type to resolve from the constructor parameter at that position,
        // so reordering parameters changes what is looked up.
        0 -> with(p1 as Scope) { AlipayTransferViewModel(get(), get(), get(), get()) }
        1 -> with(p1 as Scope) { TransferRecordsViewModel(get()) }
        2 -> with(p1 as Scope) { AuthCodeViewModel(get()) }
        3 -> with(p1 as Scope) { NewContactViewModel(get()) }
        4 -> with(p1 as Scope) { RecipientInfoViewModel(get()) }
        5 -> with(p1 as Scope) { ResetPasswordViewModel(get()) }
        6 -> with(p1 as Scope) { RetrievePasswordViewModel(get()) }
        7 -> with(p1 as Scope) {
            // the user repository is resolved before the first constructor argument
            val userRepository: UserRepository = get()
            MineViewModel(get(), userRepository)
        }
        8 -> with(p1 as Scope) { InviteDetailViewModel(get()) }
        9 -> with(p1 as Scope) { ReferralRecordsViewModel(get()) }
        10 -> with(p1 as Scope) { CardViewModel(get(), get(), get()) }
        11 -> with(p1 as Scope) { CardApplicationViewModel(get()) }
        12 -> with(p1 as Scope) { WalletViewModel(get()) }
        13 -> with(p1 as Scope) { AuthViewModel(get()) }
        // Needs nothing from the scope, so neither argument is read or cast.
        14 -> DepositInitialState()
        15 -> with(p1 as Scope) { AssetsTransactionViewModel(get()) }
        16 -> with(p1 as Scope) { UsdtWithdrawViewModel(get()) }
        17 -> with(p1 as Scope) { ExchangeTransactionViewModel(get()) }
        18 -> with(p1 as Scope) { UpdatePasswordViewModel(get()) }
        19 -> with(p1 as Scope) { CardRechargeViewModel(get(), get()) }
        20 -> with(p1 as Scope) { CardCancelViewModel(get(), get()) }
        // Returns the first argument as a Boolean and ignores the second.
        23 -> p1 as Boolean
        // Adds the element to the context, and an element with the same key replaces the existing
        // one.
        24 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
        25 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
        // Compares the two values with structural equality and returns the result boxed as Any?.
        26 -> p1 == p2
        28 -> {
            // counts thread context elements; a zero count yields the element itself
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // A non-Int accumulator such as null counts as 1, so a first element gives 2, an
                // accumulator of 3 gives 4 and an accumulator of 0 gives the element.
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                // Elements that are not thread context elements leave the accumulator unchanged.
                p1
            }
        }
        else -> {
            // keeps the first thread context element found
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            // A null accumulator takes the element if it is a thread context element and otherwise
            // stays null, and once set it is never replaced.
            found ?: element as? ThreadContextElement<*>
        }
    }
}
