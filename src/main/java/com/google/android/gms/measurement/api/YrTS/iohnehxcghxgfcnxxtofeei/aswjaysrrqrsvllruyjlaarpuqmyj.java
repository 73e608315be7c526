/*
 * Holds four public static int constants in a final class that has no methods or state.
 */
package com.google.android.gms.measurement.api.YrTS.iohnehxcghxgfcnxxtofeei;

public final class aswjaysrrqrsvllruyjlaarpuqmyj {
    public static final int EZHHERRCSI = 769494465;
    public static final int MDMOIQNDQZ = -41251330;
    public static final int MLNTVHIWQC = 502605632;
    public static final int WINTRHZNZM = 256745682;
}
