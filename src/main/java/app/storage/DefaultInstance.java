/*
 * A single shared AppColors instance that adds no members of its own.
 */
package app.storage;

public final class DefaultInstance implements AppColors {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
