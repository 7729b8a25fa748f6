package com.ant.pay.utils

/**
     * 权限被拒绝
     */
object ImageSavePermissionDenied : ImageSaveResult()
