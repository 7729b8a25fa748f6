package com.ant.pay

import android.content.ContentProvider
import org.robolectric.Robolectric

// The app under Robolectric (robolectric.properties), which creates manifest ContentProviders only
// when first queried: the one compose-resources reads its Context from is started here, before any
// activity.
class TestApp : AndroidApp() {
    override fun onCreate() {
        super.onCreate()
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "$packageName.resources.AndroidContextProvider")
    }
}
