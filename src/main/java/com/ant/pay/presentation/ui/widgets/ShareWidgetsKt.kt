/*
 * Builds a shareable invite card for the signed-in user, shown over a dimmed backdrop with a
 * bottom sheet for actions. Guests are sent to the login screen and the overlay is dismissed. The
 * card's column records its drawing into one graphics layer. Two capture triggers built on that
 * same layer pass the captured bitmap to shareScreenshot or saveScreenshot, each launched on a
 * coroutine tied to this composition. The sheet content receives both triggers, and the card fills
 * its invite code and QR code from SessionManager.currentUser.
 */
@file:JvmName("ShareWidgetsKt")

package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.utils.rememberCaptureTrigger
import com.ant.pay.utils.rememberShareImageUtils
import com.ant.pay.config.AppConfig
import app.icons.AppDrawables
import io.github.alexzhirkevich.qrose.rememberQrCodePainter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.locale.AppStrings
import app.locale.LocalAppStrings
import org.jetbrains.compose.resources.painterResource

/**
 * Strings and navigator default to the composition locals; onDismiss runs on a backdrop tap, on
 * sheet dismissal and after the guest redirect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareView(
    shareState: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
    onDismiss: () -> Unit
) {
    // collectAsState makes this composable recompose whenever the session user changes, so the
    // user becoming null switches it to the redirect branch below.
    val userInfo = SessionManager.currentUser.collectAsState()

    // Sharing needs a signed-in user; send guests to the login screen instead.
    if (userInfo.value == null) {
        // Keyed on Unit, the effect runs once while this branch stays composed, so the screen is
        // pushed a single time rather than on every recomposition.
        LaunchedEffect(Unit) {
            navigator.push(AuthScreen())
            onDismiss()
        }
        // Returning here means no layer, triggers or card are created for guests.
        return
    }
    // One layer is shared by the drawWithContent recording and both capture triggers, so sharing
    // and saving capture the same card image.
    val graphicsLayer = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()
    val androidShareImageUtils = rememberShareImageUtils()
    // Keyed on scope, share utils and strings, so the lambda is rebuilt only when one of them
    // changes. Each captured bitmap, possibly null, is passed on unchanged in its own coroutine,
    // keeping the suspend work out of composition.
    val shareScreenshotTap: (ImageBitmap?) -> Unit = remember(scope, androidShareImageUtils, shareState) {
        { bitmap ->
            scope.launch {
                shareScreenshot(bitmap, androidShareImageUtils, shareState)
            }
        }
    }
    // This trigger feeds captures to shareScreenshot and is handed to the sheet first.
    val topRankTap = rememberCaptureTrigger(graphicsLayer = graphicsLayer, onCaptured = shareScreenshotTap)
    val bottomRankTap: (ImageBitmap?) -> Unit = remember(scope, androidShareImageUtils, shareState) {
        { bitmap ->
            scope.launch {
                saveScreenshot(bitmap, androidShareImageUtils, shareState)
            }
        }
    }
    // This trigger feeds captures to saveScreenshot.
    val rankTap = rememberCaptureTrigger(graphicsLayer = graphicsLayer, onCaptured = bottomRankTap)

    // A tap on the dimmed backdrop calls onDismiss.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.Scrim)
            .clickable { onDismiss.invoke() }
    ) {
        Box(modifier = Modifier.align(Alignment.Center)) {
            Column(
                modifier = Modifier
                    .drawWithContent {
                        // Record the card into the layer so it can be captured as an image.
                        graphicsLayer.record { this@drawWithContent.drawContent() }
                        this.drawLayer(graphicsLayer)
                    }
                    .width(260.dp)
                    .background(brush = Brush.verticalGradient(listOf(Color(0xFFFFDBA7), Color(0xFFF5F5F5))), shape = RoundedCornerShape(12.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Icon(painter = painterResource(AppDrawables.logo.value), contentDescription = "logo", modifier = Modifier.height(24.dp), tint = Color.Unspecified)
                    AppSpacerV(15.dp)
                    val text = buildAnnotatedString {
                        withStyle(style = appTextM1().copy(fontSize = 18.sp).toSpanStyle()) {
                            append(shareState.shareTitle())
                        }
                        withStyle(
                            style = appTextM1().copy(
                                color = ColorPalette.PrimaryOrange,
                                fontSize = 18.sp
                            ).toSpanStyle()
                        ) {
                            append(shareState.shareTitleHighlight())
                        }
                    }
                    Text(text = text)
                    AppSpacerV(10.dp)
                    // Built on each composition, so the stamp shows the time of the latest
                    // recomposition in the device locale: two-digit month and day, four-digit
                    // year, 24-hour clock with seconds.
                    val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault())
                    val currentDateTime = dateFormat.format(Date())
                    val formatted = shareState.shareTimePrefix() + currentDateTime
                    Text(
                        text = formatted,
                        style = appTextR1().copy(fontSize = 11.sp),
                    )
                    AppSpacerV(36.dp)
                    Image(painter = painterResource(AppDrawables.logoLarge.value), contentDescription = "logo", modifier = Modifier.height(100.dp).width(120.dp))
                }
                Row(
                    modifier = Modifier
                        .background(color = Color(0xFFF5F5F5), shape = RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp))
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 7.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reads the session value directly, not userInfo. If it is null, Kotlin string
                    // concatenation appends the text "null".
                    Text(
                        shareState.inviteCodeLabel() + SessionManager.currentUser.value?.inviteCode,
                        style = appTextR1().copy(fontSize = 11.sp),
                    )
                    Box(modifier = Modifier.size(50.dp), contentAlignment = Alignment.Center) {
                        // The QR code encodes AppConfig.baseShareUrl with the invite code appended
                        // directly after it.
                        Image(
                            painter = rememberQrCodePainter(AppConfig.baseShareUrl + SessionManager.currentUser.value?.inviteCode),
                            contentDescription = "QR code referring to the example.com website",
                            modifier = Modifier.size(50.dp)
                        )
                    }
                }
            }
        }
        // The sheet's scrim is transparent, so only the outer Scrim background dims the screen,
        // and the empty dragHandle removes the handle. The share trigger, the save trigger and the
        // strings are passed to shareViewSheetContent in that order.
        ModalBottomSheet(onDismissRequest = onDismiss, scrimColor = Color.Transparent, dragHandle = {}, content = shareViewSheetContent(topRankTap, rankTap, shareState))
    }
}
