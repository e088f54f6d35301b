/*
 * Carries four spending and savings figures that Gson reads from JSON and that pass between
 * Android components as a Parcelable. Gson fills the fields by their SerializedName keys and
 * leaves "" wherever a key is missing. writeToParcel and Creator.createFromParcel flatten and
 * rebuild the same four strings.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SavingsReport implements Parcelable {
   /**
    * Android finds the unmarshaller through a public static field named exactly CREATOR, so
    * renaming or removing it makes reading this type from a Parcel fail.
    */
   public static final android.os.Parcelable.Creator<SavingsReport> CREATOR = new SavingsReport.Creator();
   /**
    * The key is spelled "approax_savings" and must match the incoming JSON exactly, or this field
    * stays at "".
    */
   @SerializedName("approax_savings")
   private String approaxSavings = "";
   @SerializedName("missed_savings")
   private String missedSavings = "";
   @SerializedName("total_amt_spent")
   private String totalAmtSpent = "";
   @SerializedName("total_discount_availed")
   private String totalDiscountAvailed = "";

   public final String getApproaxSavings() {
      return this.approaxSavings;
   }

   public final String getMissedSavings() {
      return this.missedSavings;
   }

   public final String getTotalAmtSpent() {
      return this.totalAmtSpent;
   }

   public final String getTotalDiscountAvailed() {
      return this.totalDiscountAvailed;
   }

   public final void setApproaxSavings(String approaxSavings) {
      this.approaxSavings = approaxSavings;
   }

   public final void setMissedSavings(String missedSavings) {
      this.missedSavings = missedSavings;
   }

   public final void setTotalAmtSpent(String totalAmtSpent) {
      this.totalAmtSpent = totalAmtSpent;
   }

   public final void setTotalDiscountAvailed(String totalDiscountAvailed) {
      this.totalDiscountAvailed = totalDiscountAvailed;
   }

   @Override
   public int describeContents() {
      // Returns 0 because the parcel holds only an int and strings, with no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // The parcel carries this int followed by the four fields. createFromParcel must read exactly
      // what is written here, in the same order.
      out.writeInt(1);
      out.writeString(this.approaxSavings);
      out.writeString(this.missedSavings);
      out.writeString(this.totalAmtSpent);
      out.writeString(this.totalDiscountAvailed);
   }

   public static final class Creator implements android.os.Parcelable.Creator<SavingsReport> {
      @Override
      public final SavingsReport createFromParcel(Parcel parcel) {
         // Consumes the int from writeToParcel, then restores the four fields in the same order.
         parcel.readInt();
         SavingsReport report = new SavingsReport();
         // A field written as null comes back as null here, because writeString and readString
         // round-trip null. The "" defaults apply only to objects built by the constructor.
         report.approaxSavings = parcel.readString();
         report.missedSavings = parcel.readString();
         report.totalAmtSpent = parcel.readString();
         report.totalDiscountAvailed = parcel.readString();
         return report;
      }

      @Override
      public final SavingsReport[] newArray(int size) {
         return new SavingsReport[size];
      }
   }
}
