/*
 * Signs a user in with a mobile number and a one-time code. initView finds the two input fields
 * that initData's click handlers read when pressed, so initView has to run before either button
 * can work. The send-code button posts the number to setnum and only toasts the outcome. The login
 * button posts the number and code to login, and on success writes the reply's values to
 * preferences and opens MainActivity.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.administrator.jbangbang.Bean.MineBean;
import com.example.administrator.jbangbang.Http.InfoServie;
import com.example.administrator.jbangbang.Http.SimpelCallback;
import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.example.administrator.jbangbang.Util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 登录界面：手机号 + 短信验证码，登录后保存 user_id 和 phonenum
 */
public class LoginActivity extends BaseActivity {
    /**
     * Looked up in initView with findViewById rather than bound by ButterKnife.
     */
    private EditText mMobile;
    private EditText mCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mMobile = findViewById(R.id.mobileEdit);
        mCode = findViewById(R.id.codeEdit);
    }

    @Override
    public void initData() {
        findViewById(R.id.sendCodeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read at the moment of the press, so edits made after an earlier
                // send are picked up. Only emptiness is checked before sending.
                String mobile = mMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show(getApplicationContext(), "手机号不能为空");
                    return;
                }
                // Neither callback changes any state, so the user can press again to send another
                // request.
                OkHttpUtils.post()
                        .url(InfoServie.setnum)
                        .addParams("mobile", mobile)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.show(getApplicationContext(), "验证码发送失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                ToastUtils.show(getApplicationContext(), "验证码已发送");
                            }
                        });
            }
        });
        findViewById(R.id.loginButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are required. The first empty one produces a toast and the handler
                // returns without a request.
                String mobile = mMobile.getText().toString();
                String code = mCode.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show(getApplicationContext(), "手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(getApplicationContext(), "验证码不能为空");
                    return;
                }
                OkHttpUtils.post()
                        .url(InfoServie.login)
                        .addParams("mobile", mobile)
                        .addParams("code", code)
                        .build()
                        .execute(new SimpelCallback<MineBean>() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.show(getApplicationContext(), "登录失败，请检查验证码");
                            }

                            @Override
                            public void onResponse(MineBean response, int id) {
                                // The user object of the reply supplies both stored values; "" +
                                // turns the id into a string whatever its type.
                                MineBean.UserBean user = response.getData().getUser();
                                // user_id is the key that AddrecordActivity, BankcardActivity and
                                // ModificationActivity read for their requests.
                                PreferencesUtils.putString(getApplicationContext(), "user_id", "" + user.getId());
                                PreferencesUtils.putString(getApplicationContext(), "phonenum", user.getMobile());
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // finish removes the login screen, so pressing back from
                                // MainActivity does not return here.
                                finish();
                            }
                        });
            }
        });
    }
}
