/*
 * Android subclass of ShareImageUtils that supplies an image save manager built from the given
 * context and the storage-permission steps that the base saveImage calls before saving. The
 * permission check runs on the main thread. On Android 10 and above it succeeds at once. Below
 * that it checks WRITE_EXTERNAL_STORAGE and, when the context is a ComponentActivity, requests it
 * through the activity result registry and suspends until the user answers. A denial is shown as a
 * long Toast only when the context is an Activity.
 */
package com.ant.pay.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Android平台图片分享和保存工具类
 */
class AndroidShareImageUtils(private val context: Context) : ShareImageUtils() {

    /**
     * Android平台的图片保存管理器
     */
    private val imageSaveManager = ImageSaveManager(context)

    override fun getImageSaveManager(): ImageSaveManager {
        return imageSaveManager
    }

    override suspend fun checkAndRequestPermission(): Boolean {
        // The registry registration, the launch and the result callback all happen inside this
        // main-thread block.
        return withContext(Dispatchers.Main) {
            val activity = context as? ComponentActivity

            // Android 10+ 使用 MediaStore API，不需要存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return@withContext true
            }

            // Android 10 以下版本需要检查存储权限
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            val permissionGranted = ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED

            // If the permission is missing but the context is not a ComponentActivity, no request
            // can be made, and the else branch returns false.
            if (!permissionGranted && activity != null) {
                // 请求权限
                var launcher: ActivityResultLauncher<String>? = null
                try {
                    // Suspends until the result callback resumes it with isGranted. The isActive
                    // check skips the resume once the coroutine is no longer active.
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        val requestPermissionLauncher = activity.activityResultRegistry.register(
                            "storage_permission_request",
                            ActivityResultContracts.RequestPermission()
                        ) { isGranted ->
                            // 权限请求结果回调
                            if (continuation.isActive) continuation.resume(isGranted)
                        }
                        launcher = requestPermissionLauncher
                        requestPermissionLauncher.launch(permission)
                    }
                } finally {
                    // Runs whether the request completes or is cancelled, so the registration
                    // under the fixed key does not outlive this call.
                    launcher?.unregister()
                }
            } else {
                permissionGranted
            }
        }
    }

    override suspend fun showPermissionDeniedMessage() {
        withContext(Dispatchers.Main) {
            val activity = context as? Activity
            activity?.let { currentActivity ->
                // 可以显示Toast或其他提示信息
                android.widget.Toast.makeText(
                    currentActivity,
                    "存储权限被拒绝，无法保存图片",
                    android.widget.Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
