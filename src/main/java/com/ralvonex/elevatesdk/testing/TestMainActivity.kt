/*
 * Hosts test fragments in a single container: replaceFragment swaps out whatever is shown, while
 * setFragment adds a fragment under the tag "TEST".
 */
package com.ralvonex.elevatesdk.testing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvonex.elevatesdk.R

class TestMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.elevate_activity_test_main)
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.test_fragment_container, fragment)
            .commit()
    }

    /**
     * Adds instead of replacing, so earlier fragments stay attached.
     */
    fun setFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.test_fragment_container, fragment, "TEST")
            .commit()
    }
}
