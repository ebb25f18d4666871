/*
 * Fills the seven TView fields of a CheckInOutAdapter.CheckView by looking up each resource id
 * under the row's root view and requesting the TView type from Utils. The constructor runs when
 * the holder binds itself. unbind reverses that by nulling every field and may run only once per
 * binding.
 */
package com.galnolor.vts.XSSecureReports.checkinout;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class CheckInOutAdapter$CheckView_ViewBinding implements Unbinder {
   private CheckInOutAdapter.CheckView target;

   @UiThread
   public CheckInOutAdapter$CheckView_ViewBinding(CheckInOutAdapter.CheckView target, View source) {
      // Kept so that unbind clears the same holder this constructor filled.
      this.target = target;
      target.txtDateOut = Utils.findRequiredViewAsType(source, R.id.txtDateOut, "field 'txtDateOut'", TView.class);
      target.txtOutAddres = Utils.findRequiredViewAsType(source, R.id.txtOutAddres, "field 'txtOutAddres'", TView.class);
      target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
      target.txtInAddress = Utils.findRequiredViewAsType(source, R.id.txtInAddress, "field 'txtInAddress'", TView.class);
      target.txtDateIn = Utils.findRequiredViewAsType(source, R.id.txtDateIn, "field 'txtDateIn'", TView.class);
      target.txtRouteName = Utils.findRequiredViewAsType(source, R.id.txtRouteName, "field 'txtRouteName'", TView.class);
      target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CheckInOutAdapter.CheckView target = this.target;
      // A null target means unbind has already run, so a second call throws IllegalStateException
      // instead of doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before the fields so that this binding no longer refers to the holder.
         this.target = null;
         target.txtDateOut = null;
         target.txtOutAddres = null;
         target.txtTimeTaken = null;
         target.txtInAddress = null;
         target.txtDateIn = null;
         target.txtRouteName = null;
         target.count = null;
      }
   }
}
