/*
 * Supplies a two-page fragment pager. Page 0 shows a MyFriendsFragment made with true and page 1
 * one made with false, each titled by the matching constructor string. Both fragments are created
 * once along with the adapter and returned again on every getItem call.
 */
package com.galreren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galreren.ui.MyFriendsFragment;

public class FriendsViewPagerAdapter extends FragmentPagerAdapter {

  private static final int COUNT = 2;
  private String title1;
  private String title2;
  private MyFriendsFragment friendsCitizensFragment =
      MyFriendsFragment.newInstance(true);
  private MyFriendsFragment friendsBusinessesFragment =
      MyFriendsFragment.newInstance(false);

  public FriendsViewPagerAdapter(FragmentManager fm, String title1,
                                 String title2) {
    super(fm);
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  public Fragment getItem(int position) {
    // Any position other than 0 or 1 returns null.
    Fragment fragment = null;
    switch (position) {
      case 0:
        fragment = friendsCitizensFragment;
        break;
      case 1:
        fragment = friendsBusinessesFragment;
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
    // Positions other than 0 or 1 get an empty title.
    String pageTitle = "";
    switch (position) {
      case 0:
        pageTitle = title1;
        break;
      case 1:
        pageTitle = title2;
        break;
    }
    return pageTitle;
  }
}
