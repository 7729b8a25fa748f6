package com.ant.pay.presentation.ui.widgets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton;

/**
 * Holds one composable lambda, built once when the class initializes, that wraps
 * LambdaSingleton(3) with tracking off; every reader shares this one instance.
 */
public abstract class ButtonComposables {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(395540380, false, new LambdaSingleton(3));
}
