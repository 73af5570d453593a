/*
 * Uses reflection to check that each public constant in R's nested classes has package byte 0x7f
 * and a value unique across all classes, and that each class uses one type byte that no other
 * class shares.
 */
package com.ralnerex.science16858;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageOneTypeEachAndAreUnique() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertTrue("duplicate id " + field.getName(), ids.add(id));
                // Bits 16 to 23 hold the type byte; for example, 0x7f020001 gives 0x02.
                typeBytes.add(id >>> 16 & 0xff);
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
            // addAll returns false when the type byte is already in the set.
            assertTrue("shared type " + type.getSimpleName(), types.addAll(typeBytes));
        }
        assertEquals(8, types.size());
    }
}
