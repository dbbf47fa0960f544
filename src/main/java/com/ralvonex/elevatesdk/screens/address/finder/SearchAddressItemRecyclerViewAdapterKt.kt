package com.ralvonex.elevatesdk.screens.address.finder
