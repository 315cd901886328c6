package com.gartemex.app.repository;

import com.gartemex.app.network.dto.auth.otp.SendOTPResponse;
import com.gartemex.app.network.dto.auth.otp.VerifyOTPResponse;
import com.gartemex.app.network.manager.OtpService;

import io.reactivex.Single;

public final class OtpRepository {

    private final OtpService network;

    public OtpRepository(OtpService network) {
        this.network = network;
    }

    /**
     * Send an otp to phone number
     *
     * @param phoneNumber Phone number
     * @param countryCode Country code
     * @param resend      Whether the otp is being sent again
     */
    public Single<Boolean> sendOtp(final String phoneNumber, final String countryCode, final boolean resend) {
        // The resend flag is passed through unchanged. The Single emits only the success flag, and
        // a null flag fails it with NullPointerException.
        return network
                .sendOTP(phoneNumber, countryCode, resend)
                .map(OtpRepository::extractSuccess);
    }

    /**
     * Verify sent otp
     *
     * @param phoneNumber Phone number
     * @param pin         Code that was sent
     */
    public Single<String> verifyOtp(final String phoneNumber, final String pin) {
        // Emits the token for a verified code. A null token fails the Single with
        // NullPointerException instead of emitting null.
        return network
                .verifyOTP(phoneNumber, pin)
                .map(OtpRepository::extractToken);
    }

    private static Boolean extractSuccess(SendOTPResponse it) {
        return it.getSuccess();
    }

    private static String extractToken(VerifyOTPResponse it) {
        return it.getToken();
    }
}
