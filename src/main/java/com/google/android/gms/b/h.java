package com.google.android.gms.b;

/** The call p answers to; a caller holds a p as an h. */
interface h {
    void ᵎⁱ(byte[] input, byte[] output);
}
