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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Example.main(new String[] {"round", "1", "2", "3"});
        } finally {
            System.setOut(stdout);
        }
        CipherState state = new CipherState();
        state.r1 = 1;
        state.r2 = 2;
        state.r3 = 3;
        new RoundTransform(state).transform(null, null);
        List<String> expected = new ArrayList<>();
        StateTransformTest.values(state).forEach((name, value) -> expected.add(name + "=" + value));
        assertEquals(expected, out.toString("UTF-8").lines().toList());
    }
}
