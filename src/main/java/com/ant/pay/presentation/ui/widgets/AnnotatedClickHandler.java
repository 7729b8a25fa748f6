/*
 * Tap handler for annotated text that, given a character offset, calls the click callback only
 * when the text carries a matching string annotation there. kind selects the tag: 0 looks for
 * transferRecords and any other value looks for agreement.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;
import app.function.Function1;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AnnotatedClickHandler implements Function1 {
    public final int kind;
    public final Function0 $onClick;
    public final AnnotatedString $text;

    public AnnotatedClickHandler(AnnotatedString annotatedString, Function0 function0, int i) {
        this.kind = i;
        this.$text = annotatedString;
        this.$onClick = function0;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is the tapped offset, used as both start and end, so only annotations
        // covering that position count. For example, a tag spanning 10 to 20 fires on 15 but not
        // on 25. Overlapping matches still fire once.
        int intValue = ((Number) obj).intValue();
        switch (i) {
            case 0:
                if (((AnnotatedString.Range) CollectionsKt.firstOrNull(this.$text.getStringAnnotations("transferRecords", intValue, intValue))) != null) {
                    this.$onClick.invoke();
                    break;
                }
                break;
            default:
                if (((AnnotatedString.Range) CollectionsKt.firstOrNull(this.$text.getStringAnnotations("agreement", intValue, intValue))) != null) {
                    this.$onClick.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
