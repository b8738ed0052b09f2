/*
 * Loads a native library when the class initialises and declares two int-returning native methods
 * implemented there; a load failure is printed, not rethrown.
 */
package com.quatatec.security.internal;

import StringCrypto.StringDecoder;

public class SecurityLoader {

    static {
        try {
            System.loadLibrary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static native int getXposedStat();

    public static native int getFridaStat();
}
