/*
 * Base for the app's screens. onCreate sets the subclass's layout, binds its views with
 * ButterKnife, then calls startView and initData in that order. A subclass supplies the layout id
 * and the init hooks, and can override startView to do work such as a permission request before
 * initView. Calling initToolbar installs a toolbar whose Home arrow finishes the screen.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.example.administrator.jbangbang.R;

/**
 * 所有界面的基类：设置布局，绑定控件，然后 initView、initData
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife looks up the views in the
        // inflated layout.
        ButterKnife.bind(this);
        startView();
        initData();
    }

    //需要权限的界面在这里先申请权限，再 initView
    protected void startView() {
        initView();
    }

    //toolbar的初始化，Home 键返回
    public void initToolbar() {
        // The layout must provide a Toolbar with id topBar.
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
        // Home closes the screen and consumes the event; any other item goes to the superclass.
        // StartTest checks the Home behaviour on every screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
