/*
 * Serves as one shared redraw body for thirty branches covering card, transfer, wallet and mine
 * screens, tabs and widgets. screenId chooses the composable to re-run, and screen holds the
 * object it needs, which may be a screen, a tab, a transfer record, a row scope, a callback or a
 * composable lambda. invoke casts screen to the type its branch expects. It then either delegates
 * to a static helper on that type, passing the raw flag word and the incoming int, or adjusts the
 * flags itself and calls a top-level composable. The id and the object must match at construction,
 * because nothing checks the pair until invoke runs.
 */
package com.ant.pay.presentation.ui.screens.mine.safe;

import app.function.Function0;
import app.function.Function2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ant.pay.data.domains.transfer.TransferRecord;
import com.ant.pay.presentation.ui.navigation.tabs.card.CardTab;
import com.ant.pay.presentation.ui.navigation.tabs.mine.MineTab;
import com.ant.pay.presentation.ui.navigation.tabs.transfer.TransferTab;
import com.ant.pay.presentation.ui.navigation.tabs.wallet.WalletTab;
import com.ant.pay.presentation.ui.screens.card.benefits.CardBenefitsScreen;
import com.ant.pay.presentation.ui.screens.card.info.CardInfoScreen;
import com.ant.pay.presentation.ui.screens.mine.service.PrivacyPolicyScreen;
import com.ant.pay.presentation.ui.screens.mine.service.UserAgreementScreen;
import com.ant.pay.presentation.ui.screens.transfer.AlipayTransferScreen;
import com.ant.pay.presentation.ui.screens.transfer.NewContactScreen;
import com.ant.pay.presentation.ui.screens.transfer.RecipientInfoScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferCompleteScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferDetailsScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferRecordsScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferRecordsScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.WalletScreen;
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionScreen;
import com.ant.pay.presentation.ui.screens.wallet.deposit.UsdtDepositScreen;
import com.ant.pay.presentation.ui.screens.wallet.exchange.ExchangeTransactionScreen;
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawScreen;
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawSuccessScreen;
import com.ant.pay.presentation.ui.widgets.AppSpacerKt;
import com.ant.pay.presentation.ui.widgets.TopBarKt;
import com.ant.pay.theme.ThemeKt;

import kotlin.Unit;

public final class ScreenSwitchLambda implements Function2 {
    /**
     * Branch selector. Values 0 to 28 pick explicit cases, and any other value, including a
     * negative one, runs the user agreement screen.
     */
    public final int screenId;
    /**
     * Target of the chosen branch; its runtime type must match the cast in that branch, or invoke
     * throws ClassCastException.
     */
    public final Object screen;
    /**
     * Flag word from the original call. Delegating branches pass it unchanged, and inline branches
     * set bit 0 before using it.
     */
    public final int changed;

    /**
     * Argument order differs from field order: screenId comes last.
     */
    public ScreenSwitchLambda(Object screen, int changed, int screenId) {
        this.screenId = screenId;
        this.screen = screen;
        this.changed = changed;
    }

    // Re-runs the composable selected by screenId with the captured target and change flags.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int screenId = this.screenId;
        Composer composer = (Composer) composerArg;
        // The cast happens once up front, so every branch needs an Integer flag argument;
        // delegating branches forward its int value, and inline branches discard it.
        Integer integer = (Integer) flagsArg;
        // The helpers have different names but all take the target, the captured word, the
        // Composer and the incoming int, and their result is returned directly.
        switch (screenId) {
            case 0:
                // For example, id 0 with a ChangePasswordScreen re-runs that screen's content,
                // while id 0 with any other type fails at this cast.
                return ChangePasswordScreen.invokeContentLambda((ChangePasswordScreen) screen, this.changed, composer, integer.intValue());
            case 1:
                return ModifyBillingAddressInfoScreen.invokeContentLambda((ModifyBillingAddressInfoScreen) screen, this.changed, composer, integer.intValue());
            case 2:
                return ModifyCardholderInfoScreen.invokeContentLambda((ModifyCardholderInfoScreen) screen, this.changed, composer, integer.intValue());
            case 3:
                return ModifyPostalCodeInfoScreen.invokeContentLambda((ModifyPostalCodeInfoScreen) screen, this.changed, composer, integer.intValue());
            case 4:
                return SafeCenterScreen.invokeContentLambda((SafeCenterScreen) screen, this.changed, composer, integer.intValue());
            case 5:
                return AlipayTransferScreen.recomposeContent((AlipayTransferScreen) screen, this.changed, composer, integer.intValue());
            case 6:
                return NewContactScreen.replayContent((NewContactScreen) screen, this.changed, composer, integer.intValue());
            case 7:
                return RecipientInfoScreen.replayContent((RecipientInfoScreen) screen, this.changed, composer, integer.intValue());
            case 8:
                return TransferCompleteScreen.replayContent((TransferCompleteScreen) screen, this.changed, composer, integer.intValue());
            case 9:
                return TransferDetailsScreen.recomposeContent((TransferDetailsScreen) screen, this.changed, composer, integer.intValue());
            case 10:
                return TransferRecordsScreen.replayContent((TransferRecordsScreen) screen, this.changed, composer, integer.intValue());
            // Cases 11, 19, 20 and 21 update the flags here instead of delegating: the captured
            // word gets bit 0 set and goes through updateChangedFlags, so 4 becomes 5.
            case 11: {
                integer.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In this branch screen is a TransferRecord rather than a screen, and it is passed
                // to statusText.
                TransferRecordsScreenKt.statusText((TransferRecord) screen, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12:
                return TransferScreen.replayContent((TransferScreen) screen, this.changed, composer, integer.intValue());
            case 13:
                return WalletScreen.contentLambda((WalletScreen) screen, this.changed, composer, integer.intValue());
            case 14:
                return AssetsTransactionScreen.recomposeContent((AssetsTransactionScreen) screen, this.changed, composer, integer.intValue());
            case 15:
                return UsdtDepositScreen.restartContent((UsdtDepositScreen) screen, this.changed, composer, integer.intValue());
            case 16:
                return ExchangeTransactionScreen.ContentRestart((ExchangeTransactionScreen) screen, this.changed, composer, integer.intValue());
            case 17:
                return UsdtWithdrawScreen.restartContent((UsdtWithdrawScreen) screen, this.changed, composer, integer.intValue());
            case 18:
                return UsdtWithdrawSuccessScreen.contentLambda((UsdtWithdrawSuccessScreen) screen, this.changed, composer, integer.intValue());
            case 19: {
                // getClass is used only to reject a null argument; the value is never read.
                integer.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // screen is the RowScopeInstance receiver that AppSpacer takes.
                AppSpacerKt.AppSpacer((RowScopeInstance) screen, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                integer.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // screen is the Function0 callback handed to TopSection.
                TopBarKt.TopSection((Function0) screen, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                integer.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // screen is the ComposableLambda content that AppTheme wraps.
                ThemeKt.AppTheme((ComposableLambda) screen, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Cases 22 to 25 re-run the four navigation tabs through their own replayContent
            // helpers.
            case 22:
                return CardTab.replayContent((CardTab) screen, this.changed, composer, integer.intValue());
            case 23:
                return MineTab.replayContent((MineTab) screen, this.changed, composer, integer.intValue());
            case 24:
                return TransferTab.replayContent((TransferTab) screen, this.changed, composer, integer.intValue());
            case 25:
                return WalletTab.replayContent((WalletTab) screen, this.changed, composer, integer.intValue());
            case 26:
                return CardBenefitsScreen.invokeContentLambda((CardBenefitsScreen) screen, this.changed, composer, integer.intValue());
            case 27:
                return CardInfoScreen.recomposeContent((CardInfoScreen) screen, this.changed, composer, integer.intValue());
            case 28:
                return PrivacyPolicyScreen.replayContent((PrivacyPolicyScreen) screen, this.changed, composer, integer.intValue());
            // Catch-all branch: an id above 28 or below 0 draws the user agreement screen instead
            // of failing, as long as screen really is a UserAgreementScreen.
            default:
                return UserAgreementScreen.replayContent((UserAgreementScreen) screen, this.changed, composer, integer.intValue());
        }
    }
}
