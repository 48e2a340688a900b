/*
 * Checks the R constants by reflection. Every id outside styleable must be unique across all the
 * nested classes, carry 0x7f in its top byte, and share its second byte with the other ids of its
 * class. Each MapAttrs_ index must select, in R.styleable.MapAttrs, the attr id of the same name.
 */
package com.teltanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIsUniqueInPackageAndSharesItsTypeByte() throws Exception {
        Map<Integer, String> seen = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds arrays and small indexes rather than ids, and getInt would throw on
            // its array fields.
            if (type == R.styleable.class) {
                continue;
            }
            int typeByte = -1;
            for (Field field : type.getFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                String other = seen.put(id, name);
                if (other != null) {
                    fail(name + " repeats the id of " + other);
                }
                // The unsigned shift keeps the top byte positive, so 0x7f040012 gives 0x7f here
                // and type byte 0x04 below.
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (typeByte < 0) {
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name + " type", typeByte, (id >> 16) & 0xff);
            }
        }
    }

    @Test
    public void mapAttrsIndexesPointAtTheAttrOfTheSameName() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            String name = field.getName();
            if (!name.startsWith("MapAttrs_")) {
                continue;
            }
            int index = field.getInt(null);
            assertTrue(name + " inside MapAttrs",
                    index >= 0 && index < R.styleable.MapAttrs.length);
            int attr = R.attr.class.getField(name.substring("MapAttrs_".length())).getInt(null);
            assertEquals(name, attr, R.styleable.MapAttrs[index]);
        }
    }
}
