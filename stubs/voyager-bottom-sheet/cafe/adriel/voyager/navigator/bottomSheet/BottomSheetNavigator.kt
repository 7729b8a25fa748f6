// Stand-in for Voyager's bottom-sheet navigator, which is not served at the Voyager version the app
// uses (1.1.x): only the members the app calls, on Compose Material's ModalBottomSheetLayout.
package cafe.adriel.voyager.navigator.bottomSheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val LocalBottomSheetNavigator = staticCompositionLocalOf<BottomSheetNavigator> { error("No BottomSheetNavigator") }

/**
 * Voyager's class also serves as a stack of screens (push, pop and similar, delegated to its
 * navigator); this one has only isVisible, show and hide.
 */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetNavigator internal constructor(
    private val navigator: Navigator,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) {
    val isVisible: Boolean get() = sheetState.isVisible

    fun show(screen: Screen) {
        navigator.replaceAll(screen)
        scope.launch { sheetState.show() }
    }

    fun hide() {
        scope.launch { sheetState.hide() }
    }
}

private object HiddenSheetScreen : Screen {
    @Composable
    override fun Content() = Spacer(Modifier.height(1.dp))
}

/**
 * Voyager's version also takes sheet background color, content color, elevation and a
 * hide-on-back-press option; here back always hides a visible sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetNavigator(
    modifier: Modifier = Modifier,
    sheetShape: Shape = MaterialTheme.shapes.large,
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    sheetGesturesEnabled: Boolean = true,
    content: @Composable (BottomSheetNavigator) -> Unit
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    Navigator(HiddenSheetScreen, onBackPressed = null) { navigator ->
        val sheetNavigator = remember(navigator, sheetState, scope) { BottomSheetNavigator(navigator, sheetState, scope) }
        // A hidden sheet drops its screens, so the next show starts afresh.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) navigator.replaceAll(HiddenSheetScreen)
        }
        CompositionLocalProvider(LocalBottomSheetNavigator provides sheetNavigator) {
            ModalBottomSheetLayout(
                sheetContent = { CurrentScreen() },
                modifier = modifier,
                sheetState = sheetState,
                sheetGesturesEnabled = sheetGesturesEnabled,
                sheetShape = sheetShape,
                scrimColor = scrimColor,
                content = { content(sheetNavigator) }
            )
            BackHandler(enabled = sheetState.isVisible) { sheetNavigator.hide() }
        }
    }
}
