package com.pritebex.ballysports.webview.domain.interfaces

/** The receiver of the page's mediator messages (the web view's view model). */
typealias IMediatorEventHandler = app.mediator.MediatorEventHandler
