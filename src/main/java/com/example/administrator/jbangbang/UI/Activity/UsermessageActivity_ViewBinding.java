/*
 * Connects UsermessageActivity's @BindView fields to views found under the given root and clears
 * them on unbind, once per instance. Unlike the activity's own initToolbar lookup, it also binds
 * topBar to the Toolbar field.
 */
package com.example.administrator.jbangbang.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.jbangbang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UsermessageActivity_ViewBinding<T extends UsermessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UsermessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing or has the wrong view type,
    // naming the quoted field.
    target.UserIma = Utils.findRequiredViewAsType(source, R.id.UserIma, "field 'UserIma'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    // The id userame feeds the field usernickname, and userNname feeds UserNiname; ids and field
    // names are paired here, not matched by name.
    target.usernickname = Utils.findRequiredViewAsType(source, R.id.userame, "field 'usernickname'", TextView.class);
    target.lifeusername = Utils.findRequiredViewAsType(source, R.id.lifeusername, "field 'lifeusername'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.Identificationcard = Utils.findRequiredViewAsType(source, R.id.Identificationcard, "field 'Identificationcard'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.UserNiname = Utils.findRequiredViewAsType(source, R.id.userNname, "field 'UserNiname'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", Toolbar.class);
    target.nicknamelayout = Utils.findRequiredViewAsType(source, R.id.nicknamelayout, "field 'nicknamelayout'", RelativeLayout.class);
    target.bankcardlayout = Utils.findRequiredViewAsType(source, R.id.bankcardlayout, "field 'bankcardlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated unbinding fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.UserIma = null;
    target.nickname = null;
    target.usernickname = null;
    target.lifeusername = null;
    target.phone = null;
    target.Identificationcard = null;
    target.bank = null;
    target.UserNiname = null;
    target.topBar = null;
    target.nicknamelayout = null;
    target.bankcardlayout = null;

    // Dropping the target releases the activity once all of its view fields have been nulled.
    this.target = null;
  }
}
