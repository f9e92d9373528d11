package com.google.android.gms.b;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * Plays the caller's part: fills a new state from decimal words, makes one call of the chosen
 * transform over it, then prints every field of the state as name=value in declared order.
 */
final class Example {

    private static final String USAGE = "usage: Example p|round <int>...";

    public static void main(String[] args) throws IllegalAccessException {
        if (args.length == 0 || !(args[0].equals("p") || args[0].equals("round"))) {
            fail();
        }
        boolean round = args[0].equals("round");
        Object state = round ? new CipherState() : new f();
        Field[] fields = state.getClass().getDeclaredFields();
        if (args.length - 1 > fields.length) {
            fail();
        }
        for (int i = 1; i < args.length; i++) {
            try {
                fields[i - 1].setInt(state, Integer.parseInt(args[i]));
            } catch (NumberFormatException e) {
                fail();
            }
        }
        if (round) {
            new RoundTransform((CipherState) state).transform(null, null);
        } else {
            new p((f) state).ᵎⁱ(null, null);
        }
        // f's field names are Unicode: print UTF-8, or a non-UTF-8 locale turns them into '?'.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        for (Field field : fields) {
            out.println(field.getName() + "=" + field.getInt(state));
        }
    }

    private static void fail() {
        System.err.println(USAGE);
        System.exit(1);
    }
}
