/*
 * Wraps the fragment_mine1 layout. It either inflates the layout or takes a view tree that already
 * exists, then finds each required child by id once and keeps it in a public final field, so
 * callers don't repeat the lookups. Both inflate overloads end in bind, and bind is the only path
 * to the private constructor. bind checks the children in a fixed order and stops at the first one
 * absent, throwing with that id's resource name, so a returned instance holds non-null references
 * in all twenty-eight child fields. The root must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMine1Binding implements ViewBinding {
  /**
   * Root of the tree that was handed to bind, kept private and exposed only through getRoot, the
   * method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJf;

  @NonNull
  public final ConstraintLayout clJrrw;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clNotLogin;

  @NonNull
  public final ConstraintLayout clSmrz;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clYwbl;

  @NonNull
  public final ImageView ivJf;

  @NonNull
  public final ImageView ivJfArrow;

  @NonNull
  public final ImageView ivMineJf;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rvJrrw;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvYwbl;

  @NonNull
  public final TextView tvDqjf;

  @NonNull
  public final TextView tvJfgz;

  @NonNull
  public final TextView tvJrrw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmrz;

  @NonNull
  public final TextView tvSzgrxx;

  @NonNull
  public final TextView tvYwbl;

  /**
   * CircleImageView comes from the hdodenhof library; bind assigns the lookup result to this type,
   * so a different view class under v_head fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView vHead;

  /**
   * Typed as plain View, so any view class carrying view_jf satisfies the lookup; the same holds
   * for viewTop.
   */
  @NonNull
  public final View viewJf;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored exactly as given, with no further checks.
   */
  private FragmentMine1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clJf,
      @NonNull ConstraintLayout clJrrw, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clNotLogin, @NonNull ConstraintLayout clSmrz,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clYwbl, @NonNull ImageView ivJf,
      @NonNull ImageView ivJfArrow, @NonNull ImageView ivMineJf, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTop, @NonNull ImageView ivTop2, @NonNull RelativeLayout rlSetting,
      @NonNull RecyclerView rvJrrw, @NonNull RecyclerView rvTop, @NonNull RecyclerView rvYwbl,
      @NonNull TextView tvDqjf, @NonNull TextView tvJfgz, @NonNull TextView tvJrrw,
      @NonNull TextView tvLogin, @NonNull TextView tvName, @NonNull TextView tvSmrz,
      @NonNull TextView tvSzgrxx, @NonNull TextView tvYwbl, @NonNull CircleImageView vHead,
      @NonNull View viewJf, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clJf = clJf;
    this.clJrrw = clJrrw;
    this.clLogin = clLogin;
    this.clNotLogin = clNotLogin;
    this.clSmrz = clSmrz;
    this.clTop = clTop;
    this.clYwbl = clYwbl;
    this.ivJf = ivJf;
    this.ivJfArrow = ivJfArrow;
    this.ivMineJf = ivMineJf;
    this.ivSetting = ivSetting;
    this.ivTop = ivTop;
    this.ivTop2 = ivTop2;
    this.rlSetting = rlSetting;
    this.rvJrrw = rvJrrw;
    this.rvTop = rvTop;
    this.rvYwbl = rvYwbl;
    this.tvDqjf = tvDqjf;
    this.tvJfgz = tvJfgz;
    this.tvJrrw = tvJrrw;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvSmrz = tvSmrz;
    this.tvSzgrxx = tvSzgrxx;
    this.tvYwbl = tvYwbl;
    this.vHead = vHead;
    this.viewJf = viewJf;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same root instance on every call, the one bind received, not a wrapper or a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout's root layout_* attributes get no LayoutParams from
   * a container, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so the root gets LayoutParams built from it, and always
   * passes false there; when attachToParent is true it calls parent.addView itself. attachToParent
   * true with a null parent makes that call throw NullPointerException. Either way bind receives
   * the new root, not the parent.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with findViewById, which also checks rootView itself and returns the first
   * match it finds when several views share an id.
   */
  @NonNull
  public static FragmentMine1Binding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the error reports its id.
    int id;
    // The order of lookups decides which id is reported. If cl_jf is present but cl_jrrw is
    // absent, id holds R.id.cl_jrrw at the break, so the message names cl_jrrw even if later views
    // are missing too.
    missingId: {
      id = R.id.cl_jf;
      ConstraintLayout clJf = rootView.findViewById(id);
      if (clJf == null) {
        break missingId;
      }

      id = R.id.cl_jrrw;
      ConstraintLayout clJrrw = rootView.findViewById(id);
      if (clJrrw == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = rootView.findViewById(id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_not_login;
      ConstraintLayout clNotLogin = rootView.findViewById(id);
      if (clNotLogin == null) {
        break missingId;
      }

      id = R.id.cl_smrz;
      ConstraintLayout clSmrz = rootView.findViewById(id);
      if (clSmrz == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_ywbl;
      ConstraintLayout clYwbl = rootView.findViewById(id);
      if (clYwbl == null) {
        break missingId;
      }

      id = R.id.iv_jf;
      ImageView ivJf = rootView.findViewById(id);
      if (ivJf == null) {
        break missingId;
      }

      id = R.id.iv_jf_arrow;
      ImageView ivJfArrow = rootView.findViewById(id);
      if (ivJfArrow == null) {
        break missingId;
      }

      id = R.id.iv_mine_jf;
      ImageView ivMineJf = rootView.findViewById(id);
      if (ivMineJf == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top2;
      ImageView ivTop2 = rootView.findViewById(id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rv_jrrw;
      RecyclerView rvJrrw = rootView.findViewById(id);
      if (rvJrrw == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rv_ywbl;
      RecyclerView rvYwbl = rootView.findViewById(id);
      if (rvYwbl == null) {
        break missingId;
      }

      id = R.id.tv_dqjf;
      TextView tvDqjf = rootView.findViewById(id);
      if (tvDqjf == null) {
        break missingId;
      }

      id = R.id.tv_jfgz;
      TextView tvJfgz = rootView.findViewById(id);
      if (tvJfgz == null) {
        break missingId;
      }

      id = R.id.tv_jrrw;
      TextView tvJrrw = rootView.findViewById(id);
      if (tvJrrw == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_smrz;
      TextView tvSmrz = rootView.findViewById(id);
      if (tvSmrz == null) {
        break missingId;
      }

      id = R.id.tv_szgrxx;
      TextView tvSzgrxx = rootView.findViewById(id);
      if (tvSzgrxx == null) {
        break missingId;
      }

      id = R.id.tv_ywbl;
      TextView tvYwbl = rootView.findViewById(id);
      if (tvYwbl == null) {
        break missingId;
      }

      id = R.id.v_head;
      CircleImageView vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.view_jf;
      View viewJf = rootView.findViewById(id);
      if (viewJf == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentMine1Binding((ConstraintLayout) rootView, clJf, clJrrw, clLogin,
          clNotLogin, clSmrz, clTop, clYwbl, ivJf, ivJfArrow, ivMineJf, ivSetting, ivTop, ivTop2,
          rlSetting, rvJrrw, rvTop, rvYwbl, tvDqjf, tvJfgz, tvJrrw, tvLogin, tvName, tvSmrz,
          tvSzgrxx, tvYwbl, vHead, viewJf, viewTop);
    }
    // getResourceName yields the full package:type/entry form, for example "<package>:id/cl_jrrw";
    // for an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
