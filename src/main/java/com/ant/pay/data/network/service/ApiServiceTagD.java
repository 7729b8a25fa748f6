package com.ant.pay.data.network.service;

/**
 * No members; implementing it places no obligations on a class.
 */
public interface ApiServiceTagD {
}
