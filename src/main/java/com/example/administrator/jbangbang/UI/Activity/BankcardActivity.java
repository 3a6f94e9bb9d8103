/*
 * Shows the signed-in user's bank card details. initView immediately requests the user profile
 * from the Mine endpoint with the stored user id. The user object in the reply fills the bank
 * name, account holder name and card number. The toolbar's up arrow finishes the activity.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.jbangbang.Bean.MineBean;
import com.example.administrator.jbangbang.Http.InfoServie;
import com.example.administrator.jbangbang.Http.SimpelCallback;
import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class BankcardActivity extends BaseActivity {
    @BindView(R.id.civBank)
    CircleImageView civBank;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankUserName)
    TextView tvBankUserName;
    @BindView(R.id.tvBankCount)
    TextView tvBankCount;
    @Override
    public int getLayoutId() {
        return R.layout.item_bankcard;
    }

    @Override
    public void initView() {
        getBankcard();
    }

    @Override
    public void initData() {
        initToolbar();
    }
    public void initToolbar() {
        Toolbar mToolbar = findViewById(R.id.topBar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item; only the up arrow acts.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    public void getBankcard() {
        // user_id is the value LoginActivity stores after a successful login. The request sends it
        // under the key userId.
        String userid = PreferencesUtils.getString(getApplicationContext(), "user_id");
        OkHttpUtils.post()
                .url(InfoServie.Mine)
                .addParams("userId", userid)
                .build()
                .execute(new SimpelCallback<MineBean>() {
                    @Override
                    public void onResponse(MineBean response, int id) {
                        // Prefixing with "" turns each value into text, and a null becomes the
                        // text "null". If a getter returns an int, this also keeps setText from
                        // treating it as a string resource id.
                        tvBankName.setText(""+response.getData().getUser().getBankOfAccounts());
                        Log.i(""+response.getData().getUser().getBankOfAccounts(),"银行名称名称名称");
                        // The account holder's name is shown with a trailing " |" separator.
                        tvBankUserName.setText(response.getData().getUser().getUserName()+" |");
                        Log.i(""+response.getData().getUser().getUserName(),"银行名称名称名称");
                        tvBankCount.setText(""+response.getData().getUser().getBankNumber());
                        Log.i(""+response.getData().getUser().getBankNumber(),"银行名称名称名称");
                    }
                });
    }
}
