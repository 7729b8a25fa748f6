package com.ant.pay.presentation.ui.widgets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton;

/**
 * Holds two composable lambdas, built once when the class initializes, wrapping LambdaSingleton
 * cases 1 and 2 with tracking off; every reader shares these instances.
 */
public abstract class WidgetComposables {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(1067721276, false, new LambdaSingleton(1));
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1022009531, false, new LambdaSingleton(2));
    }
}
