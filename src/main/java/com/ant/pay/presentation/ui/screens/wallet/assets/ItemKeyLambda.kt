/*
 * Maps an index to the key of items[index]; an out-of-range index throws.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

class ItemKeyLambda(
private val key: (Any?) -> Any,
  private val items: List<Any?>
) : Function1<Int, Any> {
  override operator fun invoke(index: Int): Any = key(items[index])
}
