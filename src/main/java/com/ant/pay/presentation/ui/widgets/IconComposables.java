package com.ant.pay.presentation.ui.widgets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton;

/**
 * Holds two composable lambdas created once when the class initializes, wrapping LambdaSingleton
 * cases 4 and 5 with tracking off.
 */
public abstract class IconComposables {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        // Each lambda gets its own fixed key, so the two instances stay distinct while sharing
        // this class.
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(-335378850, false, new LambdaSingleton(4));
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1931520043, false, new LambdaSingleton(5));
    }
}
