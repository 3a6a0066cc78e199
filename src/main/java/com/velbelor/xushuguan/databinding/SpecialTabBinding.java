/*
 * Exposes the special_tab layout as a FrameLayout root with an icon ImageView, a RoundMessageView
 * from the pagerbottomtabstrip library and a title TextView. inflate inflates detached and
 * delegates to bind, which checks icon, messages and title in that order and throws naming the
 * first absent id. The fields mirror SpecialTabRoundBinding, but each class binds its own layout
 * resource.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

public final class SpecialTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final TextView title;

  private SpecialTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull RoundMessageView messages, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.messages = messages;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent, so the root gets no parent layout params
    // and is never attached.
    View root = inflater.inflate(R.layout.special_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      // The messages view must be a RoundMessageView; a different view type under this id makes
      // the assignment throw ClassCastException instead of reaching the null check.
      RoundMessageView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabBinding((FrameLayout) rootView, icon, messages, title);
    }
    // If only title is missing, the first two lookups pass and the exception names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
