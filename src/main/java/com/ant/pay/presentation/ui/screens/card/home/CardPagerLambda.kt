package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

/**
 * Shrinks a pager page vertically the further it is from the current page.
 *
 * @param page Index of the respective page.
 * @param pagerState Current state / position of the pager.
 */
class CardPagerLambda(
    private val page: Int,
    private val pagerState: PagerState,
) : Function1<GraphicsLayerScope, Unit> {

    /**
     * Signed distance in pages from the current scroll position. Example: page 1 with currentPage
     * 0 and fraction 0.25 gives -0.75; 1 - 0.75 = 0.25, so scaleY = 0.925. Pages a full page or
     * more away stay at 0.9.
     */
    override fun invoke(value: GraphicsLayerScope) {
        val pageOffset =
            ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
        lerp(
            start = 0.9f,
            stop = 1f,
            fraction = 1f - pageOffset
                .absoluteValue
                .coerceIn(
                    0f, 1f
                )
        )
            // Set result of lerp for calculating Y scale
            .also { scale ->
                value.scaleY = scale
            }
    }
}
