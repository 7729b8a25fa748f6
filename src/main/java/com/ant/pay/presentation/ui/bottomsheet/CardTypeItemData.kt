/*
 * Holds the title and description text for one selectable bottom-sheet card.
 */
package com.ant.pay.presentation.ui.bottomsheet

internal data class CardTypeItemData(
    val title: String,
    val desc: String,
)
