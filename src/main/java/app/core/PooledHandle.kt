package app.core

class PooledHandle<T : Any>(@JvmField val pool: ListHolder<T>) : AutoCloseable {
    // Reuses a pooled instance when one is available, otherwise creates a new one.
    @JvmField
    var instance: T? = synchronized(pool) {
        // The supplier runs outside the pool lock.
        pool.list.removeLastOrNull()
    } ?: pool.supplier.invoke()

    fun get(): T = instance ?: throw IllegalStateException("Already closed")

    /**
     * Closing twice does nothing. Returned instances are dropped once the pool holds POOL_SIZE.
     */
    override fun close() {
        val inst = instance ?: return
        synchronized(pool) {
            if (pool.list.size < ThreadPoolConfig.POOL_SIZE) {
                pool.list.addLast(inst)
            }
        }
        instance = null  // prevent further use
    }
}
