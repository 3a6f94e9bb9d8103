/*
 * Stand-in for pickerview's CustomListener, which no registry serves: it gets the custom layout's
 * root once the picker has inflated it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
