/*
 * Wires a SettingsFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the matching fragment field, and attaches debounced click listeners that all
 * forward to the fragment's onClick. The eight clickable views are also kept in fields here, so
 * that unbind can later detach their listeners. unbind reverses the constructor: it nulls every
 * view field on the fragment, clears those listeners and drops the fragment reference. It may run
 * only once per binding.
 */
package fragments;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Implements Unbinder so the owner can release every bound view through a single unbind call.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which sets it to null
   * and treats a null here as a second call.
   */
  private SettingsFragment target;

  /**
   * Holds the lay_refreshduration view so unbind can remove the listener attached in the
   * constructor. The next three fields do the same for lay_ble, logout and editProfile, which are
   * also fragment fields.
   */
  private View view2131297480;

  private View view2131297451;

  private View view2131297612;

  private View view2131296879;

  /**
   * lay_AppMode and the three views after it have no field on the fragment, so these references
   * are the only handles unbind has for clearing their listeners.
   */
  private View view2131297436;

  private View view2131296613;

  private View view2131296661;

  private View view2131297864;

  /**
   * Must run on the UI thread with source being the inflated layout root. Every lookup is
   * required, so an id absent from the layout makes the constructor throw with the quoted field
   * name in the message. The fields assigned before that point stay set.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    // Stored first so unbind can reach the fragment. The listeners below capture the final
    // parameter instead, so they keep working until their listener is removed.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType both finds and casts the view, so a view whose class differs from the
    // field type fails here rather than at first use.
    target.txtheadingProfile = Utils.findRequiredViewAsType(source, R.id.heading_profile, "field 'txtheadingProfile'", TView.class);
    target.txtheadingAccount = Utils.findRequiredViewAsType(source, R.id.heading_account, "field 'txtheadingAccount'", TView.class);
    target.txtGeneralHeading = Utils.findRequiredViewAsType(source, R.id.txt_general_heading, "field 'txtGeneralHeading'", TView.class);
    target.txt_xssecure_chathead = Utils.findRequiredViewAsType(source, R.id.txt_xssecure_chathead, "field 'txt_xssecure_chathead'", TView.class);
    target.txt_AppMode_heading = Utils.findRequiredViewAsType(source, R.id.txt_AppMode_heading, "field 'txt_AppMode_heading'", TView.class);
    target.txtNotificationHeading = Utils.findRequiredViewAsType(source, R.id.txt_notification_heading, "field 'txtNotificationHeading'", TView.class);
    target.txtNotificationContent = Utils.findRequiredViewAsType(source, R.id.txt_notification_content, "field 'txtNotificationContent'", TView.class);
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", SwitchCompat.class);
    target.txt_xssecure_ai = Utils.findRequiredViewAsType(source, R.id.txt_xssecure_ai, "field 'txt_xssecure_ai'", TView.class);
    target.switch_ai = Utils.findRequiredViewAsType(source, R.id.switch_ai, "field 'switch_ai'", SwitchCompat.class);
    target.layVoiceCommand = Utils.findRequiredViewAsType(source, R.id.layVoiceCommand, "field 'layVoiceCommand'", LinearLayout.class);
    target.switch_voicecommands = Utils.findRequiredViewAsType(source, R.id.switch_voicecommands, "field 'switch_voicecommands'", SwitchCompat.class);
    target.txtDefaultscreenHeading = Utils.findRequiredViewAsType(source, R.id.txt_defaultscreen_heading, "field 'txtDefaultscreenHeading'", TView.class);
    target.txtDefaultContent = Utils.findRequiredViewAsType(source, R.id.txt_default_content, "field 'txtDefaultContent'", TView.class);
    target.radioDashboard = Utils.findRequiredViewAsType(source, R.id.radio_dashboard, "field 'radioDashboard'", AppCompatRadioButton.class);
    target.radioViewall = Utils.findRequiredViewAsType(source, R.id.radio_viewall, "field 'radioViewall'", AppCompatRadioButton.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", AppCompatRadioButton.class);
    target.radioBeacon = Utils.findRequiredViewAsType(source, R.id.radio_beacon, "field 'radioBeacon'", AppCompatRadioButton.class);
    target.radioGroupScreen = Utils.findRequiredViewAsType(source, R.id.radio_group_screen, "field 'radioGroupScreen'", RadioGroup.class);
    target.txtDefaultdataHeading = Utils.findRequiredViewAsType(source, R.id.txt_defaultdata_heading, "field 'txtDefaultdataHeading'", TView.class);
    target.txtDefaultdataContent = Utils.findRequiredViewAsType(source, R.id.txt_defaultdata_content, "field 'txtDefaultdataContent'", TView.class);
    target.checkwifi = Utils.findRequiredViewAsType(source, R.id.checkwifi, "field 'checkwifi'", AppCompatCheckBox.class);
    target.chckMobile = Utils.findRequiredViewAsType(source, R.id.chckMobile, "field 'chckMobile'", AppCompatCheckBox.class);
    target.txtAssetHeading = Utils.findRequiredViewAsType(source, R.id.txt_asset_heading, "field 'txtAssetHeading'", TView.class);
    target.txtAuotrefreshHeading = Utils.findRequiredViewAsType(source, R.id.txt_auotrefresh_heading, "field 'txtAuotrefreshHeading'", TView.class);
    target.switchAutorefresh = Utils.findRequiredViewAsType(source, R.id.switch_autorefresh, "field 'switchAutorefresh'", SwitchCompat.class);
    target.txtRefreshContent = Utils.findRequiredViewAsType(source, R.id.txt_refresh_content, "field 'txtRefreshContent'", TView.class);
    target.txtRefreshDurationHeading = Utils.findRequiredViewAsType(source, R.id.txt_refresh_duration_heading, "field 'txtRefreshDurationHeading'", TView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", DiscreteSeekBar.class);
    // Clickable views are found untyped first, because the same reference is both cast into the
    // fragment field and kept in view2131297480 for unbind. The description names the method too,
    // so an error for a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.lay_refreshduration, "field 'layRefreshduration' and method 'onClick'");
    target.layRefreshduration = Utils.castView(view, R.id.lay_refreshduration, "field 'layRefreshduration'", LinearLayout.class);
    view2131297480 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same target.onClick, so that method has to branch on
        // the id of the view it receives.
        target.onClick(p0);
      }
    });
    target.txtRefreshwifi = Utils.findRequiredViewAsType(source, R.id.txt_refreshwifi, "field 'txtRefreshwifi'", TView.class);
    target.switchRefreshwifi = Utils.findRequiredViewAsType(source, R.id.switch_refreshwifi, "field 'switchRefreshwifi'", SwitchCompat.class);
    target.txtBleHeading = Utils.findRequiredViewAsType(source, R.id.txt_ble_heading, "field 'txtBleHeading'", TView.class);
    view = Utils.findRequiredView(source, R.id.lay_ble, "field 'layBle' and method 'onClick'");
    target.layBle = Utils.castView(view, R.id.lay_ble, "field 'layBle'", LinearLayout.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtChangeProfile = Utils.findRequiredViewAsType(source, R.id.txtChangeProfile, "field 'txtChangeProfile'", TView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TView.class);
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAccountName = Utils.findRequiredViewAsType(source, R.id.txtAccountName, "field 'txtAccountName'", TView.class);
    target.txtusername = Utils.findRequiredViewAsType(source, R.id.txtusername, "field 'txtusername'", TView.class);
    target.txtAccountEmail = Utils.findRequiredViewAsType(source, R.id.txtAccountEmail, "field 'txtAccountEmail'", TView.class);
    target.txtGroupValue = Utils.findRequiredViewAsType(source, R.id.txtGroupValue, "field 'txtGroupValue'", TView.class);
    target.hintGroup = Utils.findRequiredViewAsType(source, R.id.hintGroup, "field 'hintGroup'", TView.class);
    target.txtVehicleValue = Utils.findRequiredViewAsType(source, R.id.txtVehicleValue, "field 'txtVehicleValue'", TView.class);
    target.hintVehicle = Utils.findRequiredViewAsType(source, R.id.hintVehicle, "field 'hintVehicle'", TView.class);
    target.txtChangeLanguage = Utils.findRequiredViewAsType(source, R.id.txtChangeLanguage, "field 'txtChangeLanguage'", TView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TView.class);
    target.txtAppModeHint = Utils.findRequiredViewAsType(source, R.id.txt_AppMode_hint, "field 'txtAppModeHint'", TView.class);
    target.settingsImg = Utils.findRequiredViewAsType(source, R.id.settingsImg, "field 'settingsImg'", ImageView.class);
    target.cardpreference = Utils.findRequiredViewAsType(source, R.id.cardpreference, "field 'cardpreference'", CardView.class);
    target.cardrefresh = Utils.findRequiredViewAsType(source, R.id.cardrefresh, "field 'cardrefresh'", CardView.class);
    target.cardmode = Utils.findRequiredViewAsType(source, R.id.cardmode, "field 'cardmode'", CardView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.editProfile, "field 'editProfile' and method 'onClick'");
    target.editProfile = Utils.castView(view, R.id.editProfile, "field 'editProfile'", ImageView.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radio_ring1 = Utils.findRequiredViewAsType(source, R.id.radio_ring1, "field 'radio_ring1'", AppCompatRadioButton.class);
    target.radio_ring2 = Utils.findRequiredViewAsType(source, R.id.radio_ring2, "field 'radio_ring2'", AppCompatRadioButton.class);
    target.radio_group_ringtone = Utils.findRequiredViewAsType(source, R.id.radio_group_ringtone, "field 'radio_group_ringtone'", RadioGroup.class);
    // Only the click is wired for lay_AppMode; the view is kept solely so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.lay_AppMode, "method 'onClick'");
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardChangeProfile, "method 'onClick'");
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeLanguage, "method 'onClick'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // questionAi is the last of the eight click sources. Adding another one needs a new view field
    // here and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.questionAi, "method 'onClick'");
    view2131297864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to the old view hierarchy. Any
    // later access to these fields from the fragment will see null.
    target.txtheadingProfile = null;
    target.txtheadingAccount = null;
    target.txtGeneralHeading = null;
    target.txt_xssecure_chathead = null;
    target.txt_AppMode_heading = null;
    target.txtNotificationHeading = null;
    target.txtNotificationContent = null;
    target.switchNotification = null;
    target.txt_xssecure_ai = null;
    target.switch_ai = null;
    target.layVoiceCommand = null;
    target.switch_voicecommands = null;
    target.txtDefaultscreenHeading = null;
    target.txtDefaultContent = null;
    target.radioDashboard = null;
    target.radioViewall = null;
    target.radio_status = null;
    target.radioBeacon = null;
    target.radioGroupScreen = null;
    target.txtDefaultdataHeading = null;
    target.txtDefaultdataContent = null;
    target.checkwifi = null;
    target.chckMobile = null;
    target.txtAssetHeading = null;
    target.txtAuotrefreshHeading = null;
    target.switchAutorefresh = null;
    target.txtRefreshContent = null;
    target.txtRefreshDurationHeading = null;
    target.seekbar = null;
    target.layRefreshduration = null;
    target.txtRefreshwifi = null;
    target.switchRefreshwifi = null;
    target.txtBleHeading = null;
    target.layBle = null;
    target.txtChangeProfile = null;
    target.logout = null;
    target.txtAccountName = null;
    target.txtusername = null;
    target.txtAccountEmail = null;
    target.txtGroupValue = null;
    target.hintGroup = null;
    target.txtVehicleValue = null;
    target.hintVehicle = null;
    target.txtChangeLanguage = null;
    target.txtDuration = null;
    target.txtAppModeHint = null;
    target.settingsImg = null;
    target.cardpreference = null;
    target.cardrefresh = null;
    target.cardmode = null;
    target.scrollview = null;
    target.editProfile = null;
    target.radio_ring1 = null;
    target.radio_ring2 = null;
    target.radio_group_ringtone = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment and would otherwise keep it reachable from the views.
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131297864.setOnClickListener(null);
    view2131297864 = null;
  }
}
