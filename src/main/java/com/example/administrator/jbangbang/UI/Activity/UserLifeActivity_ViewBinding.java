/*
 * Connects UserLifeActivity's @BindView fields to real views and later releases them. The
 * constructor finds each view by id inside the given root and casts it to the field's type. unbind
 * sets every one of those fields back to null and forgets the target. An instance therefore binds
 * once and can be unbound only once.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.jbangbang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserLifeActivity_ViewBinding<T extends UserLifeActivity> implements Unbinder {
  /**
   * Holds the activity being bound; it is null once unbind has run, and unbind uses that to detect
   * a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread; source is the root view that every id is searched in.
   */
  @UiThread
  public UserLifeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the id is absent or the view is
    // not of the requested class; the quoted field name is used in that message.
    target.mwPayamount = Utils.findRequiredViewAsType(source, R.id.wPayamount, "field 'mwPayamount'", TextView.class);
    target.mtotalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'mtotalAmount'", TextView.class);
    target.maRepayment = Utils.findRequiredViewAsType(source, R.id.aRepayment, "field 'maRepayment'", TextView.class);
    target.mtotalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'mtotalFee'", TextView.class);
    target.mtotalmount = Utils.findRequiredViewAsType(source, R.id.totalmount, "field 'mtotalmount'", TextView.class);
    target.mplatforMount = Utils.findRequiredViewAsType(source, R.id.platforMount, "field 'mplatforMount'", TextView.class);
    target.mnoPaymount = Utils.findRequiredViewAsType(source, R.id.noPaymount, "field 'mnoPaymount'", TextView.class);
    target.mmaths = Utils.findRequiredViewAsType(source, R.id.maths, "field 'mmaths'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llDebtInfo = Utils.findRequiredViewAsType(source, R.id.llDebtInfo, "field 'llDebtInfo'", LinearLayout.class);
    target.llBorrowInfo = Utils.findRequiredViewAsType(source, R.id.llBorrowInfo, "field 'llBorrowInfo'", LinearLayout.class);
    target.tvDefeat = Utils.findRequiredViewAsType(source, R.id.tvDefeat, "field 'tvDefeat'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvPhoneRight = Utils.findRequiredViewAsType(source, R.id.tvPhoneRight, "field 'tvPhoneRight'", TextView.class);
    target.tvWinnowerTop = Utils.findRequiredViewAsType(source, R.id.tvWinnowerTop, "field 'tvWinnowerTop'", TextView.class);
    target.tvWinnowerBottom = Utils.findRequiredViewAsType(source, R.id.tvWinnowerBottom, "field 'tvWinnowerBottom'", TextView.class);
    target.tvWinnowerRight = Utils.findRequiredViewAsType(source, R.id.tvWinnowerRight, "field 'tvWinnowerRight'", TextView.class);
    target.tvBorrowDayMiddle = Utils.findRequiredViewAsType(source, R.id.tvBorrowDayMiddle, "field 'tvBorrowDayMiddle'", TextView.class);
    target.tvBorrowDayLeft = Utils.findRequiredViewAsType(source, R.id.tvBorrowDayLeft, "field 'tvBorrowDayLeft'", TextView.class);
    target.tvBorrowDayTop = Utils.findRequiredViewAsType(source, R.id.tvBorrowDayTop, "field 'tvBorrowDayTop'", TextView.class);
    target.tvWillRefund = Utils.findRequiredViewAsType(source, R.id.tvWillRefund, "field 'tvWillRefund'", TextView.class);
    target.tvPhoneTop = Utils.findRequiredViewAsType(source, R.id.tvPhoneTop, "field 'tvPhoneTop'", TextView.class);
    // The layout id TvborrwingdataAmount is spelled differently from the field
    // tvBorrowingDataAmount. The mapping is made here, not by name.
    target.tvBorrowingDataAmount = Utils.findRequiredViewAsType(source, R.id.TvborrwingdataAmount, "field 'tvBorrowingDataAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to views of the old layout.
    target.mwPayamount = null;
    target.mtotalAmount = null;
    target.maRepayment = null;
    target.mtotalFee = null;
    target.mtotalmount = null;
    target.mplatforMount = null;
    target.mnoPaymount = null;
    target.mmaths = null;
    target.civHead = null;
    target.tvName = null;
    target.llDebtInfo = null;
    target.llBorrowInfo = null;
    target.tvDefeat = null;
    target.textView = null;
    target.tvPhoneRight = null;
    target.tvWinnowerTop = null;
    target.tvWinnowerBottom = null;
    target.tvWinnowerRight = null;
    target.tvBorrowDayMiddle = null;
    target.tvBorrowDayLeft = null;
    target.tvBorrowDayTop = null;
    target.tvWillRefund = null;
    target.tvPhoneTop = null;
    target.tvBorrowingDataAmount = null;

    // Clearing target marks this binding as used up and releases the activity itself.
    this.target = null;
  }
}
