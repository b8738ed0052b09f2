/*
 * Reports whether the current process appears to be debugged by folding four signals into one
 * status code. checkDebugState tries them in turn and stops at the first true one: the
 * debugger-connected flag, a secure setting equal to 1, a tracer line read by isTracerAttached,
 * and the ownership comparison of table rows done by isParentTraced. Any hit yields 1011,
 * otherwise 0. Both file readers catch every exception and then report false, so an unreadable or
 * malformed source never counts as debugged.
 */
package security.checks;

import StringCrypto.StringDecoder;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Checks for debug state of current process
 */
public class DebugChecker {

    public static int checkDebugState(Context context) {
        // The later checks read files, so they run only when the cheaper earlier checks are false.
        if (Debug.isDebuggerConnected() ||
                Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1 ||
                isTracerAttached() ||
                isParentTraced()) {
            return 1011;
        }

        return 0;
    }

    public static boolean isTracerAttached() {
        boolean isDebug = false;
        BufferedReader reader = null;

        try {
            // The buffer holds 1000 characters, which is enough for short line-oriented status
            // text.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.decode(new byte[]{}, new byte[]{}))), 1000);
            String line;
            // statusKeyPrefix is decoded once at class load, and each line is matched against it
            // case-insensitively.
            String tracerPid = statusKeyPrefix;

            while ((line = reader.readLine()) != null) {
                // The length guard keeps the substring calls below from throwing on short lines.
                if (line.length() > tracerPid.length()) {
                    if (line.substring(0, tracerPid.length()).equalsIgnoreCase(tracerPid)) {
                        // One separator character after the key is skipped and the rest is
                        // trimmed. Integer.decode also accepts 0x hex and leading-zero octal, so a
                        // value of 1234 gives 1234 > 0 and returns true.
                        if (Integer.decode(line.substring(tracerPid.length() + 1).trim()) > 0) {
                            isDebug = true;
                        }

                        // The scan stops at the first matching line whether or not its value was
                        // positive.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // This also catches a NumberFormatException from an unparsable value, which leaves the
            // result false.
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return isDebug;
    }

    public static boolean isParentTraced() {
        boolean isDebug = false;
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.decode(new byte[]{}, new byte[]{}))), 1000);
            String line;
            String split[];
            // The first line is a header and is discarded before the rows are parsed.
            reader.readLine();
            ArrayList<ProcEntry> entries = new ArrayList<>();
            while ((line = reader.readLine()) != null) {
                // ProcEntry.parse reads indices 1 to 14, so a row with fewer than 15 fields
                // throws. The catch below turns that into a false result.
                split = line.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                entries.add(ProcEntry.parse(split));
            }
            // A second close in the finally block has no effect, because Closeable allows closing
            // an already closed stream.
            reader.close();

            // A value of -1 means no row with inode 0 was found, and then the second pass is
            // skipped.
            int parentUid = -1;
            for (ProcEntry entry : entries)
                if (entry.inode == 0) {
                    // Only the first inode-0 row supplies the reference uid.
                    parentUid = entry.uid;
                    break;
                }

            if (parentUid != -1) {
                // Any other row with a nonzero inode and the same uid sets the result. For
                // example, rows (inode 0, uid 0x2710) and (inode 0x1a2b, uid 0x2710) give true.
                for (ProcEntry entry : entries)
                    if (entry.inode != 0 && entry.uid == parentUid)
                        isDebug = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return isDebug;
    }

    /**
     * This field is computed once during static initialization and shared by every
     * isTracerAttached call.
     */
    public static final String statusKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds one parsed table row. The constructor sets only pid, inode and uid.
     */
    public static class ProcEntry {
        public int fieldIndex;
        public int flags;

        public int pid;
        public long inode;
        public int uid;

        /**
         * Field 0 is skipped, and fields 1 to 3 become pid, inode and uid. The constructor
         * receives the remaining eleven fields but does not store them.
         */
        public static ProcEntry parse(String[] args) {
            return new ProcEntry(
                    args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], args[10], args[11], args[12], args[13], args[14]
            );
        }

        public ProcEntry(String pidHex, String inodeHex, String uidHex, String arg1, String arg2,
                  String arg3, String arg4, String arg5, String arg6, String arg7, String arg8,
                  String arg9, String arg10, String arg11) {

            // All three values are parsed as hex, so "1f" becomes 31. A bad value throws
            // NumberFormatException, which the caller catches.
            this.pid = Integer.parseInt(pidHex, 16);
            this.inode = Long.parseLong(inodeHex, 16);
            this.uid = Integer.parseInt(uidHex, 16);
        }
    }
}
