/*
 * Six kinds of emailed verification code, each carrying the uppercase string returned by getType.
 * name() differs from getType() for Register, Login, ResetPassword and CardSensitive, so convert
 * to and from text through getType.
 */
package com.ant.pay.data.domains.user;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmailCodeType {
    Register("REGISTER"),
    Login("LOGIN"),
    ResetPassword("RESET_PASSWORD"),
    CardSensitive("CARD_SENSITIVE"),
    TRANSFER("TRANSFER"),
    CARD_CANCEL("CARD_CANCEL");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    EmailCodeType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
