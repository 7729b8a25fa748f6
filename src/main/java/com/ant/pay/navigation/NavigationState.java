package com.ant.pay.navigation;

import kotlinx.coroutines.flow.H0;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.i_2;

public abstract class NavigationState {
    public static final U0_2 routeState = i_2.b(null);
    public static final H0 routeFlow = new H0(NavigationState.routeState);
    public static final U0_2 pendingNavigationState = i_2.b(Boolean.FALSE);
    public static final H0 pendingNavigationFlow = new H0(NavigationState.pendingNavigationState);

    /**
     * Stores the route first, then sets the pending flag to TRUE; nothing in this class ever sets
     * it back to FALSE.
     */
    public static void navigateTo(String route) {
        U0_2 routeState = NavigationState.routeState;
        routeState.j(null, route);
        Boolean pending = Boolean.TRUE;
        U0_2 pendingNavigationState = NavigationState.pendingNavigationState;
        pendingNavigationState.j(null, pending);
    }
}
