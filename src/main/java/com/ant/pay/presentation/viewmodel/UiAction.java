/*
 * Empty abstract base that makes its subclasses ViewModelContract values.
 */
package com.ant.pay.presentation.viewmodel;

import com.ant.pay.presentation.viewmodel.base.ViewModelContract;

public abstract class UiAction implements ViewModelContract {
}
