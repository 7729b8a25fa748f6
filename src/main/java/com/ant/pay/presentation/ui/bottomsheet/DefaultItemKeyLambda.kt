package com.ant.pay.presentation.ui.bottomsheet

// Returns null for every item.
object DefaultItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
