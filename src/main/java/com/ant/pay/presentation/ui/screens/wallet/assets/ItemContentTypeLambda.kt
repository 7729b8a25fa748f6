/*
 * Turns a per-item content-type function into an index-based lookup over items.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

class ItemContentTypeLambda(
private val contentType: (Any?) -> Any?,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  override operator fun invoke(index: Int): Any? = contentType(items[index])
}
