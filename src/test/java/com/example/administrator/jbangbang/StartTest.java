/*
 * Tests login and navigation. It checks the validation toasts, that a wrong code is refused with
 * nothing stored, and that the sent code is accepted with user_id and phonenum saved. It then
 * checks that each MainActivity entry opens its screen and that Home finishes every screen. The
 * code sent to a mobile is read back from server.codes.
 */
package com.example.administrator.jbangbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.administrator.jbangbang.UI.Activity.AddrecordActivity;
import com.example.administrator.jbangbang.UI.Activity.BankcardActivity;
import com.example.administrator.jbangbang.UI.Activity.LoginActivity;
import com.example.administrator.jbangbang.UI.Activity.MainActivity;
import com.example.administrator.jbangbang.UI.Activity.ModificationActivity;
import com.example.administrator.jbangbang.UI.Activity.RecordresultActivity;
import com.example.administrator.jbangbang.UI.Activity.SmsGetActivity;
import com.example.administrator.jbangbang.UI.Activity.UserLifeActivity;
import com.example.administrator.jbangbang.UI.Activity.UsermessageActivity;
import com.example.administrator.jbangbang.UI.Fragment.Loginfragment.AuthenticationFragment;
import com.example.administrator.jbangbang.UI.Fragment.Loginfragment.bankCertification;
import com.example.administrator.jbangbang.UI.Fragment.Loginfragment.phoneServie;
import com.example.administrator.jbangbang.Util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Log in, the four entries of MainActivity, Back. */
public class StartTest extends AppTest {
    @Test
    public void logsInWithTheSentCodeOnly() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.loginButton).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobileEdit, "13800001111");
        login.findViewById(R.id.loginButton).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.sendCodeButton).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.codes.get("13800001111");
        // Picks a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(login, R.id.codeEdit, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.loginButton).performClick();
        await(() -> "登录失败，请检查验证码".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts no screen and stores no user_id.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(PreferencesUtils.getString(login, "user_id"));

        type(login, R.id.codeEdit, code);
        login.findViewById(R.id.loginButton).performClick();
        next(login, MainActivity.class);
        // The logged-in user's server id is 1, and the mobile is kept under phonenum.
        assertEquals("1", PreferencesUtils.getString(login, "user_id"));
        assertEquals("13800001111", PreferencesUtils.getString(login, "phonenum"));
    }

    @Test
    public void mainOpensTheFourScreens() throws Exception {
        MainActivity main = login("13800001111");
        main.findViewById(R.id.usermessageButton).performClick();
        UsermessageActivity info = next(main, UsermessageActivity.class);
        // Waiting for the masked phone confirms the info screen has loaded before the next entry
        // is tried.
        await(() -> "138****1111".equals(text(info, R.id.phone)));
        main.findViewById(R.id.authenticationButton).performClick();
        next(main, AuthenticationFragment.class);
        main.findViewById(R.id.addrecordButton).performClick();
        next(main, AddrecordActivity.class);
        main.findViewById(R.id.userlifeButton).performClick();
        UserLifeActivity life = next(main, UserLifeActivity.class);
        // A user with no records sees 0笔.
        await(() -> "0笔".equals(text(life, R.id.totalmount)));
    }

    @Test
    public void homeFinishesEveryScreen() throws Exception {
        login("13800001111");
        Class<?>[] screens = {UsermessageActivity.class, BankcardActivity.class, AddrecordActivity.class,
                RecordresultActivity.class, UserLifeActivity.class, AuthenticationFragment.class, phoneServie.class,
                bankCertification.class, SmsGetActivity.class, ModificationActivity.class};
        for (Class<?> screen : screens) {
            // Each screen is built without extras, and setup takes it through create, start and
            // resume.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Sends the Home item as the toolbar arrow would.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getName(), activity.isFinishing());
            // ModificationActivity also opens UsermessageActivity when it closes, and next checks
            // and takes that started screen.
            if (screen == ModificationActivity.class) {
                next(activity, UsermessageActivity.class);
            }
        }
    }
}
