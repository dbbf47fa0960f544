package mediator

/** The receipt-closed channel (receiptmediator.BetReceiptResultSender) as the over-ask screens receive it. */
typealias BetReceiptResultReceiver = receiptmediator.BetReceiptResultSender
