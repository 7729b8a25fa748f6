/*
 * Holds one ComposableLambda, created at class load with a fixed key and tracking off, whose body
 * is an AuthScreenLambda instance.
 */
package com.ant.pay.theme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreenLambda;

public abstract class ThemeLambdas {
    /**
     * 고정 키로 생성되는 Composable 람다 인스턴스
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-491702279, false,
            new AuthScreenLambda(2));
}
