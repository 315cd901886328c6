/*
 * Carries the one required SignUpData navigation argument for the add-subjects screen and rebuilds
 * it from a Bundle. fromBundle hands the bundle to the shared static BundleReader, which checks
 * the key, the argument type and nullness before building the args object. Equality, hash code and
 * text form all derive from that single data field.
 */
package com.gartemex.app.presentation.main.subjects.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.gartemex.app.domain.model.auth.SignUpData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AddSubjectsFragmentArgs implements NavArgs {
  public static final BundleReader reader = new BundleReader(null);
  private final SignUpData data;

  public AddSubjectsFragmentArgs(SignUpData signUpData) {
    Intrinsics.checkNotNullParameter(signUpData, "data");
    this.data = signUpData;
  }

  public final SignUpData getData() {
    return data;
  }

  public static final AddSubjectsFragmentArgs fromBundle(Bundle bundle) {
    return reader.read(bundle);
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AddSubjectsFragmentArgs)) return false;

    AddSubjectsFragmentArgs that = (AddSubjectsFragmentArgs) other;
    if (!Intrinsics.areEqual(data, that.data))
      return false;
    return true;
  }

  public int hashCode() {
    return data.hashCode();
  }

  public String toString() {
    return "AddSubjectsFragmentArgs(data=" + data + ")";
  }

  public static final class BundleReader {
    private BundleReader() {
    }

    public BundleReader(DefaultConstructorMarker marker) {
      this();
    }

    public final AddSubjectsFragmentArgs read(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting the class loader lets the bundle unmarshal the stored SignUpData value when it is
      // read below.
      bundle.setClassLoader(AddSubjectsFragmentArgs.class.getClassLoader());

      // A missing key fails here with IllegalArgumentException, before any type check runs.
      if (!bundle.containsKey("data")) throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");

      // This tests the SignUpData class itself, not the stored value, so if the type implemented
      // neither interface every read would throw UnsupportedOperationException even with the key
      // present.
      if (!Parcelable.class.isAssignableFrom(SignUpData.class) && !Serializable.class.isAssignableFrom(SignUpData.class)) {
          throw new UnsupportedOperationException(SignUpData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // The key can be present yet mapped to null, which containsKey does not catch, so nullness
      // is checked separately next.
      SignUpData data = (SignUpData) bundle.get("data");

      if (data == null) throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");

      return new AddSubjectsFragmentArgs(data);
    }
  }
}
