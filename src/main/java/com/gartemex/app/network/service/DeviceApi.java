/*
 * Posts the device's push token to users/device; the Completable reports only success or failure.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.push.FcmTokenBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceApi {

    @POST("users/device")
    io.reactivex.Completable registerDevice(@Body FcmTokenBody body);
}
