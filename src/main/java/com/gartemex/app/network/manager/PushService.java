/*
 * Registers the device's OS name and FCM token through DeviceApi and returns a Completable.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.push.FcmTokenBody;
import com.gartemex.app.network.service.DeviceApi;

import io.reactivex.Completable;

public final class PushService {
   private final DeviceApi api;

   public PushService(DeviceApi api) {
      this.api = api;
   }

   /**
    * Both values are packed into one FcmTokenBody in the order os, then token.
    */
   public final Completable updateFcmToken(String os, String fcmToken) {
      return this.api.registerDevice(new FcmTokenBody(os, fcmToken));
   }
}
