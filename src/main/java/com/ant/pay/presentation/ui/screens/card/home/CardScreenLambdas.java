/*
 * Holds one shared, untracked composable lambda under a fixed group key that wraps
 * CardComposableLambdas with kind 0, created once when the class loads.
 */
package com.ant.pay.presentation.ui.screens.card.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CardScreenLambdas {
    public static final ComposableLambda cardScreenLambda = ComposableLambdaKt.composableLambdaInstance(46459110, false, new CardComposableLambdas(0));
}
