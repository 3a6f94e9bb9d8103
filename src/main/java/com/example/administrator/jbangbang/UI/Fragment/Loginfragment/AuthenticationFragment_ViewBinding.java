/*
 * Butter Knife binder for AuthenticationFragment. The constructor looks up the screen's ten views
 * by id in the given root and assigns them to the target's fields. unbind later sets those fields
 * back to null.
 */
package com.example.administrator.jbangbang.UI.Fragment.Loginfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.jbangbang.R;

/**
 * Instances hold the target from construction until unbind, and that field is the only state the
 * binder keeps.
 */
public class AuthenticationFragment_ViewBinding<T extends AuthenticationFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AuthenticationFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // absent from the layout or the view has another type.
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameauthEdit, "field 'nameEdit'", EditText.class);
        target.authencodeEdit = Utils.findRequiredViewAsType(source, R.id.authencodeEditone, "field 'authencodeEdit'", EditText.class);
        target.workings = Utils.findRequiredViewAsType(source, R.id.workings, "field 'workings'", RadioButton.class);
        target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", RadioButton.class);
        target.student = Utils.findRequiredViewAsType(source, R.id.studengt, "field 'student'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.Hcreditcard = Utils.findRequiredViewAsType(source, R.id.Hcreditcard, "field 'Hcreditcard'", RadioButton.class);
        target.Ncreditcard = Utils.findRequiredViewAsType(source, R.id.Ncreditcard, "field 'Ncreditcard'", RadioButton.class);
        target.mRadioGroupTwo = Utils.findRequiredViewAsType(source, R.id.mRadioGroupTwo, "field 'mRadioGroupTwo'", RadioGroup.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nameEdit = null;
        target.authencodeEdit = null;
        target.workings = null;
        target.person = null;
        target.student = null;
        target.mRadioGroup = null;
        target.Hcreditcard = null;
        target.Ncreditcard = null;
        target.mRadioGroupTwo = null;
        target.nextButton = null;

        // Dropping the reference lets the activity be collected and marks the binding as cleared.
        this.target = null;
    }
}
