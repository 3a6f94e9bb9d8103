/*
 * Shows the signed-in user's borrowing summary. initView reads the stored user id and posts it to
 * the BorrowLife endpoint. The asynchronous callback then fills the bound views with money totals,
 * counts, the return percentage, the avatar and nickname, and the dates and platforms of the
 * overdue, largest and first loans. ButterKnife fills the view fields in onCreate through
 * UserLifeActivity_ViewBinding. initData sets up a toolbar whose up arrow closes the screen
 * through onOptionsItemSelected.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.jbangbang.Bean.UserLife;
import com.example.administrator.jbangbang.Http.SimpelCallback;
import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserLifeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_userlifetesttwo;
    }
    @BindView(R.id.platforMount)
    TextView mplatforMount;//借款平台
    @BindView(R.id.maths)TextView mmaths;//歸還率
    @BindView(R.id.totalFee)
    TextView mtotalFee;//手續費總額
    @BindView(R.id.totalAmount)TextView mtotalAmount;
    @BindView(R.id.noPaymount)
    TextView mnoPaymount;//未還金額筆數
    @BindView(R.id.totalmount)
    TextView mtotalmount;//借款筆數
    @BindView(R.id.aRepayment)
    TextView maRepayment;//本月款項
    @BindView(R.id.wPayamount)
    TextView mwPayamount;//未來應還款項
    @BindView(R.id.civHead)         CircleImageView civHead;
    @BindView(R.id.tvName)          TextView tvName;
    @BindView(R.id.llDebtInfo)      LinearLayout llDebtInfo;
    @BindView(R.id.llBorrowInfo)    LinearLayout llBorrowInfo;
    @BindView(R.id.tvDefeat)        TextView tvDefeat;
    @BindView(R.id.textView)        TextView textView;
    @BindView(R.id.tvPhoneRight)    TextView tvPhoneRight;
    @BindView(R.id.tvWinnowerTop)       TextView tvWinnowerTop;     //最大一笔上面的描述
    @BindView(R.id.tvWinnowerBottom)    TextView tvWinnowerBottom;  //最大一笔下面的描述
    @BindView(R.id.tvWinnowerRight)     TextView tvWinnowerRight;   //最大一笔右边的日期
    @BindView(R.id.tvBorrowDayMiddle)   TextView tvBorrowDayMiddle; //逾期还款日期
    @BindView(R.id.tvBorrowDayLeft)     TextView tvBorrowDayLeft;   //第一笔借款日期
    @BindView(R.id.tvBorrowDayTop)      TextView tvBorrowDayTop;    //第一笔借款上面的描述
    @BindView(R.id.tvWillRefund)        TextView tvWillRefund;
    @BindView(R.id.tvPhoneTop)          TextView tvPhoneTop;
    @BindView(R.id.TvborrwingdataAmount)TextView tvBorrowingDataAmount;
    @Override
    public void initView() {
        // The user id saved in shared preferences under "user_id" is the only request parameter,
        // so the summary is always for the locally stored account.
        String userid= PreferencesUtils.getString(getApplicationContext(),"user_id");
        OkHttpUtils.post()
                .url("https://loanapp.example/JBB/RecordLoanController/BorrowLife")
                .addParams("userid",userid)
                .build().execute(new SimpelCallback<UserLife>() {
            // Runs once the response has been parsed into a UserLife, and touches the views bound
            // by ButterKnife, so those fields must already be set when it fires.
            @Override
            public void onResponse(UserLife response, int id) {
                // The server returns the avatar as a path, so the host is prepended to build a
                // full URL before Glide loads it into the round image view.
                Glide.with(UserLifeActivity.this.getApplicationContext())
                        .load("http://loanapp.example"+response.getData().getHeadPortrait())
                        .into(civHead);
                tvName.setText(response.getData().getNikename());
                // Each amount is written only when its getter is non-null, so a missing value
                // leaves the layout's default text in place instead of showing "null".
                if(response.getData().getFuntureBills()!=null){
                    mwPayamount.setText(""+response.getData().getFuntureBills());//未来应还款项
                }
                if(response.getData().getTotalAmount()!=null){
                   mtotalAmount.setText(""+response.getData().getTotalAmount());
                }
                if(response.getData().getARepayment()!=null) {
                    maRepayment.setText("" + response.getData().getARepayment());//本月应还款项
                }
                if(response.getData().getTotallFe()!=null) {
                    mtotalFee.setText(""+response.getData().getTotallFe());//手续费
                }
                if((""+response.getData().getBillAmount())!=null) {
                    mtotalmount.setText(response.getData().getBillAmount()+"笔");//借款笔数
                }
                if((""+response.getData().getTotalnumPlatforms())!=null) {
                    mplatforMount.setText(response.getData().getTotalnumPlatforms()+"个");
                }
                if((""+response.getData().getUnpaidQuantity())!=null) {
                    mnoPaymount.setText(response.getData().getUnpaidQuantity()+"笔");
                }
                if(response.getData().getPercentage()!=null) {
                    mmaths.setText(""+response.getData().getPercentage());//归还率
                    Log.i("进入这里进入这里","33333333333333333333");
                }
                // One pattern is shared by all three date fields, so each date shows as
                // year.month.day, for example "2019.03.07".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                if(response.getData().getOverdue()!=null){
                    // The repayment time is passed to new Date, which reads it as milliseconds
                    // since the epoch; the formatter then uses the device's default time zone.
                    String timeString = sdf.format(new Date(response.getData().getOverdue().getRepaymentTime()));
                    tvBorrowDayMiddle.setText(timeString);
                }
                 // The largest-loan card is filled only when reloanbig is present: the top line
                 // names its borrowing platform, the bottom line gives the amount followed by "元",
                 // and the right side gives the borrowing date.
                 if(response.getData().getReloanbig()!=null) {
                     tvWinnowerTop.setText("在"+response.getData().getReloanbig().getBorrowingPlatform().getBorrowingName()+"借了最大一笔");
                     tvWinnowerBottom.setText("共" + response.getData().getReloanbig().getLoanAmount() + "元");
                     String bigTime = sdf.format(new Date(response.getData().getReloanbig().getBorrowingTime()));
                     tvWinnowerRight.setText(bigTime);
                 }
                // The first-loan card follows the same pattern: it shows the platform in the top
                // line, the borrowing date on the left and the loan amount as plain text.
                if(response.getData().getReloanfirst()!=null) {
                tvBorrowDayTop.setText("在"+response.getData().getReloanfirst().getBorrowingPlatform().getBorrowingName()+"共借了");
                String firstTime=sdf.format(new Date(response.getData().getReloanfirst().getBorrowingTime()));
                tvBorrowDayLeft.setText(firstTime);
                tvBorrowingDataAmount.setText(response.getData().getReloanfirst().getLoanAmount()+"");
                }
            }
        });
    }
    @Override
    public void initData() {
        initToolbar();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate. It looks each id up in the activity's
        // content and throws if a required view is missing.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * The toolbar with id topBar becomes the support action bar, showing the up arrow with no
     * title text; the null check covers a theme that supplies no action bar.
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
}
