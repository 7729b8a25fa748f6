/*
 * Wraps the content in a box that takes pull gestures through pullRefresh with the given state and
 * draws the indicator full width at the top centre.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PullRefreshLayout(
    state: PullRefreshState,
    refreshing: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    indicator: @Composable () -> Unit = {
        PullRefreshIndicator(refreshing, state)
    },
    content: @Composable () -> Unit,
) {
    // The caller's modifier is chained after pullRefresh, so the gesture handling covers the whole
    // box.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.pullRefresh(state, enabled).then(modifier),
    ) {
        content()

        // Declared after the content, so it is drawn over it.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            indicator()
        }
    }
}
