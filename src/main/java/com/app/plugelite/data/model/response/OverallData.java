/*
 * Holds an order-total summary that Gson maps from JSON using the SerializedName keys. Every field
 * starts as an empty string, so a key missing from the JSON reads as "" rather than null. The
 * values stay as text, and the setters accept any String, including null.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

public final class OverallData {
   /**
    * Amounts like this one are kept as strings, so any arithmetic needs parsing first. The ""
    * default makes Double.parseDouble throw NumberFormatException.
    */
   @SerializedName("discount")
   private String discount = "";
   @SerializedName("service_charge_fixed")
   private String serviceChargeFixed = "";
   @SerializedName("service_charges")
   private String serviceCharges = "";
   @SerializedName("sub_total")
   private String subTotal = "";
   @SerializedName("total_amount")
   private String totalAmount = "";
   @SerializedName("total_item")
   private String totalItem = "";

   public final String getDiscount() {
      return this.discount;
   }

   public final String getServiceChargeFixed() {
      return this.serviceChargeFixed;
   }

   public final String getServiceCharges() {
      return this.serviceCharges;
   }

   public final String getSubTotal() {
      return this.subTotal;
   }

   public final String getTotalAmount() {
      return this.totalAmount;
   }

   public final String getTotalItem() {
      return this.totalItem;
   }

   public final void setDiscount(String discount) {
      this.discount = discount;
   }

   public final void setServiceChargeFixed(String serviceChargeFixed) {
      this.serviceChargeFixed = serviceChargeFixed;
   }

   public final void setServiceCharges(String serviceCharges) {
      this.serviceCharges = serviceCharges;
   }

   public final void setSubTotal(String subTotal) {
      this.subTotal = subTotal;
   }

   public final void setTotalAmount(String totalAmount) {
      this.totalAmount = totalAmount;
   }

   public final void setTotalItem(String totalItem) {
      this.totalItem = totalItem;
   }
}
