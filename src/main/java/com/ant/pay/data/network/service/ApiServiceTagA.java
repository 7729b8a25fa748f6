package com.ant.pay.data.network.service;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface ApiServiceTagA {
}
