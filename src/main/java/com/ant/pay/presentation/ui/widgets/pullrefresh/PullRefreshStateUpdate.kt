/*
 * Applies a target refreshing flag and new drag and indicator offsets to a PullRefreshState.
 * Indicator animations are launched in the state's scope without being awaited. refreshingOffset
 * is read before any change, so the later check compares against the value from before this call.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class PullRefreshStateUpdate(
    private val state: PullRefreshState,
    private val targetRefreshing: Boolean,
    private val newDragOffset: Ref.FloatRef,
    private val newIndicatorOffset: Ref.FloatRef,
) : () -> Unit {
    override fun invoke() {
        val visualRefreshing = state.refreshing
        val animationScope = state.animationScope
        val refreshingOffset = state.refreshingOffset

        // A flip resets anchorOffset and sends the indicator to refreshingOffset or back to 0.
        if (visualRefreshing != targetRefreshing) {
            state.refreshing = targetRefreshing
            state.anchorOffset = 0f

            val newIndicatorOffset =
                if (targetRefreshing) refreshingOffset else 0f

            animationScope.launch {
                animateIndicatorTo(state, newIndicatorOffset)
            }
        }

        // The drag offset is always overwritten, even when nothing else changes.
        state.dragOffset = newDragOffset.element

        if (refreshingOffset != newIndicatorOffset.element) {
            state.refreshingOffset = newIndicatorOffset.element
            // A new offset is only animated to while refreshing. Otherwise it is just stored.
            if (state.refreshing) {
                animationScope.launch {
                    animateIndicatorTo(state, newIndicatorOffset.element)
                }
            }
        }
    }
}
