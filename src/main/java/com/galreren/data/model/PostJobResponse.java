/*
 * Gson model of the reply to posting a job. It keeps only the status string, which is null when
 * the reply lacks it.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Post Job Response.
 */
public class PostJobResponse {

    /**
     * Message to show.
     */
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
