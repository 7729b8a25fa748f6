/*
 * Draws one of two composable blocks for the account screen: a card of menu rows split by
 * dividers, or the token picker row of a token input field. The constructor that is called fixes
 * kind. It also fills the same untyped fields with different objects. invoke, called during
 * composition, reads kind and casts those fields back to the types that constructor took. The
 * language row reads a shared State and, on a pick, writes the choice to SessionManager and
 * storage.
 */
package com.ant.pay.presentation.ui.screens.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import coil3.compose.AsyncImage
import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.domains.wallet.WalletExchangePair
import com.ant.pay.presentation.ui.bottomsheet.LanguageBottomSheetScreen
import com.ant.pay.presentation.ui.bottomsheet.StateSetterAction
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.ui.screens.card.apply.NavigationActions
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR1
import app.icons.AppDrawables
import app.locale.AppStrings
import org.jetbrains.compose.resources.painterResource

/**
 * A field's meaning depends on which constructor built the instance, so read data, callback, state
 * and selection only together with kind.
 */
class PairSelectorContent {
    /**
     * Set only to 0 or 1 by the constructors. invoke treats 0 as the menu and every other value as
     * the token picker.
     */
    val kind: Int
    /**
     * In the token picker this holds a nullable token name. In the menu it holds the Navigator
     * used by the first two rows.
     */
    val data: Any?
    val viewModel: AppStrings
    /**
     * In the token picker this is the featured badge's click handler. In the menu it is the
     * BottomSheetNavigator that shows the language sheet.
     */
    val callback: Any?
    val state: Any?
    val selection: Any?

    constructor(data: String?, viewModel: AppStrings, callback: () -> Unit, state: () -> Unit, selection: WalletExchangePair?) {
        // Token picker mode: the two lambdas are stored as Any? and cast back to () -> Unit in
        // invoke.
        this.kind = 1
        this.data = data
        this.viewModel = viewModel
        this.callback = callback
        this.state = state
        this.selection = selection
    }

    /**
     * Menu mode: state supplies the current language for the row label, and selection is the flag
     * handed to the last row's action.
     */
    constructor(viewModel: AppStrings, data: Navigator, callback: BottomSheetNavigator, state: State<AppLanguage>, selection: MutableState<Boolean>) {
        this.kind = 0
        this.viewModel = viewModel
        this.data = data
        this.callback = callback
        this.state = state
        this.selection = selection
    }

    // kind 0: rows of the menu card; kind 1: token selector row of the token input field
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Each cast below depends on kind matching the constructor that stored the fields. A
        // mismatch throws ClassCastException while composing.
        when (kind) {
            0 -> {
                val navigator = data as Navigator
                // remember(navigator) keeps one action object across recompositions and builds a
                // new one only when the navigator instance changes.
                MenuItem(
                    AppDrawables.firstMenuEntryIcon,
                    viewModel.firstMenuEntryLabel(),
                    onClick = remember(navigator) { NavigationActions(navigator, 2) }
                )
                // Divider of 0.5 dp, inset 34 dp from the start, so it begins after the icon
                // column rather than at the card edge.
                Spacer(
                    Modifier
                        .padding(PaddingValues(start = 34.dp))
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(AppTheme.colors.divider)
                )
                MenuItem(
                    AppDrawables.secondMenuEntryIcon,
                    viewModel.secondMenuEntryLabel(),
                    onClick = remember(navigator) { NavigationActions(navigator, 3) }
                )
                Spacer(
                    Modifier
                        .padding(PaddingValues(start = 34.dp))
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(AppTheme.colors.divider)
                )
                val languageIcon = AppDrawables.languageIcon
                val languageLabel = viewModel.languageLabel()
                val language = state as State<AppLanguage>
                // Reading language.value during composition subscribes this row, so the shown name
                // updates when the language changes. The when has no else, so it must cover every
                // AppLanguage constant to compile.
                val languageName = when (language.value) {
                    AppLanguage.ENGLISH -> "English"
                    AppLanguage.CHINESE -> "\u7e41\u9ad4\u4e2d\u6587"
                    AppLanguage.GERMAN -> "Deutsch"
                    AppLanguage.SPANISH -> "Espa\u00f1ol"
                    AppLanguage.FRENCH -> "Fran\u00e7ais"
                    AppLanguage.JAPANESE -> "\u65e5\u672c\u8a9e"
                    AppLanguage.KOREAN -> "\ud55c\uad6d\uc5b4"
                    AppLanguage.RUSSIAN -> "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"
                    AppLanguage.TURKISH -> "T\u00fcrk\u00e7e"
                    AppLanguage.VIETNAMESE -> "Ti\u1ebfng Vi\u1ec7t"
                }
                // Keyed on both the sheet navigator and the language state, so the action is
                // rebuilt if either changes. The pick is stored under "antpay_language", then
                // written to SessionManager.language, which every text and later request reads.
                val bottomSheetNavigator = callback as BottomSheetNavigator
                MenuItem(
                    languageIcon,
                    languageLabel,
                    languageName,
                    remember(bottomSheetNavigator, language) {
                        {
                            // The sheet opens with the current language as its starting value, and
                            // the lambda receives the language the user picked.
                            bottomSheetNavigator.show(LanguageBottomSheetScreen(language.value) { picked ->
                                SessionManager.userStorage.settings.putString("antpay_language", picked.name)
                                SessionManager.language.value = picked
                                bottomSheetNavigator.hide()
                            })
                        }
                    }
                )
                Spacer(
                    Modifier
                        .padding(PaddingValues(start = 34.dp))
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(AppTheme.colors.divider)
                )
                // remember has no key here, so the action keeps the first MutableState it captured
                // for as long as this row stays in composition.
                MenuItem(
                    AppDrawables.lastMenuEntryIcon,
                    viewModel.lastMenuEntryLabel(),
                    onClick = remember { StateSetterAction(5, selection as MutableState<Boolean>) }
                )
            }
            else -> {
                // Uses string equality (==), so the badge appears only when the name matches
                // featuredTokenName() exactly.
                if (data as String? == viewModel.featuredTokenName()) {
                    // The translucent fill and the clip use the same 12 dp rounded shape, so the
                    // click ripple stays inside the drawn pill.
                    Box(
                        modifier = Modifier.background(ColorPalette.PrimaryOrangeTranslucent, RoundedCornerShape(12.dp))
                            .clip(RoundedCornerShape(12.dp))
                            .clickable(onClick = callback as () -> Unit)
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                    ) {
                        Text(
                            viewModel.featuredTokenBadge(),
                            style = appTextR1().copy(color = ColorPalette.PrimaryOrange, fontSize = 12.sp)
                        )
                    }
                }
                // The whole row is one click target running the state lambda, so the icon, name
                // and arrow all open the picker.
                Row(
                    modifier = Modifier.clickable(onClick = state as () -> Unit),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no pair selected, the image gets "" as its model and the name is empty,
                    // while the arrow icon still shows.
                    val pair = selection as WalletExchangePair?
                    AsyncImage(
                        pair?.icon ?: "",
                        null,
                        Modifier.size(24.dp).clip(CircleShape)
                    )
                    Text(
                        pair?.currency ?: "",
                        style = appTextR1().copy(fontSize = 16.sp)
                    )
                    // The content description is a fixed English string and does not come from
                    // viewModel like the other labels.
                    Icon(
                        painterResource(AppDrawables.selectTokenIcon),
                        "Select Token",
                        Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}
