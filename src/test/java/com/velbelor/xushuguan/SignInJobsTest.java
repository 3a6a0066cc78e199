/*
 * Runs the app's start and sign-in flows through its real screens: routing at launch, password and
 * SMS-code login, register, password reset, and the privacy pages. clearStore empties SPUtils and
 * Global before each test, so launch routing sees no token unless one is saved. launcherNext runs
 * the manifest's launcher, and follow taps a view and brings up whatever activity it started.
 * passwordLogin and smsLogin return the intent that login started, and smsLogin goes through the
 * captcha dialog opened by openCaptcha. field reads private state such as the captcha uuid by
 * reflection, and the matching code is taken from server.captchaCode.
 */
package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.luck.picture.lib.tools.SPUtils;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.xushuguan.ui.ForgetPwdActivity;
import com.velbelor.xushuguan.ui.LoginActivity;
import com.velbelor.xushuguan.ui.LoginQuicklyActivity;
import com.velbelor.xushuguan.ui.MainActivity;
import com.velbelor.xushuguan.ui.RegisterActivity;
import com.velbelor.xushuguan.ui.WebAndroidActivity;
import com.velbelor.xushuguan.util.LoginHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The start and signing in, through the real screens against the server stand-in. */
public class SignInJobsTest extends AppHarness {
    /**
     * One day in milliseconds: 24 * 3600 * 1000 = 86400000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void clearStore() {
        // SPUtils keeps its store in a static map, so a token saved by an earlier test would survive
        SPUtils.getInstance().clear();
        // Global holds the token and user data read elsewhere in these tests.
        Global.clearAllData();
    }

    // ---- the start ----

    @Test
    public void launcherRoutesByTokenAndItsAge() throws Exception {
        // With no token, the launcher opens the quick login.
        assertEquals(LoginQuicklyActivity.class.getName(), launchTarget());
        signIn();
        assertEquals(MainActivity.class.getName(), launchTarget());
        // A token saved 13 days ago still opens Main, but one saved 14 days ago sends the user
        // back to login, so the cutoff lies between the two.
        SPUtils.getInstance().put("SP_TOKEN_TIME", System.currentTimeMillis() - 13 * DAY);
        assertEquals(MainActivity.class.getName(), launchTarget());
        SPUtils.getInstance().put("SP_TOKEN_TIME", System.currentTimeMillis() - 14 * DAY);
        assertEquals(LoginQuicklyActivity.class.getName(), launchTarget());
    }

    // ---- password login ----

    @Test
    public void passwordLoginOpensMain() throws Exception {
        LoginActivity login = follow(launch(), R.id.tv_pass_login);
        // the captcha image comes with the screen, and a new one with a tap on it
        waitUntil(() -> ((ImageView) login.findViewById(R.id.iv_verify_code)).getDrawable() instanceof BitmapDrawable);
        // The uuid names the captcha shown, and a tap on the image must replace it.
        Object uuid = field(login, "uuid");
        click(login, R.id.iv_verify_code);
        waitUntil(() -> !uuid.equals(field(login, "uuid")));
        // Ticks the privacy checkbox, without which login is refused.
        click(login, R.id.iv_checkbox);
        Intent main = passwordLogin(login, "13800000001", "abc12345");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(Global.getToken().isEmpty());
        // The token is the same in Global and in LoginHelper.
        assertEquals(Global.getToken(), LoginHelper.getToken());
    }

    @Test
    public void passwordLoginRefusals() throws Exception {
        LoginActivity login = follow(launch(), R.id.tv_pass_login);
        // Each row is phone, password and expected toast. The checkbox stays unticked throughout,
        // so the last row, valid in every field, is refused only for the privacy tick. The second
        // row's phone has ten digits.
        String[][] cases = {
                {"", "abc12345", "请输入手机号"},
                {"1380000000", "abc12345", "请输入正确的手机号"},
                {"13800000001", "", "密码不能为空"},
                {"13800000001", "abc12345", "请先阅读并勾选同意隐私政策"},
        };
        for (String[] c : cases) {
            type(login, R.id.et_phone, c[0]);
            type(login, R.id.et_pwd, c[1]);
            click(login, R.id.btn_login);
            settle();   // a request sent anyway would answer with a toast of its own
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // With every field valid, the wrong password is refused by the server.
        click(login, R.id.iv_checkbox);
        // Null because no activity was started.
        assertNull(passwordLogin(login, "13800000001", "wrong999"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(Global.getToken().isEmpty());
    }

    // ---- SMS-code login with the captcha dialog ----

    @Test
    public void smsLoginWithCaptchaOpensMain() throws Exception {
        LoginQuicklyActivity quick = launch();
        Intent main = smsLogin(quick, "13800000002");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(LoginHelper.getToken().isEmpty());
    }

    @Test
    public void wrongCaptchaShowsANewImageAndSendsNoSms() throws Exception {
        LoginQuicklyActivity quick = launch();
        type(quick, R.id.et_phone, "13800000002");
        DialogFragment dialog = openCaptcha(quick);
        String uuid = (String) field(dialog, "uuid");
        // Prefixing "x" to the right code makes it wrong.
        type(dialog.getDialog().findViewById(R.id.et_img_code), "x" + server.captchaCode(uuid));
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        // A refused captcha loads a new image with a new uuid.
        waitUntil(() -> !uuid.equals(field(dialog, "uuid")));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        assertNull(server.lastSms("13800000002"));
        // The send button keeps its label, so no countdown started.
        assertEquals("获取验证码", ((Button) quick.findViewById(R.id.btn_sendsms)).getText().toString());
    }

    @Test
    public void captchaDialogStillSendsTheSmsAfterARotation() throws Exception {
        // The controller is kept so the activity can be recreated as on a rotation.
        ActivityController<LoginQuicklyActivity> controller = setUp(LoginQuicklyActivity.class, null);
        type(controller.get(), R.id.et_phone, "13800000002");
        openCaptcha(controller.get());
        controller.recreate();
        // The dialog is found again by tag in the recreated activity's fragment manager.
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tipDialogFragment");
        // The restored dialog must load a captcha before its code can be typed.
        waitUntil(() -> field(dialog, "uuid") != null);
        type(dialog.getDialog().findViewById(R.id.et_img_code), server.captchaCode((String) field(dialog, "uuid")));
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming in the restored dialog still makes the SMS go out.
        waitUntil(() -> server.lastSms("13800000002") != null);
    }

    // ---- register ----

    @Test
    public void registerThenThatUserLogsIn() throws Exception {
        LoginQuicklyActivity quick = launch();
        // The privacy tick is set on the quick screen before going to register.
        click(quick, R.id.iv_checkbox);
        RegisterActivity reg = follow(quick, R.id.tv_register1);
        String tel = "13900000009";
        type(reg, R.id.et_phone, tel);
        // The register screen has its own captcha uuid, read from its field.
        type(reg, R.id.et_img_code, server.captchaCode((String) field(reg, "uuid")));
        click(reg, R.id.btn_sendsms);
        // The send button turns disabled once the SMS was sent.
        waitUntil(() -> !reg.findViewById(R.id.btn_sendsms).isEnabled());
        type(reg, R.id.et_code, server.lastSms(tel));
        Object uuid = field(reg, "uuid");
        click(reg, R.id.tv_register); // nothing picked: refused by the app, so no failed answer fetches a new captcha
        settle();
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());
        // An unchanged uuid shows that no new captcha was fetched.
        assertEquals(uuid, field(reg, "uuid"));
        pick(reg, R.id.tv_select_sq, "阳山社区");
        pick(reg, R.id.tv_select_user_type, "企业职工");
        assertEquals("阳山社区", ((TextView) reg.findViewById(R.id.tv_select_sq)).getText().toString());
        click(reg, R.id.tv_register);
        // A successful register starts the next screen.
        waitUntil(() -> shadowOf(reg).peekNextStartedActivity() != null);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The registered number then signs in by SMS code.
        LoginQuicklyActivity again = start(LoginQuicklyActivity.class, nextStarted(reg));
        assertEquals(MainActivity.class.getName(), smsLogin(again, tel).getComponent().getClassName());
    }

    @Test
    public void registerFieldsAreJudgedByTheirOwnText() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class, null);
        int[][] fields = {{R.id.et_img_code, R.id.fl_img_code}, {R.id.tv_select_sq, R.id.llo_select_sq},
                {R.id.tv_select_user_type, R.id.llo_select_user_type}};
        for (int[] f : fields) {
            View field = reg.findViewById(f[0]);
            type(reg, R.id.et_phone, "13800000001");
            type(reg, f[0], "");
            // Calls the focus listener directly as if the field lost focus.
            field.getOnFocusChangeListener().onFocusChange(field, false);
            assertEquals(R.drawable.shape_edit_text, shadowOf(reg.findViewById(f[1]).getBackground()).getCreatedFromResId());
            type(reg, R.id.et_phone, "");
            type(reg, f[0], "1234");
            field.getOnFocusChangeListener().onFocusChange(field, false);
            assertEquals(R.drawable.shape_edit_text_true, shadowOf(reg.findViewById(f[1]).getBackground()).getCreatedFromResId());
        }
    }

    // ---- reset password ----

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        LoginActivity login = follow(launch(), R.id.tv_pass_login);
        ForgetPwdActivity forget = follow(login, R.id.tv_forget);
        String tel = "13800000002";
        type(forget, R.id.et_phone, tel);
        click(forget, R.id.btn_sendsms);
        waitUntil(() -> !forget.findViewById(R.id.btn_sendsms).isEnabled());
        type(forget, R.id.et_code, server.lastSms(tel));
        type(forget, R.id.et_password, "newpw789");
        // The confirmation differs in its last character.
        type(forget, R.id.et_confirmpwd, "newpw788");
        click(forget, R.id.btn_changepwd);
        settle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_confirmpwd, "newpw789");
        click(forget, R.id.btn_changepwd);
        // After a successful reset the screen finishes, back to the login screen.
        waitUntil(forget::isFinishing);

        click(login, R.id.iv_checkbox);
        // The old password is refused and the new one accepted.
        assertNull(passwordLogin(login, tel, "abc12345"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNotNull(passwordLogin(login, tel, "newpw789"));
    }

    // ---- the agreement and privacy pages ----

    @Test
    public void privacyLinksOpenTheirPages() throws Exception {
        LoginQuicklyActivity quick = launch();
        LoginActivity login = follow(quick, R.id.tv_pass_login);
        // Each row is the screen, its link, the page title expected, and the URL the WebView must
        // load.
        Object[][] links = {{quick, R.id.tv_privacy1, "隐私协议", "https://portal.example/app/#/privacy"},
                {login, R.id.tv_privacy2, "服务协议", "https://portal.example/app/#/agreement"}};
        for (Object[] l : links) {
            WebAndroidActivity page = follow((Activity) l[0], (Integer) l[1]);
            // The page title is found by its text on screen.
            assertTrue(findText(page.getWindow().getDecorView(), (String) l[2]).isShown());
            assertEquals(l[3], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    // ---- helpers ----

    /** Runs the launcher the manifest names, as the start command does; returns what it started. */
    private static Intent launcherNext() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher routes in setup and finishes, and what it started is the result.
        Activity launcher = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        assertTrue(launcher.isFinishing());
        return nextStarted(launcher);
    }

    private static String launchTarget() {
        return launcherNext().getComponent().getClassName();
    }

    /** The screen the launcher opens with no saved token. */
    private static LoginQuicklyActivity launch() throws Exception {
        // Cast to LoginQuicklyActivity, so this holds only when no valid token is saved.
        Intent next = launcherNext();
        return (LoginQuicklyActivity) start(activityClass(next), next);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> Class<T> activityClass(Intent intent) {
        try {
            // A class name that cannot be loaded becomes an AssertionError, so the test fails.
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view and starts the activity the click started. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, int id) throws Exception {
        // The click must start an activity, checked before it is brought up.
        click(from, id);
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        return (T) start(activityClass(next), next);
    }

    /** Types phone and password on the login screen and logs in; the started activity, or null if it stays. */
    private Intent passwordLogin(LoginActivity login, String phone, String pwd) throws Exception {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, pwd);
        // Clearing toasts first lets a new toast mark a refusal.
        ShadowToast.reset();
        click(login, R.id.btn_login);
        // Waits for either a finish (success) or a toast (refusal).
        waitUntil(() -> login.isFinishing() || ShadowToast.shownToastCount() > 0);
        // Null when nothing was started.
        return nextStarted(login);
    }

    /** Send code → captcha dialog → the right captcha → SMS → code login; returns the started activity. */
    private Intent smsLogin(LoginQuicklyActivity quick, String tel) throws Exception {
        type(quick, R.id.et_phone, tel);
        DialogFragment dialog = openCaptcha(quick);
        type(dialog.getDialog().findViewById(R.id.et_img_code), server.captchaCode((String) field(dialog, "uuid")));
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        Button send = quick.findViewById(R.id.btn_sendsms);
        // The countdown label appears once the SMS was sent.
        waitUntil(() -> send.getText().toString().equals("60s后重新获取"));
        assertFalse(send.isEnabled());
        // The dialog has closed or is gone.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        type(quick, R.id.et_sms_code, server.lastSms(tel));
        // The checkbox toggles, so it is tapped only when still unticked.
        if (!(Boolean) field(quick, "isCheck")) click(quick, R.id.iv_checkbox);
        click(quick, R.id.btn_login);
        waitUntil(quick::isFinishing);
        return nextStarted(quick);
    }

    /** Taps "send code" and waits for the captcha dialog to show the server's image. */
    private static DialogFragment openCaptcha(LoginQuicklyActivity quick) throws Exception {
        click(quick, R.id.btn_sendsms);
        // The dialog is shown under the tag "tipDialogFragment".
        DialogFragment dialog = (DialogFragment) quick.getSupportFragmentManager().findFragmentByTag("tipDialogFragment");
        assertNotNull(dialog);
        // The dialog is ready once the captcha image has loaded.
        waitUntil(() -> ((ImageView) dialog.getDialog().findViewById(R.id.iv_verify_code)).getDrawable() instanceof BitmapDrawable);
        return dialog;
    }

    /** Opens a picker by its field and picks the option with the given text. */
    private static void pick(Activity activity, int field, String option) {
        click(activity, field);
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        ListView list = picker.getWheelView();
        for (int i = 0; i < list.getCount(); i++) {
            // Clicks every item whose text equals the option.
            if (option.equals(picker.getWheelView().formatItem(i))) list.performItemClick(null, i, i);
        }
        // The picker's 确定 button is found by its text.
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        // Runs posted work so the picked value reaches its field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    private static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks up the class chain, so fields declared in a superclass are found.
        // NoSuchFieldException is thrown only once no class declares the name.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
