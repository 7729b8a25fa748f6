/*
 * A no-argument action whose kind decides what happens when it runs: kind 0 returns whatever
 * ParserDslKt.fromCallback gives for the callback, kinds 1 to 10 pass a fixed AppLanguage to the
 * callback, 11 and 12 pass the Integers 0 and 1, and 13, 14 and any other kind pass the alias of
 * USD, CNY or EUR. Every kind but 0 returns Unit.INSTANCE, so only kind 0 yields a useful value.
 */
package app.settings.actions;

import app.function.Func0;
import app.function.Func1;

import com.ant.pay.config.language.AppLanguage;
import com.ant.pay.data.domains.user.CurrencyType;

import io.ktor.http.parsing.ParserDslKt;

import kotlin.Unit;

public final class ActionRunner implements Func0 {
    /**
     * Fixed at construction; any value outside 0 to 14, such as 15 or -1, falls through to the EUR
     * branch.
     */
    public final int kind;
    public final Func1 callback;

    public ActionRunner(Func1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The only branch that does not call the callback itself; the result comes from
                // fromCallback.
                return ParserDslKt.fromCallback(this.callback);
            case 1:
                // Kinds 1 to 10 map in order to French, Spanish, Turkish, German, English,
                // Chinese, Korean, Japanese, Vietnamese and Russian.
                AppLanguage appLanguage = AppLanguage.FRENCH;
                this.callback.invoke(appLanguage);
                return Unit.INSTANCE;
            case 2:
                AppLanguage appLanguage2 = AppLanguage.SPANISH;
                this.callback.invoke(appLanguage2);
                return Unit.INSTANCE;
            case 3:
                AppLanguage appLanguage3 = AppLanguage.TURKISH;
                this.callback.invoke(appLanguage3);
                return Unit.INSTANCE;
            case 4:
                AppLanguage appLanguage4 = AppLanguage.GERMAN;
                this.callback.invoke(appLanguage4);
                return Unit.INSTANCE;
            case 5:
                AppLanguage appLanguage5 = AppLanguage.ENGLISH;
                this.callback.invoke(appLanguage5);
                return Unit.INSTANCE;
            case 6:
                AppLanguage appLanguage6 = AppLanguage.CHINESE;
                this.callback.invoke(appLanguage6);
                return Unit.INSTANCE;
            case 7:
                AppLanguage appLanguage7 = AppLanguage.KOREAN;
                this.callback.invoke(appLanguage7);
                return Unit.INSTANCE;
            case 8:
                AppLanguage appLanguage8 = AppLanguage.JAPANESE;
                this.callback.invoke(appLanguage8);
                return Unit.INSTANCE;
            case 9:
                AppLanguage appLanguage9 = AppLanguage.VIETNAMESE;
                this.callback.invoke(appLanguage9);
                return Unit.INSTANCE;
            case 10:
                AppLanguage appLanguage10 = AppLanguage.RUSSIAN;
                this.callback.invoke(appLanguage10);
                return Unit.INSTANCE;
            case 11:
                Integer num = 0;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            case 12:
                Integer num2 = 1;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
            case 13:
                // Currency kinds hand the callback the alias string, not the CurrencyType
                // constant.
                String currencyCode = CurrencyType.USD.getAlias();
                this.callback.invoke(currencyCode);
                return Unit.INSTANCE;
            case 14:
                String currencyCode2 = CurrencyType.CNY.getAlias();
                this.callback.invoke(currencyCode2);
                return Unit.INSTANCE;
            // Also catches any unexpected kind, so a wrong kind sends EUR instead of failing.
            default:
                String currencyCode3 = CurrencyType.EUR.getAlias();
                this.callback.invoke(currencyCode3);
                return Unit.INSTANCE;
        }
    }
}
