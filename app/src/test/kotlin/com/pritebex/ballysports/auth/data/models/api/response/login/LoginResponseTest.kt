package com.pritebex.ballysports.auth.data.models.api.response.login

import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

// auth/login's answer is Serializable (to pass between screens).
class LoginResponseTest {
    @Test
    fun aLoginThatAsksForACodeComesBackWithItsOtpDetails() {
        val login = Gson().fromJson("""{"type":"login","loginToken":"t1","userId":7,"requireGeo":false,"requireOtp":true,
            "phoneVerified":true,"otp":{"channel":"sms","address":"+15550100","expireInSeconds":"300"}}""", LoginResponse::class.java)
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(login) }
        assertEquals(login, ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() })
    }
}
