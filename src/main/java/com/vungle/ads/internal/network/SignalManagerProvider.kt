/*
 * Each call to invoke fetches the SignalManager service from the ServiceLocator instance for the
 * stored context, exposed as a Function0.
 */
package com.vungle.ads.internal.network

import android.content.Context
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.signals.SignalManager

class SignalManagerProvider(private val context: Context) : Function0<Any> {
    override fun invoke(): SignalManager =
        ServiceLocator.getInstance(context).getService(SignalManager::class.java)
}
