package Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.galnolor.vts.R;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's key/value store on one SharedPreferences file: login state, host and branding, the
 * language texts (each under its content code) and the user's settings. save/get and
 * storeStringData/getStringData write and read the same entries; an unset string reads "NA" through
 * getStringData and "" through get.
 */
public class SessionPraference {

    private static final String PREF_NAME = "SessionPraference";
    private static SessionPraference ins;

    private Context context;
    private SharedPreferences pref;

    public SessionPraference(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SessionPraference getIns(Context context) {
        if (ins == null)
            ins = new SessionPraference(context.getApplicationContext());
        return ins;
    }

    public Context getContext() {
        return context;
    }

    public void storeStringData(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public String getStringData(String key) {
        return pref.getString(key, "NA");
    }

    public void save(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public void save(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public void save(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public String get(String key) {
        return pref.getString(key, "");
    }

    public boolean getB(String key) {
        return pref.getBoolean(key, false);
    }

    public void storeBoolenData(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolenData(String key) {
        return pref.getBoolean(key, false);
    }

    public void storeInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return pref.getInt(key, 0);
    }

    public int getIntdata(String key) {
        return pref.getInt(key, 0);
    }

    public void storeSet(String key, Set<String> value) {
        pref.edit().putStringSet(key, new HashSet<>(value)).apply();
    }

    public Set<String> getSet(String key) {
        return new HashSet<>(pref.getStringSet(key, new HashSet<String>()));
    }

    /**
     * Forgets the accepted host, so the next start asks for a hostname and downloads the language
     * again.
     */
    public void clearhost() {
        pref.edit().remove("hostname")
                .putBoolean("IsSetHost", false)
                .putBoolean("IS_LangSet", false)
                .apply();
    }

    /**
     * Sets the title of the screen's toolbar (Ttitle) found under root; its back icon (Tback)
     * closes the screen this store was made with.
     */
    public void doToolbar(String title, View root) {
        TextView txtTitle = (TextView) root.findViewById(R.id.Ttitle);
        if (txtTitle != null)
            txtTitle.setText(title);
        View back = root.findViewById(R.id.Tback);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof Activity)
                        ((Activity) context).finish();
                }
            });
        }
    }
}
