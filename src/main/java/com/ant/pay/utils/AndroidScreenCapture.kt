/*
 * Turns a Compose graphics layer into a bitmap, then either saves it as a PNG under an "AntPay"
 * folder in the shared Pictures directory or writes it to the app cache and opens a system share
 * chooser. Capture runs on the main dispatcher, and file writing and intent launching run on the
 * IO dispatcher. Callers capture first, then pass the resulting ImageBitmap to save or share.
 * Failures are logged and become null, false or a silent return instead of being thrown.
 */
package com.ant.pay.utils

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.core.content.FileProvider

import com.ant.pay.AndroidApp

import io.github.aakira.napier.Napier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Android平台截图实现类
 */
class AndroidScreenCapture(private val context: AndroidApp) {
    /**
     * 捕获指定的图形图层
     */
    suspend fun captureLayer(graphicsLayer: GraphicsLayer): ImageBitmap? = withContext(Dispatchers.Main) {
        try {
            // Any exception here gives null, so callers must check the result before saving or
            // sharing it.
            graphicsLayer.toImageBitmap()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 保存图片到相册
     */
    suspend fun saveImageBitmap(imageBitmap: ImageBitmap, fileName: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val bitmap = imageBitmap.asAndroidBitmap()
            // The stamp has one-second resolution, so two saves with the same fileName in the same
            // second resolve to the same path and the later write replaces the earlier file.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fullFileName = "${fileName}_$timestamp.png"
            
            val picturesDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "AntPay"
            )
            // If the folder cannot be created, the FileOutputStream below throws and the method
            // returns false.
            if (!picturesDir.exists()) {
                picturesDir.mkdirs()
            }
            
            val imageFile = File(picturesDir, fullFileName)
            val fos = FileOutputStream(imageFile)
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            
            // 通知媒体库更新
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // A file scheme URI is used for the scan broadcast so the gallery indexes the new
            // image.
            mediaScanIntent.data = Uri.fromFile(imageFile)
            context.sendBroadcast(mediaScanIntent)
            
            Napier.d { "图片保存成功: ${imageFile.absolutePath}" }
            // True is returned only after the compress, close and broadcast steps all finish
            // without an exception.
            true
        } catch (e: Exception) {
            Napier.e { "图片保存失败: ${e.message}" }
            e.printStackTrace()
            false
        }
    }
    
    /**
     * 分享图片
     */
    suspend fun shareImageBitmap(imageBitmap: ImageBitmap, title: String) = withContext(Dispatchers.IO) {
        try {
            val bitmap = imageBitmap.asAndroidBitmap()
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            
            val cacheDir = context.cacheDir
            // The file goes in the app's private cache, so other apps reach it only through the
            // FileProvider URI built below.
            val imageFile = File(cacheDir, "antpay_share_$timestamp.png")
            
            val fos = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            
            val imageUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", imageFile)
            
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, imageUri)
                putExtra(Intent.EXTRA_TEXT, title)
                type = "image/png"
                // Assigning flags replaces any earlier ones, which is why NEW_TASK is added
                // separately afterwards; the read grant lets the receiving app open the content
                // URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            
            val chooserIntent = Intent.createChooser(shareIntent, title)
            // The context is the application, not an Activity, so the chooser needs NEW_TASK to be
            // started from it.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooserIntent)
            
            // This logs once the chooser is launched, not when the user finishes sharing; the
            // caller gets no result either way.
            Napier.d { "图片分享成功" }
        } catch (e: Exception) {
            Napier.e { "图片分享失败: ${e.message}" }
        }
    }
}
