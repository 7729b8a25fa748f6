/*
 * Click handler for navigation actions, where a constant caseIndex picks what happens to the
 * stored Voyager Navigator when the handler is invoked. Some cases pop back to the root, others
 * push a newly built screen directly, and two go through pushScreenIfLoggedIn. Case 11 checks the
 * session's current user at call time to decide between two targets. Each invocation builds a new
 * screen instance, so repeated clicks push separate copies.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

import kotlin.jvm.functions.Function0;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.data.domains.user.User;
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen;
import com.ant.pay.presentation.ui.screens.mine.auth.password.RetrievePasswordScreen;
import com.ant.pay.presentation.ui.screens.mine.invitation.MyInvitationScreen;
import com.ant.pay.presentation.ui.screens.mine.safe.ChangePasswordScreen;
import com.ant.pay.presentation.ui.screens.mine.safe.SafeCenterScreen;
import com.ant.pay.presentation.ui.screens.mine.service.PrivacyPolicyScreen;
import com.ant.pay.presentation.ui.screens.mine.service.UserAgreementScreen;
import com.ant.pay.presentation.ui.screens.mine.settings.CurrencySelectionScreen;
import com.ant.pay.presentation.ui.screens.wallet.exchange.ExchangeTransactionScreen;
import com.ant.pay.presentation.viewmodel.SessionManager;
import com.ant.pay.utils.ext.NavigationExtKt;

import kotlin.Unit;

public final class NavigationActions implements Function0<Unit> {
    /**
     * Set once in the constructor. Values 0 to 11 have explicit cases, and any other value pops to
     * the root like cases 0 and 1.
     */
    public final int caseIndex;
    public final Navigator navigator;

    /**
     * i is the case index. For example, NavigationActions(nav, 9) pushes RetrievePasswordScreen
     * each time it is invoked.
     */
    public NavigationActions(Navigator navigator, int i) {
        this.caseIndex = i;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 1 and default all call popUntilRoot, which clears the back stack down
                // to its first screen.
                this.navigator.popUntilRoot();
                return Unit.INSTANCE;
            case 1:
                this.navigator.popUntilRoot();
                return Unit.INSTANCE;
            case 2:
                {
                    PrivacyPolicyScreen screen = new PrivacyPolicyScreen();
                    this.navigator.push(screen);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    UserAgreementScreen screen = new UserAgreementScreen();
                    this.navigator.push(screen);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Passes null as the AuthScreen argument, and case 11 does the same.
                    AuthScreen screen = new AuthScreen(null);
                    this.navigator.push(screen);
                    return Unit.INSTANCE;
                }
            // Cases 5 and 7, and the signed-out branch of case 11, go through
            // NavigationExtKt.pushScreenIfLoggedIn. The other cases call navigator.push directly.
            case 5:
                {
                    SafeCenterScreen screen = new SafeCenterScreen();
                    NavigationExtKt.pushScreenIfLoggedIn(this.navigator, screen);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CurrencySelectionScreen screen = new CurrencySelectionScreen();
                    this.navigator.push(screen);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MyInvitationScreen screen = new MyInvitationScreen();
                    NavigationExtKt.pushScreenIfLoggedIn(this.navigator, screen);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Same action as case 3, kept as its own index so callers can use either
                    // value.
                    UserAgreementScreen screen = new UserAgreementScreen();
                    this.navigator.push(screen);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    RetrievePasswordScreen screen = new RetrievePasswordScreen();
                    this.navigator.push(screen);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ChangePasswordScreen screen = new ChangePasswordScreen();
                    this.navigator.push(screen);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // The user is read when the handler runs, not when it is built, so signing in
                    // or out between creation and the click changes the branch taken.
                    User user = (User) SessionManager.currentUser.getValue();
                    Navigator navigator = this.navigator;
                    // Signed-in users go to the exchange screen, others to sign-in first.
                    if (user != null) {
                        // Pushes directly, without the logged-in helper, because a non-null user
                        // was already confirmed above.
                        navigator.push(new ExchangeTransactionScreen());
                    } else {
                        NavigationExtKt.pushScreenIfLoggedIn(navigator, new AuthScreen(null));
                    }
                    return Unit.INSTANCE;
                }
            default:
                this.navigator.popUntilRoot();
                return Unit.INSTANCE;
        }
    }
}
