/*
 * Checks by reflection that the ID constants in R's nested classes follow the packed layout of
 * Android resource IDs, with the package in the top byte and the type in the next byte. Two maps
 * are shared across all nested classes: one maps each ID to its field and one maps each type byte
 * to its class. Because they are shared, a clash is caught even when the two fields sit in
 * different classes.
 */
package cn.raldetia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    /** Every ID is unique, in the app package 0x7f, and each nested class holds one type byte of its own. */
    @Test
    public void idsAreUniqueAndTypedByClass() throws IllegalAccessException {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only public static final int fields count as IDs, and every other field is
                // skipped.
                if (field.getType() != int.class || !Modifier.isPublic(modifiers)
                        || !Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers)) {
                    continue;
                }
                String name = type.getSimpleName() + "." + field.getName();
                // A null receiver works here because the field is known to be static.
                int value = field.getInt(null);
                // put returns the name already stored for this value, so a non-null result names
                // the field it clashes with.
                assertNull(name + " repeats the ID of another", owners.put(value, name));
                // The unsigned shift keeps the top byte without sign extension, so 0x7f0b0001
                // gives 0x7f.
                assertEquals(name + " is outside package 0x7f", 0x7f, value >>> 24);
                // For 0x7f0b0001, the value shifted right by 16 is 0x7f0b, and masking with 0xff
                // gives the type byte 0x0b.
                int fieldType = (value >> 16) & 0xff;
                // The first qualifying field fixes the type byte for its class, and a class with
                // no such field registers none.
                if (typeByte == null) {
                    typeByte = fieldType;
                    assertNull(name + " shares its type byte with another class",
                            typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " has another type byte than its class", (int) typeByte, fieldType);
            }
        }
    }
}
