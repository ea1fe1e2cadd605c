package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torneno.sales.model.WarrantyCard;

/**
 * Detail pager on the flip side of a warranty card: one {@link WarrantyDetailPageFragment} for the
 * lens data and one for the warranty data of the card. The pages live in the fragment manager the
 * warranty screen hands in, which hosts the pages of every card.
 */
public class WarrantyPagerAdapter extends FragmentStatePagerAdapter {

    private final WarrantyCard card;
    private boolean containerIdAssigned;

    public WarrantyPagerAdapter(FragmentManager fragmentManager, WarrantyCard card) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.card = card;
    }

    @Override
    public Fragment getItem(int position) {
        return WarrantyDetailPageFragment.newInstance(card, position);
    }

    @Override
    public int getCount() {
        return WarrantyDetailPageFragment.PAGE_COUNT;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Every card's pager comes from the same layout and has the same id, and the shared
        // fragment manager puts a page into the first view it finds with the page's container id.
        // An id of its own, set before the first page is added, keeps this card's pages here.
        if (!containerIdAssigned) {
            container.setId(View.generateViewId());
            containerIdAssigned = true;
        }
        super.startUpdate(container);
    }
}
