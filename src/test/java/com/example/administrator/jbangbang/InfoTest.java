/*
 * Checks the personal info screens against the local server: the masked phone and ID number, a
 * nickname change through ModificationActivity, a failed nickname post, and the bank card screen.
 * Server user fields are set after login but before the info screen opens, because the screen
 * loads them as it starts. openInfo treats a non-empty phone field as the sign that the user reply
 * has arrived.
 */
package com.example.administrator.jbangbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.administrator.jbangbang.UI.Activity.BankcardActivity;
import com.example.administrator.jbangbang.UI.Activity.MainActivity;
import com.example.administrator.jbangbang.UI.Activity.ModificationActivity;
import com.example.administrator.jbangbang.UI.Activity.UsermessageActivity;
import com.example.administrator.jbangbang.Util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Personal info, nickname change, bank card. */
public class InfoTest extends AppTest {
    private static UsermessageActivity openInfo(MainActivity main) throws Exception {
        main.findViewById(R.id.usermessageButton).performClick();
        UsermessageActivity info = next(main, UsermessageActivity.class);
        // The phone field stays empty until the user request answers, so waiting on it avoids
        // reading blank views.
        await(() -> !text(info, R.id.phone).isEmpty());
        return info;
    }

    @Test
    public void showsTheUsersInfoMasked() throws Exception {
        MainActivity main = login("13800001111");
        server.users.get("1").put("userName", "张三");
        server.users.get("1").put("idcardNo", "110101199001011234");
        UsermessageActivity info = openInfo(main);
        // No nickname has been set, so both the nickname and the user name show the mobile.
        assertEquals("13800001111", text(info, R.id.nickname));
        assertEquals("13800001111", text(info, R.id.userame));
        assertEquals("张三", text(info, R.id.lifeusername));
        // Masking keeps the first 3 and last 4 characters: 13800001111 becomes 138****1111, and
        // the 18-character ID keeps 3 and 4 with 11 stars between.
        assertEquals("138****1111", text(info, R.id.phone));
        assertEquals("110***********1234", text(info, R.id.Identificationcard));
        // The head image loads asynchronously, so its drawable is awaited.
        await(() -> ((ImageView) info.findViewById(R.id.UserIma)).getDrawable() != null);
    }

    @Test
    public void changesTheNickname() throws Exception {
        UsermessageActivity info = openInfo(login("13800001111"));
        info.findViewById(R.id.nicknamelayout).performClick();
        ModificationActivity edit = next(info, ModificationActivity.class);
        EditText name = edit.findViewById(R.id.modificationname);
        assertEquals("13800001111", name.getText().toString());
        // x lies halfway into the right padding, where the clear icon sits. An ACTION_UP there
        // passes the x > width − totalPaddingRight check, so the text is cleared.
        float x = name.getWidth() - name.getTotalPaddingRight() / 2f;
        name.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, name.getHeight() / 2f, 0));
        assertEquals("", name.getText().toString());
        name.setText("小明");
        edit.findViewById(R.id.Okbutton).performClick();
        // Saving opens a new UsermessageActivity, which must show the new nickname once it has
        // reloaded.
        UsermessageActivity shown = next(edit, UsermessageActivity.class);
        await(() -> text(shown, R.id.nickname).equals("小明"));
        assertEquals("小明", server.users.get("1").get("nickname"));
    }

    @Test
    public void failedNicknamePostStays() throws Exception {
        // Stores a user id the server has no entry for, without logging in, so the nickname post
        // fails.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "user_id", "99");
        ModificationActivity edit = Robolectric.buildActivity(ModificationActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.modificationname)).setText("小明");
        edit.findViewById(R.id.Okbutton).performClick();
        await(() -> "修改失败，请再次修改".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen neither finishes nor opens another screen.
        assertFalse(edit.isFinishing());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void showsTheBankCard() throws Exception {
        MainActivity main = login("13800001111");
        server.users.get("1").put("userName", "张三");
        server.users.get("1").put("bankOfAccounts", "工商银行");
        server.users.get("1").put("bankNumber", "6222020200001234");
        UsermessageActivity info = openInfo(main);
        info.findViewById(R.id.bankcardlayout).performClick();
        BankcardActivity card = next(info, BankcardActivity.class);
        await(() -> text(card, R.id.tvBankName).equals("工商银行"));
        // The holder name is shown with " |" appended.
        assertEquals("张三 |", text(card, R.id.tvBankUserName));
        assertEquals("6222020200001234", text(card, R.id.tvBankCount));
    }
}
