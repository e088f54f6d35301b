/*
 * Holds four link strings that Gson maps from JSON and that pass between Android components as a
 * Parcelable. Each field starts as "", so a missing key gives an empty link rather than null. A
 * null set through a setter, however, survives a parcel round trip as null.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SocialLink implements Parcelable {
   public static final android.os.Parcelable.Creator<SocialLink> CREATOR = new SocialLink.Creator();
   @SerializedName("detailurl")
   private String detailurl = "";
   @SerializedName("facebook")
   private String facebook = "";
   @SerializedName("instagram")
   private String instagram = "";
   /**
    * The key "whatsup" must stay spelled this way to match the incoming JSON. A changed key leaves
    * this field at "".
    */
   @SerializedName("whatsup")
   private String whatsup = "";

   public final String getDetailurl() {
      return this.detailurl;
   }

   public final String getFacebook() {
      return this.facebook;
   }

   public final String getInstagram() {
      return this.instagram;
   }

   public final String getWhatsup() {
      return this.whatsup;
   }

   public final void setDetailurl(String detailurl) {
      this.detailurl = detailurl;
   }

   public final void setFacebook(String facebook) {
      this.facebook = facebook;
   }

   public final void setInstagram(String instagram) {
      this.instagram = instagram;
   }

   public final void setWhatsup(String whatsup) {
      this.whatsup = whatsup;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Pairs with the reads in Creator.createFromParcel. The two must change together.
      out.writeInt(1);
      out.writeString(this.detailurl);
      out.writeString(this.facebook);
      out.writeString(this.instagram);
      out.writeString(this.whatsup);
   }

   public static final class Creator implements android.os.Parcelable.Creator<SocialLink> {
      @Override
      public final SocialLink createFromParcel(Parcel parcel) {
         // Consumes the int that writeToParcel writes first, so that the four readString calls
         // line up with detailurl, facebook, instagram and whatsup in that order.
         parcel.readInt();
         SocialLink link = new SocialLink();
         link.detailurl = parcel.readString();
         link.facebook = parcel.readString();
         link.instagram = parcel.readString();
         link.whatsup = parcel.readString();
         return link;
      }

      @Override
      public final SocialLink[] newArray(int size) {
         // Returns a null-filled array of the requested size for Parcel's typed-array reads.
         return new SocialLink[size];
      }
   }
}
