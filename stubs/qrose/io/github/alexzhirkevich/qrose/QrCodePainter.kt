// Stand-in for the qrose QR-code library, which has no Android artifact served here: the one
// function the app calls, drawing the QR matrix that ZXing's encoder makes.
package io.github.alexzhirkevich.qrose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder

@Composable
fun rememberQrCodePainter(data: String): Painter = remember(data) { QrCodePainter(data) }

class QrCodePainter(data: String) : Painter() {
    private val matrix: ByteMatrix = Encoder.encode(data, ErrorCorrectionLevel.M).matrix

    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        val cell = minOf(size.width / matrix.width, size.height / matrix.height)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y).toInt() == 1) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}
