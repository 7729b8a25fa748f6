/*
 * Stateless singleton collector: each emission is cast to LogoutResp, and
 * SessionManager.updateUser(null, true) is then called whatever the response holds.
 */
package com.ant.pay.presentation.viewmodel;

import com.ant.pay.data.domains.user.LogoutResp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LogoutCollector implements FlowCollector {
    public static final LogoutCollector INSTANCE = new LogoutCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a LogoutResp throws ClassCastException before the session update;
        // null passes the cast.
        LogoutResp logoutResp = (LogoutResp) obj;
        SessionManager.updateUser(null, true);
        return Unit.INSTANCE;
    }
}
