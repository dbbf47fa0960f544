package com.ralvonex.elevatesdk.preference
