/*
 * A content-type function that gives every item the null type.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

object NullItemTypeLambda : Function1<Any?, Nothing?> {
  override operator fun invoke(item: Any?): Nothing? = null
}
