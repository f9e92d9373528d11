/*
 * Checks that Example prints, as name=value lines, the same state that a direct call of the
 * transform leaves, by capturing System.out. Each test builds the expected state by hand from the
 * same figures Example is given, then compares the two lists of lines.
 */
package com.google.android.gms.b;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ExampleTest {

    @Test
    void printsTheWholeStateAfterOneRound() throws Exception {
        CipherState state = new CipherState();
        state.r1 = 1;
        state.r2 = 2;
        state.r3 = 3;
        new RoundTransform(state).transform(null, null);
        // Example fills the declared fields in order, so this holds only while r1, r2 and r3 are
        // CipherState's first three fields.
        assertEquals(lines(state), run("UTF-8", "round", "1", "2", "3"));
    }

    @Test
    void printsTheUnicodeNamesOfAnFOnAnAsciiConsole() throws Exception {
        f state = new f();
        state.ᵎⁱ = 5;
        state.ˊٴ = 6;
        state.b = 7;
        new p(state).ᵎⁱ(null, null);
        assertEquals(lines(state), run("US-ASCII", "p", "5", "6", "7"));
    }

    // Runs the example with System.out set to encode in charset; reads what it wrote as UTF-8.
    private static List<String> run(String charset, String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // With US-ASCII here the names still arrive whole, because Example's UTF-8 stream writes
        // its bytes through this one unchanged.
        System.setOut(new PrintStream(out, true, charset));
        try {
            Example.main(args);
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8").lines().toList();
    }

    private static List<String> lines(Object state) throws Exception {
        List<String> expected = new ArrayList<>();
        StateTransformTest.values(state).forEach((name, value) -> expected.add(name + "=" + value));
        return expected;
    }
}
