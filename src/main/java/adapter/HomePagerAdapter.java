package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of the home pager, one per Home. The pages themselves are empty: the pager only takes the
 * swipes, while the home tab draws each home's header and item list around it.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private final int count;

    public HomePagerAdapter(FragmentManager fragmentManager, int count) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}
