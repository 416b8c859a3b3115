/*
 * Walks each nested class of the generated R by reflection and, for each id field, checks that the
 * id resolves back to this package, type and name, then loads the resource through the loader for
 * its type.
 */
package com.welveza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdNamesAResourceOfItsTypeThatLoads() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // R turns dots in style names into underscores, so the field
                // Theme_App_SplashScreen is checked against the name Theme.App.SplashScreen.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                int id = field.getInt(null);
                assertEquals("com.welveza.app:" + type.getSimpleName() + "/" + name, res.getResourceName(id));
                switch (type.getSimpleName()) {
                    case "string" -> assertNotNull(res.getString(id));
                    // These results are not asserted; the call itself throws if the id cannot be
                    // read.
                    case "integer" -> res.getInteger(id);
                    case "color" -> res.getColor(id, null);
                    case "drawable", "mipmap" -> assertNotNull(res.getDrawable(id, null));
                    case "raw" -> {
                        try (InputStream in = res.openRawResource(id)) {
                            in.readAllBytes();
                        }
                    }
                    case "style" -> res.newTheme().applyStyle(id, true);
                    // Any other R type fails the test, so new resource kinds need a case here.
                    default -> throw new AssertionError("unknown type " + type);
                }
                count++;
            }
        }
        // The total guards against the loops silently finding no fields, which would otherwise
        // pass.
        assertEquals(52, count);
    }
}
