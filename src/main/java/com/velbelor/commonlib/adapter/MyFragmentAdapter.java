package com.velbelor.commonlib.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** ViewPager2 adapter over a fixed list of fragments. */
public class MyFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> pages;

    public MyFragmentAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<Fragment> pages) {
        super(fm, lifecycle);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
