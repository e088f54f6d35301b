/*
 * Holds nine string values of one record bound to camel-case JSON keys through @SerializedName,
 * and carries them between Android components through a Parcel. writeToParcel writes each field in
 * a fixed order, and the nested Creator reads them back directly into the private fields in that
 * same order, so the order inside these two methods is the parcel format. Every field defaults to
 * an empty string, and the setters reject null, but Gson decoding or a parcel holding null can
 * still leave a field null.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipData implements Parcelable {
   /**
    * These defaults survive only when Gson decodes JSON that lacks the key, through the implicit
    * no-arg constructor.
    */
   @SerializedName("cardDeliveryStatus")
   private String cardDeliveryStatus = "";
   @SerializedName("deliveryType")
   private String deliveryType = "";
   @SerializedName("endDate")
   private String endDate = "";
   @SerializedName("freeTrail")
   private String freeTrail = "";
   @SerializedName("membershipId")
   private String membershipId = "";
   @SerializedName("membershipName")
   private String membershipName = "";
   @SerializedName("qrCode")
   private String qrCode = "";
   @SerializedName("startDate")
   private String startDate = "";
   @SerializedName("userMembershipId")
   private String userMembershipId = "";
   /**
    * Android finds this public static field by name when it unparcels the class.
    */
   public static final Parcelable.Creator<MembershipData> CREATOR = new MembershipData.Creator();

   public final String getCardDeliveryStatus() {
      return this.cardDeliveryStatus;
   }

   public final String getDeliveryType() {
      return this.deliveryType;
   }

   public final String getEndDate() {
      return this.endDate;
   }

   public final String getFreeTrail() {
      return this.freeTrail;
   }

   public final String getMembershipId() {
      return this.membershipId;
   }

   public final String getMembershipName() {
      return this.membershipName;
   }

   public final String getQrCode() {
      return this.qrCode;
   }

   public final String getStartDate() {
      return this.startDate;
   }

   public final String getUserMembershipId() {
      return this.userMembershipId;
   }

   /**
    * Like every setter in this class, this throws through checkNotNullParameter when given null.
    */
   public final void setCardDeliveryStatus(String cardDeliveryStatus) {
      Intrinsics.checkNotNullParameter(cardDeliveryStatus, "<set-?>");
      this.cardDeliveryStatus = cardDeliveryStatus;
   }

   public final void setDeliveryType(String deliveryType) {
      Intrinsics.checkNotNullParameter(deliveryType, "<set-?>");
      this.deliveryType = deliveryType;
   }

   public final void setEndDate(String endDate) {
      Intrinsics.checkNotNullParameter(endDate, "<set-?>");
      this.endDate = endDate;
   }

   public final void setFreeTrail(String freeTrail) {
      Intrinsics.checkNotNullParameter(freeTrail, "<set-?>");
      this.freeTrail = freeTrail;
   }

   public final void setMembershipId(String membershipId) {
      Intrinsics.checkNotNullParameter(membershipId, "<set-?>");
      this.membershipId = membershipId;
   }

   public final void setMembershipName(String membershipName) {
      Intrinsics.checkNotNullParameter(membershipName, "<set-?>");
      this.membershipName = membershipName;
   }

   public final void setQrCode(String qrCode) {
      Intrinsics.checkNotNullParameter(qrCode, "<set-?>");
      this.qrCode = qrCode;
   }

   public final void setStartDate(String startDate) {
      Intrinsics.checkNotNullParameter(startDate, "<set-?>");
      this.startDate = startDate;
   }

   public final void setUserMembershipId(String userMembershipId) {
      Intrinsics.checkNotNullParameter(userMembershipId, "<set-?>");
      this.userMembershipId = userMembershipId;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // One int and nine strings are written here and read in the same order in createFromParcel.
      // Keep the two in step, or later values in the same Parcel are misread.
      out.writeInt(1);
      // Parcel.writeString accepts null, so a field that Gson left null is written and read back
      // as null.
      out.writeString(this.cardDeliveryStatus);
      out.writeString(this.deliveryType);
      out.writeString(this.endDate);
      out.writeString(this.freeTrail);
      out.writeString(this.membershipId);
      out.writeString(this.membershipName);
      out.writeString(this.qrCode);
      out.writeString(this.startDate);
      out.writeString(this.userMembershipId);
   }

   public static final class Creator implements Parcelable.Creator<MembershipData> {
      @Override
      public final MembershipData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Skips the leading int; its value is not checked.
         parcel.readInt();
         // Starts from the empty defaults, but each of the reads below overwrites a field, so no
         // default survives unparceling.
         MembershipData data = new MembershipData();
         // The nested class may assign the private fields directly. A new field needs its write
         // and its read at the same position in both methods.
         data.cardDeliveryStatus = parcel.readString();
         data.deliveryType = parcel.readString();
         data.endDate = parcel.readString();
         data.freeTrail = parcel.readString();
         data.membershipId = parcel.readString();
         data.membershipName = parcel.readString();
         data.qrCode = parcel.readString();
         data.startDate = parcel.readString();
         data.userMembershipId = parcel.readString();
         return data;
      }

      @Override
      public final MembershipData[] newArray(int size) {
         return new MembershipData[size];
      }
   }
}
