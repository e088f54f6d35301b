/*
 * Holds one saved card from a JSON response. Gson fills brand, expiry month and year, last4, logo
 * and payment method id through their @SerializedName keys, while isSelected has no key annotation
 * and is changed through setSelected. Objects are built either by the full constructor or by a
 * bitmask constructor that swaps chosen arguments for defaults. The no-argument constructor uses
 * the bitmask constructor to start every field empty.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomerStripeCards {
    @SerializedName("brand")
    private String brand;
    @SerializedName("exp_month")
    private String expMonth;
    @SerializedName("exp_year")
    private String expYear;
    @SerializedName("last4")
    private String last4;
    @SerializedName("logo")
    private String logo;
    @SerializedName("payment_method_id")
    private String paymentMethodId;
    private boolean isSelected;

    /**
     * Stores each argument exactly as given, with no null or format check. Passing null here
     * leaves that field null, unlike the no-argument path.
     */
    public CustomerStripeCards(String brand, String expMonth, String expYear, String last4, String logo, String paymentMethodId, boolean isSelected) {
        this.brand = brand;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.last4 = last4;
        this.logo = logo;
        this.paymentMethodId = paymentMethodId;
        this.isSelected = isSelected;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getExpMonth() {
        return this.expMonth;
    }

    public final String getExpYear() {
        return this.expYear;
    }

    public final String getLast4() {
        return this.last4;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public final void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public final void setLast4(String last4) {
        this.last4 = last4;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CustomerStripeCards(String brand, String expMonth, String expYear, String last4, String logo, String paymentMethodId, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 stand for the six strings in argument order, and bit 64
        // stands for isSelected. The paymentMethodId test is written as == 0 with its branches
        // swapped, which gives the same result. For example, mask 96 (32 + 64) keeps the first
        // five arguments and resets paymentMethodId to "" and isSelected to false.
        this((mask & 1) != 0 ? "" : brand, (mask & 2) != 0 ? "" : expMonth, (mask & 4) != 0 ? "" : expYear, (mask & 8) != 0 ? "" : last4, (mask & 16) != 0 ? "" : logo, (mask & 32) == 0 ? paymentMethodId : "", (mask & 64) != 0 ? false : isSelected);
    }

    public CustomerStripeCards() {
        // 127 is binary 1111111, so all seven bits are set and every null passed here is
        // discarded: the six strings become "" and isSelected becomes false. Gson calls this
        // constructor, so keys missing from the JSON stay empty strings.
        this(null, null, null, null, null, null, false, 127, null);
    }
}
