/*
 * Exposes one app-scoped permission name as a compile-time String constant.
 */
package com.zq.zqdnxxjm.vivo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.zq.zqdnxxjm.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
