package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A country, with its flag image.
 */
public class Country {

    /**
     * Null for the "All" row that filters add.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("flag")
    private String flag;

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

    public String getFlag() {
        return flag;
    }
}
