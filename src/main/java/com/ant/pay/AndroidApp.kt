package com.ant.pay

import android.app.Application

// The app's Application, which ComponentFactory, ShareImageUtils and AndroidScreenCapture reach as
// AndroidApp.INSTANCE.
open class AndroidApp : Application() {
    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
    }

    companion object {
        lateinit var INSTANCE: AndroidApp
    }
}
