/*
 * Packs several unrelated UI pieces and two coroutine callbacks into one three-argument function
 * object, where the integer kind picks the branch that `invoke` runs. Each branch casts `data` and
 * `extra` to the types it expects, so whoever creates an instance must pair the kind with matching
 * values, or the cast throws ClassCastException when the lambda runs. Most branches draw Compose
 * content, and some read the call's first argument as a layout scope or as the inner text field.
 * Kinds 9 and 10 do no drawing: kind 9 hands a coroutine element to its handler and kind 10
 * releases a mutex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.transfer.TransferRecord
import com.ant.pay.data.domains.user.CurrencyType
import com.ant.pay.data.domains.user.InviteStats
import com.ant.pay.presentation.ui.screens.mine.AccountShortcuts
import com.ant.pay.presentation.ui.screens.mine.invitation.CommissionDetailsCard
import com.ant.pay.presentation.ui.screens.mine.invitation.ReferralOverviewCard
import com.ant.pay.presentation.ui.screens.transfer.AddNewContactCardContent
import com.ant.pay.presentation.ui.screens.transfer.TopInfoCard
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTextEmphasis
import com.ant.pay.theme.AppTextM1
import com.ant.pay.theme.AppTextR1
import com.ant.pay.theme.AppTextR2
import com.ant.pay.theme.AppTextR3
import com.ant.pay.theme.AppTheme
import app.ui.currency.renderCurrencySelectionCard
import app.icons.AppDrawables
import com.ant.pay.utils.formatAmount
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.sync.MutexImpl
import navigation.NavigatorClickAction
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import app.locale.AppStrings
import kotlin.coroutines.CoroutineContext

// Content and callback lambdas of several screens, selected by [kind].
class ComposeSectionLambda(val kind: Int, val data: Any?, val extra: Any?) : (Any?, Any?, Any?) -> Unit {

    /**
     * Takes the same three values with the strings first and reorders them for the primary
     * constructor.
     */
    constructor(extra: AppStrings, data: Any?, kind: Int) : this(kind, data, extra)

    /**
     * Always builds kind 11. The action is stored as `extra`, which kind 11 casts to `(Int) ->
     * Unit`, and the strings argument is not kept.
     */
    constructor(extra: AppStrings, data: String, action: Function1<Any?, Unit>) : this(11, data, action)

    /**
     * Draws the label for kind 6. `data` must be a no-argument callback and `extra` an AppStrings,
     * and tapping the label calls that callback.
     */
    @Composable
    private fun RowScope.renderLabelErrorInputField() {
        val extra = extra as AppStrings
        val data = data as () -> Unit
        val text = extra.amountActionLabel()
        Text(
            text = text,
            style = AppTextR1.copy(fontSize = 16.sp),
            modifier = Modifier.clickable { data() }
        )
    }

    /**
     * The first argument is a receiver scope for kinds 6 and 7 and the inner text field for the
     * fallback branch. The third argument is a CoroutineContext for kind 9, and the other kinds
     * ignore the arguments they don't use.
     */
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Draws a small pill button whose click handler is `data`, followed by a fixed
                // "USD" label. Color takes ARGB, so the low 0x1A alpha byte makes the orange fill
                // mostly transparent.
                Button(
                    onClick = data as ClickLambda,
                    modifier = Modifier.height(24.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0x1AFF5F00)),
                    contentPadding = PaddingValues(10.dp, 4.dp)
                ) {
                    // Fills the button with the kind-0 ContentLambda, passing on the button's row
                    // scope and the current composer.
                    ContentLambda(extra as AppStrings, 0).invoke(this, currentComposer, 0)
                }
                Text(
                    text = "USD",
                    style = AppTextR1.copy(fontSize = 16.sp)
                )
            }

            1 -> {
                // `data` may be null. In that case, or when its `cardBg` is null, no background
                // image is drawn and only the number and logo row shows.
                val data = data as CardLevel?
                val extra = extra as CardProduct
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    data?.cardBg
                        ?.let { Image(painterResource(it), "master_bg_card", Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
                    // Pins the card number and brand logo to the bottom edge, one at each end
                    // because of SpaceBetween.
                    Row(
                        modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 13.dp, vertical = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        androidx.compose.material.Text(
                            text = extra.cardNumber,
                            style = AppTextR1.copy(fontSize = 12.sp, color = Color.White),
                            modifier = Modifier.align(Alignment.Bottom)
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Any product that isn't Visa gets the Mastercard logo.
                            val drawable = if (extra.isVisa()) AppDrawables.visaLogo else AppDrawables.masterLogo
                            Icon(
                                painter = painterResource(drawable),
                                contentDescription = "debit",
                                tint = Color.Unspecified,
                                modifier = when (extra.isVisa()) {
                                    // The two logos have different aspect ratios: Visa is sized
                                    // 65×20 dp, and every other brand 51×32 dp.
                                    true -> Modifier.width(65.dp).height(20.dp)
                                    false -> Modifier.width(51.dp).height(32.dp)
                                }
                            )
                        }
                    }

                }
            }

            2 -> {
                AccountShortcuts(data as TabNavigator, extra as AppStrings)
            }

            // Draws a centred block with `data` as the title and `extra` as a smaller subtitle.
            // The subtitle is followed by a 12 dp trailing icon in the theme's primary colour.
            3 -> {
                val extra = extra as String
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = data as String,
                        style = AppTextM1.copy(fontSize = 16.sp)
                    )
                    AppSpacerV(8.dp)
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = extra,
                            style = AppTextR3.copy(fontSize = 12.sp)
                        )
                        AppSpacerH(4.dp)
                        Icon(
                            painter = painterResource(AppDrawables.trailingIcon),
                            contentDescription = "",
                            tint = AppTheme.colors.primary,
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }

            4 -> {
                CommissionDetailsCard(data as String, extra as AppStrings)
            }

            5 -> {
                ReferralOverviewCard(data as InviteStats?, extra as AppStrings)
            }

            // Only works when the caller passes a RowScope as the first argument, because the
            // label helper is a RowScope extension.
            6 -> {
                (p1 as RowScope).renderLabelErrorInputField()
            }

            // Needs a ColumnScope as the first argument, because the contact card content is a
            // ColumnScope extension.
            7 -> {
                (p1 as ColumnScope).AddNewContactCardContent(data as DrawableResource, extra as String)
            }

            8 -> {
                TopInfoCard(data as TransferRecord, extra as AppStrings)
            }

            // Uses the third argument as the coroutine context. The first and second arguments are
            // not read.
            9 -> {
                // Hands an element that was never delivered back to its handler
                (data as (Any?) -> Unit).callUndeliveredElement(extra, p3 as CoroutineContext)
            }

            10 -> {
                // Both casts run before the mutex is touched, so wrongly typed values throw
                // without changing its state.
                val mutex = data as MutexImpl
                val waiter = extra as MutexImpl.CancellableContinuationWithOwner
                // Restore the waiter as owner, then release the lock it held
                mutex.owner.value = waiter.owner
                // Passes the same owner that was just written to the mutex.
                mutex.unlock(waiter.owner)
            }

            11 -> {
                // `data` is the text shown by the currency card, and `extra` receives an Int from
                // it.
                renderCurrencySelectionCard(data as String, extra as (Int) -> Unit)
            }

            else -> {
                // The fallback branch is a text-field decoration. The caller must pass the field's
                // inner composable as the first argument, and `data` must be the field's current
                // TextFieldValue.
                val innerTextField = p1 as @Composable () -> Unit
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                    val extra = extra as String
                    val data = data as TextFieldValue

                    // The placeholder in `extra` shows only while the field is empty. For example,
                    // text "" shows the single-line, ellipsized placeholder, and text "12" shows
                    // only the field.
                    if (data.text.isEmpty()) {
                        Text(
                            text = extra,
                            style = AppTextR3.copy(fontSize = 16.sp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // Drawn after the placeholder so that, in the Box, the editable text sits on
                    // top of it at the same start-centred position.
                    innerTextField()
                }
            }
        }
    }
}
