/*
 * Lets the user change their nickname. The field is prefilled from the username intent extra, and
 * confirm posts the stored user id and the field's text to the Modification endpoint. On success
 * the new name goes to UsermessageActivity as usernickname and this screen closes. On failure a
 * toast asks the user to retry and the screen stays open.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.example.administrator.jbangbang.Http.InfoServie;
import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.example.administrator.jbangbang.Util.ToastUtils;
import com.example.administrator.jbangbang.View.ClearEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改名字界面
 */

public class ModificationActivity extends BaseActivity{
    @BindView(R.id.modificationname)
    ClearEditText modificationname;
    @BindView(R.id.Okbutton)
    Button mOkbutton;
    /**
     * Static, so it is shared by every instance of this activity. The callbacks read it when the
     * reply arrives, so they report the name from the latest press.
     */
    private static  String nickname ;
    @Override
    public int getLayoutId() {

        return R.layout.activity_modification;
    }

    @Override
    public void initView() {
        // Only the toolbar is set up here; the confirm listener is set in initData.
        initToolbar();
    }

    @Override
    public void initData() {
            Intent intent=getIntent();
            // getStringExtra returns null when the opening intent carries no username extra.
            modificationname.setText(intent.getStringExtra("username"));
            mOkbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 nickname= modificationname.getText().toString();//获取输入框用户修改名字
                // user_id is the value LoginActivity stores after a successful login.
                String userid = PreferencesUtils.getString(getApplicationContext(), "user_id");
                    OkHttpUtils.post()
                            .url(InfoServie.Modification)
                            .addParams("userId", userid)
                            .addParams("nickname",nickname)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtils.show(getApplication(),"修改失败，请再次修改");
                                    Log.i(""+nickname,"usernameusernameusername");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // A new UsermessageActivity is started carrying the name,
                                    // rather than a result being returned to an earlier screen.
                                    Intent i = new Intent(ModificationActivity.this, UsermessageActivity.class);
                                    i.putExtra("usernickname", nickname);
                                    startActivity( i );
                                    ToastUtils.show(getApplication(),"修改昵称成功");
                                    Log.i(""+nickname,"88888888888888888888888username");
                                    finish();
                                }
                            });
            }
        });
    }

    //toolbar的初始化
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
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up starts UsermessageActivity instead of only finishing, so that screen is
                // opened anew without the usernickname extra.
                Intent intent= new Intent(ModificationActivity.this,UsermessageActivity.class );
                startActivity( intent );  //回退到个人信息界面
                finish();
                break;
        }
        // Returns true for every item, handled or not.
        return true;
    }
}
