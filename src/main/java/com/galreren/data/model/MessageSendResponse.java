/*
 * Gson model of a send-message reply that keeps only its status string, which is null when the key
 * is absent.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Message Send Response.
 */
public class MessageSendResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
