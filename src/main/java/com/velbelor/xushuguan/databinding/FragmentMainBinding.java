/*
 * Binds the views of layout R.layout.fragment_main to typed public final fields, so callers can
 * reach them without their own id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each id in turn and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The constructor is private and bind
 * is its only caller, so any instance holds a non-null reference in every field. clRoot and the
 * private root are the same ConstraintLayout.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fivehundredpx.android.blur.BlurringView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.widget.MaterialHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding, so getRoot hands out the layout's top view while the public fields
 * expose its descendants. Each field keeps the reference found at bind time.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as clRoot, because bind passes
   * the one cast root into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id checked in bind, so a layout lacking every id reports R.id.banner in the exception,
   * not any later one.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final BlurringView blurringView;

  @NonNull
  public final BlurringView blurringView1;

  /**
   * Filled from R.id.cardView_search. The card, edit-text, delete, search-view and linear-layout
   * sets each have plain, 1 and Fixed variants under separate ids. Code changing one set must use
   * the matching trio of fields: etSearch, vDelete and vSearch go with this card, and
   * etSearchFixed with cardViewSearchFixed.
   */
  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final CardView cardViewSearch1;

  @NonNull
  public final CardView cardViewSearchFixed;

  @NonNull
  public final ConstraintLayout clBoard;

  @NonNull
  public final ConstraintLayout clGh;

  @NonNull
  public final ConstraintLayout clRmtjFixed;

  /**
   * Not found by id. bind casts the root view itself into this field, so it cannot be missing,
   * only of the wrong class.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout cloMainFull;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearch1;

  @NonNull
  public final EditText etSearchFixed;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBottom0Fixed;

  @NonNull
  public final ImageView ivBottom1Fixed;

  @NonNull
  public final ImageView ivBottom2Fixed;

  @NonNull
  public final ImageView ivGhHead;

  /**
   * Typed as GifImageView, not ImageView. The view under R.id.iv_jfsc_new must be that class, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView ivJfscNew;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch1;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop0;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivWdhdNew;

  @NonNull
  public final ImageView ivWdsqNew;

  @NonNull
  public final ImageView ivXu;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearch1;

  @NonNull
  public final LinearLayout llSearchFixed;

  @NonNull
  public final LinearLayout lloGhMs;

  @NonNull
  public final LinearLayout lloJfscNew;

  /**
   * Filled from R.id.magic_indicator. The field name is the camel-case form of the snake-case id.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottom0;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBottom0Fixed;

  @NonNull
  public final TextView tvBottom1Fixed;

  @NonNull
  public final TextView tvBottom2Fixed;

  @NonNull
  public final TextView tvGhMs;

  @NonNull
  public final TextView tvTop0;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vDelete1;

  @NonNull
  public final View vDeleteFixed;

  @NonNull
  public final View vSearch;

  @NonNull
  public final View vSearch1;

  @NonNull
  public final View vSearchFixed;

  /**
   * Filled from the id named R.id.view, kept under that name. Any View subclass found there is
   * accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBase;

  @NonNull
  public final View viewBaseBottom;

  @NonNull
  public final View viewBaseBottomFixed;

  /**
   * Filled from R.id.view_flipper. Its children, if any, come from the inflated layout.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewGh;

  @NonNull
  public final View viewTop;

  /**
   * Parameters are positional, and many share a type such as View, ImageView or TextView. Swapping
   * two arguments of the same type still compiles but binds the wrong views, so the call in bind
   * must list them in this exact order. No null checks happen here; bind does them before calling.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull BlurringView blurringView, @NonNull BlurringView blurringView1,
      @NonNull CardView cardViewSearch, @NonNull CardView cardViewSearch1,
      @NonNull CardView cardViewSearchFixed, @NonNull ConstraintLayout clBoard,
      @NonNull ConstraintLayout clGh, @NonNull ConstraintLayout clRmtjFixed,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout cloMainFull,
      @NonNull EditText etSearch, @NonNull EditText etSearch1, @NonNull EditText etSearchFixed,
      @NonNull ClassicsFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView ivBottom0Fixed, @NonNull ImageView ivBottom1Fixed,
      @NonNull ImageView ivBottom2Fixed, @NonNull ImageView ivGhHead,
      @NonNull GifImageView ivJfscNew, @NonNull ImageView ivSearch, @NonNull ImageView ivSearch1,
      @NonNull ImageView ivTop, @NonNull ImageView ivTop0, @NonNull ImageView ivTop1,
      @NonNull ImageView ivTop2, @NonNull ImageView ivWdhdNew, @NonNull ImageView ivWdsqNew,
      @NonNull ImageView ivXu, @NonNull LinearLayout llNotice, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearch1, @NonNull LinearLayout llSearchFixed,
      @NonNull LinearLayout lloGhMs, @NonNull LinearLayout lloJfscNew,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBottom0, @NonNull RecyclerView rvTop,
      @NonNull NestedScrollView scrollView, @NonNull Space space,
      @NonNull TextView tvBottom0Fixed, @NonNull TextView tvBottom1Fixed,
      @NonNull TextView tvBottom2Fixed, @NonNull TextView tvGhMs, @NonNull TextView tvTop0,
      @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull View vDelete,
      @NonNull View vDelete1, @NonNull View vDeleteFixed, @NonNull View vSearch,
      @NonNull View vSearch1, @NonNull View vSearchFixed, @NonNull View view, @NonNull View viewBase,
      @NonNull View viewBaseBottom, @NonNull View viewBaseBottomFixed,
      @NonNull ViewFlipper viewFlipper, @NonNull View viewGh, @NonNull View viewTop) {
    // Plain reference stores in parameter order. Nothing is copied or wrapped, so the fields alias
    // the live views in the tree.
    this.rootView = rootView;
    this.banner = banner;
    this.blurringView = blurringView;
    this.blurringView1 = blurringView1;
    this.cardViewSearch = cardViewSearch;
    this.cardViewSearch1 = cardViewSearch1;
    this.cardViewSearchFixed = cardViewSearchFixed;
    this.clBoard = clBoard;
    this.clGh = clGh;
    this.clRmtjFixed = clRmtjFixed;
    this.clRoot = clRoot;
    this.cloMainFull = cloMainFull;
    this.etSearch = etSearch;
    this.etSearch1 = etSearch1;
    this.etSearchFixed = etSearchFixed;
    this.footer = footer;
    this.header = header;
    this.ivBottom0Fixed = ivBottom0Fixed;
    this.ivBottom1Fixed = ivBottom1Fixed;
    this.ivBottom2Fixed = ivBottom2Fixed;
    this.ivGhHead = ivGhHead;
    this.ivJfscNew = ivJfscNew;
    this.ivSearch = ivSearch;
    this.ivSearch1 = ivSearch1;
    this.ivTop = ivTop;
    this.ivTop0 = ivTop0;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivWdhdNew = ivWdhdNew;
    this.ivWdsqNew = ivWdsqNew;
    this.ivXu = ivXu;
    this.llNotice = llNotice;
    this.llSearch = llSearch;
    this.llSearch1 = llSearch1;
    this.llSearchFixed = llSearchFixed;
    this.lloGhMs = lloGhMs;
    this.lloJfscNew = lloJfscNew;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvBottom0 = rvBottom0;
    this.rvTop = rvTop;
    this.scrollView = scrollView;
    this.space = space;
    this.tvBottom0Fixed = tvBottom0Fixed;
    this.tvBottom1Fixed = tvBottom1Fixed;
    this.tvBottom2Fixed = tvBottom2Fixed;
    this.tvGhMs = tvGhMs;
    this.tvTop0 = tvTop0;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.vDelete = vDelete;
    this.vDelete1 = vDelete1;
    this.vDeleteFixed = vDeleteFixed;
    this.vSearch = vSearch;
    this.vSearch1 = vSearch1;
    this.vSearchFixed = vSearchFixed;
    this.view = view;
    this.viewBase = viewBase;
    this.viewBaseBottom = viewBaseBottom;
    this.viewBaseBottomFixed = viewBaseBottomFixed;
    this.viewFlipper = viewFlipper;
    this.viewGh = viewGh;
    this.viewTop = viewTop;
  }

  /**
   * Returns the cast root that bind received, typed as ConstraintLayout rather than View, since
   * bind refuses any other root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater cannot build layout params for
   * the root, so layout_ attributes on the root element are not applied until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The inflater then returns the
    // layout root itself rather than the parent, which is what bind must receive. The parent is
    // still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Attaches by hand as the parent's last child, after the root's layout params were set from
      // that parent during inflation.
      parent.addView(root);
    }
    // Both inflate paths funnel through bind, so a missing view fails the same way whichever
    // overload was used.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException. Each
   * findViewById searches rootView and its descendants. If two views share an id, only one is
   * returned, so duplicate ids bind whichever the search meets first. Example: a layout with
   * banner but without blurringView stops at the second lookup, with id equal to
   * R.id.blurringView.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: the normal path returns from inside it, so control reaches the code after the
    // block only through a break, and the throw there runs only on failure.
    missingId: {
      // id is set before every lookup, so at a break it still holds the id that just failed, and
      // the message after the block can name it.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blurringView;
      BlurringView blurringView = rootView.findViewById(id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.blurringView1;
      BlurringView blurringView1 = rootView.findViewById(id);
      if (blurringView1 == null) {
        break missingId;
      }

      id = R.id.cardView_search;
      CardView cardViewSearch = rootView.findViewById(id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.cardView_search1;
      CardView cardViewSearch1 = rootView.findViewById(id);
      if (cardViewSearch1 == null) {
        break missingId;
      }

      id = R.id.cardView_search_fixed;
      CardView cardViewSearchFixed = rootView.findViewById(id);
      if (cardViewSearchFixed == null) {
        break missingId;
      }

      id = R.id.cl_board;
      ConstraintLayout clBoard = rootView.findViewById(id);
      if (clBoard == null) {
        break missingId;
      }

      id = R.id.cl_gh;
      ConstraintLayout clGh = rootView.findViewById(id);
      if (clGh == null) {
        break missingId;
      }

      id = R.id.cl_rmtj_fixed;
      ConstraintLayout clRmtjFixed = rootView.findViewById(id);
      if (clRmtjFixed == null) {
        break missingId;
      }

      // No id lookup and no id assignment here, so this step can never trigger the missing-view
      // break. A root of the wrong class fails here with ClassCastException, before the later
      // lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clo_main_full;
      ConstraintLayout cloMainFull = rootView.findViewById(id);
      if (cloMainFull == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_search1;
      EditText etSearch1 = rootView.findViewById(id);
      if (etSearch1 == null) {
        break missingId;
      }

      id = R.id.et_search_fixed;
      EditText etSearchFixed = rootView.findViewById(id);
      if (etSearchFixed == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_bottom0_fixed;
      ImageView ivBottom0Fixed = rootView.findViewById(id);
      if (ivBottom0Fixed == null) {
        break missingId;
      }

      id = R.id.iv_bottom1_fixed;
      ImageView ivBottom1Fixed = rootView.findViewById(id);
      if (ivBottom1Fixed == null) {
        break missingId;
      }

      id = R.id.iv_bottom2_fixed;
      ImageView ivBottom2Fixed = rootView.findViewById(id);
      if (ivBottom2Fixed == null) {
        break missingId;
      }

      id = R.id.iv_gh_head;
      ImageView ivGhHead = rootView.findViewById(id);
      if (ivGhHead == null) {
        break missingId;
      }

      id = R.id.iv_jfsc_new;
      // Same pattern as the plain ImageView lookups, but a non-GIF view under this id fails on the
      // typed assignment rather than on the null check.
      GifImageView ivJfscNew = rootView.findViewById(id);
      if (ivJfscNew == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search1;
      ImageView ivSearch1 = rootView.findViewById(id);
      if (ivSearch1 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top0;
      ImageView ivTop0 = rootView.findViewById(id);
      if (ivTop0 == null) {
        break missingId;
      }

      id = R.id.iv_top1;
      ImageView ivTop1 = rootView.findViewById(id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.iv_top2;
      ImageView ivTop2 = rootView.findViewById(id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.iv_wdhd_new;
      ImageView ivWdhdNew = rootView.findViewById(id);
      if (ivWdhdNew == null) {
        break missingId;
      }

      id = R.id.iv_wdsq_new;
      ImageView ivWdsqNew = rootView.findViewById(id);
      if (ivWdsqNew == null) {
        break missingId;
      }

      id = R.id.iv_xu;
      ImageView ivXu = rootView.findViewById(id);
      if (ivXu == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search1;
      LinearLayout llSearch1 = rootView.findViewById(id);
      if (llSearch1 == null) {
        break missingId;
      }

      id = R.id.ll_search_fixed;
      LinearLayout llSearchFixed = rootView.findViewById(id);
      if (llSearchFixed == null) {
        break missingId;
      }

      id = R.id.llo_gh_ms;
      LinearLayout lloGhMs = rootView.findViewById(id);
      if (lloGhMs == null) {
        break missingId;
      }

      id = R.id.llo_jfsc_new;
      LinearLayout lloJfscNew = rootView.findViewById(id);
      if (lloJfscNew == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Typed as SmartRefreshLayout, and header and footer above are found separately by their own
      // ids, not read from this layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bottom0;
      RecyclerView rvBottom0 = rootView.findViewById(id);
      if (rvBottom0 == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_bottom0_fixed;
      TextView tvBottom0Fixed = rootView.findViewById(id);
      if (tvBottom0Fixed == null) {
        break missingId;
      }

      id = R.id.tv_bottom1_fixed;
      TextView tvBottom1Fixed = rootView.findViewById(id);
      if (tvBottom1Fixed == null) {
        break missingId;
      }

      id = R.id.tv_bottom2_fixed;
      TextView tvBottom2Fixed = rootView.findViewById(id);
      if (tvBottom2Fixed == null) {
        break missingId;
      }

      id = R.id.tv_gh_ms;
      TextView tvGhMs = rootView.findViewById(id);
      if (tvGhMs == null) {
        break missingId;
      }

      id = R.id.tv_top0;
      TextView tvTop0 = rootView.findViewById(id);
      if (tvTop0 == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.v_delete;
      View vDelete = rootView.findViewById(id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.v_delete1;
      View vDelete1 = rootView.findViewById(id);
      if (vDelete1 == null) {
        break missingId;
      }

      id = R.id.v_delete_fixed;
      View vDeleteFixed = rootView.findViewById(id);
      if (vDeleteFixed == null) {
        break missingId;
      }

      id = R.id.v_search;
      View vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.v_search1;
      View vSearch1 = rootView.findViewById(id);
      if (vSearch1 == null) {
        break missingId;
      }

      id = R.id.v_search_fixed;
      View vSearchFixed = rootView.findViewById(id);
      if (vSearchFixed == null) {
        break missingId;
      }

      // Looks up the id literally named view. A missing one reports as that id in the exception.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = rootView.findViewById(id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_base_bottom;
      View viewBaseBottom = rootView.findViewById(id);
      if (viewBaseBottom == null) {
        break missingId;
      }

      id = R.id.view_base_bottom_fixed;
      View viewBaseBottomFixed = rootView.findViewById(id);
      if (viewBaseBottomFixed == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_gh;
      View viewGh = rootView.findViewById(id);
      if (viewGh == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the private root and once as clRoot,
      // so both fields refer to one object.
      return new FragmentMainBinding((ConstraintLayout) rootView, banner, blurringView,
          blurringView1, cardViewSearch, cardViewSearch1, cardViewSearchFixed, clBoard, clGh,
          clRmtjFixed, clRoot, cloMainFull, etSearch, etSearch1, etSearchFixed, footer, header,
          ivBottom0Fixed, ivBottom1Fixed, ivBottom2Fixed, ivGhHead, ivJfscNew, ivSearch, ivSearch1,
          ivTop, ivTop0, ivTop1, ivTop2, ivWdhdNew, ivWdsqNew, ivXu, llNotice, llSearch, llSearch1,
          llSearchFixed, lloGhMs, lloJfscNew, magicIndicator, refreshLayout, rvBottom0, rvTop,
          scrollView, space, tvBottom0Fixed, tvBottom1Fixed, tvBottom2Fixed, tvGhMs, tvTop0, tvTop1,
          tvTop2, vDelete, vDelete1, vDeleteFixed, vSearch, vSearch1, vSearchFixed, view, viewBase,
          viewBaseBottom, viewBaseBottomFixed, viewFlipper, viewGh, viewTop);
    }
    // getResourceName turns the int id into its full package:type/entry form. The example above
    // would give a message ending in id/blurringView, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partly filled binding, so callers get either every
    // view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
