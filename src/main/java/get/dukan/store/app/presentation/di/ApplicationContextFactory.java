/*
 * Supplies a stored Context to a Koin definition: called with a scope and a parameters holder, it
 * returns the same context, typed as Application when kind is 0.
 */
package get.dukan.store.app.presentation.di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApplicationContextFactory implements Function2 {
    public final Context context;

    public final int kind;

    public ApplicationContextFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        final Scope scope = (Scope) scopeArg;
        final ParametersHolder parameters = (ParametersHolder) parametersArg;
        return switch (kind) {
            // Throws ClassCastException when the stored context is not an Application.
            case 0 -> (Application) context;
            default -> context;
        };
    }
}
