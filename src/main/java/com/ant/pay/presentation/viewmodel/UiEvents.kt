package com.ant.pay.presentation.viewmodel

/** Card recharge or withdraw finished; the screen opens the success page. */
object RechargeSuccessEvent : UiEvent()

/** The screen shows the rechargeFailed toast. */
object RechargeFailureEvent : UiEvent()

/** Deposit addresses are loaded; the wallet screen opens the network picker. */
object TronMainnetSelectClick : UiAction()

/** Withdraw chains are loaded; the wallet screen opens the withdraw page. */
object WithdrawAction : UiAction()
