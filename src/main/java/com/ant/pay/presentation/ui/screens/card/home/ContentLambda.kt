/*
 * Renders the card balance area of the card home screen as a callable composable object whose
 * behavior is fixed at construction. The pager constructor sets mode 0, where invoke lays out a
 * horizontal pager and delegates each page to CardPagerContent. The single-card constructor sets
 * mode 1, where invoke draws one card face: the background image, a header (a sign-up prompt or
 * the balance with a status badge), and a bottom row with the masked number and network logo. The
 * fields card and extra hold different objects in each mode, so every read casts them according to
 * kind.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import app.icons.AppDrawables
import app.locale.AppStrings
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.presentation.ui.widgets.AppSpacer
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2

/**
 * Content of the card balance section: the card pager (kind 0) or the face of a single card (kind 1).
 */
class ContentLambda {
    /**
     * Set to 0 by the pager constructor and 1 by the single-card constructor and never changed;
     * invoke and both renderers rely on it to know what card and extra actually hold.
     */
    private val kind: Int
    /**
     * Holds a PagerState in mode 0 and a MyCardResp in mode 1; a mismatch surfaces only as a
     * ClassCastException at render time.
     */
    private val card: Any
    /**
     * Holds the page list in mode 0 and the balance-visibility State in mode 1, which is later
     * read as State<Boolean>.
     */
    private val extra: Any
    private val onRowClick: (Any?) -> Unit
    private val strings: AppStrings
    private val onCardClick: (Any?) -> Unit
    private val onInactiveClick: () -> Unit

    /**
     * Pager mode: the callbacks and strings are not used here directly but are forwarded to
     * CardPagerContent for every page.
     */
    constructor(
        onInactiveClick: () -> Unit,
        onRowClick: (Any?) -> Unit,
        onCardClick: (Any?) -> Unit,
        pagerState: PagerState,
        pages: List<Any?>,
        strings: AppStrings
    ) {
        this.kind = 0
        this.card = pagerState
        this.extra = pages
        this.onRowClick = onRowClick
        this.strings = strings
        this.onCardClick = onCardClick
        this.onInactiveClick = onInactiveClick
    }

    /**
     * Single-card mode: balanceVisibleState must carry a Boolean value, because cardContent casts
     * it to State<Boolean> and uses the value in an if.
     */
    constructor(
        card: MyCardResp,
        onRowClick: (Any?) -> Unit,
        strings: AppStrings,
        onCardClick: (Any?) -> Unit,
        onInactiveClick: () -> Unit,
        balanceVisibleState: State<Any?>
    ) {
        this.kind = 1
        this.card = card
        this.extra = balanceVisibleState
        this.onRowClick = onRowClick
        this.strings = strings
        this.onCardClick = onCardClick
        this.onInactiveClick = onInactiveClick
    }

    @Composable
    operator fun invoke(p1: Any?) {
        if (this.kind == 0) {
            (p1 as BoxWithConstraintsScope).pagerContent()
        } else {
            (p1 as ColumnScope).cardContent()
        }
    }

    @Composable
    private fun BoxWithConstraintsScope.pagerContent() {
        val pagerState = card as PagerState
        val pages = extra as List<*>
        // Pages are 90% of the available width with 5% padding on each side. For example, with a
        // maxWidth of 400dp each page is 360dp and the padding is 20dp, so after the 5dp spacing
        // about 15dp of each neighboring card shows at the edges. The page list is cast unchecked,
        // so its elements must be MyCardResp.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = maxWidth * 0.05f),
            pageSize = PageSize.Fixed(maxWidth * 0.9f),
            pageSpacing = 5.dp,
            pageContent = { page ->
                @Suppress("UNCHECKED_CAST")
                CardPagerContent(
                    pages as List<MyCardResp>, pagerState, onCardClick,
                    onRowClick, onInactiveClick, strings, page
                )
            }
        )
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun ColumnScope.cardContent() {
        // In mode 1 the card is always a MyCardResp; the unchecked-cast suppression above covers
        // the later State<Boolean> cast.
        val c = card as MyCardResp

        // Children stack in order: the cropped background fills the box, the header column is
        // drawn over it, and the bottom row is aligned to the bottom-start corner.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(c.cardBg),
                contentDescription = "master_bg_card",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A card for which isNone() is true is shown as a prompt in place of the balance.
                // It has no status badge and no visibility toggle.
                if (c.isNone()) {
                    // Collecting the session user here makes the title recompose when the user
                    // logs in or out. The row click passes that user to onRowClick, and it can be
                    // null for a guest.
                    val user by SessionManager.currentUser.collectAsState()
                    Row(
                        modifier = Modifier.clickable { onRowClick(user) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val text = if (user != null) strings.loggedInNoCardTitle() else strings.guestNoCardTitle()
                        Text(
                            text = text,
                            style = appTextR1().copy(color = Color.White, fontSize = 26.sp)
                        )
                        Icon(
                            painter = painterResource(AppDrawables.arrowRight()),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp), tint = Color.White
                        )
                    }
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = strings.balanceLabel,
                            style = appTextR2().copy(
                                color = LocalAppColors.current.onBackground,
                                fontSize = 12.sp
                            )
                        )
                        AppSpacerH(8.dp)
                        // The copy button hands the whole card to onCardClick and leaves the
                        // handling to the caller.
                        IconButton(
                            onClick = { onCardClick(c) },
                            modifier = Modifier.size(16.dp)
                        ) {
                            Icon(
                                painter = painterResource(AppDrawables.ic_copy_icon),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                        AppSpacer()
                        // The badge is drawn only when the status color has a background. Its text
                        // appears only when a text color is also present, and it responds to
                        // clicks only when the status is exactly "INACTIVE".
                        val statusColor = c.getCardStatusColor(strings)
                        if (statusColor.bgColor != null) {
                            // Background and clip come before clickable, and padding comes last,
                            // so the touch area and ripple fill the whole rounded badge, including
                            // its padding.
                            Box(modifier = Modifier
                                .background(statusColor.bgColor, RoundedCornerShape(4.dp))
                                .clip(RoundedCornerShape(4.dp))
                                .then(
                                    if (c.status == "INACTIVE")
                                        Modifier.clickable { onInactiveClick() }
                                    else Modifier
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                            ) {

                                if (statusColor.textColor != null) {
                                    Text(
                                        text = statusColor.text,
                                        style = appTextR1().copy(color = statusColor.textColor, fontSize = 10.sp),
                                    )
                                }
                            }
                        }
                    }
                    AppSpacerV(4.dp)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Reading .value during composition subscribes this card to the state, so
                        // flipping it elsewhere recomposes the balance text and the eye icon.
                        val isBalanceVisible =
                            (extra as androidx.compose.runtime.State<Boolean>).value
                        // While the balance is hidden, a fixed six-asterisk mask replaces it
                        // whatever its length. Ellipsis and maxLines keep a long balance on a
                        // single line.
                        val balance = if (isBalanceVisible) c.showCardBalance() else "******"
                        Text(
                            text = balance,
                            style = appTextM1().copy(color = Color.White, fontSize = 26.sp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        AppSpacerH(8.dp)
                        // remember keeps the same click handler instance across recompositions of
                        // this card.
                        IconButton(
                            onClick = remember { InitialValueFactory<Unit>(0) },
                            modifier = Modifier.size(24.dp)
                        ) {
                            // The icon shows the action that is available: the hide icon while the
                            // balance is visible, and the show icon while it is masked.
                            Icon(
                                painter = painterResource(if (isBalanceVisible) AppDrawables.ic_hide_balance else AppDrawables.ic_show_balance),
                                contentDescription = "eye",
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
            }

            // Uses the same 16dp and 20dp padding as the header column, so the bottom row lines up
            // with the header's left edge.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Without a real card there is no number to mask, so fixed bullet characters fill
                // the space where the masked number would sit.
                if (c.isNone()) {
                    Text(
                        text = "••••••••",
                        modifier = Modifier.align(Alignment.Bottom),
                        style = appTextR1().copy(color = Color.White, fontSize = 12.sp)
                    )
                } else {
                    Text(
                        text = c.maskCardNumber,
                        modifier = Modifier.align(Alignment.Bottom),
                        style = appTextR1().copy(color = Color.White, fontSize = 12.sp)
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Any card that is not Visa gets the Mastercard logo. Each logo has its own
                    // size (65×20dp for Visa, 51×32dp otherwise), and Color.Unspecified keeps the
                    // logo's own colors instead of tinting it.
                    Icon(
                        painter = painterResource(if (c.isVisa()) AppDrawables.visaLogo else AppDrawables.mastercardLogo.value),
                        contentDescription = "debit",
                        modifier = if (c.isVisa()) Modifier.width(65.dp).height(20.dp) else Modifier.width(
                            51.dp
                        ).height(32.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }

}
