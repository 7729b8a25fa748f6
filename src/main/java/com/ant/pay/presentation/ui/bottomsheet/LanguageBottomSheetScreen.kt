/*
 * Wraps the language picker as a Voyager Screen that a navigator can show; Content hands the
 * current language and the selection callback straight to LanguageBottomSheetContent.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.config.language.AppLanguage

class LanguageBottomSheetScreen(
    val selectedLanguage: AppLanguage,
    val onLanguageSelected: (AppLanguage) -> Unit
) : Screen {
    @Composable
    override fun Content() {
        LanguageBottomSheetContent(
            selectedLanguage = selectedLanguage,
            onLanguageSelected = onLanguageSelected
        )
    }
}
