/*
 * Holds one indicator's values as Compose state, so readers recompose when they change. Only code
 * in the module can set them.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import kotlinx.coroutines.CoroutineScope

class PullRefreshState(
    val animationScope: CoroutineScope,
    val onRefreshState: State<Boolean>,
    refreshingOffset: Float,
    progressAndThresholdOffset: Float,
) {
    var refreshing by mutableStateOf(false)
        internal set

    var indicatorOffset by mutableStateOf(0f)
        internal set
    var dragOffset by mutableStateOf(progressAndThresholdOffset)
        internal set

    /**
     * This is recomputed when anchorOffset, dragOffset or refreshing changes, e.g. an anchor of 40
     * over a drag of 80 gives 0.5. While refreshing, it stays 1.
     */
    val progressFraction by derivedStateOf {
        if (refreshing) {
            1f
        } else {
            anchorOffset / dragOffset
        }
    }

    var anchorOffset by mutableStateOf(0f)
        internal set

    var refreshingOffset by mutableStateOf(refreshingOffset)
        internal set

    val mutatorMutex = MutatorMutex()
}
