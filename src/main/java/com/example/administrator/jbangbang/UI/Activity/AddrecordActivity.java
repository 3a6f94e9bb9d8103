/*
 * Collects one loan record from a form and posts it to the Addrecord endpoint. The platform is
 * typed into an autocomplete fed from res, the borrowing date is filled from a custom date picker,
 * and the other three fields are free text. On confirm, the platform name is mapped to a numeric
 * id string, every field is checked for emptiness, and the request is sent. Only a successful
 * reply opens RecordresultActivity with the entered values and closes this screen.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.administrator.jbangbang.Http.InfoServie;
import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.Util.PreferencesUtils;
import com.example.administrator.jbangbang.Util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

public class AddrecordActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.Okbutton)
    Button oKbutton;
    @BindView(R.id.amountMoney)
    EditText mAmountMoney;
    @BindView(R.id.borrowingDate)
    EditText mBorrowingDate;
    @BindView(R.id.loanperiod)
    EditText mLoanperiod;
    @BindView(R.id.spayAmount)
    EditText mSpayAmount;
    /**
     * Its text is the platform name that Okbuttonclick maps to an id. Suggestions come from res
     * through eventsViews, but any text can be typed.
     */
    @BindView(R.id.fuzzySearch)
    AutoCompleteTextView mfuzzySearch;
    /**
     * Built once by initCustomTimePicker, opened by onClick when the date field is tapped, and
     * closed by the finish button in its custom layout.
     */
    private TimePickerView pvCustomTime;
    int year = 2016;
    int month = 10;
    int day = 8;
    /**
     * Assigned on each confirm press, before the request reads it, and sent as
     * borrowingPlatformid.
     */
    private String plateid;
    /**
     * Holds 18 names, the same ones the chain in Okbuttonclick accepts. The name at index n maps
     * to id n+2, so the first maps to "2" and the last to "19".
     */
    private String[] res= new String[]{"光速借款","还借钱","现金妈妈","钱师爷","兴仁金服","美利钱包","幺幺玖钱包","蓝领贷","借钱快","信而富","九秒贷","百姓钱包","不二钱庄","纷信信用贷","大额钱包","狐狸小卡","微闪借","向钱贷"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_addrecord;
    }

    @Override
    public void initView() {
        // The picker is built before the date field is made clickable. TYPE_NULL stops the field
        // from taking typed input, so its text normally comes from the picker callback.
        initCustomTimePicker();
        mBorrowingDate.setInputType(InputType.TYPE_NULL);
        mBorrowingDate.setOnClickListener(this);
        eventsViews();
    }

    @Override
    public void initData() {
        Okbuttonclick();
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
        // Returns true for every item. Only the up arrow acts, finishing the screen without saving
        // anything typed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Registers the confirm handler. It maps the platform name to an id, reads the four other
     * fields, checks each for emptiness in a fixed order and posts the record; only a successful
     * reply leaves this screen.
     */
    private void Okbuttonclick() {
        oKbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // user_id is the value LoginActivity stores after a successful login.
                String userid = PreferencesUtils.getString(getApplicationContext(), "user_id");
                String platformName=mfuzzySearch.getText().toString();
                // Names must match a known platform exactly, with no trimming. For example, typing
                // the first name in res sets plateid to "2".
                if (platformName.equals("向钱贷")){
                    plateid="19";
                }else if (platformName.equals("光速借款")){
                    plateid="2";
                }else if (platformName.equals("还借钱")){
                    plateid="3";
                }else if (platformName.equals("现金妈妈")){
                    plateid="4";
                }else if (platformName.equals("钱师爷")){
                    plateid="5";
                }else if (platformName.equals("兴仁金服")){
                    plateid="6";
                }else if (platformName.equals("美利钱包")){
                    plateid="7";
                }else if (platformName.equals("幺幺玖钱包")){
                    plateid="8";
                }else if (platformName.equals("蓝领贷")){
                    plateid="9";
                }else if (platformName.equals("借钱快")){
                    plateid="10";
                }else if (platformName.equals("信而富")){
                    plateid="11";
                }else if (platformName.equals("九秒贷")){
                    plateid="12";
                }else if (platformName.equals("百姓钱包")){
                    plateid="13";
                }else if (platformName.equals("不二钱庄")){
                    plateid="14";
                }else if (platformName.equals("纷信信用贷")){
                    plateid="15";
                }else if (platformName.equals("大额钱包")){
                    plateid="16";
                }else if (platformName.equals("狐狸小卡")){
                    plateid="17";
                }else if (platformName.equals("微闪借")){
                    plateid="18";
                }else{
                    ToastUtils.show(getApplicationContext(),"该平台没有入驻");
                    return;
                }
                String amountMoney = mAmountMoney.getText().toString();
                String borrowingDate= mBorrowingDate.getText().toString();
                String loanperiod= mLoanperiod.getText().toString();
                String spayAmount=mSpayAmount.getText().toString();
                // The intent is built now but started only from onResponse. Its extras carry the
                // raw field texts, including the platform name rather than plateid.
                Intent i = new Intent(AddrecordActivity.this, RecordresultActivity.class);
                i.putExtra("borrowingPlatformid",platformName);
                i.putExtra("loadAmount",amountMoney);
                i.putExtra("borrowingTimes",borrowingDate);
                i.putExtra("loadTerm",loanperiod);
                i.putExtra("repaymentAmoun",spayAmount);

                // The first empty field, checked in this order, gets a toast and nothing is sent.
                // Values are not parsed, so amounts and periods go to the server exactly as typed.
                if (TextUtils.isEmpty( platformName )) {
                    ToastUtils.show(getApplicationContext(), "平台名称不能为空");
                }else if (TextUtils.isEmpty( amountMoney )) {
                    ToastUtils.show(getApplicationContext(), "金额不能为空");
                }
                else if (TextUtils.isEmpty( borrowingDate )) {
                    ToastUtils.show(getApplicationContext(), "日期不能为空");
                }else if (TextUtils.isEmpty( loanperiod )) {
                    ToastUtils.show(getApplicationContext(), "借款期限不能为空");
                }else if (TextUtils.isEmpty( spayAmount )) {
                    ToastUtils.show(getApplicationContext(), "应还金额不能为空");
                }else {
                   //网络请求回调
                    OkHttpUtils.post()
                            .url(InfoServie.Addrecord)
                            .addParams("userid", userid)
                            .addParams("borrowingPlatformid", plateid)
                            .addParams("loanAmount", amountMoney)
                            .addParams("borrowingTimes", borrowingDate)
                            .addParams("loanTerm", loanperiod)
                            .addParams("repaymentAmoun", spayAmount)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Log.i("shibao","dasdasd");
                                    ToastUtils.show(getApplicationContext(), "添加失败，请再次添加");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.i("dsdsd","sdasdasd");
                                    startActivity( i );
                                    finish();
                                }
                            });
                }
            }
        });
    }

    private void eventsViews() {
        // Suggestion list for mfuzzySearch, built from res with the platform's plain one-line item
        // layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>( this, android.R.layout.simple_list_item_1,res );
        mfuzzySearch.setAdapter( adapter );
    }

    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0: month 0 here is January and month 11 on the end date is
        // December. The range therefore runs from the first day of one year to the last day of
        // another.
        startDate.set( 2015, 0, 1 );
        Calendar endDate = Calendar.getInstance();
        endDate.set( 2019, 11, 31 );

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder( this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Writes the chosen day into the date field in the form that getTime
                        // produces.
                        mBorrowingDate.setText(getTime( date));
            }
        } )
                /**
                 * 系统Calendar的月份是从0-11的，setRangDate方法控制起始终止时间
                 */
                .setLineSpacingMultiplier( 1.8f )
                .setDate( selectedDate )
                .setRangDate( startDate, endDate )
                .setLayoutRes( R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById( R.id.tv_finish );
                        tvSubmit.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheels' current selection to the
                                // OnTimeSelectListener above, which fills mBorrowingDate; dismiss
                                // then closes the picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        } );
                    }
                } )
                .setContentSize( 18 )
                .setType( new boolean[]{true, true, true,false, false, false} )
                .setLabel( "", "", "","", "", "" ).setLineSpacingMultiplier( 1.2f )
                .isCenterLabel( false )
                .setDividerColor(0xff24AD9D)
                .build();

    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Creates a new formatter on each call, using the default locale. The pattern gives a
        // four-digit year, a two-digit month and a two-digit day joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        // Only the date field registers this listener, in initView. The null check skips showing
        // when no picker has been built.
        switch (v.getId()) {
            case R.id.borrowingDate:
                if (null != pvCustomTime)
                    pvCustomTime.show();
                break;
        }
    }
}
