/*
 * Binds PersonFragment's view fields to views found by id in its layout and routes clicks on seven
 * of them to PersonFragment.onViewClicked. The constructor looks up each view in source and fails
 * if a required view is missing or has the wrong type; it also keeps each clicked view in its own
 * field so unbind can detach the listener later. unbind may be called only once: it nulls the
 * fragment's view fields and this object's view references after removing each click listener.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private PersonFragment target;

  /**
   * Kept only so unbind can remove the listener from the name view.
   */
  private View view7f0a03ff;

  private View view7f0a0452;

  private View view7f0a020d;

  private View view7f0a00d1;

  private View view7f0a00cb;

  private View view7f0a00cd;

  private View view7f0a00dc;

  /**
   * Lookup and listener setup happen together here, so every clickable view gets its listener as
   * soon as it is found.
   */
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f0a03ff = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_head, "field 'vHead' and method 'onViewClicked'");
    target.vHead = Utils.castView(view, R.id.v_head, "field 'vHead'", CircleImageView.class);
    view7f0a0452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_wdjf = Utils.findRequiredViewAsType(source, R.id.iv_wdjf, "field 'iv_wdjf'", ImageView.class);
    target.tv_wdjf = Utils.findRequiredViewAsType(source, R.id.tv_wdjf, "field 'tv_wdjf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_right, "field 'cl_right' and method 'onViewClicked'");
    target.cl_right = Utils.castView(view, R.id.cl_right, "field 'cl_right'", ConstraintLayout.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_wdzh = Utils.findRequiredViewAsType(source, R.id.iv_wdzh, "field 'iv_wdzh'", ImageView.class);
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    // cl_left, cl_login_out and clo_clean_apk have no field in the fragment, so only the listener
    // is set and the view is kept here.
    view = Utils.findRequiredView(source, R.id.cl_left, "method 'onViewClicked'");
    view7f0a00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_login_out, "method 'onViewClicked'");
    view7f0a00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clo_clean_apk, "method 'onViewClicked'");
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which the null checks in its network
    // callbacks guard against.
    target.rvBottom = null;
    target.llHead = null;
    target.tvJf = null;
    target.tvName = null;
    target.vHead = null;
    target.llBack = null;
    target.iv_wdjf = null;
    target.tv_wdjf = null;
    target.cl_right = null;
    target.iv_wdzh = null;
    target.tv_clean = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the fragment.
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a0452.setOnClickListener(null);
    view7f0a0452 = null;
    view7f0a020d.setOnClickListener(null);
    view7f0a020d = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
    view7f0a00cd.setOnClickListener(null);
    view7f0a00cd = null;
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
  }
}
