/*
 * Home screen with four buttons. initView points each one at this activity's onClick, which starts
 * the matching screen. AuthenticationFragment is started with an Intent like the others, so it is
 * launched as an Activity.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.UI.Fragment.Loginfragment.AuthenticationFragment;

/**
 * 首页：个人信息、身份认证、记一笔、借贷人生四个入口
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        findViewById(R.id.usermessageButton).setOnClickListener(this);
        findViewById(R.id.authenticationButton).setOnClickListener(this);
        findViewById(R.id.addrecordButton).setOnClickListener(this);
        findViewById(R.id.userlifeButton).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Views whose ids are not listed here do nothing when clicked.
        switch (v.getId()) {
            case R.id.usermessageButton:
                startActivity(new Intent(this, UsermessageActivity.class));
                break;
            case R.id.authenticationButton:
                // CertificationTest follows this entry into the identity check.
                startActivity(new Intent(this, AuthenticationFragment.class));
                break;
            case R.id.addrecordButton:
                startActivity(new Intent(this, AddrecordActivity.class));
                break;
            case R.id.userlifeButton:
                startActivity(new Intent(this, UserLifeActivity.class));
                break;
        }
    }
}
