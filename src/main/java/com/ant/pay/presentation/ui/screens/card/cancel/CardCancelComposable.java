/*
 * Adapts three different composable calls to the (Composer, Integer) shape of a Compose restart
 * callback, so a recompose scope can re-run them with the arguments they were captured with. Each
 * constructor fixes kind and spreads its arguments over the shared fields, so each field's runtime
 * type depends on kind. Kind 0 re-runs BottomConfirmationSection, 1 re-runs AmountInputSection and
 * 2 re-runs AgreementCheckboxWithText. invoke casts the fields back in the exact slots the
 * matching constructor filled, so a constructor's assignments and its invoke branch must be
 * changed together.
 */
package com.ant.pay.presentation.ui.screens.card.cancel;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;

import app.locale.AppStrings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;

import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreenKt;
import com.ant.pay.presentation.ui.widgets.ClickableAgreementTextKt;
import com.ant.pay.presentation.viewmodel.CardCancelViewModel;
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel;
import com.ant.pay.presentation.viewmodel.CardRechargeViewState;

import kotlin.Unit;

public final class CardCancelComposable implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function1 onValueChange;
    public final Object handler;
    public final AppStrings appStrings;
    public final Object subject;
    public final Object content;
    public final Object extra;
    /**
     * The composable's incoming changed bitmask, reused on every re-run after bit 1 is added.
     */
    public final int changedFlags;

    /**
     * Kind 2: the Function0 is kept in handler, the Modifier in subject and the two TextStyles in
     * content and extra, the slots the default branch reads back.
     */
    public CardCancelComposable(boolean z, Function1 function1, Function0 function0, AppStrings appStrings, Modifier modifier, TextStyle textStyle, TextStyle textStyle2, int i) {
        this.kind = 2;
        this.flag = z;
        this.onValueChange = function1;
        this.handler = function0;
        this.appStrings = appStrings;
        this.subject = modifier;
        this.content = textStyle;
        this.extra = textStyle2;
        this.changedFlags = i;
    }

    /**
     * Kind 0: the card product goes to subject, the String to content, the view model to handler
     * and the bottom sheet navigator to extra.
     */
    public CardCancelComposable(AppStrings appStrings, CardProduct cardProduct, String str, CardCancelViewModel cardCancelViewModel, boolean z, Function1 function1, BottomSheetNavigator bottomSheetNavigator, int i) {
        this.kind = 0;
        this.appStrings = appStrings;
        this.subject = cardProduct;
        this.content = str;
        this.handler = cardCancelViewModel;
        this.flag = z;
        this.onValueChange = function1;
        this.extra = bottomSheetNavigator;
        this.changedFlags = i;
    }

    /**
     * Kind 1: here the view model sits in subject, the text field value in content, the view state
     * in extra and the String in handler, a different layout from kind 0.
     */
    public CardCancelComposable(CardRechargeViewModel cardRechargeViewModel, TextFieldValue textFieldValue, CardRechargeViewState cardRechargeViewState, Function1 function1, boolean z, String str, AppStrings appStrings, int i) {
        this.kind = 1;
        this.subject = cardRechargeViewModel;
        this.content = textFieldValue;
        this.extra = cardRechargeViewState;
        this.onValueChange = function1;
        this.flag = z;
        this.handler = str;
        this.appStrings = appStrings;
        this.changedFlags = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the force bit so the re-run recomposes instead of skipping; for
                // example changedFlags 0 becomes 1 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardCancelContentKt.BottomConfirmationSection((AppStrings) this.appStrings, (CardProduct) this.subject, (String) this.content, (CardCancelViewModel) this.handler, this.flag, this.onValueChange, (BottomSheetNavigator) this.extra, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardRechargeScreenKt.AmountInputSection((CardRechargeViewModel) this.subject, (TextFieldValue) this.content, (CardRechargeViewState) this.extra, this.onValueChange, this.flag, (String) this.handler, (AppStrings) this.appStrings, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClickableAgreementTextKt.AgreementCheckboxWithText(this.flag, this.onValueChange, (Function0) this.handler, (AppStrings) this.appStrings, (Modifier) this.subject, (TextStyle) this.content, (TextStyle) this.extra, (Composer) obj, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
