/*
 * Renders labelled single-line input fields for auth screens. Each field can have a leading icon,
 * a placeholder and a red-tinted message row underneath. Both composables take a TextFieldValue
 * and pass every edit to onValueChange without storing it, so the caller owns the state and must
 * pass the updated value back on each recomposition. A non-empty supportingText does two things
 * together: it adds a gray border to the field and it shows the message row below.
 * AuthEmailCodeField leaves the trailing slot to the caller. AuthTextField fills that slot with an
 * eye toggle and decides masking from isHidden and showTrailingIcon.
 */
@file:JvmName("AuthTextFieldKt")

package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun AuthEmailCodeField(
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    icon: DrawableResource? = null,
    keyboard: KeyboardType = KeyboardType.Text,
    trailingContent: @Composable RowScope.() -> Unit,
    supportingText: String = ""
) {
    // The controller is nullable. When it is absent, the Done action does nothing instead of
    // hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The input text and the placeholder both use this style, so they share a size. The
    // placeholder only swaps the color through copy, whose first positional parameter is the
    // color.
    val labelStyle = appTextR1().copy(fontSize = 14.sp)
    // This value is both the gap below the label and the corner radius of every rounded shape
    // here. Changing it changes both.
    val contentPadding = 8.dp
    // Besides the start inset of the text, this value also sets the size of the supporting-text
    // icon, which is 16dp.
    val horizontalPadding = 16.dp
    Column {
        Text(
            text = label,
            style = labelStyle
        )
        AppSpacerV(contentPadding)
        // The field shows whatever `value` the caller passes back.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .background(
                    LocalAppColors.current.surface,
                    RoundedCornerShape(contentPadding)
                )
                .fillMaxWidth()
                .height(44.dp)
                .then(
                    if (supportingText.isNotEmpty()) {
                        // Padding is applied after background, size and border in the chain. That
                        // way it insets only the content, while the fill and the outline still
                        // cover the full 44dp box.
                        Modifier.border(
                            1.dp, ColorPalette.NeutralGray,
                            RoundedCornerShape(contentPadding)
                        )
                    } else Modifier
                )
                .padding(start = horizontalPadding),
            textStyle = labelStyle,
            keyboardOptions = KeyboardOptions(keyboardType = keyboard),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            cursorBrush = SolidColor(LocalAppColors.current.primary),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When icon is null, nothing is drawn, and the text starts right after the
                    // 16dp start padding.
                    icon?.let {
                        Icon(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(20.dp),
                            tint = ColorPalette.NeutralGray,
                        )
                    }
                    // flex: 1
                    Box(modifier = Modifier.weight(1f)) {
                        // The placeholder sits in the same Box as the input, drawn beneath it. It
                        // shows only while value.text is empty: "" shows the placeholder, and "a"
                        // hides it.
                        if (value.text.isEmpty()) Text(
                            text = placeholder,
                            style = labelStyle.copy(ColorPalette.NeutralGray)
                        )
                        // Compose expects innerTextField to be called exactly once inside
                        // decorationBox. Without this call, the typed text and the cursor are not
                        // drawn.
                        innerTextField()
                    }
                    // The trailing content is placed after the weighted Box, so it keeps its own
                    // measured width and the Box takes whatever width is left in the row.
                    trailingContent()
                }
            }
        )
        // This uses the same condition as the field border, so the error row and the border always
        // appear or disappear together.
        if (supportingText.isNotEmpty()) {
            AppSpacerV(contentPadding)
            // The fill has the same RGB as the border but a low alpha byte, which gives a faint
            // wash of the border hue behind the message.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color(0x1AEB001B),
                        RoundedCornerShape(contentPadding)
                    )
                    .border(
                        1.dp, Color(0xFFEB001B),
                        RoundedCornerShape(contentPadding)
                    )
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(AppDrawables.supportingTextIcon()),
                    contentDescription = null,
                    modifier = Modifier.size(horizontalPadding),
                    tint = ColorPalette.NeutralGray
                )
                AppSpacerH(4.dp)
                // With maxLines = 1, a long message is cut to one line instead of making the row
                // taller.
                Text(
                    text = supportingText,
                    maxLines = 1,
                    style = appTextR2().copy(
                        ColorPalette.NeutralGray,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}

/**
 * Uses the same label, field and error-row layout as AuthEmailCodeField. Unlike that one, keyboard
 * and supportingText have no defaults, and the trailing slot is fixed. When isHidden is true and
 * showTrailingIcon is false, the text is drawn through PasswordVisualTransformation. In every
 * other case it is drawn as typed.
 */
@Composable
fun AuthTextField(
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    icon: DrawableResource? = null,
    keyboard: KeyboardType,
    isHidden: Boolean = false,
    showTrailingIcon: Boolean = false,
    onTrailingIconClick: (() -> Unit)? = null,
    supportingText: String
) {
    // As in the other field, a missing controller makes the Done action a no-op.
    val keyboardController = LocalSoftwareKeyboardController.current
    val labelStyle = appTextR1().copy(fontSize = 14.sp)
    val contentPadding = 8.dp
    val horizontalPadding = 16.dp
    Column {
        Text(
            text = label,
            style = labelStyle
        )
        AppSpacerV(contentPadding)
        // The field shows whatever `value` the caller passes back.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .background(
                    LocalAppColors.current.surface,
                    RoundedCornerShape(contentPadding)
                )
                .fillMaxWidth()
                .height(44.dp)
                .then(
                    if (supportingText.isNotEmpty()) {
                        Modifier.border(
                            1.dp, ColorPalette.NeutralGray,
                            RoundedCornerShape(contentPadding)
                        )
                    } else Modifier
                )
                .padding(start = horizontalPadding),
            textStyle = labelStyle,
            keyboardOptions = KeyboardOptions(keyboardType = keyboard),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            cursorBrush = SolidColor(LocalAppColors.current.primary),
            visualTransformation = if (isHidden && !showTrailingIcon) PasswordVisualTransformation() else VisualTransformation.None,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An optional leading icon at 20dp with a 12dp gap before the text. A null
                    // icon leaves no space for it.
                    icon?.let {
                        Icon(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(20.dp),
                            tint = ColorPalette.NeutralGray,
                        )
                    }
                    // flex: 1
                    Box(modifier = Modifier.weight(1f)) {
                        // The check reads the raw value.text, not the masked display. A hidden
                        // field therefore shows its placeholder only when nothing has been typed.
                        if (value.text.isEmpty()) Text(
                            text = placeholder,
                            style = labelStyle.copy(ColorPalette.NeutralGray)
                        )
                        innerTextField()
                    }
                    // The eye button exists only when isHidden is true. With showTrailingIcon
                    // true, it shows the open eye and plain text. With false, it shows the closed
                    // eye and masked dots. When isHidden is false there is no button and no
                    // masking.
                    if (isHidden) {
                        // The click only calls onTrailingIconClick. The caller must flip
                        // showTrailingIcon for the icon and the masking to change. If the callback
                        // is null, the button still takes space but does nothing.
                        IconButton(onClick = { onTrailingIconClick?.invoke() }) {
                            Icon(
                                painter = painterResource(if (showTrailingIcon) AppDrawables.eyeOpenIcon() else AppDrawables.eyeClosedIcon()),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = ColorPalette.NeutralGray,
                            )
                        }
                    }
                }
            }
        )
        // This mirrors the error row of AuthEmailCodeField. It uses the same tint, border, icon
        // and single-line text, so the two fields look alike when showing a message.
        if (supportingText.isNotEmpty()) {
            AppSpacerV(contentPadding)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color(0x1AEB001B),
                        RoundedCornerShape(contentPadding)
                    )
                    .border(
                        1.dp, Color(0xFFEB001B),
                        RoundedCornerShape(contentPadding)
                    )
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is sized by horizontalPadding, so it is 16dp, and it is tinted gray,
                // unlike the red border around it.
                Icon(
                    painter = painterResource(AppDrawables.supportingTextIcon()),
                    contentDescription = null,
                    modifier = Modifier.size(horizontalPadding),
                    tint = ColorPalette.NeutralGray
                )
                // A 4dp gap separates the icon from the message text.
                AppSpacerH(4.dp)
                Text(
                    text = supportingText,
                    maxLines = 1,
                    style = appTextR2().copy(
                        ColorPalette.NeutralGray,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}
