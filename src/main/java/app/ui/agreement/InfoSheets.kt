/*
 * Draws the privacy policy screen from the current locale's strings. @file:JvmName makes Java
 * reach the function as InfoSheets.privacyPolicyContent.
 */
@file:JvmName("InfoSheets")

package app.ui.agreement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.AppTheme

/**
 * The privacy policy page: the menu entry's title over the agreement's privacy section.
 */
@Composable
fun privacyPolicyContent() {
    // Reading the composition local subscribes this composable to it, so providing other strings
    // recomposes the page in the new language.
    val strings = LocalAppStrings.current
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        TopBar(strings.firstMenuEntryLabel(), null)
        // Only the inner column scrolls, so the top bar stays fixed. Padding comes after
        // verticalScroll, so it sits inside the scrolled content.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The title and body both come from the agreement's eighth section.
            AgreementSection(strings.agreementSection8Title(), strings.agreementSection8Content())
        }
    }
}
