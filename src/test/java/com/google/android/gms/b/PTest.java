/*
 * Runs the shared StateTransformTest cases on a new f, calling a p built over it through h.
 */
package com.google.android.gms.b;

class PTest extends StateTransformTest<f> {

    PTest() {
        super(2059094, 64222, 103729, "ᵎⁱ ʻˈ ʻﾞ ʻˊ ˏᐧ ˈᴵ ˊʼ ᵢʿ ﹶ ٴˆ ˉﹳ ᵔᴵ ᐧﾞ ʽʼ ʿ ᵎᵔ ʾʿ ﹶٴ ˎʼ");
    }

    @Override
    f newState() {
        return new f();
    }

    @Override
    Runnable transformOver(f state) {
        h transform = new p(state);
        return () -> transform.ᵎⁱ(null, null);
    }
}
