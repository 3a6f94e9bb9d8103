/*
 * Phone-service verification screen that shows the stored phone number and asks for the service
 * password. It posts the password with the stored user id. Any server response opens
 * bankCertification and closes this screen, while a request error only shows a toast and leaves
 * the screen open. It sits between AuthenticationFragment and bankCertification in the
 * verification sequence.
 */
package com.example.administrator.jbangbang.UI.Fragment.Loginfragment;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.UI.Activity.BaseActivity;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.example.administrator.jbangbang.Util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 手机号服务认证
 */
public class phoneServie extends BaseActivity {
    @BindView(R.id.phoneNumText)
    TextView phoneNumText;
    @BindView(R.id.nextButton)
    Button nextButton;
    @BindView(R.id.authencodeEdit)
    EditText authencodeEdit;
    private PreferencesUtils mutil;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_service;
    }

    @Override
    public void initView() {
        // The number comes from preferences key "phonenum" and is displayed once, when the view is
        // set up.
        String phonenum = PreferencesUtils.getString(getApplicationContext(), "phonenum");
        phoneNumText.setText(phonenum);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Password and user id are both read at click time, so edits made just before
                // tapping are sent.
                String servicePassword = authencodeEdit.getText().toString();
                String userid  = PreferencesUtils.getString(getApplicationContext(),"user_id");


                // Only an empty password is rejected, and no format check is made.
                if (TextUtils.isEmpty(servicePassword)){
                    ToastUtils.show(getApplicationContext(),"服务密码不能为空");
                    return;
                }

                // Sends userId and servicePassword as form parameters.
                OkHttpUtils
                        .post()
                        .url("https://service.example/api/UserController/phoneAuth")
                        .addParams("userId",userid)
                        .addParams("servicePassword",servicePassword)
                        .build()
                        .execute(new StringCallback() {
                            // On error a toast says so: the screen stays open and the user can
                            // retry.
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                ToastUtils.show(getApplicationContext(),"认证失败，请再次认证");
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                // The reply body is not inspected: any successful response
                                // advances to bank verification.
                                Intent intent = new Intent(getApplicationContext(),bankCertification.class);
                                startActivity(intent);
                                finish();
                            }
                        });

            }
        });

    }

    @Override
    public void initData() {
        initToolbar();
    }
    public void initToolbar() {
        Toolbar mToolbar = findViewById(R.id.topBar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
