/*
 * Identity-verification screen (an activity, despite its name) that gathers a name, an ID number
 * and two radio choices, then posts them with the stored user id. Both radio groups report to the
 * single onCheckedChanged listener, which keeps identityType and isCreditCard in step with the
 * checked buttons. The button's click handler reads those two fields at send time. initView must
 * run after the views are bound, because it registers listeners on the bound groups. Any server
 * response opens phoneServie and closes this screen, while a request error only shows a toast.
 */
package com.example.administrator.jbangbang.UI.Fragment.Loginfragment;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.UI.Activity.BaseActivity;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.example.administrator.jbangbang.Util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Implements the radio-group listener itself, so one onCheckedChanged call serves both groups.
 */
public class AuthenticationFragment extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    //提交按钮
    @BindView(R.id.nextButton)
    Button nextButton;
    //姓名
    @BindView(R.id.nameauthEdit)
    EditText nameEdit;
    //身份证号
    @BindView(R.id.authencodeEditone)
    EditText authencodeEdit;
    //职业
    @BindView(R.id.workings)
    RadioButton workings;
    /**
     * The second identity option; choosing it sets identityType to "1".
     */
    @BindView(R.id.person)
    RadioButton person;
    /**
     * The third identity option; choosing it sets identityType to "2".
     */
    @BindView(R.id.studengt)
    RadioButton student;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;

    //信用
    @BindView(R.id.Hcreditcard)
    RadioButton Hcreditcard;
    @BindView(R.id.Ncreditcard)
    RadioButton Ncreditcard;
    @BindView(R.id.mRadioGroupTwo)
    RadioGroup mRadioGroupTwo;

    /**
     * Identity code sent to the server: "0" workings, "1" person, "2" student. It stays "0" if
     * the user never touches the group.
     */
    private String identityType = "0";
    /**
     * Credit-card code sent to the server: "0" when Hcreditcard is picked, "1" when Ncreditcard is
     * picked. It stays "0" if the user never touches the second group.
     */
    private String isCreditCard = "0";

    private PreferencesUtils mutil;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authentication;
    }

    @Override
    public void initView() {
        // Both groups share this listener, so every button id across the two groups must be
        // distinct for the switch to tell them apart.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioGroupTwo.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // Needs nextButton already bound, since it sets the click listener on it directly.
        nextbuttonClick();
        initToolbar();
    }

    public void initToolbar() {
        Toolbar mToolbar = findViewById(R.id.topBar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            // The up arrow arrives as android.R.id.home, which onOptionsItemSelected turns into
            // finish().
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
        // Returns true for every item, so the menu event is reported as consumed even when no case
        // matched.
        return true;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A cleared group reports -1, which matches no case and keeps the previous code.
        switch (checkedId) {
            case R.id.workings:
                // Sets each button's state explicitly, so only the picked button of this group
                // shows as checked.
                workings.setChecked(true);
                person.setChecked(false);
                student.setChecked(false);
                identityType = "0";
                Log.e("000000000000000", "a = 000000000000000000");
                break;
            case R.id.person:
                workings.setChecked(false);
                person.setChecked(true);
                student.setChecked(false);
                identityType = "1";
                Log.e("111111111111111111111", "a = 11111111111111");
                break;
            case R.id.studengt:
                workings.setChecked(false);
                person.setChecked(false);
                student.setChecked(true);
                identityType = "2";
                Log.e("2222222222222222", "a = 2222222222222222");
                break;
            case R.id.Hcreditcard:
                Ncreditcard.setChecked(false);
                Hcreditcard.setChecked(true);
                isCreditCard = "0";
                Log.e("000000000000000", "b = 000000000000000000");
                break;
            case R.id.Ncreditcard:
                Hcreditcard.setChecked(false);
                Ncreditcard.setChecked(true);
                isCreditCard = "1";
                Log.e("1111111111111111", "b = 111111111111111111111");
                break;
        }
    }


    public void nextbuttonClick() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read at click time rather than cached, so it reflects whatever was
                // last stored under "user_id".
                String userid = PreferencesUtils.getString(getApplicationContext(), "user_id");
                String name = nameEdit.getText().toString();
                String authencode = authencodeEdit.getText().toString();

                Log.i(userid, "用户用户用户用户用户用户用户用户用户用户用户用户");
                Log.i(name, "名字名字名字名字名字名字名字名字名字名字名字");
                Log.i(identityType, "类型类型类型类型类型类型类型类型类型类型类型类型");
                Log.i(isCreditCard, "类型类型类型类型类型类型类型类型类型类型类型类型");


                // Checks run in order, name first and then ID number, and stop at the first empty
                // field. Only zero length fails, so a value of spaces alone is still sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(getApplicationContext(), "名字不能为空");
                    return;
                }
                if (TextUtils.isEmpty(authencode)) {
                    ToastUtils.show(getApplicationContext(), "身份证号不能为空");
                    return;
                }


                // The values go out as form parameters. For example, choosing the third identity
                // option and then Ncreditcard sends identityType "2" and isCreditCard "1".
                OkHttpUtils
                        .post()
                        .url("https://service.example/api/UserController/identityAuth")
                        .addParams("userId", userid)
                        .addParams("userName", name)
                        .addParams("idcardNo", authencode)
                        .addParams("identityType", identityType)
                        .addParams("isCreditCard", isCreditCard)
                        .build()
                        .execute(new StringCallback() {
                            // On error a toast says so: the screen stays open and the user can tap
                            // again.
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                ToastUtils.show(getApplicationContext(), "认证失败，请再次认证");
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                // The response body is ignored: any successful reply moves on to
                                // phone verification and removes this screen from the back stack.
                                Intent intent = new Intent(getApplicationContext(), phoneServie.class);
                                startActivity(intent);
                                finish();
                            }
                        });
            }
        });

    }


}
