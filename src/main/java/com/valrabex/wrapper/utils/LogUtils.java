/*
 * Wraps android.util.Log with a fixed tag, a global on/off switch and a minimum level, and
 * prefixes each message with the calling thread id, file and line. Every public method first
 * checks isDebug, then compares logLevel with the Android priority of that call; at the default
 * DEBUG level, verbose output is suppressed. The one-letter methods simply delegate to the
 * long-named ones. Debug and error strings longer than LENGTH are split across several log lines.
 */
package com.valrabex.wrapper.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Master switch: when false nothing is logged, whatever logLevel holds.
     */
    public static boolean isDebug = true;
    private static final String tag = "MVP";
    private static final int LENGTH = 500;
    /**
     * Lowest Android priority that is emitted; the Log constants rise from VERBOSE through DEBUG,
     * INFO and WARN to ERROR.
     */
    public static int logLevel = Log.DEBUG;

    /**
     * Walks the current stack from the top and returns the first frame that is not native, not in
     * Thread and not in LogUtils, which is the code that called the logger. Yields null if every
     * frame is filtered out, and the message is then logged without a prefix.
     */
    private static String getFunctionName() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        if (sts == null) {
            return null;
        } else {
            int count = sts.length;

            for (int index = 0; index < count; ++index) {
                StackTraceElement st = sts[index];
                if (!st.isNativeMethod()) {
                    if (!st.getClassName().equals(Thread.class.getName())) {
                        if (!st.getClassName().equals(LogUtils.class.getName())) {
                            return "[" + Thread.currentThread().getId() + ": " + st.getFileName() + ":" + st.getLineNumber() + "]";
                        }
                    }
                }
            }

            return null;
        }
    }

    public static void info(String msg) {
        if (isDebug) {
            if (logLevel <= Log.INFO) {
                String name = getFunctionName();
                if (name != null) {
                    msg = name + " - " + msg;
                }

                Log.i("MVP", msg);
            }
        }
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void verbose(String msg) {
        if (isDebug) {
            if (logLevel <= Log.VERBOSE) {
                String name = getFunctionName();
                if (name != null) {
                    msg = name + " - " + msg;
                }

                Log.v("MVP", msg);
            }
        }
    }

    public static void v(String msg) {
        verbose(msg);
    }

    public static void warn(String msg) {
        if (isDebug) {
            if (logLevel <= Log.WARN) {
                String name = getFunctionName();
                if (name != null) {
                    msg = name + " - " + msg;
                }

                Log.w("MVP", msg);
            }
        }
    }

    public static void w(String msg) {
        warn(msg);
    }

    public static void error(String msg) {
        if (isDebug) {
            if (logLevel <= Log.ERROR) {
                String name = getFunctionName();
                if (name != null) {
                    msg = name + " - " + msg;
                }

                // Splits the message into chunks of LENGTH characters; e.g. a 1200-character
                // message logs ranges 0-500, 500-1000 and 1000-1200, with the last chunk clamped
                // to the message end.
                int pos = 0;
                if (msg.length() > LENGTH) {
                    while (pos < msg.length()) {
                        int tmp = pos + LENGTH;
                        if (tmp < msg.length()) {
                            Log.e("MVP", msg.substring(pos, tmp));
                        } else {
                            Log.e("MVP", msg.substring(pos, msg.length()));
                        }

                        pos = tmp;
                    }
                } else {
                    Log.e("MVP", msg);
                }

            }
        }
    }

    /**
     * Logs the throwable's string form, then one file:line entry per non-null stack frame, joined
     * with CRLF into a single log call that is not split into chunks.
     */
    public static void error(Throwable tr) {
        if (isDebug) {
            if (logLevel <= Log.ERROR) {
                StringBuffer toStringBuffer = new StringBuffer();
                String name = getFunctionName();
                StackTraceElement[] traceElements = tr.getStackTrace();
                if (name != null) {
                    toStringBuffer.append(name + " - " + tr + "\r\n");
                } else {
                    toStringBuffer.append(tr + "\r\n");
                }

                if (traceElements != null && traceElements.length > 0) {
                    int count = traceElements.length;

                    for (int index = 0; index < count; ++index) {
                        StackTraceElement element = traceElements[index];
                        if (element != null) {
                            toStringBuffer.append("[ " + element.getFileName() + ":" + element.getLineNumber() + " ]\r\n");
                        }
                    }
                }

                Log.e("MVP", toStringBuffer.toString());
            }
        }
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void e(Exception e) {
        error(e);
    }

    public static void debug(String msg) {
        if (isDebug) {
            if (logLevel <= Log.DEBUG) {
                String name = getFunctionName();
                if (name != null) {
                    msg = name + " - " + msg;
                }

                // Chunked the same way as error(String).
                int pos = 0;
                if (msg.length() > LENGTH) {
                    while (pos < msg.length()) {
                        int tmp = pos + LENGTH;
                        if (tmp < msg.length()) {
                            Log.d("MVP", msg.substring(pos, tmp));
                        } else {
                            Log.d("MVP", msg.substring(pos, msg.length()));
                        }

                        pos = tmp;
                    }
                } else {
                    Log.d("MVP", msg);
                }

            }
        }
    }

    public static void d(String msg) {
        debug(msg);
    }
}
