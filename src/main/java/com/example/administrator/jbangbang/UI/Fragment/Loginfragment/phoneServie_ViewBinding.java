/*
 * Butter Knife binder for phoneServie. It finds the phone-number text, the password field and the
 * button by id in the root view and stores them on the target. unbind clears those three fields
 * and its own reference, so a repeated unbind throws.
 */
package com.example.administrator.jbangbang.UI.Fragment.Loginfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.jbangbang.R;

public class phoneServie_ViewBinding<T extends phoneServie> implements Unbinder {
    protected T target;

    @UiThread
    public phoneServie_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an exception naming the quoted field if the layout lacks this id or the view
        // type differs.
        target.phoneNumText = Utils.findRequiredViewAsType(source, R.id.phoneNumText, "field 'phoneNumText'", TextView.class);
        target.authencodeEdit = Utils.findRequiredViewAsType(source, R.id.authencodeEdit, "field 'authencodeEdit'", EditText.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phoneNumText = null;
        target.authencodeEdit = null;
        target.nextButton = null;

        // Clearing target makes any later unbind call fail with "Bindings already cleared."
        this.target = null;
    }
}
