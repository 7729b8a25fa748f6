/*
 * Generic serializable API reply wrapping a code, message, optional payload and status.
 */
package com.ant.pay.data.domains.base

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class BaseApiResponse<T>(
  val code: Int,
  val message: String?,
  val data: T?,
  val status: String?
) : JavaSerializable{
  /**
   * Success means code 200 only; status is ignored.
   */
  fun isSuccess() = code == 200
}
