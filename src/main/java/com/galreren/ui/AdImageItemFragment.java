/*
 * Shows one ad as a clickable image inside a fragment, with the Ad passed through the fragment
 * arguments so it comes back when the system recreates the fragment. onCreate reads the ad from
 * the arguments. onCreateView inflates the layout and hands the image to setup, which loads the
 * picture and opens the ad's link on tap.
 */
package com.galreren.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.Ad;

public class AdImageItemFragment extends Fragment {
    private static final String KEY_AD_IMAGE = "key_ad_image";

    private Ad ad;


    /**
     * Use this factory rather than the constructor, since onCreate finds the ad only in the
     * arguments set here.
     */
    public static AdImageItemFragment newInstance(Ad ad) {
        AdImageItemFragment fragment = new AdImageItemFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_AD_IMAGE, ad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ad = args.getParcelable(KEY_AD_IMAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ad_image_item, container, false);
        SimpleDraweeView image = v.findViewById(R.id.ad_image);
        setup(image);
        return v;
    }

    private void setup(SimpleDraweeView image) {
        // With no ad, the image stays empty and gets no click listener.
        if (ad != null) {
            image.setImageURI(ad.getImage());
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is read at tap time, and an empty or null link makes the tap do
                    // nothing.
                    if (!TextUtils.isEmpty(ad.getLink())) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(ad.getLink()));
                        startActivity(i);
                    }
                }
            });
        }
    }

}
