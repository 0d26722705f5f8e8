package com.galreren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galreren.data.model.Ad;
import com.galreren.ui.AdImageItemFragment;

import java.util.ArrayList;

/**
 * The state adapter keeps only saved state for off-screen pages, so long image lists don't hold
 * every fragment alive.
 */
public class AdImagesFSPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Ad> images;

    public AdImagesFSPagerAdapter(FragmentManager fm, ArrayList<Ad> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        // One page per Ad; position must be within the list.
        return AdImageItemFragment.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
