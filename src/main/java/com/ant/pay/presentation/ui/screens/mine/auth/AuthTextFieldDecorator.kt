/*
 * Lays out the inside of a single-line text field: an optional leading icon, the editable text
 * with a placeholder behind it, and an optional trailing button that shows password visibility.
 * The class holds the field's state as constructor values, and its invoke takes the inner text
 * field from the caller and places it in the row. Clicks on the trailing button go back out
 * through onTrailingIconClick, and the class never changes isHidden itself.
 */
package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR2

/**
 * Here isHidden is only passed to PasswordVisibilityIcon to choose the icon, and the text is not
 * masked here.
 */
private class AuthTextFieldDecorator(
    private val icon: DrawableResource?,
    private val showTrailingIcon: Boolean,
    private val onTrailingIconClick: () -> Unit,
    private val value: TextFieldValue,
    private val placeholder: String,
    private val isHidden: Boolean,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null icon leaves no empty slot, so the text starts at the row's left edge.
            if (icon != null) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.colors.onError,
                )
            }
            // The weight of 1f gives the text area all the width left over after the icons, which
            // keeps the trailing button at the right end.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder shows only while the text is empty, so typing "a" hides it. It
                // is drawn before innerTextField so the field sits on top of it in the Box.
                if (value.text.isEmpty()) {
                    Text(
                        text = placeholder,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = appTextR2().copy(fontSize = 14.sp),
                    )
                }
                innerTextField()
            }
            if (showTrailingIcon) {
                IconButton(
                    onClick = { onTrailingIconClick() },
                ) {
                    PasswordVisibilityIcon(isHidden)
                }
            }
        }
    }
}
