/*
 * Mutable holder for a challenge string, a timestamp, a token, and a metrics object created with
 * each instance.
 */
package app.token;

import com.amazonaws.waf.mobilesdk.b.WAFToken$values;

import java.sql.Timestamp;

public final class TokenState {
    public String challenge;
    public com.amazonaws.waf.mobilesdk.publicmodel.a_2 metrics = new com.amazonaws.waf.mobilesdk.publicmodel.a_2();
    public Timestamp timestamp;
    public WAFToken$values token;
}
