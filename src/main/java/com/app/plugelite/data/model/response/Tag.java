/*
 * Describes a tag with an id, a name, a status and a user-tag marker, all mapped from JSON by
 * Gson. The constructor's "" values remain for any missing key.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

public final class Tag {
   @SerializedName("is_user_tag")
   private String isUserTag;
   @SerializedName("tag_id")
   private final String tagId;
   @SerializedName("tag_name")
   private final String tagName;
   @SerializedName("tag_status")
   private final String tagStatus;

   public Tag() {
      this.tagId = "";
      this.tagName = "";
      this.tagStatus = "";
      this.isUserTag = "";
   }

   public final String getTagId() {
      return this.tagId;
   }

   public final String getTagName() {
      return this.tagName;
   }

   public final String getTagStatus() {
      return this.tagStatus;
   }

   /**
    * Returns the is_user_tag string. setUserTag is the only setter, so this is the one field that
    * can be changed after parsing without reflection.
    */
   public final String isUserTag() {
      return this.isUserTag;
   }

   public final void setUserTag(String isUserTag) {
      this.isUserTag = isUserTag;
   }
}
