// Stand-in for the security SDK's native checks (com.quatatec.security.internal.SecurityLoader), whose native
// library is not in the repository: neither Xposed nor Frida is found.
package com.quatatec.security.internal;

public class SecurityLoader {
    public static int getXposedStat() { return 0; }

    public static int getFridaStat() { return 0; }
}
