/*
 * Butter Knife binder for bankCertification. It finds the two text fields and the button by id in
 * the root view and assigns them to the target. unbind nulls those three fields and then its own
 * target, so a second call throws.
 */
package com.example.administrator.jbangbang.UI.Fragment.Loginfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.jbangbang.R;

public class bankCertification_ViewBinding<T extends bankCertification> implements Unbinder {
    protected T target;

    @UiThread
    public bankCertification_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if the id is missing or the view has another type.
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
        target.authencodeEdit = Utils.findRequiredViewAsType(source, R.id.authencodeEdit, "field 'authencodeEdit'", EditText.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nameEdit = null;
        target.authencodeEdit = null;
        target.nextButton = null;

        this.target = null;
    }
}
