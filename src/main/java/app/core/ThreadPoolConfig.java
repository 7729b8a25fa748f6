/*
 * Sets a pool size once at class load as the processor count plus two, so 8 cores gives 10.
 */
package app.core;

public abstract class ThreadPoolConfig {

    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() + 2;
}
