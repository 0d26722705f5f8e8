package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reason a profile can be reported for.
 */
public class ReportReason {

    @SerializedName("id")
    private int id;

    /**
     * The text the report dialog lists.
     */
    @SerializedName("reason")
    private String reason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }
}
