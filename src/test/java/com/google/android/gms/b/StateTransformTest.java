/*
 * Gives both transform tests one set of cases, run over any state class whose declared fields are
 * all ints. A subclass supplies new states, a way to build and call its transform, the xor of all
 * fields before the first call and after the first and second calls, and the names of fields a
 * call must leave alone. Fields are filled and read by reflection in declared order, so values and
 * xor see every field.
 */
package com.google.android.gms.b;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The cases both transforms must pass; a subclass names the state, the call and the figures. */
abstract class StateTransformTest<T> {

    private final int xorBefore;
    private final int xorAfterOne;
    private final int xorAfterTwo;
    private final String[] readOnly;

    StateTransformTest(int xorBefore, int xorAfterOne, int xorAfterTwo, String readOnly) {
        this.xorBefore = xorBefore;
        this.xorAfterOne = xorAfterOne;
        this.xorAfterTwo = xorAfterTwo;
        this.readOnly = readOnly.split(" ");
    }

    abstract T newState();

    // Builds a new transform over state; running the result calls it once.
    abstract Runnable transformOver(T state);

    private void call(T state) {
        transformOver(state).run();
    }

    @Test
    void mixesTheSharedStateInPlaceAndKeepsReadOnlyFields() throws Exception {
        T state = filled(newState(), -1);
        Map<String, Integer> before = values(state);
        assertEquals(xorBefore, xor(state));
        call(state);
        assertEquals(xorAfterOne, xor(state));
        // The second transform over the same state starts from what the first left.
        call(state);
        assertEquals(xorAfterTwo, xor(state));
        Map<String, Integer> after = values(state);
        for (String name : readOnly) {
            assertEquals(before.get(name), after.get(name), name);
        }
    }

    @Test
    void eachBitDependsOnlyOnTheSameBitOfTheInputs() throws Exception {
        // Bits inside the mask see the same inputs as in the full run, and bits outside it see
        // only zeros. The masked result must therefore equal the full result ANDed with the mask.
        // This relies on all-zero bits staying zero, which the zero-state check below covers.
        int mask = 0x5A3C0FF1;
        T full = filled(newState(), -1);
        T masked = filled(newState(), mask);
        call(full);
        call(masked);
        Map<String, Integer> expected = new LinkedHashMap<>();
        values(full).forEach((name, value) -> expected.put(name, value & mask));
        assertEquals(expected, values(masked));

        T zero = newState();
        call(zero);
        assertEquals(values(newState()), values(zero));
    }

    @Test
    void aNullStateConstructsButItsCallThrows() {
        // Building over null must not throw; the NullPointerException comes only when the call
        // reaches the state.
        Runnable call = transformOver(null);
        assertThrows(NullPointerException.class, call::run);
    }

    // Each field gets its own name's hash, masked, so that every field starts different.
    static <S> S filled(S state, int mask) throws IllegalAccessException {
        for (Field field : state.getClass().getDeclaredFields()) {
            // With mask -1 the whole hash is kept; with 0x5A3C0FF1 only that mask's bits survive.
            field.setInt(state, field.getName().hashCode() & mask);
        }
        return state;
    }

    static Map<String, Integer> values(Object state) throws IllegalAccessException {
        Map<String, Integer> values = new LinkedHashMap<>();
        for (Field field : state.getClass().getDeclaredFields()) {
            values.put(field.getName(), field.getInt(state));
        }
        return values;
    }

    private static int xor(Object state) throws IllegalAccessException {
        return values(state).values().stream().reduce(0, (a, b) -> a ^ b);
    }
}
