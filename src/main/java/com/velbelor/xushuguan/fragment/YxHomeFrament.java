/*
 * Hosts two child fragments in `R.id.content` and shows one at a time, switched by two text tabs.
 * A back icon finishes the activity, and a search icon opens `YxSearchActivity`. A tap on either
 * tab records the tab in `zrOrZh` and posts an empty event on that tab's LiveEventBus channel. It
 * then shows that tab's fragment, hiding the other, and darkens the selected tab's text.
 * `initFragment` either creates both children or, when they already exist, looks them up, so the
 * fields always point at the attached instances.
 */
package com.velbelor.xushuguan.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.ValueCallback;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseFragment;
import com.velbelor.xushuguan.ui.YxSearchActivity;

public class YxHomeFrament extends BaseFragment {
    private static final String TAG = "YxHomeFrament";
    private String MainLifecycle = "";
    /**
     * Filled from the `text_value` string array in `initFragment`.
     */
    private String[] mTextValue;
    private int defaultPosition = 0;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.tv_zr)
    TextView tvZr;
    private YxZhFragment yxZhFragment;
    private YxZrFragment yxZrFragment;
    /**
     * "0" while the first tab (`yxZhFragment`) is selected and "1" for the second; it starts as
     * "0" to match the child shown first.
     */
    private String zrOrZh="0";

    public YxHomeFrament() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static YxHomeFrament newInstance() {
        Bundle args = new Bundle();
        YxHomeFrament fragment = new YxHomeFrament();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yx_home;
    }

    @Override
    protected void initialize() {
        initFragment();

    }

    public void initFragment(){
        // Finding an existing child means the fragment manager already holds both, as after
        // recreation; adding them again would create duplicates, so the else branch only looks
        // them up.
        if (findFragment(YxZhFragment.class) == null) {
            yxZhFragment = YxZhFragment.newInstance();
            yxZrFragment=YxZrFragment.newInstance();

            // Index 0 selects `yxZhFragment` as the fragment shown initially; the other is loaded
            // hidden.
            loadMultipleRootFragment(R.id.content, 0,
                    yxZhFragment,yxZrFragment
            );

        }else {
            yxZhFragment=findFragment(YxZhFragment.class);
            yxZrFragment=findFragment(YxZrFragment.class);
        }
        mTextValue= getActivity().getResources().getStringArray(R.array.text_value);
    }

    @OnClick({R.id.iv_pbl_fh, R.id.iv_pbl_search,R.id.tv_zr,R.id.tv_zh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pbl_fh:
                getActivity().finish();
                break;
            case R.id.iv_pbl_search:
                startActivity(new Intent(mContext, YxSearchActivity.class));
                break;
            case R.id.tv_zr:
                zrOrZh="1";
                // The event carries an empty payload, so listeners react only to the channel name;
                // it is posted before the fragment switch.
                LiveEventBus.get("zrMaterialType").post("");
                showHideFragment(yxZrFragment);
                // The selected tab gets the darker #333333 and the other gets #666666; the `tv_zh`
                // branch below mirrors this.
                tvZh.setTextColor(Color.parseColor("#ff666666"));
                tvZr.setTextColor(Color.parseColor("#ff333333"));
                break;
            case R.id.tv_zh:
                zrOrZh="0";

                LiveEventBus.get("zhMaterialType").post("");
                showHideFragment(yxZhFragment);
                tvZh.setTextColor(Color.parseColor("#ff333333"));
                tvZr.setTextColor(Color.parseColor("#ff666666"));
                break;
        }
    }

    public String getMainLifecycle() {
        return MainLifecycle;
    }

    public void setMainLifecycle(String mainLifecycle) {
        MainLifecycle = mainLifecycle;
    }
}
