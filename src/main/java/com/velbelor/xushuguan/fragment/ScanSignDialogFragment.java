/*
 * Shows a scan sign dialog for one activity guid. onCreate fetches that guid's sign detail and
 * fills the title, name, phone, place and current time; a startCount of 1 switches the button and
 * success labels and sets type to "1". Confirm posts actId, type and gps. On a 200 code the
 * success panel shows, the listener's onSeccess runs and a countdown closes the dialog; any other
 * code shows the failure panel with the server message and its own countdown. Both countdowns
 * share time and timer, and onDestroy cancels the timer.
 */
package com.velbelor.xushuguan.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.tamsiree.rxkit.view.RxToast;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.RegPerInfoBean;
import com.velbelor.xushuguan.bean.SignScanRootBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ScanSignDialogFragment extends DialogFragment {

    TextView tvTitleScan;
    TextView tvScanName;
    TextView tvScanPhone;
    TextView tvScanTime;
    TextView tvScanAddress;
    ImageView ivScanClose;

    ConstraintLayout cloScanFailure;
    TextView tvSignFailureOne;
    TextView tvSignFailureClose;

    ConstraintLayout cloScanSuccess;
    TextView tvSignSuccessClose;
    TextView tvSinnSuccess;
    private Button btnConfirm;

    /**
     * Used both to serialize the sign request and to parse both responses.
     */
    protected Gson gson = new Gson();
    /**
     * Sent as the sign type; it stays "0" unless the detail response reports startCount 1.
     */
    private String type = "0";
    /**
     * Seconds left on the countdown the user sees; it is also passed as the timer's first delay,
     * in milliseconds.
     */
    private int time = 3;
    /**
     * One Timer serves the whole dialog; a TimerTask can be scheduled only once, and after cancel
     * in onDestroy nothing more can be scheduled on it.
     */
    private Timer timer = new Timer();
    /**
     * Must be set before a sign request succeeds, because the success branch calls it directly.
     */
    private VerificationResult verificationResult;

    public void setVerificationResult(VerificationResult verificationResult) {
        this.verificationResult = verificationResult;
    }

    public interface VerificationResult{
        void onSeccess();
        void onError();
    }


    /**
     * Runs every second on the timer thread and switches to the UI thread to update the label.
     * Starting from time 3, the ticks show 3, 2, 1 and then 0, and that fourth tick dismisses the
     * dialog, leaving time at -1.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            PictureThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvSignSuccessClose.setText(time + "s后自动关闭");
                    if (time <= 0) {
                        dismissAllowingStateLoss();
                    }
                    time--;
                }
            });
        }
    };

    /**
     * Same countdown as task, for the failure panel; only one of the two is scheduled per answer,
     * and both decrement the same time.
     */
    TimerTask taskFailure = new TimerTask() {
        @Override
        public void run() {
            PictureThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvSignFailureClose.setText(time + "s后自动关闭");
                    if (time <= 0) {
                        dismissAllowingStateLoss();
                    }
                    time--;
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates into container; the views below are looked up once and reused by the callbacks.
        View rootView = inflater.inflate(R.layout.fragment_tip_scan_sign, container);
        tvTitleScan = rootView.findViewById(R.id.tv_title_scan);
        tvScanName = rootView.findViewById(R.id.tv_scan_name);
        tvScanPhone = rootView.findViewById(R.id.tv_scan_phone);
        tvScanTime = rootView.findViewById(R.id.tv_scan_time);
        tvScanAddress = rootView.findViewById(R.id.tv_scan_address);
        ivScanClose = rootView.findViewById(R.id.iv_scan_close);

        cloScanFailure = rootView.findViewById(R.id.clo_scan_failure);
        tvSignFailureOne = rootView.findViewById(R.id.tv_sign_failure_one);
        tvSignFailureClose = rootView.findViewById(R.id.tv_sign_failure_close);

        cloScanSuccess = rootView.findViewById(R.id.clo_scan_success);
        tvSignSuccessClose = rootView.findViewById(R.id.tv_sign_success_close);
        tvSinnSuccess = rootView.findViewById(R.id.tv_sinn_success);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);

        // Closing with the icon sends no request; dismissAllowingStateLoss also works after the
        // state has been saved.
        ivScanClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One request per dialog: each answer schedules a timer task, which can run only once.
                btnConfirm.setEnabled(false);
                //发起签入签出
                Map<String, Object> map = new HashMap<>(10);
                // actId is the scanned guid, type comes from getScanData, and gps is the address
                // passed to the constructor.
                map.put("actId", guid);
                map.put("type", type);
                map.put("gps", address);

                EasyHttp.post("user/sign/add")
                        .upJson(gson.toJson(map))
                        .headers("Authorization", Global.getToken())
                        .headers("Content-Type", "application/json")
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                L.e(e.getMessage());
                                RxToast.error(e.getMessage());
                                // Network or HTTP failures re-enable the button so the user can
                                // retry; a server answer with another code leaves it disabled.
                                btnConfirm.setEnabled(true);
                            }

                            @Override
                            public void onSuccess(String s) {

                                RegPerInfoBean regPerInfoBean = gson.fromJson(s, RegPerInfoBean.class);
                                if (regPerInfoBean.getCode() == 200) {
                                    //签入签出成功
                                    cloScanSuccess.setVisibility(View.VISIBLE);
                                    cloScanFailure.setVisibility(View.GONE);
                                    // The first run comes after time milliseconds (3 ms from the
                                    // start value), and then one every 1000 ms.
                                    timer.schedule(task, time, 1000);
                                    verificationResult.onSeccess();
                                } else {
                                    //签入签出失败
                                    cloScanFailure.setVisibility(View.VISIBLE);
                                    cloScanSuccess.setVisibility(View.GONE);
                                    // The failure reason is taken straight from the response msg.
                                    tvSignFailureOne.setText("失败原因：" + regPerInfoBean.getMsg());
                                    timer.schedule(taskFailure, time, 1000);
                                }
                            }
                        });
            }
        });

        // Makes the window full width, as tall as its content, and centered; getDialog is
        // available here because DialogFragment creates the dialog before onCreateView.
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高还是WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER;//设置gravity
        getDialog().getWindow().setAttributes(windowParams);
        return rootView;
    }

    /**
     * 注意： 注意，注意，注意  一定要在onCreate里加
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate and not in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
        // A dialog the system re-creates has lost the scanned code and its listener, so it closes.
        if (guid == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Sends the detail request at once; its callback writes into the views looked up in
        // onCreateView.
        getScanData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown ends with the dialog.
        timer.cancel();
    }


    private String guid;
    private String address;

    /**
     * The system uses this constructor when it re-creates the fragment; guid stays null, which
     * onCreate treats as a reason to close.
     */
    public ScanSignDialogFragment() {
    }

    /**
     * guid identifies the scanned activity; address is sent as the gps value.
     */
    public ScanSignDialogFragment(String guid, String address) {
        this.guid = guid;
        this.address = address;
    }

    private void getScanData() {
        EasyHttp.get("user/sign/detail")
                .headers("Authorization", Global.getToken())
                .params("guid", guid)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        RxToast.error(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        SignScanRootBean signScanRootBean = gson.fromJson(s, SignScanRootBean.class);
                        // Only a 200 code fills the labels; otherwise, and on error, they keep
                        // their layout values and type stays "0".
                        if (signScanRootBean.getCode() == 200) {
                            tvTitleScan.setText(signScanRootBean.getData().getActTitle());
                            tvScanName.setText(signScanRootBean.getData().getPersonName());
                            tvScanPhone.setText(signScanRootBean.getData().getContact());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // The time shown is the device's current time, formatted when the
                            // detail arrives, not a value from the server.
                            tvScanTime.setText(simpleDateFormat.format(new Date()));
                            tvScanAddress.setText(signScanRootBean.getData().getPlace());
                            //1=签出
                            if (signScanRootBean.getData().getStartCount() == 1) {
                                btnConfirm.setText("签出");
                                tvSinnSuccess.setText("签出成功！");
                                type = "1";
                            }
                        }
                    }
                });

    }
}
