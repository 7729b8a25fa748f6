package com.ant.pay.data.network.service;

/**
 * Empty like the other tag interfaces; there are no methods to implement.
 */
public interface ApiServiceTagC {
}
