/*
 * Successful save result holding a file path, printed as Success(filePath=...).
 */
package com.ant.pay.utils

/**
     * 保存成功
     */
data class ImageSaveSuccess(val filePath: String) : ImageSaveResult() {
    override fun toString(): String = "Success(filePath=$filePath)"
}
