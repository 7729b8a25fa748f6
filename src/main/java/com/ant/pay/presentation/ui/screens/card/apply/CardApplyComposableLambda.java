/*
 * Stores the arguments of one of seven composable calls so the call can be replayed when Compose
 * recomposes. invoke receives the Composer, picks the target by branch, casts the six stored slots
 * back to that target's parameter types and calls it with an updated changed mask. The slots are
 * typed Object and their names do not match their contents; for branch 5, screen holds a
 * TransferViewModel and callbacks holds a TabNavigator. A slot holding the wrong type is not
 * caught at construction and fails with ClassCastException only when invoke runs.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;

import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;
import cafe.adriel.voyager.navigator.tab.TabNavigator;

import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.data.domains.transfer.TransferSubscribeMy;
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelContentKt;
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelScreen;
import com.ant.pay.presentation.ui.screens.mine.invitation.MyInvitationScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.AlipayTransferScreen;
import com.ant.pay.presentation.ui.screens.transfer.AlipayTransferScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.TransferScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.WalletScreenKt;
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel;
import com.ant.pay.presentation.viewmodel.AlipayTransferViewState;
import com.ant.pay.presentation.viewmodel.CardCancelViewModel;
import com.ant.pay.presentation.viewmodel.TransferState;
import com.ant.pay.presentation.viewmodel.TransferViewModel;
import com.ant.pay.presentation.viewmodel.WalletViewModel;
import com.ant.pay.presentation.viewmodel.WalletViewState;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.compose.resources.e_2;

/**
 * Recomposition callback shared by several composables; {@code branch} selects which one is called again
 * with the captured arguments.
 */
public final class CardApplyComposableLambda implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 to 5 each have their own case, and 6 or any other
     * value, including negatives, falls to WalletContent.
     */
    public final int branch;
    public final Object title;
    public final Object screen;
    public final Object product;
    public final Object state;
    public final Object navigator;
    public final Object callbacks;
    /**
     * Changed mask captured from the original call; invoke derives the flags it passes on from
     * this value.
     */
    public final int changedFlags;

    /**
     * General form, where the caller gives branch and must place each argument in the slot the
     * chosen case reads. For branch 1, state must hold AppStrings and navigator a
     * CardCancelViewModel.
     */
    public CardApplyComposableLambda(Object screen, Object product, Object title, Object state, Object navigator, Object callbacks, int changedFlags, int branch) {
        this.branch = branch;
        this.screen = screen;
        this.product = product;
        this.title = title;
        this.state = state;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes branch 0. Its parameters are in the order cardApplicationRightItem1 takes them, so the
     * e_2 arguments fill screen and product and the four strings fill title, state, navigator and
     * callbacks.
     */
    public CardApplyComposableLambda(e_2 screen, String title, String state, e_2 product, String navigator, String callbacks, int changedFlags) {
        this.branch = 0;
        this.screen = screen;
        this.title = title;
        this.state = state;
        this.product = product;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes branch 3 for alipayTransferInputSection. The third parameter goes to state and the
     * fourth to title, matching the order in which case 3 reads them.
     */
    public CardApplyComposableLambda(AppStrings screen, AlipayTransferViewState product, TextFieldValue state, String title, Function1 navigator, Function0 callbacks, int changedFlags) {
        this.branch = 3;
        this.screen = screen;
        this.product = product;
        this.state = state;
        this.title = title;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        CardApplyComposableLambda composableLambda = this;
        Composer composer = (Composer)composerArg;
        switch (composableLambda.branch) {
            case 0: {
                // Sets bit 0 of the changed mask, which Compose uses to make the callee run
                // instead of skipping, then normalises it with updateChangedFlags. Every case
                // repeats this step before its call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(composableLambda.changedFlags | 1);
                CardApplicationScreenKt.cardApplicationRightItem1((e_2)composableLambda.screen, (String)composableLambda.title, (String)composableLambda.state, (e_2)composableLambda.product, (String)composableLambda.navigator, (String)composableLambda.callbacks, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(composableLambda.changedFlags | 1);
                CardCancelContentKt.cardCancelContent((CardCancelScreen)composableLambda.screen, (CardProduct)composableLambda.product, (String)composableLambda.title, (AppStrings)composableLambda.state, (CardCancelViewModel)composableLambda.navigator, (Navigator)composableLambda.callbacks, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(composableLambda.changedFlags | 1);
                // Branch 2 needs Function0 values in state, navigator and callbacks and a List in
                // title. Only the general constructor can build it, since the other two fix
                // branches 0 and 3.
                MyInvitationScreenKt.invitationSummarySection((AppStrings)composableLambda.screen, (Double)composableLambda.product, (List)composableLambda.title, (Function0)composableLambda.state, (Function0)composableLambda.navigator, (Function0)composableLambda.callbacks, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(composableLambda.changedFlags | 1);
                AlipayTransferScreenKt.alipayTransferInputSection((AppStrings)composableLambda.screen, (AlipayTransferViewState)composableLambda.product, (TextFieldValue)composableLambda.state, (String)composableLambda.title, (Function1)composableLambda.navigator, (Function0)composableLambda.callbacks, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(composableLambda.changedFlags | 1);
                // Branches 4 and 5 both pass a Navigator and a BottomSheetNavigator but read them
                // from different slots: state and callbacks here, navigator and state in case 5.
                AlipayTransferScreenKt.alipayTransferContent((AlipayTransferScreen)composableLambda.screen, (TransferSubscribeMy)composableLambda.product, (AppStrings)composableLambda.title, (Navigator)composableLambda.state, (AlipayTransferViewModel)composableLambda.navigator, (BottomSheetNavigator)composableLambda.callbacks, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(composableLambda.changedFlags | 1);
                TransferScreenKt.transferContent((TransferViewModel)composableLambda.screen, (TransferState)composableLambda.product, (AppStrings)composableLambda.title, (BottomSheetNavigator)composableLambda.state, (Navigator)composableLambda.navigator, (TabNavigator)composableLambda.callbacks, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(composableLambda.changedFlags | 1);
                // A branch outside 0 to 5 is not rejected. It calls WalletContent and fails on
                // these casts unless the slots hold the wallet types in this order.
                WalletScreenKt.WalletContent((AppStrings)composableLambda.screen, (WalletViewModel)composableLambda.product, (WalletViewState)composableLambda.title, (BottomSheetNavigator)composableLambda.state, (Navigator)composableLambda.navigator, (SoftwareKeyboardController)composableLambda.callbacks, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
