/*
 * Test activity that only inflates the a_test_main layout when created and keeps no state or other
 * behaviour of its own.
 */
package com.ralvonex.onboardingsdk.testing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvonex.onboardingsdk.R

class TestMainActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_test_main)
    }
}
