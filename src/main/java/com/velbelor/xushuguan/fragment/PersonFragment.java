/*
 * Shows the signed-in user's profile page: a header pushed below the status bar, a points total, a
 * cache-size label and a vertical menu built from a server reply. initialize sets the header
 * margin, requests the menu and the points-shop flag, subscribes to the openPersonEdit event and
 * reads the current cache size. refresh, called from outside, reloads the points total and takes
 * the name and avatar from the stored user JSON. Each request goes through EasyHttp with an
 * Authorization header and parses its JSON reply with gson in a callback; callbacks that write to
 * views first check a bound field for null. Menu clicks open pages in WebActivity, with the
 * points-exchange item gated by a permission request, and the header, points, cache and logout
 * controls are handled in onViewClicked.
 */
package com.velbelor.xushuguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tamsiree.rxkit.view.RxToast;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.util.SystemUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.PersonAdapter;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.bean.CheckBean;
import com.velbelor.xushuguan.bean.IconBean;
import com.velbelor.xushuguan.bean.InfoBean;
import com.velbelor.xushuguan.bean.IntegralBean;
import com.velbelor.xushuguan.bean.JfsxShowBean;
import com.velbelor.xushuguan.bean.MenuRootBean;
import com.velbelor.xushuguan.bean.MyMenuList;
import com.velbelor.xushuguan.ui.LoginQuicklyActivity;
import com.velbelor.xushuguan.util.LoginHelper;
import com.velbelor.xushuguan.web.WebActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonFragment extends BaseFragment {

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static PersonFragment newInstance() {
        Bundle args = new Bundle();
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.v_head)
    CircleImageView vHead;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_wdjf)
    ImageView iv_wdjf;
    @BindView(R.id.tv_wdjf)
    TextView tv_wdjf;
    @BindView(R.id.cl_right)
    ConstraintLayout cl_right;
    @BindView(R.id.iv_wdzh)
    ImageView iv_wdzh;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    /**
     * Replaced by a new adapter each time a menu reply succeeds.
     */
    private PersonAdapter adapter;
    /**
     * Menu entries in display order; the click handler reads title and URL back from this list by
     * the adapter position, so its order must match what the adapter shows.
     */
    private List<IconBean> list = new ArrayList<>();


    /**
     * Works on the bound view fields directly, so it relies on binding having happened before it
     * runs.
     */
    @Override
    protected void initialize() {
        // Adds the status bar height to the header's existing top margin, e.g. a 16px margin with
        // a 72px status bar becomes 88px; running this a second time would add the height again.
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) llHead.getLayoutParams();
        linearParams.setMargins(linearParams.leftMargin, linearParams.topMargin + StatusBarUtil.getStatusBarHeight(getActivity()), linearParams.rightMargin, linearParams.bottomMargin);
        llHead.setLayoutParams(linearParams);
        // The two requests run independently and their replies may arrive in either order.
        getMyMenu();
        LoadJfsc();
        // Every openPersonEdit event opens the personal-data page whatever its Integer value;
        // observing with this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get("openPersonEdit", Integer.class).observe(this, this::onChanged);

            // Only a result of exactly "0K" is rewritten to "0M"; any other string is shown as
            // returned.
            String totalCacheSize1 = SystemUtil.getTotalCacheSize(mContext);
            //防止显示0kb
            if (TextUtils.equals(totalCacheSize1, "0K")) {
                totalCacheSize1 = "0M";
            }
            tv_clean.setText(totalCacheSize1);

    }
    /**
     * The posted value is ignored; the event only triggers navigation.
     */
    private void onChanged(Integer s) {

        WebActivity.open(new WebActivity.Builder().setTitle("个人资料").setUrl("https://app-portal.example/xgapp/#/personal-data").setContext(mContext).setAutoTitle(true));
    }

/**
 * Asks the server whether the points shop should be shown; a failed request only logs and toasts
 * the error and leaves visibility unchanged.
 */
private void LoadJfsc()
{
    HashMap<String, Object> params = new HashMap<>(5);
    GetRequest getRequest = EasyHttp.get("app/menu/check-shop");
    getRequest .headers("Authorization", Global.getToken())
            .execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    L.e(e.getMessage());
                    RxToast.error(e.getMessage());
                }

                @Override
                public void onSuccess(String s) {
                    JfsxShowBean bean = gson.fromJson(s, JfsxShowBean.class);
                    // A code other than 200 leaves the four views as the layout set them; only
                    // iv_wdjf is null-checked, and the other three are assumed bound whenever it
                    // is.
                    if (bean.getCode() == 200 && iv_wdjf != null) {
                        //data 为 1 时隐藏积分入口
                        if (bean.getData()==1){
                            iv_wdjf.setVisibility(View.GONE);
                            tv_wdjf.setVisibility(View.GONE);
                            tvJf.setVisibility(View.GONE);
                            cl_right.setVisibility(View.GONE);
                        }else {
                            iv_wdjf.setVisibility(View.VISIBLE);
                            tv_wdjf.setVisibility(View.VISIBLE);
                            tvJf.setVisibility(View.VISIBLE);
                            cl_right.setVisibility(View.VISIBLE);
                        }
                    }
                }});
}
    /**
     * On code 200 with the list view still bound, keeps only entries whose isShow is 0, appends
     * them to list, then attaches a new adapter and a vertical layout manager; any other code
     * shows the reply's msg as an error toast.
     */
    public void getMyMenu() {

        GetRequest getRequest = EasyHttp.get("app/menu/list");

        getRequest.headers("Authorization",Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        RxToast.error(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("获取菜单:"+ s);
                        MenuRootBean bean = gson.fromJson(s, MenuRootBean.class);
                        if (bean.getCode() == 200 && rvBottom != null) {
                            for (MyMenuList myMenuList : bean.getData().getMyMenuList()) {
                                if(myMenuList.getIsShow()==0)
                                {
                                    // The title and half URL stored here are what the click
                                    // handler reads back by position.
                                    list.add(new IconBean(myMenuList.getMenuName(), "", myMenuList.getHalfIconUrl(), myMenuList.getHalfUrl(),true,false));
                                }

                            }
                            adapter = new PersonAdapter(R.layout.item_mine, list);
                            rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            rvBottom.setAdapter(adapter);
                            // The title picks the path: the points-exchange title goes through
                            // checkPermissions, and any other title opens its URL, or shows a
                            // coming-soon toast when the URL is null or empty.
                            adapter.setOnItemClickListener((adapter1, view, position) -> {

                                //点击积分兑换的时候判断是否有权限
                                String title = list.get(position).getTitle();
                                String url = list.get(position).getUrl();
                                    if(title.equals("积分兑换"))
                                    {

                                        checkPermissions(list.get(position));

                                    }else {
                                        if (!TextUtils.isEmpty(url))
                                        {
                                            // A URL containing "http" anywhere is used as is;
                                            // otherwise it is treated as a route and appended to
                                            // the portal address after "#", e.g. "/news" becomes
                                            // the portal address plus "#/news".
                                            WebActivity.open(new WebActivity.Builder()
                                                    .setTitle(title)
                                                    .setUrl(list.get(position).getUrl().indexOf("http") > -1?list.get(position).getUrl():"https://app-portal.example/xgapp/#" + list.get(position).getUrl())
                                                    .setContext(mContext)
                                                    .setAutoTitle(true));
                                        }else {
                                            RxToast.info("敬请期待");
                                        }


                                    }


                            });
                        } else {
                            RxToast.error(bean.getMsg());
                        }
                    }});}

    /**
     * Makes the back row visible; a click on it finishes the hosting activity.
     */
    public void isOldMan() {
        llBack.setVisibility(View.VISIBLE);
    }

    /**
     * All seven listed ids dispatch here by view id; the head image, left panel and name all open
     * the same personal-data page.
     */
    @OnClick({R.id.v_head, R.id.cl_right, R.id.tv_name, R.id.ll_back, R.id.cl_login_out, R.id.cl_left,R.id.clo_clean_apk})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.clo_clean_apk:
                MaterialDialog.Builder singleButtonDialog = new MaterialDialog.Builder(mContext)
                        .title(R.string.clearchae)
                        .content(R.string.clearchae_confirm)
                        .positiveText(R.string.yes)
                        .canceledOnTouchOutside(true)
                        .onPositive((dialog, which) -> {
                            // Clearing runs only after confirmation, then the size is read again
                            // with the same "0K" to "0M" rewrite so the label shows what remains.
                            SystemUtil.clearAllCache(mContext);
                            String totalCacheSize = SystemUtil.getTotalCacheSize(mContext);
                            //防止显示0kb
                            if (TextUtils.equals(totalCacheSize, "0K")) {
                                totalCacheSize = "0M";
                            }
                            tv_clean.setText(totalCacheSize);
                        });
                singleButtonDialog.negativeText(R.string.no).negativeColorRes(R.color.black)
                        .onNegative((dialog, which) -> dialog.dismiss());
                singleButtonDialog.show();
                break;
            case R.id.ll_back:
                // Ends the host activity itself rather than just leaving this fragment.
                getActivity().finish();
                break;
            case R.id.cl_login_out:
                new MaterialDialog.Builder(mContext)
                        .title("确定退出登录吗？")
                        .cancelable(true)
                        .positiveText("退出登录")
                        .onPositive((dialog, which) -> {
                            // Stored global data and the saved token are cleared before the login
                            // screen starts; CLEAR_TASK with NEW_TASK discards the old task, and
                            // finish ends this activity as well.
                            Global.clearAllData();
                            LoginHelper.saveToken("");
                            Intent intent = new Intent(getContext(), LoginQuicklyActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            getActivity().finish();
                        })
                        .negativeText("取消")
                        .buttonsGravity(GravityEnum.CENTER)
                        .build()
                        .show();
                break;
            case R.id.v_head:
            case R.id.cl_left:
            case R.id.tv_name:
                WebActivity.open(new WebActivity.Builder().setTitle("个人资料").setUrl("https://app-portal.example/xgapp/#/personal-data").setContext(mContext).setAutoTitle(true));
                break;
            case R.id.cl_right:
                WebActivity.open(new WebActivity.Builder().setTitle("我的积分").setUrl("https://app-portal.example/xgapp/#/integral").setContext(mContext).setAutoTitle(true));
                break;
        }
    }

    //检查是否有积分兑换权限，data 大于 0 为有权限
    private void checkPermissions( IconBean iconBean) {
        GetRequest getRequest = EasyHttp.get("points/admin");
        String token = SharePrefManager.getToken();
        getRequest.headers("Authorization", token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        RxToast.error(e.getMessage());
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("是否是核销员:" + s);
                        CheckBean permission = gson.fromJson(s, CheckBean.class);

                        // Only data decides: e.g. 1 opens the item's page, while 0 shows a
                        // no-permission warning.
                        if (permission.getData() > 0) {
                            WebActivity.open(new WebActivity.Builder()
                                    .setTitle(iconBean.getTitle())
                                    .setUrl(iconBean.getUrl().indexOf("http") > -1?iconBean.getUrl():"https://app-portal.example/xgapp/#" + iconBean.getUrl())
                                    .setContext(mContext)
                                    .setAutoTitle(true));
                        } else {
                            RxToast.warning("暂无权限");
                        }
                    }
                });
    }


    /**
     * Requests the points total, then, when stored user JSON exists, sets the name and avatar from
     * it.
     */
    public void refresh() {
        getIntegral();
        if (Global.getUserJsonStr() != null) {
            InfoBean infoBean = gson.fromJson(Global.getUserJsonStr(), InfoBean.class);
            if (infoBean != null && infoBean.getUser() != null) {
                // The name prefers nickName, falls back to userName and stays unchanged when both
                // are null; an exception here is printed and swallowed, so the avatar step still
                // runs.
                try {
                    if (infoBean.getUser().getNickName() != null) {
                        L.e(tvName.getText().toString());
                        L.e("infoBean.getUser().getNickName():" + infoBean.getUser().getNickName());
                        tvName.setText(infoBean.getUser().getNickName());
                    } else if (infoBean.getUser().getUserName() != null) {
                        tvName.setText(infoBean.getUser().getUserName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (infoBean != null&&infoBean.getUser()!=null) {
                // A null avatar is passed to Glide as null; one containing "http" is loaded as is,
                // and any other value is prefixed with the portal host.
                Glide.with(getContext())
                        .load(infoBean.getUser().getAvatar() == null?null:infoBean.getUser().getAvatar().indexOf("http")>-1?infoBean.getUser().getAvatar():"https://app-portal.example" + infoBean.getUser().getAvatar())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_head))
                        .into(vHead);
            }
        }
    }

    /**
     * Errors are only logged, with no toast, unlike the other requests on this page.
     */
    private void getIntegral() {
        GetRequest getRequest = EasyHttp.get("jrxsg/integral/self");
        getRequest.headers("Authorization",Global.getToken())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("查询积分:" + s);
                        IntegralBean integralBean = gson.fromJson(s, IntegralBean.class);
                        if (integralBean.getCode() == 200) {
                            if(tvJf!=null)
                            {
                                // The number is followed by the points suffix, e.g. data 120 shows
                                // "120积分".
                                tvJf.setText(integralBean.getData() + "积分");
                            }

                        }
                    }});
    }
    /**
     * Supplies the layout whose ids the view bindings look up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
