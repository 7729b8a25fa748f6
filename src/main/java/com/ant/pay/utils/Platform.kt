package com.ant.pay.utils

enum class PlatformType { ANDROID, WEB }

fun getPlatform(): PlatformType = PlatformType.ANDROID
