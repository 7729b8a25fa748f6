/*
 * Amount-field handler: type 0 passes the TextFieldValue straight to the view model with update
 * code 17; any other type applies it with code 18 only after validation.
 */
package com.ant.pay.presentation.ui.screens.wallet.withdraw

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel

/**
 * 按 type 更新输入框状态；非 0 时先校验金额格式与上限
 */
internal class WithdrawAmountHandler(
    private val vm: UsdtWithdrawViewModel,
    private val type: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (type) {
        0 -> vm.setState(TextFieldStateUpdater(p1 as TextFieldValue, 17))
        else -> {
            val value = p1 as TextFieldValue
            val text = value.text
            // Accepted: empty text, or digits with at most one dot and up to 20 decimals whose
            // value is at most 1000000; e.g. "1000000.5" or "." is rejected and the edit is
            // dropped.
            if (text.length == 0 || text.matches(Regex("^\\d*\\.?\\d{0,20}\$")) && text.toDoubleOrNull()?.let { it <= 1000000.0 } == true) {
                vm.setState(TextFieldStateUpdater(value, 18))
            }
            Unit
        }
    }
}
