/*
 * Carries a refresh request as an int code plus an optional id string. The eight codes are static
 * finals set to 1 through 8 in the static block. They can also be read through the getters of the
 * shared Companion instance, and both routes return the same field. Nothing checks that event
 * holds one of these codes.
 */
package com.app.plugelite.data.model.eventbus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshEvent {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * These are assigned in the static block rather than by an initializer, so they are not
     * compile-time constants: they can't serve as switch case labels, and other classes read them
     * at run time.
     */
    public static final int REFRESH_AFFILIATE_COUPONS;
    public static final int REFRESH_AFFILIATE_EVENT;
    public static final int REFRESH_COUPONS;
    public static final int REFRESH_EVENT;
    public static final int REFRESH_EXTRA_PERKS;
    public static final int REFRESH_HOME_COUPONS;
    public static final int REFRESH_HOME_EVENTS;
    public static final int REFRESH_HOME_EXTRA_PERKS;
    private int event;
    @Nullable
    private String id;

    public RefreshEvent(int event, @Nullable String id) {
        this.event = event;
        this.id = id;
    }

    public final int getEvent() {
        return this.event;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setEvent(int event) {
        this.event = event;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    /**
     * Uses an empty id instead of null, so getId on an event built this way returns non-null
     * unless setId(null) is called later.
     */
    public RefreshEvent(int event) {
        this(event, "");
    }

    static {
        REFRESH_HOME_EVENTS = 1;
        REFRESH_HOME_EXTRA_PERKS = 2;
        REFRESH_HOME_COUPONS = 3;
        REFRESH_AFFILIATE_EVENT = 4;
        REFRESH_AFFILIATE_COUPONS = 5;
        REFRESH_EVENT = 6;
        REFRESH_EXTRA_PERKS = 7;
        REFRESH_COUPONS = 8;
    }

    /**
     * Its private constructor is still reachable from RefreshEvent because the class is nested;
     * this is how the single Companion field is created.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getREFRESH_AFFILIATE_COUPONS() {
            return RefreshEvent.REFRESH_AFFILIATE_COUPONS;
        }

        public final int getREFRESH_AFFILIATE_EVENT() {
            return RefreshEvent.REFRESH_AFFILIATE_EVENT;
        }

        public final int getREFRESH_COUPONS() {
            return RefreshEvent.REFRESH_COUPONS;
        }

        public final int getREFRESH_EVENT() {
            return RefreshEvent.REFRESH_EVENT;
        }

        public final int getREFRESH_EXTRA_PERKS() {
            return RefreshEvent.REFRESH_EXTRA_PERKS;
        }

        public final int getREFRESH_HOME_COUPONS() {
            return RefreshEvent.REFRESH_HOME_COUPONS;
        }

        public final int getREFRESH_HOME_EVENTS() {
            return RefreshEvent.REFRESH_HOME_EVENTS;
        }

        public final int getREFRESH_HOME_EXTRA_PERKS() {
            return RefreshEvent.REFRESH_HOME_EXTRA_PERKS;
        }
    }
}
