/*
 * Opens the share flow for a captured screenshot under the localized share title. It shows a
 * failure toast when there is no bitmap.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.ui.graphics.ImageBitmap
import app.locale.AppStrings
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ShareImageUtils
import io.github.aakira.napier.Napier

internal suspend fun shareScreenshot(
    imageBitmap: ImageBitmap?,
    shareImageUtils: ShareImageUtils,
    strings: AppStrings
) {
    try {
        if (imageBitmap != null) {
            shareImageUtils.shareImage(imageBitmap, strings.shareTitle())
        } else {
            SessionManager.showToast(strings.screenshotFailed())
        }
    } catch (e: Exception) {
        SessionManager.showToast(strings.screenshotFailed())
        Napier.e { "截图分享失败: ${e.message}" }
    }
}
