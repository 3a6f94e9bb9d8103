/*
 * Binds AddrecordActivity's six @BindView fields to views from an inflated layout and clears them
 * again on unbind.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.jbangbang.R;

public class AddrecordActivity_ViewBinding<T extends AddrecordActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public AddrecordActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.oKbutton = Utils.findRequiredViewAsType(source, R.id.Okbutton, "field 'oKbutton'",
        Button.class);
    target.mAmountMoney = Utils.findRequiredViewAsType(source, R.id.amountMoney, "field 'mAmountMoney'",
        EditText.class);
    target.mBorrowingDate = Utils.findRequiredViewAsType(source, R.id.borrowingDate, "field 'mBorrowingDate'",
        EditText.class);
    target.mLoanperiod = Utils.findRequiredViewAsType(source, R.id.loanperiod, "field 'mLoanperiod'",
        EditText.class);
    target.mSpayAmount = Utils.findRequiredViewAsType(source, R.id.spayAmount, "field 'mSpayAmount'",
        EditText.class);
    target.mfuzzySearch = Utils.findRequiredViewAsType(source, R.id.fuzzySearch, "field 'mfuzzySearch'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views; any later use of them meets
    // null.
    target.oKbutton = null;
    target.mAmountMoney = null;
    target.mBorrowingDate = null;
    target.mLoanperiod = null;
    target.mSpayAmount = null;
    target.mfuzzySearch = null;

    this.target = null;
  }
}
