/*
 * Holds the arguments of one of thirteen screen-level composable calls so Compose can replay the
 * call on recomposition. invoke takes the Composer, selects the call by branch, casts the screen,
 * model and navigator slots back to the types that call needs, and passes modifier, already typed
 * AppStrings, without a cast. Slot names have no fixed meaning: screen may hold a view state, a
 * view model or a CardProduct. The four constructors differ in parameter order and static types,
 * and type checking of the Object slots is deferred to invoke.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;
import app.locale.AppStrings;

import com.ant.pay.presentation.ui.screens.card.benefits.CardBenefitsScreenKt;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;
import cafe.adriel.voyager.navigator.tab.TabNavigator;

import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.data.domains.card.MyCardResp;
import com.ant.pay.data.domains.wallet.WalletBalance;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreen;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreenKt;
import com.ant.pay.presentation.ui.screens.mine.MineScreenKt;
import com.ant.pay.presentation.ui.screens.mine.auth.password.RetrievePasswordScreen;
import com.ant.pay.presentation.ui.screens.mine.auth.password.RetrievePasswordScreenKt;
import com.ant.pay.presentation.ui.screens.mine.invitation.MyInvitationScreen;
import com.ant.pay.presentation.ui.screens.mine.invitation.MyInvitationScreenKt;
import com.ant.pay.presentation.ui.screens.mine.safe.ChangePasswordScreen;
import com.ant.pay.presentation.ui.screens.mine.safe.ChangePasswordScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.RecipientInfoScreen;
import com.ant.pay.presentation.ui.screens.transfer.RecipientInfoScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.TransferRecordsScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferRecordsScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.WalletScreen;
import com.ant.pay.presentation.ui.screens.wallet.WalletScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionScreen;
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionScreenKt;
import com.ant.pay.presentation.viewmodel.AssetsDetailViewModel;
import com.ant.pay.presentation.viewmodel.CardApplicationViewModel;
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel;
import com.ant.pay.presentation.viewmodel.InviteDetailViewModel;
import com.ant.pay.presentation.viewmodel.InviteDetailViewState2;
import com.ant.pay.presentation.viewmodel.MineViewModel;
import com.ant.pay.presentation.viewmodel.RetrievePasswordViewModel;
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel;
import com.ant.pay.presentation.viewmodel.TransferViewModel2;
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel;
import com.ant.pay.presentation.viewmodel.WalletViewModel;
import com.ant.pay.presentation.viewmodel.WalletViewState;
import com.ant.pay.presentation.viewmodel.base.BaseViewModel;

import kotlin.Unit;

/**
 * Recomposition callback for screen contents; {@code branch} selects which composable is called again
 * with the captured arguments.
 */
public final class CardApplyScreenLambda implements Function2 {
    /**
     * Values 0 to 11 each have a case; 12 or any other value reaches CardDetailsSection.
     */
    public final int branch;
    public final Object screen;
    /**
     * The one slot with a fixed type. Every case passes it uncast but at different argument
     * positions: second for branch 0, third for branch 1, last for branch 11.
     */
    public final AppStrings modifier;
    public final Object model;
    public final Object navigator;
    /**
     * Changed mask from the original call, used as the basis for the flags each case passes on.
     */
    public final int changedFlags;

    /**
     * Statically typed form: screen must be a Screen, model a BaseViewModel and navigator a
     * Navigator, with branch supplied by the caller. invoke still casts these to the exact classes
     * the chosen case needs.
     */
    public CardApplyScreenLambda(Screen screen, AppStrings modifier, BaseViewModel model, Navigator navigator, int changedFlags, int branch) {
        this.branch = branch;
        this.screen = screen;
        this.modifier = modifier;
        this.model = model;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes branch 11. That is the only case that reads navigator as a view model rather than a
     * Navigator, so the AssetsDetailViewModel is stored there.
     */
    public CardApplyScreenLambda(AssetsTransactionScreen screen, WalletBalance model, AssetsDetailViewModel navigator, AppStrings modifier, int changedFlags) {
        this.branch = 11;
        this.screen = screen;
        this.model = model;
        this.navigator = navigator;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form with model before modifier; branch comes from the caller, and neither screen
     * nor model is checked until invoke casts them.
     */
    public CardApplyScreenLambda(Object screen, Object model, AppStrings modifier, Navigator navigator, int changedFlags, int branch) {
        this.branch = branch;
        this.screen = screen;
        this.model = model;
        this.modifier = modifier;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form with navigator before model. Cases 2 and 3 keep a TabNavigator or
     * BottomSheetNavigator in model, so they need one of the constructors whose model parameter is
     * Object.
     */
    public CardApplyScreenLambda(Object screen, AppStrings modifier, Navigator navigator, Object model, int changedFlags, int branch) {
        this.branch = branch;
        this.screen = screen;
        this.modifier = modifier;
        this.navigator = navigator;
        this.model = model;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        CardApplyScreenLambda cardApplyScreenLambda = this;
        Composer composer = (Composer)composerArg;
        switch (cardApplyScreenLambda.branch) {
            case 0: {
                // Forces bit 0 of the changed mask so Compose re-runs the callee instead of
                // skipping it, then normalises the mask with updateChangedFlags. Each case below
                // does the same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                CardApplicationScreenKt.cardApplicationContent((CardApplicationScreen)cardApplyScreenLambda.screen, cardApplyScreenLambda.modifier, (CardApplicationViewModel)cardApplyScreenLambda.model, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                CardRechargeScreenKt.CardRechargeContent((CardRechargeScreen)cardApplyScreenLambda.screen, (CardRechargeViewModel)cardApplyScreenLambda.model, cardApplyScreenLambda.modifier, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                // Branch 2 reads screen as InviteDetailViewState2 and model as a TabNavigator, so
                // neither slot holds what its name suggests.
                MineScreenKt.AccountInfoSection((InviteDetailViewState2)cardApplyScreenLambda.screen, cardApplyScreenLambda.modifier, (Navigator)cardApplyScreenLambda.navigator, (TabNavigator)cardApplyScreenLambda.model, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                // Branch 3 mirrors branch 2 with a MineViewModel in screen and a
                // BottomSheetNavigator in model.
                MineScreenKt.MenuSection((MineViewModel)cardApplyScreenLambda.screen, cardApplyScreenLambda.modifier, (Navigator)cardApplyScreenLambda.navigator, (BottomSheetNavigator)cardApplyScreenLambda.model, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                RetrievePasswordScreenKt.RetrievePasswordContent((RetrievePasswordScreen)cardApplyScreenLambda.screen, cardApplyScreenLambda.modifier, (RetrievePasswordViewModel)cardApplyScreenLambda.model, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                // Here model comes before modifier, as in cases 1, 6, 10, 11 and the default.
                // Cases 0, 4, 7, 8 and 9 pass modifier first, and cases 2 and 3 pass navigator
                // before model; only the argument order changes, not the slots.
                MyInvitationScreenKt.myInvitationContent((MyInvitationScreen)cardApplyScreenLambda.screen, (InviteDetailViewModel)cardApplyScreenLambda.model, cardApplyScreenLambda.modifier, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                ChangePasswordScreenKt.ChangePasswordContent((ChangePasswordScreen)cardApplyScreenLambda.screen, (UpdatePasswordViewModel)cardApplyScreenLambda.model, cardApplyScreenLambda.modifier, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                RecipientInfoScreenKt.recipientInfoContent((RecipientInfoScreen)cardApplyScreenLambda.screen, cardApplyScreenLambda.modifier, (TransferViewModel2)cardApplyScreenLambda.model, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                TransferRecordsScreenKt.transferRecordsContent((TransferRecordsScreen)cardApplyScreenLambda.screen, cardApplyScreenLambda.modifier, (TransferRecordsViewModel)cardApplyScreenLambda.model, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                WalletScreenKt.WalletTabContent((WalletScreen)cardApplyScreenLambda.screen, cardApplyScreenLambda.modifier, (WalletViewModel)cardApplyScreenLambda.model, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                // Branch 10 stores the view model in screen and the view state in model, the
                // reverse of what the slot names suggest.
                WalletScreenKt.WalletAssetsList((WalletViewModel)cardApplyScreenLambda.screen, (WalletViewState)cardApplyScreenLambda.model, cardApplyScreenLambda.modifier, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                // Branch 11 passes modifier last and takes the view model from the navigator slot.
                AssetsTransactionScreenKt.AssetsTransactionContent((AssetsTransactionScreen)cardApplyScreenLambda.screen, (WalletBalance)cardApplyScreenLambda.model, (AssetsDetailViewModel)cardApplyScreenLambda.navigator, cardApplyScreenLambda.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(cardApplyScreenLambda.changedFlags | 1);
                // Reached for branch 12 and any value without a case, so an out-of-range branch is
                // not rejected. It runs CardDetailsSection if the slots hold a CardProduct, a
                // MyCardResp and a Navigator, and otherwise fails on these casts.
                CardBenefitsScreenKt.CardDetailsSection((CardProduct)cardApplyScreenLambda.screen, (MyCardResp)cardApplyScreenLambda.model, cardApplyScreenLambda.modifier, (Navigator)cardApplyScreenLambda.navigator, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
