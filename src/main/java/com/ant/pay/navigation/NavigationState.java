/*
 * Holds a process-wide requested route, initially null, and a pending-navigation flag, initially
 * false, as static StateFlows. navigateTo writes both, and observers read them through the
 * read-only routeFlow and pendingNavigationFlow views.
 */
package com.ant.pay.navigation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class NavigationState {
    public static final MutableStateFlow<String> routeState = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow<String> routeFlow = FlowKt.asStateFlow(NavigationState.routeState);
    public static final MutableStateFlow<Boolean> pendingNavigationState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow<Boolean> pendingNavigationFlow = FlowKt.asStateFlow(NavigationState.pendingNavigationState);

    /**
     * The route is set before the flag is raised, so a collector woken by the flag already reads
     * the new route. Repeating a route while the flag is still true emits nothing, because
     * StateFlow drops equal values.
     */
    public static void navigateTo(String route) {
        MutableStateFlow<String> routeState = NavigationState.routeState;
        routeState.setValue(route);
        Boolean pending = Boolean.TRUE;
        MutableStateFlow<Boolean> pendingNavigationState = NavigationState.pendingNavigationState;
        pendingNavigationState.setValue(pending);
    }
}
