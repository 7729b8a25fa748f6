package com.ant.pay.presentation.ui.screens.card.apply;

import app.function.Function0;

import io.ktor.http.Url;

import java.util.List;

/**
 * Index 0 returns the list size boxed as an Integer. Any other index returns Url.f of the same
 * list.
 */
public final class ListSizeOrUrl implements Function0 {
    public final int caseIndex;
    public final List items;

    public ListSizeOrUrl(List list, int i) {
        this.caseIndex = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.items.size();
            default:
                return Url.f(this.items);
        }
    }
}
