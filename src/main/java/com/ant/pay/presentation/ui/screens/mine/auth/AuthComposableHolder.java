/*
 * Holds one shared composable lambda, keyed 669548543 and created without tracking, that wraps
 * AuthScreenLambda with selector 0.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AuthComposableHolder {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(669548543, false, new AuthScreenLambda(0));
}
