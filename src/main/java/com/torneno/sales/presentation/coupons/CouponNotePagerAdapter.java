/*
 * Pages a coupon's note text in a ViewPager, with one already-split string per page.
 * instantiateItem inflates a text item into the container and returns its root view as the page
 * key. Because of that, isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package com.torneno.sales.presentation.coupons;

import app.databinding.TextItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CouponNotePagerAdapter extends PagerAdapter {
    private final List<String> notes;

    public CouponNotePagerAdapter(List<String> notes) {
        this.notes = notes;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing true attaches the inflated view to the container here, which is the job
        // PagerAdapter gives instantiateItem.
        TextItemBinding binding = TextItemBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        binding.setText(notes.get(position));
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
