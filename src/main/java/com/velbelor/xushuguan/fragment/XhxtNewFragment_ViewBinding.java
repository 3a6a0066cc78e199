/*
 * Wires `XhxtNewFragment` to its inflated layout by assigning its four view fields by id. Clicks
 * on the play icon and on the video view are routed to `onViewClicked`. `unbind` reverses both
 * steps and may be called only once per binding. Each required view must exist in the source with
 * the expected type, or construction fails.
 */
package com.velbelor.xushuguan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbelor.xushuguan.R;

public class XhxtNewFragment_ViewBinding implements Unbinder {
  private XhxtNewFragment target;

  /**
   * Kept so that `unbind` can detach the click listeners after the fragment's own fields are
   * cleared.
   */
  private View ivVideoPlayClickable;
  private View vvXhxtPlayClickable;

  public XhxtNewFragment_ViewBinding(final XhxtNewFragment target, View source) {
    this.target = target;

    target.ivXhxtNew = Utils.findRequiredViewAsType(source, R.id.iv_xh_xt_new, "field 'ivXhxtNew'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onViewClicked'");
    target.ivVideoPlay = Utils.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    ivVideoPlayClickable = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so one tap
    // cannot both pause and resume the video.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vv_xh_xt_play, "field 'vvXhxtPlay' and method 'onViewClicked'");
    target.vvXhxtPlay = Utils.castView(view, R.id.vv_xh_xt_play, "field 'vvXhxtPlay'", VideoView.class);
    vvXhxtPlayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVideoPlayTwo = Utils.findRequiredViewAsType(source, R.id.iv_video_play_two, "field 'ivVideoPlayTwo'", ImageView.class);
  }

  @Override
  public void unbind() {
    XhxtNewFragment target = this.target;
    // `target` is nulled right after this check, so a second call is detected and fails instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivXhxtNew = null;
    target.ivVideoPlay = null;
    target.vvXhxtPlay = null;
    target.ivVideoPlayTwo = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // fragment.
    ivVideoPlayClickable.setOnClickListener(null);
    ivVideoPlayClickable = null;
    vvXhxtPlayClickable.setOnClickListener(null);
    vvXhxtPlayClickable = null;
  }
}
