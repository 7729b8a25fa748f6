/*
 * Saves a Compose ImageBitmap as a PNG in the shared images collection through MediaStore, and
 * asks for the storage permission that older Android versions need. saveImageToGallery runs on the
 * IO dispatcher. It checks the permission, builds a timestamped name, inserts a MediaStore row,
 * writes the compressed bytes and maps the outcome to an ImageSaveResult. requestStoragePermission
 * is a separate suspend call for use before saving when hasStoragePermission is false. It can only
 * show a dialog when the context is a ComponentActivity.
 */
package com.ant.pay.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import io.github.aakira.napier.Napier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 图片保存管理器
 */
class ImageSaveManager(private val context: Context) {

    /**
     * Holds the launcher from the most recent permission request.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * 保存图片到相册
     */
    suspend fun saveImageToGallery(imageBitmap: ImageBitmap): ImageSaveResult {
        // Converting, compressing and content-resolver I/O all run on the IO dispatcher, not on
        // the caller's thread.
        return withContext(Dispatchers.IO) {
            val bitmap = imageBitmap.asAndroidBitmap()

            try {
                // 检查权限
                if (!hasStoragePermission()) {
                    // Returns early from the withContext block, so no MediaStore row is created.
                    return@withContext ImageSaveResult.PermissionDenied
                }

                val fileName = generateFileName()
                val savedUri = saveImageToMediaStore(bitmap, fileName)

                // A null uri covers both a failed insert and any exception swallowed in
                // saveImageToMediaStore, so this Failure carries only a generic message.
                if (savedUri != null) {
                    Napier.d { "图片保存成功: $savedUri" }
                    ImageSaveResult.Success(savedUri.toString())
                } else {
                    Napier.e { "图片保存失败: 无法保存到MediaStore" }
                    ImageSaveResult.Failure("无法保存到相册")
                }

            } catch (e: Exception) {
                Napier.e { "图片保存失败: ${e.message}" }
                // An exception without a message falls back to the unknown-error text.
                ImageSaveResult.Failure(e.message ?: "未知错误")
            }
        }
    }

    /**
     * 生成文件名
     */
    private fun generateFileName(): String {
        // Gives names such as ant_pay_share_ followed by a yyyyMMdd_HHmmss stamp and .png, or
        // epoch milliseconds if formatting throws. Two saves in the same second get the same
        // display name.
        return "ant_pay_share_${try {
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        } catch (e: Exception) {
            System.currentTimeMillis().toString()
        }}.png"
    }

    /**
     * 保存图片到MediaStore
     */
    private fun saveImageToMediaStore(bitmap: Bitmap, fileName: String): Uri? {
        try {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")

                // The relative path exists only from API 29. Below that, no path column is set.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    // Example: "Pictures" lacks a trailing slash, so it becomes "Pictures/" and
                    // then "Pictures/AntPay".
                    var relativePath = Environment.DIRECTORY_PICTURES
                    if (!relativePath.endsWith("/")) {
                        relativePath += "/"
                    }
                    relativePath += "AntPay"
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }
            }

            // A null uri here means nothing is written, and null is returned.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                // PNG is lossless, so the quality value of 100 has no effect. If no stream can be
                // opened, nothing is written but the inserted uri is still returned.
                context.contentResolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
            }
            return uri
        } catch (e: Exception) {
            Napier.e { "保存图片到MediaStore失败: ${e.message}" }
            return null
        }
    }

    /**
     * 检查存储权限
     */
    fun hasStoragePermission(): Boolean {
        // From API 29, apps can add their own items to MediaStore without a permission. Earlier
        // versions need WRITE_EXTERNAL_STORAGE to be granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 请求存储权限
     */
    suspend fun requestStoragePermission(): Boolean {
        // The caller stays suspended until one of the branches below resumes the continuation with
        // the result.
        return suspendCancellableCoroutine { continuation ->
            try {
                if (hasStoragePermission()) {
                    continuation.resume(true)
                } else {
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }

                    when (context) {
                        is ComponentActivity -> {
                            // lateinit lets the result callback refer to its own launcher and
                            // unregister it. The random UUID gives each request a distinct
                            // registry key, so overlapping requests don't collide.
                            lateinit var launcher: ActivityResultLauncher<String>
                            launcher = context.activityResultRegistry.register(
                                "image_save_permission_" + UUID.randomUUID(),
                                ActivityResultContracts.RequestPermission()
                            ) { isGranted ->
                                launcher.unregister()
                                continuation.resume(isGranted)
                            }
                            permissionLauncher = launcher
                            launcher.launch(permission)
                        }

                        else -> {
                            // Only a ComponentActivity has an activity result registry to show the
                            // dialog, so other contexts report the permission as not granted.
                            Napier.w(message = PermissionLogMessages.contextCannotRequestPermission)
                            continuation.resume(false)
                        }
                    }
                }
            } catch (e: Exception) {
                Napier.e { "\u6743\u9650\u8bf7\u6c42\u5f02\u5e38: " + e.message }
                // Any failure while registering or launching resumes with false, so the caller is
                // not left suspended.
                continuation.resume(false)
            }
        }
    }
}

private object PermissionLogMessages {
    const val contextCannotRequestPermission = "Context is not a ComponentActivity; cannot request the storage permission"
}
