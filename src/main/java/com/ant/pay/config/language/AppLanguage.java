/*
 * Lists the app's supported languages and binds each one to a string provider from LocaleStrings
 * that supplies its translated text; getProvider returns that binding.
 */
package com.ant.pay.config.language;

import app.locale.AppStrings;
import app.locale.LocaleStrings;

import com.ant.pay.config.language.AppLanguageCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppLanguage {
    ENGLISH(LocaleStrings.ENGLISH),
    CHINESE(LocaleStrings.CHINESE),
    GERMAN(LocaleStrings.GERMAN),
    SPANISH(LocaleStrings.SPANISH),
    FRENCH(LocaleStrings.FRENCH),
    JAPANESE(LocaleStrings.JAPANESE),
    KOREAN(LocaleStrings.KOREAN),
    RUSSIAN(LocaleStrings.RUSSIAN),
    TURKISH(LocaleStrings.TURKISH),
    VIETNAMESE(LocaleStrings.VIETNAMESE);
    
    public static final AppLanguageCompanion Companion = new AppLanguageCompanion();
    
    private final AppStrings provider;
    
    /**
     * Built once from values() when the class initialises, so getEntries always returns the same
     * list in declaration order, starting with ENGLISH.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    private AppLanguage(AppStrings provider) {
        this.provider = provider;
    }
    
    public final AppStrings getProvider() {
        return this.provider;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
