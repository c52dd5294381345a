/*
 * Robolectric tests of the app's generated resources: the manifest label and icon, that every R
 * constant outside R.styleable resolves back to its own type and field name, and that the AdsAttrs
 * styleable reads back attribute values.
 */
package game.princessfree.subwy;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithLabelAndIcon() {
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
    }

    @Test
    public void everyIdResolvesToItsName() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable is skipped because its fields hold int arrays and attribute indices
            // rather than resource ids, so getInt or getResourceName would fail on them.
            if (type != R.styleable.class) {
                for (Field field : type.getFields()) {
                    // Replacing dots also rewrites the package, so
                    // "game.princessfree.subwy:string/app_name" becomes
                    // "game_princessfree_subwy:string/app_name", matching the underscored
                    // field-name form.
                    String name = app.getResources().getResourceName(field.getInt(null)).replace('.', '_');
                    assertEquals("game_princessfree_subwy:" + type.getSimpleName() + "/" + field.getName(), name);
                }
            }
        }
    }

    @Test
    public void adsAttrsReadBack() {
        // The two raw values are resolved against AdsAttrs, and each is read back as a string at
        // its styleable index.
        TypedArray ads = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit")
                .addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
        assertEquals("unit", ads.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER", ads.getString(R.styleable.AdsAttrs_adSize));
    }
}
