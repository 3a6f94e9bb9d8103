/*
 * Shows the certification count stored under the Certification preference key, formatted through
 * the certification string resource.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.widget.TextView;

import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.Util.PreferencesUtils;

/**
 * 认证结果：显示银行卡认证后存下的 Certification
 */
public class SmsGetActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_get;
    }

    @Override
    public void initView() {
        // getInt falls back to 0 when nothing is stored. CertificationTest expects a stored 2 to
        // be shown as 已完成 2 项认证.
        int certification = PreferencesUtils.getInt(getApplicationContext(), "Certification");
        ((TextView) findViewById(R.id.tvCertification)).setText(getString(R.string.certification, certification));
    }

    @Override
    public void initData() {
        initToolbar();
    }
}
