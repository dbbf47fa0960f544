package com.ralvonex.elevatesdk.internal

/**
 * An empty fragment
 */
class EmptyFragment : ElevateBaseFragment()
