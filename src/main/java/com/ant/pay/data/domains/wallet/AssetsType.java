/*
 * Four asset-movement kinds, each storing a type string identical to its constant name. getEntries
 * exposes the constants in declaration order through a list built once at class initialisation.
 */
package com.ant.pay.data.domains.wallet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssetsType {
    DEPOSIT("DEPOSIT"),
    WITHDRAW("WITHDRAW"),
    EXCHANGE("EXCHANGE"),
    TRANSFER("TRANSFER");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    AssetsType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
