/*
 * Holds one static composable lambda, created once when the class loads, that wraps
 * AuthScreenLambda(1) under a fixed key.
 */
package com.ant.pay.presentation.ui.widgets.ktoast;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreenLambda;

public abstract class ToastComposables {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(825175678, false, new AuthScreenLambda(1));
}
