/*
 * Creates its one instance eagerly during class initialization and exposes it as instance.
 */
package com.ant.pay.presentation.ui.widgets.ktoast;

public final class ToastDefaults2 {
    public static final ToastDefaults2 instance;

    static {
        ToastDefaults2 toastDefaults = new ToastDefaults2();
        instance = toastDefaults;
    }
}
