package com.galreren.data.model.cache;

import com.galreren.data.model.Country;

import java.util.ArrayList;

/**
 * The cached country list.
 */
public class Countries {

    private ArrayList<Country> countries;

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    /**
     * The country with that id, or null when none has it.
     */
    public Country getItem(int id) {
        if (countries != null) {
            for (Country country : countries) {
                if (country.getId() != null && country.getId() == id) {
                    return country;
                }
            }
        }
        return null;
    }
}
