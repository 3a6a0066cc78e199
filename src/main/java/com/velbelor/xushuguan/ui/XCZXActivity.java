/*
 * Hosts four fragments in one container and switches between them with four tab layouts. Each tab
 * highlights itself through setClickOn, unhighlights the others and shows its fragment with
 * showHideFragment. Only xhxtFragment gets lifecycle signals, from onResume and onPause and from
 * the tab clicks. A location client also runs from initialize until onDestroy. Its listener writes
 * each fix into the outer latitude and longitude fields and into shared preferences.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.commonlib.util.DensityUtil;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.fragment.HLXTFragment;
import com.velbelor.xushuguan.fragment.LxxtNewFragment;
import com.velbelor.xushuguan.fragment.QCXTFragment;
import com.velbelor.xushuguan.fragment.XhxtNewFragment;
import com.velbelor.xushuguan.util.LogUtil;

public class XCZXActivity extends BaseActivity {
    private static final String TAG = "XCZXActivity";
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.csl_xh_xt)
    ConstraintLayout cslXhXt;
    @BindView(R.id.csl_hl_xt)
    ConstraintLayout cslHlXt;
    @BindView(R.id.csl_lx_xt)
    ConstraintLayout cslLxXt;
    @BindView(R.id.csl_qc_xt)
    ConstraintLayout cslQcXt;
    @BindView(R.id.tv_xh_d)
    TextView tvXhD;
    @BindView(R.id.tv_hl_d)
    TextView tvHlD;
    @BindView(R.id.tv_lx_d)
    TextView tvLxD;
    @BindView(R.id.tv_qc_d)
    TextView tvQcD;
    @BindView(R.id.tv_xh_zi)
    TextView tvXhZi;
    @BindView(R.id.tv_hl_zi)
    TextView tvHlZi;
    @BindView(R.id.tv_lx_zi)
    TextView tvLxZi;
    @BindView(R.id.tv_qc_zi)
    TextView tvQcZi;
    private XhxtNewFragment xhxtFragment;
    private HLXTFragment hlxtFragment;
    private LxxtNewFragment lxxtFragment;
    private QCXTFragment qcxtFragment;

    private LocationClient locationClient;
    private double longitude;
    private double latitude;

    /**
     * An inner class, so it writes the enclosing activity's fields. Each fix overwrites the
     * "longitude" and "latitude" preference strings, and the last fix received wins.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            SharePrefManager.setString("longitude", String.valueOf(longitude));
            SharePrefManager.setString("latitude", String.valueOf(latitude));
            LogUtil.i("XCZXActivity---MyLocationListener   latitude==" + latitude + "----longitude===" + longitude);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_xczx;
    }

    @Override
    protected void initialize() {
        // The location client starts before the fragments are loaded, so a fix can arrive while
        // the fragments are still being set up.
        initLocationOption();
        StatusBarUtil.setStatusBarTranslucent(this);
        initFragment();

        // 29% of the full screen width, truncated to int: a 1080 px screen gives 313. This value
        // and the height are only logged.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.29);
        int height = (int) Resources.getSystem().getDisplayMetrics().heightPixels;
        Log.i(TAG, "--initialize---width==" + width + "----height===" + height+"------test===="+DensityUtil.px2dip(this, width));
    }

    public void initFragment() {

        // If XhxtNewFragment already exists, as after recreation, all four fragments are fetched
        // back instead of being added again into the same container.
        if (findFragment(XhxtNewFragment.class) == null) {
            xhxtFragment = XhxtNewFragment.newInstance();
            hlxtFragment = HLXTFragment.newInstance();
            lxxtFragment = LxxtNewFragment.newInstance();
            qcxtFragment = QCXTFragment.newInstance();
            // Position 0 makes xhxtFragment, the first of the four, the one shown first, matching
            // the first tab.
            loadMultipleRootFragment(R.id.content, 0, xhxtFragment, hlxtFragment, lxxtFragment, qcxtFragment);
        } else {
            // Reuse the fragments that already exist
            xhxtFragment = findFragment(XhxtNewFragment.class);
            hlxtFragment = findFragment(HLXTFragment.class);
            lxxtFragment = findFragment(LxxtNewFragment.class);
            qcxtFragment = findFragment(QCXTFragment.class);
        }
    }
    /**
     * Only xhxtFragment is told of the activity's resume and pause. The other three fragments get
     * no notice from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (xhxtFragment!=null){
            xhxtFragment.setMainLifecycle("onResume");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (xhxtFragment!=null){
            xhxtFragment.setMainLifecycle("onPause");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic location requests so no fixes arrive after the activity is gone.
        if (locationClient != null) locationClient.stop();
    }

    /**
     * Every tab case sets exactly one of the four layouts on and the other three off, then shows
     * the matching fragment. Choosing the first tab calls xhxtFragment.onResume directly. Choosing
     * any other tab calls its onPause, even if it is already paused, as when moving from the
     * second tab to the third.
     */
    @OnClick({R.id.csl_xh_xt, R.id.csl_hl_xt, R.id.csl_lx_xt, R.id.csl_qc_xt, R.id.iv_pbl_fh, R.id.iv_pbl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csl_xh_xt:
                setClickOn(true, cslXhXt, tvXhD, tvXhZi);
                setClickOn(false, cslHlXt, tvHlD, tvHlZi);
                setClickOn(false, cslLxXt, tvLxD, tvLxZi);
                setClickOn(false, cslQcXt, tvQcD, tvQcZi);
                showHideFragment(xhxtFragment);
                xhxtFragment.onResume();
                break;
            case R.id.csl_hl_xt:
                setClickOn(false, cslXhXt, tvXhD, tvXhZi);
                setClickOn(true, cslHlXt, tvHlD, tvHlZi);
                setClickOn(false, cslLxXt, tvLxD, tvLxZi);
                setClickOn(false, cslQcXt, tvQcD, tvQcZi);
                showHideFragment(hlxtFragment);
                xhxtFragment.onPause();
                break;
            case R.id.csl_lx_xt:
                setClickOn(false, cslXhXt, tvXhD, tvXhZi);
                setClickOn(false, cslHlXt, tvHlD, tvHlZi);
                setClickOn(true, cslLxXt, tvLxD, tvLxZi);
                setClickOn(false, cslQcXt, tvQcD, tvQcZi);
                showHideFragment(lxxtFragment);
                xhxtFragment.onPause();
                break;
            case R.id.csl_qc_xt:
                setClickOn(false, cslXhXt, tvXhD, tvXhZi);
                setClickOn(false, cslHlXt, tvHlD, tvHlZi);
                setClickOn(false, cslLxXt, tvLxD, tvLxZi);
                setClickOn(true, cslQcXt, tvQcD, tvQcZi);
                showHideFragment(qcxtFragment);
                xhxtFragment.onPause();
                break;
            case R.id.iv_pbl_fh:
                finish();
                break;
            case R.id.iv_pbl_search:
                startActivity( new Intent(mContext, XCZXSearchActivity.class));
                break;
        }
    }

    /**
     * Sets the image and resizes it to 73 by 61 dp. The cast needs the ImageView's parent to be a
     * LinearLayout. The 10 passed to setMargins is in raw pixels, not dp.
     */
    public void setSmallParam(int id, ImageView iv) {
        iv.setImageResource(id);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) iv.getLayoutParams();
        layoutParams3.height = DensityUtil.dip2px(this, 61);
        layoutParams3.width = DensityUtil.dip2px(this, 73);
        layoutParams3.setMargins(10, 0, 0, 0);
        iv.setLayoutParams(layoutParams3);
    }

    /**
     * Same as setSmallParam but 105 by 75 dp, with a 10 px top margin as well as the left one.
     */
    public void setBigParam(int id, ImageView iv) {
        iv.setImageResource(id);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) iv.getLayoutParams();
        layoutParams3.height = DensityUtil.dip2px(this, 75);
        layoutParams3.width = DensityUtil.dip2px(this, 105);
        layoutParams3.setMargins(10, 10, 0, 0);
        iv.setLayoutParams(layoutParams3);
    }

    /**
     * The active tab gets the filled background and white text. Inactive tabs get the white
     * background with #6473B3 text for both title and subtitle.
     */
    public void setClickOn(boolean isOn, ConstraintLayout cslOuter, TextView tvTitle, TextView tvDest) {
        if (isOn) {
            cslOuter.setBackground(getResources().getDrawable(R.drawable.shape_xczx_type));
            tvTitle.setTextColor(Color.parseColor("#ffffff"));
            tvDest.setTextColor(Color.parseColor("#ffffff"));
        } else {
            cslOuter.setBackground(getResources().getDrawable(R.drawable.shape_xczx_type_white));
            tvTitle.setTextColor(Color.parseColor("#6473B3"));
            tvDest.setTextColor(Color.parseColor("#6473B3"));
        }
    }


    /**
     * The listener is registered before start so the first fix is delivered to it. The client uses
     * high accuracy with GPS on, returns bd09ll coordinates and requests a fix every 3000 ms.
     * Address, location description and POI list are all requested.
     */
    private void initLocationOption() {
        locationClient = new LocationClient(mContext);
        LocationClientOption locationOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        locationClient.registerLocationListener(myLocationListener);
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("bd09ll");
        locationOption.setScanSpan(3000);
        locationOption.setIsNeedAddress(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setNeedDeviceDirect(false);
        locationOption.setLocationNotify(true);
        locationOption.setIgnoreKillProcess(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIsNeedLocationPoiList(true);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);
        locationOption.setIsNeedAltitude(false);
        locationOption.setOpenAutoNotifyMode();
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(locationOption);
        locationClient.start();
    }
}
