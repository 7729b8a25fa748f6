package app.di2

import com.ant.pay.data.repository.RequestKey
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
import kotlinx.coroutines.w_2
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import okio.internal.h_2
import org.koin.androidx.fragment.koin.KoinApplicationExtKt
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.w3c.dom.Node
import paths.PathFilter
import xml.XmlElement

// Shared callback whose behaviour is picked by selector: HTTP client, JSON and Koin module setup, plus small predicates and mappers.
class SetupBlock(val selector: Int) : Function1<Any?, Any?> {
    /**
     * Each selector expects exactly the receiver type cast at the top of its branch. A selector
     * paired with another type fails only at runtime, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? {
        // Selectors 0, 1, 4 and 5 are installed from selector 3, and selector 2 from selector 4,
        // so one HttpClientConfig pass applies the whole client setup.
        return when (selector) {
            7 -> {
                val module = target as Module

                // ── Auth ──────────────────────────────────────────────────────────
                module.factory<AuthViewModel>(definition = FactoryDispatcher(13) as Definition<AuthViewModel>)

                module.factory<AuthCodeViewModel>(definition = FactoryDispatcher(2) as Definition<AuthCodeViewModel>)

                module.factory<ResetPasswordViewModel>(definition = FactoryDispatcher(5) as Definition<ResetPasswordViewModel>)

                module.factory<RetrievePasswordViewModel>(definition = FactoryDispatcher(6) as Definition<RetrievePasswordViewModel>)

                // ── Mine ──────────────────────────────────────────────────────────
                module.factory<MineViewModel>(definition = FactoryDispatcher(7) as Definition<MineViewModel>)

                // ── Invite ────────────────────────────────────────────────────────
                module.factory<InviteDetailViewModel>(definition = FactoryDispatcher(8) as Definition<InviteDetailViewModel>)

                module.factory<ReferralRecordsViewModel>(definition = FactoryDispatcher(9) as Definition<ReferralRecordsViewModel>)

                module.factory<CardViewModel>(definition = FactoryDispatcher(10) as Definition<CardViewModel>)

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

                module.factory<AlipayTransferViewModel>(definition = FactoryDispatcher(0) as Definition<AlipayTransferViewModel>)

                module.factory<TransferRecordsViewModel>(definition = FactoryDispatcher(1) as Definition<TransferRecordsViewModel>)

                module.factory<NewContactViewModel>(definition = FactoryDispatcher(3) as Definition<NewContactViewModel>)

                module.factory<RecipientInfoViewModel>(definition = FactoryDispatcher(4) as Definition<RecipientInfoViewModel>)
                Unit
            }
            8 -> {
                // Predicate that is true only for null.
                target == null
            }
            9 -> {
                val element = target as kotlin.coroutines.f
                // Returns the element when it is a w_2, otherwise null.
                if (element is w_2) element else null
            }
            10 -> {
                // Identity mapping.
                target
            }
            11 -> {
                SerialDescriptorsKt.a(target as ClassSerialDescriptorBuilder)
            }
            12 -> {
                SerialDescriptorsKt.b(target as ClassSerialDescriptorBuilder)
            }
            13 -> {
                JsonElementSerializer.a(target as ClassSerialDescriptorBuilder)
            }
            14 -> {
                JsonObject.a(target as Map.Entry<*, *>)
            }
            15 -> {
                val entry = target as h_2
                val root = okio.internal.f.i
                PathFilter.accept(entry.a)
            }
            16 -> {
                target as h_2
                // Accepts every entry.
                true
            }
            17 -> {
                (target as org.jetbrains.compose.resources.w_2).b
            }
            18 -> {
                val entry = target as XmlElement
                val node = (entry as RequestKey).node as Node
                val name = node.nodeName
                // True only for nodes named exactly "item". The comparison is case-sensitive.
                name == "item"
            }
            19 -> {
                KoinApplicationExtKt.a(target as Module)
            }
            else -> {
                // Every selector not matched above lands here, including negative values and
                // anything above 19.
                BeanDefinition.a(target as kotlin.reflect.d_2)
            }
        }
    }
}
