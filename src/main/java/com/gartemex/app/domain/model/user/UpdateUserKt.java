/*
 * Normalises an UpdateUser in place by turning six text fields that are null or have zero length
 * into null, leaving all other fields untouched.
 */
package com.gartemex.app.domain.model.user;

public final class UpdateUserKt {

    /**
     * Replaces every null-or-empty field with null.
     */
    public static final void prune(final UpdateUser updateUser) {
        // Only length 0 counts as empty: "" becomes null, but " " (length 1) is kept. A null
        // updateUser argument throws NullPointerException at this first getter call.
        if (updateUser.getDateOfBirth() == null || updateUser.getDateOfBirth().length() == 0) {
            updateUser.setDateOfBirth(null);
        }
        if (updateUser.getGender() == null || updateUser.getGender().length() == 0) {
            updateUser.setGender(null);
        }
        if (updateUser.getPhoneNumber() == null || updateUser.getPhoneNumber().length() == 0) {
            updateUser.setPhoneNumber(null);
        }
        if (updateUser.getEmail() == null || updateUser.getEmail().length() == 0) {
            updateUser.setEmail(null);
        }
        if (updateUser.getPassword() == null || updateUser.getPassword().length() == 0) {
            updateUser.setPassword(null);
        }
        if (updateUser.getOldPassword() == null || updateUser.getOldPassword().length() == 0) {
            updateUser.setOldPassword(null);
        }
    }

}
