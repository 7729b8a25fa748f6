package com.ant.pay.data.network.service;

/**
 * Has no members; only its identity as a type sets it apart.
 */
public interface ApiServiceTagB {
}
