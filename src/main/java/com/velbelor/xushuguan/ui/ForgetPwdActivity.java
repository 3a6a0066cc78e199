/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password. Clicks reach onViewClicked, which closes the screen, calls sendSms
 * after a phone check, or calls forgetPassword. Each network call goes through EasyHttp, decodes
 * the JSON reply into a bean with the inherited gson, and treats code 200 as success, showing the
 * server message either way. The captcha path keeps the returned uuid in a field, and the
 * TipDialogFragment callback onSeccess also writes that field and sends the SMS.
 */
package com.velbelor.xushuguan.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.helper.SharePrefManager;
import com.velbelor.commonlib.util.ImageUtil;
import com.velbelor.commonlib.util.InputCheckUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.util.ToastUtils;
import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.commonlib.widget.TimeCount;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.CaptchaImageBean;
import com.velbelor.xushuguan.fragment.TipDialogFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity implements TipDialogFragment.VerificationResult {


    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_phone)
    MultiFuncEditText etPhone;
    @BindView(R.id.et_code)
    MultiFuncEditText etCode;
    @BindView(R.id.et_password)
    MultiFuncEditText etPwd;
    @BindView(R.id.et_confirmpwd)
    MultiFuncEditText etConfirmPwd;
    @BindView(R.id.btn_sendsms)
    Button btnSendSms;
    @BindView(R.id.cl_back)
    ConstraintLayout clBack;
    @BindView(R.id.iv_verify_code)
    ImageView ivVerifyCode;
    @BindView(R.id.iv_root)
    ImageView ivRoot;


    /**
     * Captcha id set by refreshPicYZ or by onSeccess; whichever ran last wins.
     */
    private String uuid;
    private String randomNumber;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarTranslucent(this);
        // The top margin grows by the status bar height, e.g. 16 px plus a 72 px bar gives 88 px,
        // so the back control sits below the bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) clBack.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(mContext),
                layoutParams.rightMargin, layoutParams.bottomMargin);
        clBack.setLayoutParams(layoutParams);

        Glide.with(this)
                .load(R.drawable.bg_login2)
                .into(ivRoot);
    }

    /**
     * Fetches a captcha image. On code 200 it decodes the base64 img string into a bitmap for
     * ivVerifyCode and stores the uuid. Other codes and errors keep the old image and uuid and are
     * only logged.
     */
    public void refreshPicYZ() {
        EasyHttp.get("captchaImage")
                .headers("Accept", "application/json")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("验证码:" + s);
                        CaptchaImageBean captchaImageBean = gson.fromJson(s, CaptchaImageBean.class);
                        if (captchaImageBean.getCode() == 200) {
                            ivVerifyCode.setImageBitmap(ImageUtil.base64ToBitmaptest(captchaImageBean.getImg()));
                            uuid = captchaImageBean.getUuid();
                        }

                    }
                });
    }


    /**
     * 发送验证码
     */
    public void sendSms(String uuid, String code) {
        // Checked here as well as in the click handler because onSeccess reaches this method
        // directly. On a failed check nothing is sent and no loading indicator starts.
        if (!InputCheckUtil.checkPhone(this, etPhone)) {
            return;
        }
        startLoading("", true);
        Map<String, String> params = new HashMap<>(5);
        params.put("tel", etPhone.getText().toString().trim());
        L.e("uuid:" + uuid);
        L.e("code:" + code);

        // The request carries the trimmed phone as tel and the saved token in the Authorization
        // header.
        EasyHttp.get("sendSmsCode")
                .headers("Authorization", SharePrefManager.getToken())
                .params("tel", etPhone.getText().toString().trim())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // stopLoading is called in both callbacks, so the indicator started above
                        // is dismissed on either outcome.
                        stopLoading();
                        ToastUtils.showToast(e.getMessage());
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("sendSmsCode:" + s);
                        stopLoading();
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        L.e("sendSms4");
                        if (baseBean.getCode() == 200) {
                            L.i("sendSms5");
                            ToastUtils.showToast(baseBean.getMsg());
                            // On success the send button goes to a TimeCount of 60 000 ms total in
                            // 1 000 ms steps, which is 60 ticks. Its finish listener does nothing
                            // extra.
                            new TimeCount(1000 * 60, 1000, btnSendSms, new TimeCount.onFinishListener() {
                                @Override
                                public void doOnFinish() {

                                }
                            }).start();
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
    }



    private void forgetPassword() {
        // The checks short-circuit in the order phone, code, password pair, stopping at the first
        // that fails. The request starts only when all three pass.
        if (!InputCheckUtil.checkPhone(this, etPhone) || !InputCheckUtil.checkVerifyCode(this, etCode)
                || !InputCheckUtil.checkPassword(this,etPwd,etConfirmPwd)) {
            return;
        }
        startLoading("", false);
        Map<String, String> params = new HashMap<>(5);
        // The phone number is sent as username. All three values are trimmed, so a password typed
        // with leading or trailing spaces is sent without them.
        params.put("username", etPhone.getText().toString().trim());
        params.put("password", etPwd.getText().toString().trim());
        params.put("code", etCode.getText().toString().trim());
        // Posts the map as a JSON body with the saved token. On code 200 the message is shown and
        // the screen closes; otherwise the user stays on the screen to retry.
        EasyHttp.post("forget")
                .headers("Accept", "application/json")
                .headers("Authorization", SharePrefManager.getToken())
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        ToastUtils.showToast(e.getMessage());
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("forget:" + s);
                        stopLoading();
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        if (baseBean.getCode() == 200) {
                            ToastUtils.showToast(baseBean.getMsg());

                            finish();
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onSeccess(String code, String random) {
        sendSms(code, random);
        this.uuid = code;
    }

    @Override
    public void onError() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_password;
    }


    @OnClick({R.id.cl_back, R.id.btn_sendsms, R.id.btn_changepwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_back:
                finish();
                break;
            case R.id.btn_sendsms:
                if (!InputCheckUtil.checkPhone(this, etPhone)) {
                    return;
                }
                sendSms("", "");
                break;
            case R.id.btn_changepwd:
                forgetPassword();
                break;

        }
    }

}
