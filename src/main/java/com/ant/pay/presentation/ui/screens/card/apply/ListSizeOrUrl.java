package com.ant.pay.presentation.ui.screens.card.apply;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Returns the list size boxed as an Integer, for example a pager's page count.
 */
public final class ListSizeOrUrl implements Function0<Integer> {
    public final int caseIndex;
    public final List items;

    public ListSizeOrUrl(List list, int i) {
        this.caseIndex = i;
        this.items = list;
    }

    @Override
    public final Integer invoke() {
        switch (this.caseIndex) {
            default:
                return this.items.size();
        }
    }
}
