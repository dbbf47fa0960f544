/*
 * Holds a challenge response as Gson fills it: version and token bind to JSON members of the same
 * names, while challenge_type and challenge bind to the package-private fields that the getters
 * return.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

public class ChallengeResponse {

    public final ChallengeInfo.ChallengeType getChallengeType() {
        return challengeType;
    }

    public final int getVersion() {
        return version;
    }

    public final ChallengeData getChallenge() {
        return challenge;
    }

    public final String getToken() {
        return token;
    }

    public int version;
    public String token;
    @SerializedName("challenge_type")
    ChallengeInfo.ChallengeType challengeType;
    @SerializedName("challenge")
    ChallengeData challenge;
}
