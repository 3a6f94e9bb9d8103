/*
 * Binds BankcardActivity's four views by id and clears them again on unbind. The constructor looks
 * up each view in source and casts it to its field's type. unbind sets those fields and the target
 * to null, so a second unbind throws.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.jbangbang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BankcardActivity_ViewBinding<T extends BankcardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BankcardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, and
    // names the field in the message.
    target.civBank = Utils.findRequiredViewAsType(source, R.id.civBank, "field 'civBank'", CircleImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tvBankUserName, "field 'tvBankUserName'", TextView.class);
    target.tvBankCount = Utils.findRequiredViewAsType(source, R.id.tvBankCount, "field 'tvBankCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civBank = null;
    target.tvBankName = null;
    target.tvBankUserName = null;
    target.tvBankCount = null;

    // Dropping the target reference is what makes a later unbind throw.
    this.target = null;
  }
}
