/*
 * Three currencies, each pairing a code string with a display symbol. getEntries returns an
 * immutable list of every constant in declaration order, built once from values() when the enum is
 * initialised.
 */
package com.ant.pay.data.domains.user;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CurrencyType {
    CNY("CNY", "¥"),
    USD("USD", "$"),
    EUR("EUR", "€");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String alias;
    private final String symbol;

    CurrencyType(String alias, String symbol) {
        this.alias = alias;
        this.symbol = symbol;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getAlias() {
        return alias;
    }

    public final String getSymbol() {
        return symbol;
    }
}
