/*
 * Shows an image-captcha dialog. Creating it fetches a captcha image and its uuid. Tapping the
 * image fetches a new one, and confirm sends the typed code together with the current uuid for
 * checking. On a 200 reply the VerificationResult receives the uuid and code and the dialog
 * closes; any other reply calls its onError, shows the server message and loads a new image. The
 * uuid field links the two requests: only a successful refresh sets it, and validate reads it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.tamsiree.rxkit.view.RxToast;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.util.ImageUtil;
import com.velbelor.commonlib.util.InputCheckUtil;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.bean.CaptchaImageBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class TipDialogFragment extends DialogFragment {
    TextView tvConfirm;

    /**
     * Only the one-argument constructor stores content; nothing in this class displays it.
     */
    private String content;
    private String uuid;
    private ImageView ivVerifyCode;
    private MultiFuncEditText etImgCode;
    private Button btnCancel;
    private Button btnConfirm;
    /**
     * Receives the outcome of validate. It must be set before confirm succeeds, either through the
     * setter or by the hosting activity implementing the interface.
     */
    private VerificationResult verificationResult;
    public TipDialogFragment(){
    }

    /**
     * The system re-creates fragments through the no-argument constructor, so content set here
     * does not survive re-creation.
     */
    public TipDialogFragment(String content){
        this.content = content;
    }

    public interface VerificationResult {
        void onSeccess(String uuid,String code);
        void onError();
    }
    public void setVerificationResult(VerificationResult verificationResult){
        this.verificationResult = verificationResult;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tip,container);
        // tvConfirm and btnConfirm resolve to the same view, so the listener set on btnConfirm
        // below replaces this dismiss-only one, and confirm validates instead of closing at once.
        tvConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        ivVerifyCode = view.findViewById(R.id.iv_verify_code);
        etImgCode = view.findViewById(R.id.et_img_code);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        ivVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshPicYZ();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the input check rejects the code, no request is sent. Trimming keeps
                // surrounding spaces from reaching the server.
                if (!InputCheckUtil.checkImgVerifyCode(getContext(),etImgCode)) return;
                validate(etImgCode.getText().toString().trim());
            }
        });


        // The window attributes are set here, where getDialog() already exists, so the dialog
        // spans the full width, fits its content in height and sits centred.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        return view;
    }

    /**
     * Sends code and the uuid of the last loaded image as query parameters; uuid stays null until
     * a refresh has succeeded.
     */
    private void validate(String code) {

        HashMap<String, String> map = new HashMap<>(5);

        map.put("uuid",uuid);
        map.put("code",code);

        EasyHttp.get("captchaImage")
                .headers("Accept", "application/json")
                .params("uuid",uuid)
                .params("code",code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network or API failures only show and log the message; the callback is
                        // not notified and the current image stays.
                        RxToast.error(e.getMessage());
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        L.e("图形验证码正确性 验证:" + s);
                        BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                        // A body code of 200 counts as a correct answer; every other code counts
                        // as a wrong one.
                        if (baseBean.getCode() == 200) {
                            verificationResult.onSeccess(uuid,code);
                            dismissAllowingStateLoss();
                        }else{
                            verificationResult.onError();
                            RxToast.error(baseBean.getMsg());
                            // After a wrong answer a new image is loaded, so the user gets a new
                            // challenge and a new uuid.
                            refreshPicYZ();
                        }

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.DialogFullScreen);
        // A dialog the system re-creates gets its result back from the activity that shows it.
        if (verificationResult == null && getActivity() instanceof VerificationResult) {
            verificationResult = (VerificationResult) getActivity();
        }
        // The first fetch starts before onCreateView. Its reply writes into ivVerifyCode, which
        // onCreateView assigns.
        refreshPicYZ();
    }

    public void refreshPicYZ() {
        // Failures are only logged, so the previous image and uuid stay in place.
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
                        CaptchaImageBean captchaImageBean = new Gson().fromJson(s, CaptchaImageBean.class);
                        if (captchaImageBean.getCode() == 200) {
                           // The image arrives as a base64 string and is decoded to a Bitmap. The
                           // uuid is replaced in the same step, so validate pairs the typed code
                           // with the image on screen.
                           ivVerifyCode.setImageBitmap(ImageUtil.base64ToBitmaptest(captchaImageBean.getImg()));
                            uuid = captchaImageBean.getUuid();
                        }

                    }
                });


    }

}
