/*
 * Two composables draw a labelled, single-line text input: a caption, a 48dp rounded field and, in
 * the second, an error line below it. The text state is hoisted, so the caller owns the
 * TextFieldValue and must pass each value from onValueChange back in as value, or typed characters
 * never appear. Both build the same Column of optional label and BasicTextField, with an 8dp gap
 * between rows, and both hide the soft keyboard on the Done action. The second adds a conditional
 * border, title and content slots shown by whether the field is empty, and a caller-chosen
 * background colour.
 */
@file:JvmName("InputFieldsKt")

package app.locale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3

@Composable
fun LabelInputField(
    label: String,
    placeholder: String,
    value: TextFieldValue,
    isPassword: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    // The controller can be null when no software keyboard is available, so the Done handler below
    // calls hide through a safe call and does nothing in that case.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty label emits no Text at all, so the field then starts at the top of the Column
        // with no 8dp gap above it.
        if (label.isNotEmpty()) {
            Text(
                label,
                modifier = Modifier,
                style = appTextR1().copy(
                    fontSize = 12.sp,
                )
            )
        }

        // Padding comes after background in the modifier chain, so the rounded surface fills the
        // full 48dp width and the 16dp horizontal inset applies only to the text inside it.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    color = LocalAppColors.current.surface,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 16.dp),
            textStyle = appTextR1().copy(
                fontSize = 16.sp
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            singleLine = true,
            visualTransformation = if (isPassword) {
                // Masking changes only what is drawn; value.text still holds the real characters,
                // which the emptiness check further down reads.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            cursorBrush = SolidColor(ColorPalette.PrimaryOrange),
            decorationBox = { innerTextField ->
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder is emitted before innerTextField, so the field draws over
                    // it; it is shown only while the raw text is empty, and one typed character,
                    // masked or not, removes it.
                    if (value.text.isEmpty()) {
                        Text(
                            text = placeholder,
                            style = appTextR3().copy(
                                fontSize = 16.sp,
                                color = ColorPalette.NeutralGray
                            )
                        )
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Beyond the label and field, this adds an error line and a border that both appear only when
 * errorMessage is non-empty, plus two BoxScope slots: content is drawn with the placeholder while
 * the text is empty, and title replaces both once text exists. The background defaults to the
 * theme surface, read from LocalAppColors during composition.
 */
@Composable
fun LabelShowErrorMessageInputField(
    label: String,
    placeholder: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    errorMessage: String,
    isPassword: Boolean = false,
    title: @Composable BoxScope.() -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {},
    backgroundColor: androidx.compose.ui.graphics.Color = LocalAppColors.current.surface,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (label.isNotEmpty()) {
            Text(
                label,
                modifier = Modifier,
                style = appTextR1().copy(
                    fontSize = 12.sp,
                )
            )
        }

        // The border is chained after background and before padding, so it traces the outer
        // rounded edge and the 16dp text inset stays inside it.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .then(
                    if (errorMessage.isNotEmpty()) Modifier.border(
                        1.dp,
                        ColorPalette.NeutralGray,
                        RoundedCornerShape(8.dp)
                    ) else Modifier
                )
                .padding(horizontal = 16.dp),
            textStyle = appTextR1().copy(
                fontSize = 16.sp
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            singleLine = true,
            visualTransformation = if (isPassword) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            cursorBrush = SolidColor(LocalAppColors.current.primary),
            decorationBox = { innerTextField ->
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Here innerTextField is emitted first, so the placeholder and the content
                    // slot are drawn on top of the field rather than under it.
                    innerTextField()
                    // The test reads the raw text, so for a password field with one masked
                    // character title shows and placeholder plus content are hidden.
                    if (value.text.isEmpty()) {
                        Text(
                            text = placeholder,
                            style = appTextR3().copy(
                                fontSize = 16.sp,
                                color = ColorPalette.NeutralGray
                            )
                        )
                        content()
                    } else {
                        title()
                    }
                }
            }
        )

        // With an empty errorMessage, neither this line nor the border is drawn, and the Column
        // ends at the field.
        if (errorMessage.isNotEmpty()) {
            androidx.compose.material.Text(
                errorMessage,
                modifier = Modifier,
                style = appTextR3().copy(
                    fontSize = 12.sp,
                    color = ColorPalette.NeutralGray,
                )
            )
        }
    }
}
