/*
 * Binds ModificationActivity's name field and confirm button from an inflated layout and clears
 * both on unbind.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.jbangbang.R;
import com.example.administrator.jbangbang.View.ClearEditText;

public class ModificationActivity_ViewBinding<T extends ModificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws on a missing id or a view of another class, naming the field from the
    // description string.
    target.modificationname = Utils.findRequiredViewAsType(source, R.id.modificationname, "field 'modificationname'", ClearEditText.class);
    target.mOkbutton = Utils.findRequiredViewAsType(source, R.id.Okbutton, "field 'mOkbutton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.modificationname = null;
    target.mOkbutton = null;

    this.target = null;
  }
}
