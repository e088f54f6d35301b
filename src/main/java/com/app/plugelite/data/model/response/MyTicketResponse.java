/*
 * Holds one ticket record read from JSON by Gson, with each @SerializedName key mapped onto a
 * final String field. The only constructor starts every field as an empty string, and there are no
 * setters. Gson writes the parsed values into the final fields by reflection after construction,
 * so keys missing from the JSON read back as empty strings. Getters return the stored strings
 * unchanged; dates, statuses and the scanned flag are not parsed.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

public final class MyTicketResponse {
    @SerializedName("end_date")
    private final String endDate;
    @SerializedName("event_end_date")
    private final String eventEndDate;
    @SerializedName("event_id")
    private final String eventId;
    @SerializedName("event_start_date")
    private final String eventStartDate;
    @SerializedName("event_status")
    private final String eventStatus;
    @SerializedName("event_title")
    private final String eventTitle;
    @SerializedName("location")
    private final String location;
    /**
     * location_url, like every field here, has only a getter and can change only through Gson's
     * reflective writes.
     */
    @SerializedName("location_url")
    private final String location_url;
    @SerializedName("scanned_by_name")
    private final String scannedByName;
    @SerializedName("start_date")
    private final String startDate;
    @SerializedName("ticket_category")
    private final String ticketCategory;
    @SerializedName("ticket_code")
    private final String ticketCode;
    @SerializedName("ticket_combined_image")
    private final String ticketCombinedImage;
    @SerializedName("ticket_day_type")
    private final String ticketDayType;
    @SerializedName("ticket_image")
    private final String ticketImage;
    /**
     * The scanned flag is kept as raw text; its getter isTicketScanned returns a String, not a
     * boolean.
     */
    @SerializedName("is_ticket_scanned")
    private final String isTicketScanned;
    @SerializedName("ticket_scanned_date")
    private final String ticketScannedDate;
    @SerializedName("ticket_status")
    private final String ticketStatus;
    @SerializedName("ticket_type")
    private final String ticketType;

    /**
     * The empty strings are assigned here rather than at the declarations for a reason. In Java, a
     * final String field given a literal at its declaration is a constant, and reads of it are
     * replaced by the literal, so the getters would ignore values Gson writes.
     */
    public MyTicketResponse() {
        this.ticketCode = "";
        this.ticketType = "";
        this.eventTitle = "";
        this.eventStatus = "";
        this.ticketCategory = "";
        this.ticketStatus = "";
        this.eventStartDate = "";
        this.eventEndDate = "";
        this.location = "";
        this.ticketCombinedImage = "";
        this.ticketDayType = "";
        this.isTicketScanned = "";
        this.ticketScannedDate = "";
        this.scannedByName = "";
        this.startDate = "";
        this.endDate = "";
        this.ticketImage = "";
        this.eventId = "";
        this.location_url = "";
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEventEndDate() {
        return this.eventEndDate;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getEventStartDate() {
        return this.eventStartDate;
    }

    public final String getEventStatus() {
        return this.eventStatus;
    }

    public final String getEventTitle() {
        return this.eventTitle;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getLocation_url() {
        return this.location_url;
    }

    public final String getScannedByName() {
        return this.scannedByName;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getTicketCategory() {
        return this.ticketCategory;
    }

    public final String getTicketCode() {
        return this.ticketCode;
    }

    public final String getTicketCombinedImage() {
        return this.ticketCombinedImage;
    }

    public final String getTicketDayType() {
        return this.ticketDayType;
    }

    public final String getTicketImage() {
        return this.ticketImage;
    }

    public final String getTicketScannedDate() {
        return this.ticketScannedDate;
    }

    public final String getTicketStatus() {
        return this.ticketStatus;
    }

    public final String getTicketType() {
        return this.ticketType;
    }

    public final String isTicketScanned() {
        return this.isTicketScanned;
    }
}
