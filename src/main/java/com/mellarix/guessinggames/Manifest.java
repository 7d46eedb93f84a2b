/*
 * Holds the package-scoped permission name as a compile-time string constant.
 */
package com.mellarix.guessinggames;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.mellarix.guessinggames.permission.C2D_MESSAGE";
    }
}
