/*
 * Failed save result carrying an error text, printed as Failed(error=...).
 */
package com.ant.pay.utils

/**
     * 保存失败
     */
data class ImageSaveFailure(val error: String) : ImageSaveResult() {
    override fun toString(): String = "Failed(error=$error)"
}
