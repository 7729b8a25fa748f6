/*
 * Holds one AppStrings instance per supported language as @JvmField statics, so Java reads them as
 * plain fields without getters.
 */
package app.locale

object LocaleStrings {
    @JvmField val ENGLISH: AppStrings = EnglishStrings
    @JvmField val CHINESE: AppStrings = ChineseStrings
    @JvmField val GERMAN: AppStrings = GermanStrings
    @JvmField val SPANISH: AppStrings = SpanishStrings
    @JvmField val FRENCH: AppStrings = FrenchStrings
    @JvmField val JAPANESE: AppStrings = JapaneseStrings
    @JvmField val KOREAN: AppStrings = KoreanStrings
    @JvmField val RUSSIAN: AppStrings = RussianStrings
    @JvmField val TURKISH: AppStrings = TurkishStrings
    @JvmField val VIETNAMESE: AppStrings = VietnameseStrings
}
