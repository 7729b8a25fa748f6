/*
 * Turns vertical drag deltas from nested scrolling into onPull calls and flings into onRelease,
 * returning whatever amount those callbacks report as consumed. While disabled, scrolls consume
 * nothing. Setting inverted mirrors the direction checks and negates the delta passed to onPull.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class PullRefreshNestedScrollConnection(
    private val onPull: (Float) -> Float,
    private val onRelease: suspend (Float) -> Float,
    private val enabled: Boolean,
    private val inverted: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) {
            return Offset.Zero
        }

        when {
            // An upward drag goes to onPull before the child scrolls, so a pull already in
            // progress shrinks before the content moves.
            !inverted && source == NestedScrollSource.Drag && available.y < 0 -> {
                val y = onPull(available.y)
                return Offset(x = 0f, y = y)
            }

            inverted && source == NestedScrollSource.Drag && available.y > 0 -> {
                val y = onPull(-available.y)
                return Offset(x = 0f, y = y)
            }

            else -> {
                return Offset.Zero
            }
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!enabled) {
            return Offset.Zero
        }

        when {
            // Downward movement left over after the child scrolled, e.g. when it is already at its
            // top, starts or extends the pull.
            !inverted && source == NestedScrollSource.Drag && available.y > 0 -> {
                val y = onPull(available.y)
                return Offset(x = 0f, y = y)
            }

            inverted && source == NestedScrollSource.Drag && available.y < 0 -> {
                val y = onPull(-available.y)
                return Offset(x = 0f, y = y)
            }

            else -> {
                return Offset.Zero
            }
        }
    }

    /**
     * This runs even when disabled, and horizontal velocity is never consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val y = onRelease(available.y)
        return Velocity(x = 0f, y = y)
    }
}
