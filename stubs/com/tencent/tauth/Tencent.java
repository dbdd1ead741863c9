// Stand-in for the QQ SDK's Tencent: only the permission flag the app sets before sharing.
package com.tencent.tauth;

public class Tencent {

    public static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
