/*
 * Runs the password login screen. initialize sets up field styling, the agreement checkbox and a
 * first captcha fetch, and onViewClicked sends taps to navigation, captcha refresh or login. The
 * agreement flag isCheck is shared state: the checkbox and its label both toggle it, it starts
 * true when LoginHelper reports no pending agreement, and login and registration both stop while
 * it is false. refreshPicYZ keeps the server's captcha uuid in a field that the login button
 * passes to login. A successful login stores the token in Global and through LoginHelper, opens
 * MainActivity and finishes this screen; the back key defers to AppExitUtil.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tamsiree.rxkit.view.RxToast;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.AppExitUtil;
import com.velbelor.commonlib.util.ImageUtil;
import com.velbelor.commonlib.util.InputCheckUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.CaptchaImageBean;
import com.velbelor.xushuguan.bean.LoginBean;
import com.velbelor.xushuguan.util.LoginHelper;
import com.velbelor.xushuguan.util.RegularExpressionUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * @description Activity; 登录页面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    MultiFuncEditText etPhone;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.et_pwd)
    MultiFuncEditText etPwd;
    @BindView(R.id.et_img_code)
    MultiFuncEditText etImgCode;
    @BindView(R.id.iv_img_code)
    ImageView ivImgCode;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_verify_code)
    ImageView ivVerifyCode;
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
    TextView tvPrivacy1;    //隐私协议
    @BindView(R.id.tv_privacy2)
    TextView tvPrivacy2;    //服务协议
    @BindView(R.id.llo_phone)
    LinearLayout lloPhone;
    @BindView(R.id.llo_pwd)
    LinearLayout lloPwd;

    /**
     * Captcha identifier from the last captchaImage response with code 200; null until one
     * arrives, and replaced on each successful refresh.
     */
    private String uuid;
    /**
     * Whether the privacy agreement is ticked. It is set true in initialize when no agreement is
     * pending; otherwise only the checkbox and its label change it.
     */
    private boolean isCheck = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * Wires the listeners, loads the background, restores the agreement tick and requests the
     * first captcha; it relies on the bound view fields and mContext being ready.
     */
    @Override
    protected void initialize() {
        initFakeFullScreen();
        // On focus the icon takes the primary colour and the border is cleared. On blur the tint
        // is removed and the border shows validity: text that isPhone rejects gets
        // shape_edit_text, text it accepts gets shape_edit_text_true.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivPhone.setImageTintList(hasFocus ? ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimary)) : null);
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
        // Same styling rule as the phone field, judged by RegularExpressionUtil.isPassword on the
        // trimmed text.
        etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivPwd.setImageTintList(hasFocus ? ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimary)) : null);
                if (hasFocus) {
                    lloPwd.setBackground(null);
                } else {
                    if (!RegularExpressionUtil.isPassword(etPwd.getText().toString().trim())) {
                        lloPwd.setBackground(getDrawable(R.drawable.shape_edit_text));
                    } else {
                        lloPwd.setBackground(getDrawable(R.drawable.shape_edit_text_true));
                    }
                }
            }
        });
        // The captcha field only gets the icon tint; its border is never validated here.
        etImgCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivImgCode.setImageTintList(hasFocus ? ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimary)) : null);
            }
        });
        // Both agreement links open WebAndroidActivity with a Bundle under the webInfo extra,
        // holding title and url keys, so the receiving screen must read those exact names.
        tvPrivacy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                bundle.putString("url", "https://portal.example/app/#/privacy");
                Intent intent2 = new Intent(LoginActivity.this, WebAndroidActivity.class);
                intent2.putExtra("webInfo", bundle);
                startActivity(intent2);
            }
        });
        tvPrivacy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务协议");
                bundle.putString("url", "https://portal.example/app/#/agreement");
                Intent intent2 = new Intent(LoginActivity.this, WebAndroidActivity.class);
                intent2.putExtra("webInfo", bundle);
                startActivity(intent2);
            }
        });
        // Ticking records consent through LoginHelper.saveAgreeLogin, but unticking only changes
        // the local flag and the image, so consent saved earlier is not cleared here.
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
        // Tapping the label repeats the checkbox toggle exactly, so the two handlers must be
        // changed together.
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
        // When no agreement is pending the box starts ticked, so a user who agreed before is not
        // asked again.
        if (!LoginHelper.isAgreementPending()) {
            isCheck = true;
            ivCheckBox.setBackgroundResource(R.mipmap.checkbox_pressed);
        }
        // The request is asynchronous, so uuid stays null until the response arrives.
        refreshPicYZ();
    }

    /**
     * Makes the status bar translucent so content draws under it, then moves the back header down
     * by the status bar height so it is not covered. For example, a 16 px top margin with a 72 px
     * status bar becomes 88 px; calling this twice would add the height twice.
     */
    private void initFakeFullScreen() {
        StatusBarUtil.setStatusBarTranslucent(this);
        ViewGroup.MarginLayoutParams headerParams = (ViewGroup.MarginLayoutParams) clBack.getLayoutParams();
        headerParams.setMargins(headerParams.leftMargin, headerParams.topMargin + StatusBarUtil.getStatusBarHeight(mContext), headerParams.rightMargin, headerParams.bottomMargin);
        clBack.setLayoutParams(headerParams);
    }

    /**
     * One click handler for all the listed ids; an id with no case falls to default and does
     * nothing.
     */
    @OnClick({R.id.tv_forget, R.id.iv_third, R.id.cl_back, R.id.tv_register, R.id.tv_register1, R.id.iv_verify_code, R.id.tv_title, R.id.btn_login, R.id.tv_code_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_login://验证码登录页面
                startActivity(new Intent(this, LoginQuicklyActivity.class));
                break;
            case R.id.tv_register://注册页面
            case R.id.tv_register1://注册页面
                // Registration waits for the agreement tick and shows a warning toast until then;
                // forgotten password and code login are not gated.
                if (!isCheck) {
                    RxToast.warning("请先阅读并勾选同意隐私政策");
                    return;
                }
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.btn_login:
                // Passes the trimmed field text and the current captcha uuid; all validation
                // happens inside login.
                login(etPhone.getText().toString().trim(), etPwd.getText().toString().trim(), etImgCode.getText().toString().trim(), uuid);
                break;
            case R.id.tv_forget://忘记密码
                startActivity(new Intent(mContext, ForgetPwdActivity.class));
                break;
            case R.id.iv_verify_code:
                refreshPicYZ();
                break;
            case R.id.cl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Requests captchaImage. The image and uuid are replaced only when the parsed code is 200; any
     * other code, or a network error, leaves the old ones in place, and errors are only logged.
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
                        CaptchaImageBean bean = gson.fromJson(s, CaptchaImageBean.class);
                        if (bean.getCode() == 200) {
                            ivVerifyCode.setImageBitmap(ImageUtil.base64ToBitmaptest(bean.getImg()));
                            uuid = bean.getUuid();
                        }
                    }
                });
    }

    /**
     * Checks run in order: phone, then a non-empty password, then the agreement tick, and each
     * failure stops with a toast. Only the phone check reads the view directly; the others use the
     * arguments. The JSON body carries the username and password keys.
     */
    public void login(String phone, String pwd, String yzm, String uuid) {
        if (!InputCheckUtil.checkPhone(this, etPhone)) return;
        if (TextUtils.isEmpty(pwd)) {
            RxToast.warning("密码不能为空");
            return;
        }
        if (!isCheck) {
            RxToast.warning("请先阅读并勾选同意隐私政策");
            return;
        }
        // Both callback paths below call stopLoading, so the dialog is closed on an error as well
        // as on a response.
        startLoading("登录中", false);
        Map<String, String> params = new HashMap<>(5);
        params.put("username", phone);
        params.put("password", pwd);

        PostRequest request = EasyHttp.post("login");
        request.upJson(gson.toJson(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.getMessage());
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        stopLoading();
                        LoginBean bean = gson.fromJson(s, LoginBean.class);
                        // Code 200 means success: the token is held in Global and saved through
                        // LoginHelper, then MainActivity replaces this screen so back does not
                        // return here. Any other code shows the server message.
                        if (bean.getCode() == 200) {
                            Global.setToken(bean.getToken());
                            LoginHelper.saveToken(bean.getToken());
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        } else {
                            RxToast.error(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * When the back key is released, AppExitUtil.exitApp decides, and its return value reports
     * whether the event is consumed; other keys get the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return AppExitUtil.exitApp(this);
        }
        return super.onKeyUp(keyCode, event);
    }
}
