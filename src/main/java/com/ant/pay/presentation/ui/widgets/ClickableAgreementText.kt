/*
 * Draws agreement and transfer-record text in which tapping the link part runs a callback.
 * AgreementCheckboxWithText puts a themed checkbox beside ClickableAgreementText and hands its
 * base and link styles down to it. Each text composable builds an annotated string from AppStrings
 * and pushes a tagged annotation just before the link segment. A remembered handler then checks
 * the tapped character offset against that tag.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1

/**
 * Both default styles come from appTextR1 at 14sp, and the link default adds the theme primary
 * colour and an underline; checking and unchecking stay with the caller through checked and
 * onCheckedChange.
 */
@Composable
fun AgreementCheckboxWithText(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onAgreementClick: () -> Unit,
    strings: AppStrings,
    modifier: Modifier = Modifier,
    baseTextStyle: TextStyle = appTextR1().copy(fontSize = 14.sp),
    linkTextStyle: TextStyle = appTextR1().copy(
        color = LocalAppColors.current.primary,
        fontSize = 14.sp,
        textDecoration = TextDecoration.Underline
    )
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(10.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = LocalAppColors.current.primary,
                uncheckedColor = LocalAppColors.current.card
            )
        )
        // weight(1f) gives the text the row width left after the checkbox and padding, so long
        // text wraps there; the positional linkTextStyle fills the agreement parameter.
        ClickableAgreementText(
            strings,
            onAgreementClick,
            Modifier
                .weight(1f)
                .padding(start = 8.dp),
            style = baseTextStyle,
            linkTextStyle
        )
    }
}

@Composable
fun ClickableAgreementText(
    strings: AppStrings,
    onAgreementClick: () -> Unit,
    modifier: Modifier,
    style: TextStyle,
    agreement: TextStyle
) {
    val annotatedString = buildAnnotatedString {
        withStyle(style = style.toSpanStyle()) {
            append(strings.agreementPrefixText())
        }

        // The click handler checks only the tag, never this annotation value.
        val agreementLink = "user_agreement"

        // Left open so it runs to the end of the text
        pushStringAnnotation(
            tag = "agreement",
            annotation = agreementLink
        )

        withStyle(style = agreement.toSpanStyle()) {
            append(strings.agreementLinkText())
        }
    }

    // Keyed on the string and the callback, so the handler is rebuilt when either changes.
    // Example: with a 10-character prefix and a 4-character link, taps at offsets 0 to 9 do
    // nothing and taps at 10 to 13 call onAgreementClick.
    val onClick = remember(annotatedString, onAgreementClick) {
        { offset: Int ->
            if (annotatedString.getStringAnnotations("agreement", offset, offset).isNotEmpty()) {
                onAgreementClick()
            }
        }
    }

    // The base style also applies to any characters that carry no span style.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = onClick
    )
}

@Composable
fun ClickableTransferRecordsText(
    strings: AppStrings,
    onTransferRecordsClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle,
    linkStyle: TextStyle
) {
    val annotatedString = buildAnnotatedString {
        withStyle(style = style.toSpanStyle()) {
            append(strings.transferRecordsPrefixText())
        }

        // Left open so it also covers the trailing text
        pushStringAnnotation("transferRecords", "transferRecords")
        withStyle(style = linkStyle.toSpanStyle()) {
            append(strings.transferRecordsLinkText())
        }

        // This trailing segment uses the base style rather than the link style.
        withStyle(style = style.toSpanStyle()) {
            append(strings.view)
        }
    }

    // Example: with a 5-character prefix, a 4-character link and 2 trailing characters, offsets 0
    // to 4 do nothing and offsets 5 to 10 call onTransferRecordsClick.
    val onClick = remember(annotatedString, onTransferRecordsClick) {
        { offset: Int ->
            if (annotatedString.getStringAnnotations("transferRecords", offset, offset).isNotEmpty()) {
                onTransferRecordsClick()
            }
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = onClick
    )
}
