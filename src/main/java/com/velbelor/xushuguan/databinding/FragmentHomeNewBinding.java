/*
 * Turns an inflated fragment_home_new layout into one object whose public final fields hold its
 * views, so callers reach them without their own findViewById calls. Either inflate overload
 * inflates the layout and hands the root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up every field except clRoot by its R.id constant in a fixed
 * order. It stops at the first lookup that returns null and throws an exception naming that ID,
 * and only when all lookups succeed does it call the private constructor. clRoot and the value
 * getRoot returns are the same root view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.navigation.MyScrollView;
import com.velbelor.xushuguan.widget.MaterialHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; the same object is also exposed as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once in the constructor, and because bind constructs only
   * after each lookup returned non-null, none of them is null in a built binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout cardViewSearch;

  @NonNull
  public final CardView cardViewSearchFixed;

  @NonNull
  public final ConstraintLayout clGh;

  /**
   * Unlike the other fields, clRoot is not found by an ID but is the root itself, so it can never
   * be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout cloMainFull;

  @NonNull
  public final EditText etSearchFixed;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivAnnouAll;

  @NonNull
  public final ImageView ivGhHead;

  @NonNull
  public final GifImageView ivJfscNew;

  @NonNull
  public final ImageView ivWdhdNew;

  @NonNull
  public final ImageView ivWdsqNew;

  @NonNull
  public final ImageView ivZxMore;

  @NonNull
  public final LinearLayout llSearchFixed;

  @NonNull
  public final LinearLayout lloAnnou;

  @NonNull
  public final LinearLayout lloGhMs;

  @NonNull
  public final LinearLayout lloJfscNew;

  @NonNull
  public final LinearLayout lloZiXx;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final LinearLayout qqqqqq;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottom0;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAnnouAll;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvGhMs;

  @NonNull
  public final TextView tvZxMore;

  @NonNull
  public final View vDeleteFixed;

  @NonNull
  public final View vSearch;

  @NonNull
  public final View vSearchFixed;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBaseBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so an instance exists only through bind; parameters follow field order, and adding a
   * view means a new field, parameter, assignment, lookup in bind and argument in the same
   * position at the constructor call.
   */
  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout cardViewSearch, @NonNull CardView cardViewSearchFixed,
      @NonNull ConstraintLayout clGh, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout cloMainFull, @NonNull EditText etSearchFixed,
      @NonNull ClassicsFooter footer, @NonNull MaterialHeader header, @NonNull ImageView ivAnnouAll,
      @NonNull ImageView ivGhHead, @NonNull GifImageView ivJfscNew, @NonNull ImageView ivWdhdNew,
      @NonNull ImageView ivWdsqNew, @NonNull ImageView ivZxMore,
      @NonNull LinearLayout llSearchFixed, @NonNull LinearLayout lloAnnou,
      @NonNull LinearLayout lloGhMs, @NonNull LinearLayout lloJfscNew,
      @NonNull LinearLayout lloZiXx, @NonNull MagicIndicator magicIndicator,
      @NonNull Space marginSpacer, @NonNull LinearLayout qqqqqq,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBottom0,
      @NonNull RecyclerView rvTop, @NonNull MyScrollView scrollView, @NonNull Space space,
      @NonNull TextView tvAnnouAll, @NonNull TextBannerView tvBanner, @NonNull TextView tvGhMs,
      @NonNull TextView tvZxMore, @NonNull View vDeleteFixed, @NonNull View vSearch,
      @NonNull View vSearchFixed, @NonNull View view, @NonNull View viewBaseBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardViewSearch = cardViewSearch;
    this.cardViewSearchFixed = cardViewSearchFixed;
    this.clGh = clGh;
    this.clRoot = clRoot;
    this.cloMainFull = cloMainFull;
    this.etSearchFixed = etSearchFixed;
    this.footer = footer;
    this.header = header;
    this.ivAnnouAll = ivAnnouAll;
    this.ivGhHead = ivGhHead;
    this.ivJfscNew = ivJfscNew;
    this.ivWdhdNew = ivWdhdNew;
    this.ivWdsqNew = ivWdsqNew;
    this.ivZxMore = ivZxMore;
    this.llSearchFixed = llSearchFixed;
    this.lloAnnou = lloAnnou;
    this.lloGhMs = lloGhMs;
    this.lloJfscNew = lloJfscNew;
    this.lloZiXx = lloZiXx;
    this.magicIndicator = magicIndicator;
    this.marginSpacer = marginSpacer;
    this.qqqqqq = qqqqqq;
    this.refreshLayout = refreshLayout;
    this.rvBottom0 = rvBottom0;
    this.rvTop = rvTop;
    this.scrollView = scrollView;
    this.space = space;
    this.tvAnnouAll = tvAnnouAll;
    this.tvBanner = tvBanner;
    this.tvGhMs = tvGhMs;
    this.tvZxMore = tvZxMore;
    this.vDeleteFixed = vDeleteFixed;
    this.vSearch = vSearch;
    this.vSearchFixed = vSearchFixed;
    this.view = view;
    this.viewBaseBottom = viewBaseBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than the plain View the
   * ViewBinding interface declares, so callers can use layout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * be resolved against and are not turned into layout params.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because with true LayoutInflater returns the parent instead of
    // the new root, which bind would then search and cast; the parent is used only to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from fragment_home_new, whether by inflate or elsewhere; it
   * creates no views and only finds existing ones.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Success returns from inside the block; any break skips the return and lands on the throw
    // below with id still holding the ID whose lookup just failed, e.g. a null for R.id.cl_gh
    // leaves id equal to R.id.cl_gh.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one here
      // is reported; if both banner and footer are absent, the message names banner.
      id = R.id.banner;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type on assignment, so a view with this ID but another type throws ClassCastException
      // instead of reaching the null check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView_search;
      LinearLayout cardViewSearch = rootView.findViewById(id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.cardView_search_fixed;
      CardView cardViewSearchFixed = rootView.findViewById(id);
      if (cardViewSearchFixed == null) {
        break missingId;
      }

      id = R.id.cl_gh;
      ConstraintLayout clGh = rootView.findViewById(id);
      if (clGh == null) {
        break missingId;
      }

      // The root is cast without a lookup or null check; a root that is not a ConstraintLayout
      // fails here with ClassCastException, and the same cast is repeated when the binding is
      // built.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clo_main_full;
      ConstraintLayout cloMainFull = rootView.findViewById(id);
      if (cloMainFull == null) {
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

      id = R.id.iv_annou_all;
      ImageView ivAnnouAll = rootView.findViewById(id);
      if (ivAnnouAll == null) {
        break missingId;
      }

      id = R.id.iv_gh_head;
      ImageView ivGhHead = rootView.findViewById(id);
      if (ivGhHead == null) {
        break missingId;
      }

      id = R.id.iv_jfsc_new;
      // GifImageView rather than ImageView is required for this ID, so the layout entry must use
      // that class or a subclass or the assignment's cast fails.
      GifImageView ivJfscNew = rootView.findViewById(id);
      if (ivJfscNew == null) {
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

      id = R.id.iv_zx_more;
      ImageView ivZxMore = rootView.findViewById(id);
      if (ivZxMore == null) {
        break missingId;
      }

      id = R.id.ll_search_fixed;
      LinearLayout llSearchFixed = rootView.findViewById(id);
      if (llSearchFixed == null) {
        break missingId;
      }

      id = R.id.llo_annou;
      LinearLayout lloAnnou = rootView.findViewById(id);
      if (lloAnnou == null) {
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

      id = R.id.llo_zi_xx;
      LinearLayout lloZiXx = rootView.findViewById(id);
      if (lloZiXx == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.margin_spacer;
      Space marginSpacer = rootView.findViewById(id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.qqqqqq;
      LinearLayout qqqqqq = rootView.findViewById(id);
      if (qqqqqq == null) {
        break missingId;
      }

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
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_annou_all;
      TextView tvAnnouAll = rootView.findViewById(id);
      if (tvAnnouAll == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextBannerView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_gh_ms;
      TextView tvGhMs = rootView.findViewById(id);
      if (tvGhMs == null) {
        break missingId;
      }

      id = R.id.tv_zx_more;
      TextView tvZxMore = rootView.findViewById(id);
      if (tvZxMore == null) {
        break missingId;
      }

      id = R.id.v_delete_fixed;
      // Fields typed as plain View, from here to viewTop, accept any view class, so for them only
      // the presence of the ID is checked.
      View vDeleteFixed = rootView.findViewById(id);
      if (vDeleteFixed == null) {
        break missingId;
      }

      id = R.id.v_search;
      View vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.v_search_fixed;
      View vSearchFixed = rootView.findViewById(id);
      if (vSearchFixed == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_base_bottom;
      View viewBaseBottom = rootView.findViewById(id);
      if (viewBaseBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; several arguments share a type, such as the View
      // and LinearLayout ones, so a swapped pair would still compile but wire views to the wrong
      // fields, and the order must match the constructor exactly.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, banner, cardViewSearch,
          cardViewSearchFixed, clGh, clRoot, cloMainFull, etSearchFixed, footer, header,
          ivAnnouAll, ivGhHead, ivJfscNew, ivWdhdNew, ivWdsqNew, ivZxMore, llSearchFixed,
          lloAnnou, lloGhMs, lloJfscNew, lloZiXx, magicIndicator, marginSpacer, qqqqqq,
          refreshLayout, rvBottom0, rvTop, scrollView, space, tvAnnouAll, tvBanner, tvGhMs,
          tvZxMore, vDeleteFixed, vSearch, vSearchFixed, view, viewBaseBottom, viewTop);
    }
    // The numeric ID is turned into its full resource name, e.g. "com.velbelor.xushuguan:id/banner",
    // so the message names the layout entry. Throwing here means a caller never sees null from
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced by the
    // compiler to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
