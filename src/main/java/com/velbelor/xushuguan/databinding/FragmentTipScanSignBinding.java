/*
 * Binds the fragment_tip_scan_sign layout: a ConstraintLayout root holding a Button, three
 * ConstraintLayout sections, three ImageViews and ten TextViews. inflate creates the tree and
 * sends its root to bind. bind finds the seventeen views by id in a fixed order and gives them to
 * the private constructor, which stores each in a final field. At the first id that has no view
 * under the root, bind throws a NullPointerException carrying that id's resource name, so no
 * partly filled binding is ever returned.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.xushuguan.R;

public final class FragmentTipScanSignBinding implements ViewBinding {
  /**
   * This field is reached only through getRoot, which returns it as ConstraintLayout instead of
   * the plain View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.btn_confirm is the same constant that FragmentTipBinding looks up. Each bind searches
   * only below its own root, so sharing the id does not mix up the two layouts.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout cloScanFailure;

  @NonNull
  public final ConstraintLayout cloScanLayout;

  @NonNull
  public final ConstraintLayout cloScanSuccess;

  @NonNull
  public final ImageView ivScanClose;

  @NonNull
  public final ImageView ivSignFailure;

  @NonNull
  public final ImageView ivSignSuccess;

  @NonNull
  public final TextView tvScanAddress;

  @NonNull
  public final TextView tvScanName;

  @NonNull
  public final TextView tvScanPhone;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvSignFailure;

  @NonNull
  public final TextView tvSignFailureClose;

  @NonNull
  public final TextView tvSignFailureOne;

  @NonNull
  public final TextView tvSignSuccessClose;

  /**
   * The field name follows the id tv_sinn_success as it stands. The layout id and the R.id
   * constant used in bind have to stay in step with each other.
   */
  @NonNull
  public final TextView tvSinnSuccess;

  @NonNull
  public final TextView tvTitleScan;

  /**
   * The constructor only assigns fields. Because it is private, every argument comes from bind
   * after a null check.
   */
  private FragmentTipScanSignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout cloScanFailure, @NonNull ConstraintLayout cloScanLayout,
      @NonNull ConstraintLayout cloScanSuccess, @NonNull ImageView ivScanClose,
      @NonNull ImageView ivSignFailure, @NonNull ImageView ivSignSuccess,
      @NonNull TextView tvScanAddress, @NonNull TextView tvScanName, @NonNull TextView tvScanPhone,
      @NonNull TextView tvScanTime, @NonNull TextView tvSignFailure,
      @NonNull TextView tvSignFailureClose, @NonNull TextView tvSignFailureOne,
      @NonNull TextView tvSignSuccessClose, @NonNull TextView tvSinnSuccess,
      @NonNull TextView tvTitleScan) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cloScanFailure = cloScanFailure;
    this.cloScanLayout = cloScanLayout;
    this.cloScanSuccess = cloScanSuccess;
    this.ivScanClose = ivScanClose;
    this.ivSignFailure = ivSignFailure;
    this.ivSignSuccess = ivSignSuccess;
    this.tvScanAddress = tvScanAddress;
    this.tvScanName = tvScanName;
    this.tvScanPhone = tvScanPhone;
    this.tvScanTime = tvScanTime;
    this.tvSignFailure = tvSignFailure;
    this.tvSignFailureClose = tvSignFailureClose;
    this.tvSignFailureOne = tvSignFailureOne;
    this.tvSignSuccessClose = tvSignSuccessClose;
    this.tvSinnSuccess = tvSinnSuccess;
    this.tvTitleScan = tvTitleScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipScanSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipScanSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and the root is added to parent by hand below.
    // This keeps the return value of inflate equal to the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_tip_scan_sign, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipScanSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so only one missing view is ever reported.
    // For example, if both tv_scan_name and tv_scan_time are absent, tv_scan_name is looked up
    // first, id is R.id.tv_scan_name at the break, and tv_scan_time is never searched.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById checks rootView itself and then its whole subtree, returning the first view
      // whose id matches.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clo_scan_failure;
      ConstraintLayout cloScanFailure = rootView.findViewById(id);
      if (cloScanFailure == null) {
        break missingId;
      }

      id = R.id.clo_scan_layout;
      ConstraintLayout cloScanLayout = rootView.findViewById(id);
      if (cloScanLayout == null) {
        break missingId;
      }

      id = R.id.clo_scan_success;
      ConstraintLayout cloScanSuccess = rootView.findViewById(id);
      if (cloScanSuccess == null) {
        break missingId;
      }

      id = R.id.iv_scan_close;
      ImageView ivScanClose = rootView.findViewById(id);
      if (ivScanClose == null) {
        break missingId;
      }

      id = R.id.iv_sign_failure;
      ImageView ivSignFailure = rootView.findViewById(id);
      if (ivSignFailure == null) {
        break missingId;
      }

      id = R.id.iv_sign_success;
      ImageView ivSignSuccess = rootView.findViewById(id);
      if (ivSignSuccess == null) {
        break missingId;
      }

      id = R.id.tv_scan_address;
      TextView tvScanAddress = rootView.findViewById(id);
      if (tvScanAddress == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = rootView.findViewById(id);
      if (tvScanName == null) {
        break missingId;
      }

      id = R.id.tv_scan_phone;
      TextView tvScanPhone = rootView.findViewById(id);
      if (tvScanPhone == null) {
        break missingId;
      }

      id = R.id.tv_scan_time;
      TextView tvScanTime = rootView.findViewById(id);
      if (tvScanTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_failure;
      TextView tvSignFailure = rootView.findViewById(id);
      if (tvSignFailure == null) {
        break missingId;
      }

      id = R.id.tv_sign_failure_close;
      TextView tvSignFailureClose = rootView.findViewById(id);
      if (tvSignFailureClose == null) {
        break missingId;
      }

      id = R.id.tv_sign_failure_one;
      TextView tvSignFailureOne = rootView.findViewById(id);
      if (tvSignFailureOne == null) {
        break missingId;
      }

      id = R.id.tv_sign_success_close;
      TextView tvSignSuccessClose = rootView.findViewById(id);
      if (tvSignSuccessClose == null) {
        break missingId;
      }

      id = R.id.tv_sinn_success;
      TextView tvSinnSuccess = rootView.findViewById(id);
      if (tvSinnSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title_scan;
      TextView tvTitleScan = rootView.findViewById(id);
      if (tvTitleScan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new FragmentTipScanSignBinding((ConstraintLayout) rootView, btnConfirm, cloScanFailure,
          cloScanLayout, cloScanSuccess, ivScanClose, ivSignFailure, ivSignSuccess, tvScanAddress,
          tvScanName, tvScanPhone, tvScanTime, tvSignFailure, tvSignFailureClose, tvSignFailureOne,
          tvSignSuccessClose, tvSinnSuccess, tvTitleScan);
    }
    // For example, with tv_scan_time absent the message reads "Missing required view with ID:
    // com.velbelor.xushuguan:id/tv_scan_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
