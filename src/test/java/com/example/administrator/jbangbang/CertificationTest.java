/*
 * Drives the certification screens against the local server that AppTest starts: identity details,
 * the phone service password and the bank card. Each screen is checked field by field through the
 * toast it shows while a required value is empty. Each test logs in first, so the posted values
 * are read back from server.users under key 1. The bank card screen needs READ_SMS, so tests
 * either grant it beforehand or answer the permission request by hand.
 */
package com.example.administrator.jbangbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.example.administrator.jbangbang.UI.Activity.MainActivity;
import com.example.administrator.jbangbang.UI.Activity.SmsGetActivity;
import com.example.administrator.jbangbang.UI.Fragment.Loginfragment.AuthenticationFragment;
import com.example.administrator.jbangbang.UI.Fragment.Loginfragment.bankCertification;
import com.example.administrator.jbangbang.UI.Fragment.Loginfragment.phoneServie;
import com.example.administrator.jbangbang.Util.PreferencesUtils;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Identity check, phone service check, bank card check behind READ_SMS. */
public class CertificationTest extends AppTest {
    /**
     * Taps next and asserts the latest toast, which lets a test step through the required-field
     * messages in order.
     */
    private static void tapNext(Activity activity, String toast) {
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void identityCheckPostsTheChoices() throws Exception {
        MainActivity main = login("13800001111");
        main.findViewById(R.id.authenticationButton).performClick();
        AuthenticationFragment identity = next(main, AuthenticationFragment.class);
        tapNext(identity, "名字不能为空");
        type(identity, R.id.nameauthEdit, "张三");
        tapNext(identity, "身份证号不能为空");
        type(identity, R.id.authencodeEditone, "110101199001011234");
        // These two choices are posted as identityType 2 and isCreditCard 1, as the asserts below
        // check.
        identity.findViewById(R.id.studengt).performClick();
        identity.findViewById(R.id.Ncreditcard).performClick();
        identity.findViewById(R.id.nextButton).performClick();
        next(identity, phoneServie.class);
        // Login gives this mobile user id 1, as StartTest checks, so its posted fields sit under
        // that key.
        Map<String, Object> user = server.users.get("1");
        assertEquals("张三", user.get("userName"));
        assertEquals("110101199001011234", user.get("idcardNo"));
        assertEquals("2", user.get("identityType"));
        assertEquals("1", user.get("isCreditCard"));
    }

    @Test
    public void phoneCheckShowsTheNumberAndPostsThePassword() throws Exception {
        login("13800001111");
        // Built with no extras, so the number shown must come from state stored at login.
        phoneServie phone = Robolectric.buildActivity(phoneServie.class).setup().get();
        assertEquals("13800001111", text(phone, R.id.phoneNumText));
        tapNext(phone, "服务密码不能为空");
        type(phone, R.id.authencodeEdit, "123456");
        phone.findViewById(R.id.nextButton).performClick();
        next(phone, bankCertification.class);
        // The password post must leave the server user marked phoneChecked.
        assertEquals(true, server.users.get("1").get("phoneChecked"));
    }

    @Test
    public void bankCheckStoresAndShowsTheCertification() throws Exception {
        login("13800001111");
        // Marks the phone step as done on the server directly, without going through the phone
        // screen.
        server.users.get("1").put("phoneChecked", true);
        // Granted before the screen is built, so the next button works without answering a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        bankCertification bank = Robolectric.buildActivity(bankCertification.class).setup().get();
        tapNext(bank, "银行卡不能为空");
        type(bank, R.id.nameEdit, "工商银行");
        tapNext(bank, "银行卡号不能为空");
        type(bank, R.id.authencodeEdit, "6222020200001234");
        bank.findViewById(R.id.nextButton).performClick();
        SmsGetActivity done = next(bank, SmsGetActivity.class);
        // The count 2 is both stored in preferences and shown through SmsGetActivity's format
        // string.
        assertEquals(2, PreferencesUtils.getInt(bank, "Certification"));
        assertEquals("已完成 2 项认证", text(done, R.id.tvCertification));
        assertEquals("6222020200001234", server.users.get("1").get("bankNumber"));
    }

    @Test
    public void readSmsAnswerDecidesWhetherTheButtonWorks() throws Exception {
        login("13800001111");
        bankCertification bank = Robolectric.buildActivity(bankCertification.class).setup().get();
        // Without an earlier grant the screen asks for READ_SMS as it starts, and asked holds the
        // requested names.
        String[] asked = shadowOf(bank).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_SMS, asked[0]);
        // After a denial, performClick returns false, which means no click listener was attached
        // to next.
        bank.onRequestPermissionsResult(3, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(bank.findViewById(R.id.nextButton).performClick());
        // A later grant makes next respond, so the first validation toast appears.
        bank.onRequestPermissionsResult(3, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        tapNext(bank, "银行卡不能为空");
    }
}
