/*
 * Suspends while the given scroll state animates back to offset zero, the top.
 */
package com.ant.pay.presentation.ui.screens.mine

import androidx.compose.foundation.ScrollState

internal suspend fun MineContentScrollToTop(scrollState: ScrollState) {
  scrollState.animateScrollTo(0)
}
