/*
 * Connects ELockActivity to its layout. It looks up each bound view by resource id, casts it to
 * the field's type and stores it on the activity. It also routes clicks on txtUnlocking,
 * txtCheckUnlocking and cardBack to onViewClicked through DebouncingOnClickListener. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind clears every field and listener and may run only once.
 */
package com.galnolor.vts.XSSecureReports.elocksettings;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ELockActivity_ViewBinding implements Unbinder {
   private ELockActivity target;
   private View view2131296611;
   private View view2131298443;
   private View view2131298637;

   @UiThread
   public ELockActivity_ViewBinding(ELockActivity target) {
      // Searches the activity's whole window, so it must run after the layout is set; every view
      // is looked up under the decor view.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ELockActivity_ViewBinding(final ELockActivity target, View source) {
      this.target = target;
      // txtUnlocking is both a field and a click target. It is fetched once as a plain View, cast
      // for the field, and that same view then receives the listener.
      View view2131298637 = Utils.findRequiredView(source, R.id.txtUnlocking, "field 'txtUnlocking' and method 'onViewClicked'");
      target.txtUnlocking = Utils.castView(view2131298637, R.id.txtUnlocking, "field 'txtUnlocking'", TView.class);
      this.view2131298637 = view2131298637;
      // doClick passes the clicked view on, so onViewClicked can switch on its id; all three
      // listeners share that one method.
      view2131298637.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.progUnlocking = Utils.findRequiredViewAsType(source, R.id.progUnlocking, "field 'progUnlocking'", ProgressBar.class);
      target.statusUnlocking = Utils.findRequiredViewAsType(source, R.id.statusUnlocking, "field 'statusUnlocking'", AppCompatImageView.class);
      View view2131298443 = Utils.findRequiredView(source, R.id.txtCheckUnlocking, "field 'txtCheckUnlocking' and method 'onViewClicked'");
      target.txtCheckUnlocking = Utils.castView(view2131298443, R.id.txtCheckUnlocking, "field 'txtCheckUnlocking'", TView.class);
      this.view2131298443 = view2131298443;
      view2131298443.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.progCheckUnlocking = Utils.findRequiredViewAsType(source, R.id.progCheckUnlocking, "field 'progCheckUnlocking'", ProgressBar.class);
      target.statusCheckUnlocking = Utils.findRequiredViewAsType(source, R.id.statusCheckUnlocking, "field 'statusCheckUnlocking'", AppCompatImageView.class);
      target.lockFinalStatusImage = Utils.findRequiredViewAsType(source, R.id.lockFinalStatusImage, "field 'lockFinalStatusImage'", AppCompatImageView.class);
      target.rl1 = Utils.findRequiredViewAsType(source, R.id.firstRl, "field 'rl1'", RelativeLayout.class);
      target.rl2 = Utils.findRequiredViewAsType(source, R.id.lastRl, "field 'rl2'", RelativeLayout.class);
      target.txtLockCount = Utils.findRequiredViewAsType(source, R.id.txtLockCount, "field 'txtLockCount'", TView.class);
      // cardBack has no field on the activity. It is kept here only so that its listener can be
      // removed in unbind.
      View view2131296611 = Utils.findRequiredView(source, R.id.cardBack, "method 'onViewClicked'");
      this.view2131296611 = view2131296611;
      view2131296611.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      ELockActivity target = this.target;
      // A null target means bindings were already cleared, so a repeated unbind throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.txtUnlocking = null;
         target.progUnlocking = null;
         target.statusUnlocking = null;
         target.txtCheckUnlocking = null;
         target.progCheckUnlocking = null;
         target.statusCheckUnlocking = null;
         target.lockFinalStatusImage = null;
         target.rl1 = null;
         target.rl2 = null;
         target.txtLockCount = null;
         // Each listener's closure holds the activity, so removing it stops clicks from still
         // reaching onViewClicked after unbind.
         this.view2131298637.setOnClickListener(null);
         this.view2131298637 = null;
         this.view2131298443.setOnClickListener(null);
         this.view2131298443 = null;
         this.view2131296611.setOnClickListener(null);
         this.view2131296611 = null;
      }
   }
}
