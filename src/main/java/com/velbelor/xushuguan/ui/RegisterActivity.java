/*
 * Registration screen that collects a phone number, image captcha, SMS code, community and user
 * type, then posts them to the server. On initialize it moves the back button below the
 * translucent status bar, loads a captcha image, wires focus listeners that restyle each field's
 * frame, and fills two option pickers from server lists. Sending an SMS uses the captcha uuid
 * stored in uuid together with the typed captcha text. The picker callbacks store the chosen ids
 * in deptid and userTypeId, which register() sends. A rejected SMS request or registration reloads
 * the captcha and replaces uuid.
 */
package com.velbelor.xushuguan.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.velbelor.commonlib.bean.BaseBean;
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
import com.velbelor.xushuguan.bean.GoodsCategoryBean;
import com.velbelor.xushuguan.bean.SqBean;
import com.velbelor.xushuguan.bean.SqData;
import com.velbelor.xushuguan.bean.UserTypeBean;
import com.velbelor.xushuguan.bean.UserTypeData;
import com.velbelor.xushuguan.fragment.TipDialogFragment;
import com.velbelor.xushuguan.util.RegularExpressionUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements TipDialogFragment.VerificationResult {

  @BindView(R.id.et_phone)
  MultiFuncEditText etPhone;

  @BindView(R.id.et_img_code)
  MultiFuncEditText etImgCode;
  @BindView(R.id.iv_verify_code)
  ImageView ivVerifyCode;
  @BindView(R.id.fl_img_code)
  FrameLayout flImgCode;

  @BindView(R.id.et_code)
  MultiFuncEditText etCode;
  @BindView(R.id.btn_sendsms)
  Button btnSendSms;
  @BindView(R.id.fl_code)
  FrameLayout flCode;

  @BindView(R.id.tv_select_sq)
  TextView tvSelectSq;
  @BindView(R.id.llo_select_sq)
  FrameLayout lloselectsq;

  @BindView(R.id.tv_select_user_type)
  TextView tvSelectUserType;
  @BindView(R.id.llo_select_user_type)
  FrameLayout lloselectUserType;

  @BindView(R.id.iv_phone)
  ImageView ivPhone;
  @BindView(R.id.llo_phone)
  FrameLayout lloPhone;
  @BindView(R.id.cl_back)
  ConstraintLayout clBack;

  @BindView(R.id.iv_root)
  ImageView ivRoot;


  /**
   * Set by each successful captcha load and by onSeccess; it is null until the first captcha reply
   * arrives.
   */
  private String uuid;//验证码图ID


  /**
   * Options are GoodsCategoryBean items; the picked listener needs each item's toString() to yield
   * JSON that Gson can read back.
   */
  public OptionPicker picker;
  public OptionPicker UserTypePicker;
  /**
   * deptid and userTypeId stay null until the user picks an option, and register() sends them as
   * they are.
   */
  public String deptid;
  public String userTypeId;

  @Override
  protected void initialize() {
    StatusBarUtil.setStatusBarTranslucent(this);

    // Adds the status bar height to the back button's top margin, e.g. 16 + 24 = 40 px, so it
    // clears the translucent bar set just above. The cast needs the parent to supply margin layout
    // params.
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) clBack.getLayoutParams();
    // 对获取的LayoutParams类型的布局参数进行相关的修改
    lp.setMargins(
      lp.leftMargin,
      (lp.topMargin + StatusBarUtil.getStatusBarHeight(mContext)),
      lp.rightMargin,
      lp.bottomMargin);
    clBack.setLayoutParams(lp);

    refreshPicYZ();

    setFocusListener();

    //初始化社区选择器
    picker = new OptionPicker(this);
//      初始化社区数据源
    getSqDataList();
    //社区选择监听
    picker.setOnOptionPickedListener(new OnOptionPickedListener() {
      @Override
      public void onOptionPicked(int position, Object item) {
        // Reads the id and name back out of the item's JSON: the name is shown and the id is kept
        // for register().
        GoodsCategoryBean goodsCategoryBean =
          gson.fromJson(item.toString(), GoodsCategoryBean.class);
        tvSelectSq.setText(goodsCategoryBean.getName());
        deptid = goodsCategoryBean.getId();
      }
    });

    //初始化选择用户类型选择器
    UserTypePicker = new OptionPicker(this);
//      初始化用户类型数据源
    getUserType();
    //用户类型选择监听
    UserTypePicker.setOnOptionPickedListener(new OnOptionPickedListener() {
      @Override
      public void onOptionPicked(int position, Object item) {
        GoodsCategoryBean goodsCategoryBean =
          gson.fromJson(item.toString(), GoodsCategoryBean.class);
        tvSelectUserType.setText(goodsCategoryBean.getName());
        userTypeId = goodsCategoryBean.getId();
      }
    });

  }

  /**
   * 初始化社区数据源
   */
  public void getSqDataList() {
    // Loads the community list. On a body code of 200, each SqData becomes a GoodsCategoryBean of
    // deptId and deptName for the picker. Other codes and network errors are only logged, and the
    // picker is not given data.
    EasyHttp.get("system/dept/list")
            .execute(new SimpleCallBack<String>() {
              @Override
              public void onError(ApiException e) {
                L.e(e.getMessage());
              }

              @Override
              public void onSuccess(String t) {
                L.e("社区数据:" + t);
                SqBean sqBean = gson.fromJson(t, SqBean.class);
                if (sqBean.getCode() == 200) {
                  List list = new ArrayList();
                  for (SqData sqBean1 : sqBean.getData()) {
                    list.add(new GoodsCategoryBean(sqBean1.getDeptId(),
                      sqBean1.getDeptName()));
                  }
                  picker.setData(list);
                }
              }
            });
  }

  /**
   * 初始化用户类型数据源
   */
  public void getUserType() {
    // Same pattern for user types: dictValue becomes the option id and dictLabel the shown name.
    EasyHttp.get("system/dict/data/type/user_type")
            .execute(new SimpleCallBack<String>() {
              @Override
              public void onError(ApiException e) {
                L.e(e.getMessage());
              }

              @Override
              public void onSuccess(String t) {
                L.e("用户类型:" + t);
                UserTypeBean userTypeBean = gson.fromJson(t, UserTypeBean.class);
                if (userTypeBean.getCode() == 200) {
                  List list = new ArrayList();
                  for (UserTypeData userTypeData : userTypeBean.getData()) {
                    list.add(new GoodsCategoryBean(userTypeData.getDictValue(),
                      userTypeData.getDictLabel()));
                  }
                  UserTypePicker.setData(list);
                }
              }
            });
  }

  /**
   * Each field frame loses its background while focused. On blur it gets shape_edit_text when the
   * field is empty (for the phone, when it fails isPhone) and shape_edit_text_true otherwise.
   */
  private void setFocusListener() {
    etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // The phone icon is tinted with colorPrimary only while the field has focus; passing null
        // removes the tint again.
        ivPhone.setImageTintList(
          hasFocus ? ColorStateList.valueOf(ContextCompat.
            getColor(mContext, R.color.colorPrimary)) :
            null
        );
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
    etImgCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          flImgCode.setBackground(null);
        } else {
          if (TextUtils.isEmpty(etImgCode.getText().toString().trim())) {
            flImgCode.setBackground(getDrawable(R.drawable.shape_edit_text));
          } else {
            flImgCode.setBackground(getDrawable(R.drawable.shape_edit_text_true));
          }
        }
      }
    });

    tvSelectSq.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          lloselectsq.setBackground(null);
        } else {
          if (TextUtils.isEmpty(tvSelectSq.getText().toString().trim())) {
            lloselectsq.setBackground(getDrawable(R.drawable.shape_edit_text));
          } else {
            lloselectsq.setBackground(getDrawable(R.drawable.shape_edit_text_true));
          }
        }
      }
    });

    tvSelectUserType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          lloselectUserType.setBackground(null);
        } else {
          if (TextUtils.isEmpty(tvSelectUserType.getText().toString().trim())) {
            lloselectUserType.setBackground(getDrawable(R.drawable.shape_edit_text));
          } else {
            lloselectUserType.setBackground(getDrawable(R.drawable.shape_edit_text_true));
          }
        }
      }
    });

    // Loads the screen background image; it runs once, since setFocusListener is called only from
    // initialize.
    Glide.with(this).load(R.drawable.bg_login2).into(ivRoot);
  }

  /**
   * 刷新验证码
   */
  public void refreshPicYZ() {
    // Requests a new captcha. On code 200 the Base64 image in the reply is decoded into
    // ivVerifyCode, and its uuid replaces the stored one for later sendSms calls. Errors are only
    // logged, so the old image and uuid remain.
    EasyHttp.get("captchaImage")
      .headers("Accept", "application/json")
      .execute(new SimpleCallBack<String>() {
                 @Override
                 public void onError(ApiException e) {
                   L.e(e.getMessage());
                 }

                 @Override
                 public void onSuccess(String t) {
                   L.e("验证码:" + t);
                   CaptchaImageBean captchaImageBean = gson.fromJson(t, CaptchaImageBean.class);
                   if (captchaImageBean.getCode() == 200) {
                     ivVerifyCode.setImageBitmap(ImageUtil.base64ToBitmaptest(captchaImageBean.getImg()));
                     uuid = captchaImageBean.getUuid();
                   }
                 }
               }
      );
  }

  /**
   * 发送验证码
   *
   * @param code 验证码图ID
   * @param note 未使用
   */
  public void sendSms(String code, String note) {
    // Phone and captcha text are checked first; if either check fails, no request is made. The GET
    // request carries tel, uuid and the typed captcha code as parameters.
    if (InputCheckUtil.checkPhone(this, etPhone) &&
      InputCheckUtil.checkImgVerifyCode(this, etImgCode)) {
      startLoading("", true);
      Map<String, String> params = new HashMap<>(5);
      params.put("tel", etPhone.getText().toString().trim());
      params.put("uuid", code);
      params.put("code", etImgCode.getText().toString().trim());
      EasyHttp
        .get("new-sendSmsCode")
        .params("tel", etPhone.getText().toString().trim())
        .params("uuid", code)
        .params("code", etImgCode.getText().toString().trim())
        .execute(new SimpleCallBack<String>() {


          @Override
          public void onError(ApiException e) {
            stopLoading();
            ToastUtils.showToast(e.getMessage());
            L.e(e.getMessage());
          }

          @Override
          public void onSuccess(String response) {
            L.e("sendSmsCode:" + response);
            stopLoading();
            BaseBean baseBean = gson.fromJson(response, BaseBean.class);
            if (baseBean.getCode() == 200) {
              ToastUtils.showToast(baseBean.getMsg());
              // On success a countdown of 60 000 ms with 1 000 ms ticks runs on btnSendSms; its
              // finish callback does nothing.
              TimeCount timeCount =
                new TimeCount(60 * 1000L, 1000L,
                  btnSendSms, new TimeCount.onFinishListener() {
                  @Override
                  public void doOnFinish() {

                  }
                });
              timeCount.start();
            } else {
              // Any code other than 200 reloads the captcha, so the user has to type the new one
              // before trying again.
              refreshPicYZ();
              ToastUtils.showToast(baseBean.getMsg());
            }

          }
        });
    }
  }


  @OnClick({R.id.btn_sendsms, R.id.iv_verify_code, R.id.tv_register,
    R.id.cl_back, R.id.tv_select_sq, R.id.tv_select_user_type})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_sendsms://发送验证码
        // The phone is checked here and again inside sendSms; a bad phone stops before any request
        // is made.
        if (!InputCheckUtil.checkPhone(this, etPhone)) {
          break;
        }
        // Passes the uuid from the most recent captcha load; sendSms never reads the note
        // argument.
        sendSms(uuid, "");
        break;
      case R.id.iv_verify_code:
        refreshPicYZ();
        break;
      case R.id.tv_register:
        register();
        break;
      case R.id.cl_back:
        finish();
        break;
      case R.id.tv_select_sq://选择社区
        // Each tap re-sets the selection listener and wheel style before show(). While the wheel
        // scrolls, the picker title shows the formatted item at the current position.
        picker.getWheelLayout().setOnOptionSelectedListener(
          new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
              picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
          });
        picker.getWheelView().setStyle(R.style.WheelDefault);
        picker.show();
        break;
      case R.id.tv_select_user_type://选择用户类型
        UserTypePicker.getWheelLayout().setOnOptionSelectedListener(
          new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
              UserTypePicker.getTitleView().setText(UserTypePicker.getWheelView().formatItem(position));
            }
          });
        UserTypePicker.getWheelView().setStyle(R.style.WheelDefault);
        UserTypePicker.show();
        break;
      default:
        break;
    }
  }

  /**
   * Checks run in order: empty phone, no community, no user type, phone format, SMS code. The
   * first failure returns before any request. Community and user type are judged by their shown
   * text, which in this class only the picked listeners set.
   */
  private void register() {
    String phone = etPhone.getText().toString().trim();
    String code = etCode.getText().toString().trim();
    String str_sq = tvSelectSq.getText().toString().trim();
    String str_user_type = tvSelectUserType.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.showToast("手机号不能为空");
      return;
    }

    if (TextUtils.isEmpty(str_sq)) {
      ToastUtils.showToast("请选择社区");
      return;
    }

    if (TextUtils.isEmpty(str_user_type)) {
      ToastUtils.showToast("请选择用户类型");
      return;
    }
    if (!InputCheckUtil.checkPhone(this, etPhone)) {

      return;
    }
    if (!InputCheckUtil.checkVerifyCode(this, etCode)) {
      return;
    }

    startLoading("注册中", false);
    // The JSON body holds deptId, userType, username (the phone) and the SMS code.
    Map<String, String> params = new HashMap<>();
    params.put("deptId", deptid);
    params.put("userType", userTypeId);
    params.put("username", phone);

    params.put("code", code);
    ((PostRequest) EasyHttp
      .post("new-register")
      .upJson(gson.toJson(params)))
      .execute(new SimpleCallBack<String>() {
        @Override
        public void onError(ApiException e) {
          // A network error only logs and hides the loading dialog; no message is toasted.
          L.e(e.getMessage());
          stopLoading();
        }

        @Override
        public void onSuccess(String t) {
          stopLoading();
          L.e("注册回复:" + t);
          BaseBean baseBean = gson.fromJson(t, BaseBean.class);
          ToastUtils.showToast(baseBean.getMsg());
          // The server message is toasted in both cases. Code 200 opens LoginQuicklyActivity
          // without finishing this screen, and any other code reloads the captcha.
          if (baseBean.getCode() == 200) {
            Intent intent = new Intent(RegisterActivity.this, LoginQuicklyActivity.class);
            startActivity(intent);
          } else {
            refreshPicYZ();
          }
        }
      });


  }

  /**
   * @see TipDialogFragment.VerificationResult#onSeccess(String, String)
   */
  @Override
  public void onSeccess(String str_obj, String result) {
    // The uuid returned by the dialog replaces the one from refreshPicYZ before the SMS is sent.
    // result goes in as note, which sendSms ignores.
    uuid = str_obj;
    sendSms(str_obj, result);
  }

  /**
   * A failed dialog verification leaves the screen unchanged.
   */
  @Override
  public void onError() {

  }

  @Override
  protected int getLayout() {
    return R.layout.activity_register;
  }
}
