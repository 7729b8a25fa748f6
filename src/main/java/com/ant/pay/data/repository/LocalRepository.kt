package com.ant.pay.data.repository

import android.content.Context
import com.ant.pay.AndroidApp
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings

/**
 * The app's settings store (the antpay_* keys), kept in the application's SharedPreferences.
 */
class LocalRepository {
    val settings: Settings by lazy {
        SharedPreferencesSettings(AndroidApp.INSTANCE.getSharedPreferences("antpay", Context.MODE_PRIVATE))
    }
}
