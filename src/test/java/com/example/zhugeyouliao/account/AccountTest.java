/*
 * Drives the login, registration and password-reset screens end to end against the backend.
 * Verification codes are read back from the server with lastCode, and outcomes are checked through
 * toasts, the stored preferences and the next started activity. Each test registers through
 * RegisterActivity first, so later logins hit a user the server created itself. The SMS mode of
 * LoginActivity reuses the password field for the code and hides the register and forget links.
 */
package com.example.zhugeyouliao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.zhugeyouliao.AppTestBase;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.ui.activity.ForgetPasswordActivity;
import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MainActivity;
import com.example.zhugeyouliao.mvp.ui.activity.NormalWebViewActivity;
import com.example.zhugeyouliao.mvp.ui.activity.RegisterActivity;
import com.example.zhugeyouliao.server.Store;
import com.luck.picture.lib.tools.SPUtils;

import org.junit.Test;

public class AccountTest extends AppTestBase {
    /**
     * Every test registers this number again, which relies on the server reset between tests.
     */
    private static final String PHONE = "13700000001";

    private LoginActivity loginWith(String phone, String password) {
        // A fresh LoginActivity for each attempt, so a refused screen stays open while the next
        // attempt runs on a new one.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_account, phone);
        type(login, R.id.edt_password, password);
        click(login.findViewById(R.id.tv_login));
        return login;
    }

    private void assertLoggedIn(LoginActivity login, String phone) {
        // The login screen finishing shows that the app accepted the login; the preferences are
        // compared only after that.
        idleUntil("login", login::isFinishing);
        SPUtils sp = SPUtils.getInstance();
        Store.User u = server.store().userByPhone(phone);
        assertEquals(phone, sp.getString("phone"));
        assertEquals(u.token, sp.getString("token"));
        assertEquals(u.id, sp.getInt("user_id", 0));
        assertEquals(u.nickName, sp.getString("user_name"));
        assertEquals(u.headUrl, sp.getString("header_url"));
        // A successful login leads on to MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /** Registers through the screen: send the code, type the code the server made, register. */
    private void register(String phone, String password) {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.edt_account, phone);
        click(register.findViewById(R.id.tv_verification_code));
        // The server makes the code after the tap, so the test polls until lastCode has one for
        // this phone.
        idleUntil("code", () -> server.lastCode(phone) != null);
        type(register, R.id.edt_verification_code, server.lastCode(phone));
        type(register, R.id.edt_password, password);
        click(register.findViewById(R.id.tv_register));
        awaitToast("注册成功");
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerThenLogInWithPasswordAfterAWrongOne() {
        register(PHONE, "secret1");
        LoginActivity wrong = loginWith(PHONE, "wrong99");
        awaitToast("账号或密码错误");
        // A refused login stores no token and starts nothing.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertNull(nextStarted(wrong));
        assertLoggedIn(loginWith(PHONE, "secret1"), PHONE);
    }

    @Test
    public void logInWithSmsCode() {
        register(PHONE, "secret1");
        LoginActivity login = start(LoginActivity.class);
        // The SMS switch changes the screen in place: the code button is shown, the register and
        // forget links are gone, and the password field's hint asks for the code.
        click(login.findViewById(R.id.tv_verification_code_login));
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_verification_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.tv_register).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.tv_forget_password).getVisibility());
        assertEquals("请输入短信验证码", ((android.widget.TextView) login.findViewById(R.id.edt_password)).getHint().toString());

        type(login, R.id.edt_account, PHONE);
        // A code the server did not issue is refused with a toast.
        type(login, R.id.edt_password, "000000");
        click(login.findViewById(R.id.tv_login));
        awaitToast("验证码错误");

        // Only now is a code requested; the server's latest code for the phone goes into the same
        // field.
        click(login.findViewById(R.id.tv_verification_code));
        awaitToast("已发送验证码");
        type(login, R.id.edt_password, server.lastCode(PHONE));
        click(login.findViewById(R.id.tv_login));
        assertLoggedIn(login, PHONE);
    }

    @Test
    public void emptyFieldsAreRefusedOnEachScreen() {
        LoginActivity login = start(LoginActivity.class);
        // Checks run in field order, account first and then password. In code mode the same empty
        // field is reported as a missing code.
        type(login, R.id.edt_account, "");
        click(login.findViewById(R.id.tv_login));
        awaitToast("账号不能为空");
        type(login, R.id.edt_account, PHONE);
        click(login.findViewById(R.id.tv_login));
        awaitToast("密码不能为空");
        click(login.findViewById(R.id.tv_verification_code_login));
        click(login.findViewById(R.id.tv_login));
        awaitToast("验证码不能为空");

        // Register and reset share their view ids, with tv_register as the submit button on both,
        // and check the account, then the code, then the password.
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(RegisterActivity.class, ForgetPasswordActivity.class)) {
            android.app.Activity activity = start(screen);
            click(activity.findViewById(R.id.tv_register));
            awaitToast("账号不能为空");
            type(activity, R.id.edt_account, PHONE);
            click(activity.findViewById(R.id.tv_register));
            awaitToast("验证码不能为空");
            // Any six digits pass the empty check, so the next toast concerns the password.
            type(activity, R.id.edt_verification_code, "123456");
            click(activity.findViewById(R.id.tv_register));
            awaitToast("密码设置不能为空");
        }
    }

    @Test
    public void resetForgottenPassword() {
        register(PHONE, "secret1");
        ForgetPasswordActivity reset = start(ForgetPasswordActivity.class);
        assertEquals("忘记密码", text(reset, R.id.tv_title));
        type(reset, R.id.edt_account, PHONE);
        click(reset.findViewById(R.id.tv_verification_code));
        idleUntil("code", () -> server.lastCode(PHONE) != null);
        type(reset, R.id.edt_verification_code, server.lastCode(PHONE));
        type(reset, R.id.edt_password, "newpass2");
        click(reset.findViewById(R.id.tv_register));
        awaitToast("密码修改成功");

        // After the reset the old password is refused and the new one logs in.
        loginWith(PHONE, "secret1");
        awaitToast("账号或密码错误");
        assertLoggedIn(loginWith(PHONE, "newpass2"), PHONE);
    }

    @Test
    public void policyLinksOpenTheirPages() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_2));
        // Each link starts its page with url and title extras; nextStarted is read right after
        // each click, so the two intents are not mixed up.
        Intent protocol = nextStarted(login);
        click(login.findViewById(R.id.tv_3));
        Intent privacy = nextStarted(login);
        assertEquals("file:///android_asset/userProtocol.html", protocol.getStringExtra("url"));
        assertEquals("用户协议", protocol.getStringExtra("title"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));

        // The privacy intent is replayed into NormalWebViewActivity, which shows the title extra
        // and loads the url extra into its WebView.
        NormalWebViewActivity page = start(NormalWebViewActivity.class, privacy);
        assertEquals("隐私政策", text(page, R.id.center_title));
        assertEquals("file:///android_asset/parker.html",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
