/*
 * Serializable profile response without a token, which toUser turns into a User.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class UserInfoResp(
    val email: String,
    val userId: String,
    val kycLevel: Int,
    val inviteCode: String?
) : JavaSerializable {
    /**
     * Copies each field unchanged; the token is left empty because this response carries none.
     */
    fun toUser() =
        User(
            email = email,
            userId = userId,
            kycLevel = kycLevel,
            inviteCode = inviteCode,
            token = ""
        )
}
