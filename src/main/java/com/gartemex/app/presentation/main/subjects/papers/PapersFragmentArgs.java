/*
 * Navigation argument holder for the papers screen that carries a single subject id. It can be
 * built from a Bundle, where a missing "subjectId" key becomes 1, and equality, hash and string
 * form depend on that id alone.
 */
package com.gartemex.app.presentation.main.subjects.papers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PapersFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    private final long subjectId;

    public PapersFragmentArgs() {
        // The mask value 1 makes the three-argument constructor ignore the 0L and use 1, so a
        // no-argument instance has subject id 1, the same as fromBundle with the key missing.
        this(0L, 1, null);
    }

    public PapersFragmentArgs(long subjectId) {
        this.subjectId = subjectId;
    }

    // Falls back to subject 1 when the first bit of the mask is set
    public PapersFragmentArgs(long subjectId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1L : subjectId);
    }

    public static final PapersFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final long getSubjectId() {
        return subjectId;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof PapersFragmentArgs)) {
            return false;
        }

        PapersFragmentArgs otherArgs = (PapersFragmentArgs) other;
        return subjectId == otherArgs.subjectId;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals.
        return Long.hashCode(subjectId);
    }

    @Override
    public String toString() {

        return "PapersFragmentArgs(subjectId=" + subjectId + ")";
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PapersFragmentArgs fromBundle(Bundle bundle) {

            // Sets the class loader before any read, so values in the bundle are resolved with
            // this app's classes.
            bundle.setClassLoader(PapersFragmentArgs.class.getClassLoader());
            // A missing key gives 1, and a key that is present is used as it is, zero included.
            long subjectId = bundle.containsKey("subjectId") ? bundle.getLong("subjectId") : 1L;

            return new PapersFragmentArgs(subjectId);
        }
    }
}
