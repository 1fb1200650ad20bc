/*
 * Checks under Robolectric that the generated R class matches the app's resources: each id
 * resolves back to its own type and field name, and AdsAttrs reads attribute values by index.
 */
package com.lorvevik.touchlight;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesTheResourceOfItsTypeAndName() throws Exception {
        var resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indices rather than resource ids, so
            // getInt would not yield a resource to name.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // Dots become underscores so the package, and dotted names such as a style
                // Theme.Base, match field names like Theme_Base.
                String name = resources.getResourceName(field.getInt(null)).replace('.', '_');
                assertEquals("com_lorvevik_touchlight:" + type.getSimpleName() + "/" + field.getName(), name);
            }
        }
    }

    @Test
    public void adsAttrsReadAnAdViewsAttributes() {
        // Only attributes listed in AdsAttrs are resolved; each AdsAttrs_ constant below is an
        // index into that list.
        var attrs = RuntimeEnvironment.getApplication().obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adSizes, "BANNER,LARGE_BANNER")
                .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("BANNER,LARGE_BANNER", attrs.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
