/*
 * Draws header rows: a 44 dp bar with a back button and a centred title, and a 40 dp home row with
 * the logo and a QR button. TopBar pops the navigator it is given or the root navigator from the
 * composition, while TopSection passes QR taps to its caller. Both draw their icon buttons through
 * the private Icons object, tinted with the theme's primary icon colour.
 */
@file:JvmName("TopBarKt")

package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import com.ant.pay.utils.PlatformType
import com.ant.pay.utils.getPlatform
import app.icons.AppDrawables
import org.jetbrains.compose.resources.painterResource

@Composable
fun TopBar(title: String, navigator: Navigator? = null) {
    // A passed navigator takes priority, so a screen inside a nested navigator pops only that
    // stack; without one, the back button pops the root stack.
    val backNavigator = navigator ?: LocalRootNavigator.current
    Box(
        modifier = Modifier.fillMaxWidth().height(44.dp)
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {

        IconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = {
                backNavigator.pop()
            },
            content = { Icons.secondaryIcon() }
        )

        // Centred on the whole box rather than placed after the button, so the title stays centred
        // across the full width, and a long title can overlap the back button.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            style = appTextM1().copy(fontSize = 17.sp)
        )
    }
}

@Composable
fun TopSection(onQrClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(AppDrawables.logo.value),
            contentDescription = "logo",
            modifier = Modifier.height(24.dp),
            tint = Color.Unspecified
        )
        // On the web platform the QR button is left out, so SpaceBetween leaves the logo alone at
        // the start.
        if (getPlatform() != PlatformType.WEB)
            IconButton(content = { Icons.primaryIcon() }, onClick = onQrClick)
    }
}

private object Icons {
    @Composable
    fun primaryIcon() = Icon(painterResource(AppDrawables.qr), "qr", Modifier.size(24.dp), tint = AppTheme.colors.iconPrimary)

    @Composable
    fun secondaryIcon() = Icon(painterResource(AppDrawables.back), "\u8fd4\u56de", Modifier.size(24.dp), tint = AppTheme.colors.iconPrimary)
}
