/*
 * A single shared zero-argument function that does nothing and returns Unit, passed as the click
 * handler that only absorbs taps.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
