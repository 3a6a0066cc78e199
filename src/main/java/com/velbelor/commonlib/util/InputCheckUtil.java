package com.velbelor.commonlib.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.velbelor.xushuguan.util.RegularExpressionUtil;

/** Form checks: each returns false after toasting what is wrong. */
public class InputCheckUtil {

    public static boolean checkPhone(Context context, EditText etPhone) {
        String phone = text(etPhone);
        if (TextUtils.isEmpty(phone)) {
            return fail(context, "请输入手机号");
        }
        if (!RegularExpressionUtil.isPhone(phone)) {
            return fail(context, "请输入正确的手机号");
        }
        return true;
    }

    public static boolean checkImgVerifyCode(Context context, EditText etCode) {
        return !TextUtils.isEmpty(text(etCode)) || fail(context, "请输入图形验证码");
    }

    public static boolean checkVerifyCode(Context context, EditText etCode) {
        return !TextUtils.isEmpty(text(etCode)) || fail(context, "请输入验证码");
    }

    public static boolean checkPassword(Context context, EditText etPwd, EditText etConfirm) {
        String pwd = text(etPwd);
        if (TextUtils.isEmpty(pwd)) {
            return fail(context, "请输入密码");
        }
        if (!RegularExpressionUtil.isPassword(pwd)) {
            return fail(context, "密码格式不正确");
        }
        if (!pwd.equals(text(etConfirm))) {
            return fail(context, "两次输入的密码不一致");
        }
        return true;
    }

    private static String text(EditText et) {
        return et.getText().toString().trim();
    }

    private static boolean fail(Context context, String msg) {
        ToastUtils.showToast(msg);
        return false;
    }
}
