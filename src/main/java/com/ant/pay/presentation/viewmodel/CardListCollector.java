/*
 * Saves an emitted card list to SessionManager with an empty MyCardResp appended, and when signY
 * is true selects the first entry's id.
 */
package com.ant.pay.presentation.viewmodel;

import com.ant.pay.data.domains.card.MyCardResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardListCollector implements FlowCollector<Object> {
    public final boolean signY;

    public CardListCollector(boolean z) {
        this.signY = z;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        List list = (List) obj;
        // Copies into a new ArrayList so the appended entry never goes into the emitted list.
        ArrayList arrayList = new ArrayList(list);
        // Trailing empty entry after the user's cards
        arrayList.add(new MyCardResp());
        SessionManager sessionManager = SessionManager.INSTANCE;
        SessionManager.setMyCards(arrayList);
        if (this.signY) {
            // With an empty input, index 0 is the appended MyCardResp, so its id is selected.
            SessionManager.selectCard(((MyCardResp) arrayList.get(0)).getId());
        }
        return Unit.INSTANCE;
    }
}
