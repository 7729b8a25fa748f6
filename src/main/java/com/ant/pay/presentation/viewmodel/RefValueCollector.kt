/*
 * Writes each value a flow emits into a Ref.ObjectRef supplied by the caller, with target choosing
 * the expected type: 0 a CardProduct, 1 the balances of a balances response, and any other value
 * an exchange rate.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.wallet.WalletBalancesResp
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** 按 target 把收到的值写进 ref。 */
class RefValueCollector(
    ref: Ref.ObjectRef<*>,
    private val target: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val ref = ref as Ref.ObjectRef<Any?>

    override suspend fun emit(value: Any?) {
        when (target) {
            0 -> {
                val resp = value as CardProduct?
                ref.element = resp
            }
            1 -> {
                val resp = value as WalletBalancesResp?
                if (resp != null) {
                    ref.element = resp.balances
                }
            }
            else -> {
                val resp = value as WalletExchangeRate?
                ref.element = resp
            }
        }
    }
}
