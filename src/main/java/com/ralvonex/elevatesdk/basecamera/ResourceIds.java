/*
 * Holds no members, and its private constructor stops any instance being created.
 */
package com.ralvonex.elevatesdk.basecamera;

public final class ResourceIds {
    private ResourceIds (){}
}
