/*
 * Declares an empty type; ToastContentLambda passes values of it to ToastContent.
 */
package com.ant.pay.presentation.ui.widgets.ktoast;

public interface ToastItem {
}
