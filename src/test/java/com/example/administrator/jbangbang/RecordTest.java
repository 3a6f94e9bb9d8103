/*
 * Covers adding loan records and the borrowing-life summary built from them. fill enters a record
 * as a user would, choosing the date through the picker dialog, and taps OK. The tests then check
 * the result screen, the validation order, a failed post while the server is stopped, and the
 * totals computed from two records. Records are read back from server.records under user id 1.
 */
package com.example.administrator.jbangbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;

import com.example.administrator.jbangbang.UI.Activity.AddrecordActivity;
import com.example.administrator.jbangbang.UI.Activity.MainActivity;
import com.example.administrator.jbangbang.UI.Activity.RecordresultActivity;
import com.example.administrator.jbangbang.UI.Activity.UserLifeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add a loan record, the borrowing life summary. */
public class RecordTest extends AppTest {
    /** Fills AddrecordActivity as a user does, the date through the picker, and taps OK. */
    private static void fill(AddrecordActivity add, String platform, String amount, int year, int month, int day,
                             String term, String repayment) {
        ((AutoCompleteTextView) add.findViewById(R.id.fuzzySearch)).setText(platform);
        type(add, R.id.amountMoney, amount);
        add.findViewById(R.id.borrowingDate).performClick();
        // The finish button and the DatePicker share a parent, with the picker at child index 1;
        // this lookup depends on that dialog layout.
        View finish = ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish);
        ((DatePicker) ((ViewGroup) finish.getParent()).getChildAt(1)).updateDate(year, month, day);
        // Confirming the picker writes the chosen date into the borrowing date field.
        finish.performClick();
        type(add, R.id.loanperiod, term);
        type(add, R.id.spayAmount, repayment);
        add.findViewById(R.id.Okbutton).performClick();
    }

    private static AddrecordActivity open(MainActivity main) throws Exception {
        main.findViewById(R.id.addrecordButton).performClick();
        return next(main, AddrecordActivity.class);
    }

    @Test
    public void addsARecordAndShowsIt() throws Exception {
        AddrecordActivity add = open(login("13800001111"));
        // Item 1 of the platform adapter is 还借钱, so the test uses a name the app accepts.
        assertEquals("还借钱", ((AutoCompleteTextView) add.findViewById(R.id.fuzzySearch)).getAdapter().getItem(1));
        // DatePicker months start at 0, so 2 means March and the date shows as "2018-03-05 " with
        // a trailing space.
        fill(add, "还借钱", "1000", 2018, 2, 5, "30", "1100");
        RecordresultActivity result = next(add, RecordresultActivity.class);
        // A successful save finishes the add screen as it opens the result screen.
        assertTrue(add.isFinishing());
        assertEquals("还借钱", text(result, R.id.tvPlatform));
        assertEquals("1000", text(result, R.id.tvAmount));
        assertEquals("2018-03-05 ", text(result, R.id.tvDate));
        assertEquals("30", text(result, R.id.tvTerm));
        assertEquals("1100", text(result, R.id.tvRepayment));
        // The server need not have stored the record when the result screen appears, so the count
        // is awaited.
        await(() -> server.records.get("1").size() == 1);
    }

    @Test
    public void unknownPlatformOrEmptyFieldPostsNothing() throws Exception {
        AddrecordActivity add = open(login("13800001111"));
        // A name outside the platform list is refused before any other field is checked.
        type(add, R.id.fuzzySearch, "不存在的平台");
        add.findViewById(R.id.Okbutton).performClick();
        assertEquals("该平台没有入驻", ShadowToast.getTextOfLatestToast());
        type(add, R.id.fuzzySearch, "向钱贷");
        // Each OK tap reports the first empty field, and the loop then fills that field with 1, so
        // the four messages appear in field order.
        String[] toasts = {"金额不能为空", "日期不能为空", "借款期限不能为空", "应还金额不能为空"};
        int[] fields = {R.id.amountMoney, R.id.borrowingDate, R.id.loanperiod, R.id.spayAmount};
        for (int i = 0; i < fields.length; i++) {
            add.findViewById(R.id.Okbutton).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            type(add, fields[i], "1");
        }
        // Every tap stopped at validation, so no screen was started.
        assertNull(shadowOf(add).getNextStartedActivity());
        // The short sleep gives any stray post time to reach the server before the test asserts
        // that none did.
        Thread.sleep(300);
        assertTrue(server.records.get("1").isEmpty());
    }

    @Test
    public void unreachableServerSavesNothingAndTheScreenStays() throws Exception {
        AddrecordActivity add = open(login("13800001111"));
        // With the server stopped the record post cannot connect, so the save must fail.
        server.stop();
        fill(add, "还借钱", "1000", 2018, 2, 5, "30", "1100");
        await(() -> "添加失败，请再次添加".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(add).getNextStartedActivity());
        assertFalse(add.isFinishing());
    }

    @Test
    public void lifeSummaryComesFromTheRecords() throws Exception {
        MainActivity main = login("13800001111");
        fill(open(main), "还借钱", "1000", 2018, 2, 5, "30", "1100");
        // Month 5 is June, so this loan's date is 2019.06.10.
        fill(open(main), "向钱贷", "3000", 2019, 5, 10, "60", "3300");
        await(() -> server.records.get("1").size() == 2);
        main.findViewById(R.id.userlifeButton).performClick();
        UserLifeActivity life = next(main, UserLifeActivity.class);
        // Two records give 4000 borrowed (1000 + 3000) and 400 in fees, which matches (1100 −
        // 1000) + (3300 − 3000).
        await(() -> text(life, R.id.totalmount).equals("2笔"));
        assertEquals("13800001111", text(life, R.id.tvName));
        assertEquals("4000", text(life, R.id.totalAmount));
        assertEquals("400", text(life, R.id.totalFee));
        assertEquals("2个", text(life, R.id.platforMount));
        assertEquals("2笔", text(life, R.id.noPaymount));
        assertEquals("0%", text(life, R.id.maths));
        assertEquals("0", text(life, R.id.aRepayment));
        assertEquals("0", text(life, R.id.wPayamount));
        // The larger loan is 3000 at 向钱贷, dated 2019.06.10.
        assertEquals("在向钱贷借了最大一笔", text(life, R.id.tvWinnowerTop));
        assertEquals("共3000元", text(life, R.id.tvWinnowerBottom));
        assertEquals("2019.06.10", text(life, R.id.tvWinnowerRight));
        // The first loan is at 还借钱 from 2018.03.05. That date plus the 30-day term gives
        // 2018.04.04: 26 days to March 31, then 4 more.
        assertEquals("在还借钱共借了", text(life, R.id.tvBorrowDayTop));
        assertEquals("2018.03.05", text(life, R.id.tvBorrowDayLeft));
        assertEquals("1000", text(life, R.id.TvborrwingdataAmount));
        assertEquals("2018.04.04", text(life, R.id.tvBorrowDayMiddle));
        await(() -> ((android.widget.ImageView) life.findViewById(R.id.civHead)).getDrawable() != null);
    }
}
