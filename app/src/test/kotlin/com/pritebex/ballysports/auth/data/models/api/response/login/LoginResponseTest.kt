/*
 * Reads a gateway login answer that asks for a code, with nested otp details, through Gson, and
 * checks that roundTrip gives back a LoginResponse equal to it.
 */
package com.pritebex.ballysports.auth.data.models.api.response.login

import com.google.gson.Gson
import com.pritebex.ballysports.models.data.configuration.roundTrip
import org.junit.Assert.assertEquals
import org.junit.Test

// auth/login's answer is Serializable (to pass between screens).
class LoginResponseTest {
    @Test
    fun aLoginThatAsksForACodeComesBackWithItsOtpDetails() {
        val login = Gson().fromJson("""{"type":"login","loginToken":"t1","userId":7,"requireGeo":false,"requireOtp":true,
            "phoneVerified":true,"otp":{"channel":"sms","address":"+15550100","expireInSeconds":"300"}}""", LoginResponse::class.java)
        assertEquals(login, roundTrip(login))
    }
}
