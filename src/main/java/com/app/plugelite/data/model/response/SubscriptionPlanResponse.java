/*
 * Describes one membership plan parsed from JSON. It holds identifiers, a name, an image, monthly
 * and yearly amounts, free-trial details, benefits, several status strings and a list of
 * Subscription entries. Gson fills the fields by their SerializedName keys, and the constructor
 * seeds every String field with "" so that missing keys read as empty, while subscriptions gets no
 * initial value. There are getters only, so callers treat a parsed instance as read-only; the
 * class also implements Parcelable.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SubscriptionPlanResponse implements Parcelable {
   public static final android.os.Parcelable.Creator<SubscriptionPlanResponse> CREATOR = new SubscriptionPlanResponse.Creator();
   /**
    * These String fields are final and have no setters. Once the constructor has run, only
    * reflective deserialization such as Gson's changes them.
    */
   @SerializedName("benefits")
   private final String benefits;
   @SerializedName("encrypted_membership_id")
   private final String encryptedMembershipId;
   @SerializedName("free_trial")
   private final String freeTrial;
   @SerializedName("free_trial_duration")
   private final String freeTrialDuration;
   @SerializedName("image")
   private final String image;
   @SerializedName("is_subscribed")
   private final String isSubscribed;
   @SerializedName("m_seq_no")
   private final String mSeqNo;
   @SerializedName("membership_id")
   private final String membershipId;
   @SerializedName("membership_name")
   private final String membershipName;
   /**
    * The keys "membirship_status" and "membirship_waive_service_charge" must match the incoming
    * JSON character for character. Changing their spelling here would stop these two fields from
    * being filled.
    */
   @SerializedName("membirship_status")
   private final String membirshipStatus;
   @SerializedName("membirship_waive_service_charge")
   private final String membirshipWaiveServiceCharge;
   @SerializedName("monthly_amount")
   private final String monthlyAmount;
   @SerializedName("subscribed_subscription_id")
   private final String subscribedSubscriptionId;
   @SerializedName("subscription_label")
   private final String subscriptionLabel;
   /**
    * This field is neither final nor initialized, so getSubscriptions returns null when the JSON
    * has no "subscriptions" key. Callers need a null check before iterating.
    */
   @SerializedName("subscriptions")
   private List<Subscription> subscriptions;
   @SerializedName("yearly_amount")
   private final String yearlyAmount;

   /**
    * Gson uses this no-argument constructor when one exists, so the empty strings set here remain
    * the values for any key absent from the JSON.
    */
   public SubscriptionPlanResponse() {
      this.encryptedMembershipId = "";
      this.isSubscribed = "";
      this.subscribedSubscriptionId = "";
      this.subscriptionLabel = "";
      this.mSeqNo = "";
      this.membershipId = "";
      this.membershipName = "";
      this.image = "";
      this.monthlyAmount = "";
      this.yearlyAmount = "";
      this.freeTrialDuration = "";
      this.freeTrial = "";
      this.benefits = "";
      this.membirshipWaiveServiceCharge = "";
      this.membirshipStatus = "";
   }

   public final String getBenefits() {
      return this.benefits;
   }

   public final String getEncryptedMembershipId() {
      return this.encryptedMembershipId;
   }

   public final String getFreeTrial() {
      return this.freeTrial;
   }

   public final String getFreeTrialDuration() {
      return this.freeTrialDuration;
   }

   public final String getImage() {
      return this.image;
   }

   /**
    * Any numeric use of this value needs parsing first, and the "" default does not parse.
    */
   public final String getMSeqNo() {
      return this.mSeqNo;
   }

   public final String getMembershipId() {
      return this.membershipId;
   }

   public final String getMembershipName() {
      return this.membershipName;
   }

   public final String getMembirshipStatus() {
      return this.membirshipStatus;
   }

   public final String getMembirshipWaiveServiceCharge() {
      return this.membirshipWaiveServiceCharge;
   }

   public final String getMonthlyAmount() {
      return this.monthlyAmount;
   }

   public final String getSubscribedSubscriptionId() {
      return this.subscribedSubscriptionId;
   }

   public final String getSubscriptionLabel() {
      return this.subscriptionLabel;
   }

   public final List<Subscription> getSubscriptions() {
      return this.subscriptions;
   }

   public final String getYearlyAmount() {
      return this.yearlyAmount;
   }

   /**
    * Despite the is-prefix, this returns the raw is_subscribed string rather than a boolean, so
    * callers must compare its text.
    */
   public final String isSubscribed() {
      return this.isSubscribed;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeInt(1);
   }

   public static final class Creator implements android.os.Parcelable.Creator<SubscriptionPlanResponse> {
      @Override
      public final SubscriptionPlanResponse createFromParcel(Parcel parcel) {
         parcel.readInt();
         return new SubscriptionPlanResponse();
      }

      @Override
      public final SubscriptionPlanResponse[] newArray(int size) {
         return new SubscriptionPlanResponse[size];
      }
   }
}
