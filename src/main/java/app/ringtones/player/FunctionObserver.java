/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each onChanged passes the new
 * value to the function and drops the Unit result. Equality and hash code come from the wrapped
 * function, so two adapters around the same function compare equal.
 */
package app.ringtones.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        // Only an object that is both an Observer and a FunctionAdapter can be equal; any other
        // object, null included, gives false.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            equal = kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
