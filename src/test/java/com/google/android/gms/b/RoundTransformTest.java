/*
 * Runs the shared StateTransformTest cases on CipherState, calling a RoundTransform through
 * BlockTransform.
 */
package com.google.android.gms.b;

class RoundTransformTest extends StateTransformTest<CipherState> {

    RoundTransformTest() {
        // The expected xors before, after one and after two calls, then the fields a call must
        // keep.
        super(3448273, 74167, 37013,
                "r24 r41 r48 r50 r61 r62 r64 r88 r95 r96 r98 r100 r104 r111 r112 r123 r132 r151");
    }

    @Override
    CipherState newState() {
        return new CipherState();
    }

    @Override
    Runnable transformOver(CipherState state) {
        BlockTransform transform = new RoundTransform(state);
        return () -> transform.transform(null, null);
    }
}
