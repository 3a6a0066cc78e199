package com.velbelor.xushuguan.adapter;

import androidx.annotation.Nullable;

import com.velbelor.xushuguan.bean.MatterBean;

import java.util.List;

/**
 * Elderly-mode menu list, drawn as the home one. Callers give it no rows and show their grid as its
 * header.
 */
public class AgeAppTopAdapter extends HomeTopAdapter {
    public AgeAppTopAdapter(int layoutResId, @Nullable List<MatterBean> data) {
        super(layoutResId, data);
    }
}
