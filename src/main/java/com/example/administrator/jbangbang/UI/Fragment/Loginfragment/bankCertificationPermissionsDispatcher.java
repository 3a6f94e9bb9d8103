/*
 * Permission gate for bankCertification.initView. It calls initView at once if READ_SMS is already
 * granted, or else requests it under code 3. When the result returns with that code and every
 * requested permission granted, it calls initView; other codes and denials leave the screen
 * without its button listener.
 */
package com.example.administrator.jbangbang.UI.Fragment.Loginfragment;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class bankCertificationPermissionsDispatcher {
  /**
   * Request code that ties the permission result back to initView.
   */
  private static final int REQUEST_INITVIEW = 3;

  private static final String[] PERMISSION_INITVIEW = new String[]{"android.permission.READ_SMS"};

  private bankCertificationPermissionsDispatcher() {
  }

  static void initViewWithPermissionCheck(bankCertification target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITVIEW)) {
      target.initView();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_INITVIEW, REQUEST_INITVIEW);
    }
  }

  static void onRequestPermissionsResult(bankCertification target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITVIEW:
        // verifyPermissions requires every entry in grantResults to be granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.initView();
        }
        break;
      default:
        break;
    }
  }
}
