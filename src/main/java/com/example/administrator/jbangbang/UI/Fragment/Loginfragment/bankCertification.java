/*
 * Bank-card verification screen that sends a bank name, a card number and the stored user id to
 * the server. On a response it saves the returned certification value to preferences and opens
 * SmsGetActivity. The button listener is wired in initView, which runs only through
 * bankCertificationPermissionsDispatcher. That happens right away if READ_SMS is held, or after a
 * successful permission grant, so without the permission the button does nothing.
 */
package com.example.administrator.jbangbang.UI.Fragment.Loginfragment;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.example.administrator.jbangbang.Bean.Bankresultbean;
import com.example.administrator.jbangbang.Http.SimpelCallback;
import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.UI.Activity.BaseActivity;
import com.example.administrator.jbangbang.UI.Activity.SmsGetActivity;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.example.administrator.jbangbang.Util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/** 银行卡认证
 **/

@RuntimePermissions
public class bankCertification extends BaseActivity {
    /**
     * Bound fields are package-visible so the generated binder can assign them.
     */
    @BindView(R.id.nextButton)                  Button    nextButton;
    @BindView(R.id.nameEdit)                    EditText  nameEdit;
    @BindView(R.id.authencodeEdit)              EditText  authencodeEdit;
    private PreferencesUtils mutil;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank_certification;
    }
    /**
     * Marks initView as needing READ_SMS; the dispatcher class performs the check before calling
     * it.
     */
    @NeedsPermission(Manifest.permission.READ_SMS)
    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are read at click time, together with the user id.
                String bankname = nameEdit.getText().toString();
                String bankcode = authencodeEdit.getText().toString();
                String  userid = PreferencesUtils.getString(getApplicationContext(),"user_id");
                // Name is checked before card number, and only an empty string is rejected.
                if (TextUtils.isEmpty(bankname)){
                    ToastUtils.show(getApplicationContext(),"银行卡不能为空");
                    return;
                }
                if (TextUtils.isEmpty(bankcode)){
                    ToastUtils.show(getApplicationContext(),"银行卡号不能为空");
                    return;
                }


                // Posts the two fields with the user id as form parameters; the callback parses
                // the reply into Bankresultbean.
                OkHttpUtils
                        .post()
                        .url("https://service.example/api/UserController/BankAuth")
                        .addParams("bankOfAccounts",bankname)
                        .addParams("bankNumber",bankcode)
                        .addParams("userId",userid)
                        .build()
                        .execute(new SimpelCallback<Bankresultbean>() {
                            @Override
                            public void onResponse(Bankresultbean response, int id) {
                                // Stores the certification integer under "Certification" before
                                // leaving the screen.
                                PreferencesUtils.putInt(getApplicationContext(),"Certification",response.getData().getCertification());
                                Intent intent = new Intent(getApplicationContext() ,SmsGetActivity.class);
                               // This screen is then finished, so back does not return to it.
                               startActivity(intent);
                                finish();

                            }
                        });


            }
        });

    }

    // initView 经 bankCertificationPermissionsDispatcher 启动：有 READ_SMS 才执行
    @Override
    protected void startView() {
        // Routes view setup through the permission check instead of calling initView directly.
        bankCertificationPermissionsDispatcher.initViewWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can run initView once READ_SMS is granted.
        bankCertificationPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void initData() {
        // Sets up only the toolbar; the button is wired in initView.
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
        // The up arrow closes the screen, and every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
