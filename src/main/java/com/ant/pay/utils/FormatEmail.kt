package com.ant.pay.utils

/**
 * The e-mail with the middle of its local part masked, e.g. "alice@example.com" becomes
 * "al***e@example.com"; local parts of three characters or fewer keep only the first.
 */
fun formatEmail(email: String): String {
    val at = email.indexOf('@')
    if (at < 0) return email
    val local = email.substring(0, at)
    val masked = if (local.length > 3) local.take(2) + "***" + local.last() else local.take(1) + "***"
    return masked + email.substring(at)
}
