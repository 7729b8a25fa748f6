/*
 * One click handler shared by several screens, where lambdaId chooses the action. It can push the
 * code screen for login or registration, the reset-password screen, the referral records or the
 * new-contact screen, or hand a chosen recipient back and pop. The state is read when the click
 * happens, so a pushed screen gets the current form values.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.data.domains.transfer.TransferRecipient;
import com.ant.pay.presentation.ui.screens.mine.auth.password.ResetPasswordScreen;
import com.ant.pay.presentation.ui.screens.mine.invitation.ReferralRecordsScreen;
import com.ant.pay.presentation.ui.screens.transfer.NewContactScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferFlows;
import com.ant.pay.presentation.viewmodel.AlipayTransferViewState;
import com.ant.pay.presentation.viewmodel.AuthViewState;
import com.ant.pay.presentation.viewmodel.RetrievePasswordState;
import com.ant.pay.presentation.viewmodel.InviteDetailViewState;
import com.ant.pay.presentation.viewmodel.NewContactViewState;

import kotlin.Unit;

public final class AuthNavigationAction implements Function0<Unit> {
    public final int lambdaId;
    /**
     * Its value must be the view-state type the chosen id expects: AuthViewState for 0 and 1,
     * RetrievePasswordState for 2, InviteDetailViewState for 3 to 5, AlipayTransferViewState for 6
     * and NewContactViewState otherwise. Any other type makes the cast throw ClassCastException.
     */
    public final State state;
    public final Navigator navigator;

    public AuthNavigationAction(Navigator navigator, State state, int i) {
        this.lambdaId = i;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        switch (this.lambdaId) {
            case 0:
                // Login passes mode true with the typed email and password, and null for the
                // referral code.
                this.navigator.push(new AuthCodeScreen(true, ((AuthViewState) this.state.getValue()).email.getText(), ((AuthViewState) this.state.getValue()).password.getText(), (String) null));
                return Unit.INSTANCE;
            case 1:
                // Registration passes mode false and adds the referral code text; each getValue
                // call reads the state again.
                this.navigator.push(new AuthCodeScreen(false, ((AuthViewState) this.state.getValue()).email.getText(), ((AuthViewState) this.state.getValue()).password.getText(), ((AuthViewState) this.state.getValue()).referralCode.getText()));
                return Unit.INSTANCE;
            case 2:
                this.navigator.push(new ResetPasswordScreen(((RetrievePasswordState) this.state.getValue()).email.getText()));
                return Unit.INSTANCE;
            case 3:
                // Id 3 opens the records with true; ids 4 and 5 both pass false, so they behave
                // the same.
                this.navigator.push(new ReferralRecordsScreen(true, ((InviteDetailViewState) this.state.getValue()).inviteDetail));
                return Unit.INSTANCE;
            case 4:
                this.navigator.push(new ReferralRecordsScreen(false, ((InviteDetailViewState) this.state.getValue()).inviteDetail));
                return Unit.INSTANCE;
            case 5:
                this.navigator.push(new ReferralRecordsScreen(false, ((InviteDetailViewState) this.state.getValue()).inviteDetail));
                return Unit.INSTANCE;
            case 6:
                // The current recipient, which may be null, goes to the new-contact screen.
                this.navigator.push(new NewContactScreen(((AlipayTransferViewState) this.state.getValue()).recipient));
                return Unit.INSTANCE;
            default:
                // A null selection skips publishing to TransferFlows.transferState, but the
                // screen is popped either way.
                TransferRecipient transferRecipient = ((NewContactViewState) this.state.getValue()).selectedRecipient;
                if (transferRecipient != null) {
                    TransferFlows.transferState.setValue(transferRecipient);
                }
                this.navigator.pop();
                return Unit.INSTANCE;
        }
    }
}
