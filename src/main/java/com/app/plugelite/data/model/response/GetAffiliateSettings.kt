/*
 * Maps one affiliate settings JSON object onto mutable string properties through Gson's
 * SerializedName keys.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; keys missing from the
 * JSON leave their properties as empty strings, and ids and flags arrive as text.
 */
data class GetAffiliateSettings(

	@SerializedName("affiliate_setting_id")
	var affiliateSettingId: String = "",
	@SerializedName("affiliate_store_name")
	var affiliateStoreName: String = "",
	@SerializedName("affiliates_id")
	var affiliatesId: String = "",
	@SerializedName("as1_marketing_banner")
	var as1MarketingBanner: String = "",
	@SerializedName("marketing_content")
	var marketingContent: String = "",
	@SerializedName("marketing_title")
	var marketingTitle: String = "",
	@SerializedName("order_confirmation_content")
	var orderConfirmationContent: String = "",
	@SerializedName("setting_status")
	var settingStatus: String = "",
	@SerializedName("show_marketing_page")
	var showMarketingPage: String = ""
)
