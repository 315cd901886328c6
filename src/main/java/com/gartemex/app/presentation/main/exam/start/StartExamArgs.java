/*
 * Holds the two navigation arguments of the exam start screen: a past paper id and a subject id.
 * The arguments are rebuilt from a Bundle through fromBundle, which hands off to
 * Companion.parseBundle. The class has value semantics, so two instances with the same ids are
 * equal and have the same hash.
 */
package com.gartemex.app.presentation.main.exam.start;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartExamArgs implements NavArgs {
   /**
    * Single shared instance that fromBundle uses to parse bundles.
    */
   public static final StartExamArgs.Companion companion = new StartExamArgs.Companion(null);
   private final long pastPaperId;
   private final long subjectId;

   public StartExamArgs(long pastPaperId, long subjectId) {
      this.pastPaperId = pastPaperId;
      this.subjectId = subjectId;
   }

   /**
    * Static entry point that NavArgsLazy looks up to build the arguments from the fragment's
    * bundle.
    */
   public static final StartExamArgs fromBundle(Bundle bundle) {
      return companion.parseBundle(bundle);
   }

   /**
    * Equal when the other object is a StartExamArgs with the same pastPaperId and the same
    * subjectId. The same instance returns true at once.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof StartExamArgs)) {
            return false;
         } else {
            StartExamArgs args = (StartExamArgs)other;
            if (this.pastPaperId != args.pastPaperId) {
               return false;
            } else if (this.subjectId != args.subjectId) {
               return false;
            }
         }
      }

      return true;
   }

   public final long getPastPaperId() {
      return this.pastPaperId;
   }

   public final long getSubjectId() {
      return this.subjectId;
   }

   @Override
   public int hashCode() {
      // Combines both ids with the usual factor of 31. For example, pastPaperId 3 and subjectId 5
      // give Long.hashCode values 3 and 5, so the hash is 3 * 31 + 5 = 98.
      return Long.hashCode(this.pastPaperId) * 31 + Long.hashCode(this.subjectId);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StartExamFragmentArgs(pastPaperId=");
      builder.append(this.pastPaperId);
      builder.append(", subjectId=");
      builder.append(this.subjectId);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Rejects a null bundle. It sets the class loader before reading, then requires both keys,
       * with no default for either. The keys are checked in order, so when both are missing the
       * IllegalArgumentException names pastPaperId.
       */
      public final StartExamArgs parseBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         bundle.setClassLoader(StartExamArgs.class.getClassLoader());
         if (!bundle.containsKey("pastPaperId")) {
            throw new IllegalArgumentException("Required argument \"pastPaperId\" is missing and does not have an android:defaultValue");
         }
         long pastPaperId = bundle.getLong("pastPaperId");
         if (!bundle.containsKey("subjectId")) {
            throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
         }
         long subjectId = bundle.getLong("subjectId");
         return new StartExamArgs(pastPaperId, subjectId);
      }
   }
}
