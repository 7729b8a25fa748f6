/*
 * Implements ShareImageUtils for Android by handing storage permission checks and requests to an
 * ImageSaveManager and showing a toast when permission is denied. A composable helper keeps one
 * instance per context across recompositions.
 */
package com.ant.pay.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import io.github.aakira.napier.Napier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Android平台文件操作工具类
 * 权限处理委托给ImageSaveManager
 */
class AndroidShareImageUtils(
    private val context: Context,
    private val imageSaveManager: ImageSaveManager = ImageSaveManager(context)
) : ShareImageUtils() {
    /**
     * Returns the same manager used for the permission calls below; by default it is built from
     * this class's context.
     */
    override fun getImageSaveManager(): ImageSaveManager = imageSaveManager


    /**
     * 检查并请求存储权限（委托给ImageSaveManager处理）
     */
    override suspend fun checkAndRequestPermission(): Boolean = withContext(Dispatchers.Main) {
        try {
            // 首先检查是否已经有权限
            if (imageSaveManager.hasStoragePermission()) {
                Napier.d { "已有存储权限" }
                return@withContext true
            }
            
            // 没有权限时请求权限
            val granted = imageSaveManager.requestStoragePermission()
            if (granted) {
                Napier.d { "权限请求成功" }
                true
            } else {
                Napier.w { "权限请求失败" }
                false
            }
        } catch (e: Exception) {
            Napier.e { "权限检查失败: ${e.message}" }
            false
        }
    }

    /**
     * 显示权限被拒绝的提示
     */
    override suspend fun showPermissionDeniedMessage() = withContext(Dispatchers.Main) {
        try {
            val message = "存储权限被拒绝，图片将保存到应用私有目录"
            // 这里可以显示一个提示给用户
            if (context is Activity) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Napier.e { "显示权限拒绝提示失败: ${e.message}" }
        }
    }
}

@Composable
fun rememberShareImageUtils(): AndroidShareImageUtils {
    val context = LocalContext.current
    // Keyed on the context, so a new instance is created when LocalContext changes.
    return remember(context) { AndroidShareImageUtils(context) }
}
