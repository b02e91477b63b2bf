package app.ringtones.player;

import androidx.lifecycle.x_2;

import yb.l_2;

import zb.j_2;

/**
 * Adapts a one-argument function to a LiveData observer. Equality and hashCode go by the wrapped
 * function, so two wrappers of the same function count as the same observer.
 */
final class FunctionObserver implements x_2, j_2 {

    private final l_2 function;

    FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final lb.c_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        // Equal only to another object of both interfaces whose function matches; anything else is
        // unequal.
        if ((other instanceof x_2) && (other instanceof j_2)) {
            equal = zb.p_2.c(a(), ((j_2) other).a());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
