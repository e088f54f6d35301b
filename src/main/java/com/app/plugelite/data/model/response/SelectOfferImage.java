/*
 * Describes one media entry of an offer through five string fields, which Gson maps from JSON and
 * which pass between Android components as a Parcelable. A missing JSON key leaves its field at
 * "". The parcel form writes the five strings in declaration order so that Creator can restore
 * them.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SelectOfferImage implements Parcelable {
   /**
    * Parcel unmarshals this class through the public static CREATOR field, so the field must keep
    * this exact name.
    */
   public static final android.os.Parcelable.Creator<SelectOfferImage> CREATOR = new SelectOfferImage.Creator();
   @SerializedName("offer_image")
   private String offerImage = "";
   @SerializedName("offer_images_id")
   private String offerImagesId = "";
   /**
    * oi_type and oi_video_type arrive as free-form strings and nothing here restricts their
    * values. Callers comparing them must handle "" for a missing key.
    */
   @SerializedName("oi_type")
   private String oiType = "";
   @SerializedName("oi_video_type")
   private String oiVideoType = "";
   @SerializedName("thumb_image")
   private String thumbImage = "";

   public final String getOfferImage() {
      return this.offerImage;
   }

   public final String getOfferImagesId() {
      return this.offerImagesId;
   }

   public final String getOiType() {
      return this.oiType;
   }

   public final String getOiVideoType() {
      return this.oiVideoType;
   }

   public final String getThumbImage() {
      return this.thumbImage;
   }

   public final void setOfferImage(String offerImage) {
      this.offerImage = offerImage;
   }

   public final void setOfferImagesId(String offerImagesId) {
      this.offerImagesId = offerImagesId;
   }

   public final void setOiType(String oiType) {
      this.oiType = oiType;
   }

   public final void setOiVideoType(String oiVideoType) {
      this.oiVideoType = oiVideoType;
   }

   public final void setThumbImage(String thumbImage) {
      this.thumbImage = thumbImage;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Writes one int, then each field. Any field added here needs a matching read in
      // createFromParcel, in the same order.
      out.writeInt(1);
      out.writeString(this.offerImage);
      out.writeString(this.offerImagesId);
      out.writeString(this.oiType);
      out.writeString(this.oiVideoType);
      out.writeString(this.thumbImage);
   }

   public static final class Creator implements android.os.Parcelable.Creator<SelectOfferImage> {
      @Override
      public final SelectOfferImage createFromParcel(Parcel parcel) {
         // Discards the leading int that writeToParcel writes. Without this read, every following
         // string would be read one slot off and offerImage would receive the wrong data.
         parcel.readInt();
         SelectOfferImage image = new SelectOfferImage();
         image.offerImage = parcel.readString();
         image.offerImagesId = parcel.readString();
         image.oiType = parcel.readString();
         image.oiVideoType = parcel.readString();
         image.thumbImage = parcel.readString();
         return image;
      }

      @Override
      public final SelectOfferImage[] newArray(int size) {
         // Returns an array of nulls of the requested length, which Parcel fills when it reads
         // typed arrays.
         return new SelectOfferImage[size];
      }
   }
}
