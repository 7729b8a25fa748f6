/*
 * Runs app startup components listed in a metadata Bundle: discoverInitializers keeps each key
 * whose value equals the androidx_startup string resource and whose class implements
 * StartupComponent, then initializes each one. doInitialize builds a component through its
 * no-argument constructor, initializes its declared dependencies depth-first, then stores the
 * result of create in initialized so later requests reuse it. A set of classes still in progress
 * is passed down the recursion so that meeting one again before it finishes is reported as a
 * cycle. One instance is shared through getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.tracing.TraceHelper;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class StartupManager {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile StartupManager INSTANCE;
    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap initialized;

    public StartupManager(Context context) {
        // Stores the application context, so the long-lived singleton does not hold on to a
        // shorter-lived context.
        appContext = context.getApplicationContext();
        discoveredInitializers = new HashSet();
        initialized = new HashMap();
    }

    public static StartupManager getInstance(Context context) {
        if (StartupManager.INSTANCE == null) {
            synchronized (LOCK) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance; once one exists, later contexts are ignored.
                if (StartupManager.INSTANCE == null) {
                    StartupManager.INSTANCE = new StartupManager(context);
                }
            }
        }

        return StartupManager.INSTANCE;
    }

    public final void discoverInitializers(Bundle bundle) {
        String value = appContext.getString(R.string.androidx_startup);
        // A null bundle initializes nothing.
        if (bundle != null) {
            try {
                // One in-progress set for the whole pass; on success each component removes
                // itself, so the set is empty between top-level calls.
                HashSet dependencies = new HashSet();
                for (String key : bundle.keySet()) {
                    if (value.equals(bundle.getString(key, null))) {
                        // A key that names no loadable class throws ClassNotFoundException, which
                        // is wrapped in StartupException below.
                        Class<?> clazz = Class.forName(key);
                        if (StartupComponent.class.isAssignableFrom(clazz)) {
                            discoveredInitializers.add((Class<? extends StartupComponent>) clazz);
                        }
                    }
                }

                // A class already created as another component's dependency returns its cached
                // result here and is not built twice.
                for (Class<?> discovered : (HashSet<Class<? extends StartupComponent>>) discoveredInitializers) {
                    doInitialize(discovered, dependencies);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object doInitialize(Class<?> key, HashSet initializing) {
        boolean tracing = TraceHelper.isEnabled();
        try {
            if (tracing) {
                TraceHelper.beginSection(key.getSimpleName());
            }

            // For example, if A depends on B and B on A: A is added, B is added, then B's
            // dependency A is still in the set, so this throws; the caller's catch wraps it in
            // StartupException.
            if (initializing.contains(key)) {
                throw new IllegalStateException("Cannot initialize " + key.getName() + ". Cycle detected.");
            } else {
                Object result;
                if (!initialized.containsKey(key)) {
                    initializing.add(key);

                    try {
                        Constructor<?> constructor = key.getDeclaredConstructor();
                        StartupComponent initializer = (StartupComponent) constructor.newInstance();
                        List<Class<? extends StartupComponent>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends StartupComponent> clazz : dependencies) {
                                // Skips dependencies that are already finished; a recursive call
                                // would only return the cached value.
                                if (!initialized.containsKey(clazz)) {
                                    doInitialize(clazz, initializing);
                                }
                            }
                        }

                        result = initializer.create(appContext);
                        // The key leaves the in-progress set only after create succeeds; any
                        // failure above is rethrown as StartupException.
                        initializing.remove(key);
                        initialized.put(key, result);
                    } catch (Throwable exception) {
                        throw new StartupException(exception);
                    }
                } else {
                    result = initialized.get(key);
                }

                return result;
            }
        } finally {
            Trace.endSection();
        }
    }
}
