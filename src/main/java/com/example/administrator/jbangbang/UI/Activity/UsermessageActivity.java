/*
 * Shows and edits the signed-in user's profile. initView posts the stored user id to the user
 * endpoint. Its callback shows the avatar, nickname and user name, plus the phone and ID-card
 * numbers with their middle digits masked. initData wires the nickname and bank-card rows to their
 * edit screens, copies a nickname passed in the launching intent and sets up the toolbar.
 * usernickname is written both from the intent and from the response, so whichever write runs last
 * decides what it shows.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.jbangbang.Bean.MineBean;
import com.example.administrator.jbangbang.Http.SimpelCallback;
import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class UsermessageActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_usermessga;
    }

    @BindView(R.id.UserIma)
    CircleImageView UserIma;//头像
    @BindView(R.id.nickname)
    TextView nickname;//昵称
    @BindView(R.id.userame)
    TextView usernickname;
    @BindView(R.id.lifeusername)
    TextView lifeusername;//用户名
    @BindView(R.id.phone)
    TextView phone;//电话
    @BindView(R.id.Identificationcard)
    TextView Identificationcard;//身份证
    @BindView(R.id.bank)
    TextView bank;//银行卡
    @BindView(R.id.userNname)TextView UserNiname;
    @Override
    public void initView() {
        String userid=PreferencesUtils.getString(getApplicationContext(),"user_id");
        OkHttpUtils.post()
                .url("https://loanapp.example/JBB/UserController/user")
                .addParams("userId",userid)
                .build().execute(new SimpelCallback<MineBean>() {
            @Override
            public void onResponse(MineBean response, int id) {
                // The avatar path from the response is appended to the host to form the URL Glide
                // loads into UserIma.
                Glide.with(UsermessageActivity.this.getApplicationContext()).load("http://loanapp.example"+response.getData().getUser().getHeadPortrait()).into(UserIma);
                nickname.setText(response.getData().getUser().getNickname());
                usernickname.setText(""+response.getData().getUser().getNickname());
                lifeusername.setText(""+response.getData().getUser().getUserName());
                String phonenum=(response.getData().getUser().getMobile());
                // Masks the middle four of an 11-digit run: "13812345678" becomes "138****5678".
                // Every matching run in the string is replaced.
                phonenum=phonenum.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
                phone.setText(phonenum);
                String idcardNo=(""+response.getData().getUser().getIdcardNo());
                // Keeps the first 3 and last 4 of an 18-digit run and masks the 11 between:
                // "110101199001011234" becomes "110***********1234". A string with no such run is
                // shown unchanged.
                idcardNo= idcardNo.replaceAll("(\\d{3})\\d{11}(\\d{4})","$1***********$2");
                Identificationcard.setText(idcardNo);
            }
        });
    }

    @BindView(R.id.nicknamelayout)
    RelativeLayout nicknamelayout;//昵称
    @BindView(R.id.bankcardlayout)
    RelativeLayout bankcardlayout;//银行卡布局
    @Override
    public void initData() {
        usernameClick();
        getusernickname();
        initToolbar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @BindView(R.id.topBar)
    Toolbar topBar;
    /**
     * Same toolbar pattern as in UserLifeActivity: topBar becomes the action bar, with the up
     * arrow shown and no title.
     */
    public void initToolbar(){
        Toolbar mToolbar=findViewById(R.id.topBar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    //昵称和银行卡点击
    public void usernameClick(){
        nicknamelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UsermessageActivity.this,ModificationActivity.class);
                // The nickname currently shown, whether from the intent or the response, is passed
                // on as the "username" extra for the edit screen to prefill.
                String s=usernickname.getText().toString();
                intent.putExtra("username",s);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so closing the edit
                // screen does not return to the old copy.
                finish();
            }
        });
        bankcardlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UsermessageActivity.this,BankcardActivity.class);
                startActivity(intent);
            }
        });
    }
    //从传入的Intent取昵称
    public void getusernickname(){
        // getStringExtra returns null when the launcher passed no "usernickname" extra, which
        // leaves the view empty until the response arrives.
        Intent intent =getIntent();
        usernickname.setText(intent.getStringExtra("usernickname"));
    }
}
