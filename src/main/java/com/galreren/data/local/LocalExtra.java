/*
 * String constants shared across the app, grouped into filter values, broadcast names and flags,
 * and cached-data slots, all prefixed with "lc."; they carry no logic, so the only rule they keep
 * is that their values stay distinct.
 */
package com.galreren.data.local;

/**
 * LocalExtra.
 */
public final class LocalExtra {

    /**
     * Filter Data Extras.
     */

    public static final String FILTER_SEARCH = "lc.filter_search";
    public static final String FILTER_COUNTRY = "lc.filter_country";
    public static final String FILTER_INDUSTRY = "lc.filter_industry";
    /**
     * Every value in this class differs from every other; giving two constants the same string
     * would make them indistinguishable wherever they are compared or looked up.
     */
    public static final String FILTER_DISTANCE = "lc.filter_distance";

    public static final String FILTER_JOB = "lc.filter_job";
    public static final String FILTER_GENDER = "lc.filter_max_age";
    public static final String FILTER_MIN_AGE = "lc.filter_min_age";
    public static final String FILTER_MAX_AGE_OP = "lc.filter_max_age_op";

    /**
     * Citizen and business names come in matching pairs, here and in the clear pair below.
     */
    public static final String BROADCAST_FILTER_CITIZENS = "lc.broadcast_filter_citizens";
    public static final String BROADCAST_FILTER_BUSINESSES = "lc.broadcast_filter_businesses";

    public static final String BROADCAST_FILTER_CITIZENS_CLEAR = "lc.broadcast_filter_citizens_clear";
    public static final String BROADCAST_FILTER_BUSINESSES_CLEAR = "lc.broadcast_filter_businesses_clear";

    public static final String BROADCAST_REFRESH_DATA = "lc.broadcast_refresh_data";
    public static final String BROADCAST_UNFRIENDED = "lc.broadcast_unfriended";

    public static final String BROADCAST_SHOW_HIDE_MAP = "lc.broadcast_show_hide_map";

    public static final String BROADCAST_IS_MAP_VISIBLE = "lc.is_map_visible";

    public static final String BROADCAST_IS_CITIZEN = "lc.is_citizen";
    public static final String BROADCAST_PERSON_ID = "lc.person_id";

    /**
     * The cached group ends the class, and all five of its values start with "lc.cached_".
     */
    public static final String CACHED_CITIZEN_PROFILE = "lc.cached_citizen_profile";
    public static final String CACHED_BUSINESS_PROFILE = "lc.cached_business_profile";

    public static final String CACHED_COUNTRIES = "lc.cached_countries";
    public static final String CACHED_INDUSTRIES = "lc.cached_industries";
    public static final String CACHED_JOBS = "lc.cached_jobs";
}
