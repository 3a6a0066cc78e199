/*
 * Phone-and-SMS-code sign-in screen. Tapping the send button checks the phone field and opens a
 * TipDialogFragment; the dialog calls back into onSeccess with a captcha id and image code, which
 * sendSms uses to request an SMS and then start a resend countdown. Tapping login checks phone,
 * SMS code and the agreement flag, then posts the credentials and, on code 200, stores the
 * returned token and moves to MainActivity. The isCheck flag is shared by the checkbox, its label,
 * registration and login, and is preset from LoginHelper when agreement is not pending.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tamsiree.rxkit.view.RxToast;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.AppExitUtil;
import com.velbelor.commonlib.util.InputCheckUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.commonlib.widget.TimeCount;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.LoginBean;
import com.velbelor.xushuguan.fragment.TipDialogFragment;
import com.velbelor.xushuguan.util.LoginHelper;
import com.velbelor.xushuguan.util.RegularExpressionUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class LoginQuicklyActivity extends BaseActivity implements TipDialogFragment.VerificationResult {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    MultiFuncEditText etPhone;
    @BindView(R.id.et_sms_code)
    MultiFuncEditText etSmsCode;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.cl_back)
    ConstraintLayout clBack;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.iv_root)
    ImageView ivRoot;
    @BindView(R.id.iv_checkbox)
    ImageView ivCheckBox;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_privacy1)
    TextView tvPrivacy1;
    @BindView(R.id.tv_privacy2)
    TextView tvPrivacy2;
    @BindView(R.id.llo_phone)
    LinearLayout lloPhone;
    @BindView(R.id.btn_sendsms)
    Button btnSendSms;
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    /**
     * Captcha id from the verification dialog, overwritten on every onSeccess call so it always
     * holds the most recent one.
     */
    private String uuid;
    /**
     * 用户是否同意协议
     */
    private boolean isCheck = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_quickly;
    }

    @Override
    protected void initialize() {
        // Runs first so the back area is shifted below the translucent status bar before the
        // screen is shown.
        initFakeFullScreen();
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus clears any outline; losing focus judges the trimmed text and picks the
                // error outline for an invalid number or the success outline for a valid one.
                if (hasFocus) {
                    lloPhone.setBackground(null);
                } else {
                    if (!RegularExpressionUtil.isPhone(etPhone.getText().toString().trim())) {
                        lloPhone.setBackground(getDrawable(R.drawable.shape_edit_text));
                    } else {
                        lloPhone.setBackground(getDrawable(R.drawable.shape_edit_text_true));
                    }
                }
            }
        });
        //点击隐私政策
        tvPrivacy1.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // WebAndroidActivity receives the title and page address packed in a Bundle under
                // the "webInfo" extra, so these keys must match what that screen reads.
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                bundle.putString("url", "https://portal.example/app/#/privacy");
                Intent intent = new Intent(LoginQuicklyActivity.this, WebAndroidActivity.class);
                intent.putExtra("webInfo", bundle);
                startActivity(intent);
            }
        });

        //点击协议
        tvPrivacy2.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务协议");
                bundle.putString("url", "https://portal.example/app/#/agreement");
                Intent intent = new Intent(LoginQuicklyActivity.this, WebAndroidActivity.class);
                intent.putExtra("webInfo", bundle);
                startActivity(intent);
            }
        });

        // Ticking persists agreement through LoginHelper, but unticking only resets the in-memory
        // flag and image; the saved agreement is left as it is.
        ivCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheck) {
                    isCheck = false;
                    ivCheckBox.setBackgroundResource(R.mipmap.checkbox_normal);
                } else {
                    isCheck = true;
                    ivCheckBox.setBackgroundResource(R.mipmap.checkbox_pressed);
                    LoginHelper.saveAgreeLogin();
                }
            }
        });

        // The label repeats the checkbox toggle so tapping the wording behaves exactly like
        // tapping the box.
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheck) {
                    isCheck = false;
                    ivCheckBox.setBackgroundResource(R.mipmap.checkbox_normal);
                } else {
                    isCheck = true;
                    ivCheckBox.setBackgroundResource(R.mipmap.checkbox_pressed);
                    LoginHelper.saveAgreeLogin();
                }
            }
        });

        Glide.with(this).load(R.drawable.bg_login2).into(ivRoot);

        // When no agreement is pending, the box starts ticked so a returning user need not tick it
        // again.
        if (!LoginHelper.isAgreementPending() ) {
            isCheck = true;
            ivCheckBox.setBackgroundResource(R.mipmap.checkbox_pressed);
        }
    }

    private void initFakeFullScreen() {
        StatusBarUtil.setStatusBarTranslucent(this);
        // The cast assumes the parent gives clBack margin layout params; for example a 16 px top
        // margin with a 72 px status bar becomes 88 px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clBack.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin + StatusBarUtil.getStatusBarHeight(mContext), params.rightMargin, params.bottomMargin);
        clBack.setLayoutParams(params);
    }

    @Override
    public void onError() {

    }

    @OnClick({R.id.tv_title, R.id.btn_login, R.id.cl_back, R.id.tv_pass_login, R.id.btn_sendsms, R.id.tv_register1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Inputs are trimmed here, so a code typed as " 1234 " is sent as "1234".
                login(etPhone.getText().toString().trim(), etSmsCode.getText().toString().trim(), uuid);
                break;
            case R.id.cl_back:
                finish();
                break;
            case R.id.tv_pass_login:
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_sendsms:
                //        通过手机号检查，检测是否输入手机号
                if (!InputCheckUtil.checkPhone(this, etPhone)) {
                    return;
                }
                TipDialogFragment dialogFragment = new TipDialogFragment("");
                dialogFragment.show(getSupportFragmentManager(), "tipDialogFragment");
                // Registering this activity as the listener is what routes the dialog's result
                // into onSeccess and from there into sendSms.
                dialogFragment.setVerificationResult(this);
                break;
            case R.id.tv_register1:
                // Registration is blocked with a warning until the agreement flag is set.
                if (!isCheck) {
                    RxToast.warning("请先阅读并勾选同意隐私政策");
                    return;
                }
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 快速登录
     *
     * @param phone
     * @param smsCode
     * @param uuid
     */
    public void login(String phone, String smsCode, String uuid) {
        // The phone check reads etPhone directly rather than the phone argument; checks run phone,
        // then SMS code, then agreement, and the first failure warns and returns without a
        // request.
        if (!InputCheckUtil.checkPhone(this, etPhone)) {
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            RxToast.warning("请输入短信验证码");
            return;
        }
        if (!isCheck) {
            RxToast.warning("请先阅读并勾选同意隐私政策");
            return;
        }
        // Both callbacks call stopLoading, so the indicator closes whether the request fails or
        // succeeds.
        startLoading("登录中", false);
        Map<String, Object> map = new HashMap<>(5);
        map.put("userName", phone);
        map.put("code", smsCode);
        // The JSON body carries only userName and code.
        EasyHttp.post("sms-login").upJson(gson.toJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        stopLoading();
                        L.e("登录:" + s.length());
                        LoginBean loginBean = gson.fromJson(s, LoginBean.class);
                        // Only code 200 counts as success: the token goes to Global for the
                        // running process and to LoginHelper for storage, and finish removes this
                        // screen so back does not return here; any other code shows the server
                        // message.
                        if (loginBean.getCode() == 200) {
                            Global.setToken(loginBean.getToken());
                            LoginHelper.saveToken(loginBean.getToken());
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        } else
                            RxToast.error(loginBean.getMsg());
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param uuid
     * @param code
     */
    public void sendSms(String uuid, String code) {
//        通过手机号检查，检测是否输入手机号
        if (!InputCheckUtil.checkPhone(this, etPhone)) {
            return;
        }
//            检测是否输入了图形验证码
        if (TextUtils.isEmpty(code)) {
            RxToast.warning("请输入图像验证码");
            return;
        }
        // Shows a loading indicator before the request; both callbacks below close it.
        startLoading("", true);
        Map<String, Object> map = new HashMap<>(5);
        map.put("tel", etPhone.getText().toString().trim());
        map.put("uuid", uuid);
        map.put("code", code);
        // The phone, captcha id and image code travel as query parameters of a GET request.
        EasyHttp.get("valid-sendSms").params("tel", etPhone.getText().toString().trim()).params("uuid", uuid).params("code", code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        RxToast.error(e.getMessage());
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("sendSmsCode:" + s);
                        stopLoading();
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        // On code 200 the send button runs a 60000 ms countdown ticking every 1000
                        // ms, that is 60 one-second steps; other codes only show the server
                        // message.
                        if (baseBean.getCode() == 200) {
                            RxToast.success(baseBean.getMsg());
                            TimeCount mc = new TimeCount(60000, 1000, btnSendSms, new TimeCount.onFinishListener() {
                                @Override
                                public void doOnFinish() {
                                }
                            });
                            mc.start();
                        } else {
                            RxToast.error(baseBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // The back key's handling is delegated to AppExitUtil, and its result is returned as
        // whether the event was consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return AppExitUtil.exitApp(this);
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onSeccess(String uuid, String etImageCode) {
        sendSms(uuid, etImageCode);
        this.uuid = uuid;
    }
}
