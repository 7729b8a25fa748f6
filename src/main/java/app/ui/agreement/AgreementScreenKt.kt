/*
 * Renders a scrollable user agreement page as an extension composable on UserAgreementScreen. It
 * draws a top bar, then intro, summary and notice paragraphs, then nine titled sections. Each
 * section goes through the internal AgreementSection helper, so heading and body styling live in
 * one place. All text comes from the AppStrings argument, which defaults to the LocalAppStrings
 * composition local.
 */
@file:JvmName("AgreementScreenKt")

package app.ui.agreement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.mine.service.UserAgreementScreen
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.AppTheme
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * Draws one heading and body block. The 24 dp bottom padding on this column is what separates
 * consecutive sections, so callers place no spacer between them.
 */
@Composable
internal fun AgreementSection(
    title: String,
    content: String,
) {
    Column(
        modifier =
            Modifier
                .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = Color(0xFF333333),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 12.dp),
        )
        Text(
            text = content,
            color = Color(0xFF666666),
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
    }
}

/**
 * The strings and navigator defaults are read from composition locals at the call site, so a
 * caller can pass other values explicitly.
 */
@Composable
fun UserAgreementScreen.UserAgreementContent(
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
) {
    // The background follows AppTheme, but every text colour below is a fixed hex value and does
    // not change with the theme. In the inner column, padding comes after verticalScroll, so the
    // 16 dp inset scrolls with the content instead of staying fixed at the viewport edge.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background),
        horizontalAlignment = Alignment.Start,
    ) {
        // Top Bar
        TopBar(strings.userAgreementTitle(), null)

        // Content
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = strings.userAgreementIntro(),
                color = Color(0xFF666666),
                fontSize = 16.sp,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            Text(
                text = strings.userAgreementSummary(),
                color = Color(0xFF666666),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            // The 24 dp gap after the notice matches the gap between sections, while the intro and
            // summary use only 8 dp.
            Text(
                text = strings.userAgreementNotice(),
                color = Color(0xFF666666),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                modifier = Modifier.padding(bottom = 24.dp),
            )
            // Sections are numbered one to nine by paired title and content getters, so adding a
            // section needs a new getter pair and another call here.
            AgreementSection(strings.agreementSection1Title(), strings.agreementSection1Content())

            AgreementSection(strings.agreementSection2Title(), strings.agreementSection2Content())

            AgreementSection(strings.agreementSection3Title(), strings.agreementSection3Content())

            AgreementSection(strings.agreementSection4Title(), strings.agreementSection4Content())

            AgreementSection(strings.agreementSection5Title(), strings.agreementSection5Content())

            AgreementSection(strings.agreementSection6Title(), strings.agreementSection6Content())

            AgreementSection(strings.agreementSection7Title(), strings.agreementSection7Content())

            AgreementSection(strings.agreementSection8Title(), strings.agreementSection8Content())

            // After this last section, its 24 dp padding, the 32 dp spacer and the column's 16 dp
            // padding leave 72 dp of empty space at the end of the scroll.
            AgreementSection(strings.agreementSection9Title(), strings.agreementSection9Content())
            // Bottom padding
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
