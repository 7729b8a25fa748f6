/*
 * Empty final implementation of ViewModelBase, adding no state or behavior.
 */
package com.ant.pay.presentation.viewmodel.base;

public final class DefaultViewModelBase implements ViewModelBase {}
