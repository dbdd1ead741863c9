package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages come by index from the list passed in; the list is held, not copied, so changes to it show
 * after a data-set change.
 */
public class FragmentListAdapter extends FragmentPagerAdapter {

    public List<? extends Fragment> fragments;
    public FragmentListAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // One id per page, not per index: a new page in an old one's place is shown, not the old one.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE: pages are rebuilt whenever the data set changes
        return -2;
    }
}
