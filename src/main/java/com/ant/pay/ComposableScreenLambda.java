/*
 * Routes one shared two-argument callback to the composable body of many screens, bottom sheets
 * and a few standalone composables, so Compose can restart each of them through a single class.
 * The constructor fixes a receiver, the changed-flags value captured at creation and a kind
 * number. invoke casts the first argument to the Composer, picks a branch by kind, and forwards
 * the receiver, the flags and the composer. All fields are final and set once, so an instance can
 * be invoked repeatedly with the same receiver.
 */
package com.ant.pay;

import function.TwoArgFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.navigation.DeepLinkManagerKt;
import com.ant.pay.presentation.ui.bottomsheet.CardActiveBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.CardTypeBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.ConfirmUnlockBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.ExchangeTokensSelectBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.LanguageBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.PaymentSelectionBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.RecipientInfoBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.SafeVerifyBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.UsdtMainnetSelectionBottomSheetScreen;
import com.ant.pay.presentation.ui.bottomsheet.WithdrawSelectNetworkBottomSheetScreen;
import com.ant.pay.presentation.ui.screens.card.apply.CardActiveSuccessScreen;
import com.ant.pay.presentation.ui.screens.card.apply.CardApplicationScreen;
import com.ant.pay.presentation.ui.screens.card.apply.CardApplySuccessScreen;
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelScreen;
import com.ant.pay.presentation.ui.screens.card.home.ActionButtonsKt;
import com.ant.pay.presentation.ui.screens.card.home.CardScreen;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreen;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeSuccessScreen;
import com.ant.pay.presentation.ui.screens.card.recharge.TransactionDetailScreen;
import com.ant.pay.presentation.ui.screens.logs.LogsScreen;
import com.ant.pay.presentation.ui.screens.mine.MineScreen;
import com.ant.pay.presentation.ui.screens.mine.auth.AuthCodeScreen;
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen;
import com.ant.pay.presentation.ui.screens.mine.auth.BrandHeaderKt;
import com.ant.pay.presentation.ui.screens.mine.auth.password.ResetPasswordScreen;
import com.ant.pay.presentation.ui.screens.mine.auth.password.RetrievePasswordScreen;
import com.ant.pay.presentation.ui.screens.mine.invitation.MyInvitationScreen;

import java.util.ArrayList;

import kotlin.Unit;

public final class ComposableScreenLambda implements TwoArgFunction {
    // Selects which screen content this shared lambda recomposes.
    public final int kind;
    /**
     * Receiver handed to the chosen branch. Its runtime type must match the kind, because each
     * branch casts it: a CardScreen for kind 17, a Navigator for kind 1, an ArrayList for kind 16,
     * a String for kind 25. A mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Changed-flags bitmask captured when the lambda was built. Branches that delegate to a screen
     * helper pass it on unchanged, while the three direct composable calls first set its low bit.
     */
    public final int changed;

    /**
     * Parameters come in the order receiver, flags, kind, which differs from the field order, so
     * callers must pass the kind last.
     */
    public ComposableScreenLambda(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Called with the Composer and a boxed Integer. Each branch returns whatever its screen helper
     * returns, or Unit.INSTANCE for the three branches that call a composable function directly.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Kinds 0 to 27 each map to one branch. Any other value, such as 28 or a negative number,
        // falls to the default and renders the invitation screen.
        switch (this.kind) {
            case 0:
                // The boxed second argument is unboxed and forwarded as the helper's last
                // parameter, so a null here throws NullPointerException before anything renders.
                int intValue = ((Integer) flagsArg).intValue();
                return MainScreen.invokeContent((MainScreen) this.target, this.changed, composer, intValue);
            // Kind 1 calls the deep-link listener composable directly with the Navigator receiver.
            // The unboxed value is discarded and only the captured flags are used.
            case 1:
                ((Integer) flagsArg).intValue();
                // OR-ing 1 sets the low bit, which Compose treats as forcing the call to run
                // again, before updateChangedFlags normalises the mask. With changed 0, the value
                // passed on is derived from 1; kinds 16 and 25 follow the same pattern.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeepLinkManagerKt.DeepLinkStateListener((Navigator) this.target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                int intValue2 = ((Integer) flagsArg).intValue();
                // Kinds 2 to 11 cover the bottom sheets. Each one calls a static helper on its
                // sheet class with the receiver, the captured flags, the composer and the unboxed
                // value, in that order.
                return CardActiveBottomSheetScreen.invokeContent((CardActiveBottomSheetScreen) this.target, this.changed, composer, intValue2);
            case 3:
                int intValue3 = ((Integer) flagsArg).intValue();
                return CardTypeBottomSheetScreen.restartContent((CardTypeBottomSheetScreen) this.target, this.changed, composer, intValue3);
            case 4:
                int intValue4 = ((Integer) flagsArg).intValue();
                return ConfirmUnlockBottomSheetScreen.restartContent((ConfirmUnlockBottomSheetScreen) this.target, this.changed, composer, intValue4);
            case 5:
                int intValue5 = ((Integer) flagsArg).intValue();
                return ExchangeTokensSelectBottomSheetScreen.restartContent((ExchangeTokensSelectBottomSheetScreen) this.target, this.changed, composer, intValue5);
            case 6:
                int intValue6 = ((Integer) flagsArg).intValue();
                return LanguageBottomSheetScreen.invokeContent((LanguageBottomSheetScreen) this.target, this.changed, composer, intValue6);
            case 7:
                int intValue7 = ((Integer) flagsArg).intValue();
                return PaymentSelectionBottomSheetScreen.contentBridge((PaymentSelectionBottomSheetScreen) this.target, this.changed, composer, intValue7);
            case 8:
                int intValue8 = ((Integer) flagsArg).intValue();
                return RecipientInfoBottomSheetScreen.invokeContentLambda((RecipientInfoBottomSheetScreen) this.target, this.changed, composer, intValue8);
            case 9:
                int intValue9 = ((Integer) flagsArg).intValue();
                return SafeVerifyBottomSheetScreen.invokeContent((SafeVerifyBottomSheetScreen) this.target, this.changed, composer, intValue9);
            case 10:
                int intValue10 = ((Integer) flagsArg).intValue();
                return UsdtMainnetSelectionBottomSheetScreen.runContent((UsdtMainnetSelectionBottomSheetScreen) this.target, this.changed, composer, intValue10);
            case 11:
                int intValue11 = ((Integer) flagsArg).intValue();
                return WithdrawSelectNetworkBottomSheetScreen.runContent((WithdrawSelectNetworkBottomSheetScreen) this.target, this.changed, composer, intValue11);
            case 12:
                int intValue12 = ((Integer) flagsArg).intValue();
                // Kinds 12 to 15 and 17 to 20 cover the card application, activation,
                // cancellation, recharge and transaction screens, using the same four-argument
                // helper pattern.
                return CardActiveSuccessScreen.contentLambda((CardActiveSuccessScreen) this.target, this.changed, composer, intValue12);
            case 13:
                int intValue13 = ((Integer) flagsArg).intValue();
                return CardApplicationScreen.contentLambda((CardApplicationScreen) this.target, this.changed, composer, intValue13);
            case 14:
                int intValue14 = ((Integer) flagsArg).intValue();
                return CardApplySuccessScreen.contentLambda((CardApplySuccessScreen) this.target, this.changed, composer, intValue14);
            case 15:
                int intValue15 = ((Integer) flagsArg).intValue();
                return CardCancelScreen.renderContent((CardCancelScreen) this.target, this.changed, composer, intValue15);
            // Kind 16 renders the action-button section from the list receiver. The flags argument
            // is only cast, so a non-Integer still throws ClassCastException even though its value
            // is unused.
            case 16:
                ((Integer) flagsArg).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionButtonsKt.ActionButtonsSection((ArrayList) this.target, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 17:
                int intValue16 = ((Integer) flagsArg).intValue();
                return CardScreen.restartContent((CardScreen) this.target, this.changed, composer, intValue16);
            case 18:
                int intValue17 = ((Integer) flagsArg).intValue();
                return CardRechargeScreen.invokeContent((CardRechargeScreen) this.target, this.changed, composer, intValue17);
            case 19:
                int intValue18 = ((Integer) flagsArg).intValue();
                return CardRechargeSuccessScreen.invokeContent((CardRechargeSuccessScreen) this.target, this.changed, composer, intValue18);
            case 20:
                int intValue19 = ((Integer) flagsArg).intValue();
                return TransactionDetailScreen.recomposeContent((TransactionDetailScreen) this.target, this.changed, composer, intValue19);
            case 21:
                int intValue20 = ((Integer) flagsArg).intValue();
                // Kinds 21 to 24, 26 and 27 route to the logs, account, authentication and
                // password screens.
                return LogsScreen.recomposeContent((LogsScreen) this.target, this.changed, composer, intValue20);
            case 22:
                int intValue21 = ((Integer) flagsArg).intValue();
                return MineScreen.recomposeContent((MineScreen) this.target, this.changed, composer, intValue21);
            case 23:
                int intValue22 = ((Integer) flagsArg).intValue();
                return AuthCodeScreen.recomposeContent((AuthCodeScreen) this.target, this.changed, composer, intValue22);
            case 24:
                int intValue23 = ((Integer) flagsArg).intValue();
                return AuthScreen.recomposeContent((AuthScreen) this.target, this.changed, composer, intValue23);
            // Kind 25 renders the brand header with the String receiver as its argument and
            // ignores the passed value.
            case 25:
                ((Integer) flagsArg).intValue();
                BrandHeaderKt.BrandHeader((String) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                int intValue24 = ((Integer) flagsArg).intValue();
                return ResetPasswordScreen.renderContent((ResetPasswordScreen) this.target, this.changed, composer, intValue24);
            case 27:
                int intValue25 = ((Integer) flagsArg).intValue();
                return RetrievePasswordScreen.invokeContentLambda((RetrievePasswordScreen) this.target, this.changed, composer, intValue25);
            // Treats the receiver as a MyInvitationScreen, so reaching this branch with an
            // unrelated kind and receiver fails at the cast.
            default:
                int intValue26 = ((Integer) flagsArg).intValue();
                return MyInvitationScreen.invokeContentLambda((MyInvitationScreen) this.target, this.changed, composer, intValue26);
        }
    }
}
