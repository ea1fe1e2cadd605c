/*
 * ViewPager adapter that shows one inflated ImageTextBinding page per string; the page's root view
 * is itself the page object that isViewFromObject and destroyItem work with.
 */
package app.feed.ui;

import app.databinding.ImageTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StringPagerAdapter extends PagerAdapter {
    private final List items = new ArrayList();

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        // -2 is POSITION_NONE, so after notifyDataSetChanged every page is destroyed and rebuilt.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        String item = (String) this.items.get(position);

        // Inflated attached to the parent, so the page is added here and later removed by destroyItem.
        ImageTextBinding binding = ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
        binding.setValue(item);
        // Applies the value now rather than on the next frame.
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public void setItems(Collection items) {
        // Copies the entries, so later changes to the caller's collection do not affect the pages.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
