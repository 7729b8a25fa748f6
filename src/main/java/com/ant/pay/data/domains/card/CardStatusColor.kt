/*
 * Pairs a status label with optional background and text colors for display.
 */
package com.ant.pay.data.domains.card

import androidx.compose.ui.graphics.Color
import cafe.adriel.voyager.core.lifecycle.JavaSerializable

data class CardStatusColor(val text: String,val bgColor: Color?, val textColor: Color?) : JavaSerializable
