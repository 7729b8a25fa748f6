package com.ant.pay.utils

// The Android side of the app's platform check (TopBar, text styles).
enum class PlatformType { ANDROID, WEB }

fun getPlatform(): PlatformType = PlatformType.ANDROID
