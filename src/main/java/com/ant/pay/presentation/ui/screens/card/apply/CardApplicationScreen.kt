/*
 * Voyager screen holding a title. Its content is drawn by CardApplicationContent, which receives
 * this screen.
 */
package com.ant.pay.presentation.ui.screens.card.apply

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

class CardApplicationScreen(
    val title: String
) : Screen {

    @Composable
    override fun Content() {
        CardApplicationContent(this)
    }

}
