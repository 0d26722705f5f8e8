/*
 * Shows citizens or businesses as red markers on a Google map and opens a details screen when a
 * marker's info window is tapped. newInstance packs the list and a citizen/business flag into the
 * fragment arguments, and onCreate reads them back. onCreateView requests the map asynchronously,
 * and only after the map has loaded does setupMap add the pins, enable zoom and the my-location
 * layer, and install the tap handler. The flag chooses both the pin routine and how list items are
 * cast, so every item must match it.
 */
package com.galreren.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galreren.R;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.Person;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

public class MapFragment extends BaseFragment {

    private static final int ACTIVITY_RESULT_FOR_DETAILS = 1;

    /**
     * These keys are shared by newInstance and onCreate; the two must use the same strings for the
     * arguments to round-trip.
     */
    private final static String KEY_PEOPLE = "key_people";
    private final static String KEY_IS_CITIZEN = "key_is_citizen";

    private ArrayList<Person> people;
    private boolean isCitizen;

    private GoogleMap map;

    public static MapFragment newInstance(ArrayList<Person> persons, boolean citizens) {
        MapFragment fragment = new MapFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_PEOPLE, persons);
        args.putBoolean(KEY_IS_CITIZEN, citizens);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the fragment falls back to citizen mode.
        if (args != null) {
            isCitizen = args.getBoolean(KEY_IS_CITIZEN);
            people = args.getParcelableArrayList(KEY_PEOPLE);
        } else {
            isCitizen = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);

        // Screen setup
        initScreen();

        return view;
    }

    private void initScreen() {
        // The cast assumes fragment_map holds a SupportMapFragment child under this id, and map
        // stays null until the async callback below runs.
        SupportMapFragment mapFrag = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.persons_map_view);
        mapFrag.getMapAsync(googleMap -> {
            map = googleMap;
            // Pins and listeners are set up only once the map reports it has finished loading,
            // using the mode and list read in onCreate.
            map.setOnMapLoadedCallback(() -> setupMap(isCitizen, people));
        });
    }

    private void setupMap(boolean citizens, ArrayList<Person> people) {
        // Enable Zoom Controls on the map
        map.getUiSettings().setZoomControlsEnabled(true);

        // Enable Zoom Using Gestures
        map.getUiSettings().setZoomGesturesEnabled(true);

        if (citizens) setupCitizensPins(people);
        else setupBusinessesPins(people);

        // The my-location layer is enabled only if fine location permission is already granted;
        // nothing here requests it, so without it the layer is simply off.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

        // Open the details of the person whose marker info window was tapped
        map.setOnInfoWindowClickListener(marker -> {
            // Markers are matched back to people by title, scanning in list order and stopping at
            // the first match, so if two citizens share a name a tap always opens the earlier one.
            for (int j = 0, size = people.size(); j < size; j++) {
                if (citizens) {
                    Citizen citizen = (Citizen) people.get(j);
                    if (citizen.getFullName().equals(marker.getTitle())) {
                        Intent intent = PersonDetailsActivity.newIntent(getActivity(), people.get(j));
                        startActivityForResult(intent, ACTIVITY_RESULT_FOR_DETAILS);
                        break;
                    }
                } else {
                    Business business = (Business) people.get(j);
                    if (business.getName().equals(marker.getTitle())) {
                        Intent intent = PersonDetailsActivity.newIntent(getActivity(), people.get(j));
                        startActivityForResult(intent, ACTIVITY_RESULT_FOR_DETAILS);
                        break;
                    }
                }
            }
        });
    }

    private void setupCitizensPins(ArrayList<Person> persons) {
        boolean firstPinAdded = false;
        int size = persons.size();
        for (int i = 0; i < size; i++) {
            Citizen citizen = (Citizen) persons.get(i);
            // A citizen is skipped only when both coordinates are exactly 0, so (0, 12.5) still
            // gets a pin while (0, 0) does not.
            if (!(citizen.getLatitude() == 0 && citizen.getLongitude() == 0)) {
                LatLng point = new LatLng(citizen.getLatitude(), citizen.getLongitude());
                // The title is what the info-window handler compares against getFullName, so the
                // two must stay in step.
                map.addMarker(new MarkerOptions()
                        .position(point)
                        .title(citizen.getFullName())
                        .snippet(citizen.getEmail())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

                // Only the first pinned entry moves the camera: it jumps there at zoom 0, then
                // animates to zoom 12 over 1200 ms. An empty or all-(0, 0) list leaves the camera
                // where it was.
                if (!firstPinAdded) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 0));
                    map.animateCamera(CameraUpdateFactory.zoomTo(12), 1200, null);
                    firstPinAdded = true;
                }
            }
        }
    }

    private void setupBusinessesPins(ArrayList<Person> persons) {
        boolean firstPinAdded = false;
        int size = persons.size();
        for (int i = 0; i < size; i++) {
            Business business = (Business) persons.get(i);
            // Businesses follow the same (0, 0) rule, but the marker title is the business name,
            // which the tap handler matches against getName.
            if (!(business.getLatitude() == 0 && business.getLongitude() == 0)) {
                LatLng point = new LatLng(business.getLatitude(), business.getLongitude());
                map.addMarker(new MarkerOptions()
                        .position(point)
                        .title(business.getName())
                        .snippet(business.getEmail())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

                if (!firstPinAdded) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 0));
                    map.animateCamera(CameraUpdateFactory.zoomTo(12), 1200, null);
                    firstPinAdded = true;
                }
            }
        }
    }
}
