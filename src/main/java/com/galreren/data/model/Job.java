package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A job type, also used for industries.
 */
public class Job {

    /**
     * Null for the "All" row that filters add.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
