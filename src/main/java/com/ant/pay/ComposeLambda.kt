/*
 * Implements one Function2 whose behaviour is picked by variant, with captured_obj cast to the
 * type that variant expects. Variants 0, 1 and every value not listed build composable content and
 * run it with the Composer and change flags passed as p1 and p2. Variant 2 runs a captured
 * ComposableLambda under Compose's skip and trace checks. Variants 3 to 6 push a Boolean into a
 * view model's state, 7 delegates to URLParserKt.a, and 8 is a fold step that checks a
 * SafeCollector's coroutine context.
 */
package com.ant.pay

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.transitions.SlideTransition
import com.ant.pay.navigation.DeepLinkManager
import com.ant.pay.navigation.DeepLinkStateListener
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshFunction
import com.ant.pay.presentation.viewmodel.AssetsDetailViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.ExchangeTransactionViewModel
import com.ant.pay.theme.LocalAppColors
import app.icons.AppDrawables
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.n
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.q_2
import org.jetbrains.compose.resources.painterResource

// Shared two-argument lambda: [variant] selects the behaviour, [captured_obj] is the captured value.
// Composable variants run their content with the composer and change flags they are invoked with.
class ComposeLambda(val captured_obj: Any?, val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * If variant, captured_obj and the argument types do not match, the first cast that disagrees
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val captured = captured_obj as Tab
                // The composable lambda is cast to its runtime (Composer, Int) form so it can be
                // called directly with the caller's composer and change flags.
                val content: @Composable () -> Unit = {
                    val icon = captured.options.icon
                    if (icon != null) {
                        // Nothing is drawn when the tab has no icon, and Color.Unspecified leaves
                        // the 24 dp icon untinted.
                        Icon(icon, captured.options.title, Modifier.size(24.dp), Color.Unspecified)
                    }
                }
                (content as (Composer, Int) -> Any?).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            1 -> {
                val navigator = captured_obj as Navigator
                // The three are composed in this order on each run, and the listener and the
                // transition get the same captured navigator.
                val content: @Composable () -> Unit = {
                    DeepLinkManager()
                    DeepLinkStateListener(navigator)
                    SlideTransition(navigator)
                }
                (content as (Composer, Int) -> Any?).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2, and in that case the
                // composer may skip it; for example changed = 6 gives 6 and 3 = 2, while changed =
                // 1 gives 1 and the body runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Start and end trace events are emitted only while tracing is active, so
                        // they stay paired around the inner call.
                        traceEventStart(159913307, changed, -1, "com.ant.pay.navigation.RootNavigatorProvider.<anonymous> (RootNavigator.kt:17)")
                    }
                    (captured_obj as ComposableLambda).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is skipped, the composer jumps past this group and keeps the
                    // content composed earlier.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = p1 as CoroutineScope
                val it = p2 as Boolean
                // The Boolean in p2 is wrapped with selector 1 and handed to setState, while p1 is
                // only cast. Variants 4 to 6 have the same shape, with selectors 4, 6 and 7 and
                // their own view models.
                val lambda = PullRefreshFunction(it, 1)
                (captured_obj as AssetsDetailViewModel).setState(lambda)
                return Unit
            }
            4 -> {
                val scope = p1 as CoroutineScope
                val it = p2 as Boolean
                val lambda = PullRefreshFunction(it, 4)
                (captured_obj as CardRechargeViewModel).setState(lambda)
                return Unit
            }
            5 -> {
                val scope = p1 as CoroutineScope
                val it = p2 as Boolean
                val lambda = PullRefreshFunction(it, 6)
                (captured_obj as CardViewModel).setState(lambda)
                return Unit
            }
            6 -> {
                val scope = p1 as CoroutineScope
                val it = p2 as Boolean
                val lambda = PullRefreshFunction(it, 7)
                (captured_obj as ExchangeTransactionViewModel).setState(lambda)
                return Unit
            }
            7 -> {
                val name = p1 as String
                val values = p2 as List<*>
                // Returns whatever URLParserKt.a yields for the captured URLBuilder, the parameter
                // name and the value list.
                return URLParserKt.a((captured_obj as URLBuilder), name, values)
            }
            8 -> {
                // Acts as one fold step over a CoroutineContext: count is the running result and
                // coll is the current element, compared with the value stored under the same key
                // in the collector's collectContext.
                val count = p1 as Int
                val coll = p2 as CoroutineContext.Element
                val key = coll.key
                val previousContext = (captured_obj as SafeCollector<*>).collectContext.get(key)
                // For key c0_2.a the two need not be the same instance, because the element may
                // reach the stored value by walking up parents.
                if (key === c0_2.a) {
                    val expectedChild = previousContext as d0_2?
                    var actualJob: d0_2? = coll as d0_2
                    // Walk up through scope coroutines until the expected job or a non-scope job is reached
                    while (true) {
                        if (actualJob != null) {
                            if (actualJob !== expectedChild) {
                                // The walk stops on null, on reaching expectedChild, or on any
                                // element that is not a q_2; only q_2 elements are stepped through
                                // k0_2.c to their parent.
                                if (actualJob !is q_2) {
                                    break
                                }
                                val q = actualJob
                                actualJob = (k0_2.c.get(q) as n?)?.parent
                                continue
                            }
                        }
                        break
                    }
                    // If the walk ended anywhere but expectedChild, the emission came from a
                    // different coroutine, so collection fails at once.
                    if (actualJob !== expectedChild) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\t" + "Emission from another coroutine is detected.\n\t\t" + "Child of " + actualJob + ", expected child of " + expectedChild + ".\n\t\t" + "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" + "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A match adds 1 only when a value was stored; if both are null, count passes
                    // through unchanged. For example, count 2 with coll's parent equal to
                    // expectedChild returns 3.
                    return if (expectedChild != null) (count + 1) else count
                }
                // Every other element must be the same instance as the stored one; a mismatch
                // returns Int.MIN_VALUE, so later steps that add 1 still leave a negative total.
                if (coll !== previousContext) return Int.MIN_VALUE
                return (count + 1)
            }
            else -> {
                // Every variant not matched above lands here, so all values outside 0 to 8 draw
                // the eye icon.
                val state = captured_obj as State<*>
                // A true state shows eyeOnIcon and false shows eyeOffIcon, tinted with the theme's
                // card colour; a non-Boolean value throws ClassCastException.
                val content: @Composable () -> Unit = {
                    val resource = if (state.value as Boolean) AppDrawables.eyeOnIcon else AppDrawables.eyeOffIcon
                    val painter = painterResource(resource)
                    val colors = LocalAppColors.current
                    Icon(painter, "eye", Modifier.size(24.dp), colors.card)
                }
                (content as (Composer, Int) -> Any?).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
        }
    }
}
