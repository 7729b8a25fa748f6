/*
 * Defers a Koin dependency lookup until invoke() is called. It then passes the stored class,
 * qualifier and parameter producer to one of two KoinJavaComponent entry points, chosen by kind.
 */
package app.di;

import functions.Producer;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class KoinInjector implements Producer {

    // Selects which KoinJavaComponent lookup invoke() uses.
    public final int kind;
    public final Class clazz;
    public final Qualifier qualifier;
    public final Producer parameters;

    public KoinInjector(Class cls, Qualifier qualifier, Producer parameters, int i) {
        this.kind = i;
        this.clazz = cls;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only kind 0 uses KoinJavaComponent.b; any other kind, not just 1, reaches the a
                // variant below.
                return KoinJavaComponent.b(this.clazz, this.qualifier, this.parameters);
            default:
                return KoinJavaComponent.a(this.clazz, this.qualifier, this.parameters);
        }
    }
}
