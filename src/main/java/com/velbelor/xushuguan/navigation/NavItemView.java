/*
 * Tab view that inflates its layout into itself and switches between selected and unselected
 * looks. setTitle sets the label, and setChecked changes its color, weight and underline together.
 */
package com.velbelor.xushuguan.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velbelor.xushuguan.databinding.ViewNavitemBinding;

/**
 * Bottom-bar tab of the gallery: a title with an underline shown while the tab is selected.
 */
public class NavItemView extends LinearLayout {
    private final ViewNavitemBinding binding;

    public NavItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views to this LinearLayout as their parent.
        binding = ViewNavitemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        binding.navItemTvTitle.setText(title);
    }

    public void setChecked(boolean checked) {
        binding.navItemTvTitle.setTextColor(Color.parseColor(checked ? "#ff333333" : "#ff999999"));
        binding.navItemTvTitle.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // INVISIBLE rather than GONE keeps the line's space, so the tab's height stays the same on
        // each toggle.
        binding.navItemTvLine.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }
}
