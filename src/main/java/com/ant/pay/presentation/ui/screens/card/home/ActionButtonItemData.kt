/*
 * Holds an action button's icon, label and click callback together.
 */
package com.ant.pay.presentation.ui.screens.card.home

import org.jetbrains.compose.resources.DrawableResource

data class ActionButtonItemData(
    val icon: DrawableResource,
    val text: String,
    val click: () -> Unit
)
