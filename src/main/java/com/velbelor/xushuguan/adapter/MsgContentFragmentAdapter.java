package com.velbelor.xushuguan.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbelor.xushuguan.fragment.MsgContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One MsgContentFragment page per sub-type name, with the name as page title.
 */
public class MsgContentFragmentAdapter extends FragmentStatePagerAdapter {
    private List<String> names = new ArrayList<>();

    public MsgContentFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<String> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MsgContentFragment fragment = new MsgContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", names.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return names.get(position);
    }
}
