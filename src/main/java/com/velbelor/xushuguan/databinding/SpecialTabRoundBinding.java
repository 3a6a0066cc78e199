/*
 * Binds the special_tab_round layout: a FrameLayout root holding an icon, a RoundMessageView and a
 * title. It has the same fields and lookup order as SpecialTabBinding and differs only in the
 * layout resource it inflates, so the two share a field set but are distinct types.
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

public final class SpecialTabRoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final TextView title;

  private SpecialTabRoundBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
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
  public static SpecialTabRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only R.layout.special_tab_round distinguishes this class from SpecialTabBinding; the ids
    // looked up in bind are the same three.
    View root = inflater.inflate(R.layout.special_tab_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTabRoundBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      // findViewById searches the whole subtree under the root, not just its direct children, so
      // these views may sit at any depth.
      RoundMessageView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabRoundBinding((FrameLayout) rootView, icon, messages, title);
    }
    // Reaching here means one of the three lookups returned null, and id holds that lookup's id.
    // For example, it is R.id.messages when icon was found but messages was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
