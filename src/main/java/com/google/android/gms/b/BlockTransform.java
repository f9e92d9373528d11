package com.google.android.gms.b;

/** The call RoundTransform answers to; a caller holds a RoundTransform as a BlockTransform. */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
