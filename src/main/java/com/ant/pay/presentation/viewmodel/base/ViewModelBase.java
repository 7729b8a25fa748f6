/*
 * Empty interface with no methods; DefaultViewModelBase implements it.
 */
package com.ant.pay.presentation.viewmodel.base;

public interface ViewModelBase {}
