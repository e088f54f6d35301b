/*
 * A zero-argument Kotlin function that does nothing and returns Unit; its shared INSTANCE is the
 * review fragment's default change listener.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.review;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpReviewChangeListener extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpReviewChangeListener INSTANCE = new NoOpReviewChangeListener();

    public NoOpReviewChangeListener() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
