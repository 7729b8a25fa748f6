/*
 * A callback with two behaviours chosen by kind, sharing fields whose types depend on it. Kind 0
 * sets a Boolean state to false, then asks a CardViewModel to set the status of the card in
 * payload (a MyCardResp) to flag. It passes a ShowMessageAction that toasts the on or off message
 * and reloads cards. Any other kind requests an email code for the String address in payload
 * through an AuthCodeViewModel, but only while the Int held in state is 0.
 */
package com.ant.pay.presentation.ui.screens.card.home;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.locale.AppStrings;

import com.ant.pay.data.domains.card.MyCardResp;
import com.ant.pay.presentation.ui.screens.mine.auth.SendCodeAction;
import com.ant.pay.presentation.viewmodel.AuthCodeViewModel;
import com.ant.pay.presentation.viewmodel.CardViewModel;
import com.ant.pay.presentation.viewmodel.base.BaseViewModel;

import java.io.Serializable;

import kotlin.Unit;

public final class DeleteCardAction implements Function0<Object> {
    public final int kind;
    public final BaseViewModel viewModel;
    public final AppStrings appStrings;
    public final boolean flag;
    public final MutableState state;
    public final Serializable payload;

    public DeleteCardAction(BaseViewModel baseViewModel, Serializable serializable, boolean z, MutableState mutableState, AppStrings appStrings, int i) {
        this.kind = i;
        this.viewModel = baseViewModel;
        this.payload = serializable;
        this.flag = z;
        this.state = mutableState;
        this.appStrings = appStrings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is set to false before the status request is issued, so it is already
                // false whatever the request's outcome.
                this.state.setValue(Boolean.FALSE);
                String str = ((MyCardResp) this.payload).getId();
                AppStrings appStrings = this.appStrings;
                boolean z = this.flag;
                // The same flag drives both the requested status and which message
                // ShowMessageAction shows, so the two always agree.
                ShowMessageAction showMessageAction = new ShowMessageAction(z, appStrings, 0);
                ((CardViewModel) this.viewModel).changeCardStatus(str, z, showMessageAction);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.state;
                // Any non-zero value blocks the request, so calls made while it is non-zero send
                // nothing.
                if (((Number) mutableState.getValue()).intValue() == 0) {
                    BaseViewModel baseViewModel = this.viewModel;
                    boolean z2 = this.flag;
                    String str2 = (String) this.payload;
                    ((AuthCodeViewModel) baseViewModel).requestEmailCode(str2, z2, new SendCodeAction(this.appStrings, str2, mutableState, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
