/*
 * Pairs a membership id with its name, both read from JSON by Gson under the SerializedName keys,
 * and each defaults to "" when its key is absent. Unlike its neighbours, this class is not
 * Parcelable.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

public final class SelectOfferMembership {
   @SerializedName("membership_id")
   private String membershipId = "";
   @SerializedName("membership_name")
   private String membershipName = "";

   public final String getMembershipId() {
      return this.membershipId;
   }

   public final String getMembershipName() {
      return this.membershipName;
   }

   public final void setMembershipId(String membershipId) {
      this.membershipId = membershipId;
   }

   public final void setMembershipName(String membershipName) {
      this.membershipName = membershipName;
   }
}
