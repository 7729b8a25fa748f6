/*
 * Reads the current window's insets from WindowManager's window metrics and returns the result of
 * WindowInsetsCompat.c on them, through one shared instance.
 */
package app.insets

import android.content.Context
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat

class WindowInsetsProvider {

    companion object {
        @JvmField
        val instance = WindowInsetsProvider()
    }

    fun getCompatWindowInsets(context: Context): WindowInsetsCompat {
        val wm = context.getSystemService(WindowManager::class.java);
        val insets = wm.currentWindowMetrics.windowInsets
        return WindowInsetsCompat.c(null, insets)
    }
}
