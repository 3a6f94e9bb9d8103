/*
 * Shows the five values of a new loan record, read as string extras from the Intent that started
 * this screen, and adds the Home toolbar.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.administrator.jbangbang.R;

/**
 * 记账结果：显示 AddrecordActivity 传来的平台、金额、日期、期限、应还金额
 */
public class RecordresultActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_recordresult;
    }

    @Override
    public void initView() {
        // The extra keys borrowingPlatformid, loadAmount, borrowingTimes, loadTerm and
        // repaymentAmoun must match the sender exactly. A missing extra gives null, which the
        // TextView shows as empty text.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tvPlatform)).setText(intent.getStringExtra("borrowingPlatformid"));
        ((TextView) findViewById(R.id.tvAmount)).setText(intent.getStringExtra("loadAmount"));
        ((TextView) findViewById(R.id.tvDate)).setText(intent.getStringExtra("borrowingTimes"));
        ((TextView) findViewById(R.id.tvTerm)).setText(intent.getStringExtra("loadTerm"));
        ((TextView) findViewById(R.id.tvRepayment)).setText(intent.getStringExtra("repaymentAmoun"));
    }

    @Override
    public void initData() {
        // initData runs after initView, so the fields are filled before the toolbar is set up.
        initToolbar();
    }
}
