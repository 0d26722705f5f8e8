/*
 * Supplies the two pages of the main screen's view pager: a citizens page at position 0 and a
 * businesses page at position 1, each with a title passed in by the caller. Both fragments are
 * created once, along with the adapter, and the same instance is returned each time its position
 * is requested.
 */
package com.galreren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galreren.ui.BaseFragment;
import com.galreren.ui.MainFragmentBusinesses;
import com.galreren.ui.MainFragmentCitizens;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must match the positions handled in getItem and getPageTitle.
     */
    private static final int COUNT = 2;
    private String mTitle1, mTitle2;

    private MainFragmentCitizens mainCitizensFragment = new MainFragmentCitizens();
    private MainFragmentBusinesses mainBusinessesFragment = new MainFragmentBusinesses();

    public MainViewPagerAdapter(FragmentManager fm, String titleOne, String titleTwo) {
        super(fm);
        mTitle1 = titleOne;
        mTitle2 = titleTwo;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = mainCitizensFragment;
                break;
            case 1:
                fragment = mainBusinessesFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions other than 0 and 1 get an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = mTitle1;
                break;
            case 1:
                title = mTitle2;
                break;
        }
        return title;
    }
}
