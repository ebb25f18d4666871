package fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import Utils.Constants;

/** Choosing the language from the settings; the screens then take its texts. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageActivityTest {

    @Test
    public void theChosenLanguagesTextsAreStored() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.session().storeStringData("TXT_OK", "old");
        ChangeLanguageActivity a = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycleView);
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null, 5000));
        assertEquals(List.of("English", "हिन्दी"), MainScreen.rows(list));
        MainScreen.tap(list, 1);
        assertTrue(TestApp.waitFor(a::isFinishing, 5000));
        assertEquals("Changed", ShadowToast.getTextOfLatestToast());
        assertEquals("हिन्दी", TestApp.session().getStringData("LANG_NAME"));
        assertEquals("ठीक है", TestApp.session().getStringData("TXT_OK"));
        assertEquals("भाषा बदलें", TestApp.text(Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get(), R.id.Ttitle));
    }
}
