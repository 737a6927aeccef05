/*
 * Pages through fragments held in a public list, with titles from a parallel list that callers
 * fill. Each index needs both a fragment and a title, or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package app.ui.screen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ScreenPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fragments added after the pager is attached only appear after notifyDataSetChanged on this
     * adapter.
     */
    public ArrayList<Fragment> fragments = new ArrayList();
    public ArrayList<String> titles = new ArrayList();

    public ScreenPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
