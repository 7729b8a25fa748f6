/*
 * Save outcome: Success holds the saved uri string, Failure an error text.
 */
package com.ant.pay.utils

sealed class ImageSaveResult {
    data class Success(val message: String) : ImageSaveResult()
    data class Failure(val error: String) : ImageSaveResult()
    object PermissionDenied : ImageSaveResult()
}
