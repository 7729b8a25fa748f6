/*
 * Implements Function1 for graphics-layer lambdas. With classId 0 it places a pull-refresh
 * indicator from a PullRefreshState, setting translationY and, optionally, the scale on the
 * GraphicsLayerScope, and returns Unit. Any other classId casts the argument and state and hands
 * them, with both flags, to b.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.ui.graphics.GraphicsLayerScope
import io.ktor.http.b

// Several single-argument lambdas share this class; classId selects which body runs.
class PullRefreshLayerFunction(
  val enabled: Boolean,
  val state: Any,
  val scale: Boolean,
  val classId: Int
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    return when (classId) {
      0 -> {
        val scope = p0 as GraphicsLayerScope
        val state = state as PullRefreshState
        // enabled flips the offset. With position 30 and height 100, disabled gives -70 and
        // enabled gives 70.
        scope.translationY = if (!enabled)
          state.position - scope.size.height
        else
          -state.position + scope.size.height
        // While refreshing, or when scale is false, scaleX and scaleY are left as they are.
        if (scale && !state.refreshing) {
          // The scale is the eased ratio of position to threshold, clamped to 0..1.
          val scaleFraction = LinearOutSlowInEasing
            .transform(state.position / state.threshold)
            .coerceIn(0f, 1f)
          scope.scaleX = scaleFraction
          scope.scaleY = scaleFraction
        }
        Unit
      }
      else -> {
        val byteValue = p0 as Byte
        b(
          enabled,
          state as StringBuilder,
          scale,
          byteValue
        )
      }
    }
  }
}
