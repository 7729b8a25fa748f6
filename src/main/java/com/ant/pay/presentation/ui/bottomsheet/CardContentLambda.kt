/*
 * Draws one of several Compose blocks chosen by an integer case, so that one function object can
 * be passed wherever a composable taking a single argument is expected. Each constructor packs its
 * arguments into the same untyped slots, and invoke casts them back according to the case, so the
 * slot order in each constructor must match the casts in the matching branch. The argument to
 * invoke is used only by the text field rows, which call it as the inner text field, and by the
 * card details block, which needs it as a ColumnScope. The other cases ignore it, and cases 4 and
 * 5 hand off to private helpers.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.ComposableLambdas
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.presentation.ui.screens.card.apply.CardApplyLambdas
import com.ant.pay.presentation.ui.screens.card.apply.CardProductHeader
import com.ant.pay.presentation.ui.screens.card.apply.CardProductLevel
import com.ant.pay.presentation.ui.screens.card.cancel.SendCodeClick
import com.ant.pay.presentation.ui.screens.card.home.CardHomeLambdas
import com.ant.pay.presentation.ui.screens.card.recharge.BalanceIconContent
import com.ant.pay.presentation.ui.widgets.AppSpacer
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.PrimaryColor
import com.ant.pay.theme.bodyTextStyle
import com.ant.pay.theme.captionTextStyle
import com.ant.pay.theme.headlineTextStyle
import com.ant.pay.theme.mediumTextStyle
import app.locale.AppStrings
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import res.Drawables
import java.io.Serializable

/**
 * Composable content blocks shared by card, bottom sheet and input screens.
 * [caseIndex] selects the block; the other fields hold the values it draws.
 */
class CardContentLambda private constructor(
    private val caseIndex: Int,
    private val content: Any?,
    private val title: Serializable?,
    private val state: Any?,
    private val extra: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Builds the send-code label of case 3. Strings go to content, email to title, the view model
     * to state and the countdown to extra, which is exactly where that branch reads them back.
     */
    constructor(
        countdown: MutableState<Int>,
        viewModel: ResetPasswordViewModel,
        email: String,
        strings: AppStrings,
    ) : this(3, strings, email, viewModel, countdown)

    /**
     * Builds the card details of case 5, with strings in content, product in title, card in state
     * and navigator in extra. Invoke must then be called with the enclosing ColumnScope as its
     * argument.
     */
    constructor(
        product: CardProduct,
        card: MyCardResp,
        strings: AppStrings,
        navigator: Navigator,
    ) : this(5, strings, product, card, navigator)

    /**
     * Generic form where the caller picks the case and the slots pass through unchanged. Their
     * types must match the branch: case 0 expects strings in title, state and extra; case 1
     * expects a card, a Boolean state and a recharge view state; case 4 expects a card, a Boolean
     * state and a product.
     */
    constructor(
        title: Serializable?,
        strings: AppStrings,
        state: Any?,
        extra: Any?,
        caseIndex: Int,
    ) : this(caseIndex, strings, title, state, extra)

    /**
     * Builds a text field row, with value in content, placeholder in title, leading in state and
     * trailing in extra. Leading must be a nullable DrawableResource for case 2 and a RowScope
     * composable for any index outside 0 to 5.
     */
    constructor(
        leading: Any?,
        trailing: @Composable RowScope.() -> Unit,
        value: TextFieldValue,
        placeholder: String,
        caseIndex: Int,
    ) : this(caseIndex, value, placeholder, leading, trailing)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: Any?) {
        // Each branch casts the slots with as, so a slot of the wrong type for the chosen case
        // throws ClassCastException during composition. Any index outside 0 to 5 falls through to
        // the last branch.
        when (caseIndex) {
            0 -> {
                val strings = content as AppStrings
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp), verticalArrangement = Arrangement.Top) {
                    Text(
                        text = title as String,
                        style = mediumTextStyle().copy(fontSize = 16.sp),
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The amount is appended directly after the label and followed by the unit.
                    // With state "12.5" the line reads amountLabel, then "12.5 USDT"; with a null
                    // state the label is followed directly by " USDT".
                    Text(
                        text = "${strings.amountLabel}${(state as String?).orEmpty()} USDT",
                        style = captionTextStyle().copy(fontSize = 12.sp),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = extra as String,
                        style = captionTextStyle().copy(fontSize = 12.sp),
                    )
                }
            }

            1 -> {
                // A null card draws nothing at all, and in that case the strings, visibility and
                // view state slots are never cast.
                val card = title as MyCardResp?
                if (card != null) {
                    val strings = content as AppStrings
                    val balanceVisible = state as State<Boolean>
                    Box(modifier = Modifier.fillMaxSize()) {
                        Image(
                            painter = painterResource(card.cardBg),
                            contentDescription = "master_bg_card",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                MaterialText(
                                    text = strings.balanceLabel,
                                    style = captionTextStyle().copy(fontSize = 12.sp),
                                )
                                AppSpacerH(8.dp)
                                // Remember without keys builds the click handler once for this
                                // position and keeps it across recompositions.
                                IconButton(
                                    onClick = remember { CardHomeLambdas(2).uncheckedCast<() -> Unit>() },
                                    modifier = Modifier.size(24.dp),
                                    content = BalanceIconContent(balanceVisible).uncheckedCast<@Composable () -> Unit>(),
                                )
                            }
                            AppSpacerV(4.dp)
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // The recharge view state in extra is cast only while the balance
                                // is shown. Its refreshed response, when present, takes precedence
                                // over the balance stored on the card. A hidden balance always
                                // shows six asterisks.
                                val balance = if (balanceVisible.value) {
                                    val refreshResp = (extra as CardRechargeViewState).refreshResp
                                    if (refreshResp != null) refreshResp.showCardBalance() else card.showCardBalance()
                                } else {
                                    "******"
                                }
                                MaterialText(
                                    text = balance,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = headlineTextStyle().copy(color = Color.White, fontSize = 26.sp),
                                )
                            }
                            AppSpacerV(12.dp)
                            MaterialText(
                                text = card.maskCardNumber,
                                style = mediumTextStyle().copy(color = Color.White, fontSize = 12.sp),
                            )
                        }
                    }
                }
            }

            2 -> {
                // The argument is invoked inside the weighted box, so the actual input sits
                // between the optional icon and the trailing content.
                val innerTextField = p1.uncheckedCast<@Composable () -> Unit>()
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The leading icon is optional; a null resource leaves only the input and the
                    // trailing content in the row.
                    val icon = state as DrawableResource?
                    if (icon != null) {
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = AppTheme.colors.iconTint,
                        )
                    }
                    // Weight 1 gives the box all width not taken by the icon and the trailing
                    // content, and the row's 8 dp spacing separates them.
                    Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.CenterStart) {
                        // The placeholder is drawn only while the text is empty. It comes before
                        // the input in the Box, so the input is drawn on top of it.
                        if ((content as TextFieldValue).text.length == 0) {
                            Text(
                                text = title as String,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = bodyTextStyle().copy(fontSize = 14.sp),
                            )
                        }
                        innerTextField()
                    }
                    // The trailing block is called with this row's scope, so it can use RowScope
                    // modifiers such as weight or align.
                    extra.uncheckedCast<@Composable RowScope.() -> Unit>()(this)
                }
            }

            3 -> {
                Box(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    val countdown = extra as MutableState<Int>
                    val strings = content as AppStrings
                    // A running countdown replaces the label. For example, a value of 42 shows
                    // "42s" in the disabled color, while 0 or below shows the send-code text in
                    // the primary color.
                    val label = if (countdown.value > 0) "${countdown.value}s" else strings.sendCode()
                    val color = if (countdown.value > 0) AppTheme.colors.disabledText else PrimaryColor
                    val viewModel = state as ResetPasswordViewModel
                    val email = title as String
                    Text(
                        text = label,
                        modifier = Modifier.clickable(
                            onClick = remember(viewModel, email, strings) {
                                SendCodeClick(countdown, viewModel, email, strings).uncheckedCast<() -> Unit>()
                            },
                        ),
                        style = mediumTextStyle().copy(color = color, fontSize = 14.sp),
                    )
                }
            }

            4 -> renderCardFront()
            // Here the argument must be a ColumnScope, because the details column takes a weight
            // from it.
            5 -> renderCardDetails(p1 as ColumnScope)
            else -> {
                // This branch differs from case 2 in two ways: the leading slot is a composable
                // run with the row's scope rather than an icon resource, and the placeholder uses
                // the caption style at 16 sp.
                val innerTextField = p1.uncheckedCast<@Composable () -> Unit>()
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    state.uncheckedCast<@Composable RowScope.() -> Unit>()(this)
                    Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.CenterStart) {
                        if ((content as TextFieldValue).text.length == 0) {
                            Text(
                                text = title as String,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = captionTextStyle().copy(fontSize = 16.sp),
                            )
                        }
                        innerTextField()
                    }
                    extra.uncheckedCast<@Composable RowScope.() -> Unit>()(this)
                }
            }
        }
    }

    /**
     * Draws the card front for case 4: a background image cropped to fill the box, a balance row
     * with a visibility toggle and status badge, the shown or hidden balance, and a bottom row
     * with the masked number and the network logo. Unlike case 1, the card must not be null, and
     * the balance always comes from the card itself rather than from a refreshed response.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderCardFront() {
        val card = title as MyCardResp
        val strings = content as AppStrings
        val balanceVisible = state as State<Boolean>
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(card.cardBg),
                contentDescription = "master_bg_card",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    MaterialText(
                        text = strings.balanceLabel,
                        style = captionTextStyle().copy(fontSize = 12.sp),
                    )
                    AppSpacerH(8.dp)
                    IconButton(
                        onClick = remember { CardHomeLambdas(2).uncheckedCast<() -> Unit>() },
                        modifier = Modifier.size(24.dp),
                        content = ComposableLambdas(balanceVisible, 9).uncheckedCast<@Composable () -> Unit>(),
                    )
                    AppSpacer()
                    val cardStatusColor = card.getCardStatusColor(strings)
                    val bgColor = cardStatusColor.bgColor
                    // The status badge is drawn only when the status gives a background color, and
                    // its text only when it also gives a text color. A status with a background
                    // but no text color therefore shows an empty padded chip.
                    if (bgColor != null) {
                        // Background comes before padding, so the padding insets the text inside
                        // the rounded colored area rather than around it.
                        Box(
                            modifier = Modifier.background(bgColor, RoundedCornerShape(4.dp))
                                .clip(RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                        ) {
                            val textColor = cardStatusColor.textColor
                            if (textColor != null) {
                                MaterialText(
                                    text = cardStatusColor.text,
                                    style = mediumTextStyle().copy(color = textColor, fontSize = 10.sp),
                                )
                            }
                        }
                    }
                }
                AppSpacerV(4.dp)
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    MaterialText(
                        text = if (balanceVisible.value) card.showCardBalance() else "******",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = headlineTextStyle().copy(color = Color.White, fontSize = 26.sp),
                    )
                }
            }
            // Aligning to BottomStart places this row at the bottom of the card, over the
            // background image and below the top column, whatever the card's height.
            Row(
                modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 16.dp, vertical = 20.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                MaterialText(
                    text = card.maskCardNumber,
                    modifier = Modifier.align(Alignment.Bottom),
                    style = mediumTextStyle().copy(color = Color.White, fontSize = 12.sp),
                )
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    val product = extra as CardProduct
                    val logo = painterResource(
                        if (product.isVisa) Drawables.visaLogo.value else Drawables.masterLogo.value,
                    )
                    // The two logos are sized differently: Visa is drawn at 65 by 20 dp, and any
                    // other product at 51 by 32 dp with the other logo.
                    val logoModifier = if (product.isVisa) {
                        Modifier.width(65.dp).height(20.dp)
                    } else {
                        Modifier.width(51.dp).height(32.dp)
                    }
                    // Color.Unspecified applies no tint, so the logo keeps its own colors.
                    Icon(
                        painter = logo,
                        contentDescription = "debit",
                        modifier = logoModifier,
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }

    /**
     * Draws the card details for case 5: the product header, its level, and a red cancel action
     * that runs a handler built from the navigator, product and card. The weight and the
     * horizontal centering both rely on being placed inside a Column.
     */
    @Composable
    private fun renderCardDetails(
        scope: ColumnScope,
    ) {
        val product = title as CardProduct
        val card = state as MyCardResp
        val strings = content as AppStrings
        val navigator = extra as Navigator

        // Weight is a ColumnScope modifier, and this function is not an extension on that scope,
        // so it is taken via with(scope). The column then fills the remaining height and scrolls
        // when its content is taller.
        Column(
            modifier = with(scope) { Modifier.weight(1f) }.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CardProductHeader(product, null)
            AppSpacerV(12.dp)
            // A card without a level passes an empty name to the level row instead of failing.
            val levelName = card.level?.name.orEmpty()
            CardProductLevel(product, levelName, null)
            AppSpacerV(24.dp)
            MaterialText(
                text = strings.cancelCard,
                modifier = Modifier.align(Alignment.CenterHorizontally).clickable(
                    onClick = remember(navigator, product, card) {
                        CardApplyLambdas(navigator, product, card, 9).uncheckedCast<() -> Unit>()
                    },
                ),
                style = bodyTextStyle().copy(color = Color.Red, fontSize = 14.sp),
            )
            // A fixed 40 dp spacer ends the scrolling content below the cancel action.
            AppSpacerV(40.dp)
        }
    }
}

// Unchecked cast that skips the runtime arity check Kotlin adds to casts into function types.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
