/*
 * Base class for saving and sharing ImageBitmap images. saveImage runs on Dispatchers.Default and
 * asks the overridable permission check first. It then hands the bitmap to the save manager that a
 * subclass supplies and maps the outcome to true or false with a log line. By default the save
 * manager getter throws, the permission check returns true and the denial message only logs.
 * shareImage passes the bitmap to AndroidScreenCapture, built on the app instance, and logs
 * failures instead of throwing.
 */
package com.ant.pay.utils

import androidx.compose.ui.graphics.ImageBitmap
import com.ant.pay.AndroidApp
import io.github.aakira.napier.Napier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片分享和保存工具类
 */
open class ShareImageUtils {

    /**
     * 获取图片保存管理器（子类需要实现）
     */
    open fun getImageSaveManager(): ImageSaveManager {
        // NotImplementedError is an Error, not an Exception, so the catch in saveImage does not
        // absorb it and it reaches the caller.
        throw NotImplementedError("子类必须实现getImageSaveManager方法")
    }

    /**
     * 显示权限拒绝消息（子类需要实现）
     */
    open suspend fun showPermissionDeniedMessage() {
        Napier.w { "存储权限被拒绝，无法保存图片" }
    }

    /**
     * 保存图片到相册
     */
    suspend fun saveImage(imageBitmap: ImageBitmap, fileName: String = "share_image"): Boolean {
        return withContext(Dispatchers.Default) {
            try {
                // 检查权限
                if (!checkAndRequestPermission()) {
                    Napier.w { "没有存储权限，无法保存图片" }
                    showPermissionDeniedMessage()
                    return@withContext false
                }

                val saveResult = getImageSaveManager().saveImageToGallery(imageBitmap)

                // Each branch's Boolean becomes the value of the withContext block.
                when (saveResult) {
                    is ImageSaveResult.Success -> {
                        Napier.d { "图片保存成功: ${saveResult.message}, 尺寸: ${imageBitmap.width}x${imageBitmap.height}" }
                        true
                    }
                    is ImageSaveResult.Failure -> {
                        Napier.e { "图片保存失败: ${saveResult.error}" }
                        false
                    }
                    is ImageSaveResult.PermissionDenied -> {
                        Napier.w { "权限不足，无法保存图片" }
                        showPermissionDeniedMessage()
                        false
                    }
                }
            } catch (e: Exception) {
                // Any Exception from the permission check, the save or the message call ends up
                // here as false.
                Napier.e { "图片保存异常: ${e.message}" }
                false
            }
        }
    }

    /**
     * 分享图片
     */
    suspend fun shareImage(
        imageBitmap: ImageBitmap,
        title: String = "分享图片"
    ) {
        try {
            // Only Exceptions are caught here, so failures are logged and printed but never reach
            // the caller.
            AndroidScreenCapture(AndroidApp.INSTANCE).shareImageBitmap(imageBitmap, title)

            Napier.d { "图片分享: $title, 尺寸: ${imageBitmap.width}x${imageBitmap.height}" }
        } catch (e: Exception) {
            Napier.e { "图片分享异常: ${e.message}" }
            e.printStackTrace()
        }
    }

    /**
     * 检查权限（子类需要实现）
     */
    open suspend fun checkAndRequestPermission(): Boolean {
        return true // 默认返回true，子类可以重写
    }
}
