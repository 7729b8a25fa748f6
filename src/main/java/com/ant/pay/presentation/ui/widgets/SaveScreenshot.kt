/*
 * Saves a captured screenshot through ShareImageUtils and reports the result as a toast through
 * SessionManager. Ordinary exceptions become a failure toast rather than being thrown.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.ui.graphics.ImageBitmap
import app.locale.AppStrings
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ShareImageUtils
import io.github.aakira.napier.Napier
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun saveScreenshot(
    imageBitmap: ImageBitmap?,
    shareImageUtils: ShareImageUtils,
    strings: AppStrings
) {
    try {
        // With no bitmap, the failure toast is shown and the whole function returns without
        // saving.
        val bitmap = imageBitmap ?: run {
            SessionManager.showToast(strings.screenshotFailed())
            return
        }
        val saved = shareImageUtils.saveImage(bitmap, "ant_pay_share")
        if (saved) {
            SessionManager.showToast(strings.saveSuccess())
        } else {
            SessionManager.showToast(strings.saveFailed())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        SessionManager.showToast(strings.screenshotFailed())
        Napier.e { "截图失败: ${e.message}" }
    }
}
