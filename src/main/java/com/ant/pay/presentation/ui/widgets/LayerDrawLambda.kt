package com.ant.pay.presentation.ui.widgets

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

/** Draw-with-content action that records the content into the given layer and then draws that layer. */
class LayerDrawLambda(
    private val layer: GraphicsLayer,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Recording must come first; otherwise drawLayer shows the layer's previous contents.
            layer.record { scope.drawContent() }
            drawLayer(layer)
        }
    }
}
