/*
 * Wraps PrettyTime's relative-time text so that the phrase "moments ago", matched ignoring case,
 * is replaced with P.ttf("ONLINE"). Every other phrase is returned unchanged.
 */
package Utils;

import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class DTime extends PrettyTime {

    public DTime() {
        super();
    }

    public String mformat(Date dateInPast){

        String s = super.format(dateInPast);

        // The phrase compared is English, so under a locale where PrettyTime words it differently
        // the text passes through unchanged.
        if(s.equalsIgnoreCase("moments ago")){
            return P.ttf("ONLINE");
        }
        else{
            return s;
        }


    }
}
