/*
 * Calls AndroidShareImageUtils.shareImage with a blank 40×40 bitmap, then inspects the activity
 * intent that Robolectric recorded as started. That intent must be a chooser wrapping a send
 * intent with a PNG type and a stream URI under the app's file-provider authority.
 */
package com.ant.pay.utils

import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.test.core.app.ApplicationProvider
import com.ant.pay.AndroidApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The share card's share step, from a captured image on (the capture needs a hardware renderer
 * and saving needs the device's gallery, which Robolectric lacks).
 */
@RunWith(RobolectricTestRunner::class)
class ShareImageTest {
    private val app: AndroidApp = ApplicationProvider.getApplicationContext()

    @Test
    fun sharesThroughTheChooserWithTheAppsFileProvider() {
        val image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).asImageBitmap()
        runBlocking { AndroidShareImageUtils(app).shareImage(image, "Share") }
        // Takes the most recent intent passed to startActivity on the application.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The inner send intent travels as the chooser's EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.ant.pay.fileprovider", uri.authority)
    }
}
