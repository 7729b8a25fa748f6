/*
 * Empty interface that declares no methods or constants at all.
 */
package com.ant.pay.presentation.viewmodel.base;

public interface ViewModelContract {}
