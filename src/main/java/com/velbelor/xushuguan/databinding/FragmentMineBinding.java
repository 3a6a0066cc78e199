/*
 * Holds direct references to the twenty-six required child views of the fragment_mine layout,
 * resolved once so callers read fields instead of searching the tree. inflate builds the tree from
 * R.layout.fragment_mine and hands it to bind, and bind can also take a tree inflated elsewhere.
 * Lookups run in a fixed sequence, and the first absent id aborts with an exception naming it, so
 * an instance exists only when every field is non-null. The tree's root has to be a
 * ConstraintLayout, because bind casts it.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewMiddle;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clLoginOut;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout cloCleanApk;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWdjf;

  @NonNull
  public final ImageView ivWdzh;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Declared as ConstraintLayout, so the view with id ll_middle must be one; bind casts
   * findViewById's generic result to this type when it assigns it, and any other class raises
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout llMiddle;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWdjf;

  @NonNull
  public final TextView tvWdzh;

  @NonNull
  public final TextView tvZh;

  @NonNull
  public final CircleImageView vHead;

  /**
   * Typed as plain View, so any view class carrying R.id.view satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this private constructor, after all twenty-six lookups have succeeded; the
   * fields are final, so these references cannot be swapped later.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewMiddle, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clLoginOut, @NonNull ConstraintLayout clRight,
      @NonNull ConstraintLayout cloCleanApk, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTop, @NonNull ImageView ivWdjf,
      @NonNull ImageView ivWdzh, @NonNull LinearLayout llBack, @NonNull LinearLayout llHead,
      @NonNull ConstraintLayout llMiddle, @NonNull RecyclerView rvBottom, @NonNull TextView tvBack,
      @NonNull TextView tvClean, @NonNull TextView tvJf, @NonNull TextView tvLoginOut,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvWdjf,
      @NonNull TextView tvWdzh, @NonNull TextView tvZh, @NonNull CircleImageView vHead,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardViewMiddle = cardViewMiddle;
    this.clLeft = clLeft;
    this.clLoginOut = clLoginOut;
    this.clRight = clRight;
    this.cloCleanApk = cloCleanApk;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.ivWdjf = ivWdjf;
    this.ivWdzh = ivWdzh;
    this.llBack = llBack;
    this.llHead = llHead;
    this.llMiddle = llMiddle;
    this.rvBottom = rvBottom;
    this.tvBack = tvBack;
    this.tvClean = tvClean;
    this.tvJf = tvJf;
    this.tvLoginOut = tvLoginOut;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvWdjf = tvWdjf;
    this.tvWdzh = tvWdzh;
    this.tvZh = tvZh;
    this.vHead = vHead;
    this.view = view;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind. When the three-argument inflate ran with
   * attachToParent true, this is the child added to parent, not parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: with no parent, no container LayoutParams are applied to the
   * root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; when attachToParent is true, this method calls
   * parent.addView afterwards, which needs a non-null parent. With attachToParent false, the
   * parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; it never returns null. Lookups go through
   * findViewById on rootView, so rootView's own id counts, and duplicate ids resolve to the first
   * match found.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the error reports its id.
    int id;
    // Trace: with cardView_middle and cl_left present and cl_login_out absent, the third lookup
    // breaks out with id equal to R.id.cl_login_out, and the remaining twenty-three ids are never
    // checked.
    missingId: {
      id = R.id.cardView_middle;
      CardView cardViewMiddle = rootView.findViewById(id);
      if (cardViewMiddle == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_login_out;
      ConstraintLayout clLoginOut = rootView.findViewById(id);
      if (clLoginOut == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.clo_clean_apk;
      ConstraintLayout cloCleanApk = rootView.findViewById(id);
      if (cloCleanApk == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_wdjf;
      ImageView ivWdjf = rootView.findViewById(id);
      if (ivWdjf == null) {
        break missingId;
      }

      id = R.id.iv_wdzh;
      ImageView ivWdzh = rootView.findViewById(id);
      if (ivWdzh == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      ConstraintLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = rootView.findViewById(id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wdjf;
      TextView tvWdjf = rootView.findViewById(id);
      if (tvWdjf == null) {
        break missingId;
      }

      id = R.id.tv_wdzh;
      TextView tvWdzh = rootView.findViewById(id);
      if (tvWdzh == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.v_head;
      CircleImageView vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new FragmentMineBinding((ConstraintLayout) rootView, cardViewMiddle, clLeft, clLoginOut,
          clRight, cloCleanApk, ivArrow, ivBack, ivIcon, ivTop, ivWdjf, ivWdzh, llBack, llHead,
          llMiddle, rvBottom, tvBack, tvClean, tvJf, tvLoginOut, tvName, tvTitle, tvWdjf, tvWdzh,
          tvZh, vHead, view);
    }
    // Turns the int id into a readable name such as "<package>:id/cl_login_out"; getResourceName
    // throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
